/*
 * Holds app-wide constants: timeouts and delays, default DNS servers, storage keys, byte limits,
 * broadcast actions, a notification channel ID, legal page addresses and an HTML help text. The
 * timing values are in different units, some milliseconds and some seconds, as each TimeUnit
 * conversion shows. Any caller must pass a value to an API that expects the same unit.
 */
package com.lanretro.rover.config;

import java.util.concurrent.TimeUnit;

public class Constants {

    /**
     * Milliseconds: 5 seconds becomes 5000.
     */
    public static final long APPLY_SETTING_TIMEOUT = TimeUnit.SECONDS.toMillis(5);
    /**
     * Unlike its neighbours this is converted to seconds, so the value is 60, not 60000. Used
     * where milliseconds are expected, it would wait only 60 ms.
     */
    public static final long CHECK_UPDATE_TIMEOUT = TimeUnit.MINUTES.toSeconds(1);
    /**
     * Milliseconds: 3 minutes is 180000.
     */
    public static final long STATIC_IP_SETTING_TIMEOUT = TimeUnit.MINUTES.toMillis(3);
    /**
     * Milliseconds: 3000.
     */
    public static final long BLE_MOVE_ON_DELAY = TimeUnit.SECONDS.toMillis(3);

    /**
     * Milliseconds: 20000, and the HALF value below is 10000, exactly half of it.
     */
    public static final long TIPS_ROTATION_RATE = TimeUnit.SECONDS.toMillis(20);
    public static final long TIPS_ROTATION_RATE_HALF = TimeUnit.SECONDS.toMillis(10);
    /**
     * Milliseconds: 180000 here and 300000 on the next line, so the longer-than-expected point
     * comes two minutes after this one.
     */
    public static final long TIPS_ROTATION_HOLD_ON = TimeUnit.MINUTES.toMillis(3);
    public static final long TIPS_ROTATION_LONGER_THAN_EXPECTED = TimeUnit.MINUTES.toMillis(5);

    /**
     * This block is all in seconds. SECONDS.toSeconds(3) returns 3 unchanged, and each
     * MINUTES.toSeconds(1) gives 60.
     */
    public static final long BIT_0_TIMEOUT = TimeUnit.SECONDS.toSeconds(3);
    public static final long BIT_1_TIMEOUT = TimeUnit.MINUTES.toSeconds(1);
    public static final long BIT_2_TIMEOUT = TimeUnit.MINUTES.toSeconds(1);
    public static final long BIT_3_TIMEOUT = TimeUnit.MINUTES.toSeconds(1);
    /**
     * Seconds: 90. The auth failure value below is 5 minutes, or 300.
     */
    public static final long ADDITIONAL_PPPOE_TIMEOUT = TimeUnit.SECONDS.toSeconds(90);
    public static final long PPPOE_AUTH_FAILURE_TIMEOUT = TimeUnit.MINUTES.toSeconds(5);

    /**
     * Milliseconds: 3000.
     */
    public static final long RESET_LOADING_SCREEN_WAIT_TIME = TimeUnit.SECONDS.toMillis(3);

    /**
     * Given as 120 seconds but stored in milliseconds, 120000, which is two minutes.
     */
    public static final long GUEST_NETWORK_CHANGED_DELAY = TimeUnit.SECONDS.toMillis(120);

    /**
     * Default DNS servers, kept as dotted-decimal strings rather than parsed addresses.
     */
    public static final String DNS_SERVER_DEFAULT_1 = "203.0.113.10";
    public static final String DNS_SERVER_DEFAULT_2 = "203.0.113.11";

    /**
     * A plain count of days, not converted through TimeUnit.
     */
    public static final int MIN_DAYS_TO_NAG = 30;

    /**
     * Storage keys for usage figures. Each string is distinct, so these keys cannot overwrite one
     * another when they share one store.
     */
    public static final String LAST_WEEK_USAGE_TOTAL_KEY = "last_week_usage_total_key";
    public static final String YESTERDAY_USAGE_TOTAL_KEY = "yesterday_usage_total_key";
    public static final String LAST_MONTH_USAGE_TOTAL_KEY = "last_month_usage_total_key";
    public static final String TODAY_USAGE_LIMIT_KEY = "today_usage_limit_key";
    public static final String TODAY_USAGE_TOTAL_KEY = "today_usage_total_key";

    /**
     * Storage key under which a retry count is kept.
     */
    public static final String KEY_RETRY_COUNT = "retry_count";


    public static final int PEOPLE_LIMIT = 25;
    /**
     * Limits in bytes, per the names: 63 for the password and 32 for the network name. If the text
     * is measured as UTF-8, two-byte characters reach the name limit after 16.
     */
    public static final int SSID_PASSWORD_BYTES_LENGTH = 63;
    public static final int SSID_NAME_BYTES_LENGTH = 32;

    //Ex: "intent.action.BRANDING_PACKAGE_CHANGED"
    public static final String INTENT_ACTION_BRANDING_PACKAGE_CHANGED = "intent.action.BRANDING_PACKAGE_CHANGED";
    /**
     * Broadcast action strings. A sender and a receiver only connect when both use the exact same
     * string.
     */
    public static final String INTENT_ACTION_BRANDING_RESOURCE_NEW = "intent.action.BRANDING_RESOURCE_NEW";
    public static final String INTENT_ACTION_BRANDING_RESOURCE_CLEARED = "intent.action.BRANDING_RESOURCE_CLEARED";
    public static final String INTENT_ACTION_BRANDING_UPDATE_STATUS = "intent.action.BRANDING_UPDATE_STATUS";

    /**
     * Android keys notification channels by this ID. Changing the string makes the system treat it
     * as a new channel, and the user's settings for the old one no longer apply.
     */
    public static final String NOTIFICATIONS_CHANNEL_ID = "com.lanretro.core.notifications_channel_id";

    /**
     * Addresses for the license agreement and its regional variant, the privacy policy and the
     * third-party notices.
     */
    public static final String EULA_URL = "https://www.vendor.example/legal/eula-en.pdf";
    public static final String EULA_URL_ANZ = "https://files.vendor.example/eula/au_prod_eula.pdf";
    public static final String PRIVACY_POLICY_URL = "https://www.vendor.example/privacy";
    public static final String OPEN_SOURCE_LICENSES_URL = "https://files.vendor.example/common/us/thirdpartylegalnotices.htm";

    public static final String NORTON_URL = "http://brand.example";

    public static final String BETA_ROUTER = "Beta";


    public static final String QUARANTINE_SNIPPET = "<font color='white'>Norton Core monitors all inbound and outbound traffic on your home network.\u00A0If malicious traffic is detected,\u00A0Core removes the affected device " +
            "from your main network and places it into a separate zone.\u00A0This quarantines the device and ensures that it cannot communicate with other devices in your home, " +
            "preventing the spread of malicious content between devices.<br/><br/>By default, internet access will be blocked for quarantined devices.\u00A0This ensures that " +
            "potentially compromised devices cannot conduct malicious web activity and cannot be used to perform activities under command and control of a remote administrator.<br/>" +
            "<br/>Suggestions for quarantined devices:<br/><br/><ul><li>If your quarantined device is a Windows PC or Mac with Norton Security installed:<ul><li>Ensure Norton Security shows \"You Are Protected.\"</li>" +
            "<li>If not, click \"Fix Now\", follow the on-screen directions, and verify that the green \"You Are Protected\" state returns.</li></ul></li>" +
            "<li>If your quarantined device is an Android device with Norton Mobile Security installed:</li><ul>" +
            "<li>Ensure Norton Mobile Security shows \"No Malware Detected.\"</li>" +
            "<li>If not, follow the on-screen directions in the Anti-Malware feature to remove the malicious app, and verify that the \"No Malware Detected\" state returns.</li></ul></li>" +
            "<li>Install or confirm quarantined devices have the latest firmware updates installed. The latest updates should be available on the device manufacturer website.</li>" +
            "<li>Restart or reboot your devices once updates are installed.</li>" +
            "<li>Power down and remove unused quarantined devices from your network.</li>" +
            "<li>Contact your device manufacturer for remediation steps.</li></ul><br/>" +
            "Override Options (not recommended)<br/><br/>These steps should only be used to fix security issues or if internet access is absolutely necessary, as these override options will put your network " +
            "and devices at risk and can even affect other devices on the web.<ul><li>If web access is needed for a quarantined device, internet access can be enabled from the device details screen.</li>" +
            "<li>If communication between devices (LAN to LAN) is necessary, devices can be removed from quarantine.</li></ul></font>";
}

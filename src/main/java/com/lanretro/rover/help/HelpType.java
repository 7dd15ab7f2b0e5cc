/*
 * Catalogs every help topic the app can show. Each constant pairs an optional learn-more help id
 * with an optional snippet string resource, an optional title resource and, for one topic, an
 * inline HTML body. An absent resource is stored as 0 and an absent id or body as null. Four
 * chained constructors fill in the absent parts. Callers ask shouldShowModal and
 * hasLearnMoreHelpId to decide whether a topic gets an in-app modal, a learn-more id, or both, and
 * then read the getters for the content.
 */
package com.lanretro.rover.help;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.lanretro.rover.R;

public enum HelpType {

    /**
     * Help-id-only entries have a snippet and title of 0 and a null body, so shouldShowModal is
     * false and only hasLearnMoreHelpId is true.
     */
    CORE_RESTART("core_err_restart"),
    CORE_OFFLINE("core_err_offline"),
    CORE_CONNECTION("core_err_connection"),
    /**
     * Has a help id plus a snippet and title, so both shouldShowModal and hasLearnMoreHelpId are
     * true.
     */
    CORE_CSH_WEBCAT("core_csh_webcat", R.string.help_snippet_webcat, R.string.help_snippet_webcat_title),
    /**
     * Has a snippet and title only; the help id is null, so hasLearnMoreHelpId returns false.
     */
    PRIORITY_DEVICE(R.string.help_snippet_priority_device, R.string.help_snippet_priority_device_title),
    BANDWIDTH_CONSUMPTION(R.string.help_snippet_bandwidth_consumption, R.string.help_snippet_bandwidth_consumption_title),
    INTERNET_SPEED_TEST(R.string.help_snippet_internet_speed_test, R.string.help_snippet_internet_speed_test_title),
    CORE_CSH_DNS("core_csh_dns", R.string.help_snippet_dns, R.string.help_snippet_dns_title),
    GUEST_NETWORK_DURATION(R.string.help_snippet_guest_network_duration, R.string.help_snippet_network_duration),
    CORE_CSH_PORTFORWARD("core_csh_portforward", R.string.help_snippet_port_forwarding, R.string.help_snippet_port_forward_title),
    RESERVATION(R.string.help_snippet_reservation, R.string.help_snippet_reservation_title),
    /**
     * A title of 0 means the topic has no title; getTitleRes then returns 0, which Android never
     * assigns as a resource id.
     */
    ENCRYPTION(R.string.help_snippet_encryption, 0 /* no title */),
    BROADCAST_SSID(R.string.help_snippet_broadcast, R.string.help_snippet_broadcast_title),
    CHANNEL(R.string.help_snippet_channel, R.string.help_snippet_channel_title),
    CHANNEL_BANDWIDTH(R.string.help_snippet_channel_bandwidth, R.string.help_snippet_channel_bandwidth_title),
    SMART_SSID(R.string.help_snippet_smart_ssid, 0 /* no title */),

    /**
     * Has only a help id, like the first three entries, so it gets no modal.
     */
    CORE_CSH_UPNP("core_csh_upnp"),
    CORE_CSH_STATICIP("core_csh_staticip", R.string.help_snippet_static_ip, R.string.help_snippet_static_ip_title),
    CORE_CSH_PPPOE("core_csh_pppoe", R.string.help_snippet_pppoe, 0 /* no title */),
    OLD_NAME_PASSWORD(R.string.help_snippet_old_name_password, R.string.help_snippet_old_name_password_title),
    TUTORIAL_DIFFERENCES(R.string.help_snippet_tutorial_differences, R.string.help_snippet_tutorial_differences_title),
    SECURITY_INCLUDES(R.string.help_security_includes, R.string.help_security_includes_title),
    /**
     * Shares its help id with CORE_CSH_WEBCAT but carries its own snippet and title, so two topics
     * map to one learn-more id.
     */
    BLOCKED_CATEGORIES("core_csh_webcat", R.string.help_snippet_blocked_categories, R.string.help_snippet_blocked_categories_title),
    SECURITY_SCORE(R.string.help_snippet_security_score, R.string.help_snippet_security_score_title),
    DEVICE_MGMT(R.string.help_snippet_device_mgmt, R.string.help_snippet_device_mgmt_title),
    GAMING_MODE(R.string.help_snippet_gaming_mode, R.string.help_snippet_gaming_mode_title),
    IOT_INSIGHT(R.string.help_snippet_iot_insight, R.string.help_snippet_iot_insight_title),
    BLOCKED_WEBSITES(R.string.help_snippet_blocked_websites, R.string.help_snippet_blocked_websites_title),
    ALLOWED_WEBSITES(R.string.help_snippet_allowed_websites, R.string.help_snippet_allowed_websites_title),
    INSPECTION(R.string.settings_inspection_help_text, R.string.settings_inspection_help_title),
    /**
     * The only constant built with the four-argument constructor. Its snippet resource is 0, so
     * shouldShowModal is true only because the inline HTML body is non-empty. Its content comes
     * from getHtmlSnippet rather than from a resource.
     */
    QUARANTINE("core_csh_quarantine", 0 /* no snippet id */, R.string.help_snippet_quarantine_title,
            "<font color='white'>Norton Core monitors all inbound and outbound traffic on your home network.\u00a0If malicious traffic is detected,\u00a0Core removes the affected device from your main network and places it into a separate zone.\u00a0This quarantines the device and ensures that it cannot communicate with other devices in your home, preventing the spread of malicious content between devices.<br/><br/>By default, internet access will be blocked for quarantined devices.\u00a0This ensures that potentially compromised devices cannot conduct malicious web activity and cannot be used to perform activities under command and control of a remote administrator.<br/><br/>Suggestions for quarantined devices:<br/><br/><ul><li>If your quarantined device is a Windows PC or Mac with Norton Security installed:<ul><li>Ensure Norton Security shows \"You Are Protected.\"</li><li>If not, click \"Fix Now\", follow the on-screen directions, and verify that the green \"You Are Protected\" state returns.</li></ul></li><li>If your quarantined device is an Android device with Norton Mobile Security installed:</li><ul><li>Ensure Norton Mobile Security shows \"No Malware Detected.\"</li><li>If not, follow the on-screen directions in the Anti-Malware feature to remove the malicious app, and verify that the \"No Malware Detected\" state returns.</li></ul></li><li>Install or confirm quarantined devices have the latest firmware updates installed. The latest updates should be available on the device manufacturer website.</li><li>Restart or reboot your devices once updates are installed.</li><li>Power down and remove unused quarantined devices from your network.</li><li>Contact your device manufacturer for remediation steps.</li></ul><br/>Override Options (not recommended)<br/><br/>These steps should only be used to fix security issues or if internet access is absolutely necessary, as these override options will put your network and devices at risk and can even affect other devices on the web.<ul><li>If web access is needed for a quarantined device, internet access can be enabled from the device details screen.</li><li>If communication between devices (LAN to LAN) is necessary, devices can be removed from quarantine.</li></ul></font>"),
    PORT(R.string.help_snippet_port, R.string.help_snippet_port_title),
    PROTOCOL(R.string.help_snippet_protocol, R.string.help_snippet_protocol_title),
    TRAFFIC_SCANNED(R.string.help_snippet_traffic_scanned, R.string.help_snippet_traffic_scanned_title),
    BOTNETS(R.string.threats_blocked_botnet_help, R.string.threats_blocked_type_botnets),
    MALNETS(R.string.threats_blocked_malnet_help, R.string.threats_blocked_type_malnets),
    PHISHING(R.string.threats_blocked_phishing_help, R.string.threats_blocked_type_phishing),
    SPAM(R.string.threats_blocked_spam_help, R.string.threats_blocked_type_spam),
    OTHER_THREATS(R.string.threats_blocked_other_help, R.string.threats_blocked_type_other),
    ALL_THREATS(R.string.threats_blocked_all_help, R.string.threats_blocked_type_all),
    CORE_VS_MINI(R.string.core_vs_mini_explanation, R.string.core_vs_mini_title),
    SIGNALS_STRENGTH(R.string.signal_strength_explanation, R.string.signal_strength_title);

    /**
     * Null when the constant was built without a help id; hasLearnMoreHelpId checks it.
     */
    @Nullable
    private final String mHelpId;

    /**
     * 0 when the topic has no snippet resource.
     */
    @StringRes
    private final int mSnippetRes;

    @StringRes
    private final int mTitleRes;

    /**
     * Inline HTML body; null for every constant except QUARANTINE.
     */
    private final String mHtmlSnippet;


    /**
     * Every other constructor chains down to this one, so all four fields are assigned in one
     * place.
     */
    HelpType(@Nullable String helpId, @StringRes int snippetRes, @StringRes int titleRes, @Nullable String htmlSnippet) {
        mHelpId = helpId;
        mSnippetRes = snippetRes;
        mTitleRes = titleRes;
        mHtmlSnippet = htmlSnippet;
    }

    HelpType(@Nullable String helpId, @StringRes int snippetRes, @StringRes int titleRes) {
        this(helpId, snippetRes, titleRes, /* htmlSnippet */ null);
    }

    HelpType(@StringRes int snippetRes, @StringRes int titleRes) {
        this(null /* helpId */, snippetRes, titleRes);
    }

    /**
     * Help id only; the snippet and title become 0 and the body null.
     */
    HelpType(@Nullable String helpId) {
        this(helpId, 0 /* snippet */, 0 /* title */);
    }

    /**
     * True when there is content for a modal: a snippet resource or a non-empty HTML body. For
     * example, CORE_OFFLINE has snippet 0 and a null body, so it returns false; QUARANTINE has
     * snippet 0 but a body, so it returns true.
     */
    public boolean shouldShowModal() {
        return (mSnippetRes != 0) || (!TextUtils.isEmpty(mHtmlSnippet));
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so constants without an id return
     * false.
     */
    public boolean hasLearnMoreHelpId() {
        return !TextUtils.isEmpty(mHelpId);
    }

    public String getHtmlSnippet() {
        return mHtmlSnippet;
    }

    public String getHelpId() {
        return mHelpId;
    }

    /**
     * May be 0 even when shouldShowModal is true, because an HTML body alone is enough.
     */
    @StringRes
    public int getSnippetRes() {
        return mSnippetRes;
    }

    /**
     * 0 for ENCRYPTION, SMART_SSID, CORE_CSH_PPPOE and the four help-id-only constants.
     */
    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }
}

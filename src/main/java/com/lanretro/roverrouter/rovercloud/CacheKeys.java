/*
 * Holds the string keys under which cached values are stored, as either fixed keys or format
 * templates with %s slots. keyFromTemplate fills a template's slots with its arguments to build a
 * per-item key, and returns null rather than a partial key whenever the template or any argument
 * is empty or the arguments do not fit the template.
 */
package com.lanretro.roverrouter.rovercloud;

import android.text.TextUtils;

import java.util.IllegalFormatException;
import java.util.Locale;

class CacheKeys {
    static final String SUPPORTED_DNS_SERVERS = "settings.dns.servers";
    static final String SETTINGS_BY_USER_ID_TEMPLATE = "user.%s.settings";
    static final String SECURITY_LEVEL = "FCON1";
    static final String SECURITY_SCORE = "gateway.security.score";
    static final String VULNERABLE_DEVICES = "gateway.vulnerabledevices";
    static final String GATEWAY_INFO = "gateway.info";
    static final String GATEWAYS_BY_USER_ID_TEMPLATE = "user.%s.gateways";
    static final String DHCP_DNS = "gateway.dhcp.dns";
    static final String USB_PRINTER_SHARING = "usb printer sharing";
    static final String DEVICE_OPTIONS_TEMPLATE = "device.%s.options";
    static final String PRESET_USERS = "users.preset";
    /**
     * Despite lacking the TEMPLATE suffix, this key has two slots and needs two arguments from
     * keyFromTemplate.
     */
    static final String GATEWAY_ALLOW_WEBSITE = "allow.website.%s.%s";
    static final String UPNP_ALLOWED = "gateway.upnp.allowed";
    static final String UPNP_ENABLED = "gateway.upnp.enabled";
    static final String WIRELESS_INTERFACES = "gateway.wireless.interfaces";
    static final String WIRELESS_CHANNELS = "wireless.channels";
    static final String SECURITY_POLICY_DEVICES = "devices.policy";
    static final String PORT_FORWARDING_BY_APP_TEMPLATE = "gateway.portforwardings.%s";
    /**
     * Three slots filled in order, so the arguments "7", "day", "3" give
     * "gateway.user.7.usage.day.3".
     */
    static final String USAGE_BY_USER_ID_TEMPLATE = "gateway.user.%s.usage.%s.%s";
    static final String PORT_FORWARDINGS = "gateway.portforwardings";
    static final String DEVICES = "gateway.devices";
    static final String LED = "settings.led";
    static final String USER_BY_ID_TEMPLATE = "gateway.user.%s";
    static final String USAGE_LIST_DEVICES = "gateway.devices.usage.list";
    static final String USAGE_LIST_USER = "gateway.users.usage.list";
    static final String USERS = "gateway.users";
    static final String PEOPLE_ALL_USERS = "gateway.allusers";
    static final String GROUP_BY_TYPE_TEMPLATE = "gateway.group.%s.type";
    static final String SECURITY_POLICY_DEVICE_ID_TEMPLATE = "device.%s.securitypolicy";
    static final String DEVICE_BY_ID_TEMPLATE = "gateway.device.%s";
    static final String NOTIFICATIONS_LIST = "gateway.notifications";
    static final String ACTIVITIES_LIST = "gateway.notifications";
    static final String DEVICE_TYPES = "device.type";
    static final String DEVICE_OS = "device.os";
    static final String USAGE_SERIES_DEVICE = "gateway.device.usage.series";
    static final String GATEWAY_NODES = "gateway.nodes";
    static final String GATEWAY_SECURITY_CONTRIBUTORS = "security.contributors";
    static final String GATEWAY_SECURITY_MALICIOUS_OVERRIDES = "security.overrides";
    static final String GATEWAY_SYSTEM_SETTING = "system.setting";


    /**
     * Callers must treat a null result as "no key", since every rejected input yields null rather
     * than an exception.
     */
    static String keyFromTemplate(String template, String... arg) {
        String result = null;

        // Calling with no varargs passes an empty array, not null, so that case continues to
        // formatting.
        if (TextUtils.isEmpty(template) || arg == null) {
            return null;
        } else {
            // A single null or empty argument rejects the whole key, so no key is ever built with
            // a blank segment.
            for (String item : arg) {
                if (TextUtils.isEmpty(item)) {
                    return null;
                }
            }

            try {
                // The cast spreads the array as separate format arguments; surplus arguments are
                // ignored, while too few raise IllegalFormatException.
                result = String.format(Locale.getDefault(), template, (Object[]) arg);
            } catch (IllegalFormatException e) {
                // a template that does not match the arguments yields no key
            }
        }
        // Still null here only when formatting threw.
        return result;
    }
}

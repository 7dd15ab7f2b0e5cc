/*
 * Declares string constants as interface fields, so each is implicitly public, static and final.
 * Every value is a lowercase label that starts with Settings_ and repeats its constant's name.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification;

/**
 * The interface has no methods. Code can read the constants by qualified name without implementing
 * it.
 */
public interface AppNotificationChangeType {
    String SETTINGS_UPNP_UPDATED = "Settings_upnp_updated";
    String SETTINGS_DDNS_UPDATED = "Settings_ddns_updated";
    String SETTINGS_WIRELESS_GUEST_NETWORK_ENABLED_DISABLED = "Settings_wireless_guest_network_enabled_disabled";
    String SETTINGS_WIRELESS_INTERFACE_UPDATED = "Settings_wireless_interface_updated";
    String SETTINGS_WIRELESS_INTERFACES_UPDATED = "Settings_wireless_interfaces_updated";
    String SETTINGS_GUEST_NETWORK_ACCESS_EXPIRED = "Settings_guest_network_access_expired";
    String SETTINGS_NETWORK_WAN_UPDATED = "Settings_network_wan_updated";
    String SETTINGS_DNS_DHCP_UPDATED = "Settings_dns_dhcp_updated";
    String SETTINGS_SYSTEM_UPDATED = "Settings_system_updated";
    String SETTINGS_WIRELESS_DEVICES_UPDATED = "Settings_wireless_devices_updated";
    String SETTINGS_WIRELESS_DEVICES_REPLACED = "Settings_wireless_devices_replaced";
    String SETTINGS_PORT_FORWARD_RULE_ADDED = "Settings_port_forward_rule_added";
    String SETTINGS_PORT_FORWARD_RULE_UPDATED = "Settings_port_forward_rule_updated";
    String SETTINGS_PORT_FORWARD_RULE_DELETED = "Settings_port_forward_rule_deleted";
    String SETTINGS_PORT_FORWARD_RULE_REPLACED = "Settings_port_forward_rule_replaced";
    String SETTINGS_FULL_SETTINGS_UPDATED = "Settings_full_settings_updated";
}

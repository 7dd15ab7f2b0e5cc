package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * Holds two nested lookup tables: one maps layout keys to layout resource ids,
 * and the other maps binding ids to binding variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each integer binding id to its variable name. Ids run from 0 to 51 with no gaps. Each
     * name is read back by its id, so renumbering an entry pairs that name with a different id.
     * SparseArray.get returns null for an id not put here.
     */
    private static class InnerBrLookup {
        /**
         * 53 is only the starting capacity, and the block puts 52 entries, so the array does not
         * grow while it is being filled. SparseArray still grows by itself if more keys are put
         * later.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(53);

        static {
            // Entries go in rising key order. SparseArray keeps its keys sorted and places each
            // one by binary search, so every put lands at the end and no elements are shifted.
            // Putting the same key twice keeps only the last name.
            sKeys.put(0, "_all");
            sKeys.put(1, "handler");
            sKeys.put(2, "passwordVisible");
            sKeys.put(3, "allowed");
            sKeys.put(4, "networkName");
            sKeys.put(5, "showAdvanceSetting");
            sKeys.put(6, "iotInsightEnabled");
            sKeys.put(7, "infoType");
            sKeys.put(8, "nortonInstalled");
            // Names are case-sensitive. "StatusBarHeight" here and "statusBarHeight" at id 10 are
            // two separate variables with two separate ids.
            sKeys.put(9, "context");
            sKeys.put(10, "statusBarHeight");
            sKeys.put(11, "selected");
            sKeys.put(12, "item");
            sKeys.put(13, "isAddCore");
            sKeys.put(14, "isSpeedTestRunning");
            sKeys.put(15, "subscriptionText");
            sKeys.put(16, "isNortonCoreOnline");
            sKeys.put(17, "onClickListener");
            sKeys.put(18, "hasExpired");
            sKeys.put(19, "subtitle");
            sKeys.put(20, "isOther");
            sKeys.put(21, "clickHandler");
            sKeys.put(22, "shouldShowAlert");
            sKeys.put(23, "show");
            sKeys.put(24, "icon");
            sKeys.put(25, "quarantined");
            sKeys.put(26, "title");
            sKeys.put(27, "StatusBarHeight");
            sKeys.put(28, "dialog");
            sKeys.put(29, "middleTextValue");
            sKeys.put(30, "blocked");
            sKeys.put(31, "hasExpiredRecently");
            sKeys.put(32, "managed");
            sKeys.put(33, "singleTitle");
            sKeys.put(34, "isSelected");
            sKeys.put(35, "nofInstalled");
            sKeys.put(36, "clickListener");
            sKeys.put(37, "tailTextValue");
            sKeys.put(38, "hideToggle");
            sKeys.put(39, "gaming");
            sKeys.put(40, "deviceIcon");
            sKeys.put(41, "rowTitle");
            sKeys.put(42, "holder");
            sKeys.put(43, "avatar");
            sKeys.put(44, "guestNetwork");
            sKeys.put(45, "showDetail");
            sKeys.put(46, "fragment");
            sKeys.put(47, "deviceModel");
            sKeys.put(48, "channelName");
            sKeys.put(49, "user");
            sKeys.put(50, "networkPassword");
            sKeys.put(51, "headTextValue");
        }
    }

    /**
     * Maps a layout tag string to the int layout constant stored with it. Like the other nested
     * class, it fills its table on first access to sKeys, and the JVM runs that initialization
     * once.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The table ends up holding 247 entries. HashMap rounds the requested 247 up to 256
         * buckets. At the default load factor of 0.75, it resizes once its size passes 192.
         * Filling this table therefore causes one resize to 512 buckets, with a new threshold of
         * 384, during the static block.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);

        static {
            // Keys are listed alphabetically only to make them easier to read, since a HashMap
            // neither keeps nor uses insertion order. A repeated key silently replaces the earlier
            // value, so each layout name should appear once.
            sKeys.put("layout/about_item_firmware_layout_0", R.layout.about_item_firmware_layout);
            sKeys.put("layout/about_item_layout_0", R.layout.about_item_layout);
            sKeys.put("layout/account_renewed_0", R.layout.account_renewed);
            sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
            sKeys.put("layout/activity_log_0", R.layout.activity_log);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_network_bandwidth_0", R.layout.activity_network_bandwidth);
            sKeys.put("layout/activity_network_priority_0", R.layout.activity_network_priority);
            sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_people_0", R.layout.activity_people);
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            sKeys.put("layout/add_another_core_0", R.layout.add_another_core);
            sKeys.put("layout/bandwidth_list_item_0", R.layout.bandwidth_list_item);
            sKeys.put("layout/component_loading_indicator_0", R.layout.component_loading_indicator);
            sKeys.put("layout/component_on_boarding_core_0", R.layout.component_on_boarding_core);
            sKeys.put("layout/component_time_remaining_0", R.layout.component_time_remaining);
            sKeys.put("layout/device_edit_box_0", R.layout.device_edit_box);
            sKeys.put("layout/device_edit_list_0", R.layout.device_edit_list);
            sKeys.put("layout/device_list_header_0", R.layout.device_list_header);
            sKeys.put("layout/device_list_item_device_0", R.layout.device_list_item_device);
            sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
            sKeys.put("layout/dialog_help_ex_0", R.layout.dialog_help_ex);
            sKeys.put("layout/dialog_help_signals_0", R.layout.dialog_help_signals);
            sKeys.put("layout/dialog_quarantine_0", R.layout.dialog_quarantine);
            sKeys.put("layout/dialog_rover_progress_0", R.layout.dialog_rover_progress);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_account_multiple_0", R.layout.fragment_account_multiple);
            sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
            sKeys.put("layout/fragment_bandwidth_consumption_0", R.layout.fragment_bandwidth_consumption);
            sKeys.put("layout/fragment_bandwidth_sub_0", R.layout.fragment_bandwidth_sub);
            sKeys.put("layout/fragment_brightness_0", R.layout.fragment_brightness);
            sKeys.put("layout/fragment_coppa_0", R.layout.fragment_coppa);
            sKeys.put("layout/fragment_core_wifi_0", R.layout.fragment_core_wifi);
            sKeys.put("layout/fragment_core_wifi_entry_0", R.layout.fragment_core_wifi_entry);
            sKeys.put("layout/fragment_device_detail_edit_field_0", R.layout.fragment_device_detail_edit_field);
            sKeys.put("layout/fragment_device_detail_edit_info_0", R.layout.fragment_device_detail_edit_info);
            sKeys.put("layout/fragment_device_details_0", R.layout.fragment_device_details);
            sKeys.put("layout/fragment_devices_0", R.layout.fragment_devices);
            sKeys.put("layout/fragment_dialog_two_buttons_0", R.layout.fragment_dialog_two_buttons);
            sKeys.put("layout/fragment_dns_0", R.layout.fragment_dns);
            sKeys.put("layout/fragment_eula_0", R.layout.fragment_eula);
            sKeys.put("layout/fragment_general_loading_0", R.layout.fragment_general_loading);
            sKeys.put("layout/fragment_guest_network_0", R.layout.fragment_guest_network);
            sKeys.put("layout/fragment_guest_network_edit_name_password_0", R.layout.fragment_guest_network_edit_name_password);
            sKeys.put("layout/fragment_guest_network_edit_time_0", R.layout.fragment_guest_network_edit_time);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_inspection_0", R.layout.fragment_inspection);
            sKeys.put("layout/fragment_log_file_content_0", R.layout.fragment_log_file_content);
            sKeys.put("layout/fragment_log_file_list_0", R.layout.fragment_log_file_list);
            sKeys.put("layout/fragment_malicious_0", R.layout.fragment_malicious);
            sKeys.put("layout/fragment_malicious_reason_0", R.layout.fragment_malicious_reason);
            sKeys.put("layout/fragment_malicious_tab_0", R.layout.fragment_malicious_tab);
            sKeys.put("layout/fragment_manage_expired_0", R.layout.fragment_manage_expired);
            sKeys.put("layout/fragment_msg_delete_erase_core_0", R.layout.fragment_msg_delete_erase_core);
            sKeys.put("layout/fragment_msg_remove_mini_0", R.layout.fragment_msg_remove_mini);
            sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
            sKeys.put("layout/fragment_network_inspection_expired_0", R.layout.fragment_network_inspection_expired);
            sKeys.put("layout/fragment_notification_mobile_app_expired_0", R.layout.fragment_notification_mobile_app_expired);
            sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
            sKeys.put("layout/fragment_on_boarding_bluetooth_needed_0", R.layout.fragment_on_boarding_bluetooth_needed);
            sKeys.put("layout/fragment_on_boarding_check_green_light_0", R.layout.fragment_on_boarding_check_green_light);
            sKeys.put("layout/fragment_on_boarding_congrats_0", R.layout.fragment_on_boarding_congrats);
            sKeys.put("layout/fragment_on_boarding_congratulations_0", R.layout.fragment_on_boarding_congratulations);
            sKeys.put("layout/fragment_on_boarding_create_network_0", R.layout.fragment_on_boarding_create_network);
            sKeys.put("layout/fragment_on_boarding_enable_bluetooth_0", R.layout.fragment_on_boarding_enable_bluetooth);
            sKeys.put("layout/fragment_on_boarding_error_base_0", R.layout.fragment_on_boarding_error_base);
            sKeys.put("layout/fragment_on_boarding_eula_0", R.layout.fragment_on_boarding_eula);
            sKeys.put("layout/fragment_on_boarding_permissions_0", R.layout.fragment_on_boarding_permissions);
            sKeys.put("layout/fragment_on_boarding_restore_history_0", R.layout.fragment_on_boarding_restore_history);
            sKeys.put("layout/fragment_on_boarding_secure_internet_0", R.layout.fragment_on_boarding_secure_internet);
            sKeys.put("layout/fragment_on_boarding_select_device_0", R.layout.fragment_on_boarding_select_device);
            sKeys.put("layout/fragment_on_boarding_static_ip_settings_0", R.layout.fragment_on_boarding_static_ip_settings);
            sKeys.put("layout/fragment_on_boarding_static_ip_summary_0", R.layout.fragment_on_boarding_static_ip_summary);
            sKeys.put("layout/fragment_on_boarding_tips_0", R.layout.fragment_on_boarding_tips);
            sKeys.put("layout/fragment_on_boarding_tips_loading_0", R.layout.fragment_on_boarding_tips_loading);
            sKeys.put("layout/fragment_on_boarding_tutorial_clean_up_0", R.layout.fragment_on_boarding_tutorial_clean_up);
            sKeys.put("layout/fragment_on_boarding_tutorial_lets_begin_0", R.layout.fragment_on_boarding_tutorial_lets_begin);
            sKeys.put("layout/fragment_on_boarding_tutorial_select_current_0", R.layout.fragment_on_boarding_tutorial_select_current);
            sKeys.put("layout/fragment_on_boarding_tutorial_setup_instruction_base_0", R.layout.fragment_on_boarding_tutorial_setup_instruction_base);
            sKeys.put("layout/fragment_on_boarding_tutorial_what_to_expect_0", R.layout.fragment_on_boarding_tutorial_what_to_expect);
            sKeys.put("layout/fragment_on_boarding_unable_to_continue_0", R.layout.fragment_on_boarding_unable_to_continue);
            sKeys.put("layout/fragment_on_boarding_unlock_0", R.layout.fragment_on_boarding_unlock);
            sKeys.put("layout/fragment_on_boarding_welcome_0", R.layout.fragment_on_boarding_welcome);
            sKeys.put("layout/fragment_page_malicious_0", R.layout.fragment_page_malicious);
            sKeys.put("layout/fragment_page_security_activities_0", R.layout.fragment_page_security_activities);
            sKeys.put("layout/fragment_page_security_contributors_0", R.layout.fragment_page_security_contributors);
            sKeys.put("layout/fragment_page_security_norton_0", R.layout.fragment_page_security_norton);
            sKeys.put("layout/fragment_people_devices_0", R.layout.fragment_people_devices);
            sKeys.put("layout/fragment_people_expired_0", R.layout.fragment_people_expired);
            sKeys.put("layout/fragment_people_profile_0", R.layout.fragment_people_profile);
            sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
            sKeys.put("layout/fragment_port_forwarding_edit_0", R.layout.fragment_port_forwarding_edit);
            sKeys.put("layout/fragment_port_forwarding_rules_0", R.layout.fragment_port_forwarding_rules);
            sKeys.put("layout/fragment_pppoe_0", R.layout.fragment_pppoe);
            sKeys.put("layout/fragment_priority_device_0", R.layout.fragment_priority_device);
            sKeys.put("layout/fragment_remove_core_options_0", R.layout.fragment_remove_core_options);
            sKeys.put("layout/fragment_reservation_edit_0", R.layout.fragment_reservation_edit);
            sKeys.put("layout/fragment_reservation_rules_0", R.layout.fragment_reservation_rules);
            sKeys.put("layout/fragment_router_details_0", R.layout.fragment_router_details);
            sKeys.put("layout/fragment_router_info_0", R.layout.fragment_router_info);
            sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
            sKeys.put("layout/fragment_select_duration_0", R.layout.fragment_select_duration);
            sKeys.put("layout/fragment_settings_category_0", R.layout.fragment_settings_category);
            sKeys.put("layout/fragment_settings_category_list_0", R.layout.fragment_settings_category_list);
            sKeys.put("layout/fragment_settings_security_iot_insight_0", R.layout.fragment_settings_security_iot_insight);
            sKeys.put("layout/fragment_threats_and_traffic_0", R.layout.fragment_threats_and_traffic);
            sKeys.put("layout/fragment_threats_blocked_0", R.layout.fragment_threats_blocked);
            sKeys.put("layout/fragment_threats_blocked_detailed_info_0", R.layout.fragment_threats_blocked_detailed_info);
            sKeys.put("layout/fragment_threats_blocked_device_list_0", R.layout.fragment_threats_blocked_device_list);
            sKeys.put("layout/fragment_threats_blocked_expired_0", R.layout.fragment_threats_blocked_expired);
            sKeys.put("layout/fragment_threats_blocked_per_category_list_0", R.layout.fragment_threats_blocked_per_category_list);
            sKeys.put("layout/fragment_threats_blocked_per_device_list_0", R.layout.fragment_threats_blocked_per_device_list);
            sKeys.put("layout/fragment_time_zone_0", R.layout.fragment_time_zone);
            sKeys.put("layout/fragment_traffic_scanned_0", R.layout.fragment_traffic_scanned);
            sKeys.put("layout/fragment_upnp_0", R.layout.fragment_upnp);
            sKeys.put("layout/fragment_upnp_device_detail_0", R.layout.fragment_upnp_device_detail);
            sKeys.put("layout/fragment_website_edit_url_0", R.layout.fragment_website_edit_url);
            sKeys.put("layout/fragment_website_list_0", R.layout.fragment_website_list);
            sKeys.put("layout/fragment_websites_0", R.layout.fragment_websites);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/fragment_wireless_0", R.layout.fragment_wireless);
            sKeys.put("layout/home_subscription_header_0", R.layout.home_subscription_header);
            sKeys.put("layout/iot_fragment_device_details_0", R.layout.iot_fragment_device_details);
            sKeys.put("layout/iot_fragment_show_device_header_0", R.layout.iot_fragment_show_device_header);
            sKeys.put("layout/iot_fragment_show_level_0", R.layout.iot_fragment_show_level);
            sKeys.put("layout/layout_ip_input_0", R.layout.layout_ip_input);
            sKeys.put("layout/layout_network_edit_0", R.layout.layout_network_edit);
            sKeys.put("layout/layout_network_preview_0", R.layout.layout_network_preview);
            sKeys.put("layout/layout_simple_switch_0", R.layout.layout_simple_switch);
            sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
            sKeys.put("layout/nav_header_subscription_0", R.layout.nav_header_subscription);
            sKeys.put("layout/network_filter_spinner_item_0", R.layout.network_filter_spinner_item);
            sKeys.put("layout/network_setting_item_0", R.layout.network_setting_item);
            sKeys.put("layout/no_internet_view_0", R.layout.no_internet_view);
            sKeys.put("layout/notifications_fragment_tab_0", R.layout.notifications_fragment_tab);
            sKeys.put("layout/onboarding_toolbar_0", R.layout.onboarding_toolbar);
            sKeys.put("layout/onboarding_toolbar_dark_0", R.layout.onboarding_toolbar_dark);
            sKeys.put("layout/people_bedtime_item_switch_0", R.layout.people_bedtime_item_switch);
            sKeys.put("layout/people_common_item_device_0", R.layout.people_common_item_device);
            sKeys.put("layout/people_common_item_filter_level_0", R.layout.people_common_item_filter_level);
            sKeys.put("layout/people_common_item_header_section_0", R.layout.people_common_item_header_section);
            sKeys.put("layout/people_common_item_time_0", R.layout.people_common_item_time);
            sKeys.put("layout/people_common_item_websites_0", R.layout.people_common_item_websites);
            sKeys.put("layout/people_daily_time_limits_item_header_0", R.layout.people_daily_time_limits_item_header);
            sKeys.put("layout/people_daily_time_limits_item_switch_0", R.layout.people_daily_time_limits_item_switch);
            sKeys.put("layout/people_daily_time_limits_item_time_0", R.layout.people_daily_time_limits_item_time);
            sKeys.put("layout/people_devices_item_header_0", R.layout.people_devices_item_header);
            sKeys.put("layout/people_devices_item_header_section_0", R.layout.people_devices_item_header_section);
            sKeys.put("layout/people_devices_item_progress_section_0", R.layout.people_devices_item_progress_section);
            sKeys.put("layout/people_filter_level_item_entry_0", R.layout.people_filter_level_item_entry);
            sKeys.put("layout/people_filter_level_item_header_0", R.layout.people_filter_level_item_header);
            sKeys.put("layout/people_list_add_license_renew_0", R.layout.people_list_add_license_renew);
            sKeys.put("layout/people_list_item_group_0", R.layout.people_list_item_group);
            sKeys.put("layout/people_list_item_header_0", R.layout.people_list_item_header);
            sKeys.put("layout/people_list_item_header_empty_0", R.layout.people_list_item_header_empty);
            sKeys.put("layout/people_list_item_person_0", R.layout.people_list_item_person);
            sKeys.put("layout/people_list_item_person_avatar_layout_0", R.layout.people_list_item_person_avatar_layout);
            sKeys.put("layout/people_parental_controls_switch_0", R.layout.people_parental_controls_switch);
            sKeys.put("layout/people_person_item_header_0", R.layout.people_person_item_header);
            sKeys.put("layout/people_save_item_header_0", R.layout.people_save_item_header);
            sKeys.put("layout/port_forwarding_rules_item_layout_0", R.layout.port_forwarding_rules_item_layout);
            sKeys.put("layout/renew_now_0", R.layout.renew_now);
            sKeys.put("layout/report_activity_0", R.layout.report_activity);
            sKeys.put("layout/reservation_rules_item_layout_0", R.layout.reservation_rules_item_layout);
            sKeys.put("layout/resetting_fragment_progress_0", R.layout.resetting_fragment_progress);
            sKeys.put("layout/row_contributor_0", R.layout.row_contributor);
            sKeys.put("layout/row_device_0", R.layout.row_device);
            sKeys.put("layout/row_timezone_0", R.layout.row_timezone);
            sKeys.put("layout/security_device_0", R.layout.security_device);
            sKeys.put("layout/security_score_0", R.layout.security_score);
            sKeys.put("layout/security_tab_layout_0", R.layout.security_tab_layout);
            sKeys.put("layout/spinner_drop_down_view_0", R.layout.spinner_drop_down_view);
            sKeys.put("layout/subscription_benefits_layout_0", R.layout.subscription_benefits_layout);
            sKeys.put("layout/subscription_benefits_legal_0", R.layout.subscription_benefits_legal);
            sKeys.put("layout/subscription_benefits_what_happens_0", R.layout.subscription_benefits_what_happens);
            sKeys.put("layout/subscription_toolbar_0", R.layout.subscription_toolbar);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/traffic_scanned_dialog_date_picker_0", R.layout.traffic_scanned_dialog_date_picker);
            sKeys.put("layout/traffic_scanned_list_item_0", R.layout.traffic_scanned_list_item);
            sKeys.put("layout/view_holder_about_single_clickable_0", R.layout.view_holder_about_single_clickable);
            sKeys.put("layout/view_holder_blocked_type_filter_0", R.layout.view_holder_blocked_type_filter);
            sKeys.put("layout/view_holder_device_detail_connected_to_0", R.layout.view_holder_device_detail_connected_to);
            sKeys.put("layout/view_holder_device_detail_gaming_0", R.layout.view_holder_device_detail_gaming);
            sKeys.put("layout/view_holder_device_detail_header_0", R.layout.view_holder_device_detail_header);
            sKeys.put("layout/view_holder_device_detail_install_0", R.layout.view_holder_device_detail_install);
            sKeys.put("layout/view_holder_device_detail_managed_0", R.layout.view_holder_device_detail_managed);
            sKeys.put("layout/view_holder_device_detail_quarantined_0", R.layout.view_holder_device_detail_quarantined);
            sKeys.put("layout/view_holder_device_detail_selection_row_0", R.layout.view_holder_device_detail_selection_row);
            sKeys.put("layout/view_holder_device_detail_vulnerabilities_0", R.layout.view_holder_device_detail_vulnerabilities);
            sKeys.put("layout/view_holder_device_details_info_0", R.layout.view_holder_device_details_info);
            sKeys.put("layout/view_holder_device_iot_insight_0", R.layout.view_holder_device_iot_insight);
            sKeys.put("layout/view_holder_device_threats_count_0", R.layout.view_holder_device_threats_count);
            sKeys.put("layout/view_holder_device_threats_old_count_0", R.layout.view_holder_device_threats_old_count);
            sKeys.put("layout/view_holder_error_bullet_point_0", R.layout.view_holder_error_bullet_point);
            sKeys.put("layout/view_holder_error_header_0", R.layout.view_holder_error_header);
            sKeys.put("layout/view_holder_error_step_image_0", R.layout.view_holder_error_step_image);
            sKeys.put("layout/view_holder_error_step_index_0", R.layout.view_holder_error_step_index);
            sKeys.put("layout/view_holder_file_name_0", R.layout.view_holder_file_name);
            sKeys.put("layout/view_holder_guest_network_allow_join_0", R.layout.view_holder_guest_network_allow_join);
            sKeys.put("layout/view_holder_guest_network_enable_0", R.layout.view_holder_guest_network_enable);
            sKeys.put("layout/view_holder_home_connection_status_0", R.layout.view_holder_home_connection_status);
            sKeys.put("layout/view_holder_home_core_grid_0", R.layout.view_holder_home_core_grid);
            sKeys.put("layout/view_holder_home_network_grid_0", R.layout.view_holder_home_network_grid);
            sKeys.put("layout/view_holder_home_people_expired_0", R.layout.view_holder_home_people_expired);
            sKeys.put("layout/view_holder_home_people_grid_0", R.layout.view_holder_home_people_grid);
            sKeys.put("layout/view_holder_home_security_score_0", R.layout.view_holder_home_security_score);
            sKeys.put("layout/view_holder_home_wifi_warning_0", R.layout.view_holder_home_wifi_warning);
            sKeys.put("layout/view_holder_inspection_0", R.layout.view_holder_inspection);
            sKeys.put("layout/view_holder_network_name_0", R.layout.view_holder_network_name);
            sKeys.put("layout/view_holder_network_speed_result_0", R.layout.view_holder_network_speed_result);
            sKeys.put("layout/view_holder_notification_item_0", R.layout.view_holder_notification_item);
            sKeys.put("layout/view_holder_notification_setting_explain_0", R.layout.view_holder_notification_setting_explain);
            sKeys.put("layout/view_holder_notification_setting_info_0", R.layout.view_holder_notification_setting_info);
            sKeys.put("layout/view_holder_notification_setting_subswitch_0", R.layout.view_holder_notification_setting_subswitch);
            sKeys.put("layout/view_holder_notification_setting_switch_0", R.layout.view_holder_notification_setting_switch);
            sKeys.put("layout/view_holder_notification_setting_title_0", R.layout.view_holder_notification_setting_title);
            sKeys.put("layout/view_holder_on_boarding_device_0", R.layout.view_holder_on_boarding_device);
            sKeys.put("layout/view_holder_on_boarding_error_button_0", R.layout.view_holder_on_boarding_error_button);
            sKeys.put("layout/view_holder_on_boarding_error_step_index_0", R.layout.view_holder_on_boarding_error_step_index);
            sKeys.put("layout/view_holder_on_boarding_error_title_0", R.layout.view_holder_on_boarding_error_title);
            sKeys.put("layout/view_holder_on_boarding_tip_0", R.layout.view_holder_on_boarding_tip);
            sKeys.put("layout/view_holder_on_boarding_title_0", R.layout.view_holder_on_boarding_title);
            sKeys.put("layout/view_holder_picker_0", R.layout.view_holder_picker);
            sKeys.put("layout/view_holder_router_title_0", R.layout.view_holder_router_title);
            sKeys.put("layout/view_holder_section_title_0", R.layout.view_holder_section_title);
            sKeys.put("layout/view_holder_section_warning_guest_0", R.layout.view_holder_section_warning_guest);
            sKeys.put("layout/view_holder_selection_item_0", R.layout.view_holder_selection_item);
            sKeys.put("layout/view_holder_selection_remove_item_0", R.layout.view_holder_selection_remove_item);
            sKeys.put("layout/view_holder_threat_count_annual_0", R.layout.view_holder_threat_count_annual);
            sKeys.put("layout/view_holder_threat_count_item_0", R.layout.view_holder_threat_count_item);
            sKeys.put("layout/view_holder_threat_count_type_0", R.layout.view_holder_threat_count_type);
            sKeys.put("layout/view_holder_threats_blocked_detailed_date_0", R.layout.view_holder_threats_blocked_detailed_date);
            sKeys.put("layout/view_holder_threats_blocked_per_category_list_item_0", R.layout.view_holder_threats_blocked_per_category_list_item);
            sKeys.put("layout/view_holder_threats_per_device_category_0", R.layout.view_holder_threats_per_device_category);
            sKeys.put("layout/view_holder_toggler_0", R.layout.view_holder_toggler);
            sKeys.put("layout/view_holder_traffic_scanned_total_0", R.layout.view_holder_traffic_scanned_total);
            sKeys.put("layout/view_holder_two_line_selection_item_0", R.layout.view_holder_two_line_selection_item);
            sKeys.put("layout/view_holder_upnp_device_detail_header_0", R.layout.view_holder_upnp_device_detail_header);
            sKeys.put("layout/view_holder_upnp_device_detail_port_info_0", R.layout.view_holder_upnp_device_detail_port_info);
            sKeys.put("layout/view_holder_upnp_main_0", R.layout.view_holder_upnp_main);
            sKeys.put("layout/view_holder_website_add_button_0", R.layout.view_holder_website_add_button);
            sKeys.put("layout/view_holder_website_list_empty_0", R.layout.view_holder_website_list_empty);
            sKeys.put("layout/view_holder_website_url_0", R.layout.view_holder_website_url);
            sKeys.put("layout/view_holder_what_to_do_0", R.layout.view_holder_what_to_do);
            sKeys.put("layout/view_on_boarding_ble_message_0", R.layout.view_on_boarding_ble_message);
        }
    }

}

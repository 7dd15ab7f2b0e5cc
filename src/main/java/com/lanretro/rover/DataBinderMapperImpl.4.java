package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.lanretro.rover.databinding.FragmentRouterDetailsBindingImpl;
import com.lanretro.rover.databinding.FragmentRouterInfoBindingImpl;
import com.lanretro.rover.databinding.FragmentSecurityBindingImpl;
import com.lanretro.rover.databinding.FragmentSelectDurationBindingImpl;
import com.lanretro.rover.databinding.FragmentSettingsCategoryBindingImpl;
import com.lanretro.rover.databinding.FragmentSettingsCategoryListBindingImpl;
import com.lanretro.rover.databinding.FragmentSettingsSecurityIotInsightBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsAndTrafficBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedDetailedInfoBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedDeviceListBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedExpiredBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedPerCategoryListBindingImpl;
import com.lanretro.rover.databinding.FragmentThreatsBlockedPerDeviceListBindingImpl;
import com.lanretro.rover.databinding.FragmentTimeZoneBindingImpl;
import com.lanretro.rover.databinding.FragmentTrafficScannedBindingImpl;
import com.lanretro.rover.databinding.FragmentUpnpBindingImpl;
import com.lanretro.rover.databinding.FragmentUpnpDeviceDetailBindingImpl;
import com.lanretro.rover.databinding.FragmentWebsiteEditUrlBindingImpl;
import com.lanretro.rover.databinding.FragmentWebsiteListBindingImpl;
import com.lanretro.rover.databinding.FragmentWebsitesBindingImpl;
import com.lanretro.rover.databinding.FragmentWebviewBindingImpl;
import com.lanretro.rover.databinding.FragmentWirelessBindingImpl;
import com.lanretro.rover.databinding.HomeSubscriptionHeaderBindingImpl;
import com.lanretro.rover.databinding.IotFragmentDeviceDetailsBindingImpl;
import com.lanretro.rover.databinding.IotFragmentShowDeviceHeaderBindingImpl;
import com.lanretro.rover.databinding.IotFragmentShowLevelBindingImpl;
import com.lanretro.rover.databinding.LayoutIpInputBindingImpl;
import com.lanretro.rover.databinding.LayoutNetworkEditBindingImpl;
import com.lanretro.rover.databinding.LayoutNetworkPreviewBindingImpl;
import com.lanretro.rover.databinding.LayoutSimpleSwitchBindingImpl;
import com.lanretro.rover.databinding.NavHeaderMainBindingImpl;
import com.lanretro.rover.databinding.NavHeaderSubscriptionBindingImpl;
import com.lanretro.rover.databinding.NetworkFilterSpinnerItemBindingImpl;
import com.lanretro.rover.databinding.NetworkSettingItemBindingImpl;
import com.lanretro.rover.databinding.NoInternetViewBindingImpl;
import com.lanretro.rover.databinding.NotificationsFragmentTabBindingImpl;
import com.lanretro.rover.databinding.OnboardingToolbarBindingImpl;
import com.lanretro.rover.databinding.OnboardingToolbarDarkBindingImpl;
import com.lanretro.rover.databinding.PeopleBedtimeItemSwitchBindingImpl;
import com.lanretro.rover.databinding.PeopleCommonItemDeviceBindingImpl;
import com.lanretro.rover.databinding.PeopleCommonItemFilterLevelBindingImpl;
import com.lanretro.rover.databinding.PeopleCommonItemHeaderSectionBindingImpl;
import com.lanretro.rover.databinding.PeopleCommonItemTimeBindingImpl;
import com.lanretro.rover.databinding.PeopleCommonItemWebsitesBindingImpl;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemSwitchBindingImpl;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemTimeBindingImpl;
import com.lanretro.rover.databinding.PeopleDevicesItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PeopleDevicesItemHeaderSectionBindingImpl;

/**
 * Turns an internal layout id plus the tag read from a view into the matching generated
 * ViewDataBinding. Each case ties one id, one expected tag string and one binding class together,
 * so renumbering, renaming or reordering a layout means changing all three in the same case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 101-150 to their generated bindings after checking the supplied tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 have cases here. Any other id skips the whole switch and reaches
    // the null return below, so an unknown id never raises an exception.
    switch(internalId) {
      // Example: id 101 with tag "layout/fragment_router_details_0" yields a
      // FragmentRouterDetailsBindingImpl. The same id with "layout/fragment_router_info_0" throws,
      // even though that tag is valid for id 102.
      case  101: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. It then reaches the throw below, whose message reads
        // "Received: null". A tag that is not a String, such as an Integer, never matches either.
        if ("layout/fragment_router_details_0".equals(tag)) {
          // Every matching call constructs a new binding around the given view and component.
          // Nothing is cached or reused between calls.
          return new FragmentRouterDetailsBindingImpl(component, view);
        }
        // A known id with a wrong tag fails loudly, unlike an unknown id, which returns null. The
        // message names the layout the id belongs to and echoes the tag actually received, to show
        // which side is out of step.
        throw new IllegalArgumentException("The tag for fragment_router_details is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_router_info_0".equals(tag)) {
          return new FragmentRouterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_router_info is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_security_0".equals(tag)) {
          return new FragmentSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_select_duration_0".equals(tag)) {
          return new FragmentSelectDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_duration is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_settings_category_0".equals(tag)) {
          return new FragmentSettingsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_category is invalid. Received: " + tag);
      }
      case  106: {
        // The tag for 106 extends the name checked under 105. Because the comparison is exact
        // rather than by prefix, "fragment_settings_category_list" is rejected by case 105 and
        // accepted only here.
        if ("layout/fragment_settings_category_list_0".equals(tag)) {
          return new FragmentSettingsCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_category_list is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_settings_security_iot_insight_0".equals(tag)) {
          return new FragmentSettingsSecurityIotInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_security_iot_insight is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_threats_and_traffic_0".equals(tag)) {
          return new FragmentThreatsAndTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_and_traffic is invalid. Received: " + tag);
      }
      case  109: {
        // Cases 109 through 114 all share the "fragment_threats_blocked" stem. Only the full
        // string, including the trailing "_0", selects a binding, so a tag from a sibling case
        // always throws.
        if ("layout/fragment_threats_blocked_0".equals(tag)) {
          return new FragmentThreatsBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_threats_blocked_detailed_info_0".equals(tag)) {
          return new FragmentThreatsBlockedDetailedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked_detailed_info is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_threats_blocked_device_list_0".equals(tag)) {
          return new FragmentThreatsBlockedDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked_device_list is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_threats_blocked_expired_0".equals(tag)) {
          return new FragmentThreatsBlockedExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked_expired is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_threats_blocked_per_category_list_0".equals(tag)) {
          return new FragmentThreatsBlockedPerCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked_per_category_list is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_threats_blocked_per_device_list_0".equals(tag)) {
          return new FragmentThreatsBlockedPerDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_threats_blocked_per_device_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_time_zone_0".equals(tag)) {
          return new FragmentTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_traffic_scanned_0".equals(tag)) {
          return new FragmentTrafficScannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_scanned is invalid. Received: " + tag);
      }
      case  117: {
        // "layout/fragment_upnp_device_detail_0" begins with the same text as this tag but is
        // still rejected here. It is accepted only under 118.
        if ("layout/fragment_upnp_0".equals(tag)) {
          return new FragmentUpnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upnp is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_upnp_device_detail_0".equals(tag)) {
          return new FragmentUpnpDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upnp_device_detail is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_website_edit_url_0".equals(tag)) {
          return new FragmentWebsiteEditUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_website_edit_url is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_website_list_0".equals(tag)) {
          // Cases 120 and 121 differ by a single word ("website_list" versus "websites"). Swapping
          // their case numbers would make both tags throw on every inflation.
          return new FragmentWebsiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_website_list is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_websites_0".equals(tag)) {
          return new FragmentWebsitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_websites is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_wireless_0".equals(tag)) {
          return new FragmentWirelessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/home_subscription_header_0".equals(tag)) {
          return new HomeSubscriptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_subscription_header is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/iot_fragment_device_details_0".equals(tag)) {
          return new IotFragmentDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_device_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/iot_fragment_show_device_header_0".equals(tag)) {
          return new IotFragmentShowDeviceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_show_device_header is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/iot_fragment_show_level_0".equals(tag)) {
          return new IotFragmentShowLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_show_level is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/layout_ip_input_0".equals(tag)) {
          return new LayoutIpInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ip_input is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/layout_network_edit_0".equals(tag)) {
          return new LayoutNetworkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_edit is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/layout_network_preview_0".equals(tag)) {
          return new LayoutNetworkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_preview is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/layout_simple_switch_0".equals(tag)) {
          return new LayoutSimpleSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_switch is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/nav_header_subscription_0".equals(tag)) {
          return new NavHeaderSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_subscription is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/network_filter_spinner_item_0".equals(tag)) {
          return new NetworkFilterSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_filter_spinner_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/network_setting_item_0".equals(tag)) {
          return new NetworkSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_setting_item is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/no_internet_view_0".equals(tag)) {
          return new NoInternetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_view is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/notifications_fragment_tab_0".equals(tag)) {
          return new NotificationsFragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment_tab is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/onboarding_toolbar_0".equals(tag)) {
          return new OnboardingToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_toolbar is invalid. Received: " + tag);
      }
      case  139: {
        // This is a separate layout with its own binding class, not a variant of case 138. Its tag
        // fails the check in 138, and 138's tag fails here.
        if ("layout/onboarding_toolbar_dark_0".equals(tag)) {
          return new OnboardingToolbarDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_toolbar_dark is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/people_bedtime_item_switch_0".equals(tag)) {
          return new PeopleBedtimeItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_bedtime_item_switch is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/people_common_item_device_0".equals(tag)) {
          return new PeopleCommonItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_common_item_device is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/people_common_item_filter_level_0".equals(tag)) {
          return new PeopleCommonItemFilterLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_common_item_filter_level is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/people_common_item_header_section_0".equals(tag)) {
          return new PeopleCommonItemHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_common_item_header_section is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/people_common_item_time_0".equals(tag)) {
          return new PeopleCommonItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_common_item_time is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/people_common_item_websites_0".equals(tag)) {
          return new PeopleCommonItemWebsitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_common_item_websites is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/people_daily_time_limits_item_header_0".equals(tag)) {
          return new PeopleDailyTimeLimitsItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_daily_time_limits_item_header is invalid. Received: " + tag);
      }
      case  147: {
        // Cases 146 through 148 share the "people_daily_time_limits_item" stem and differ only in
        // the last word. Each id accepts exactly one of the three tags.
        if ("layout/people_daily_time_limits_item_switch_0".equals(tag)) {
          return new PeopleDailyTimeLimitsItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_daily_time_limits_item_switch is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/people_daily_time_limits_item_time_0".equals(tag)) {
          return new PeopleDailyTimeLimitsItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_daily_time_limits_item_time is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/people_devices_item_header_0".equals(tag)) {
          return new PeopleDevicesItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_devices_item_header is invalid. Received: " + tag);
      }
      case  150: {
        // The tag for 150 extends the one for 149 with "_section". As elsewhere, the exact match
        // keeps the two ids from accepting each other's views.
        if ("layout/people_devices_item_header_section_0".equals(tag)) {
          return new PeopleDevicesItemHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_devices_item_header_section is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 through 150. Callers get null rather than an exception for
    // these ids and must check for it before using the result.
    return null;
  }

}

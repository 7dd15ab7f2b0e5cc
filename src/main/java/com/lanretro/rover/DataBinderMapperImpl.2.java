package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanretro.rover.databinding.AboutItemFirmwareLayoutBindingImpl;
import com.lanretro.rover.databinding.AboutItemLayoutBindingImpl;
import com.lanretro.rover.databinding.AccountRenewedBindingImpl;
import com.lanretro.rover.databinding.ActivityCategoryListBindingImpl;
import com.lanretro.rover.databinding.ActivityLogBindingImpl;
import com.lanretro.rover.databinding.ActivityMainBindingImpl;
import com.lanretro.rover.databinding.ActivityNetworkBandwidthBindingImpl;
import com.lanretro.rover.databinding.ActivityNetworkPriorityBindingImpl;
import com.lanretro.rover.databinding.ActivityNoInternetBindingImpl;
import com.lanretro.rover.databinding.ActivityOnboardingBindingImpl;
import com.lanretro.rover.databinding.ActivityPeopleBindingImpl;
import com.lanretro.rover.databinding.ActivityWebViewBindingImpl;
import com.lanretro.rover.databinding.AddAnotherCoreBindingImpl;
import com.lanretro.rover.databinding.BandwidthListItemBindingImpl;
import com.lanretro.rover.databinding.ComponentLoadingIndicatorBindingImpl;
import com.lanretro.rover.databinding.ComponentOnBoardingCoreBindingImpl;
import com.lanretro.rover.databinding.ComponentTimeRemainingBindingImpl;
import com.lanretro.rover.databinding.DeviceEditBoxBindingImpl;
import com.lanretro.rover.databinding.DeviceEditListBindingImpl;
import com.lanretro.rover.databinding.DeviceListHeaderBindingImpl;
import com.lanretro.rover.databinding.DeviceListItemDeviceBindingImpl;
import com.lanretro.rover.databinding.DialogDatePickerBindingImpl;
import com.lanretro.rover.databinding.DialogHelpBindingImpl;
import com.lanretro.rover.databinding.DialogHelpExBindingImpl;
import com.lanretro.rover.databinding.DialogHelpSignalsBindingImpl;
import com.lanretro.rover.databinding.DialogQuarantineBindingImpl;
import com.lanretro.rover.databinding.DialogRoverProgressBindingImpl;
import com.lanretro.rover.databinding.FragmentAboutBindingImpl;
import com.lanretro.rover.databinding.FragmentAccountMultipleBindingImpl;
import com.lanretro.rover.databinding.FragmentAccountSettingsBindingImpl;
import com.lanretro.rover.databinding.FragmentBandwidthConsumptionBindingImpl;
import com.lanretro.rover.databinding.FragmentBandwidthSubBindingImpl;
import com.lanretro.rover.databinding.FragmentBrightnessBindingImpl;
import com.lanretro.rover.databinding.FragmentCoppaBindingImpl;
import com.lanretro.rover.databinding.FragmentCoreWifiBindingImpl;
import com.lanretro.rover.databinding.FragmentCoreWifiEntryBindingImpl;
import com.lanretro.rover.databinding.FragmentDeviceDetailEditFieldBindingImpl;
import com.lanretro.rover.databinding.FragmentDeviceDetailEditInfoBindingImpl;
import com.lanretro.rover.databinding.FragmentDeviceDetailsBindingImpl;
import com.lanretro.rover.databinding.FragmentDevicesBindingImpl;
import com.lanretro.rover.databinding.FragmentDialogTwoButtonsBindingImpl;
import com.lanretro.rover.databinding.FragmentDnsBindingImpl;
import com.lanretro.rover.databinding.FragmentEulaBindingImpl;
import com.lanretro.rover.databinding.FragmentGeneralLoadingBindingImpl;
import com.lanretro.rover.databinding.FragmentGuestNetworkBindingImpl;
import com.lanretro.rover.databinding.FragmentGuestNetworkEditNamePasswordBindingImpl;
import com.lanretro.rover.databinding.FragmentGuestNetworkEditTimeBindingImpl;
import com.lanretro.rover.databinding.FragmentHomeBindingImpl;
import com.lanretro.rover.databinding.FragmentInspectionBindingImpl;
import com.lanretro.rover.databinding.FragmentLogFileContentBindingImpl;

/**
 * Maps an internal layout number and the root view's tag to the matching generated binding class.
 * Each case ties one number to exactly one layout name. That name appears three times in the case:
 * in the expected tag, in the class built, and in the error text. When adding or renaming a
 * layout, change all three together. Otherwise the tag check in that case rejects every view of
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the generated binding implementation for internal layout ids 1 to 50 and checks
   * the layout tag; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The number alone picks the case, but every case also checks the tag before building
    // anything. A view passed in with the wrong number therefore fails with
    // IllegalArgumentException. It is never bound to a class whose fields don't fit its view tree.
    switch(internalId) {
        case 1: {
          // The constant sits on the left of equals, so a view with no tag (null) just fails the
          // match and reaches the throw below instead of causing a NullPointerException here. The
          // match is exact and case-sensitive. Both the "layout/" prefix and the "_0" suffix are
          // required, so "about_item_firmware_layout" and "layout/about_item_firmware_layout_1"
          // are both rejected.
          if ("layout/about_item_firmware_layout_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached, so two calls
            // with the same view give two distinct instances.
            return new AboutItemFirmwareLayoutBindingImpl(component, view);
          }
          // Reached for a null or mismatching tag. The received tag is joined into the message by
          // string concatenation, so a null tag prints as "Received: null". That lets a missing
          // tag be told apart from a wrong one.
          throw new IllegalArgumentException("The tag for about_item_firmware_layout is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/about_item_layout_0".equals(tag)) {
            return new AboutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_item_layout is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/account_renewed_0".equals(tag)) {
            return new AccountRenewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_renewed is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_network_bandwidth_0".equals(tag)) {
            return new ActivityNetworkBandwidthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_bandwidth is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_network_priority_0".equals(tag)) {
            return new ActivityNetworkPriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_priority is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_people_0".equals(tag)) {
            return new ActivityPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/add_another_core_0".equals(tag)) {
            return new AddAnotherCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_another_core is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/bandwidth_list_item_0".equals(tag)) {
            return new BandwidthListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bandwidth_list_item is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/component_loading_indicator_0".equals(tag)) {
            return new ComponentLoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_loading_indicator is invalid. Received: " + tag);
        }
        case 16: {
          // This tag spells "on_boarding" with an underscore, unlike "activity_onboarding" in case
          // 10. The comparison is exact, so the two spellings are not interchangeable.
          if ("layout/component_on_boarding_core_0".equals(tag)) {
            return new ComponentOnBoardingCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_on_boarding_core is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/component_time_remaining_0".equals(tag)) {
            return new ComponentTimeRemainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_time_remaining is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/device_edit_box_0".equals(tag)) {
            return new DeviceEditBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_edit_box is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/device_edit_list_0".equals(tag)) {
            return new DeviceEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_edit_list is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/device_list_header_0".equals(tag)) {
            return new DeviceListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_header is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/device_list_item_device_0".equals(tag)) {
            return new DeviceListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item_device is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case 23: {
          // The match is whole-string, so "layout/dialog_help_ex_0" and
          // "layout/dialog_help_signals_0" never satisfy this case even though they start with
          // "dialog_help". Each reaches only its own case, 24 or 25.
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/dialog_help_ex_0".equals(tag)) {
            return new DialogHelpExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_ex is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/dialog_help_signals_0".equals(tag)) {
            return new DialogHelpSignalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_signals is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/dialog_quarantine_0".equals(tag)) {
            return new DialogQuarantineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quarantine is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/dialog_rover_progress_0".equals(tag)) {
            return new DialogRoverProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rover_progress is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_account_multiple_0".equals(tag)) {
            return new FragmentAccountMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_multiple is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_bandwidth_consumption_0".equals(tag)) {
            return new FragmentBandwidthConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bandwidth_consumption is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_bandwidth_sub_0".equals(tag)) {
            return new FragmentBandwidthSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bandwidth_sub is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_brightness_0".equals(tag)) {
            return new FragmentBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brightness is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_coppa_0".equals(tag)) {
            return new FragmentCoppaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coppa is invalid. Received: " + tag);
        }
        case 35: {
          // Likewise, "layout/fragment_core_wifi_entry_0" does not match here. A view of that
          // layout must arrive with number 36.
          if ("layout/fragment_core_wifi_0".equals(tag)) {
            return new FragmentCoreWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_wifi is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_core_wifi_entry_0".equals(tag)) {
            return new FragmentCoreWifiEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_wifi_entry is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_device_detail_edit_field_0".equals(tag)) {
            return new FragmentDeviceDetailEditFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_edit_field is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_device_detail_edit_info_0".equals(tag)) {
            return new FragmentDeviceDetailEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_edit_info is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new FragmentDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_devices_0".equals(tag)) {
            return new FragmentDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_dialog_two_buttons_0".equals(tag)) {
            return new FragmentDialogTwoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_two_buttons is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_dns_0".equals(tag)) {
            return new FragmentDnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return new FragmentEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_general_loading_0".equals(tag)) {
            return new FragmentGeneralLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_loading is invalid. Received: " + tag);
        }
        case 45: {
          // The two edit layouts for the guest network, numbers 46 and 47, share this prefix but
          // fail this exact comparison. A view of either one that arrives with number 45 throws
          // instead of being built as this binding.
          if ("layout/fragment_guest_network_0".equals(tag)) {
            return new FragmentGuestNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_network is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_guest_network_edit_name_password_0".equals(tag)) {
            return new FragmentGuestNetworkEditNamePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_network_edit_name_password is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_guest_network_edit_time_0".equals(tag)) {
            return new FragmentGuestNetworkEditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_network_edit_time is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_inspection_0".equals(tag)) {
            return new FragmentInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection is invalid. Received: " + tag);
        }
        // 50 is the highest number this method accepts. A layout numbered 51 or above is not
        // matched here and falls to the default branch.
        case 50: {
          if ("layout/fragment_log_file_content_0".equals(tag)) {
            return new FragmentLogFileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_file_content is invalid. Received: " + tag);
        }
        // Any number outside 1 to 50, including 0 and negatives, returns null without looking at
        // the tag or the view. A null result therefore means this method supplied no binding, not
        // that a tag was wrong. Wrong tags only throw for numbers this switch handles.
        default:
          return null;
    }
  }
}

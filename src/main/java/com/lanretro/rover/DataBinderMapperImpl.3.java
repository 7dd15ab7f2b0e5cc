package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.lanretro.rover.databinding.FragmentLogFileListBindingImpl;
import com.lanretro.rover.databinding.FragmentMaliciousBindingImpl;
import com.lanretro.rover.databinding.FragmentMaliciousReasonBindingImpl;
import com.lanretro.rover.databinding.FragmentMaliciousTabBindingImpl;
import com.lanretro.rover.databinding.FragmentManageExpiredBindingImpl;
import com.lanretro.rover.databinding.FragmentMsgDeleteEraseCoreBindingImpl;
import com.lanretro.rover.databinding.FragmentMsgRemoveMiniBindingImpl;
import com.lanretro.rover.databinding.FragmentNetworkBindingImpl;
import com.lanretro.rover.databinding.FragmentNetworkInspectionExpiredBindingImpl;
import com.lanretro.rover.databinding.FragmentNotificationMobileAppExpiredBindingImpl;
import com.lanretro.rover.databinding.FragmentNotificationSettingsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingBluetoothNeededBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingCheckGreenLightBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingCongratsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingCongratulationsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingCreateNetworkBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingEnableBluetoothBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingErrorBaseBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingEulaBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingPermissionsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingRestoreHistoryBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingSecureInternetBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingSelectDeviceBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingStaticIpSettingsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingStaticIpSummaryBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTipsBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTipsLoadingBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialCleanUpBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialLetsBeginBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialSelectCurrentBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialSetupInstructionBaseBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialWhatToExpectBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingUnableToContinueBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingUnlockBindingImpl;
import com.lanretro.rover.databinding.FragmentOnBoardingWelcomeBindingImpl;
import com.lanretro.rover.databinding.FragmentPageMaliciousBindingImpl;
import com.lanretro.rover.databinding.FragmentPageSecurityActivitiesBindingImpl;
import com.lanretro.rover.databinding.FragmentPageSecurityContributorsBindingImpl;
import com.lanretro.rover.databinding.FragmentPageSecurityNortonBindingImpl;
import com.lanretro.rover.databinding.FragmentPeopleDevicesBindingImpl;
import com.lanretro.rover.databinding.FragmentPeopleExpiredBindingImpl;
import com.lanretro.rover.databinding.FragmentPeopleProfileBindingImpl;
import com.lanretro.rover.databinding.FragmentPinBindingImpl;
import com.lanretro.rover.databinding.FragmentPortForwardingEditBindingImpl;
import com.lanretro.rover.databinding.FragmentPortForwardingRulesBindingImpl;
import com.lanretro.rover.databinding.FragmentPppoeBindingImpl;
import com.lanretro.rover.databinding.FragmentPriorityDeviceBindingImpl;
import com.lanretro.rover.databinding.FragmentRemoveCoreOptionsBindingImpl;
import com.lanretro.rover.databinding.FragmentReservationEditBindingImpl;
import com.lanretro.rover.databinding.FragmentReservationRulesBindingImpl;

/**
 * Resolves a layout id and the root view's tag to a concrete binding class. This part handles ids
 * 51 to 100 only. Each id is tied to exactly one layout name, so renumbering a layout means moving
 * both its case label and its tag string together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id in the 51 to 100 range to the matching binding implementation,
   * after checking the view's tag against the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through from one
    // case into the next. Only an id with no matching case reaches the null at the end.
    switch(localizedLayoutId) {
      // The pairing is fixed by position. For example, 51 must stay with fragment_log_file_list
      // and 52 with fragment_malicious. Swapping two labels would build the wrong binding class
      // for a view whose tag still passes the other case's check.
      case 51: {
        // The literal is the receiver of equals, so a null tag yields false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. Only the exact "_0"
        // form of the tag is accepted. Any other suffix on the same layout name is rejected.
        if ("layout/fragment_log_file_list_0".equals(tag)) {
          // A fresh binding is built on every call. Nothing here caches it or checks whether the
          // view was already bound.
          return new FragmentLogFileListBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null". The message therefore always names
        // both the expected layout and what was actually found on the view.
        throw new IllegalArgumentException("The tag for fragment_log_file_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_malicious_0".equals(tag)) {
          return new FragmentMaliciousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_malicious is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_malicious_reason_0".equals(tag)) {
          return new FragmentMaliciousReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_malicious_reason is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_malicious_tab_0".equals(tag)) {
          return new FragmentMaliciousTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_malicious_tab is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_manage_expired_0".equals(tag)) {
          return new FragmentManageExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_expired is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_msg_delete_erase_core_0".equals(tag)) {
          return new FragmentMsgDeleteEraseCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_delete_erase_core is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_msg_remove_mini_0".equals(tag)) {
          return new FragmentMsgRemoveMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_remove_mini is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test. A view tagged for
      // fragment_network_inspection_expired fails here even though its name starts with
      // fragment_network.
      case 58: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new FragmentNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_network_inspection_expired_0".equals(tag)) {
          return new FragmentNetworkInspectionExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network_inspection_expired is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_notification_mobile_app_expired_0".equals(tag)) {
          return new FragmentNotificationMobileAppExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_mobile_app_expired is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_on_boarding_bluetooth_needed_0".equals(tag)) {
          return new FragmentOnBoardingBluetoothNeededBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_bluetooth_needed is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_on_boarding_check_green_light_0".equals(tag)) {
          return new FragmentOnBoardingCheckGreenLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_check_green_light is invalid. Received: " + tag);
      }
      // fragment_on_boarding_congrats and fragment_on_boarding_congratulations (65) are separate
      // layouts with separate ids and binding classes. They must not be merged into one case.
      case 64: {
        if ("layout/fragment_on_boarding_congrats_0".equals(tag)) {
          return new FragmentOnBoardingCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_congrats is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_on_boarding_congratulations_0".equals(tag)) {
          return new FragmentOnBoardingCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_congratulations is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_on_boarding_create_network_0".equals(tag)) {
          return new FragmentOnBoardingCreateNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_create_network is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_on_boarding_enable_bluetooth_0".equals(tag)) {
          return new FragmentOnBoardingEnableBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_enable_bluetooth is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_on_boarding_error_base_0".equals(tag)) {
          return new FragmentOnBoardingErrorBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_error_base is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_on_boarding_eula_0".equals(tag)) {
          return new FragmentOnBoardingEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_eula is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_on_boarding_permissions_0".equals(tag)) {
          return new FragmentOnBoardingPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_permissions is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_on_boarding_restore_history_0".equals(tag)) {
          return new FragmentOnBoardingRestoreHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_restore_history is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_on_boarding_secure_internet_0".equals(tag)) {
          return new FragmentOnBoardingSecureInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_secure_internet is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_on_boarding_select_device_0".equals(tag)) {
          return new FragmentOnBoardingSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_select_device is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_on_boarding_static_ip_settings_0".equals(tag)) {
          return new FragmentOnBoardingStaticIpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_static_ip_settings is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_on_boarding_static_ip_summary_0".equals(tag)) {
          return new FragmentOnBoardingStaticIpSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_static_ip_summary is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_on_boarding_tips_0".equals(tag)) {
          return new FragmentOnBoardingTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tips is invalid. Received: " + tag);
      }
      // fragment_on_boarding_tips (76) and fragment_on_boarding_tips_loading (77) differ only by a
      // suffix. Because equals compares the whole string, each tag reaches only its own binding
      // class.
      case 77: {
        if ("layout/fragment_on_boarding_tips_loading_0".equals(tag)) {
          return new FragmentOnBoardingTipsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tips_loading is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_on_boarding_tutorial_clean_up_0".equals(tag)) {
          return new FragmentOnBoardingTutorialCleanUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial_clean_up is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_on_boarding_tutorial_lets_begin_0".equals(tag)) {
          return new FragmentOnBoardingTutorialLetsBeginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial_lets_begin is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_on_boarding_tutorial_select_current_0".equals(tag)) {
          return new FragmentOnBoardingTutorialSelectCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial_select_current is invalid. Received: " + tag);
      }
      // Like fragment_on_boarding_error_base at 68, this layout name ends in "_base". It is still
      // matched and bound like any other id in this range.
      case 81: {
        if ("layout/fragment_on_boarding_tutorial_setup_instruction_base_0".equals(tag)) {
          return new FragmentOnBoardingTutorialSetupInstructionBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial_setup_instruction_base is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_on_boarding_tutorial_what_to_expect_0".equals(tag)) {
          return new FragmentOnBoardingTutorialWhatToExpectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial_what_to_expect is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_on_boarding_unable_to_continue_0".equals(tag)) {
          return new FragmentOnBoardingUnableToContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_unable_to_continue is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_on_boarding_unlock_0".equals(tag)) {
          return new FragmentOnBoardingUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_unlock is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_on_boarding_welcome_0".equals(tag)) {
          return new FragmentOnBoardingWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_welcome is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_page_malicious_0".equals(tag)) {
          return new FragmentPageMaliciousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_malicious is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_page_security_activities_0".equals(tag)) {
          return new FragmentPageSecurityActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_security_activities is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_page_security_contributors_0".equals(tag)) {
          return new FragmentPageSecurityContributorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_security_contributors is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_page_security_norton_0".equals(tag)) {
          return new FragmentPageSecurityNortonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_security_norton is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_people_devices_0".equals(tag)) {
          return new FragmentPeopleDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_devices is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_people_expired_0".equals(tag)) {
          return new FragmentPeopleExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_expired is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_people_profile_0".equals(tag)) {
          return new FragmentPeopleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_profile is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_port_forwarding_edit_0".equals(tag)) {
          return new FragmentPortForwardingEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_port_forwarding_edit is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_port_forwarding_rules_0".equals(tag)) {
          return new FragmentPortForwardingRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_port_forwarding_rules is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_pppoe_0".equals(tag)) {
          return new FragmentPppoeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pppoe is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_priority_device_0".equals(tag)) {
          return new FragmentPriorityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_priority_device is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_remove_core_options_0".equals(tag)) {
          return new FragmentRemoveCoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_core_options is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_reservation_edit_0".equals(tag)) {
          return new FragmentReservationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_edit is invalid. Received: " + tag);
      }
      // 100 is the upper end of this method's range. An id of 101 or above, or below 51, reaches
      // the null return rather than an exception.
      case 100: {
        if ("layout/fragment_reservation_rules_0".equals(tag)) {
          return new FragmentReservationRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_rules is invalid. Received: " + tag);
      }
    }
    // Null signals that the id is not one this method handles, as opposed to a known id whose tag
    // did not match, which throws. Code calling this must tell the two apart and not treat null as
    // a bad tag.
    return null;
  }

}

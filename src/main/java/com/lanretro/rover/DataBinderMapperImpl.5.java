package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.lanretro.rover.databinding.PeopleDevicesItemProgressSectionBindingImpl;
import com.lanretro.rover.databinding.PeopleFilterLevelItemEntryBindingImpl;
import com.lanretro.rover.databinding.PeopleFilterLevelItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PeopleListAddLicenseRenewBindingImpl;
import com.lanretro.rover.databinding.PeopleListItemGroupBindingImpl;
import com.lanretro.rover.databinding.PeopleListItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PeopleListItemHeaderEmptyBindingImpl;
import com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBindingImpl;
import com.lanretro.rover.databinding.PeopleListItemPersonBindingImpl;
import com.lanretro.rover.databinding.PeopleParentalControlsSwitchBindingImpl;
import com.lanretro.rover.databinding.PeoplePersonItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PeopleSaveItemHeaderBindingImpl;
import com.lanretro.rover.databinding.PortForwardingRulesItemLayoutBindingImpl;
import com.lanretro.rover.databinding.RenewNowBindingImpl;
import com.lanretro.rover.databinding.ReportActivityBindingImpl;
import com.lanretro.rover.databinding.ReservationRulesItemLayoutBindingImpl;
import com.lanretro.rover.databinding.ResettingFragmentProgressBindingImpl;
import com.lanretro.rover.databinding.RowContributorBindingImpl;
import com.lanretro.rover.databinding.RowDeviceBindingImpl;
import com.lanretro.rover.databinding.RowTimezoneBindingImpl;
import com.lanretro.rover.databinding.SecurityDeviceBindingImpl;
import com.lanretro.rover.databinding.SecurityScoreBindingImpl;
import com.lanretro.rover.databinding.SecurityTabLayoutBindingImpl;
import com.lanretro.rover.databinding.SpinnerDropDownViewBindingImpl;
import com.lanretro.rover.databinding.SubscriptionBenefitsLayoutBindingImpl;
import com.lanretro.rover.databinding.SubscriptionBenefitsLegalBindingImpl;
import com.lanretro.rover.databinding.SubscriptionBenefitsWhatHappensBindingImpl;
import com.lanretro.rover.databinding.SubscriptionToolbarBindingImpl;
import com.lanretro.rover.databinding.ToolbarBindingImpl;
import com.lanretro.rover.databinding.TrafficScannedDialogDatePickerBindingImpl;
import com.lanretro.rover.databinding.TrafficScannedListItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderAboutSingleClickableBindingImpl;
import com.lanretro.rover.databinding.ViewHolderBlockedTypeFilterBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailConnectedToBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailGamingBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailHeaderBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailInstallBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailManagedBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailQuarantinedBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailSelectionRowBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailVulnerabilitiesBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailsInfoBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceIotInsightBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceThreatsCountBindingImpl;
import com.lanretro.rover.databinding.ViewHolderDeviceThreatsOldCountBindingImpl;
import com.lanretro.rover.databinding.ViewHolderErrorBulletPointBindingImpl;
import com.lanretro.rover.databinding.ViewHolderErrorHeaderBindingImpl;
import com.lanretro.rover.databinding.ViewHolderErrorStepImageBindingImpl;
import com.lanretro.rover.databinding.ViewHolderErrorStepIndexBindingImpl;
import com.lanretro.rover.databinding.ViewHolderFileNameBindingImpl;

/**
 * Turns a layout id and the tag on an inflated root view into the matching ViewDataBinding. Each
 * id accepts only one tag string, and each binding class belongs to exactly one case, so adding or
 * renaming a layout means changing the id, the tag literal and the class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id from 151 to 200 to its binding implementation, checking the
  // layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 151 to 200 are contiguous and follow the layout names in alphabetical order. Inserting a
    // layout in the middle shifts every later id by one, so the case labels, tag literals and
    // constructors must move together or a view gets a binding class for a different layout.
    switch(internalId) {
        case 151: {
          // The literal is the receiver of equals, so a null tag or a tag that is not a String
          // gives false rather than a NullPointerException. Either one falls through to the throw
          // below.
          if ("layout/people_devices_item_progress_section_0".equals(tag)) {
            return new PeopleDevicesItemProgressSectionBindingImpl(component, view);
          }
          // Reached when the id is known but the view's tag names another layout, or another
          // variant of this one. Only the "_0" form is accepted, so a tag such as
          // "layout/people_devices_item_progress_section_1" is rejected as well. The message shows
          // the received tag, or "null" when the view had none.
          throw new IllegalArgumentException("The tag for people_devices_item_progress_section is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/people_filter_level_item_entry_0".equals(tag)) {
            return new PeopleFilterLevelItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_filter_level_item_entry is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/people_filter_level_item_header_0".equals(tag)) {
            return new PeopleFilterLevelItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_filter_level_item_header is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/people_list_add_license_renew_0".equals(tag)) {
            return new PeopleListAddLicenseRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_add_license_renew is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/people_list_item_group_0".equals(tag)) {
            return new PeopleListItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_item_group is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/people_list_item_header_0".equals(tag)) {
            return new PeopleListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_item_header is invalid. Received: " + tag);
        }
        case 157: {
          // The match is on the whole string, so "people_list_item_header_0" never matches here
          // even though it is a prefix of this layout's name. Each of the two header layouts only
          // ever gets its own binding class.
          if ("layout/people_list_item_header_empty_0".equals(tag)) {
            return new PeopleListItemHeaderEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_item_header_empty is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/people_list_item_person_0".equals(tag)) {
            return new PeopleListItemPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_item_person is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/people_list_item_person_avatar_layout_0".equals(tag)) {
            return new PeopleListItemPersonAvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_list_item_person_avatar_layout is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/people_parental_controls_switch_0".equals(tag)) {
            return new PeopleParentalControlsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_parental_controls_switch is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/people_person_item_header_0".equals(tag)) {
            return new PeoplePersonItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_person_item_header is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/people_save_item_header_0".equals(tag)) {
            return new PeopleSaveItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_save_item_header is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/port_forwarding_rules_item_layout_0".equals(tag)) {
            return new PortForwardingRulesItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_forwarding_rules_item_layout is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/renew_now_0".equals(tag)) {
            return new RenewNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renew_now is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/report_activity_0".equals(tag)) {
            return new ReportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
        }
        // This case and the next share a name prefix. The exact equals check keeps the plain
        // header tag from being bound with the empty-header class, and the reverse.
        case 166: {
          if ("layout/reservation_rules_item_layout_0".equals(tag)) {
            return new ReservationRulesItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reservation_rules_item_layout is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/resetting_fragment_progress_0".equals(tag)) {
            return new ResettingFragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resetting_fragment_progress is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/row_contributor_0".equals(tag)) {
            return new RowContributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contributor is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/row_device_0".equals(tag)) {
            return new RowDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/row_timezone_0".equals(tag)) {
            return new RowTimezoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_timezone is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/security_device_0".equals(tag)) {
            return new SecurityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_device is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/security_score_0".equals(tag)) {
            return new SecurityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_score is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/security_tab_layout_0".equals(tag)) {
            return new SecurityTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_tab_layout is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/spinner_drop_down_view_0".equals(tag)) {
            return new SpinnerDropDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_drop_down_view is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/subscription_benefits_layout_0".equals(tag)) {
            return new SubscriptionBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_benefits_layout is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/subscription_benefits_legal_0".equals(tag)) {
            return new SubscriptionBenefitsLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_benefits_legal is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/subscription_benefits_what_happens_0".equals(tag)) {
            return new SubscriptionBenefitsWhatHappensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_benefits_what_happens is invalid. Received: " + tag);
        }
        // "layout/toolbar_0" and "layout/subscription_toolbar_0" are different strings. A view
        // inflated from one layout and looked up under the other id's number throws instead of
        // getting the wrong toolbar binding.
        case 178: {
          if ("layout/subscription_toolbar_0".equals(tag)) {
            return new SubscriptionToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_toolbar is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/traffic_scanned_dialog_date_picker_0".equals(tag)) {
            return new TrafficScannedDialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_scanned_dialog_date_picker is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/traffic_scanned_list_item_0".equals(tag)) {
            return new TrafficScannedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_scanned_list_item is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/view_holder_about_single_clickable_0".equals(tag)) {
            return new ViewHolderAboutSingleClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_about_single_clickable is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/view_holder_blocked_type_filter_0".equals(tag)) {
            return new ViewHolderBlockedTypeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_blocked_type_filter is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/view_holder_device_detail_connected_to_0".equals(tag)) {
            return new ViewHolderDeviceDetailConnectedToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_connected_to is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/view_holder_device_detail_gaming_0".equals(tag)) {
            return new ViewHolderDeviceDetailGamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_gaming is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/view_holder_device_detail_header_0".equals(tag)) {
            return new ViewHolderDeviceDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_header is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/view_holder_device_detail_install_0".equals(tag)) {
            return new ViewHolderDeviceDetailInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_install is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/view_holder_device_detail_managed_0".equals(tag)) {
            return new ViewHolderDeviceDetailManagedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_managed is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/view_holder_device_detail_quarantined_0".equals(tag)) {
            return new ViewHolderDeviceDetailQuarantinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_quarantined is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/view_holder_device_detail_selection_row_0".equals(tag)) {
            return new ViewHolderDeviceDetailSelectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_selection_row is invalid. Received: " + tag);
        }
        // This name and the one in the next case differ only by "detail" versus "details". Each
        // case compares its full tag, so the two layouts cannot be swapped silently.
        case 191: {
          if ("layout/view_holder_device_detail_vulnerabilities_0".equals(tag)) {
            return new ViewHolderDeviceDetailVulnerabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_vulnerabilities is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/view_holder_device_details_info_0".equals(tag)) {
            return new ViewHolderDeviceDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_details_info is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/view_holder_device_iot_insight_0".equals(tag)) {
            return new ViewHolderDeviceIotInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_iot_insight is invalid. Received: " + tag);
        }
        // The plain and "old" threat count layouts have separate ids and separate binding classes.
        // A tag from one layout under the other's id fails the check.
        case 194: {
          if ("layout/view_holder_device_threats_count_0".equals(tag)) {
            return new ViewHolderDeviceThreatsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_threats_count is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/view_holder_device_threats_old_count_0".equals(tag)) {
            return new ViewHolderDeviceThreatsOldCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_threats_old_count is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/view_holder_error_bullet_point_0".equals(tag)) {
            return new ViewHolderErrorBulletPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_error_bullet_point is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/view_holder_error_header_0".equals(tag)) {
            return new ViewHolderErrorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_error_header is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/view_holder_error_step_image_0".equals(tag)) {
            return new ViewHolderErrorStepImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_error_step_image is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/view_holder_error_step_index_0".equals(tag)) {
            return new ViewHolderErrorStepIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_error_step_index is invalid. Received: " + tag);
        }
        case 200: {
          if ("layout/view_holder_file_name_0".equals(tag)) {
            return new ViewHolderFileNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_file_name is invalid. Received: " + tag);
        }
    }
    // Ids outside 151 to 200 drop out of the switch and return null rather than throwing. Null
    // here means "not in this range", while a known id with a mismatched tag always throws above.
    // A caller can therefore try other id ranges on null, but should not treat an exception as
    // "unknown id".
    return null;
  }


}

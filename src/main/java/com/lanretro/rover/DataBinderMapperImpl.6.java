package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.lanretro.rover.databinding.ViewHolderGuestNetworkAllowJoinBindingImpl;
import com.lanretro.rover.databinding.ViewHolderGuestNetworkEnableBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomeConnectionStatusBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomeCoreGridBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomeNetworkGridBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomePeopleExpiredBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomePeopleGridBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomeSecurityScoreBindingImpl;
import com.lanretro.rover.databinding.ViewHolderHomeWifiWarningBindingImpl;
import com.lanretro.rover.databinding.ViewHolderInspectionBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNetworkNameBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNetworkSpeedResultBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingExplainBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingInfoBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingSubswitchBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingSwitchBindingImpl;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingTitleBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingDeviceBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorButtonBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorStepIndexBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorTitleBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingTipBindingImpl;
import com.lanretro.rover.databinding.ViewHolderOnBoardingTitleBindingImpl;
import com.lanretro.rover.databinding.ViewHolderPickerBindingImpl;
import com.lanretro.rover.databinding.ViewHolderRouterTitleBindingImpl;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBindingImpl;
import com.lanretro.rover.databinding.ViewHolderSectionWarningGuestBindingImpl;
import com.lanretro.rover.databinding.ViewHolderSelectionItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderSelectionRemoveItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatCountAnnualBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatCountItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatCountTypeBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatsBlockedDetailedDateBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatsBlockedPerCategoryListItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderThreatsPerDeviceCategoryBindingImpl;
import com.lanretro.rover.databinding.ViewHolderTogglerBindingImpl;
import com.lanretro.rover.databinding.ViewHolderTrafficScannedTotalBindingImpl;
import com.lanretro.rover.databinding.ViewHolderTwoLineSelectionItemBindingImpl;
import com.lanretro.rover.databinding.ViewHolderUpnpDeviceDetailHeaderBindingImpl;
import com.lanretro.rover.databinding.ViewHolderUpnpDeviceDetailPortInfoBindingImpl;
import com.lanretro.rover.databinding.ViewHolderUpnpMainBindingImpl;
import com.lanretro.rover.databinding.ViewHolderWebsiteAddButtonBindingImpl;
import com.lanretro.rover.databinding.ViewHolderWebsiteListEmptyBindingImpl;
import com.lanretro.rover.databinding.ViewHolderWebsiteUrlBindingImpl;
import com.lanretro.rover.databinding.ViewHolderWhatToDoBindingImpl;
import com.lanretro.rover.databinding.ViewOnBoardingBleMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to their generated binding classes, checks the view tags, and provides
 * the lookups for layout ids and binding variable names.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Every local id is positive, because getDataBinder treats 0 as not found. Each must also be
   * unique and stay in 201..250 so that (id - 1) / 50 routes it to internalGetViewDataBinding4. An
   * id of 251 or more would select case 5, which has no branch, and the layout would silently bind
   * to null.
   */
  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN = 201;

  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKENABLE = 202;

  private static final int LAYOUT_VIEWHOLDERHOMECONNECTIONSTATUS = 203;

  private static final int LAYOUT_VIEWHOLDERHOMECORE = 204;

  private static final int LAYOUT_VIEWHOLDERHOMENETWORKGRID = 205;

  private static final int LAYOUT_VIEWHOLDERHOMEPEOPLEEXPIRED = 206;

  private static final int LAYOUT_VIEWHOLDERHOMEPEOPLEGRID = 207;

  private static final int LAYOUT_VIEWHOLDERHOMESECURITYSCORE = 208;

  private static final int LAYOUT_VIEWHOLDERHOMEWIFIWARNING = 209;

  private static final int LAYOUT_VIEWHOLDERINSPECTION = 210;

  private static final int LAYOUT_VIEWHOLDERNETWORKNAME = 211;

  private static final int LAYOUT_VIEWHOLDERNETWORKSPEEDRESULT = 212;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONITEM = 213;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGEXPLAIN = 214;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGINFO = 215;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSUBSWITCH = 216;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSWITCH = 217;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGTITLE = 218;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGDEVICE = 219;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORBUTTON = 220;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORSTEPINDEX = 221;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGERRORTITLE = 222;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGTIP = 223;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGTITLE = 224;

  private static final int LAYOUT_VIEWHOLDERPICKER = 225;

  private static final int LAYOUT_VIEWHOLDERROUTERTITLE = 226;

  private static final int LAYOUT_VIEWHOLDERSECTIONTITLE = 227;

  private static final int LAYOUT_VIEWHOLDERSECTIONWARNINGGUEST = 228;

  private static final int LAYOUT_VIEWHOLDERSELECTIONITEM = 229;

  private static final int LAYOUT_VIEWHOLDERSELECTIONREMOVEITEM = 230;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTANNUAL = 231;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTITEM = 232;

  private static final int LAYOUT_VIEWHOLDERTHREATCOUNTTYPE = 233;

  private static final int LAYOUT_VIEWHOLDERTHREATSBLOCKEDDETAILEDDATE = 234;

  private static final int LAYOUT_VIEWHOLDERTHREATSBLOCKEDPERCATEGORYLISTITEM = 235;

  private static final int LAYOUT_VIEWHOLDERTHREATSPERDEVICECATEGORY = 236;

  private static final int LAYOUT_VIEWHOLDERTOGGLER = 237;

  private static final int LAYOUT_VIEWHOLDERTRAFFICSCANNEDTOTAL = 238;

  private static final int LAYOUT_VIEWHOLDERTWOLINESELECTIONITEM = 239;

  private static final int LAYOUT_VIEWHOLDERUPNPDEVICEDETAILHEADER = 240;

  private static final int LAYOUT_VIEWHOLDERUPNPDEVICEDETAILPORTINFO = 241;

  private static final int LAYOUT_VIEWHOLDERUPNPMAIN = 242;

  private static final int LAYOUT_VIEWHOLDERWEBSITEADDBUTTON = 243;

  private static final int LAYOUT_VIEWHOLDERWEBSITELISTEMPTY = 244;

  private static final int LAYOUT_VIEWHOLDERWEBSITEURL = 245;

  private static final int LAYOUT_VIEWHOLDERWHATTODO = 246;

  /**
   * 247 is the last id used. Ids 248..250 would still route to the same block, but anything higher
   * needs a new branch in getDataBinder.
   */
  private static final int LAYOUT_VIEWONBOARDINGBLEMESSAGE = 247;

  /**
   * 247 is only the starting capacity. The array can hold more keys, and the size does not limit
   * which layout ids are accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  /**
   * Builds the binding for local ids in the 201..250 block. It matches the id first and then
   * requires the view's tag to be exactly that layout's expected string. A matching id with any
   * other tag throws. An id that matches no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN: {
        // Calling equals on the literal keeps a non-String or null tag from throwing here. Such a
        // tag just fails the match and reaches the exception below.
        if ("layout/view_holder_guest_network_allow_join_0".equals(tag)) {
          return new ViewHolderGuestNetworkAllowJoinBindingImpl(bindingComponent, view);
        }
        // The message includes the tag that was received, so a view inflated from a different
        // layout than its id claims can be traced from the stack trace.
        throw new IllegalArgumentException("The tag for view_holder_guest_network_allow_join is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERGUESTNETWORKENABLE: {
        if ("layout/view_holder_guest_network_enable_0".equals(tag)) {
          return new ViewHolderGuestNetworkEnableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_guest_network_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMECONNECTIONSTATUS: {
        if ("layout/view_holder_home_connection_status_0".equals(tag)) {
          return new ViewHolderHomeConnectionStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_connection_status is invalid. Received: " + tag);
      }
      // The tag and binding class checked for this id belong to view_holder_home_core_grid.
      // Changing the constant's value moves that pairing, not just the name.
      case  LAYOUT_VIEWHOLDERHOMECORE: {
        if ("layout/view_holder_home_core_grid_0".equals(tag)) {
          return new ViewHolderHomeCoreGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_core_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMENETWORKGRID: {
        if ("layout/view_holder_home_network_grid_0".equals(tag)) {
          return new ViewHolderHomeNetworkGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_network_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEPEOPLEEXPIRED: {
        if ("layout/view_holder_home_people_expired_0".equals(tag)) {
          return new ViewHolderHomePeopleExpiredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_people_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEPEOPLEGRID: {
        if ("layout/view_holder_home_people_grid_0".equals(tag)) {
          return new ViewHolderHomePeopleGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_people_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMESECURITYSCORE: {
        if ("layout/view_holder_home_security_score_0".equals(tag)) {
          return new ViewHolderHomeSecurityScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_security_score is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEWIFIWARNING: {
        if ("layout/view_holder_home_wifi_warning_0".equals(tag)) {
          return new ViewHolderHomeWifiWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_wifi_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINSPECTION: {
        if ("layout/view_holder_inspection_0".equals(tag)) {
          return new ViewHolderInspectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNETWORKNAME: {
        if ("layout/view_holder_network_name_0".equals(tag)) {
          return new ViewHolderNetworkNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_network_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNETWORKSPEEDRESULT: {
        if ("layout/view_holder_network_speed_result_0".equals(tag)) {
          return new ViewHolderNetworkSpeedResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_network_speed_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONITEM: {
        if ("layout/view_holder_notification_item_0".equals(tag)) {
          return new ViewHolderNotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGEXPLAIN: {
        if ("layout/view_holder_notification_setting_explain_0".equals(tag)) {
          return new ViewHolderNotificationSettingExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_setting_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGINFO: {
        if ("layout/view_holder_notification_setting_info_0".equals(tag)) {
          return new ViewHolderNotificationSettingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_setting_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSUBSWITCH: {
        if ("layout/view_holder_notification_setting_subswitch_0".equals(tag)) {
          return new ViewHolderNotificationSettingSubswitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_setting_subswitch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSWITCH: {
        if ("layout/view_holder_notification_setting_switch_0".equals(tag)) {
          return new ViewHolderNotificationSettingSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGTITLE: {
        if ("layout/view_holder_notification_setting_title_0".equals(tag)) {
          return new ViewHolderNotificationSettingTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification_setting_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGDEVICE: {
        if ("layout/view_holder_on_boarding_device_0".equals(tag)) {
          return new ViewHolderOnBoardingDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_device is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGERRORBUTTON: {
        if ("layout/view_holder_on_boarding_error_button_0".equals(tag)) {
          return new ViewHolderOnBoardingErrorButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_error_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGERRORSTEPINDEX: {
        if ("layout/view_holder_on_boarding_error_step_index_0".equals(tag)) {
          return new ViewHolderOnBoardingErrorStepIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_error_step_index is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGERRORTITLE: {
        if ("layout/view_holder_on_boarding_error_title_0".equals(tag)) {
          return new ViewHolderOnBoardingErrorTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_error_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGTIP: {
        if ("layout/view_holder_on_boarding_tip_0".equals(tag)) {
          return new ViewHolderOnBoardingTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERONBOARDINGTITLE: {
        if ("layout/view_holder_on_boarding_title_0".equals(tag)) {
          return new ViewHolderOnBoardingTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_on_boarding_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPICKER: {
        if ("layout/view_holder_picker_0".equals(tag)) {
          return new ViewHolderPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERROUTERTITLE: {
        if ("layout/view_holder_router_title_0".equals(tag)) {
          return new ViewHolderRouterTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_router_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSECTIONTITLE: {
        if ("layout/view_holder_section_title_0".equals(tag)) {
          return new ViewHolderSectionTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSECTIONWARNINGGUEST: {
        if ("layout/view_holder_section_warning_guest_0".equals(tag)) {
          return new ViewHolderSectionWarningGuestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_section_warning_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSELECTIONITEM: {
        if ("layout/view_holder_selection_item_0".equals(tag)) {
          return new ViewHolderSelectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSELECTIONREMOVEITEM: {
        if ("layout/view_holder_selection_remove_item_0".equals(tag)) {
          return new ViewHolderSelectionRemoveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_selection_remove_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATCOUNTANNUAL: {
        if ("layout/view_holder_threat_count_annual_0".equals(tag)) {
          return new ViewHolderThreatCountAnnualBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threat_count_annual is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATCOUNTITEM: {
        if ("layout/view_holder_threat_count_item_0".equals(tag)) {
          return new ViewHolderThreatCountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threat_count_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATCOUNTTYPE: {
        if ("layout/view_holder_threat_count_type_0".equals(tag)) {
          return new ViewHolderThreatCountTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threat_count_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATSBLOCKEDDETAILEDDATE: {
        if ("layout/view_holder_threats_blocked_detailed_date_0".equals(tag)) {
          return new ViewHolderThreatsBlockedDetailedDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threats_blocked_detailed_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATSBLOCKEDPERCATEGORYLISTITEM: {
        if ("layout/view_holder_threats_blocked_per_category_list_item_0".equals(tag)) {
          return new ViewHolderThreatsBlockedPerCategoryListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threats_blocked_per_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTHREATSPERDEVICECATEGORY: {
        if ("layout/view_holder_threats_per_device_category_0".equals(tag)) {
          return new ViewHolderThreatsPerDeviceCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_threats_per_device_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTOGGLER: {
        if ("layout/view_holder_toggler_0".equals(tag)) {
          return new ViewHolderTogglerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_toggler is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRAFFICSCANNEDTOTAL: {
        if ("layout/view_holder_traffic_scanned_total_0".equals(tag)) {
          return new ViewHolderTrafficScannedTotalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_traffic_scanned_total is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTWOLINESELECTIONITEM: {
        if ("layout/view_holder_two_line_selection_item_0".equals(tag)) {
          return new ViewHolderTwoLineSelectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_two_line_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERUPNPDEVICEDETAILHEADER: {
        if ("layout/view_holder_upnp_device_detail_header_0".equals(tag)) {
          return new ViewHolderUpnpDeviceDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_upnp_device_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERUPNPDEVICEDETAILPORTINFO: {
        if ("layout/view_holder_upnp_device_detail_port_info_0".equals(tag)) {
          return new ViewHolderUpnpDeviceDetailPortInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_upnp_device_detail_port_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERUPNPMAIN: {
        if ("layout/view_holder_upnp_main_0".equals(tag)) {
          return new ViewHolderUpnpMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_upnp_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWEBSITEADDBUTTON: {
        if ("layout/view_holder_website_add_button_0".equals(tag)) {
          return new ViewHolderWebsiteAddButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_website_add_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWEBSITELISTEMPTY: {
        if ("layout/view_holder_website_list_empty_0".equals(tag)) {
          return new ViewHolderWebsiteListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_website_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWEBSITEURL: {
        if ("layout/view_holder_website_url_0".equals(tag)) {
          return new ViewHolderWebsiteUrlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_website_url is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWHATTODO: {
        if ("layout/view_holder_what_to_do_0".equals(tag)) {
          return new ViewHolderWhatToDoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_what_to_do is invalid. Received: " + tag);
      }
      // This is the only case here whose layout name does not start with view_holder. Its tag
      // string must still match exactly, like the others.
      case  LAYOUT_VIEWONBOARDINGBLEMESSAGE: {
        if ("layout/view_on_boarding_ble_message_0".equals(tag)) {
          return new ViewOnBoardingBleMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_on_boarding_ble_message is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case here. Every matching case either returns a binding or
    // throws.
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so only positive values count as
    // known layouts. An unknown layout id skips the tag check and falls through to return null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, and a missing tag throws instead of
      // returning null. A null result means the layout is unknown, while a known layout whose view
      // has no tag is an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routes by blocks of 50 local ids: 1..50 go to case 0, 51..100 to case 1, and so on up to
      // 201..250 for case 4. For example, 247 gives (247 - 1) / 50 = 4 and 201 gives 200 / 50 = 4,
      // but 200 gives 199 / 50 = 3. Subtracting 1 first keeps 50, 100, 150 and 200 at the end of
      // their own block instead of starting the next one.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. The other entries in views are not inspected.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, because HashMap accepts a null key and would otherwise look
    // it up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Mapping it to 0 avoids a NullPointerException from
    // unboxing and matches the 0 used for "not found" elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, an unknown id gets no default here. The caller gets whatever the lookup
    // returns, with no substitution.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters library mapper is created on each call. Bindings for
    // that library's layouts come from it, not from this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map used by getLayoutId. It is static, so one map is shared by all
   * instances of the mapper.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 247 is only the initial capacity. It sets no limit on the number of tags the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);

  }
}

/*
 * Turns a layout resource id and the tag on that layout's root view into the matching generated
 * binding object, and answers the reverse lookups the base class declares. getDataBinder maps the
 * resource id to a private number from 1 to 247 through INTERNAL_LAYOUT_ID_LOOKUP, picks one of
 * five switch methods by (number - 1) / 50, and that method checks the tag before constructing the
 * binding. getLayoutId goes from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString goes from a small int to a variable name through InnerBrLookup. All three
 * tables are static and are written only by static initializers.
 */
package com.lanretro.rover;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Binds the app's layouts to data-binding classes through the DataBinderMapper base class. Each
 * layout the mapper knows gets one private int constant below, and INTERNAL_LAYOUT_ID_LOOKUP is an
 * int-to-int table sized for exactly that many entries. Adding or removing a layout means changing
 * the constants, the table capacity and every lookup that uses them together.
 *
 * Maps layout ids to their generated binding classes, checks the view tags, and provides
 * the lookups for layout ids and binding variable names.
 *
 * Holds two nested lookup tables: one maps layout keys to layout resource ids,
 * and the other maps binding ids to binding variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats any value that is not above 0 as an unknown layout. If this constant
   * were 0, about_item_firmware_layout would be stored in the table, yet getDataBinder would
   * return null for it without reading the tag. With the value 1, (1 - 1) / 50 is 0, so dispatch
   * reaches internalGetViewDataBinding0, whose case 1 expects the tag
   * layout/about_item_firmware_layout_0 and builds AboutItemFirmwareLayoutBindingImpl.
   */
  private static final int LAYOUT_ABOUTITEMFIRMWARELAYOUT = 1;

  /**
   * No switch uses values 1 to 200 by name. internalGetViewDataBinding0 to
   * internalGetViewDataBinding3 repeat them as number literals, such as case 2 here. Changing this
   * constant alone makes the lookup table hand out a number whose case builds a different binding
   * class. That case's tag check then throws IllegalArgumentException for every about_item_layout
   * view, or no case matches and null comes back. The constant and its literal case label must
   * always be changed together.
   */
  private static final int LAYOUT_ABOUTITEMLAYOUT = 2;

  /**
   * The numbers follow the alphabetical order of the layout file names, but the lookup does not
   * depend on that order. The code needs three things from each value: it is unique, it is
   * positive, and it lies in the block of fifty whose switch method holds its case. A new layout
   * inserted alphabetically in the middle would shift every later number. Appending it as 248
   * would change nothing else, and it would still reach internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACCOUNTRENEWED = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 4;

  private static final int LAYOUT_ACTIVITYLOG = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNETWORKBANDWIDTH = 7;

  private static final int LAYOUT_ACTIVITYNETWORKPRIORITY = 8;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYPEOPLE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_ADDANOTHERCORE = 13;

  private static final int LAYOUT_BANDWIDTHLISTITEM = 14;

  private static final int LAYOUT_COMPONENTLOADINGINDICATOR = 15;

  private static final int LAYOUT_COMPONENTONBOARDINGCORE = 16;

  private static final int LAYOUT_COMPONENTTIMEREMAINING = 17;

  private static final int LAYOUT_DEVICEEDITBOX = 18;

  private static final int LAYOUT_DEVICEEDITLIST = 19;

  private static final int LAYOUT_DEVICELISTHEADER = 20;

  private static final int LAYOUT_DEVICELISTITEMDEVICE = 21;

  private static final int LAYOUT_DIALOGDATEPICKER = 22;

  private static final int LAYOUT_DIALOGHELP = 23;

  private static final int LAYOUT_DIALOGHELPEX = 24;

  private static final int LAYOUT_DIALOGHELPSIGNALS = 25;

  private static final int LAYOUT_DIALOGQUARANTINE = 26;

  private static final int LAYOUT_DIALOGROVERPROGRESS = 27;

  private static final int LAYOUT_FRAGMENTABOUT = 28;

  private static final int LAYOUT_FRAGMENTACCOUNTMULTIPLE = 29;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTBANDWIDTHCONSUMPTION = 31;

  private static final int LAYOUT_FRAGMENTBANDWIDTHSUB = 32;

  private static final int LAYOUT_FRAGMENTBRIGHTNESS = 33;

  private static final int LAYOUT_FRAGMENTCOPPA = 34;

  private static final int LAYOUT_FRAGMENTCOREWIFI = 35;

  private static final int LAYOUT_FRAGMENTCOREWIFIENTRY = 36;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILEDITFIELD = 37;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILEDITINFO = 38;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 39;

  private static final int LAYOUT_FRAGMENTDEVICES = 40;

  private static final int LAYOUT_FRAGMENTDIALOGTWOBUTTONS = 41;

  private static final int LAYOUT_FRAGMENTDNS = 42;

  private static final int LAYOUT_FRAGMENTEULA = 43;

  private static final int LAYOUT_FRAGMENTGENERALLOADING = 44;

  private static final int LAYOUT_FRAGMENTGUESTNETWORK = 45;

  private static final int LAYOUT_FRAGMENTGUESTNETWORKEDITNAMEPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTGUESTNETWORKEDITTIME = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTINSPECTION = 49;

  /**
   * This is the last number handled by internalGetViewDataBinding0. The dispatcher computes (50 -
   * 1) / 50 = 0, so 50 stays in the first block. Without the subtraction, 50 / 50 would be 1, and
   * fragment_log_file_content would be routed to internalGetViewDataBinding1. That method has no
   * case 50, so it would return null for a perfectly valid view.
   */
  private static final int LAYOUT_FRAGMENTLOGFILECONTENT = 50;

  /**
   * This is the first value of the second block: (51 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, whose first label is case 51. Moving a layout across a block
   * boundary means moving its whole case into the other switch method, not just changing this
   * number. Otherwise the dispatcher sends it to a method that has no case for it, and
   * getDataBinder returns null.
   */
  private static final int LAYOUT_FRAGMENTLOGFILELIST = 51;

  private static final int LAYOUT_FRAGMENTMALICIOUS = 52;

  private static final int LAYOUT_FRAGMENTMALICIOUSREASON = 53;

  private static final int LAYOUT_FRAGMENTMALICIOUSTAB = 54;

  private static final int LAYOUT_FRAGMENTMANAGEEXPIRED = 55;

  private static final int LAYOUT_FRAGMENTMSGDELETEERASECORE = 56;

  private static final int LAYOUT_FRAGMENTMSGREMOVEMINI = 57;

  private static final int LAYOUT_FRAGMENTNETWORK = 58;

  private static final int LAYOUT_FRAGMENTNETWORKINSPECTIONEXPIRED = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMOBILEAPPEXPIRED = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTONBOARDINGBLUETOOTHNEEDED = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGCHECKGREENLIGHT = 63;

  /**
   * Layouts 64 and 65, fragment_on_boarding_congrats and fragment_on_boarding_congratulations, are
   * separate entries with separate bindings. Every tag test in the switch methods is
   * String.equals, so layout/fragment_on_boarding_congrats_0 matches only case 64 and the longer
   * tag only case 65. No prefix or partial matching happens anywhere in the lookup, so similar
   * names never fall through to each other.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGCONGRATS = 64;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS = 65;

  private static final int LAYOUT_FRAGMENTONBOARDINGCREATENETWORK = 66;

  private static final int LAYOUT_FRAGMENTONBOARDINGENABLEBLUETOOTH = 67;

  private static final int LAYOUT_FRAGMENTONBOARDINGERRORBASE = 68;

  private static final int LAYOUT_FRAGMENTONBOARDINGEULA = 69;

  private static final int LAYOUT_FRAGMENTONBOARDINGPERMISSIONS = 70;

  private static final int LAYOUT_FRAGMENTONBOARDINGRESTOREHISTORY = 71;

  private static final int LAYOUT_FRAGMENTONBOARDINGSECUREINTERNET = 72;

  private static final int LAYOUT_FRAGMENTONBOARDINGSELECTDEVICE = 73;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTATICIPSETTINGS = 74;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTATICIPSUMMARY = 75;

  private static final int LAYOUT_FRAGMENTONBOARDINGTIPS = 76;

  private static final int LAYOUT_FRAGMENTONBOARDINGTIPSLOADING = 77;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALCLEANUP = 78;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALLETSBEGIN = 79;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSELECTCURRENT = 80;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSETUPINSTRUCTIONBASE = 81;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALWHATTOEXPECT = 82;

  private static final int LAYOUT_FRAGMENTONBOARDINGUNABLETOCONTINUE = 83;

  private static final int LAYOUT_FRAGMENTONBOARDINGUNLOCK = 84;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 85;

  private static final int LAYOUT_FRAGMENTPAGEMALICIOUS = 86;

  private static final int LAYOUT_FRAGMENTPAGESECURITYACTIVITIES = 87;

  private static final int LAYOUT_FRAGMENTPAGESECURITYCONTRIBUTORS = 88;

  private static final int LAYOUT_FRAGMENTPAGESECURITYNORTON = 89;

  private static final int LAYOUT_FRAGMENTPEOPLEDEVICES = 90;

  private static final int LAYOUT_FRAGMENTPEOPLEEXPIRED = 91;

  private static final int LAYOUT_FRAGMENTPEOPLEPROFILE = 92;

  private static final int LAYOUT_FRAGMENTPIN = 93;

  private static final int LAYOUT_FRAGMENTPORTFORWARDINGEDIT = 94;

  private static final int LAYOUT_FRAGMENTPORTFORWARDINGRULES = 95;

  private static final int LAYOUT_FRAGMENTPPPOE = 96;

  private static final int LAYOUT_FRAGMENTPRIORITYDEVICE = 97;

  private static final int LAYOUT_FRAGMENTREMOVECOREOPTIONS = 98;

  private static final int LAYOUT_FRAGMENTRESERVATIONEDIT = 99;

  /**
   * This is the last value of the second block: (100 - 1) / 50 = 1, so fragment_reservation_rules
   * is resolved by internalGetViewDataBinding1, whose switch ends with case 100. Integer division
   * drops the remainder 49, which is why 100 and 51 share a block while 101 does not.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONRULES = 100;

  /**
   * (101 - 1) / 50 = 2, so this value and every value up to 150 go to internalGetViewDataBinding2.
   * fragment_router_details, numbered 101, is therefore looked up in a different method from
   * fragment_reservation_rules at 100, although both sit next to each other in this list.
   */
  private static final int LAYOUT_FRAGMENTROUTERDETAILS = 101;

  private static final int LAYOUT_FRAGMENTROUTERINFO = 102;

  private static final int LAYOUT_FRAGMENTSECURITY = 103;

  private static final int LAYOUT_FRAGMENTSELECTDURATION = 104;

  private static final int LAYOUT_FRAGMENTSETTINGSCATEGORY = 105;

  private static final int LAYOUT_FRAGMENTSETTINGSCATEGORYLIST = 106;

  private static final int LAYOUT_FRAGMENTSETTINGSSECURITYIOTINSIGHT = 107;

  private static final int LAYOUT_FRAGMENTTHREATSANDTRAFFIC = 108;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKED = 109;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDDETAILEDINFO = 110;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDDEVICELIST = 111;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDEXPIRED = 112;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDPERCATEGORYLIST = 113;

  private static final int LAYOUT_FRAGMENTTHREATSBLOCKEDPERDEVICELIST = 114;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 115;

  private static final int LAYOUT_FRAGMENTTRAFFICSCANNED = 116;

  private static final int LAYOUT_FRAGMENTUPNP = 117;

  private static final int LAYOUT_FRAGMENTUPNPDEVICEDETAIL = 118;

  private static final int LAYOUT_FRAGMENTWEBSITEEDITURL = 119;

  private static final int LAYOUT_FRAGMENTWEBSITELIST = 120;

  private static final int LAYOUT_FRAGMENTWEBSITES = 121;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 122;

  private static final int LAYOUT_FRAGMENTWIRELESS = 123;

  private static final int LAYOUT_HOMESUBSCRIPTIONHEADER = 124;

  private static final int LAYOUT_IOTFRAGMENTDEVICEDETAILS = 125;

  private static final int LAYOUT_IOTFRAGMENTSHOWDEVICEHEADER = 126;

  private static final int LAYOUT_IOTFRAGMENTSHOWLEVEL = 127;

  private static final int LAYOUT_LAYOUTIPINPUT = 128;

  private static final int LAYOUT_LAYOUTNETWORKEDIT = 129;

  private static final int LAYOUT_LAYOUTNETWORKPREVIEW = 130;

  private static final int LAYOUT_LAYOUTSIMPLESWITCH = 131;

  private static final int LAYOUT_NAVHEADERMAIN = 132;

  private static final int LAYOUT_NAVHEADERSUBSCRIPTION = 133;

  private static final int LAYOUT_NETWORKFILTERSPINNERITEM = 134;

  private static final int LAYOUT_NETWORKSETTINGITEM = 135;

  private static final int LAYOUT_NOINTERNETVIEW = 136;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENTTAB = 137;

  private static final int LAYOUT_ONBOARDINGTOOLBAR = 138;

  private static final int LAYOUT_ONBOARDINGTOOLBARDARK = 139;

  private static final int LAYOUT_PEOPLEBEDTIMEITEMSWITCH = 140;

  private static final int LAYOUT_PEOPLECOMMONITEMDEVICE = 141;

  private static final int LAYOUT_PEOPLECOMMONITEMFILTERLEVEL = 142;

  private static final int LAYOUT_PEOPLECOMMONITEMHEADERSECTION = 143;

  private static final int LAYOUT_PEOPLECOMMONITEMTIME = 144;

  private static final int LAYOUT_PEOPLECOMMONITEMWEBSITES = 145;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMHEADER = 146;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMSWITCH = 147;

  private static final int LAYOUT_PEOPLEDAILYTIMELIMITSITEMTIME = 148;

  private static final int LAYOUT_PEOPLEDEVICESITEMHEADER = 149;

  /**
   * This is the highest number of the third block: (150 - 1) / 50 = 149 / 50 = 2, so
   * people_devices_item_header_section is matched by case 150 in internalGetViewDataBinding2. The
   * next constant, 151, already belongs to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PEOPLEDEVICESITEMHEADERSECTION = 150;

  /**
   * This value opens the fourth block: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3,
   * whose first case is 151 and checks the tag layout/people_devices_item_progress_section_0.
   * people_devices_item_header_section just above, at 150, is handled one method earlier, so the
   * two neighbouring layouts live in different switch methods.
   */
  private static final int LAYOUT_PEOPLEDEVICESITEMPROGRESSSECTION = 151;

  private static final int LAYOUT_PEOPLEFILTERLEVELITEMENTRY = 152;

  private static final int LAYOUT_PEOPLEFILTERLEVELITEMHEADER = 153;

  private static final int LAYOUT_PEOPLELISTADDLICENSERENEW = 154;

  private static final int LAYOUT_PEOPLELISTITEMGROUP = 155;

  private static final int LAYOUT_PEOPLELISTITEMHEADER = 156;

  private static final int LAYOUT_PEOPLELISTITEMHEADEREMPTY = 157;

  private static final int LAYOUT_PEOPLELISTITEMPERSON = 158;

  private static final int LAYOUT_PEOPLELISTITEMPERSONAVATARLAYOUT = 159;

  private static final int LAYOUT_PEOPLEPARENTALCONTROLSSWITCH = 160;

  private static final int LAYOUT_PEOPLEPERSONITEMHEADER = 161;

  private static final int LAYOUT_PEOPLESAVEITEMHEADER = 162;

  private static final int LAYOUT_PORTFORWARDINGRULESITEMLAYOUT = 163;

  private static final int LAYOUT_RENEWNOW = 164;

  private static final int LAYOUT_REPORTACTIVITY = 165;

  private static final int LAYOUT_RESERVATIONRULESITEMLAYOUT = 166;

  private static final int LAYOUT_RESETTINGFRAGMENTPROGRESS = 167;

  private static final int LAYOUT_ROWCONTRIBUTOR = 168;

  private static final int LAYOUT_ROWDEVICE = 169;

  private static final int LAYOUT_ROWTIMEZONE = 170;

  private static final int LAYOUT_SECURITYDEVICE = 171;

  private static final int LAYOUT_SECURITYSCORE = 172;

  private static final int LAYOUT_SECURITYTABLAYOUT = 173;

  private static final int LAYOUT_SPINNERDROPDOWNVIEW = 174;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSLAYOUT = 175;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSLEGAL = 176;

  private static final int LAYOUT_SUBSCRIPTIONBENEFITSWHATHAPPENS = 177;

  private static final int LAYOUT_SUBSCRIPTIONTOOLBAR = 178;

  private static final int LAYOUT_TOOLBAR = 179;

  private static final int LAYOUT_TRAFFICSCANNEDDIALOGDATEPICKER = 180;

  private static final int LAYOUT_TRAFFICSCANNEDLISTITEM = 181;

  private static final int LAYOUT_VIEWHOLDERABOUTSINGLECLICKABLE = 182;

  private static final int LAYOUT_VIEWHOLDERBLOCKEDTYPEFILTER = 183;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILCONNECTEDTO = 184;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILGAMING = 185;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILHEADER = 186;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILINSTALL = 187;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILMANAGED = 188;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILQUARANTINED = 189;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILSELECTIONROW = 190;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILVULNERABILITIES = 191;

  private static final int LAYOUT_VIEWHOLDERDEVICEDETAILSINFO = 192;

  private static final int LAYOUT_VIEWHOLDERDEVICEIOTINSIGHT = 193;

  private static final int LAYOUT_VIEWHOLDERDEVICETHREATSCOUNT = 194;

  private static final int LAYOUT_VIEWHOLDERDEVICETHREATSOLDCOUNT = 195;

  private static final int LAYOUT_VIEWHOLDERERRORBULLETPOINT = 196;

  private static final int LAYOUT_VIEWHOLDERERRORHEADER = 197;

  private static final int LAYOUT_VIEWHOLDERERRORSTEPIMAGE = 198;

  private static final int LAYOUT_VIEWHOLDERERRORSTEPINDEX = 199;

  /**
   * This is the last literal-numbered case: 200 gives (200 - 1) / 50 = 3, so view_holder_file_name
   * is matched in internalGetViewDataBinding3. Up to this point, each value is written twice in
   * the file, here and as a number in a case label, and the two copies are not tied together by
   * the compiler.
   */
  private static final int LAYOUT_VIEWHOLDERFILENAME = 200;

  /**
   * From this constant up to 247, internalGetViewDataBinding4 uses the numbers by name as case
   * labels. That works only because each one is a private static final int with a constant
   * initializer, which makes it a compile-time constant. Two of these constants with the same
   * value would be a duplicate case label, and the class would not compile. A duplicate among 1 to
   * 200 would compile and silently route two layouts to one case.
   */
  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN = 201;

  private static final int LAYOUT_VIEWHOLDERGUESTNETWORKENABLE = 202;

  private static final int LAYOUT_VIEWHOLDERHOMECONNECTIONSTATUS = 203;

  private static final int LAYOUT_VIEWHOLDERHOMECOREGRID = 204;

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
   * This is the highest value in use: (247 - 1) / 50 = 4, the last block the dispatcher knows.
   * Numbers 248 to 250 would still reach internalGetViewDataBinding4 but match no case there and
   * yield null. At 251 and above, (251 - 1) / 50 = 5, which the dispatcher's switch does not list,
   * so getDataBinder falls through to its final return null.
   */
  private static final int LAYOUT_VIEWONBOARDINGBLEMESSAGE = 247;

  /**
   * The capacity of 247 equals both the number of LAYOUT_ constants and the highest value. It is
   * only an initial size, because SparseIntArray grows when more keys are put. A mismatch after
   * adding layouts costs a reallocation, not wrong results. Keeping it equal to the count avoids
   * that growth once the table is filled. SparseIntArray holds keys sorted and finds them by
   * binary search, so a lookup is O(log n), about 8 comparisons for 247 entries. Unlike a
   * HashMap<Integer, Integer>, it stores primitive ints without boxing. The field is static and
   * final, so one table is shared by every instance of this mapper. final fixes only the
   * reference: the entries themselves can still be changed by put calls.
   *
   * 247 is only the starting capacity. The array can hold more keys, and the size does not limit
   * which layout ids are accepted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  static {
    // This block runs once, when the class is initialized. The field declaration comes earlier in
    // the source, so its initializer has already created the empty array by the time the puts run.
    // Each put stores the generated R.layout id as the key and the private number as the value, so
    // getDataBinder can turn the id a caller passes in into a number from 1 to 247. A second put
    // with a key that is already present would replace the earlier value rather than add another
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.about_item_firmware_layout, LAYOUT_ABOUTITEMFIRMWARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.about_item_layout, LAYOUT_ABOUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.account_renewed, LAYOUT_ACCOUNTRENEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_network_bandwidth, LAYOUT_ACTIVITYNETWORKBANDWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_network_priority, LAYOUT_ACTIVITYNETWORKPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_people, LAYOUT_ACTIVITYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.add_another_core, LAYOUT_ADDANOTHERCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.bandwidth_list_item, LAYOUT_BANDWIDTHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.component_loading_indicator, LAYOUT_COMPONENTLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.component_on_boarding_core, LAYOUT_COMPONENTONBOARDINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.component_time_remaining, LAYOUT_COMPONENTTIMEREMAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.device_edit_box, LAYOUT_DEVICEEDITBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.device_edit_list, LAYOUT_DEVICEEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.device_list_header, LAYOUT_DEVICELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.device_list_item_device, LAYOUT_DEVICELISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_help_ex, LAYOUT_DIALOGHELPEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_help_signals, LAYOUT_DIALOGHELPSIGNALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_quarantine, LAYOUT_DIALOGQUARANTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.dialog_rover_progress, LAYOUT_DIALOGROVERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_account_multiple, LAYOUT_FRAGMENTACCOUNTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_bandwidth_consumption, LAYOUT_FRAGMENTBANDWIDTHCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_bandwidth_sub, LAYOUT_FRAGMENTBANDWIDTHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_brightness, LAYOUT_FRAGMENTBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_coppa, LAYOUT_FRAGMENTCOPPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_core_wifi, LAYOUT_FRAGMENTCOREWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_core_wifi_entry, LAYOUT_FRAGMENTCOREWIFIENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_device_detail_edit_field, LAYOUT_FRAGMENTDEVICEDETAILEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_device_detail_edit_info, LAYOUT_FRAGMENTDEVICEDETAILEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_dialog_two_buttons, LAYOUT_FRAGMENTDIALOGTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_dns, LAYOUT_FRAGMENTDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_general_loading, LAYOUT_FRAGMENTGENERALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_guest_network, LAYOUT_FRAGMENTGUESTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_guest_network_edit_name_password, LAYOUT_FRAGMENTGUESTNETWORKEDITNAMEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_guest_network_edit_time, LAYOUT_FRAGMENTGUESTNETWORKEDITTIME);
    // Here is a worked path. getDataBinder, called with R.layout.fragment_home, reads 48 from this
    // entry. It computes (48 - 1) / 50 = 0 and calls internalGetViewDataBinding0. Case 48 there
    // builds FragmentHomeBindingImpl only if the root view's tag equals layout/fragment_home_0. If
    // this put were missing, the same call would return null before the tag is even read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_inspection, LAYOUT_FRAGMENTINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_log_file_content, LAYOUT_FRAGMENTLOGFILECONTENT);
    // fragment_log_file_list maps to 51, the first number whose case lives in
    // internalGetViewDataBinding1. fragment_log_file_content on the line above maps to 50 and
    // still belongs to internalGetViewDataBinding0. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_log_file_list, LAYOUT_FRAGMENTLOGFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_malicious, LAYOUT_FRAGMENTMALICIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_malicious_reason, LAYOUT_FRAGMENTMALICIOUSREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_malicious_tab, LAYOUT_FRAGMENTMALICIOUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_manage_expired, LAYOUT_FRAGMENTMANAGEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_msg_delete_erase_core, LAYOUT_FRAGMENTMSGDELETEERASECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_msg_remove_mini, LAYOUT_FRAGMENTMSGREMOVEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_network_inspection_expired, LAYOUT_FRAGMENTNETWORKINSPECTIONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_notification_mobile_app_expired, LAYOUT_FRAGMENTNOTIFICATIONMOBILEAPPEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_bluetooth_needed, LAYOUT_FRAGMENTONBOARDINGBLUETOOTHNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_check_green_light, LAYOUT_FRAGMENTONBOARDINGCHECKGREENLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_congrats, LAYOUT_FRAGMENTONBOARDINGCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_congratulations, LAYOUT_FRAGMENTONBOARDINGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_create_network, LAYOUT_FRAGMENTONBOARDINGCREATENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_enable_bluetooth, LAYOUT_FRAGMENTONBOARDINGENABLEBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_error_base, LAYOUT_FRAGMENTONBOARDINGERRORBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_eula, LAYOUT_FRAGMENTONBOARDINGEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_permissions, LAYOUT_FRAGMENTONBOARDINGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_restore_history, LAYOUT_FRAGMENTONBOARDINGRESTOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_secure_internet, LAYOUT_FRAGMENTONBOARDINGSECUREINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_select_device, LAYOUT_FRAGMENTONBOARDINGSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_static_ip_settings, LAYOUT_FRAGMENTONBOARDINGSTATICIPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_static_ip_summary, LAYOUT_FRAGMENTONBOARDINGSTATICIPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tips, LAYOUT_FRAGMENTONBOARDINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tips_loading, LAYOUT_FRAGMENTONBOARDINGTIPSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tutorial_clean_up, LAYOUT_FRAGMENTONBOARDINGTUTORIALCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tutorial_lets_begin, LAYOUT_FRAGMENTONBOARDINGTUTORIALLETSBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tutorial_select_current, LAYOUT_FRAGMENTONBOARDINGTUTORIALSELECTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tutorial_setup_instruction_base, LAYOUT_FRAGMENTONBOARDINGTUTORIALSETUPINSTRUCTIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_tutorial_what_to_expect, LAYOUT_FRAGMENTONBOARDINGTUTORIALWHATTOEXPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_unable_to_continue, LAYOUT_FRAGMENTONBOARDINGUNABLETOCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_unlock, LAYOUT_FRAGMENTONBOARDINGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_on_boarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_page_malicious, LAYOUT_FRAGMENTPAGEMALICIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_page_security_activities, LAYOUT_FRAGMENTPAGESECURITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_page_security_contributors, LAYOUT_FRAGMENTPAGESECURITYCONTRIBUTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_page_security_norton, LAYOUT_FRAGMENTPAGESECURITYNORTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_people_devices, LAYOUT_FRAGMENTPEOPLEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_people_expired, LAYOUT_FRAGMENTPEOPLEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_people_profile, LAYOUT_FRAGMENTPEOPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_port_forwarding_edit, LAYOUT_FRAGMENTPORTFORWARDINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_port_forwarding_rules, LAYOUT_FRAGMENTPORTFORWARDINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_pppoe, LAYOUT_FRAGMENTPPPOE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_priority_device, LAYOUT_FRAGMENTPRIORITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_remove_core_options, LAYOUT_FRAGMENTREMOVECOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_reservation_edit, LAYOUT_FRAGMENTRESERVATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_reservation_rules, LAYOUT_FRAGMENTRESERVATIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_router_details, LAYOUT_FRAGMENTROUTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_router_info, LAYOUT_FRAGMENTROUTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_select_duration, LAYOUT_FRAGMENTSELECTDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_settings_category, LAYOUT_FRAGMENTSETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_settings_category_list, LAYOUT_FRAGMENTSETTINGSCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_settings_security_iot_insight, LAYOUT_FRAGMENTSETTINGSSECURITYIOTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_and_traffic, LAYOUT_FRAGMENTTHREATSANDTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked, LAYOUT_FRAGMENTTHREATSBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked_detailed_info, LAYOUT_FRAGMENTTHREATSBLOCKEDDETAILEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked_device_list, LAYOUT_FRAGMENTTHREATSBLOCKEDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked_expired, LAYOUT_FRAGMENTTHREATSBLOCKEDEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked_per_category_list, LAYOUT_FRAGMENTTHREATSBLOCKEDPERCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_threats_blocked_per_device_list, LAYOUT_FRAGMENTTHREATSBLOCKEDPERDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_time_zone, LAYOUT_FRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_traffic_scanned, LAYOUT_FRAGMENTTRAFFICSCANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_upnp, LAYOUT_FRAGMENTUPNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_upnp_device_detail, LAYOUT_FRAGMENTUPNPDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_website_edit_url, LAYOUT_FRAGMENTWEBSITEEDITURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_website_list, LAYOUT_FRAGMENTWEBSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_websites, LAYOUT_FRAGMENTWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.fragment_wireless, LAYOUT_FRAGMENTWIRELESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.home_subscription_header, LAYOUT_HOMESUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.iot_fragment_device_details, LAYOUT_IOTFRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.iot_fragment_show_device_header, LAYOUT_IOTFRAGMENTSHOWDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.iot_fragment_show_level, LAYOUT_IOTFRAGMENTSHOWLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.layout_ip_input, LAYOUT_LAYOUTIPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.layout_network_edit, LAYOUT_LAYOUTNETWORKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.layout_network_preview, LAYOUT_LAYOUTNETWORKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.layout_simple_switch, LAYOUT_LAYOUTSIMPLESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.nav_header_subscription, LAYOUT_NAVHEADERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.network_filter_spinner_item, LAYOUT_NETWORKFILTERSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.network_setting_item, LAYOUT_NETWORKSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.no_internet_view, LAYOUT_NOINTERNETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.notifications_fragment_tab, LAYOUT_NOTIFICATIONSFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.onboarding_toolbar, LAYOUT_ONBOARDINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.onboarding_toolbar_dark, LAYOUT_ONBOARDINGTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_bedtime_item_switch, LAYOUT_PEOPLEBEDTIMEITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_common_item_device, LAYOUT_PEOPLECOMMONITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_common_item_filter_level, LAYOUT_PEOPLECOMMONITEMFILTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_common_item_header_section, LAYOUT_PEOPLECOMMONITEMHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_common_item_time, LAYOUT_PEOPLECOMMONITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_common_item_websites, LAYOUT_PEOPLECOMMONITEMWEBSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_daily_time_limits_item_header, LAYOUT_PEOPLEDAILYTIMELIMITSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_daily_time_limits_item_switch, LAYOUT_PEOPLEDAILYTIMELIMITSITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_daily_time_limits_item_time, LAYOUT_PEOPLEDAILYTIMELIMITSITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_devices_item_header, LAYOUT_PEOPLEDEVICESITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_devices_item_header_section, LAYOUT_PEOPLEDEVICESITEMHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_devices_item_progress_section, LAYOUT_PEOPLEDEVICESITEMPROGRESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_filter_level_item_entry, LAYOUT_PEOPLEFILTERLEVELITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_filter_level_item_header, LAYOUT_PEOPLEFILTERLEVELITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_add_license_renew, LAYOUT_PEOPLELISTADDLICENSERENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_item_group, LAYOUT_PEOPLELISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_item_header, LAYOUT_PEOPLELISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_item_header_empty, LAYOUT_PEOPLELISTITEMHEADEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_item_person, LAYOUT_PEOPLELISTITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_list_item_person_avatar_layout, LAYOUT_PEOPLELISTITEMPERSONAVATARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_parental_controls_switch, LAYOUT_PEOPLEPARENTALCONTROLSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_person_item_header, LAYOUT_PEOPLEPERSONITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.people_save_item_header, LAYOUT_PEOPLESAVEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.port_forwarding_rules_item_layout, LAYOUT_PORTFORWARDINGRULESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.renew_now, LAYOUT_RENEWNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.report_activity, LAYOUT_REPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.reservation_rules_item_layout, LAYOUT_RESERVATIONRULESITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.resetting_fragment_progress, LAYOUT_RESETTINGFRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.row_contributor, LAYOUT_ROWCONTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.row_device, LAYOUT_ROWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.row_timezone, LAYOUT_ROWTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.security_device, LAYOUT_SECURITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.security_score, LAYOUT_SECURITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.security_tab_layout, LAYOUT_SECURITYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.spinner_drop_down_view, LAYOUT_SPINNERDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.subscription_benefits_layout, LAYOUT_SUBSCRIPTIONBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.subscription_benefits_legal, LAYOUT_SUBSCRIPTIONBENEFITSLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.subscription_benefits_what_happens, LAYOUT_SUBSCRIPTIONBENEFITSWHATHAPPENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.subscription_toolbar, LAYOUT_SUBSCRIPTIONTOOLBAR);
    // A layout missing from this block is unknown to getDataBinder even when a case for its number
    // exists. The lookup returns 0, the positive test fails, and null comes back without the tag
    // being read. toolbar, for instance, reaches case 179 in internalGetViewDataBinding3 only
    // through this entry, because the switch methods are never entered with a number that did not
    // come from here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.traffic_scanned_dialog_date_picker, LAYOUT_TRAFFICSCANNEDDIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.traffic_scanned_list_item, LAYOUT_TRAFFICSCANNEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_about_single_clickable, LAYOUT_VIEWHOLDERABOUTSINGLECLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_blocked_type_filter, LAYOUT_VIEWHOLDERBLOCKEDTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_connected_to, LAYOUT_VIEWHOLDERDEVICEDETAILCONNECTEDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_gaming, LAYOUT_VIEWHOLDERDEVICEDETAILGAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_header, LAYOUT_VIEWHOLDERDEVICEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_install, LAYOUT_VIEWHOLDERDEVICEDETAILINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_managed, LAYOUT_VIEWHOLDERDEVICEDETAILMANAGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_quarantined, LAYOUT_VIEWHOLDERDEVICEDETAILQUARANTINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_selection_row, LAYOUT_VIEWHOLDERDEVICEDETAILSELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_detail_vulnerabilities, LAYOUT_VIEWHOLDERDEVICEDETAILVULNERABILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_details_info, LAYOUT_VIEWHOLDERDEVICEDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_iot_insight, LAYOUT_VIEWHOLDERDEVICEIOTINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_threats_count, LAYOUT_VIEWHOLDERDEVICETHREATSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_device_threats_old_count, LAYOUT_VIEWHOLDERDEVICETHREATSOLDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_error_bullet_point, LAYOUT_VIEWHOLDERERRORBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_error_header, LAYOUT_VIEWHOLDERERRORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_error_step_image, LAYOUT_VIEWHOLDERERRORSTEPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_error_step_index, LAYOUT_VIEWHOLDERERRORSTEPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_file_name, LAYOUT_VIEWHOLDERFILENAME);
    // This is the first entry whose number, 201, is used by name in a case label. If
    // LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN were renumbered, this put and the case in
    // internalGetViewDataBinding4 would follow it automatically. The new value would still have to
    // stay between 201 and 250 for the dispatcher to reach that method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_guest_network_allow_join, LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_guest_network_enable, LAYOUT_VIEWHOLDERGUESTNETWORKENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_connection_status, LAYOUT_VIEWHOLDERHOMECONNECTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_core_grid, LAYOUT_VIEWHOLDERHOMECOREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_network_grid, LAYOUT_VIEWHOLDERHOMENETWORKGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_people_expired, LAYOUT_VIEWHOLDERHOMEPEOPLEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_people_grid, LAYOUT_VIEWHOLDERHOMEPEOPLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_security_score, LAYOUT_VIEWHOLDERHOMESECURITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_home_wifi_warning, LAYOUT_VIEWHOLDERHOMEWIFIWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_inspection, LAYOUT_VIEWHOLDERINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_network_name, LAYOUT_VIEWHOLDERNETWORKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_network_speed_result, LAYOUT_VIEWHOLDERNETWORKSPEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_item, LAYOUT_VIEWHOLDERNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_setting_explain, LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_setting_info, LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_setting_subswitch, LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSUBSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_setting_switch, LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_notification_setting_title, LAYOUT_VIEWHOLDERNOTIFICATIONSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_device, LAYOUT_VIEWHOLDERONBOARDINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_error_button, LAYOUT_VIEWHOLDERONBOARDINGERRORBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_error_step_index, LAYOUT_VIEWHOLDERONBOARDINGERRORSTEPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_error_title, LAYOUT_VIEWHOLDERONBOARDINGERRORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_tip, LAYOUT_VIEWHOLDERONBOARDINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_on_boarding_title, LAYOUT_VIEWHOLDERONBOARDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_picker, LAYOUT_VIEWHOLDERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_router_title, LAYOUT_VIEWHOLDERROUTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_section_title, LAYOUT_VIEWHOLDERSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_section_warning_guest, LAYOUT_VIEWHOLDERSECTIONWARNINGGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_selection_item, LAYOUT_VIEWHOLDERSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_selection_remove_item, LAYOUT_VIEWHOLDERSELECTIONREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threat_count_annual, LAYOUT_VIEWHOLDERTHREATCOUNTANNUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threat_count_item, LAYOUT_VIEWHOLDERTHREATCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threat_count_type, LAYOUT_VIEWHOLDERTHREATCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threats_blocked_detailed_date, LAYOUT_VIEWHOLDERTHREATSBLOCKEDDETAILEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threats_blocked_per_category_list_item, LAYOUT_VIEWHOLDERTHREATSBLOCKEDPERCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_threats_per_device_category, LAYOUT_VIEWHOLDERTHREATSPERDEVICECATEGORY);
    // Here is a worked path for the last block. R.layout.view_holder_toggler maps to 237, and (237
    // - 1) / 50 = 4 selects internalGetViewDataBinding4. The case labelled
    // LAYOUT_VIEWHOLDERTOGGLER then demands the tag layout/view_holder_toggler_0 before returning
    // a new ViewHolderTogglerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_toggler, LAYOUT_VIEWHOLDERTOGGLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_traffic_scanned_total, LAYOUT_VIEWHOLDERTRAFFICSCANNEDTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_two_line_selection_item, LAYOUT_VIEWHOLDERTWOLINESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_upnp_device_detail_header, LAYOUT_VIEWHOLDERUPNPDEVICEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_upnp_device_detail_port_info, LAYOUT_VIEWHOLDERUPNPDEVICEDETAILPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_upnp_main, LAYOUT_VIEWHOLDERUPNPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_website_add_button, LAYOUT_VIEWHOLDERWEBSITEADDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_website_list_empty, LAYOUT_VIEWHOLDERWEBSITELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_website_url, LAYOUT_VIEWHOLDERWEBSITEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_holder_what_to_do, LAYOUT_VIEWHOLDERWHATTODO);
    // After this last put, the table holds one entry per LAYOUT_ constant. The static block is the
    // only writer shown; every later access, in getDataBinder and in the View[] overload, is a
    // get. The JVM finishes class initialization before another thread can call into the class, so
    // those reads see the filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanretro.rover.R.layout.view_on_boarding_ble_message, LAYOUT_VIEWONBOARDINGBLEMESSAGE);
  }

  /**
   * Maps an internal layout number and the root view's tag to the matching generated binding class.
   * Each case ties one number to exactly one layout name. That name appears three times in the case:
   * in the expected tag, in the class built, and in the error text. When adding or renaming a
   * layout, change all three together. Otherwise the tag check in that case rejects every view of
   * that layout.
   *
   * Picks the generated binding implementation for internal layout ids 1 to 50 and checks
   * the layout tag; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder is the only caller. It passes the number it read from
    // INTERNAL_LAYOUT_ID_LOOKUP only after confirming that the number is positive, that
    // (internalId - 1) / 50 is 0, and that the tag is not null. On every call the shown code
    // makes, internalId is therefore between 1 and 50, and tag is a non-null object.
    switch(internalId) {
        // Each case has the same two steps: compare the tag, then either construct the binding
        // from the component and the root view, or throw. For example, with id 1 and the tag
        // layout/about_item_firmware_layout_0, equals returns true and a new
        // AboutItemFirmwareLayoutBindingImpl is returned. Any other tag value, such as the tag of
        // a different layout, skips the return and reaches the throw that closes the case.
        case 1: {
          // The literal is the receiver of equals, so the call works whatever the tag object is. A
          // tag that is not a String, for example an Integer, makes equals return false rather
          // than throw ClassCastException. The case then throws IllegalArgumentException. Only an
          // exact character-for-character match of the whole string is accepted.
          if ("layout/about_item_firmware_layout_0".equals(tag)) {
            // A fresh binding object is created on every call. Nothing in this mapper caches
            // bindings, so two calls for the same view produce two distinct objects. The component
            // passed to getDataBinder goes to the constructor as it was received, possibly null,
            // with no check here.
            return new AboutItemFirmwareLayoutBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString, so the
          // value actually found appears in the exception text. Reaching this throw means the
          // layout id was recognised but the view carries some other tag. For an id it handles,
          // this method either returns a new binding or throws; it does not return null.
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
        // Here is an example trace. getDataBinder with R.layout.activity_main reads 6, computes (6
        // - 1) / 50 = 0, and reaches this case. The view must carry exactly
        // layout/activity_main_0. Otherwise the exception below reports activity_main together
        // with the tag actually found, which helps tell a wrong layout id apart from a wrong view.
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
        // dialog_help, dialog_help_ex and dialog_help_signals are separate cases: 23, 24 and 25.
        // The comparison is exact, so layout/dialog_help_ex_0 fails here even though it starts
        // with the same characters. A view of another kind passed with R.layout.dialog_help ends
        // at the throw below, not at case 24. The caller's layout id decides the case, and the tag
        // only confirms it.
        case 23: {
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
        // Cases 37, 38 and 39 cover fragment_device_detail_edit_field,
        // fragment_device_detail_edit_info and fragment_device_details. The number from the lookup
        // table decides which case runs, so the R.layout id the caller passes decides it, never
        // the tag. The tag only confirms the choice, and a mismatch throws rather than searching
        // the other cases.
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
        // This is the highest id this method handles. getDataBinder sends 50 here because (50 - 1)
        // / 50 is 0. Id 51 gives 1 and goes to internalGetViewDataBinding1 instead, so adding a
        // case 51 to this switch would be dead code.
        case 50: {
          if ("layout/fragment_log_file_content_0".equals(tag)) {
            return new FragmentLogFileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_file_content is invalid. Received: " + tag);
        }
        // This method ends with a default label, while the four other switch methods fall out of
        // their switch and return null after it. An unmatched number gives null either way, and
        // getDataBinder passes that null on to its caller unchanged.
        default:
          return null;
    }
  }

  /**
   * Resolves a layout id and the root view's tag to a concrete binding class. This part handles ids
   * 51 to 100 only. Each id is tied to exactly one layout name, so renumbering a layout means moving
   * both its case label and its tag string together.
   *
   * Maps a layout id in the 51 to 100 range to the matching binding implementation,
   * after checking the view's tag against the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Here the parameter is named localizedLayoutId instead of internalId, but it carries the same
    // private number read from INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder calls this method only
    // when (localizedLayoutId - 1) / 50 is 1, which holds for values 51 through 100, and only
    // after it has rejected a null tag.
    switch(localizedLayoutId) {
      // Here is an example. R.layout.fragment_log_file_list maps to 51, and (51 - 1) / 50 = 1, so
      // the call lands here. The tag layout/fragment_log_file_list_0 returns a new
      // FragmentLogFileListBindingImpl. The tag of its neighbour fragment_log_file_content, which
      // belongs to case 50 in the previous method, would throw here instead.
      case 51: {
        if ("layout/fragment_log_file_list_0".equals(tag)) {
          return new FragmentLogFileListBindingImpl(component, view);
        }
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
      // Case 64 accepts only layout/fragment_on_boarding_congrats_0. A view tagged for the
      // similarly named layout of case 65 is rejected here with IllegalArgumentException, even
      // when the two layouts look alike, because the id the caller passed selected this case.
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
      // This is the longest tag in this block. equals compares every character, so a single
      // changed character in either this literal or the layout's tag makes every view of this
      // layout fail with IllegalArgumentException. No other case is tried.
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
      // This is the upper boundary of this method: (100 - 1) / 50 = 1, so
      // fragment_reservation_rules is matched here. Without the subtraction in the dispatcher, 100
      // / 50 = 2 would send it to internalGetViewDataBinding2, which starts at 101 and would
      // return null.
      case 100: {
        if ("layout/fragment_reservation_rules_0".equals(tag)) {
          return new FragmentReservationRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_rules is invalid. Received: " + tag);
      }
    }
    // Only a number outside 51 to 100 reaches this line, and getDataBinder does not pass one.
    // Every case above returns or throws. Falling out of the switch here gives the same null as
    // the default label in internalGetViewDataBinding0.
    return null;
  }

  /**
   * Turns an internal layout id plus the tag read from a view into the matching generated
   * ViewDataBinding. Each case ties one id, one expected tag string and one binding class together,
   * so renumbering, renaming or reordering a layout means changing all three in the same case.
   */
  // Maps layout ids 101-150 to their generated bindings after checking the supplied tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Integer division groups 101 to 150 together: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2,
    // because 149 / 50 drops the remainder 49. Any number the dispatcher sends here has already
    // passed the positive test and the null-tag check in getDataBinder.
    switch(internalId) {
      // Here is an example. R.layout.fragment_router_details maps to 101. With the tag
      // layout/fragment_router_details_0, this case returns a new
      // FragmentRouterDetailsBindingImpl. A view tagged for fragment_router_info, case 102, passed
      // with this layout id throws instead.
      case  101: {
        if ("layout/fragment_router_details_0".equals(tag)) {
          return new FragmentRouterDetailsBindingImpl(component, view);
        }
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
      // Cases 113 and 114, the per-category and per-device threat lists, have tags that differ
      // only in one word. Each is compared as a whole string, so neither tag is accepted by the
      // other case. A swapped layout id therefore surfaces as an IllegalArgumentException naming
      // the expected layout.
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
          return new FragmentWebsiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_website_list is invalid. Received: " + tag);
      }
      // fragment_website_edit_url (119), fragment_website_list (120) and fragment_websites (121)
      // are three distinct layouts. This case accepts only layout/fragment_websites_0. A tag
      // ending in website_list_0 or website_edit_url_0 fails here, even though the names share a
      // stem.
      case  121: {
        if ("layout/fragment_websites_0".equals(tag)) {
          return new FragmentWebsitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_websites is invalid. Received: " + tag);
      }
      // fragment_webview, case 122, and activity_web_view, case 12, have different tag strings and
      // different binding classes. A view tagged layout/activity_web_view_0 passed with
      // R.layout.fragment_webview throws here rather than being routed back to case 12.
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
      // The layout's own name, layout_ip_input, begins with layout_, so its tag contains the word
      // layout twice: once as the fixed layout/ prefix every tag here carries, and once as part of
      // the file name. Both parts are needed for equals to succeed.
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
      // This is the last case of the block: 150 gives (150 - 1) / 50 = 2.
      // people_devices_item_progress_section, at 151, belongs to internalGetViewDataBinding3, so
      // the people_devices_item layouts are split across two methods.
      case  150: {
        if ("layout/people_devices_item_header_section_0".equals(tag)) {
          return new PeopleDevicesItemHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_devices_item_header_section is invalid. Received: " + tag);
      }
    }
    // This line is reachable only for numbers this switch does not list, so getDataBinder never
    // hits it with a value from the lookup table. A direct call with a wrong number would get null
    // rather than an exception.
    return null;
  }

  /**
   * Turns a layout id and the tag on an inflated root view into the matching ViewDataBinding. Each
   * id accepts only one tag string, and each binding class belongs to exactly one case, so adding or
   * renaming a layout means changing the id, the tag literal and the class together.
   */
  // Maps a layout id from 151 to 200 to its binding implementation, checking the
  // layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this method when (internalId - 1) / 50 equals 3. Integer division
    // makes that true for 151 ((151 - 1) / 50 = 3) through 200 ((200 - 1) / 50 = 3, remainder 49).
    // The caller has already thrown for a null tag, so every case here deals only with a present
    // but possibly wrong tag.
    switch(internalId) {
        // Here is an example. R.layout.people_devices_item_progress_section maps to 151. With the
        // tag layout/people_devices_item_progress_section_0, the case returns a new
        // PeopleDevicesItemProgressSectionBindingImpl. Any other tag, including that of
        // people_devices_item_header_section, ends at the throw below.
        case 151: {
          if ("layout/people_devices_item_progress_section_0".equals(tag)) {
            return new PeopleDevicesItemProgressSectionBindingImpl(component, view);
          }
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
        case 178: {
          if ("layout/subscription_toolbar_0".equals(tag)) {
            return new SubscriptionToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_toolbar is invalid. Received: " + tag);
        }
        // layout/toolbar_0 is compared as a whole, so tags such as layout/onboarding_toolbar_0 or
        // layout/subscription_toolbar_0, which end with the same characters, do not match. Those
        // layouts have their own cases, 138 and 178, reached only through their own R.layout ids.
        case 179: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // traffic_scanned_dialog_date_picker, at 180, and dialog_date_picker, at 22, are separate
        // layouts with separate binding classes in different switch methods. The tag literal here
        // includes the traffic_scanned_ prefix, so a view of the shorter layout fails this check.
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
        case 191: {
          if ("layout/view_holder_device_detail_vulnerabilities_0".equals(tag)) {
            return new ViewHolderDeviceDetailVulnerabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_device_detail_vulnerabilities is invalid. Received: " + tag);
        }
        // view_holder_device_details_info, at 192, follows the view_holder_device_detail_ layouts
        // 184 to 191 in the numbering. In plain character order, the underscore after detail sorts
        // before the letter s. The tag check still needs the exact details_info spelling.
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
        // This is the last case of this method: (200 - 1) / 50 = 3. Id 201 already gives 4 and is
        // handled by internalGetViewDataBinding4, which names its cases with constants instead of
        // number literals.
        case 200: {
          if ("layout/view_holder_file_name_0".equals(tag)) {
            return new ViewHolderFileNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_file_name is invalid. Received: " + tag);
        }
    }
    // This return runs only for a number this switch does not list. Each case above either builds
    // a new binding or throws IllegalArgumentException, so getDataBinder gets null from here only
    // if it passed a number outside 151 to 200.
    return null;
  }

  /**
   * This switch method handles private numbers 201 to 247, chosen by getDataBinder when (number -
   * 1) / 50 is 4. It has the same shape as the other four: compare the tag with the case's
   * literal, build the binding if they are equal, otherwise throw IllegalArgumentException naming
   * the layout and the tag received. Unlike them, it labels its cases with the LAYOUT_ constants,
   * so a changed constant value moves its case along with it. The tag literal and the class in
   * each case still have to be edited by hand.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Case labels must be compile-time constants. The LAYOUT_ fields qualify because they are
    // static final ints with constant initializers. Changing one of them to a value computed at
    // run time would stop this switch from compiling, while the literal-labelled methods would be
    // unaffected.
    switch(localizedLayoutId) {
      // This is the first case of the block: LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN is 201, and
      // (201 - 1) / 50 = 4 sends it here. A view carrying the tag of
      // view_holder_guest_network_enable, the next layout, would fail this equals and throw,
      // because the case is fixed by the layout id, not by the tag.
      case  LAYOUT_VIEWHOLDERGUESTNETWORKALLOWJOIN: {
        if ("layout/view_holder_guest_network_allow_join_0".equals(tag)) {
          return new ViewHolderGuestNetworkAllowJoinBindingImpl(bindingComponent, view);
        }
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
      case  LAYOUT_VIEWHOLDERHOMECOREGRID: {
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
      // Here is an example. A call with R.layout.view_holder_picker and a view tagged
      // layout/view_holder_picker_0 reaches this case as 225, because (225 - 1) / 50 = 4. It
      // yields a new ViewHolderPickerBindingImpl built from the component and view passed to
      // getDataBinder.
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
      // view_holder_two_line_selection_item (239) and view_holder_selection_item (229) are
      // separate cases with separate bindings. The shorter name's tag does not match here, since
      // equals compares the whole string and does not look for substrings.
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
      // This case holds the highest number in use, 247. Numbers 248 to 250 would also be
      // dispatched to this method, because (250 - 1) / 50 is still 4, but they match no case and
      // reach the return null after the switch.
      case  LAYOUT_VIEWONBOARDINGBLEMESSAGE: {
        if ("layout/view_on_boarding_ble_message_0".equals(tag)) {
          return new ViewOnBoardingBleMessageBindingImpl(bindingComponent, view);
        }
        // The message names the layout whose tag was expected, so a failure points to the right
        // layout. The received tag is appended through string concatenation, so a tag that is not
        // a String still appears, through its toString.
        throw new IllegalArgumentException("The tag for view_on_boarding_ble_message is invalid. Received: " + tag);
      }
    }
    // This line is reached only for a number with no case in this switch. The cases themselves
    // either return a new binding or throw, so for numbers 201 to 247 this method does not return
    // null.
    return null;
  }

  /**
   * This is the main entry point. Given a component, a view and an R.layout id, it returns the
   * binding for that layout, or null. The work runs in three stages, and each can end early:
   * translate the resource id to the private number, insist that the view has a tag, then hand
   * both to the switch method for that number's block of fifty. A recognised layout with a wrong
   * tag throws IllegalArgumentException from the switch method. A missing tag throws
   * RuntimeException here. An unrecognised layout id returns null without the view being read at
   * all.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get(key) yields 0 when the key is absent, so any id the static block never
    // stored comes back as 0 here. For example, R.layout.fragment_home gives 48 and
    // R.layout.view_holder_toggler gives 237, but an int that no put used gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers count as known, which is why the LAYOUT_ constants start at 1. For 0,
    // the whole block is skipped, the view is never touched, and the method returns null. So an
    // unknown id with a null view also gives null instead of a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against this same
      // object. Calling getTag on a null view throws NullPointerException here, which can happen
      // only after the id was recognised.
      final Object tag = view.getTag();
      // The null check comes before dispatch, so the switch methods can assume a tag exists and
      // only have to report a mismatch. Without it, a null tag would reach a case, fail equals and
      // throw IllegalArgumentException with Received: null. Here it produces a plain
      // RuntimeException with its own message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of fifty: 1 to 50 give 0, 51 to 100 give 1,
      // 101 to 150 give 2, 151 to 200 give 3, and 201 to 250 give 4. Subtracting 1 first keeps
      // each multiple of fifty in the lower block. For example, 100 gives 99 / 50 = 1, matching
      // case 100 in internalGetViewDataBinding1, whereas 100 / 50 would be 2 and land in a method
      // with no case 100.
      switch((localizedLayoutId - 1) / 50) {
        // Each branch returns whatever its switch method returns, so a null from a switch method
        // passes straight through to the caller without further checks. Any exception a switch
        // method throws also propagates from here unchanged.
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
        // Block 4 is the only one whose switch method names its cases by LAYOUT_ constant. Numbers
        // 201 to 247 arrive here; for example, LAYOUT_VIEWHOLDERTOGGLER is 237, and (237 - 1) / 50
        // = 4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This line is reached for an unrecognised layout id. It is also reached when the quotient
    // matches none of the five branches, which would take a number of 251 or more. The highest
    // number stored is 247, so the second path is not taken with the current table.
    return null;
  }

  /**
   * This overload handles a layout with several root views. It returns null for a null or empty
   * array and otherwise looks at the first view only. It applies the same missing-tag rule as the
   * single-view version, but it does not call any switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This length check guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException. The null
    // test must come first, because views.length on a null array would itself throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. Only layouts stored in
    // INTERNAL_LAYOUT_ID_LOOKUP lead to the tag check, and any other id goes straight to the final
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the tags of views[1] and later are not read. A null
      // first element throws NullPointerException on this call, but only for a recognised layout
      // id.
      final Object tag = views[0].getTag();
      // A missing tag on a known layout is reported the same way as in the single-view overload,
      // with a RuntimeException carrying the same message. The check runs on the first view only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whether the layout
    // id was known or not.
    return null;
  }

  /**
   * Maps a tag string such as layout/fragment_home_0 back to the R.layout id it was stored with,
   * and returns 0 when the tag is null or not in the table. The result is a resource id, not the
   * private 1 to 247 number, so it can be handed to getDataBinder as its layoutId.
   * layout/fragment_home_0 gives R.layout.fragment_home, which getDataBinder then turns into 48.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null query does not initialize InnerLayoutIdLookup.
    // Its static block, with all 247 puts, first runs on the first call that reaches sKeys below,
    // and a HashMap would have accepted a null key anyway.
    if (tag == null) {
      return 0;
    }
    // HashMap.get compares keys by hashCode and equals, so the tag must match a stored string
    // exactly, including the layout/ prefix and the _0 ending. layout/fragment_home, without the
    // ending, is not a stored key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored value is an Integer. The conditional unboxes it, and turns a miss into 0 instead
    // of unboxing null, which would throw NullPointerException. Callers therefore get a plain int
    // and can test for 0 without a null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a small int into the variable name stored for it in InnerBrLookup; for example, 1
   * gives handler and 26 gives title. Ids with no entry return null, and the method adds no
   * fallback. With the current table, that means every negative value and every value above 51.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call also initializes
    // InnerBrLookup and runs its static block once, so the table does not exist until this method
    // is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as stored, so callers get the exact case used in the table: 10 yields
    // statusBarHeight and 27 yields StatusBarHeight.
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on; here there is exactly one, from the data binding
   * library's baseAdapters package. Every call builds a new list and a new mapper instance, so a
   * caller can modify the returned list without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below, so the list does not grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl. A short name here would refer to this class itself and add a copy of
    // this mapper instead of the library one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * This table maps binding variable ids to variable names, and only convertBrIdToString reads
     * it. Its keys run without gaps from 0 to 51, so every id in that range has a name and no
     * other id has one. Nothing outside this class can reach it, because the nested class is
     * private.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 53 leaves room for the 52 entries put below (keys 0 to 51), so
         * filling the table needs no growth. SparseArray keeps its keys sorted and finds them by
         * binary search, which takes about 6 comparisons for 52 keys.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(53);

        static {
            // Key 0 holds the name _all, so convertBrIdToString(0) returns _all rather than null.
            // Like every other entry, it is stored under its int key, and no name is looked up by
            // string here.
            sKeys.put(0, "_all");
            sKeys.put(1, "handler");
            sKeys.put(2, "passwordVisible");
            sKeys.put(3, "allowed");
            sKeys.put(4, "networkName");
            sKeys.put(5, "showAdvanceSetting");
            sKeys.put(6, "iotInsightEnabled");
            sKeys.put(7, "infoType");
            sKeys.put(8, "nortonInstalled");
            sKeys.put(9, "context");
            // statusBarHeight at 10 and StatusBarHeight at 27 differ only in the case of the first
            // letter. Both can be stored because this SparseArray is keyed by the int, not by the
            // name, so two names that differ only in case never collide.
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
            // This entry's name differs from key 10 only by the capital S. convertBrIdToString(27)
            // returns this capitalized spelling exactly, and id 10 keeps the lowercase one.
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
            // This is the highest key. convertBrIdToString(52) and above return null even though
            // the capacity is 53, because capacity sets storage, not which keys are valid.
            sKeys.put(51, "headTextValue");
        }
    }

    /**
     * Maps a layout tag string to the int layout constant stored with it. Like the other nested
     * class, it fills its table on first access to sKeys, and the JVM runs that initialization
     * once.
     *
     * Holds the tag-to-layout-id map used by getLayoutId. It is static, so one map is shared by all
     * instances of the mapper.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The table ends up holding 247 entries. HashMap rounds the requested 247 up to 256
         * buckets. At the default load factor of 0.75, it resizes once its size passes 192.
         * Filling this table therefore causes one resize to 512 buckets, with a new threshold of
         * 384, during the static block.
         *
         * 247 is only the initial capacity. It sets no limit on the number of tags the map can hold.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);

        static {
            // Each key here is the tag string that one case of the switch methods compares
            // against. Each value is the R.layout id that the outer static block maps to that
            // case's number. The simple name R resolves to the R class of this file's own package,
            // since no other R is imported, so these are the same ids as the fully qualified
            // references in the outer static block.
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
            // Here is a round trip for one layout. getLayoutId("layout/fragment_home_0") returns
            // R.layout.fragment_home from this entry, getDataBinder maps that id to 48, and case
            // 48 accepts the view only if its tag is this same string. If the key here and the
            // literal in case 48 ever differ, a tag that getLayoutId recognizes would be rejected
            // by getDataBinder.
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
            // layout/toolbar_0 is a different key from layout/onboarding_toolbar_0 and
            // layout/subscription_toolbar_0. HashMap matches whole strings, so looking up one tag
            // never returns another layout's id.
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
            // Tags for numbers 201 and above sit in the same map as the rest. The split into
            // blocks of fifty exists only in the switch methods, not in either lookup table, so
            // getLayoutId treats every layout alike.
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
            // This is the last of the 247 puts, one per LAYOUT_ constant. A tag added to a switch
            // case but not here leaves getLayoutId returning 0 for that tag, while getDataBinder
            // still accepts views that carry it.
            sKeys.put("layout/view_on_boarding_ble_message_0", R.layout.view_on_boarding_ble_message);
        }
    }

}

/*
 * Builds and holds the app's dependency graph from one AppModule: shared service providers plus
 * one member injector per screen, service, receiver or helper that receives fields. Callers go
 * builder(), then appModule(module), then build(). The constructor runs initialize and then
 * initialize2, which create the providers in dependency order and then the injectors that capture
 * them. Fifteen of the sixteen providers are wrapped by DoubleCheck, so each hands out one
 * instance for the component's lifetime; WirelessSettings is the exception. The inject methods and
 * three accessor methods only read state set during construction, so the object is fully wired
 * before any caller can reach it.
 */
package com.lanretro.rover;

import com.lanretro.rover.account.AccountSettingsFragment;
import com.lanretro.rover.account.AccountSettingsFragment_MembersInjector;
import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.activity.SplashActivity;
import com.lanretro.rover.activity.SplashActivity_MembersInjector;
import com.lanretro.rover.alerts.ActivityFeedFragment;
import com.lanretro.rover.alerts.ActivityFeedFragment_MembersInjector;
import com.lanretro.rover.alerts.ActivityTimestampFragment;
import com.lanretro.rover.alerts.ActivityTimestampFragment_MembersInjector;
import com.lanretro.rover.alerts.NotificationFragment;
import com.lanretro.rover.alerts.NotificationFragment_MembersInjector;
import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment_MembersInjector;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoFragment_MembersInjector;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoOtherFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoOtherFragment_MembersInjector;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditNameFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditNameFragment_MembersInjector;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.device.main.DevicesFragment_MembersInjector;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService_MembersInjector;
import com.lanretro.rover.device.vulnerability.IotDeviceDetailsFragment;
import com.lanretro.rover.device.vulnerability.IotDeviceDetailsFragment_MembersInjector;
import com.lanretro.rover.log.HiddenFeaturesFragment;
import com.lanretro.rover.log.HiddenFeaturesFragment_MembersInjector;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.main.HomeFragment_MembersInjector;
import com.lanretro.rover.network.NetworkBandwidthActivity;
import com.lanretro.rover.network.NetworkBandwidthActivity_MembersInjector;
import com.lanretro.rover.network.NetworkFragment;
import com.lanretro.rover.network.NetworkFragment_MembersInjector;
import com.lanretro.rover.network.NetworkPriorityActivity;
import com.lanretro.rover.network.NetworkPriorityActivity_MembersInjector;
import com.lanretro.rover.network.bandwidth.BandwidthConsumptionFragment;
import com.lanretro.rover.network.bandwidth.BandwidthConsumptionFragment_MembersInjector;
import com.lanretro.rover.network.priority.PriorityDeviceFragment;
import com.lanretro.rover.network.priority.PriorityDeviceFragment_MembersInjector;
import com.lanretro.rover.network.priority.SelectDurationFragment;
import com.lanretro.rover.network.priority.SelectDurationFragment_MembersInjector;
import com.lanretro.rover.nointernet.NoInternetConnectionActivity;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.OnBoardingActivity_MembersInjector;
import com.lanretro.rover.onboarding.fragment.OnBoardingApplySettingsFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingApplySettingsFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.OnBoardingCongratSubscribeFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingCongratSubscribeFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.OnBoardingEulaFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingEulaFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.OnBoardingLoginLoadingFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingLoginLoadingFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.OnBoardingWelcomeFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingWelcomeFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingBLESequenceFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingBLESequenceFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingCheckUpdateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingCheckUpdateFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpToDateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpToDateFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateCompletedFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateCompletedFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateFoundInstallingFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateFoundInstallingFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingBluetoothNeededFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingBluetoothNeededFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCoreClaimCompletedFragment;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCoreClaimCompletedFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingCheckGreenLightFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingCheckGreenLightFragment_MembersInjector;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialCleanUpFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialCleanUpFragment_MembersInjector;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.PeopleActivity_MembersInjector;
import com.lanretro.rover.people.add.PeopleAddPictureDialog;
import com.lanretro.rover.people.add.PeopleAddPictureDialog_MembersInjector;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelEntryFragment;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelEntryFragment_MembersInjector;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment_MembersInjector;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.people.list.PeopleListFragment_MembersInjector;
import com.lanretro.rover.people.toolbox.TimeUsageIntentService;
import com.lanretro.rover.people.toolbox.TimeUsageIntentService_MembersInjector;
import com.lanretro.rover.people.toolbox.UserDevicesIntentService;
import com.lanretro.rover.people.toolbox.UserDevicesIntentService_MembersInjector;
import com.lanretro.rover.people.websites.WebsiteAddEditUrlFragment;
import com.lanretro.rover.people.websites.WebsiteAddEditUrlFragment_MembersInjector;
import com.lanretro.rover.people.websites.WebsiteListFragment;
import com.lanretro.rover.people.websites.WebsiteListFragment_MembersInjector;
import com.lanretro.rover.renew.NotificationReceiver;
import com.lanretro.rover.renew.NotificationReceiver_MembersInjector;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.renew.RenewActivity_MembersInjector;
import com.lanretro.rover.security.ActivitiesFragment;
import com.lanretro.rover.security.ActivitiesFragment_MembersInjector;
import com.lanretro.rover.security.ContributorFragment;
import com.lanretro.rover.security.ContributorFragment_MembersInjector;
import com.lanretro.rover.security.SecurityFragment;
import com.lanretro.rover.security.SecurityFragment_MembersInjector;
import com.lanretro.rover.settings.SettingsFragment;
import com.lanretro.rover.settings.about.AboutFragment;
import com.lanretro.rover.settings.about.AboutFragment_MembersInjector;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment_MembersInjector;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditNamePasswordFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditNamePasswordFragment_MembersInjector;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditTimeFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditTimeFragment_MembersInjector;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment_MembersInjector;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.network.SettingsNetworkFragment_MembersInjector;
import com.lanretro.rover.settings.network.dns.DNSFragment;
import com.lanretro.rover.settings.network.dns.DNSFragment_MembersInjector;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingEditFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingEditFragment_MembersInjector;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment_MembersInjector;
import com.lanretro.rover.settings.network.reservation.ReservationEditFragment;
import com.lanretro.rover.settings.network.reservation.ReservationEditFragment_MembersInjector;
import com.lanretro.rover.settings.network.reservation.ReservationRulesFragment;
import com.lanretro.rover.settings.network.reservation.ReservationRulesFragment_MembersInjector;
import com.lanretro.rover.settings.network.upnp.UPnPFragment;
import com.lanretro.rover.settings.network.upnp.UPnPFragment_MembersInjector;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment_MembersInjector;
import com.lanretro.rover.settings.report.ReportActivity;
import com.lanretro.rover.settings.report.ReportActivity_MembersInjector;
import com.lanretro.rover.settings.router.RouterFragment;
import com.lanretro.rover.settings.router.RouterFragment_MembersInjector;
import com.lanretro.rover.settings.router.brightness.BrightnessFragment;
import com.lanretro.rover.settings.router.brightness.BrightnessFragment_MembersInjector;
import com.lanretro.rover.settings.router.reset.RemoveCoreFragment;
import com.lanretro.rover.settings.router.reset.RemoveCoreFragment_MembersInjector;
import com.lanretro.rover.settings.router.reset.RemoveMiniFragment;
import com.lanretro.rover.settings.router.reset.RemoveMiniFragment_MembersInjector;
import com.lanretro.rover.settings.router.reset.ResetListFragment;
import com.lanretro.rover.settings.router.reset.ResetLoadingFragment;
import com.lanretro.rover.settings.router.reset.ResetLoadingFragment_MembersInjector;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment_MembersInjector;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.MaliciousListFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousListFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.MaliciousReasonFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousReasonFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.MaliciousTabFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousTabFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityIoTInsightFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityIoTInsightFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityManageFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityManageFragment_MembersInjector;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment_MembersInjector;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment_MembersInjector;
import com.lanretro.rover.settings.wireless.WirelessDetailFragment;
import com.lanretro.rover.settings.wireless.WirelessDetailFragment_MembersInjector;
import com.lanretro.rover.settings.wireless.WirelessFragment;
import com.lanretro.rover.settings.wireless.WirelessFragment_MembersInjector;
import com.lanretro.rover.threats.subview.ThreatsBlockedFragment;
import com.lanretro.rover.threats.subview.ThreatsBlockedFragment_MembersInjector;
import com.lanretro.rover.threats.subview.TrafficScannedFragment;
import com.lanretro.rover.threats.subview.TrafficScannedFragment_MembersInjector;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedDeviceListFragment;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedDeviceListFragment_MembersInjector;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.utils.RenewButtonHelper_MembersInjector;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.rover.view.security.NortonSecurityTabFragment;
import com.lanretro.rover.view.security.NortonSecurityTabFragment_MembersInjector;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider or MembersInjector per dependency or target
 * type; all of them are assigned once in the constructor and only read afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized PreferenceManager source and the most widely shared dependency: it reaches most
   * injectors, both injectors built in initialize2, the two base-activity injections and the
   * preferenceManager() accessor, all of which see the same instance.
   */
  private Provider<PreferenceManager> providePreferenceManagerProvider;

  /**
   * Memoized Setting, created once on first get(); WirelessSettings, SpeedTestManager and many
   * settings screens depend on it, so they all share one object.
   */
  private Provider<Setting> provideSettingsProvider;

  /**
   * The only provider here that DoubleCheck does not wrap, so every get() runs AppModule's factory
   * again instead of returning a cached object; screens that need WirelessSettings should not
   * assume they share one instance.
   */
  private Provider<WirelessSettings> provideWirelessSettingsProvider;

  /**
   * Injector for PeopleActivity, built from the preference-manager and wireless-settings
   * providers; inject(PeopleActivity) delegates to it.
   */
  private MembersInjector<PeopleActivity> peopleActivityMembersInjector;

  /**
   * Memoized UserService, shared by MainActivity, SplashActivity, the security and account
   * screens, and two onboarding fragments.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Memoized Login; its only consumers are the MainActivity and AccountSettingsFragment injectors.
   */
  private Provider<Login> provideLoginProvider;

  /**
   * MainActivity is in this class's own package, so it needs no import; its injector takes
   * preferences, user service and login.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Memoized NetworkManager, used by the splash, home, network and bandwidth-consumption screens.
   */
  private Provider<NetworkManager> provideNetworkManagerProvider;

  /**
   * Memoized Gateway, also passed into ThreatsBlockedManager's factory, so the blocked-threats
   * manager and the screens that use the gateway share one object.
   */
  private Provider<Gateway> provideGatewayServiceProvider;

  /**
   * Memoized NotificationApi, also fed into DatabaseManager's factory as well as the notification
   * and malicious-reason screens.
   */
  private Provider<NotificationApi> provideNotificationApiProvider;

  /**
   * Memoized DeviceManager; its get() result is also returned by deviceManager(), so injected
   * screens and direct callers hold the same instance.
   */
  private Provider<DeviceManager> provideDeviceManagerProvider;

  /**
   * Memoized ParentalControl, exposed through parentalControl() and injected into the people,
   * website and time-usage classes.
   */
  private Provider<ParentalControl> provideParentalControlProvider;

  /**
   * Memoized SpeedTestManager whose factory receives the Setting and PreferenceManager providers,
   * so those two must be assigned before it.
   */
  private Provider<SpeedTestManager> provideSpeedTestManagerProvider;

  /**
   * SplashActivity has the widest injector here, taking ten providers, and so depends on most of
   * the shared services existing at construction time.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Injector whose only provider is the preference manager.
   */
  private MembersInjector<NetworkPriorityActivity>
      networkPriorityActivityMembersInjector;

  /**
   * Injector whose only provider is the preference manager, like the priority activity's.
   */
  private MembersInjector<NetworkBandwidthActivity>
      networkBandwidthActivityMembersInjector;

  /**
   * ReportActivity injector, fed preferences and Setting.
   */
  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  /**
   * Memoized PasswordValidator shared by the onboarding activity, wireless detail screen and both
   * guest-network editors.
   */
  private Provider<PasswordValidator> providePasswordValidatorProvider;

  /**
   * OnBoardingActivity injector; it takes the validator, so the validator provider is built just
   * before it.
   */
  private MembersInjector<OnBoardingActivity> onBoardingActivityMembersInjector;

  /**
   * RenewActivity injector, preference manager only.
   */
  private MembersInjector<RenewActivity> renewActivityMembersInjector;

  /**
   * Memoized local database; it is a dependency of both ThreatsBlockedManager and DatabaseManager,
   * so both build on the same database object.
   */
  private Provider<RoverLocalDatabase> provideRoverLocalDatabaseProvider;

  /**
   * Memoized ThreatsBlockedManager, read by the home screen and both threats-blocked screens.
   */
  private Provider<ThreatsBlockedManager> provideThreatsBlockedManagerProvider;

  /**
   * HomeFragment injector taking nine providers, including the blocked-threats manager, which must
   * therefore exist before it is built.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * WirelessFragment injector taking wireless settings and Setting.
   */
  private MembersInjector<WirelessFragment> wirelessFragmentMembersInjector;

  /**
   * Takes the same two providers as the wireless fragment's injector.
   */
  private MembersInjector<HomeWiFiFragment> homeWiFiFragmentMembersInjector;

  /**
   * Wireless detail injector pairing wireless settings with the password validator.
   */
  private MembersInjector<WirelessDetailFragment>
      wirelessDetailFragmentMembersInjector;

  /**
   * Dialog injector fed only the preference manager.
   */
  private MembersInjector<PeopleAddPictureDialog>
      peopleAddPictureDialogMembersInjector;

  /**
   * People list injector fed only ParentalControl.
   */
  private MembersInjector<PeopleListFragment> peopleListFragmentMembersInjector;

  /**
   * SecurityFragment injector combining user service, wireless settings, Setting, device manager
   * and preferences.
   */
  private MembersInjector<SecurityFragment> securityFragmentMembersInjector;

  /**
   * Injector for NortonSecurityTabFragment, fed device manager, user service and Setting.
   */
  private MembersInjector<NortonSecurityTabFragment>
      nortonSecurityTabFragmentMembersInjector;

  /**
   * RouterFragment injector, Setting plus device manager.
   */
  private MembersInjector<RouterFragment> routerFragmentMembersInjector;

  /**
   * Network settings screen injector using Setting alone.
   */
  private MembersInjector<SettingsNetworkFragment>
      settingsNetworkFragmentMembersInjector;

  /**
   * RouterInfoFragment injector, four providers including Gateway.
   */
  private MembersInjector<RouterInfoFragment> routerInfoFragmentMembersInjector;

  /**
   * NetworkFragment injector; it takes the speed-test manager along with network, device and
   * settings providers.
   */
  private MembersInjector<NetworkFragment> networkFragmentMembersInjector;

  /**
   * IoT insight settings screen injector with Setting, Gateway and preferences.
   */
  private MembersInjector<SettingsSecurityIoTInsightFragment>
      settingsSecurityIoTInsightFragmentMembersInjector;

  /**
   * Notification settings injector with Setting and preferences.
   */
  private MembersInjector<NotificationSettingsFragment>
      notificationSettingsFragmentMembersInjector;

  /**
   * Removal-screen injector fed only preferences.
   */
  private MembersInjector<RemoveMiniFragment> removeMiniFragmentMembersInjector;

  /**
   * Reset loading screen injector fed only Gateway.
   */
  private MembersInjector<ResetLoadingFragment>
      resetLoadingFragmentMembersInjector;

  /**
   * Removal-screen injector fed preferences and Gateway.
   */
  private MembersInjector<RemoveCoreFragment> removeCoreFragmentMembersInjector;

  /**
   * Port forwarding list injector, Setting only.
   */
  private MembersInjector<PortForwardingRulesFragment>
      portForwardingRulesFragmentMembersInjector;

  /**
   * Port forwarding editor injector, Setting only.
   */
  private MembersInjector<PortForwardingEditFragment>
      portForwardingEditFragmentMembersInjector;

  /**
   * Brightness screen injector, Setting only.
   */
  private MembersInjector<BrightnessFragment> brightnessFragmentMembersInjector;

  /**
   * Device details injector; takes the same four providers as the IoT device details injector.
   */
  private MembersInjector<DeviceDetailsFragment>
      deviceDetailsFragmentMembersInjector;

  /**
   * IoT device details injector, same provider set as DeviceDetailsFragment.
   */
  private MembersInjector<IotDeviceDetailsFragment>
      iotDeviceDetailsFragmentMembersInjector;

  /**
   * Each of the three device-edit injectors takes only DeviceManager.
   */
  private MembersInjector<DeviceDetailEditNameFragment>
      deviceDetailEditNameFragmentMembersInjector;

  private MembersInjector<DeviceDetailEditInfoFragment>
      deviceDetailEditInfoFragmentMembersInjector;

  private MembersInjector<DeviceDetailEditInfoOtherFragment>
      deviceDetailEditInfoOtherFragmentMembersInjector;

  /**
   * Bandwidth consumption injector, NetworkManager only.
   */
  private MembersInjector<BandwidthConsumptionFragment>
      bandwidthConsumptionFragmentMembersInjector;

  /**
   * Duration picker injector, Setting only.
   */
  private MembersInjector<SelectDurationFragment>
      selectDurationFragmentMembersInjector;

  /**
   * DevicesFragment injector taking device, parental-control, wireless, preference and gateway
   * providers.
   */
  private MembersInjector<DevicesFragment> devicesFragmentMembersInjector;

  private MembersInjector<PriorityDeviceFragment>
      priorityDeviceFragmentMembersInjector;

  /**
   * NotificationFragment injector pairing NotificationApi with DeviceManager.
   */
  private MembersInjector<NotificationFragment>
      notificationFragmentMembersInjector;

  /**
   * Account settings injector; one of only two consumers of Login.
   */
  private MembersInjector<AccountSettingsFragment>
      accountSettingsFragmentMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  /**
   * The two toolbox intent services get their own injectors, so background work sees the same
   * shared services as the screens.
   */
  private MembersInjector<TimeUsageIntentService>
      timeUsageIntentServiceMembersInjector;

  private MembersInjector<UserDevicesIntentService>
      userDevicesIntentServiceMembersInjector;

  /**
   * DNS screen injector, Setting only.
   */
  private MembersInjector<DNSFragment> dNSFragmentMembersInjector;

  private MembersInjector<TimeZoneFragment> timeZoneFragmentMembersInjector;

  /**
   * UPnP screen injector, Setting plus device manager.
   */
  private MembersInjector<UPnPFragment> uPnPFragmentMembersInjector;

  /**
   * Device save service injector, ParentalControl only.
   */
  private MembersInjector<DeviceSaveIntentService>
      deviceSaveIntentServiceMembersInjector;

  private MembersInjector<WebsiteAddEditUrlFragment>
      websiteAddEditUrlFragmentMembersInjector;

  private MembersInjector<WebsiteListFragment> websiteListFragmentMembersInjector;

  /**
   * Activities screen injector, user service only.
   */
  private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;

  private MembersInjector<ContributorFragment>
      contributorFragmentMembersInjector;

  /**
   * The three guest-network injectors all take Setting and preferences; the first two also take
   * the password validator.
   */
  private MembersInjector<GuestNetworkFragment>
      guestNetworkFragmentMembersInjector;

  private MembersInjector<GuestNetworkEditNamePasswordFragment>
      guestNetworkEditNamePasswordFragmentMembersInjector;

  private MembersInjector<GuestNetworkEditTimeFragment>
      guestNetworkEditTimeFragmentMembersInjector;

  /**
   * Memoized DatabaseManager built from the local database, preferences and NotificationApi; it is
   * assigned after the guest-network injectors, and every injector that takes it is created after
   * it.
   */
  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  /**
   * Login-loading onboarding screen injector, the first consumer of DatabaseManager.
   */
  private MembersInjector<OnBoardingLoginLoadingFragment>
      onBoardingLoginLoadingFragmentMembersInjector;

  private MembersInjector<OnBoardingEulaFragment>
      onBoardingEulaFragmentMembersInjector;

  private MembersInjector<OnBoardingWelcomeFragment>
      onBoardingWelcomeFragmentMembersInjector;

  /**
   * Memoized Router, assigned right before the onboarding claim and update injectors, all of which
   * take it.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Claim-completed injector taking five providers including Router and Gateway.
   */
  private MembersInjector<OnBoardingCoreClaimCompletedFragment>
      onBoardingCoreClaimCompletedFragmentMembersInjector;

  private MembersInjector<OnBoardingCongratSubscribeFragment>
      onBoardingCongratSubscribeFragmentMembersInjector;

  private MembersInjector<OnBoardingApplySettingsFragment>
      onBoardingApplySettingsFragmentMembersInjector;

  private MembersInjector<OnBoardingTutorialCleanUpFragment>
      onBoardingTutorialCleanUpFragmentMembersInjector;

  private MembersInjector<OnBoardingCheckGreenLightFragment>
      onBoardingCheckGreenLightFragmentMembersInjector;

  /**
   * Bluetooth sequence screen injector, Router only.
   */
  private MembersInjector<OnBoardingBLESequenceFragment>
      onBoardingBLESequenceFragmentMembersInjector;

  private MembersInjector<OnBoardingBluetoothNeededFragment>
      onBoardingBluetoothNeededFragmentMembersInjector;

  /**
   * The three update-result injectors take Router, preferences and DatabaseManager.
   */
  private MembersInjector<OnBoardingUpToDateFragment>
      onBoardingUpToDateFragmentMembersInjector;

  private MembersInjector<OnBoardingUpdateCompletedFragment>
      onBoardingUpdateCompletedFragmentMembersInjector;

  private MembersInjector<OnBoardingUpdateFoundInstallingFragment>
      onBoardingUpdateFoundInstallingFragmentMembersInjector;

  /**
   * Update check injector, Router plus preferences without DatabaseManager.
   */
  private MembersInjector<OnBoardingCheckUpdateFragment>
      onBoardingCheckUpdateFragmentMembersInjector;

  private MembersInjector<OnBoardingCannotConnectToInternetFragment>
      onBoardingCannotConnectToInternetFragmentMembersInjector;

  /**
   * Security settings injector, preferences only.
   */
  private MembersInjector<SettingsSecurityFragment>
      settingsSecurityFragmentMembersInjector;

  private MembersInjector<SettingsSecurityManageFragment>
      settingsSecurityManageFragmentMembersInjector;

  private MembersInjector<SettingsSecurityNetworkFragment>
      settingsSecurityNetworkFragmentMembersInjector;

  /**
   * Malicious tab injector with user service, Setting and device manager.
   */
  private MembersInjector<MaliciousTabFragment> maliciousTabFragmentMembersInjector;

  private MembersInjector<MaliciousListFragment>
      maliciousListFragmentMembersInjector;

  /**
   * Malicious reason injector with device manager, ParentalControl and NotificationApi.
   */
  private MembersInjector<MaliciousReasonFragment>
      maliciousReasonFragmentMembersInjector;

  /**
   * Both reservation injectors take Setting and DeviceManager.
   */
  private MembersInjector<ReservationRulesFragment>
      reservationRulesFragmentMembersInjector;

  private MembersInjector<ReservationEditFragment>
      reservationEditFragmentMembersInjector;

  /**
   * Both filter-level injectors take DeviceManager and ParentalControl.
   */
  private MembersInjector<PeopleFilterLevelFragment>
      peopleFilterLevelFragmentMembersInjector;

  private MembersInjector<PeopleFilterLevelEntryFragment>
      peopleFilterLevelEntryFragmentMembersInjector;

  /**
   * Traffic scanned injector, device manager plus Gateway.
   */
  private MembersInjector<TrafficScannedFragment>
      trafficScannedFragmentMembersInjector;

  /**
   * Threats-blocked screen injector; with the device-list injector below, it is the only screen
   * that reads ThreatsBlockedManager apart from HomeFragment.
   */
  private MembersInjector<ThreatsBlockedFragment>
      threatsBlockedFragmentMembersInjector;

  private MembersInjector<ThreatsBlockedDeviceListFragment>
      threatsBlockedDeviceListFragmentMembersInjector;

  /**
   * Both activity feed injectors read only DatabaseManager.
   */
  private MembersInjector<ActivityFeedFragment>
      activityFeedFragmentMembersInjector;

  private MembersInjector<ActivityTimestampFragment>
      activityTimestampFragmentMembersInjector;

  /**
   * Hidden features screen injector, preferences only.
   */
  private MembersInjector<HiddenFeaturesFragment>
      hiddenFeaturesFragmentMembersInjector;

  /**
   * Assigned in initialize2, not initialize; it only needs the preference provider that initialize
   * has already set.
   */
  private MembersInjector<NotificationReceiver>
      notificationReceiverMembersInjector;

  /**
   * Also assigned in initialize2, preference manager only.
   */
  private MembersInjector<RenewButtonHelper> renewButtonHelperMembersInjector;

  /**
   * Private so that construction only happens through Builder.build(), which has already checked
   * that an AppModule is set.
   */
  private DaggerAppComponent(Builder builder) {
    // Runs first because it assigns every provider, including the preference-manager provider that
    // initialize2 reads.
    initialize(builder);
    // Finishes the wiring; after this line no field is left null, so inject and accessor calls can
    // run.
    initialize2(builder);
  }

  /**
   * Entry point for construction; the returned Builder must receive an AppModule before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers and injectors in an order that keeps each dependency ahead of its users: a
   * Provider field is passed by value into factories, so a field read before assignment would hand
   * the consumer a null and break it on first use. For example SpeedTestManager's factory gets
   * provideSettingsProvider and providePreferenceManagerProvider, which are set earlier, and
   * DatabaseManager is created before the onboarding injectors that take it. Nothing is
   * instantiated yet; the memoized wrappers call their factories on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set first because most later factories and injectors capture it.
    this.providePreferenceManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferenceManagerFactory.create(builder.appModule));
    // Must precede WirelessSettings, SpeedTestManager and the settings screens that capture it.
    this.provideSettingsProvider =
        DoubleCheck.provider(AppModule_ProvideSettingsFactory.create(builder.appModule));
    // Left unwrapped, so WirelessSettings is produced anew per request, but the Setting it
    // receives always comes from the memoized provider above.
    this.provideWirelessSettingsProvider =
        AppModule_ProvideWirelessSettingsFactory.create(
            builder.appModule, provideSettingsProvider);
    // The first injector; both of its providers already exist at this point.
    this.peopleActivityMembersInjector =
        PeopleActivity_MembersInjector.create(
            providePreferenceManagerProvider, provideWirelessSettingsProvider);
    // Set before the MainActivity injector, which captures it together with Login.
    this.provideUserServiceProvider =
        DoubleCheck.provider(AppModule_ProvideUserServiceFactory.create(builder.appModule));
    this.provideLoginProvider =
        DoubleCheck.provider(AppModule_ProvideLoginFactory.create(builder.appModule));
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providePreferenceManagerProvider, provideUserServiceProvider, provideLoginProvider);
    // NetworkManager, Gateway, NotificationApi, DeviceManager and ParentalControl are each built
    // from the module alone, so their relative order does not matter, but all must precede
    // SplashActivity's injector.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(AppModule_ProvideNetworkManagerFactory.create(builder.appModule));
    this.provideGatewayServiceProvider =
        DoubleCheck.provider(AppModule_ProvideGatewayServiceFactory.create(builder.appModule));
    this.provideNotificationApiProvider =
        DoubleCheck.provider(AppModule_ProvideNotificationApiFactory.create(builder.appModule));
    this.provideDeviceManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDeviceManagerFactory.create(builder.appModule));
    this.provideParentalControlProvider =
        DoubleCheck.provider(AppModule_ProvideParentalControlFactory.create(builder.appModule));
    // The first memoized provider that depends on other providers; DoubleCheck makes the Setting
    // and preference providers handed to its factory be read only when a SpeedTestManager is first
    // requested.
    this.provideSpeedTestManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSpeedTestManagerFactory.create(
                builder.appModule, provideSettingsProvider, providePreferenceManagerProvider));
    // Captures ten providers; reordering any of the assignments above below this line would give
    // this injector a null provider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            provideSettingsProvider,
            provideNetworkManagerProvider,
            provideGatewayServiceProvider,
            provideNotificationApiProvider,
            provideWirelessSettingsProvider,
            providePreferenceManagerProvider,
            provideDeviceManagerProvider,
            provideParentalControlProvider,
            provideUserServiceProvider,
            provideSpeedTestManagerProvider);
    this.networkPriorityActivityMembersInjector =
        NetworkPriorityActivity_MembersInjector.create(providePreferenceManagerProvider);
    this.networkBandwidthActivityMembersInjector =
        NetworkBandwidthActivity_MembersInjector.create(providePreferenceManagerProvider);
    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(providePreferenceManagerProvider, provideSettingsProvider);
    // Must precede the onboarding activity, wireless detail and guest-network injectors that
    // capture it.
    this.providePasswordValidatorProvider =
        DoubleCheck.provider(AppModule_ProvidePasswordValidatorFactory.create(builder.appModule));
    this.onBoardingActivityMembersInjector =
        OnBoardingActivity_MembersInjector.create(
            providePreferenceManagerProvider,
            provideWirelessSettingsProvider,
            provideSettingsProvider,
            providePasswordValidatorProvider);
    this.renewActivityMembersInjector =
        RenewActivity_MembersInjector.create(providePreferenceManagerProvider);
    // Built before both managers that take the database as input.
    this.provideRoverLocalDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideRoverLocalDatabaseFactory.create(builder.appModule));
    // Needs the database, Gateway and preference providers, all assigned above; being memoized,
    // the manager is shared by the home and threats screens.
    this.provideThreatsBlockedManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideThreatsBlockedManagerFactory.create(
                builder.appModule,
                provideRoverLocalDatabaseProvider,
                provideGatewayServiceProvider,
                providePreferenceManagerProvider));
    // The last of HomeFragment's nine providers, the threats manager, is assigned on the line just
    // above.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            provideSettingsProvider,
            provideDeviceManagerProvider,
            provideNetworkManagerProvider,
            provideGatewayServiceProvider,
            provideNotificationApiProvider,
            provideWirelessSettingsProvider,
            providePreferenceManagerProvider,
            provideSpeedTestManagerProvider,
            provideThreatsBlockedManagerProvider);
    this.wirelessFragmentMembersInjector =
        WirelessFragment_MembersInjector.create(
            provideWirelessSettingsProvider, provideSettingsProvider);
    this.homeWiFiFragmentMembersInjector =
        HomeWiFiFragment_MembersInjector.create(
            provideWirelessSettingsProvider, provideSettingsProvider);
    // Pairs the unmemoized wireless settings with the shared validator.
    this.wirelessDetailFragmentMembersInjector =
        WirelessDetailFragment_MembersInjector.create(
            provideWirelessSettingsProvider, providePasswordValidatorProvider);
    this.peopleAddPictureDialogMembersInjector =
        PeopleAddPictureDialog_MembersInjector.create(providePreferenceManagerProvider);
    this.peopleListFragmentMembersInjector =
        PeopleListFragment_MembersInjector.create(provideParentalControlProvider);
    // Shares the same DeviceManager and UserService instances with the splash and home screens
    // through the memoized providers.
    this.securityFragmentMembersInjector =
        SecurityFragment_MembersInjector.create(
            provideUserServiceProvider,
            provideWirelessSettingsProvider,
            provideSettingsProvider,
            provideDeviceManagerProvider,
            providePreferenceManagerProvider);
    this.nortonSecurityTabFragmentMembersInjector =
        NortonSecurityTabFragment_MembersInjector.create(
            provideDeviceManagerProvider, provideUserServiceProvider, provideSettingsProvider);
    this.routerFragmentMembersInjector =
        RouterFragment_MembersInjector.create(provideSettingsProvider, provideDeviceManagerProvider);
    this.settingsNetworkFragmentMembersInjector =
        SettingsNetworkFragment_MembersInjector.create(provideSettingsProvider);
    this.routerInfoFragmentMembersInjector =
        RouterInfoFragment_MembersInjector.create(
            provideDeviceManagerProvider,
            provideGatewayServiceProvider,
            provideSettingsProvider,
           providePreferenceManagerProvider);
    this.networkFragmentMembersInjector =
        NetworkFragment_MembersInjector.create(
            provideSettingsProvider,
            provideNetworkManagerProvider,
            provideDeviceManagerProvider,
            providePreferenceManagerProvider,
            provideSpeedTestManagerProvider);
    this.settingsSecurityIoTInsightFragmentMembersInjector =
        SettingsSecurityIoTInsightFragment_MembersInjector.create(
            provideSettingsProvider, provideGatewayServiceProvider, providePreferenceManagerProvider);
    this.notificationSettingsFragmentMembersInjector =
        NotificationSettingsFragment_MembersInjector.create(
            provideSettingsProvider, providePreferenceManagerProvider);
    this.removeMiniFragmentMembersInjector =
        RemoveMiniFragment_MembersInjector.create(providePreferenceManagerProvider);
    this.resetLoadingFragmentMembersInjector =
        ResetLoadingFragment_MembersInjector.create(provideGatewayServiceProvider);
    this.removeCoreFragmentMembersInjector =
        RemoveCoreFragment_MembersInjector.create(
            providePreferenceManagerProvider, provideGatewayServiceProvider);
    this.portForwardingRulesFragmentMembersInjector =
        PortForwardingRulesFragment_MembersInjector.create(provideSettingsProvider);
    this.portForwardingEditFragmentMembersInjector =
        PortForwardingEditFragment_MembersInjector.create(provideSettingsProvider);
    this.brightnessFragmentMembersInjector =
        BrightnessFragment_MembersInjector.create(provideSettingsProvider);
    // DeviceDetailsFragment and IotDeviceDetailsFragment get identical provider lists.
    this.deviceDetailsFragmentMembersInjector =
        DeviceDetailsFragment_MembersInjector.create(
            provideSettingsProvider,
            provideDeviceManagerProvider,
            provideGatewayServiceProvider,
            providePreferenceManagerProvider);
    this.iotDeviceDetailsFragmentMembersInjector =
        IotDeviceDetailsFragment_MembersInjector.create(
            provideSettingsProvider,
            provideDeviceManagerProvider,
            provideGatewayServiceProvider,
            providePreferenceManagerProvider);
    this.deviceDetailEditNameFragmentMembersInjector =
        DeviceDetailEditNameFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.deviceDetailEditInfoFragmentMembersInjector =
        DeviceDetailEditInfoFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.deviceDetailEditInfoOtherFragmentMembersInjector =
        DeviceDetailEditInfoOtherFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.bandwidthConsumptionFragmentMembersInjector =
        BandwidthConsumptionFragment_MembersInjector.create(provideNetworkManagerProvider);
    this.selectDurationFragmentMembersInjector =
        SelectDurationFragment_MembersInjector.create(provideSettingsProvider);
    // Note the order here differs from other injectors: device manager, parental control, wireless
    // settings, preferences, gateway; the injector's create signature defines this order.
    this.devicesFragmentMembersInjector =
        DevicesFragment_MembersInjector.create(
            provideDeviceManagerProvider,
            provideParentalControlProvider,
            provideWirelessSettingsProvider,
            providePreferenceManagerProvider,
            provideGatewayServiceProvider);
    this.priorityDeviceFragmentMembersInjector =
        PriorityDeviceFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(
            provideNotificationApiProvider, provideDeviceManagerProvider);
    this.accountSettingsFragmentMembersInjector =
        AccountSettingsFragment_MembersInjector.create(
            providePreferenceManagerProvider, provideLoginProvider, provideUserServiceProvider);
    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(provideSettingsProvider);
    this.timeUsageIntentServiceMembersInjector =
        TimeUsageIntentService_MembersInjector.create(provideParentalControlProvider);
    this.userDevicesIntentServiceMembersInjector =
        UserDevicesIntentService_MembersInjector.create(provideDeviceManagerProvider);
    this.dNSFragmentMembersInjector =
        DNSFragment_MembersInjector.create(provideSettingsProvider);
    this.timeZoneFragmentMembersInjector =
        TimeZoneFragment_MembersInjector.create(provideSettingsProvider);
    this.uPnPFragmentMembersInjector =
        UPnPFragment_MembersInjector.create(provideSettingsProvider, provideDeviceManagerProvider);
    this.deviceSaveIntentServiceMembersInjector =
        DeviceSaveIntentService_MembersInjector.create(provideParentalControlProvider);
    this.websiteAddEditUrlFragmentMembersInjector =
        WebsiteAddEditUrlFragment_MembersInjector.create(provideParentalControlProvider);
    this.websiteListFragmentMembersInjector =
        WebsiteListFragment_MembersInjector.create(provideParentalControlProvider);
    this.activitiesFragmentMembersInjector =
        ActivitiesFragment_MembersInjector.create(provideUserServiceProvider);
    this.contributorFragmentMembersInjector =
        ContributorFragment_MembersInjector.create(
            provideSettingsProvider, providePreferenceManagerProvider);
    this.guestNetworkFragmentMembersInjector =
        GuestNetworkFragment_MembersInjector.create(
            provideSettingsProvider, providePasswordValidatorProvider, providePreferenceManagerProvider);
    this.guestNetworkEditNamePasswordFragmentMembersInjector =
        GuestNetworkEditNamePasswordFragment_MembersInjector.create(
            provideSettingsProvider, providePreferenceManagerProvider, providePasswordValidatorProvider);
    this.guestNetworkEditTimeFragmentMembersInjector =
        GuestNetworkEditTimeFragment_MembersInjector.create(
            provideSettingsProvider, providePreferenceManagerProvider);
    // Must be assigned before the onboarding and activity feed injectors below that take it.
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatabaseManagerFactory.create(
                builder.appModule,
                provideRoverLocalDatabaseProvider,
                providePreferenceManagerProvider,
                provideNotificationApiProvider));
    // First consumer of DatabaseManager, assigned just above.
    this.onBoardingLoginLoadingFragmentMembersInjector =
        OnBoardingLoginLoadingFragment_MembersInjector.create(
            providePreferenceManagerProvider,
            provideWirelessSettingsProvider,
            provideSettingsProvider,
            provideDatabaseManagerProvider);
    this.onBoardingEulaFragmentMembersInjector =
        OnBoardingEulaFragment_MembersInjector.create(providePreferenceManagerProvider);
    this.onBoardingWelcomeFragmentMembersInjector =
        OnBoardingWelcomeFragment_MembersInjector.create(providePreferenceManagerProvider);
    // Router is needed only from here on, by the onboarding claim, tutorial, Bluetooth and update
    // injectors.
    this.provideRouterProvider =
        DoubleCheck.provider(AppModule_ProvideRouterFactory.create(builder.appModule));
    // Five providers, the last two being Router and Gateway, both already set.
    this.onBoardingCoreClaimCompletedFragmentMembersInjector =
        OnBoardingCoreClaimCompletedFragment_MembersInjector.create(
            provideSettingsProvider,
            provideUserServiceProvider,
            providePreferenceManagerProvider,
            provideRouterProvider,
            provideGatewayServiceProvider);
    this.onBoardingCongratSubscribeFragmentMembersInjector =
        OnBoardingCongratSubscribeFragment_MembersInjector.create(
            provideUserServiceProvider, providePreferenceManagerProvider);
    this.onBoardingApplySettingsFragmentMembersInjector =
        OnBoardingApplySettingsFragment_MembersInjector.create(provideWirelessSettingsProvider);
    this.onBoardingTutorialCleanUpFragmentMembersInjector =
        OnBoardingTutorialCleanUpFragment_MembersInjector.create(provideRouterProvider);
    this.onBoardingCheckGreenLightFragmentMembersInjector =
        OnBoardingCheckGreenLightFragment_MembersInjector.create(provideRouterProvider);
    this.onBoardingBLESequenceFragmentMembersInjector =
        OnBoardingBLESequenceFragment_MembersInjector.create(provideRouterProvider);
    this.onBoardingBluetoothNeededFragmentMembersInjector =
        OnBoardingBluetoothNeededFragment_MembersInjector.create(provideRouterProvider);
    // These three update screens share the same provider triple, so they all see one Router, one
    // PreferenceManager and one DatabaseManager.
    this.onBoardingUpToDateFragmentMembersInjector =
        OnBoardingUpToDateFragment_MembersInjector.create(
            provideRouterProvider, providePreferenceManagerProvider, provideDatabaseManagerProvider);
    this.onBoardingUpdateCompletedFragmentMembersInjector =
        OnBoardingUpdateCompletedFragment_MembersInjector.create(
            provideRouterProvider, providePreferenceManagerProvider, provideDatabaseManagerProvider);
    this.onBoardingUpdateFoundInstallingFragmentMembersInjector =
        OnBoardingUpdateFoundInstallingFragment_MembersInjector.create(
            provideRouterProvider, providePreferenceManagerProvider, provideDatabaseManagerProvider);
    this.onBoardingCheckUpdateFragmentMembersInjector =
        OnBoardingCheckUpdateFragment_MembersInjector.create(
            provideRouterProvider, providePreferenceManagerProvider);
    this.onBoardingCannotConnectToInternetFragmentMembersInjector =
        OnBoardingCannotConnectToInternetFragment_MembersInjector.create(
            providePreferenceManagerProvider);
    this.settingsSecurityFragmentMembersInjector =
        SettingsSecurityFragment_MembersInjector.create(providePreferenceManagerProvider);
    this.settingsSecurityManageFragmentMembersInjector =
        SettingsSecurityManageFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.settingsSecurityNetworkFragmentMembersInjector =
        SettingsSecurityNetworkFragment_MembersInjector.create(provideSettingsProvider);
    this.maliciousTabFragmentMembersInjector =
        MaliciousTabFragment_MembersInjector.create(
            provideUserServiceProvider, provideSettingsProvider, provideDeviceManagerProvider);
    this.maliciousListFragmentMembersInjector =
        MaliciousListFragment_MembersInjector.create(provideDeviceManagerProvider);
    this.maliciousReasonFragmentMembersInjector =
        MaliciousReasonFragment_MembersInjector.create(
            provideDeviceManagerProvider, provideParentalControlProvider, provideNotificationApiProvider);
    this.reservationRulesFragmentMembersInjector =
        ReservationRulesFragment_MembersInjector.create(
            provideSettingsProvider, provideDeviceManagerProvider);
    this.reservationEditFragmentMembersInjector =
        ReservationEditFragment_MembersInjector.create(
            provideSettingsProvider, provideDeviceManagerProvider);
    this.peopleFilterLevelFragmentMembersInjector =
        PeopleFilterLevelFragment_MembersInjector.create(
            provideDeviceManagerProvider, provideParentalControlProvider);
    this.peopleFilterLevelEntryFragmentMembersInjector =
        PeopleFilterLevelEntryFragment_MembersInjector.create(
            provideDeviceManagerProvider, provideParentalControlProvider);
    this.trafficScannedFragmentMembersInjector =
        TrafficScannedFragment_MembersInjector.create(
            provideDeviceManagerProvider, provideGatewayServiceProvider);
    // Fed the same memoized ThreatsBlockedManager as HomeFragment.
    this.threatsBlockedFragmentMembersInjector =
        ThreatsBlockedFragment_MembersInjector.create(
            provideThreatsBlockedManagerProvider,
            provideDeviceManagerProvider,
            provideGatewayServiceProvider,
            providePreferenceManagerProvider);
    this.threatsBlockedDeviceListFragmentMembersInjector =
        ThreatsBlockedDeviceListFragment_MembersInjector.create(
            provideThreatsBlockedManagerProvider,
            provideDeviceManagerProvider,
            providePreferenceManagerProvider);
    // ActivityFeedFragment and ActivityTimestampFragment read the one DatabaseManager instance.
    this.activityFeedFragmentMembersInjector =
        ActivityFeedFragment_MembersInjector.create(provideDatabaseManagerProvider);
    this.activityTimestampFragmentMembersInjector =
        ActivityTimestampFragment_MembersInjector.create(provideDatabaseManagerProvider);
    // Last assignment in initialize; initialize2 picks up the remaining two injectors.
    this.hiddenFeaturesFragmentMembersInjector =
        HiddenFeaturesFragment_MembersInjector.create(providePreferenceManagerProvider);
  }

  /**
   * Assigns the remaining two injectors; it relies on providePreferenceManagerProvider from
   * initialize, which is why the constructor calls it second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Gives the NotificationReceiver the same shared preference manager as the screens.
    this.notificationReceiverMembersInjector =
        NotificationReceiver_MembersInjector.create(providePreferenceManagerProvider);
    // Gives RenewButtonHelper the shared preference manager; a helper object is injected the same
    // way as a screen.
    this.renewButtonHelperMembersInjector =
        RenewButtonHelper_MembersInjector.create(providePreferenceManagerProvider);
  }

  /**
   * Each inject method below hands its argument to the injector built for that type, which fills
   * the argument's fields from the captured providers; nothing is returned.
   */
  @Override
  public void inject(PeopleActivity peopleActivity) {
    peopleActivityMembersInjector.injectMembers(peopleActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The shared PreferenceManager, UserService and Login reach the activity here.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * WebViewActivity has no injector field; only its base-activity preference-manager member is
   * set, by passing the shared provider to the RoverBaseActivity static injection method.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
    // This is the only injection call made for this activity.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(
        webViewActivity, providePreferenceManagerProvider);
  }

  /**
   * Like WebViewActivity, this activity receives only the base-activity preference manager and has
   * no stored injector.
   */
  @Override
  public void inject(NoInternetConnectionActivity noInternetConnectionActivity) {
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(
        noInternetConnectionActivity, providePreferenceManagerProvider);
  }

  @Override
  public void inject(NetworkPriorityActivity activity) {
    networkPriorityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NetworkBandwidthActivity activity) {
    networkBandwidthActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    onBoardingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RenewActivity renewActivity) {
    renewActivityMembersInjector.injectMembers(renewActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Memoized providers give the fragment shared instances, while the wireless settings provider
    // goes through its factory again on each get().
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * The no-op injector does nothing, so calling this for a SettingsFragment leaves its fields
   * untouched and only completes the AppComponent contract.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {
    MembersInjectors.<SettingsFragment>noOp().injectMembers(settingsFragment);
  }

  @Override
  public void inject(WirelessFragment wirelessFragment) {
    wirelessFragmentMembersInjector.injectMembers(wirelessFragment);
  }

  @Override
  public void inject(HomeWiFiFragment homeWiFiFragment) {
    homeWiFiFragmentMembersInjector.injectMembers(homeWiFiFragment);
  }

  @Override
  public void inject(WirelessDetailFragment wirelessDetailFragment) {
    wirelessDetailFragmentMembersInjector.injectMembers(wirelessDetailFragment);
  }

  @Override
  public void inject(PeopleAddPictureDialog peopleAddPictureDialog) {
    peopleAddPictureDialogMembersInjector.injectMembers(peopleAddPictureDialog);
  }

  @Override
  public void inject(PeopleListFragment peopleListFragment) {
    peopleListFragmentMembersInjector.injectMembers(peopleListFragment);
  }

  @Override
  public void inject(SecurityFragment securityFragment) {
    securityFragmentMembersInjector.injectMembers(securityFragment);
  }

  @Override
  public void inject(NortonSecurityTabFragment nortonSecurityTabFragment) {
    nortonSecurityTabFragmentMembersInjector.injectMembers(nortonSecurityTabFragment);
  }

  @Override
  public void inject(RouterFragment routerFragment) {
    routerFragmentMembersInjector.injectMembers(routerFragment);
  }

  @Override
  public void inject(SettingsNetworkFragment settingsNetworkFragment) {
    settingsNetworkFragmentMembersInjector.injectMembers(settingsNetworkFragment);
  }

  @Override
  public void inject(RouterInfoFragment routerInfoFragment) {
    routerInfoFragmentMembersInjector.injectMembers(routerInfoFragment);
  }

  @Override
  public void inject(NetworkFragment networkFragment) {
    networkFragmentMembersInjector.injectMembers(networkFragment);
  }

  @Override
  public void inject(SettingsSecurityIoTInsightFragment settingsSecurityIoTInsightFragment) {
    settingsSecurityIoTInsightFragmentMembersInjector
        .injectMembers(settingsSecurityIoTInsightFragment);
  }

  @Override
  public void inject(NotificationSettingsFragment notificationSettingsFragment) {
    notificationSettingsFragmentMembersInjector.injectMembers(notificationSettingsFragment);
  }

  /**
   * Uses the no-op injector too, so ResetListFragment receives nothing from the graph.
   */
  @Override
  public void inject(ResetListFragment resetListFragment) {
    MembersInjectors.<ResetListFragment>noOp().injectMembers(resetListFragment);
  }

  @Override
  public void inject(RemoveMiniFragment removeMiniFragment) {
    removeMiniFragmentMembersInjector.injectMembers(removeMiniFragment);
  }

  @Override
  public void inject(ResetLoadingFragment resetLoadingFragment) {
    resetLoadingFragmentMembersInjector.injectMembers(resetLoadingFragment);
  }

  @Override
  public void inject(RemoveCoreFragment removeCoreFragment) {
    removeCoreFragmentMembersInjector.injectMembers(removeCoreFragment);
  }

  @Override
  public void inject(PortForwardingRulesFragment portForwardingRulesFragment) {
    portForwardingRulesFragmentMembersInjector.injectMembers(portForwardingRulesFragment);
  }

  @Override
  public void inject(PortForwardingEditFragment portForwardingEditFragment) {
    portForwardingEditFragmentMembersInjector.injectMembers(portForwardingEditFragment);
  }

  @Override
  public void inject(BrightnessFragment brightnessFragment) {
    brightnessFragmentMembersInjector.injectMembers(brightnessFragment);
  }

  @Override
  public void inject(DeviceDetailsFragment deviceDetailsFragment) {
    deviceDetailsFragmentMembersInjector.injectMembers(deviceDetailsFragment);
  }

  @Override
  public void inject(IotDeviceDetailsFragment iotDeviceDetailsFragment) {
    iotDeviceDetailsFragmentMembersInjector.injectMembers(iotDeviceDetailsFragment);
  }

  @Override
  public void inject(DeviceDetailEditNameFragment deviceDetailEditNameFragment) {
    deviceDetailEditNameFragmentMembersInjector.injectMembers(deviceDetailEditNameFragment);
  }

  @Override
  public void inject(DeviceDetailEditInfoFragment deviceDetailEditInfoFragment) {
    deviceDetailEditInfoFragmentMembersInjector.injectMembers(deviceDetailEditInfoFragment);
  }

  @Override
  public void inject(DeviceDetailEditInfoOtherFragment deviceDetailEditInfoOtherFragment) {
    deviceDetailEditInfoOtherFragmentMembersInjector.injectMembers(deviceDetailEditInfoOtherFragment);
  }

  @Override
  public void inject(BandwidthConsumptionFragment bandwidthConsumptionFragment) {
    bandwidthConsumptionFragmentMembersInjector.injectMembers(bandwidthConsumptionFragment);
  }

  @Override
  public void inject(SelectDurationFragment selectDurationFragment) {
    selectDurationFragmentMembersInjector.injectMembers(selectDurationFragment);
  }

  @Override
  public void inject(DevicesFragment devicesFragment) {
    devicesFragmentMembersInjector.injectMembers(devicesFragment);
  }

  @Override
  public void inject(PriorityDeviceFragment priorityDeviceFragment) {
    priorityDeviceFragmentMembersInjector.injectMembers(priorityDeviceFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    notificationFragmentMembersInjector.injectMembers(notificationFragment);
  }

  @Override
  public void inject(AccountSettingsFragment accountSettingsFragment) {
    accountSettingsFragmentMembersInjector.injectMembers(accountSettingsFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(TimeUsageIntentService timeUsageIntentService) {
    timeUsageIntentServiceMembersInjector.injectMembers(timeUsageIntentService);
  }

  @Override
  public void inject(UserDevicesIntentService userDevicesIntentService) {
    userDevicesIntentServiceMembersInjector.injectMembers(userDevicesIntentService);
  }

  @Override
  public void inject(DNSFragment dNSFragment) {
    dNSFragmentMembersInjector.injectMembers(dNSFragment);
  }

  @Override
  public void inject(TimeZoneFragment timeZoneFragment) {
    timeZoneFragmentMembersInjector.injectMembers(timeZoneFragment);
  }

  @Override
  public void inject(UPnPFragment uPnPFragment) {
    uPnPFragmentMembersInjector.injectMembers(uPnPFragment);
  }

  /**
   * Accessor returning the memoized ParentalControl; the first call anywhere creates it, later
   * calls return the same object the injectors hand out.
   */
  @Override
  public ParentalControl parentalControl() {
    return provideParentalControlProvider.get();
  }

  /**
   * Returns the single shared DeviceManager, the same instance injected into the device and
   * security screens.
   */
  @Override
  public DeviceManager deviceManager() {
    return provideDeviceManagerProvider.get();
  }

  /**
   * Returns the single shared PreferenceManager; callers outside the injected classes see the same
   * preferences object.
   */
  @Override
  public PreferenceManager preferenceManager() {
    return providePreferenceManagerProvider.get();
  }

  /**
   * Intent services are injected through the same delegation as screens.
   */
  @Override
  public void inject(DeviceSaveIntentService deviceSaveIntentService) {
    deviceSaveIntentServiceMembersInjector.injectMembers(deviceSaveIntentService);
  }

  @Override
  public void inject(WebsiteAddEditUrlFragment websiteAddEditUrlFragment) {
    websiteAddEditUrlFragmentMembersInjector.injectMembers(websiteAddEditUrlFragment);
  }

  @Override
  public void inject(WebsiteListFragment websiteListFragment) {
    websiteListFragmentMembersInjector.injectMembers(websiteListFragment);
  }

  @Override
  public void inject(ActivitiesFragment activitiesFragment) {
    activitiesFragmentMembersInjector.injectMembers(activitiesFragment);
  }

  @Override
  public void inject(ContributorFragment contributorFragment) {
    contributorFragmentMembersInjector.injectMembers(contributorFragment);
  }

  @Override
  public void inject(GuestNetworkFragment guestNetworkFragment) {
    guestNetworkFragmentMembersInjector.injectMembers(guestNetworkFragment);
  }

  @Override
  public void inject(GuestNetworkEditNamePasswordFragment guestNetworkEditNamePasswordFragment) {
    guestNetworkEditNamePasswordFragmentMembersInjector
        .injectMembers(guestNetworkEditNamePasswordFragment);
  }

  @Override
  public void inject(GuestNetworkEditTimeFragment guestNetworkEditTimeFragment) {
    guestNetworkEditTimeFragmentMembersInjector.injectMembers(guestNetworkEditTimeFragment);
  }

  @Override
  public void inject(OnBoardingLoginLoadingFragment onBoardingLoginLoadingFragment) {
    onBoardingLoginLoadingFragmentMembersInjector.injectMembers(onBoardingLoginLoadingFragment);
  }

  @Override
  public void inject(OnBoardingEulaFragment onBoardingEulaFragment) {
    onBoardingEulaFragmentMembersInjector.injectMembers(onBoardingEulaFragment);
  }

  @Override
  public void inject(OnBoardingWelcomeFragment onBoardingWelcomeFragment) {
    onBoardingWelcomeFragmentMembersInjector.injectMembers(onBoardingWelcomeFragment);
  }

  @Override
  public void inject(OnBoardingCoreClaimCompletedFragment onBoardingCoreClaimCompletedFragment) {
    onBoardingCoreClaimCompletedFragmentMembersInjector
        .injectMembers(onBoardingCoreClaimCompletedFragment);
  }

  @Override
  public void inject(OnBoardingCongratSubscribeFragment onBoardingCongratSubscribeFragment) {
    onBoardingCongratSubscribeFragmentMembersInjector
        .injectMembers(onBoardingCongratSubscribeFragment);
  }

  @Override
  public void inject(OnBoardingApplySettingsFragment onBoardingApplySettingsFragment) {
    onBoardingApplySettingsFragmentMembersInjector
        .injectMembers(onBoardingApplySettingsFragment);
  }

  @Override
  public void inject(OnBoardingTutorialCleanUpFragment onBoardingTutorialCleanUpFragment) {
    onBoardingTutorialCleanUpFragmentMembersInjector
        .injectMembers(onBoardingTutorialCleanUpFragment);
  }

  @Override
  public void inject(OnBoardingCheckGreenLightFragment onBoardingCheckGreenLightFragment) {
    onBoardingCheckGreenLightFragmentMembersInjector
        .injectMembers(onBoardingCheckGreenLightFragment);
  }

  @Override
  public void inject(OnBoardingBLESequenceFragment onBoardingBLESequenceFragment) {
    onBoardingBLESequenceFragmentMembersInjector.injectMembers(onBoardingBLESequenceFragment);
  }

  @Override
  public void inject(OnBoardingBluetoothNeededFragment onBoardingBluetoothNeededFragment) {
    onBoardingBluetoothNeededFragmentMembersInjector
        .injectMembers(onBoardingBluetoothNeededFragment);
  }

  @Override
  public void inject(OnBoardingUpToDateFragment onBoardingUpToDateFragment) {
    onBoardingUpToDateFragmentMembersInjector.injectMembers(onBoardingUpToDateFragment);
  }

  @Override
  public void inject(OnBoardingUpdateCompletedFragment onBoardingUpdateCompletedFragment) {
    onBoardingUpdateCompletedFragmentMembersInjector
        .injectMembers(onBoardingUpdateCompletedFragment);
  }

  @Override
  public void inject(OnBoardingUpdateFoundInstallingFragment onBoardingUpdateFoundInstallingFragment) {
    onBoardingUpdateFoundInstallingFragmentMembersInjector
        .injectMembers(onBoardingUpdateFoundInstallingFragment);
  }

  @Override
  public void inject(OnBoardingCheckUpdateFragment onBoardingCheckUpdateFragment) {
    onBoardingCheckUpdateFragmentMembersInjector.injectMembers(onBoardingCheckUpdateFragment);
  }

  @Override
  public void inject(OnBoardingCannotConnectToInternetFragment onBoardingCannotConnectToInternetFragment) {
    onBoardingCannotConnectToInternetFragmentMembersInjector
        .injectMembers(onBoardingCannotConnectToInternetFragment);
  }

  @Override
  public void inject(SettingsSecurityFragment settingsSecurityFragment) {
    settingsSecurityFragmentMembersInjector.injectMembers(settingsSecurityFragment);
  }

  @Override
  public void inject(SettingsSecurityManageFragment settingsSecurityManageFragment) {
    settingsSecurityManageFragmentMembersInjector.injectMembers(settingsSecurityManageFragment);
  }

  @Override
  public void inject(SettingsSecurityNetworkFragment settingsSecurityNetworkFragment) {
    settingsSecurityNetworkFragmentMembersInjector.injectMembers(settingsSecurityNetworkFragment);
  }

  @Override
  public void inject(MaliciousTabFragment maliciousTabFragment) {
    maliciousTabFragmentMembersInjector.injectMembers(maliciousTabFragment);
  }

  @Override
  public void inject(MaliciousListFragment maliciousListFragment) {
    maliciousListFragmentMembersInjector.injectMembers(maliciousListFragment);
  }

  @Override
  public void inject(MaliciousReasonFragment maliciousReasonFragment) {
    maliciousReasonFragmentMembersInjector.injectMembers(maliciousReasonFragment);
  }

  @Override
  public void inject(ReservationRulesFragment reservationRulesFragment) {
    reservationRulesFragmentMembersInjector.injectMembers(reservationRulesFragment);
  }

  @Override
  public void inject(ReservationEditFragment reservationEditFragment) {
    reservationEditFragmentMembersInjector.injectMembers(reservationEditFragment);
  }

  @Override
  public void inject(PeopleFilterLevelFragment peopleFilterLevelFragment) {
    peopleFilterLevelFragmentMembersInjector.injectMembers(peopleFilterLevelFragment);
  }

  @Override
  public void inject(PeopleFilterLevelEntryFragment peopleFilterLevelEntryFragment) {
    peopleFilterLevelEntryFragmentMembersInjector.injectMembers(peopleFilterLevelEntryFragment);
  }

  @Override
  public void inject(TrafficScannedFragment trafficScannedFragment) {
    trafficScannedFragmentMembersInjector.injectMembers(trafficScannedFragment);
  }

  @Override
  public void inject(ThreatsBlockedFragment threatsBlockedFragment) {
    threatsBlockedFragmentMembersInjector.injectMembers(threatsBlockedFragment);
  }

  @Override
  public void inject(ThreatsBlockedDeviceListFragment threatsBlockedDeviceListFragment) {
    threatsBlockedDeviceListFragmentMembersInjector.injectMembers(threatsBlockedDeviceListFragment);
  }

  @Override
  public void inject(ActivityFeedFragment activityFeedFragment) {
    activityFeedFragmentMembersInjector.injectMembers(activityFeedFragment);
  }

  @Override
  public void inject(ActivityTimestampFragment activityTimestampFragment) {
    activityTimestampFragmentMembersInjector.injectMembers(activityTimestampFragment);
  }

  @Override
  public void inject(HiddenFeaturesFragment hiddenFeaturesFragment) {
    hiddenFeaturesFragmentMembersInjector.injectMembers(hiddenFeaturesFragment);
  }

  /**
   * Broadcast receivers get their fields through this call like any other target.
   */
  @Override
  public void inject(NotificationReceiver notificationReceiver) {
    notificationReceiverMembersInjector.injectMembers(notificationReceiver);
  }

  /**
   * Last inject method; uses the injector assigned in initialize2.
   */
  @Override
  public void inject(RenewButtonHelper renewButtonHelper) {
    renewButtonHelperMembersInjector.injectMembers(renewButtonHelper);
  }

  /**
   * Collects the one required module before construction; it is only reachable through
   * DaggerAppComponent.builder() because its constructor is private.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() refuses to proceed while it is null.
     */
    private AppModule appModule;

    /**
     * Private so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers depend on AppComponent rather than on this class.
     */
    public AppComponent build() {
      // For example builder().build() without appModule(...) reaches this branch and throws an
      // IllegalStateException whose message names AppModule's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The new component reads appModule from this builder only while its constructor runs.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this builder so calls can be chained; calling it twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws a NullPointerException for a null module, so a null can
      // never reach the null check in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returning the same builder lets callers write builder().appModule(module).build().
      return this;
    }
  }
}

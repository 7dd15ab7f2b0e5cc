/*
 * Declares the Dagger object graph for the app as one singleton-scoped component built from
 * AppModule. Its inject overloads fill the @Inject members of the listed classes, and its three
 * getters hand out shared router and preference objects directly. Dagger generates the
 * implementation at compile time. Because AppModule only has a constructor taking an Application,
 * a module instance must be given to the generated builder before build(). Every @Singleton
 * binding lives exactly as long as the component instance that created it, so objects are shared
 * only if the same component is kept and reused.
 */
package com.lanretro.rover;

import com.lanretro.rover.account.AccountSettingsFragment;
import com.lanretro.rover.activity.SplashActivity;
import com.lanretro.rover.nointernet.NoInternetConnectionActivity;
import com.lanretro.rover.alerts.ActivityFeedFragment;
import com.lanretro.rover.alerts.ActivityTimestampFragment;
import com.lanretro.rover.alerts.NotificationFragment;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoOtherFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditNameFragment;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.device.vulnerability.IotDeviceDetailsFragment;
import com.lanretro.rover.log.HiddenFeaturesFragment;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.network.NetworkBandwidthActivity;
import com.lanretro.rover.network.NetworkFragment;
import com.lanretro.rover.network.NetworkPriorityActivity;
import com.lanretro.rover.network.bandwidth.BandwidthConsumptionFragment;
import com.lanretro.rover.network.priority.PriorityDeviceFragment;
import com.lanretro.rover.network.priority.SelectDurationFragment;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingApplySettingsFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingCongratSubscribeFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingEulaFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingLoginLoadingFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingWelcomeFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingBLESequenceFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingCheckUpdateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpToDateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateCompletedFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateFoundInstallingFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingBluetoothNeededFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCoreClaimCompletedFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingCheckGreenLightFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialCleanUpFragment;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.add.PeopleAddPictureDialog;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelEntryFragment;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelFragment;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.people.toolbox.TimeUsageIntentService;
import com.lanretro.rover.people.toolbox.UserDevicesIntentService;
import com.lanretro.rover.people.websites.WebsiteAddEditUrlFragment;
import com.lanretro.rover.people.websites.WebsiteListFragment;
import com.lanretro.rover.renew.NotificationReceiver;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.security.ActivitiesFragment;
import com.lanretro.rover.security.ContributorFragment;
import com.lanretro.rover.security.SecurityFragment;
import com.lanretro.rover.settings.SettingsFragment;
import com.lanretro.rover.settings.about.AboutFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditNamePasswordFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditTimeFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.network.dns.DNSFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingEditFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment;
import com.lanretro.rover.settings.network.reservation.ReservationEditFragment;
import com.lanretro.rover.settings.network.reservation.ReservationRulesFragment;
import com.lanretro.rover.settings.network.upnp.UPnPFragment;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment;
import com.lanretro.rover.settings.report.ReportActivity;
import com.lanretro.rover.settings.router.RouterFragment;
import com.lanretro.rover.settings.router.brightness.BrightnessFragment;
import com.lanretro.rover.settings.router.reset.RemoveCoreFragment;
import com.lanretro.rover.settings.router.reset.RemoveMiniFragment;
import com.lanretro.rover.settings.router.reset.ResetListFragment;
import com.lanretro.rover.settings.router.reset.ResetLoadingFragment;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousListFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousReasonFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousTabFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityIoTInsightFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityManageFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.settings.wireless.WirelessDetailFragment;
import com.lanretro.rover.settings.wireless.WirelessFragment;
import com.lanretro.rover.threats.subview.ThreatsBlockedFragment;
import com.lanretro.rover.threats.subview.TrafficScannedFragment;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedDeviceListFragment;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.view.security.NortonSecurityTabFragment;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    // This is a members-injection method. Dagger picks the overload from the argument's static
    // type, then sets the @Inject fields and methods of that class and its superclasses from the
    // graph. The call has to come before the object reads any injected field, or that field is
    // still null.
    void inject(MainActivity mainActivity);

    // Adding an @Inject field to a listed class needs no change here, but the field's type must be
    // bound in AppModule or have an @Inject constructor. Otherwise code generation fails at
    // compile time rather than at run time.
    void inject(AccountSettingsFragment accountSettingsFragment);

    // An instance of a subclass passed through this overload is injected only as far as the
    // declared type. @Inject members the subclass adds itself stay unset unless it gets its own
    // overload here.
    void inject(SplashActivity splashActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(NoInternetConnectionActivity noInternetConnectionActivity);

    void inject(ActivityFeedFragment activityFeedFragment);

    void inject(ActivityTimestampFragment activityTimestampFragment);

    void inject(NotificationFragment notificationFragment);

    void inject(DeviceDetailsFragment deviceDetailsFragment);

    void inject(DeviceDetailEditInfoFragment deviceDetailEditInfoFragment);

    void inject(DeviceDetailEditInfoOtherFragment deviceDetailEditInfoOtherFragment);

    void inject(DeviceDetailEditNameFragment deviceDetailEditNameFragment);

    void inject(DevicesFragment devicesFragment);

    // Unscoped bindings such as GuestNetwork, Date and WirelessSettings are built fresh for every
    // injected field. So two objects injected through these methods hold different instances of
    // those types, while @Singleton bindings like Setting or PreferenceManager are the same object
    // in both.
    void inject(DeviceSaveIntentService deviceSaveIntentService);

    void inject(IotDeviceDetailsFragment iotDeviceDetailsFragment);

    void inject(HiddenFeaturesFragment hiddenFeaturesFragment);

    void inject(HomeFragment homeFragment);

    void inject(NetworkBandwidthActivity networkBandwidthActivity);

    void inject(NetworkFragment networkFragment);

    void inject(NetworkPriorityActivity networkPriorityActivity);

    void inject(BandwidthConsumptionFragment bandwidthConsumptionFragment);

    void inject(PriorityDeviceFragment priorityDeviceFragment);

    void inject(SelectDurationFragment selectDurationFragment);

    // Each onboarding step type has its own overload because Dagger matches on the exact class. A
    // step added later stays uninjected until a matching method is declared.
    void inject(OnBoardingActivity onBoardingActivity);

    void inject(OnBoardingApplySettingsFragment onBoardingApplySettingsFragment);

    void inject(OnBoardingCongratSubscribeFragment onBoardingCongratSubscribeFragment);

    void inject(OnBoardingEulaFragment onBoardingEulaFragment);

    void inject(OnBoardingLoginLoadingFragment onBoardingLoginLoadingFragment);

    void inject(OnBoardingWelcomeFragment onBoardingWelcomeFragment);

    void inject(OnBoardingBLESequenceFragment onBoardingBLESequenceFragment);

    void inject(OnBoardingCheckUpdateFragment onBoardingCheckUpdateFragment);

    void inject(OnBoardingUpToDateFragment onBoardingUpToDateFragment);

    void inject(OnBoardingUpdateCompletedFragment onBoardingUpdateCompletedFragment);

    void inject(OnBoardingUpdateFoundInstallingFragment onBoardingUpdateFoundInstallingFragment);

    void inject(OnBoardingBluetoothNeededFragment onBoardingBluetoothNeededFragment);

    void inject(OnBoardingCannotConnectToInternetFragment onBoardingCannotConnectToInternetFragment);

    void inject(OnBoardingCoreClaimCompletedFragment onBoardingCoreClaimCompletedFragment);

    void inject(OnBoardingCheckGreenLightFragment onBoardingCheckGreenLightFragment);

    void inject(OnBoardingTutorialCleanUpFragment onBoardingTutorialCleanUpFragment);

    void inject(PeopleActivity peopleActivity);

    void inject(PeopleAddPictureDialog peopleAddPictureDialog);

    void inject(PeopleFilterLevelEntryFragment peopleFilterLevelEntryFragment);

    void inject(PeopleFilterLevelFragment peopleFilterLevelFragment);

    void inject(PeopleListFragment peopleListFragment);

    void inject(TimeUsageIntentService timeUsageIntentService);

    void inject(UserDevicesIntentService userDevicesIntentService);

    void inject(WebsiteAddEditUrlFragment websiteAddEditUrlFragment);

    void inject(WebsiteListFragment websiteListFragment);

    // Injection here draws from the same graph as every screen. Singletons it receives, such as
    // the router services fetched in AppModule, are the very objects the other injected classes
    // hold, provided the same component instance is used.
    void inject(NotificationReceiver notificationReceiver);

    void inject(RenewActivity renewActivity);

    void inject(ActivitiesFragment activitiesFragment);

    void inject(ContributorFragment contributorFragment);

    void inject(SecurityFragment securityFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(AboutFragment aboutFragment);

    void inject(RouterInfoFragment routerInfoFragment);

    void inject(GuestNetworkEditNamePasswordFragment guestNetworkEditNamePasswordFragment);

    void inject(GuestNetworkEditTimeFragment guestNetworkEditTimeFragment);

    void inject(GuestNetworkFragment guestNetworkFragment);

    void inject(SettingsNetworkFragment settingsNetworkFragment);

    void inject(DNSFragment dnsFragment);

    void inject(PortForwardingEditFragment portForwardingEditFragment);

    void inject(PortForwardingRulesFragment portForwardingRulesFragment);

    void inject(ReservationEditFragment reservationEditFragment);

    void inject(ReservationRulesFragment reservationRulesFragment);

    void inject(UPnPFragment upnpFragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(ReportActivity reportActivity);

    void inject(RouterFragment routerFragment);

    void inject(BrightnessFragment brightnessFragment);

    void inject(RemoveCoreFragment removeCoreFragment);

    void inject(RemoveMiniFragment removeMiniFragment);

    void inject(ResetListFragment resetListFragment);

    void inject(ResetLoadingFragment resetLoadingFragment);

    void inject(TimeZoneFragment timeZoneFragment);

    void inject(SettingsSecurityFragment settingsSecurityFragment);

    void inject(MaliciousListFragment maliciousListFragment);

    void inject(MaliciousReasonFragment maliciousReasonFragment);

    void inject(MaliciousTabFragment maliciousTabFragment);

    void inject(SettingsSecurityIoTInsightFragment settingsSecurityIoTInsightFragment);

    void inject(SettingsSecurityManageFragment settingsSecurityManageFragment);

    void inject(SettingsSecurityNetworkFragment settingsSecurityNetworkFragment);

    void inject(HomeWiFiFragment homeWiFiFragment);

    void inject(WirelessDetailFragment wirelessDetailFragment);

    void inject(WirelessFragment wirelessFragment);

    void inject(ThreatsBlockedFragment threatsBlockedFragment);

    void inject(TrafficScannedFragment trafficScannedFragment);

    // The parameter name differs from the type, but only the type decides which class's members
    // are injected.
    void inject(ThreatsBlockedDeviceListFragment threatsBlockedListFragment);

    // Members injection works on any class with @Inject members, not only on classes the framework
    // creates. Whoever constructs this helper must call inject on it before its injected fields
    // are used.
    void inject(RenewButtonHelper renewButtonHelper);

    void inject(NortonSecurityTabFragment nortonSecurityTabFragment);

    // This provision method returns the DeviceManager that AppModule obtains from
    // Rover.getInstance().getRoverService with the "device" key and casts. Because that binding is
    // @Singleton, repeated calls on one component return the same object. If the lookup yields
    // null, the generated factory throws NullPointerException instead of returning it.
    DeviceManager deviceManager();

    // Returns the @Singleton ParentalControl looked up under the "pc" key, so code without an
    // inject method shares the instance that injected classes receive.
    ParentalControl parentalControl();

    // Returns the @Singleton PreferenceManager built from the application context. AppModule also
    // feeds this same instance into CloudConnectHelper, SpeedTestManager, DatabaseManager and
    // ThreatsBlockedManager, so all of them read and write through one object.
    PreferenceManager preferenceManager();
}

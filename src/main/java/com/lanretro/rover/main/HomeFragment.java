/*
 * Runs the home screen: a grid RecyclerView of tiles for security score, network tiles (speed
 * test, guest Wi-Fi, devices), people and core nodes, plus a subscription banner and
 * pull-to-refresh. Each onResume and each pull-to-refresh calls fetchAllData, which hands this
 * fragment, its injected managers and mOnCountDownFinished to the shared HomeDataFetcher and
 * starts a fetch. The public Rover.Callback fields each apply one kind of result; most success
 * handlers return early when isUiActive is false and otherwise push the data into mMainAdapter.
 * Local broadcasts received between onResume and onPause re-fetch single sections. Speed-test
 * progress is shown only while the main core is online and no lu session is in progress.
 */
package com.lanretro.rover.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.databinding.FragmentHomeBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;
import com.lanretro.rover.threats.ThreatsAndTrafficFragment;
import com.lanretro.rover.utils.CopyUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.view.home.HomeDataFetcher;
import com.lanretro.rover.view.home.HomeRecyclerViewAdapter;
import com.lanretro.rover.view.home.HomeViewHolder;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.CoreNode;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HomeFragment extends HomeBaseFragment {
    /**
     * Request code for AccountRenewedDialog; onActivityResult matches it to clear the renewed
     * flag.
     */
    public static final int REQUEST_CODE_RENEW_SUCCESS = 5000;

    /**
     * Bundle key under which mNotificationCount survives recreation of the fragment.
     */
    private static final String NOTIFICATION_COUNT = "notification_count";
    private static final String TAG = "HomeFragment";
    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String LU_SESSION_IN_PROGRESS = "lu_session_in_progress";

    @Inject
    DeviceManager mManager;

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    Gateway mGateway;

    @Inject
    WirelessSettings mWirelessSettings;

    @Inject
    NotificationApi mNotificationApi;

    @Inject
    Setting mSetting;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    ThreatsBlockedManager threatsBlockedManager;

    @Inject
    SpeedTestManager mSpeedTestManager;

    /**
     * Set in onCreateView, so callbacks that touch it check isUiActive first.
     */
    private FragmentHomeBinding mBinding;
    /**
     * Created in onCreate rather than with the view, so the same adapter outlives view recreation
     * and is re-attached by refreshLayoutMgr.
     */
    private HomeRecyclerViewAdapter mMainAdapter;

    /**
     * Last notification count; it is saved and restored with the instance state and pushed to
     * MainActivity's bell by updateNotificationCount.
     */
    private int mNotificationCount = 0;
    /**
     * Taken from the arguments; while true, setupForSpeedTest wires nothing, and the core-list
     * callback clears it once a main core is seen online.
     */
    private boolean mLuSessionInProgress = false;
    /**
     * Written only by the core-list callback; starts false, so speed-test wiring waits for the
     * first core list.
     */
    private boolean mMainCoreOnline = false;
    /**
     * Starts as an empty object rather than null, so the devices tile passes a value even before
     * any vulnerability fetch succeeds.
     */
    private DeviceIotInsightVulnerabilities mDeviceIotInsightVulnerabilities =
            new DeviceIotInsightVulnerabilities();

    /**
     * HomeDataFetcher.fetchAllData receives this; when it fires it marks data as present, so later
     * fetchAllData calls skip the full-screen loading indicator, and it stops the pull-to-refresh
     * spinner.
     */
    public RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished =
            new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    // The fetch round can end after the view is gone, and mBinding would then
                    // belong to a destroyed view.
                    if (!isUiActive()) {
                        return;
                    }
                    HomeDataFetcher.getShared().setHasData(true);
                    mBinding.refreshLayout.setRefreshing(false);
                    hideLoadingIndicator();
                }
            };

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts sent while paused are
     * missed; the full fetch on the next resume covers them.
     */
    private final BroadcastReceiver mDiscoveredDevicesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("DISCOVERED_DEVICES_CHANGED".equals(action)) {
                RoverLog.d(TAG, "Discovered Devices Notification");

                // Without an activity or once detached there is no screen to refresh, so the
                // device fetch is skipped.
                if (getActivity() == null) {
                    return;
                }
                if (isDetached()) {
                    // don't update UI if this fragment is removed
                    return;
                }
                HomeDataFetcher.getShared().fetchDevices(true);
            } else if ("SETTINGS_CHANGED".equals(action)) {
                RoverLog.d(TAG, "Settings changed Notification");
                // Only guest-network expiry and enable/disable changes refresh the guest tile;
                // other change types, or a broadcast with no extras, do nothing.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String settingChangeType = bundle.getString("setting_change_type_key");
                    if ("Settings_guest_network_access_expired".equals(settingChangeType) ||
                            "Settings_wireless_guest_network_enabled_disabled".equals(settingChangeType)) {
                        HomeDataFetcher.getShared().fetchGuestNetwork(true);
                    }
                }
            } else if ("SECURITY_SCORE_CHANGED".equals(action)) {
                RoverLog.d(TAG, "Security score changed Notification");
                HomeDataFetcher.getShared().fetchSecurityScore(true);
            }
        }
    };





    private final HomeViewHolder.HomeViewHolderOnClickHandler mOnClickListener = new HomeViewHolder.HomeViewHolderOnClickHandler() {
        @Override
        public void showUserDetail(SimpleUser user) {
            ((MainActivity) getActivity()).goToUser(user);
        }

        @Override
        public void createUser() {
            ((MainActivity) getActivity()).addNewUser();
        }

        // The flag passed on to ThreatsAndTrafficFragment is false for threats blocked and true
        // for traffic scanned.
        @Override
        public void showThreatsBlocked() {
            showNetworkHealthDetail(false);
        }

        @Override
        public void showTrafficScanned() {
            showNetworkHealthDetail(true);
        }

        @Override
        public void showRouterInfo(CoreNode coreNode) {
            // The core node argument is not used; RouterInfoFragment is opened without it.
            pushFragment(RouterInfoFragment.newInstance());
        }

        @Override
        public void openRenewNow() {
            RenewButtonHelper.shared.renewButtonClicked(getActivity());
        }

        // Only the four tile types below navigate; any other type, or a null activity, does
        // nothing.
        @Override
        public void onClicked(HomeViewHolder.HomeViewType viewType) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                switch (viewType) {
                    case SECURITY_SCORE:
                        mainActivity.goToSecurityView();
                        break;
                    case NETWORK_GRID_SPEED_TEST:
                        mainActivity.goToInternetSpeedTest();
                        break;
                    case NETWORK_GRID_GUEST_WIFI:
                        mainActivity.goToGuestNetwork();
                        break;
                    case NETWORK_GRID_DEVICES:
                        // Passes the latest vulnerabilities, which is still the initial empty
                        // object if no fetch has succeeded.
                        mainActivity.goToDevicesFragment(mDeviceIotInsightVulnerabilities);
                        break;
                }
            }
        }
    };


    /**
     * The result is kept and persisted before the UI check, so preferences are updated even when
     * the view is gone; the alert icon is refreshed only for a non-null, non-empty result.
     */
    public final Rover.Callback<DeviceIotInsightVulnerabilities> mVulnerabilityCallback =
            new Rover.Callback<DeviceIotInsightVulnerabilities>() {
                @Override
                public void onSuccess(DeviceIotInsightVulnerabilities deviceIotInsightVulnerabilities) {
                    RoverLog.d(TAG, "Fetch vulnerabilities successfully! ");
                    mDeviceIotInsightVulnerabilities = deviceIotInsightVulnerabilities;
                    mPreferenceManager.setVulnerabilities(mDeviceIotInsightVulnerabilities);
                    if (!isUiActive()) {
                        return;
                    }

                    if (mDeviceIotInsightVulnerabilities == null ||
                            mDeviceIotInsightVulnerabilities.isEmpty()) {
                        return;
                    }
                    mMainAdapter.updateAlertIcon();
                }

                @Override
                public void onFailure(int i, String s) {
                    RoverLog.d(TAG, "Failed to get vulnerabilities. Error code: " + i + ", " + s);
                }
            };

    /**
     * The badge count is simply the list size, for example 4 notifications give a count of 4, and
     * it is saved for recreation.
     */
    public final Rover.Callback<List<Notification>> mGetNotificationsCallback = new Rover.Callback<List<Notification>>() {
        @Override
        public void onSuccess(List<Notification> notifications) {
            RoverLog.d(TAG, "Fetch notifications successfully.");
            if (!isUiActive()) {
                return;
            }
            mNotificationCount = notifications.size();
            updateNotificationCount();
        }

        @Override
        public void onFailure(int i, String s) {
            RoverLog.d(TAG, "Failed to retrieve notifications");
        }
    };

    /**
     * First step of a chain: store router features, and only if IoT insight is available fetch the
     * policy; fetchIoTInsightPolicy then fetches vulnerabilities only if the stored policy has IoT
     * insight enabled.
     */
    public final Rover.Callback<FeaturesAvailable> mFeaturesAvailableCallback =
            new Rover.Callback<FeaturesAvailable>() {
                @Override
                public void onSuccess(FeaturesAvailable featuresAvailable) {
                    RoverLog.d(TAG, "Fetch IoT Insight policy successfully.");
                    // This handler only writes preferences and starts a request, so it runs even
                    // when the UI is inactive.
                    mPreferenceManager.setRouterState(featuresAvailable);
                    if (mPreferenceManager.getRouterState(PreferenceManager.FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE)) {
                        fetchIoTInsightPolicy();
                    }
                }

                @Override
                public void onFailure(int errorCode, String s) {
                    // The snackbar needs an activity; without one the failure is only logged.
                    if (getActivity() != null) {
                        ViewUtil.showSnackBar(getActivity(), R.string.settings_security_fetch_iot_failure, Snackbar.LENGTH_LONG);
                    }
                    RoverLog.d(TAG, "Failed to retrieve IoT Insight policy");
                }
            };

    /**
     * While the license is expired the score is dropped, so the tile keeps the expired state that
     * showSubscription set through updateLicenseExpired.
     */
    public final Rover.Callback<SecurityScore> mGetSecurityScoreCallback = new Rover.Callback<SecurityScore>() {
        @Override
        public void onSuccess(SecurityScore securityScore) {
            RoverLog.d(TAG, "Fetch security score successfully!");
            if (!isUiActive()) {
                return;
            }


            if (LicenseManager.shared.isLicenseExpired()) {
                return;
            }

            mMainAdapter.updateSecurityScore(securityScore);

        }

        @Override
        public void onFailure(int i, String s) {
            RoverLog.d(TAG, "Failed to get security score. Error code: " + i + ", " + s);
        }
    };

    /**
     * Updates the banner and adapter from the license state, then rebuilds the layout manager
     * because the PEOPLE_GRID span depends on whether the license has expired.
     */
    @Override
    public void showSubscription() {
        if (!isUiActive()) {
            return;
        }

        LicenseManager.LicenseState state = LicenseManager.shared.getLicenseState();
        // The alert shows only for EXPIRED_RECENTLY or EXPIRES_SOON; other states show the banner
        // text without it.
        boolean shouldShowAlert = state == LicenseManager.LicenseState.EXPIRED_RECENTLY ||
                state == LicenseManager.LicenseState.EXPIRES_SOON;
        boolean isLicenseExpired = LicenseManager.shared.isLicenseExpired();
        mBinding.subscriptionContainer.setHasExpired(isLicenseExpired);
        mMainAdapter.updateLicenseExpired(isLicenseExpired, shouldShowAlert);
        final String subscriptionStatusString =
                CopyUtil.getHomeExpiryDaysTitleString(Objects.requireNonNull(getContext()));
        mBinding.subscriptionContainer.setSubscriptionText(subscriptionStatusString);
        mBinding.subscriptionContainer.setShouldShowAlert(shouldShowAlert);
        refreshLayoutMgr();
    }


    /**
     * Splits the device list: all devices count toward the devices tile, and those not on the main
     * network also count toward the guest tile.
     */
    public final Rover.Callback<List<Device>> mGetDevicesCallback = new Rover.Callback<List<Device>>() {
        @Override
        public void onSuccess(List<Device> devices) {
            RoverLog.d(TAG, "Fetch devices successfully! ");
            if (!isUiActive()) {
                return;
            }

            // Example: 5 devices of which 2 are off the main network give a device count of 5 and
            // a guest count of 2; a null list gives 0 and 0.
            int guestWifiDeviceCount = 0;
            if (devices != null) {
                for (int i = 0; i < devices.size(); ++i) {
                    if (!devices.get(i).isOnMainNetwork()) {
                        guestWifiDeviceCount++;
                    }
                }
            }


            mMainAdapter.updateDeviceCount(devices != null ? devices.size() : 0);
            mMainAdapter.updateGuestWifiDeviceCount(guestWifiDeviceCount);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            RoverLog.d(TAG, "Failed to get devices. Error code: " + errorCode + ", " + errorMessage);
        }

    };

    public final Rover.Callback<List<SSID>> mGetGuestSSIDCallback =
            new Rover.Callback<List<SSID>>() {
                @Override
                public void onSuccess(List<SSID> networkSSIDs) {
                    RoverLog.d(TAG, "Fetch guest network SSID successfully!");
                    if (!isUiActive()) {
                        return;
                    }

                    // A null or empty list means no guest SSID exists, so the tile offers
                    // creation.
                    if (networkSSIDs == null || networkSSIDs.size() < 1) {
                        mMainAdapter.updateGuestWifiCreate();
                    } else {
                        // We are not checking if guest wifi was ever setup in the past. For now, to
                        // determine if the wifi was ever setup, we are doing a simple check if network name is not empty

                        GuestNetwork guestNetwork = GuestNetwork.from(networkSSIDs.get(0));

                        // requireNonNull throws if networkName holds null, while an empty name is
                        // treated as never set up.
                        if (Objects.requireNonNull(guestNetwork.networkName.get()).isEmpty()) {
                            mMainAdapter.updateGuestWifiCreate();
                        } else {
                            Boolean isEnabled = guestNetwork.isEnabled.get();
                            // A null isEnabled counts as disabled, so enabled is 1 only for
                            // Boolean true.
                            int enabled = isEnabled != null && isEnabled ? 1 : 0;
                            mMainAdapter.updateGuestWifiEnabled(enabled == 1);

                            mMainAdapter.updateGuestWifiRemainingTime(guestNetwork);
                        }
                    }


                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    RoverLog.d(TAG, "Failed to get guest network SSID. Error code: " + errorCode + ", " + errorMessage);
                }
            };

    public final Rover.Callback<ThreatCount> mGetThreatCountCallback = new Rover.Callback<ThreatCount>() {

        @Override
        public void onSuccess(ThreatCount threatCount) {
            RoverLog.d(TAG, "Fetch thread count data successfully!");
            if (!isUiActive()) {
                return;
            }
            // The adapter gets the threat count as received, with no check for null.
            mMainAdapter.updateThreatCount(threatCount);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            RoverLog.d(TAG, "Failed to fetch treat count data: " + errorCode + ", " + errorMessage);
        }

    };

    public final Rover.Callback<DataScannedList> mGetTrafficScannedCallback = new Rover.Callback<DataScannedList>() {
        @Override
        public void onSuccess(DataScannedList dataScannedList) {
            RoverLog.d(TAG, "Fetch scanned data information successfully.");
            if (!isUiActive()) {
                return;
            }

            // The traffic-scanned tile gets the list as received.
            mMainAdapter.updateTrafficScanned(dataScannedList);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            RoverLog.d(TAG, "Failed to fetch data scanned: " + errorCode + ", " + errorMessage);
        }
    };


    public final Rover.Callback<List<SimpleUser>> mGetUsersUsageCallback = new Rover.Callback<List<SimpleUser>>() {

        @Override
        public void onSuccess(List<SimpleUser> simpleUsers) {
            RoverLog.d(TAG, "Fetch user usage data successfully! ");
            if (!isUiActive()) {
                return;
            }
            // The people section gets the users list as received.
            mMainAdapter.updatePeopleList(simpleUsers);

        }

        @Override
        public void onFailure(int i, String s) {
            RoverLog.d(TAG, "Failed to get user usages. Error code: " + i + ", " + s);
        }
    };

    /**
     * Recomputes mMainCoreOnline from the list and, the first time a main core is seen online
     * during an lu session, ends that session here and sets up the speed test.
     */
    public final Rover.Callback<List<CoreNode>> mGetCoreListCallback = new Rover.Callback<List<CoreNode>>() {
        @Override
        public void onSuccess(List<CoreNode> coreNodeList) {
            RoverLog.d(TAG, "Fetch user usage data successfully! ");
            if (!isUiActive()) {
                return;
            }

            // Reset first so a list with no MAIN node leaves the flag false.
            mMainCoreOnline = false;
            for(CoreNode coreNode: coreNodeList){
                // With several MAIN nodes the last one in the list decides the flag; for [online,
                // offline] it ends false, although setupForSpeedTest may already have run on the
                // first.
                if(coreNode.getType().equals(CoreNode.CoreType.MAIN) && coreNode.isOnline()){
                    mMainCoreOnline = true;
                    if(mLuSessionInProgress){
                        mLuSessionInProgress = false;
                        setupForSpeedTest();
                    }
                } else if (coreNode.getType().equals(CoreNode.CoreType.MAIN)) {
                    mMainCoreOnline = false;
                }
            }

            mMainAdapter.updateCoreList(coreNodeList);
        }

        @Override
        public void onFailure(int i, String s) {
            RoverLog.d(TAG, "Failed to get user usages. Error code: " + i + ", " + s);
        }
    };



    /**
     * Re-attaches the adapter with a new GridLayoutManager whose column count is
     * FULL_SCREEN_SPAN_SIZE, so items with that span fill a row.
     */
    private void refreshLayoutMgr() {
        mBinding.recyclerView.setAdapter(mMainAdapter);

        final GridLayoutManager mgr = new GridLayoutManager(getContext(), HomeViewHolder.FULL_SCREEN_SPAN_SIZE);
        mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter position itself is converted to a view type, so each position maps
                // to one fixed tile type.
                HomeViewHolder.HomeViewType viewType = HomeViewHolder.HomeViewType.fromInt(position);

                switch (viewType){

                    case SECURITY_SCORE:return HomeViewHolder.FULL_SCREEN_SPAN_SIZE;
                    case NETWORK_TITLE:return HomeViewHolder.FULL_SCREEN_SPAN_SIZE;
                    case PEOPLE_TITLE: return HomeViewHolder.FULL_SCREEN_SPAN_SIZE;
                    case PEOPLE_GRID: {
                        // People items span 3 columns while the license is expired, otherwise 1;
                        // showSubscription calls this method again so the spans follow license
                        // changes.
                        if(LicenseManager.shared.isLicenseExpired()) {
                            return 3;
                        }
                        return 1;
                    }
                    // All other types, such as the network grid tiles, share rows at
                    // TILE_SPAN_SIZE.
                    default:return HomeViewHolder.TILE_SPAN_SIZE;
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(mgr);
    }

    /**
     * A swipe runs the same full fetch as onResume; mOnCountDownFinished stops the spinner when it
     * completes.
     */
    private void setupRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HomeFragment.this.fetchAllData();
            }
        });

        // Styling of the refresh layout is left to ViewUtil.
        ViewUtil.setupSwipeRefreshLayout(getContext(), mBinding.refreshLayout);
    }

    /**
     * Starts a full refresh of every home section; it does nothing when the UI is inactive.
     */
    public void fetchAllData() {
        if (!isUiActive()) {
            return;
        }

        // The full-screen indicator appears only before the first fetch round has finished; later
        // refreshes rely on the swipe spinner.
        if (!HomeDataFetcher.getShared().hasData()) {
            showLoadingIndicator();
        }


        // The fragment and managers are handed to the fetcher before the fetch starts, so the
        // fetch runs with this fragment's injected instances.
        HomeDataFetcher.setHomeFragment(this);
        HomeDataFetcher.getShared().setManagers(mSetting, mSpeedTestManager, mManager, mNetworkManager,
                mGateway, mNotificationApi);

        HomeDataFetcher.getShared().fetchAllData(getContext(), mOnCountDownFinished);

        // Threats are downloaded only until one download succeeds. The flag is set only on
        // success, so a failed download is retried on the next fetchAllData. The broadcast uses
        // the application context, so it is sent even if the fragment is detached by then.
        if (!mPreferenceManager.isThreatsFetchComplete()) {
            final Context appContext = Objects.requireNonNull(getContext()).getApplicationContext();
            threatsBlockedManager.downloadNewThreats(new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    mPreferenceManager.setThreatsFetchComplete(true);
                    Intent intent = new Intent("THREATS_FETCH_COMPLETED");
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // Failed
                }
            });
        }
    }

    /**
     * Boolean is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public static Fragment newInstance(Boolean isLuSessionInProgress) {
        Bundle args = new Bundle();
        args.putBoolean(LU_SESSION_IN_PROGRESS, isLuSessionInProgress);

        Fragment fragment = new HomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Injection must come first, because everything later in the lifecycle reads the injected
     * managers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().inject(this);
        mMainAdapter = new HomeRecyclerViewAdapter(mOnClickListener);

        if (savedInstanceState != null) {
            // Restores the badge count and adapter state before any view exists, so the adapter
            // holds them when onCreateView attaches it.
            mNotificationCount = savedInstanceState.getInt(NOTIFICATION_COUNT, 0);
            updateNotificationCount();
            mMainAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation must come before refreshLayoutMgr, which reads mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        refreshLayoutMgr();

        Objects.requireNonNull(getActivity()).setTitle(R.string.home_title);

        if (savedInstanceState != null) {
            mMainAdapter.onRestoreInstanceState(savedInstanceState);
        }

        setupRefreshLayout();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read each time the view is created, so a recreated view takes the argument value
            // again, even after the core-list callback had cleared the flag.
            mLuSessionInProgress = arguments.getBoolean(LU_SESSION_IN_PROGRESS);
        }

        // The popup appears on every view creation until onActivityResult clears the flag on
        // RESULT_OK.
        if (mPreferenceManager.isLicenseRenewed()) {
            showRenewedPopup();
        }

        mBinding.subscriptionContainer.subscriptionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewButtonHelper.shared.renewButtonClicked(getActivity());
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Saves the badge count and adapter state under this fragment's keys before the superclass
     * writes its own state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(NOTIFICATION_COUNT, mNotificationCount);
        mMainAdapter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Together with onCreate and onCreateView, the adapter may be restored up to three times from
     * the same bundle, so its restore must accept repeated calls.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mNotificationCount = savedInstanceState.getInt(NOTIFICATION_COUNT, 0);
            updateNotificationCount();
            mMainAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }


    /**
     * Order here: full fetch, receiver registration, banner update, speed-test wiring, then the
     * bell.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchAllData();
        registerBroadcastReceiver();
        showSubscription();
        setupForSpeedTest();
        ((MainActivity) Objects.requireNonNull(getActivity())).showBell(true);
    }

    /**
     * Undoes onResume in reverse: bell off, core status listener cleared, indicator hidden,
     * receiver removed.
     */
    @Override
    public void onPause() {
        ((MainActivity) Objects.requireNonNull(getActivity())).showBell(false);
        cleanupForSpeedTest();
        // Hides the indicator so it does not remain if the fetch round has not finished before the
        // pause.
        hideLoadingIndicator();
        unregisterBroadcastReceiver();
        super.onPause();
    }

    private void registerBroadcastReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DISCOVERED_DEVICES_CHANGED");
        intentFilter.addAction("SETTINGS_CHANGED");
        intentFilter.addAction("SECURITY_SCORE_CHANGED");
        // Uses the application context's LocalBroadcastManager, the same instance
        // unregisterBroadcastReceiver removes from, so the pair matches.
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()).getApplicationContext()).registerReceiver(mDiscoveredDevicesReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()).getApplicationContext()).unregisterReceiver(mDiscoveredDevicesReceiver);
    }

    /**
     * Throws if the fragment has no activity, since getActivity is passed to requireNonNull.
     */
    private void updateNotificationCount() {
        ((MainActivity) Objects.requireNonNull(getActivity())).setNotificationCount(mNotificationCount);
    }

    /**
     * The flag is false for threats blocked and true for traffic scanned, as chosen by the click
     * handler.
     */
    private void showNetworkHealthDetail(boolean type) {
        pushFragment(ThreatsAndTrafficFragment.newInstance(type));
    }

    @Override
    public boolean isRootOnHomeScreen() {
        // Always true for the home fragment.
        return true;
    }

    /**
     * Last step of the feature chain; results go to mVulnerabilityCallback.
     */
    private void fetchVulnerabilities() {
        mManager.getDeviceIotInsightVulnerabilities(mVulnerabilityCallback);
    }

    /**
     * The policy is stored before checking isIoTInsightEnabled, so the check reads the policy just
     * received.
     */
    private void fetchIoTInsightPolicy() {
        mGateway.getIoTInsightPolicy(new Rover.Callback<GatewayIotInsightPolicy>() {
            @Override
            public void onSuccess(GatewayIotInsightPolicy gatewayIotInsightPolicy) {
                RoverLog.d(TAG, "Received data on success - " + gatewayIotInsightPolicy.toString());
                mPreferenceManager.setIotInsightPolicy(gatewayIotInsightPolicy);
                final boolean iotInsightEnabled = mPreferenceManager.isIoTInsightEnabled();
                if (iotInsightEnabled) {
                    fetchVulnerabilities();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                RoverLog.d(TAG, "Failed to get data - " + errorMessage);
            }
        });
    }


    /*
    * Speed test support in HomeFragment
    * */
    private void cleanupForSpeedTest() {
        // Passing null detaches the core online status listener from mManager while the fragment
        // is paused.
        mManager.setNortonCoreOnlineStatusListener(null);
    }

    /**
     * The running flag given to the adapter is true only for SPEED_TEST_IS_RUNNING; any other
     * status shows the result as finished.
     */
    public final SpeedTestManager.Callback mSpeedTestUpdateCallback = new SpeedTestManager.Callback() {
        @Override
        public void onStatusUpdated(SpeedTestManager.Status status, SpeedTestResult speedTestResult) {
            if (!isUiActive()) {
                return;
            }
            mMainAdapter.updateSpeedTest(speedTestResult,
                    status == SpeedTestManager.Status.SPEED_TEST_IS_RUNNING);
        }
    };

    /**
     * Wires speed-test progress only if a test is already running, no lu session is in progress
     * and the main core is online. On a new instance mMainCoreOnline is still false during the
     * first onResume, so nothing is wired then, and the core-list callback calls this again only
     * when it clears mLuSessionInProgress.
     */
    private void setupForSpeedTest() {
        if(mLuSessionInProgress){
            RoverLog.d(TAG, "Ignore speed test as lu is in progress");
        }
        if (!mLuSessionInProgress && mMainCoreOnline
                && mSpeedTestManager.getCurrentStatus()==SpeedTestManager.Status.SPEED_TEST_IS_RUNNING) {
            // Shows the last known result at once, then subscribes for further updates.
            mMainAdapter.updateSpeedTest(mSpeedTestManager.getLastResult(), true );
            mSpeedTestManager.setSpeedTestResultCallback(mSpeedTestUpdateCallback);
        }
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_RENEW_SUCCESS.
     */
    private void showRenewedPopup() {
        Intent intent = new Intent(getContext(), AccountRenewedDialog.class);
        startActivityForResult(intent, REQUEST_CODE_RENEW_SUCCESS);
    }

    @Override
    public void updateRenewNotificationAlarms() {
        // Rescheduling is handled entirely by the shared LicenseManager.
        LicenseManager.shared.updateRenewNotificationAlarms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_RENEW_SUCCESS:
                // Only RESULT_OK clears the renewed flag; any other result leaves it set, so the
                // popup returns on the next onCreateView.
                if (resultCode == Activity.RESULT_OK) {
                    mPreferenceManager.setLicenseRenewed(false);
                }
                break;
        }
    }
}

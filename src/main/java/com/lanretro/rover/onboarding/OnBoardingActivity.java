/*
 * Hosts the onboarding screens in one container and passes results from the device and router
 * calls back to those screens. Fragments call the public methods here to create the main network,
 * restore history, save PPPoE or static IP settings, or read the gateway id. Results come back
 * through the caller's callback or as a local broadcast. Fragments subscribe to those broadcasts
 * with the static Register/Unregister helpers and read them with ReadStatusFromIntent and
 * GetSetMainNetworkResult. The back-stack listener and mErrorFragmentRemoved together make the
 * flow fragment run onVisible again after an error screen is left. A few per-session values are
 * kept for fragments to read, and only the attempt flag survives recreation.
 */
package com.lanretro.rover.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.WindowManager;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.activity.OnBoardingBaseActivity;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.ActivityOnboardingBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingErrorFragment;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.service.NortonCoreBleService;
import com.lanretro.rover.service.RoverAppMonitorService;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SimpleCallback;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.RestoreHistory;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnBoardingActivity extends OnBoardingBaseActivity {
    private static final String TAG = OnBoardingActivity.class.getSimpleName();
    /**
     * Action names for in-process broadcasts; every send and register for them here goes through
     * LocalBroadcastManager, so they stay inside the app.
     */
    private static final String ACTION_BROADCAST_SET_MAIN_NETWORK_RESULT =
            "action_broadcast_set_main_network_result";
    private static final String ACTION_BROADCAST_NETWORK_STATUS_CHANGED =
            "network_status_changed";
    /**
     * KEY_CORE_STATUS is only read here (ReadStatusFromIntent), KEY_SET_MAIN_NETWORK_RESULT is
     * both written and read here, and KEY_ATTEMPT_TO_ON_BOARD is the saved-state key for
     * mAttemptToOnBoard.
     */
    private static final String KEY_CORE_STATUS = "key_core_status";
    private static final String KEY_SET_MAIN_NETWORK_RESULT = "key_set_main_network_result";
    private static final String KEY_ATTEMPT_TO_ON_BOARD = "attempt_to_on_board";
    private ActivityOnboardingBinding mBinding;
    /**
     * Set when an error screen is being left and cleared by the next back-stack change, so
     * onVisible fires once per exit from an error screen.
     */
    private boolean mErrorFragmentRemoved = false;
    /**
     * Starts UNKNOWN; setBluetoothState accepts only the first value given after that.
     */
    private BluetoothToggleState mBluetoothState = BluetoothToggleState.UNKNOWN;
    /**
     * Epoch seconds recorded by setBeforeBleTimeStamp; -1 means it was never set.
     */
    private long mBeforeBleTimeStamp = -1L;
    /**
     * These four are filled by the app component in onCreate, right after the base onCreate
     * returns.
     */
    @Inject
    WirelessSettings mWirelessSettings;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    Setting mSetting;
    @Inject
    PasswordValidator mPasswordValidator;
    private boolean mAttemptToOnBoard = false;
    public enum BluetoothToggleState {
        UNKNOWN,
        ON,
        OFF
    }

    /**
     * Receivers registered here get one extra-less intent each time onNetworkStatusChanged runs;
     * pair each call with an unregister on the same receiver.
     */
    public static void RegisterNetworkStatusUpdated(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(
                ACTION_BROADCAST_NETWORK_STATUS_CHANGED));
    }

    /**
     * LocalBroadcastManager removes the receiver from all of its filters, so this also drops a
     * set-main-network registration of the same receiver.
     */
    public static void UnregisterNetworkStatusUpdated(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void RegisterCreateMainNetworkResult(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(
                ACTION_BROADCAST_SET_MAIN_NETWORK_RESULT));
    }

    /**
     * Behaves the same as UnregisterNetworkStatusUpdated: the action plays no part, and the
     * receiver is removed from every filter.
     */
    public static void UnregisterCreateMainNetworkResult(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * Returns null when the intent has no status extra; the cast throws ClassCastException if the
     * extra is some other Serializable type.
     */
    public static CoreStatus ReadStatusFromIntent(Intent intent) {
        return (CoreStatus) intent.getSerializableExtra(KEY_CORE_STATUS);
    }

    /**
     * Defaults to false when the extra is absent, so a missing value reads as failure.
     */
    public static boolean GetSetMainNetworkResult(Intent intent) {
        return intent.getBooleanExtra(KEY_SET_MAIN_NETWORK_RESULT, false);
    }

    /**
     * Passed to MainActivity by launchHomeView as the LU_SESSION_IN_PROGRESS extra.
     */
    private boolean mLuSessionInProgress = false;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection happens after the base onCreate, so the injected fields are still null while
        // the base class runs its onCreate.
        super.onCreate(savedInstanceState);
        ((RoverApp)getApplication()).getAppComponent().inject(this);
        // Portrait is requested only below API 26; from API 26 on, no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkHockeyUpdate();

        String action = getIntent().getAction();
        // The welcome fragment is pushed as root on every onCreate, whatever the launch intent's
        // action or saved state; goBackToWelcomeScreen returns to this root.
        Fragment rootFragment = OnBoardingFlow.getFragment(OnBoardingFlow.WELCOME);
        pushRootFragment(rootFragment);

        // Started on every onCreate, including recreation; calling startService on a service that
        // is already running only delivers another start command.
        Intent startMonitorService = new Intent(this, RoverAppMonitorService.class);
        startService(startMonitorService);
        // Only the attempt flag is restored; the other fields go back to their defaults after
        // recreation.
        if (savedInstanceState != null) {
            mAttemptToOnBoard = savedInstanceState.getBoolean(KEY_ATTEMPT_TO_ON_BOARD);
        }
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the same bundle key as onCreate, so it sets the same value again.
        if (savedInstanceState != null) {
            mAttemptToOnBoard = savedInstanceState.getBoolean(KEY_ATTEMPT_TO_ON_BOARD);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only mAttemptToOnBoard is persisted; the Bluetooth state, the BLE timestamp and the LU
        // flag are not saved.
        outState.putBoolean(KEY_ATTEMPT_TO_ON_BOARD, mAttemptToOnBoard);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached only while the activity is resumed, so a back-stack change
        // during a pause leaves mErrorFragmentRemoved set until the first change after resuming.
        getSupportFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().removeOnBackStackChangedListener(mOnBackStackChangedListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterManagers();


        super.onDestroy();
    }

    @Override
    protected void onNetworkStatusChanged() {
        // Passes the base class's network-change event to every receiver registered through
        // RegisterNetworkStatusUpdated.
        Intent intent = new Intent(ACTION_BROADCAST_NETWORK_STATUS_CHANGED);
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    public void updateDebugScreen() {
        // Both debug views are hidden every time this is called.
        mBinding.environment.setVisibility(View.GONE);
        mBinding.coreName.setVisibility(View.GONE);
    }

    public void goBackToWelcomeScreen() {
        goBackToRoot();
    }

    /**
     * Logs that the hockey update check is disabled.
     */
    private void checkHockeyUpdate() {
        if (!"2.22".endsWith("local")) {
            RoverLog.i(TAG, "Hockey update check is disabled");
        }
    }

    private void unregisterManagers() {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The error branch sets mErrorFragmentRemoved before delegating, so the back-stack change
        // that follows lets the listener call onVisible on the flow fragment shown underneath.
        if (fragment instanceof OnBoardingBaseFragment) {
            // if current fragment is OnBoarding Fragment, onBackPressed is override in the Fragment.
            ((OnBoardingBaseFragment) fragment).onBackPressed(getSupportFragmentManager());
        } else if (fragment instanceof OnBoardingErrorFragment) {
            // if current fragment is ErrorFragment, onBackPressed is override in ErrorFragment.
            mErrorFragmentRemoved = true;
            ((OnBoardingErrorFragment) fragment).onBackPressed(getSupportFragmentManager());
        } else {
            // check once more, when current fragment is not above.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // Any other fragment just pops the back stack; the activity itself only handles
                // back once the stack is empty.
                getSupportFragmentManager().popBackStack();
            } else {
                // if no fragment exists, return.
                super.onBackPressed();
            }
        }
    }

    /**
     * If current page is ErrorFragment, call this method which will set
     * mErrorFragmentRemoved to true.
     * After back pressed, mOnBackStackChangedListener will be notified, and call
     * OnBoardingBaseFragment.onVisible() method.
     */
    public void setGoBackToFlowFromError() {
        mErrorFragmentRemoved = true;
    }

    public CoreStatus getCurrentStatus() {
        // Converts the raw value from the BLE service with CoreStatus.fromByte, while
        // getCoreStatus returns it unconverted.
        return CoreStatus.fromByte(mBleService.getCoreStatus());
    }

    public void setAttemptToOnBoard(boolean attemptToOnBoard) {
        // Only stored here and saved across recreation.
        mAttemptToOnBoard = attemptToOnBoard;
    }

    public Status getCoreStatus() {
        return mBleService.getCoreStatus();
    }

    public void readGatewayId(@NonNull final SimpleCallback<String> callback) {
        // The result arrives only through the callback, not as a broadcast.
        mBleService.readGatewayId(callback);
    }

    public void requestBLEPermission() {
        // The outcome goes out as a broadcast: true on success, false on any failure, and the
        // error code and message are not passed on.
        mBleService.requestBlePermission(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                OnBoardingBroadcastHelper.sendBLEPermissionBroadcastResult(
                        OnBoardingActivity.this, true);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                OnBoardingBroadcastHelper.sendBLEPermissionBroadcastResult(
                        OnBoardingActivity.this, false);
            }
        });
    }

    public void restoreHistory(RestoreHistory restoreHistory,
                               final Rover.Callback<SuccessRequestIdResponse> callback) {

        // Two steps: restore on the router, then read back the main SSIDs; the caller's callback
        // is invoked from whichever step ends the chain.
        mSetting.restoreToHistory(restoreHistory, new Rover.Callback<SuccessRequestIdResponse>() {
            @Override
            public void onSuccess(SuccessRequestIdResponse data) {

                // A successful restore is not enough by itself; the main SSID list read afterwards
                // decides the outcome.
                mWirelessSettings.getMainSSIDs(new WirelessSettings
                        .WirelessSettingsCallback<List<SSID>>() {
                    @Override
                    public void onSuccess(List<SSID> mainSSIDs) {
                        // Check that the restored history actually contains a Main SSID.
                        if (mainSSIDs.size() > 0) {
                            // The network is marked as created only when at least one main SSID
                            // exists, and the caller gets a new empty response, not the restore's
                            // response data.
                            mPreferenceManager.setNetworkCreated(true);
                            callback.onSuccess(new SuccessRequestIdResponse());
                        } else {
                            // Code 0 with a fixed message separates the empty-list case from the
                            // errors passed through from the router.
                            callback.onFailure(0, "Cannot find Main SSID");
                        }
                    }

                    @Override
                    public void onError(int code, String text) {
                        // Read errors are passed on unchanged, as are restore errors below.
                        callback.onFailure(code, text);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    private void broadcastCreateMainNetworkResult(boolean success) {
        // The preference is written before the broadcast, so a receiver that reads it sees the new
        // value; a failure also resets it to false.
        mPreferenceManager.setNetworkCreated(success);
        Intent intent = new Intent(ACTION_BROADCAST_SET_MAIN_NETWORK_RESULT);
        intent.putExtra(KEY_SET_MAIN_NETWORK_RESULT, success);
        LocalBroadcastManager.getInstance(OnBoardingActivity.this).sendBroadcast(intent);
    }

    /**
     * Runs after each back-stack change while the activity is resumed, and does nothing unless an
     * error screen was just left.
     */
    private final FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (mErrorFragmentRemoved) {
                // Cleared before the lookup, so one exit from an error screen gives at most one
                // onVisible call.
                mErrorFragmentRemoved = false;
                android.support.v4.app.Fragment fragment =
                        getSupportFragmentManager().findFragmentById(R.id.main_container);
                // If the top fragment is not a flow fragment, the flag stays cleared and nothing
                // is notified.
                if (fragment instanceof OnBoardingBaseFragment) {
                    ((OnBoardingBaseFragment) fragment).onVisible();
                }
            }
        }
    };

    public void createMainNetwork(@NonNull final String networkName,
                                  @NonNull final String password) {
        // Builds one main SSID with the smart frequency, the "psk2" encryption mode, broadcasting
        // on, the auto channel, enabled and flagged as main; the validator is handed to
        // setPassword along with the password.
        final SSID mainNetwork = new SSID(SSID.WIFI_FREQUENCY_SMART);
        mainNetwork.setName(networkName);
        mainNetwork.setPassword(mPasswordValidator, password);
        mainNetwork.setEncryption("psk2");
        mainNetwork.setBroadcasting(true);
        mainNetwork.setChannel(SSID.CHANNEL_AUTO_ID);
        mainNetwork.setEnabled(true);
        mainNetwork.setOnMainNetwork(true);
        List<SSID> ssids = new ArrayList<>();
        ssids.add(mainNetwork);
        // Fragments only learn the result from the set-main-network broadcast.
        createNetwork(mWirelessSettings, ssids);
    }


    /**
     * Sets the given SSIDs as main SSIDs and broadcasts the result.
     */
    private void createNetwork(@NonNull WirelessSettings wirelessSettings,
                               @NonNull List<SSID> ssids) {
        // Any error maps to false; the code and text are not passed on.
        wirelessSettings.setMainSSIDs(ssids, new WirelessSettings.WirelessSettingsCallback<Void>() {

            @Override
            public void onSuccess(Void data) {
                broadcastCreateMainNetworkResult(true);
            }

            @Override
            public void onError(int code, String text) {
                broadcastCreateMainNetworkResult(false);
            }
        });
    }

    public void launchHomeView() {
        // Launch Main Activity
        final Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the onboarding task, so pressing back from
        // MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("LU_SESSION_IN_PROGRESS", isLuSessionInProgress());
        startActivity(intent);
    }

    /**
     * Returns the Bluetooth toggle state; only the first state set after UNKNOWN is kept.
     * @return BluetoothToggleState
     */
    public BluetoothToggleState getBluetoothState() {
        return mBluetoothState;
    }

    /**
     * Example: set(ON) then set(OFF) leaves the state ON, and nothing here can reset it to
     * UNKNOWN.
     */
    public void setBluetoothState(final BluetoothToggleState state) {
        if (BluetoothToggleState.UNKNOWN == mBluetoothState) {
            mBluetoothState = state;
        }
    }

    public void onSavePPPoESettings(@NonNull final String username, @NonNull final String password,
                                    @NonNull final NortonCoreBleService.PPPoECallback callback) {
        // When no config is available the method returns silently, and the callback is never
        // invoked.
        CoreConfig coreConfig = getCoreConfig();
        if (coreConfig == null) {
            return;
        }
        coreConfig.setUserName(username);
        coreConfig.setPassword(password);
        mBleService.onSavePPPoE(coreConfig, callback);
    }

    public void onSaveStaticIpSettingsClick(
            @NonNull final NortonCoreBleService.StaticIPCallback callback) {
        // getCoreConfig's result goes to the service without a null check; onSaveStaticIp decides
        // what happens with null.
        mBleService.onSaveStaticIp(getCoreConfig(), callback);
    }

    public void setBeforeBleTimeStamp() {
        // Whole seconds since the epoch; the integer division drops the milliseconds.
        mBeforeBleTimeStamp = System.currentTimeMillis() / 1000;
    }

    /**
     * Return (current time in second) -(mBeforeBleTimeStamp), or -1 if it was never set.
     */
    public long getStartToConnectedToBle() {
        // Example: stamp 1000 and current time 1042.7 s give 1042 - 1000 = 42.
        if (mBeforeBleTimeStamp > -1) {
            return (System.currentTimeMillis() / 1000) - mBeforeBleTimeStamp;
        } else {
            return -1;
        }
    }
    public void setLuSessionInProgress(Boolean luSessionInProgress) {
        // The Boolean is unboxed into a primitive field, so passing null throws
        // NullPointerException here.
        mLuSessionInProgress = luSessionInProgress;
    }

    public Boolean isLuSessionInProgress() {
        // Never returns null, because it boxes the primitive field.
        return mLuSessionInProgress;
    }
}

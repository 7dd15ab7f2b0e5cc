package com.lanretro.rover.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.service.NortonCoreBleService;
import com.lanretro.roverrouter.Rover;

import java.util.List;

/**
 * The base class for all On Boarding related activities
 *
 */
public abstract class OnBoardingBaseActivity extends RoverActivity {
    // The satellite role for the node
    public static final String SATELLITE_ONBOARDING_ROLE = "satellite_node";
    // The 2.0 onboarding protocol
    public static final String SATELLITE_ONBOARDING_PROTOCOL = "mesh";

    // BLE service
    protected NortonCoreBleService mBleService;

    // The selected device name
    protected String mSelectedDeviceName = null;

    // The configuration for Norton Core
    protected CoreConfig mCoreConfig = null;

    // The timeout handler for BLE scan
    private Handler mBleScanTimeoutHandler = new Handler();

    // Do we need root node role?
    private boolean mRootNodeRole = false;

    // Are we testing the connections from the Norton Core?
    private boolean mTestingConnection = false;

    // Is this BLE version 2.0?
    private boolean mIsBleVersion20 = false;

    // Are we waiting for BLE Version
    private boolean mWaitForBleVersion = true;

    // Did the user unlock with incorrect pin
    private boolean mIncorrectUnlockPin = false;

    // The extended status
    protected String mExtendedStatus = "";

    // BLE service connection
    private final ServiceConnection mBleServiceConnection = new ServiceConnection() {

        // mBleService stays null until this runs. Binding is asynchronous, so it is not set when
        // onCreate returns, and every method below that dereferences it needs the connection
        // first.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // save reference
            mBleService = ((NortonCoreBleService.BleServiceBinder) service).getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the service's process goes away. The binding itself stays, so
            // onServiceConnected runs again if the service is restarted.
            mBleService = null;
        }
    };

    /**
     * Make sure to make the child activities to call this method in onCreate()
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind a BLE service
        Intent bleIntent = new Intent(this, NortonCoreBleService.class);
        // BIND_AUTO_CREATE starts the service if needed and keeps it alive while bound. This
        // binding is released in onDestroy.
        bindService(bleIntent, mBleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Make sure to call super class method
     */
    @Override
    protected void onDestroy() {
        // cleanup if needed
        if (mBleService != null) {
            cleanupBLEIfNecessary();
        }

        // unbind service now;
        unbindService(mBleServiceConnection);
        super.onDestroy();
    }

    /**
     * Update the screen with new information, implemented by the subclass
     */
    public abstract void updateDebugScreen();

    /**
     * Get the selected BLE Device
     * @return selected BLE Device
     */
    public String getSelectedDeviceName() {
        // Reads the name from the service's connection, not from mSelectedDeviceName.
        return mBleService.getConnectedCoreName();
    }

    /**
     * Get the list of scanned devices
     * @return The device name list
     */
    public List<String> getDeviceScanned() {
        return mBleService.getScannedDeviceNameList();
    }

    /**
     * Returns if the user has selected ble device or not
     * @return true if some device is selected or has been selected in the past
     */
    public boolean hasSelectedDevice() {
        // True if the service reports a selection, or if a name was stored by setSelectedDevice
        // and not cleared since by cleanupBLEIfNecessary.
        return mBleService.bleDeviceSelected() || ! TextUtils.isEmpty(mSelectedDeviceName);
    }

    /**
     * Has android granted permission to use BLE
     * @return true if permission has been granted
     */
    public boolean hasBLEPermission() {
        return mBleService.hasBlePermission();
    }

    /**
     * Start a BLE Scan, with optional core name
     * @param coreName: The core name to start scan on
     */
    public void startBLEScan(String coreName) {
        // make sure to call this now
        cleanupBLEIfNecessary();

        // Any earlier selection and connection are reset, and the screen redrawn, before the new
        // scan starts.
        mBleService.startScan(coreName);
    }

    /**
     * Stop the BLE scan
     */
    public void stopBLEScan() {
        // stop scanning
        mBleService.stopScan();
    }

    /**
     * Cleanup BLE if we ever used it in the past
     */
    public void cleanupBLEIfNecessary() {
        // Cleared before the reset so hasSelectedDevice reads false afterwards. updateDebugScreen
        // runs last so subclasses draw the reset state; it is also reached from onDestroy.
        mSelectedDeviceName = null;
        mBleService.reset();

        // reset is done, make sure to update screen
        updateDebugScreen();
    }

    /**
     * Set the core config
     * @param coreConfig: The core config
     */
    public void setCoreConfig(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
    }

    /**
     * Get the core config set so far
     * @return the current core config
     */
    public CoreConfig getCoreConfig() {
        // Null until setCoreConfig is called.
        return mCoreConfig;
    }

    /**
     * Pin and receiver are passed through unchanged; the unlock result arrives on the receiver,
     * not as a return value.
     */
    public void onUnlockNortonCoreClick(@NonNull String pin, @NonNull BroadcastReceiver callback) {
        mBleService.onUnlockNortonCore(pin, callback);
    }

    /**
     * Do the necessary setup for role change to onboarding mode
     * @param onboardingRole: The onboarding role to set
     * @param callback: The callback to get status update
     */
    public void onOnboardingSetRole(@NonNull String onboardingRole, @NonNull BroadcastReceiver callback) {
        mBleService.onOnboardingSetRole(onboardingRole, callback);
    }

    /**
     * Do the necessary setup for role change to onboarding mode
     * @param state: The onboarding state to set
     * @param callback: The callback to get status update
     */
    public void onOnboardingSetState(@NonNull String state, @NonNull BroadcastReceiver callback) {
        mBleService.onOnboardingSetState(state, callback);
    }

    /**
     * Request the permission to use BLE
     * @param context: The context
     */
    public void requestBLEPermission(Context context) {
        // The outcome is rebroadcast through OnBoardingBroadcastHelper instead of being returned.
        // On failure the status and message are dropped and only false is sent.
        mBleService.requestBlePermission(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // send permission result
                OnBoardingBroadcastHelper.sendBLEPermissionBroadcastResult(context,true);
            }

            @Override
            public void onFailure(int status, String message) {
                // send failure
                OnBoardingBroadcastHelper.sendBLEPermissionBroadcastResult(context,false);
            }
        });
    }

    /**
     * Save the onboarding data
     * @param config: The onboarding core config
     * @param ssid: The satellite2.0 ssid
     * @param ssidPassword: The satellite2.0 ssid password
     * @param backhaulSsid: The backhaul ssid
     * @param backhaulSsidPassword: The backhaul password, must have
     * @param callback: The callback to get status updates
     * @return always true
     */
    public boolean onSaveSatelliteOnboardingData(@NonNull CoreConfig config,
                                                 @NonNull String ssid,
                                                 @NonNull String ssidPassword,
                                                 @NonNull String backhaulSsid,
                                                 @NonNull String backhaulSsidPassword,
                                                 @NonNull NortonCoreBleService.SatelliteOnboardingDataCallback callback) {

        // save this in last step
        config.setRole(SATELLITE_ONBOARDING_ROLE);
        // Role and protocol are always overwritten with satellite_node and mesh. The caller's
        // config object is changed in place, so it holds these values afterwards.
        config.setProto(SATELLITE_ONBOARDING_PROTOCOL);

        // the onboarding data
        config.setSsid(ssid);
        config.setSsidPassword(ssidPassword);
        config.setBackhaulSsid(backhaulSsid);
        config.setBackhaulSsidPassword(backhaulSsidPassword);

        // start onboarding procedure
        mBleService.onSaveSatelliteOnboardingData(config, callback);
        // Always true; success and errors are reported only through callback.
        return true;
    }

    /**
     * Save the onboarding data
     * @param config: The onboarding core config
     * @param callback: The callback to get status updates
     * @return always true
     */
    public boolean onSaveOnboardingStateData(@NonNull CoreConfig config,
                                             @NonNull NortonCoreBleService.OnboardingStateDataCallback callback) {

        mBleService.onSaveOnboardingStateData(config, callback);
        return true;
    }

    /**
     * Set the selected device, and connect to chip right after
     * @param deviceName: The device name (hex mac/ etc.) to connect to
     */
    public void setSelectedDevice(@NonNull String deviceName) {
        // remember to save the device name first
        mSelectedDeviceName = deviceName;

        // Register to get core status update
        NortonCoreBleService.registerCoreStatusUpdate(this, new BroadcastReceiver() {
            // Every core status broadcast just redraws the screen; the intent's contents are not
            // read.
            @Override
            public void onReceive(Context context, Intent intent) {
                updateDebugScreen();
            }
        });

        // Start with connecting to the core
        mBleService.connectToDevice(deviceName);

        // remove the callback now
        mBleScanTimeoutHandler.removeCallbacksAndMessages(null);

        // update the screen
        updateDebugScreen();
    }

    /**
     * Get the extended status string
     * @return the extended status string
     */
    public String getExtendedStatus() {
        return mExtendedStatus;
    }

    /**
     * Set the extended status string
     * @param extendedStatus: the status string to set
     */
    public void setExtendedStatus(@NonNull String extendedStatus) {
        mExtendedStatus = extendedStatus;
    }

    /**
     * Get whether we are testing connection or not
     * @return True, if we are testing connection; False otherwise
     */
    public boolean isTestingConnection() {
        return mTestingConnection;
    }

    /**
     * Set whether we are testing connection or not
     * @param testingConnection: mode to set
     */
    public void setTestingConnection(boolean testingConnection) {
        mTestingConnection = testingConnection;
    }

    /**
     * Get whether we are configuring BLE 2.0
     * @return True, if we are configuring BLE 2.0; False otherwise
     */
    public boolean isBleVersion20() {
        return mIsBleVersion20;
    }

    /**
     * Set whether we are configuring BLE 2.0
     * @param isBleVersion20: BLE version
     */
    public void setIsBleVersion20(boolean isBleVersion20) {
        mIsBleVersion20 = isBleVersion20;
    }

    /**
     * Get whether we are waiting for the BLE version or not
     * @return True, if we are waiting for BLE version; False otherwise
     */
    public boolean isWaitForBleVersion() {
        return mWaitForBleVersion;
    }

    /**
     * Set whether we are waiting for BLE version
     * @param waitForBleVersion: Wait for version
     */
    public void setWaitForBleVersion(boolean waitForBleVersion) {
        mWaitForBleVersion = waitForBleVersion;
    }

    /**
     * Check whether we want to set role to root node
     * @return true if we want root node; false otherwise
     */
    public boolean isRootNodeRoleSet() {
        return mRootNodeRole;
    }

    /**
     * Set the root node role or not
     * @param rootNodeRole: true, if need root node; false otherwise
     */
    public void setRootNodeRole(boolean rootNodeRole) {
        mRootNodeRole = rootNodeRole;
    }

    /**
     * Flag the user in retry case
     * @return did the user enter incorrect pin?
     */
    public boolean isIncorrectUnlockPin() {
        return mIncorrectUnlockPin;
    }

    /**
     * Flag the user in retry case for unlocking pin process
     * @param incorrectUnlockPin: Flag the user, entered incorrect pin
     */
    public void setIncorrectUnlockPin(boolean incorrectUnlockPin) {
        mIncorrectUnlockPin = incorrectUnlockPin;
    }
}

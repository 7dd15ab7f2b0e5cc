/*
 * Keeps one Bluetooth LE connection to a core device for bound clients and relays what the device
 * reports as local broadcasts. startScan hands results to mBluetoothScanCallback, which rebuilds
 * the name-keyed device map and broadcasts the device count. connectToDevice(name) needs a prior
 * scan, because it looks the name up in that map; it then connects through the Router, retrying on
 * failure, and on success stores the BleManager, reads the service version, subscribes to status,
 * signal-quality and extended-status notifications and reads the status once. The listeners turn
 * each result into a broadcast, which clients subscribe to and unpack with the static register and
 * get helpers. Writes, unlock and onboarding calls go to BluetoothHelper and need a connected
 * core, and reset() disposes the connection.
 */
package com.lanretro.rover.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.util.BluetoothHelper;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.utils.SimpleCallback;
import com.lanretro.roverrouter.BluetoothDeviceWrapper;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.roverhardware.BleManager;
import com.lanretro.roverrouter.roverhardware.Bluetooth;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;
import com.lanretro.roverrouter.roverhardware.operation.GatewayIdReadOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreExtendedStatusListener;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreExtendedStatusNotifyOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreServiceVersionListener;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreServiceVersionReadOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreSignalQualityListener;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreSignalQualityNotifyOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreStatusNotifyOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreStatusReadOperation;
import com.lanretro.roverrouter.roverhardware.operation.OnNortonCoreStatusListener;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Clients bind to this service and call its public methods on the instance returned by
 * BleServiceBinder. Connection and status state lives in the instance fields, so every client of
 * the same service sees the same connected core.
 */
public class NortonCoreBleService extends Service {
    private static final String TAG = NortonCoreBleService.class.getSimpleName();

    /**
     * Each action string is paired with the extra key that carries its payload. Both stay private:
     * clients subscribe through the register helpers and read payloads through the static getters,
     * so the strings never have to match anything outside this class.
     */
    private static final String ACTION_BROADCAST_CORE_STATUS = "action_broadcast_core_status";
    private static final String KEY_CORE_STATUS = "key_core_status";

    /**
     * Counts retries, not attempts. The first attempt runs with failedCount 0, and a failure
     * schedules another attempt while failedCount is below 5. Trace: failures at 0, 1, 2, 3 and 4
     * each schedule a retry, and a failure at 5 broadcasts the connect-failed action. That makes
     * six attempts in all.
     */
    private static final int MAX_FAIL_TO_CONNECT_RETRY = 5;

    private static final String ACTION_BLE_SERVICE_VERSION = "ble_service_version";
    private static final String KEY_SERVICE_VERSION = "key_service_version";

    private static final String ACTION_BLE_SIGNAL_QUALITY = "ble_signal_quality";
    private static final String KEY_SIGNAL_QUALITY = "key_signal_quality";

    private static final String ACTION_BLE_EXTENDED_STATUS = "ble_extended_status";
    private static final String KEY_EXTENDED_STATUS = "key_extended_status";

    private static final String ACTION_BLE_DEVICE_DISCONNECTED = "ble_device_disconnected";
    private static final String ACTION_BROADCAST_CONNECT_CORE_FAILED = "action_broadcast_connect_core_failed";

    private Router mRouter;

    /**
     * Filled only by the scan callback and replaced wholesale on each result. It is keyed by
     * advertised device name, so two devices with the same name share one entry.
     */
    private final Map<String, BluetoothDeviceWrapper> mFoundDevices = new HashMap<>();

    private final IBinder mBinder = new BleServiceBinder();

    /**
     * Null whenever no core is connected. It is set only by a successful connect and cleared only
     * by reset(). Every write and read method checks it before doing anything.
     */
    private BleManager mConnectedCore;
    /**
     * Latest status from either the one-off read or a notification. It is cleared by reset() and
     * by a final connection failure, so getCoreStatus() returns null until a new status arrives.
     */
    private Status mCoreStatus;
    /**
     * Built when the service object is constructed, so the delayed retries run on the looper of
     * the thread that created the service. onDestroy clears its queue.
     */
    private Handler mConnectionRetryHandler = new Handler();

    /**
     * Returns the live service object itself, so callers invoke its methods directly instead of
     * through IPC.
     */
    public class BleServiceBinder extends Binder {
        public NortonCoreBleService getService() {
            return NortonCoreBleService.this;
        }
    }

    /**
     * Callback when PPPoE data is set successfully/failed
     */
    public interface PPPoECallback {
        void onSetPPPoESuccess();

        void onSetPPPoEFailed();
    }

    /**
     * Callback when static ip is set successfully/failed
     */
    public interface StaticIPCallback {
        void onSetStaticIPSuccess();

        void onSetStaticIPFailed();
    }

    /**
     * Callback when satellite on-boarding data is set successfully/failed
     */
    public interface SatelliteOnboardingDataCallback {
        void onSetSatelliteOnboardingDataSuccess();

        void onSetSatelliteOnboardingDataFailed();
    }

    /**
     * Callback when onboarding state data is set successfully/failed
     */
    public interface OnboardingStateDataCallback {
        void onSetOnboardingStateDataSuccess();

        void onSetOnboardingStateDataFailed();
    }

    /**
     * Clears the connection state before announcing the disconnect, so a receiver that reacts to
     * the broadcast already sees bleDeviceSelected() as false. It is reached only through the
     * per-connection callback set in connectToDevice.
     */
    private final BleManager.OnBleDisconnectedCallback mBleDisconnectedCallback = new BleManager.OnBleDisconnectedCallback() {
        @Override
        public void onDisconnected() {
            reset();
            notifyBleDeviceDisconnected();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // mRouter is null until this runs, and every permission, scan and connect call goes
        // through it.
        mRouter = new Router.Builder()
                .setContext(this)
                .setBluetooth(new Bluetooth.Builder().setContext(this).build())
                .build();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Pending retries are dropped first so that a queued connectToDevice cannot open a new
        // connection after the current one has been reset and the service is gone.
        mConnectionRetryHandler.removeCallbacksAndMessages(null);
        reset();
        super.onDestroy();
    }

    public boolean hasBlePermission() {
        return mRouter.checkPermission() == Router.PERMISSION_TYPE_GRANTED;
    }

    public void requestBlePermission(Rover.Callback<Void> permissionRequestCallback) {
        mRouter.requestPermission(permissionRequestCallback);
    }

    /**
     * Returns at once. Results arrive later in mBluetoothScanCallback, and the prefix is passed to
     * the router unchanged.
     */
    public void startScan(String prefix) {
        mRouter.startNortonCoreDeviceScan(mBluetoothScanCallback, prefix);
    }

    public void stopScan() {
        mRouter.stopNortonCoreDeviceScan(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                RoverLog.d(TAG, "blue scan stopped");
            }

            @Override
            public void onFailure(final int errorCode, final String errorMessage) {
                RoverLog.e(TAG, "failed to stop ble scan", errorCode, errorMessage);
            }
        });
    }

    /**
     * Reset the connected Norton Core
     */
    public void reset() {
        // Clears both fields even when the manager was already disposed. It neither cancels
        // pending retries nor sends a broadcast; the callers that need those do them separately.
        mCoreStatus = null;
        if (mConnectedCore != null) {
            if (!mConnectedCore.isDisposed()) {
                mConnectedCore.dispose();
            }
            mConnectedCore = null;
        }
    }

    /**
     * @return true if the BLE device is available.
     */
    public boolean bleDeviceSelected() {
        return mConnectedCore != null;
    }

    /**
     * Use this method to get the up-to-date device name list every time we do a scan
     */
    public List<String> getScannedDeviceNameList() {
        // A copy of the map's keys, so callers cannot change mFoundDevices through it. The order
        // follows the HashMap, not the order in which devices were found.
        final List<String> scannedDeviceNameList = new ArrayList<>();
        scannedDeviceNameList.addAll(mFoundDevices.keySet());
        return scannedDeviceNameList;
    }

    /**
     * @return the connect Norton Core name.
     */
    public String getConnectedCoreName() {
        return mConnectedCore != null ? mConnectedCore.getBleDeviceName() : null;
    }

    /**
     * @param getGatewayIdCallback Caller will get called back through this callback
     *                             after getting the Gateway ID.
     */
    public void readGatewayId(@NonNull final SimpleCallback<String> getGatewayIdCallback) {
        // The two halves are read one after the other: the second read is issued only from the
        // first read's callback. Each half is decoded as UTF-8 and the results are joined, so
        // halves "AB12" and "CD34" give "AB12CD34". onFailed is called only when no core is
        // connected.
        if (mConnectedCore != null) {
            mConnectedCore.executeBleOperation(new GatewayIdReadOperation(
                    Characteristics.ROVER_CHARACTERISTIC_HID_PART1_UUID,
                    new GatewayIdReadOperation.OnGatewayIdPartAvailableListener() {
                        @Override
                        public void onGatewayIdPartAvailable(@NonNull final byte[] gatewayIdPart1) {
                            mConnectedCore.executeBleOperation(new GatewayIdReadOperation(
                                    Characteristics.ROVER_CHARACTERISTIC_HID_PART2_UUID,
                                    new GatewayIdReadOperation.OnGatewayIdPartAvailableListener() {
                                        @Override
                                        public void onGatewayIdPartAvailable(@NonNull final byte[] gatewayIdPart2) {
                                            final Charset charset = Charset.forName("UTF-8");
                                            final String partA = new String(gatewayIdPart1, charset);
                                            final String partB = new String(gatewayIdPart2, charset);
                                            final String gatewayId = partA + partB;
                                            RoverLog.d(TAG, "GatewayId: " + gatewayId);
                                            getGatewayIdCallback.onResult(gatewayId);
                                        }
                                    }));
                        }
                    }));
        } else {
            getGatewayIdCallback.onFailed(TAG, "Norton Core is not connected yet");
        }
    }

    /**
     * @param deviceName Call this method to connect to one of the available Norton Core devices.
     */
    public void connectToDevice(final String deviceName) {
        // Works only on names from the most recent scan result. An unknown name is logged and
        // nothing is broadcast, so no failure receiver hears about it.
        final BluetoothDeviceWrapper deviceWrapper = mFoundDevices.get(deviceName);
        if (deviceWrapper != null) {
            // Starts the retry count at zero for a fresh connection.
            connectToDevice(deviceWrapper.getBluetoothDevice(), 0);
        } else {
            RoverLog.e(TAG, "ble device no longer available: " + deviceName);
        }
    }

    private void connectToDevice(@NonNull final BluetoothDevice bluetoothDevice,
                                 final int failedCount) {
        mRouter.connectToNortonCore(bluetoothDevice, new Rover.Callback<BleManager>() {
            @Override
            public void onSuccess(final BleManager bleManager) {
                // A different manager replaces the old one, and reset() disposes the old one and
                // also clears mCoreStatus. If the router hands back the same manager, it is kept
                // without being disposed.
                if (mConnectedCore != null && mConnectedCore != bleManager) {
                    reset();
                }
                mConnectedCore = bleManager;

                //Read service version
                mConnectedCore.executeBleOperation(new NortonCoreServiceVersionReadOperation(mCoreServiceVersionListener));
                // Each connection gets its own callback that captures its manager. The check also
                // passes when mConnectedCore is already null, so a disconnect that follows a reset
                // is still broadcast.
                mConnectedCore.setDisconnectCallback(new BleManager.OnBleDisconnectedCallback() {
                    @Override
                    public void onDisconnected() {
                        // A core that has been replaced must not clear the current one.
                        if (mConnectedCore == null || mConnectedCore == bleManager) {
                            mBleDisconnectedCallback.onDisconnected();
                        }
                    }
                });
                // The same status listener serves this notification and the explicit read below.
                // Both paths therefore update mCoreStatus and broadcast the same way.
                mConnectedCore.addBleNotifyOperation(
                        new NortonCoreStatusNotifyOperation(
                                mCoreStatusListener));

                mConnectedCore.addBleNotifyOperation(new NortonCoreSignalQualityNotifyOperation(mCoreSignalQualityListener));
                mConnectedCore.addBleNotifyOperation(new NortonCoreExtendedStatusNotifyOperation(mCoreExtendedStatusListener));

                // A single read that delivers the current status without waiting for the device to
                // send a change notification.
                mConnectedCore.executeBleOperation(
                        new NortonCoreStatusReadOperation(
                                mCoreStatusListener));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                RoverLog.e(TAG, "Failed to connect to Norton Core", errorCode, errorMessage);
                // A retry schedules a fresh connectToDevice with the same device and a count one
                // higher. The last failure, with failedCount 5, falls through to the failure
                // broadcast.
                if (failedCount < MAX_FAIL_TO_CONNECT_RETRY) {
                    mConnectionRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectToDevice(bluetoothDevice, failedCount + 1);
                        }
                    }, TimeUnit.SECONDS.toMillis(5));
                } else {
                    // Sent only once, after all retries are used up. Earlier failures are only
                    // logged.
                    notifyCoreConnectionFailed();
                }
            }
        });
    }

    /**
     * Turns the enum name stored by notifyBleServiceVersion back into the enum. A wrong action, no
     * extras, a missing key or a name the enum does not contain all give UNKNOWN, so callers never
     * get null.
     */
    public static NortonCoreServiceVersionReadOperation.ServiceVersion getServiceVersion(@NonNull final Intent serviceVersionRetrievedIntent) {
        if (ACTION_BLE_SERVICE_VERSION.equals(serviceVersionRetrievedIntent.getAction())
                && serviceVersionRetrievedIntent.getExtras() != null
                && serviceVersionRetrievedIntent.getExtras().get(KEY_SERVICE_VERSION) != null) {
            final String serviceVersion = serviceVersionRetrievedIntent.getExtras().get(KEY_SERVICE_VERSION).toString();

            try {
                return NortonCoreServiceVersionReadOperation.ServiceVersion.valueOf(serviceVersion);
            } catch (IllegalArgumentException e) {
                //No need to store this error message, just return UNKNOWN
                return NortonCoreServiceVersionReadOperation.ServiceVersion.UNKNOWN;
            }
        } else {
            return NortonCoreServiceVersionReadOperation.ServiceVersion.UNKNOWN;
        }
    }

    /**
     * Returns -1000 when the intent is not a signal-quality broadcast or lacks the value.
     * Otherwise it unboxes the int that notifyBleSignalQuality stored.
     */
    public static int getRssiValue(@NonNull final Intent signalQualityRetrievedIntent) {
        if (ACTION_BLE_SIGNAL_QUALITY.equals(signalQualityRetrievedIntent.getAction())
                && signalQualityRetrievedIntent.getExtras() != null
                && signalQualityRetrievedIntent.getExtras().get(KEY_SIGNAL_QUALITY) != null) {
            return (int) signalQualityRetrievedIntent.getExtras().get(KEY_SIGNAL_QUALITY);
        } else {
            return -1000;
        }
    }

    /**
     * Returns null when the intent is not an extended-status broadcast or carries no value.
     */
    public static String getExtendedStatus(@NonNull final Intent extendedStatusRetrievedIntent) {
        if (ACTION_BLE_EXTENDED_STATUS.equals(extendedStatusRetrievedIntent.getAction())
                && extendedStatusRetrievedIntent.getExtras() != null
                && extendedStatusRetrievedIntent.getExtras().get(KEY_EXTENDED_STATUS) != null) {
            return (String) extendedStatusRetrievedIntent.getExtras().get(KEY_EXTENDED_STATUS);
        } else {
            return null;
        }
    }

    public Status getCoreStatus() {
        return mCoreStatus;
    }

    /**
     * True for any status broadcast, whatever the status value. The first such broadcast follows a
     * successful connect and the initial status read.
     */
    public static boolean connectToBleSuccessful(@NonNull Intent coreStatusUpdateIntent) {
        return ACTION_BROADCAST_CORE_STATUS.equals(coreStatusUpdateIntent.getAction());
    }

    public static boolean isBleDisconnect(@NonNull Intent coreStatusUpdateIntent) {
        return ACTION_BLE_DEVICE_DISCONNECTED.equals(coreStatusUpdateIntent.getAction());
    }

    /**
     * This filter also takes disconnect broadcasts, so a receiver registered here uses
     * connectToBleSuccessful or isBleDisconnect to tell the two apart. As with every register
     * helper, the caller must unregister the receiver itself.
     */
    public static void registerCoreStatusUpdate(@NonNull Context context,
                                                @NonNull BroadcastReceiver broadcastReceiver) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BROADCAST_CORE_STATUS);
        filter.addAction(ACTION_BLE_DEVICE_DISCONNECTED);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    public static void registerBleDisconnectReceiver(@NonNull Context context,
                                                     @NonNull BroadcastReceiver broadcastReceiver) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_DEVICE_DISCONNECTED);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    public static void registerBleServiceVersionReceiver(@NonNull Context context,
                                                         @NonNull BroadcastReceiver broadcastReceiver) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_SERVICE_VERSION);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    public static void registerBleSignalQualityReceiver(@NonNull Context context,
                                                        @NonNull BroadcastReceiver broadcastReceiver) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_SIGNAL_QUALITY);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Fires only after the last retry fails, not on each failed attempt.
     */
    public static void registerCoreConnectionFailedReceiver(@NonNull Context context,
                                                            @NonNull BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver,
                new IntentFilter(ACTION_BROADCAST_CONNECT_CORE_FAILED));
    }

    public static void registerBleExtendedStatusReceiver(@NonNull Context context,
                                                         @NonNull BroadcastReceiver broadcastReceiver) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_EXTENDED_STATUS);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Set PPPoE data for Norton Core
     *
     * @param config           PPPoE config to write
     * @param pcb              Only called if PPPoE data is set successfully or failed
     */
    public void onSavePPPoE(@NonNull CoreConfig config,
                            @NonNull final PPPoECallback pcb) {
        // The callback methods (PPPoE, static IP, satellite and onboarding-state data) report
        // failure at once when no core is connected. The receiver-based methods (unlock, role,
        // state) only log in that case, so their receivers are never called.
        if (mConnectedCore != null) {
            BluetoothHelper.executeWritePPPoEOperation(mConnectedCore,
                    config,
                    pcb);
        } else {
            RoverLog.e(TAG, "Cannot set PPPoE without connect to a Norton Core ");
            pcb.onSetPPPoEFailed();
        }
    }

    /**
     * Unlock the Norton Core
     *
     * @param password Password used to unlock the Norton Core
     * @param broadcastReceiver Receives the result of the unlock attempt
     */
    public void onUnlockNortonCore(@NonNull final String password,
                                   @NonNull final BroadcastReceiver broadcastReceiver) {
        if (mConnectedCore != null) {
            // The service passes itself as the Context, and BluetoothHelper delivers the unlock
            // result to the given receiver.
            BluetoothHelper.unlockNortonCore(this,
                    mConnectedCore, password, broadcastReceiver);
        } else {
            RoverLog.e(TAG, "Cannot unlock Norton Core without connected to one");
        }
    }

    /**
     * Set On-boarding role for Norton Core
     *
     * @param role     Onboarding role
     * @param broadcastReceiver Only called if set on-boarding role is successfully or failed
     */
    public void onOnboardingSetRole(@NonNull final String role,
                                    @NonNull final BroadcastReceiver broadcastReceiver) {
        if (mConnectedCore != null) {
            BluetoothHelper.setRoleNortonCore(this, mConnectedCore, role, broadcastReceiver);
        } else {
            RoverLog.e(TAG, "Cannot set Norton Core onboarding role without connected to one");
        }
    }

    /**
     * Set On-boarding state for Norton Core
     *
     * @param onboardingState Onboarding state
     * @param broadcastReceiver Only called if set on-boarding state is successfully or failed
     */
    public void onOnboardingSetState(@NonNull final String onboardingState,
                                     @NonNull final BroadcastReceiver broadcastReceiver) {
        if (mConnectedCore != null) {
            BluetoothHelper.setOnboardingStateNortonCore(this,
                    mConnectedCore, onboardingState, broadcastReceiver);
        } else {
            RoverLog.e(TAG, "Cannot set Norton Core onboarding state without connected to one");
        }
    }

    /**
     * Set Static IP for Norton Core
     *
     * @param config Static IP config to write
     * @param callback Only called if static ip data is set successfully or failed
     */
    public void onSaveStaticIp(@NonNull CoreConfig config,
                               StaticIPCallback callback) {
        if (mConnectedCore != null) {
            BluetoothHelper.executeWriteStaticIPOperation(this,
                    mConnectedCore,
                    config,
                    callback);
        } else {
            RoverLog.e(TAG, "Cannot set static ip to Norton Core without connected to one");
            callback.onSetStaticIPFailed();
        }
    }

    /**
     * Set Satellite On-boarding data for Norton Core
     *
     * @param config Satellite on-boarding config to write
     * @param callback Only called if satellite on-boarding data is set successfully or failed
     */
    public void onSaveSatelliteOnboardingData(@NonNull CoreConfig config,
                                              @NonNull final SatelliteOnboardingDataCallback callback) {
        if (mConnectedCore != null) {
            BluetoothHelper.executeWriteObdPasswordOperation(mConnectedCore,
                    config,
                    callback);
        } else {
            RoverLog.e(TAG, "Cannot set Satellite On-boarding data without connect to a Norton Core ");
            callback.onSetSatelliteOnboardingDataFailed();
        }
    }


    /**
     * Set On-boarding state data for Norton Core
     *
     * @param config Onboarding state config to write
     * @param callback Only called if onboarding state data is set successfully or failed
     */
    public void onSaveOnboardingStateData(@NonNull CoreConfig config,
                                          @NonNull final OnboardingStateDataCallback callback) {
        if (mConnectedCore != null) {
            BluetoothHelper.executeWriteOnboardingStateOperation(mConnectedCore,
                    config,
                    callback);
        } else {
            RoverLog.e(TAG, "Cannot set Satellite On-boarding data without connect to a Norton Core ");
            callback.onSetOnboardingStateDataFailed();
        }
    }

    /**
     * Clears any stale status, so getCoreStatus() returns null after a final connection failure.
     * It leaves mConnectedCore untouched.
     */
    private void notifyCoreConnectionFailed() {
        RoverLog.i(TAG, "Notify core connection failed");
        mCoreStatus = null;
        final Intent coreStatusUpdateIntent =
                new Intent(ACTION_BROADCAST_CONNECT_CORE_FAILED);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(coreStatusUpdateIntent);
    }

    /**
     * Does nothing while no status is stored. Otherwise it maps the raw status to a CoreStatus
     * stage, puts the stage in the broadcast and records up to three analytics events that share
     * the same int value: one for the stage, one when the gateway-ready flag is set and one when
     * the PPPoE-auth-failure flag is set. For example, a status that maps to HAS_IP with
     * gateway-ready set records "HAS_IP_ADDRESS" and then "GATEWAY_READY" before the broadcast is
     * sent.
     */
    private void notifyCoreStatusUpdated() {
        if (mCoreStatus != null) {
            final CoreStatus newCoreStatus = CoreStatus.fromByte(getCoreStatus());
            final int value = getCoreStatus().getValueAsInt();
            RoverLog.d(TAG,
                    "Core status updated: "
                            + newCoreStatus.name()
                            + " - "
                            + mCoreStatus.getCoreStatus().name()
                            + Arrays.toString(mCoreStatus.getRawData()));
            final Intent coreStatusUpdateIntent =
                    new Intent(ACTION_BROADCAST_CORE_STATUS);
            coreStatusUpdateIntent.putExtra(KEY_CORE_STATUS, newCoreStatus);
            // Stages other than these five record no stage event, but the flag checks below still
            // run.
            switch (newCoreStatus) {
                case NO_DATA_YET:
                    Pinpoint.recordBleStatusUpdate("WAN_INTERFACE_NOT_CONNECTED", value);
                    break;
                case WAN_CONNECTED:
                    Pinpoint.recordBleStatusUpdate("WAN_INTERFACE_CONNECTED", value);
                    break;
                case HAS_IP:
                    Pinpoint.recordBleStatusUpdate("HAS_IP_ADDRESS", value);
                    break;
                case CONNECTED_TO_CLOUD:
                    Pinpoint.recordBleStatusUpdate("CONNECTED_TO_THE_CLOUD", value);
                    break;
                case SETTING_POSTED:
                    Pinpoint.recordBleStatusUpdate("ROUTER_SETTINGS_POSTED", value);
                    break;
                default:
                    //do nothing
            }
            if (getCoreStatus().isGatewayReady()) {
                Pinpoint.recordBleStatusUpdate("GATEWAY_READY", value);
            }
            if (getCoreStatus().isPppoeAuthFailure()) {
                Pinpoint.recordBleStatusUpdate("WAN_CONFIG_ERROR", value);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(coreStatusUpdateIntent);
        }
    }

    /**
     * Carries no extras; receivers act on the action alone.
     */
    private void notifyBleDeviceDisconnected() {
        final Intent intent = new Intent();
        intent.setAction(ACTION_BLE_DEVICE_DISCONNECTED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The device count goes out through OnBoardingBroadcastHelper rather than through one of this
     * class's own actions.
     */
    private void notifyBleScanResultUpdated(final int bleDevicesCount) {
        OnBoardingBroadcastHelper.sendBLEScanResult(this, bleDevicesCount);
    }

    private void notifyBleServiceVersion(final NortonCoreServiceVersionReadOperation.ServiceVersion serviceVersion) {
        final Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(ACTION_BLE_SERVICE_VERSION);
        // Stored as a String name so that getServiceVersion can rebuild the enum with valueOf.
        broadcastIntent.putExtra(KEY_SERVICE_VERSION, serviceVersion.name());
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    private void notifyBleSignalQuality(final int rssiValue) {
        final Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(ACTION_BLE_SIGNAL_QUALITY);
        broadcastIntent.putExtra(KEY_SIGNAL_QUALITY, rssiValue);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    private void notifyExtendedStatus(final String extendedStatus) {
        final Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(ACTION_BLE_EXTENDED_STATUS);
        broadcastIntent.putExtra(KEY_EXTENDED_STATUS, extendedStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * Each success clears the map before refilling it, so devices missing from the latest result
     * disappear. Duplicate names collapse to the last wrapper seen, so three wrappers with two
     * sharing a name give a count of 2.
     */
    private final Rover.Callback<List<BluetoothDeviceWrapper>> mBluetoothScanCallback = new Rover.Callback<List<BluetoothDeviceWrapper>>() {
        @Override
        public void onSuccess(List<BluetoothDeviceWrapper> bluetoothDeviceWrappers) {
            mFoundDevices.clear();

            for (BluetoothDeviceWrapper wrapper : bluetoothDeviceWrappers) {
                mFoundDevices.put(wrapper.getName(), wrapper);
            }
            notifyBleScanResultUpdated(mFoundDevices.size());
        }

        @Override
        public void onFailure(int i, String s) {
            // The map keeps the previous results, and connectToDevice can still use those names.
            RoverLog.e(TAG, "Failed to scan for BLE", i, s);
        }
    };

    /**
     * Shared by the status notification and the one-off status read. It stores the status before
     * broadcasting, so getCoreStatus() already returns it inside a receiver. The read flag is
     * ignored here.
     */
    private final OnNortonCoreStatusListener mCoreStatusListener = new OnNortonCoreStatusListener() {
        @Override
        public void onNortonCoreStatusChanged(@NonNull Status status) {
            mCoreStatus = status;
            notifyCoreStatusUpdated();
        }

        @Override
        public void setIsReadOperation(boolean isReadOperation) {

        }
    };

    /**
     * Forwards the string as it arrives. getExtendedStatus reads it back, or returns null when it
     * is absent.
     */
    private final NortonCoreExtendedStatusListener mCoreExtendedStatusListener = new NortonCoreExtendedStatusListener() {
        @Override
        public void onNortonCoreExtendedStatusChanged(final String extendedStatus) {
            notifyExtendedStatus(extendedStatus);
        }
    };

    /**
     * Called after the version read issued on connect, and it broadcasts the enum by name.
     */
    private final NortonCoreServiceVersionListener mCoreServiceVersionListener = new NortonCoreServiceVersionListener() {
        @Override
        public void onNortonCoreServiceChanged(NortonCoreServiceVersionReadOperation.ServiceVersion serviceVersion) {
            RoverLog.e(TAG, "Version " + serviceVersion.name());
            notifyBleServiceVersion(serviceVersion);
        }

        @Override
        public void setIsReadOperation(boolean isReadOperation) {

        }
    };

    /**
     * Each notified RSSI value becomes its own broadcast, which getRssiValue reads back.
     */
    private final NortonCoreSignalQualityListener mCoreSignalQualityListener = new NortonCoreSignalQualityListener() {
        @Override
        public void onNortonCoreSignalQualityChanged(int rssiValue) {
            RoverLog.e(TAG, "rssi " + rssiValue);
            notifyBleSignalQuality(rssiValue);
        }

        @Override
        public void setIsReadOperation(boolean isReadOperation) {

        }
    };
}

/*
 * Adapts the Bluetooth hardware layer to the Router interface by turning each BluetoothCallback
 * outcome into a Rover.Callback result. Each asynchronous operation creates an anonymous BtWorker
 * whose constructor calls exec with a BtResponseParser. The parser maps the hardware outcome to
 * handleSuccess, or to handleFailure with one of the Router error codes. Those handlers forward to
 * the caller through sendSuccessCallback or sendFailureCallback. Status monitoring and the
 * permission check skip the worker and use the Bluetooth instance directly.
 */
package com.lanretro.roverrouter;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.roverhardware.BleManager;
import com.lanretro.roverrouter.roverhardware.Bluetooth;
import com.lanretro.roverrouter.roverhardware.BluetoothCallback;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.ArrayList;
import java.util.List;

class RouterImp implements Router {
    private static final String TAG = "RouterImp";

    /**
     * Every operation goes through this one Bluetooth instance; Router.Builder refuses to build
     * without it.
     */
    private final Bluetooth mBt;
    private Context mContext;

    RouterImp(Context context, Bluetooth bt) {
        this.mContext = context;
        this.mBt = bt;
    }

    @Override
    public int checkPermission() {
        // When the permission is not held, the stored never-ask-again flag decides the answer:
        // true means the user must go to app settings, false means the activity can still show the
        // system prompt.
        if (mBt.hasPermission()) {
            return PERMISSION_TYPE_GRANTED;
        } else {
            Preferences preferences = new Preferences.Factory(mContext).createInstance();
            Boolean isNeverAskAgain = preferences.getBoolPreference("bt.permission.do.not.ask.again");
            if (isNeverAskAgain) {
                return PERMISSION_TYPE_NEED_IN_APP_SETTING_REQUEST;
            }
            return PERMISSION_TYPE_NEED_IN_ACTIVITY_REQUEST;
        }
    }

    @Override
    public void requestPermission(Rover.Callback<Void> callback) {
        // The worker starts the request in its own constructor, so no reference to it is kept; the
        // outcome reaches callback through handleSuccess or handleFailure.
        new BtWorker<Void, Void>(callback) {

            @Override
            void exec(BluetoothCallback<Void> btCb) {
                RoverLog.v(TAG, "Invoke " + mBt.getClass().getSimpleName() + " to request necessary Bluetooth permission.");
                mBt.requestPermission(btCb);
            }

            @Override
            void handleSuccess(Void aVoid) {
                RoverLog.i(TAG, "Permission granted.");
                sendSuccessCallback(null);
            }

            @Override
            void handleFailure(int errorCode) {
                RoverLog.i(TAG, "Permission NOT granted.");
                sendFailureCallback(errorCode);
            }
        };
    }

    @Override
    public void turnOnBluetooth(final Rover.Callback<Void> callback) {
        new BtWorker<Void, Void>(callback) {
            @Override
            void exec(BluetoothCallback<Void> btCb) {
                RoverLog.v(TAG, "Invoke " + mBt.getClass().getSimpleName() + " to turn on Bluetooth");
                // The feature check runs first, so an unsupported device reports
                // ERROR_CODE_BLE_INCOMPATIBLE_DEVICE (-2) through the normal failure path without
                // switchSignal being called.
                if (isBleSupported(mContext)) {
                    mBt.switchSignal(true, btCb);
                } else {
                    RoverLog.e(TAG, "BLE not supported");
                    btCb.onBleIncompatible();
                }
            }

            @Override
            void handleSuccess(Void aVoid) {
                RoverLog.d(TAG, "Bluetooth turned on.");
                sendSuccessCallback(null);
            }

            @Override
            void handleFailure(int errorCode) {
                RoverLog.e(TAG, "Failed to turn on Bluetooth.");
                sendFailureCallback(errorCode);
            }
        };
    }

    @Override
    public void turnOffBluetooth(Rover.Callback<Void> callback) {
        new BtWorker<Void, Void>(callback) {
            @Override
            void exec(BluetoothCallback<Void> btCb) {
                mBt.switchSignal(false, btCb);
            }

            @Override
            void handleSuccess(Void aVoid) {
                RoverLog.d(TAG, "Bluetooth turned off.");
                sendSuccessCallback(null);
            }

            @Override
            void handleFailure(int errorCode) {
                RoverLog.e(TAG, "Failed to turn off Bluetooth.");
                sendFailureCallback(errorCode);
            }
        };
    }

    /**
     * Returns true if BLE is supported; false otherwise
     */
    private boolean isBleSupported(@NonNull Context context) {
        // Both the classic Bluetooth and the Bluetooth LE system features must be present; a
        // device with only one of them counts as unsupported.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public void startNortonCoreDeviceScan(@NonNull Rover.Callback<List<BluetoothDeviceWrapper>> callback,
                                          final String routerType) {
        new BtWorker<List<BluetoothDevice>, List<BluetoothDeviceWrapper>>(callback) {
            @Override
            void exec(BluetoothCallback<List<BluetoothDevice>> btCb) {
                mBt.startNortonCoreDeviceScan(routerType, btCb);
            }

            @Override
            void handleSuccess(List<BluetoothDevice> data) {
                // Each BluetoothDevice is wrapped one for one in list order, so three found
                // devices yield three wrappers, and an empty scan result yields an empty success
                // list rather than a failure.
                List<BluetoothDeviceWrapper> result = new ArrayList<>(data.size());
                for (BluetoothDevice d : data) {
                    result.add(new BluetoothDeviceWrapper(d));
                }
                sendSuccessCallback(result);
            }

            @Override
            void handleFailure(int errorCode) {
                sendFailureCallback(errorCode);
            }
        };
    }

    @Override
    public void stopNortonCoreDeviceScan(Rover.Callback<Void> callback) {
        new BtWorker<Void, Void>(callback) {
            @Override
            void exec(BluetoothCallback<Void> btCb) {
                // Stopping is synchronous here, so success is reported at once through btCb, and
                // the caller's callback runs before stopNortonCoreDeviceScan returns.
                mBt.stopNortonCoreDeviceScan();
                btCb.onSuccess(null);
            }

            @Override
            void handleSuccess(Void data) {
                sendSuccessCallback(null);
            }

            @Override
            void handleFailure(int errorCode) {
                sendFailureCallback(errorCode);
            }
        };
    }

    @Override
    public void connectToNortonCore(@NonNull final BluetoothDevice bt,
                                    @NonNull Rover.Callback<BleManager> callback) {
        new BtWorker<BleManager, BleManager>(callback) {
            @Override
            void exec(BluetoothCallback<BleManager> btCb) {
                RoverLog.d(TAG, "Connecting to core with name: " + bt.getName());
                // A successful connection hands the BleManager to the caller unchanged; a connect
                // error or a disconnect reported by the hardware reaches the caller as -5 or -6.
                mBt.connectToNortonCore(bt, btCb);
            }

            @Override
            void handleSuccess(BleManager data) {
                sendSuccessCallback(data);
            }

            @Override
            void handleFailure(int errorCode) {
                sendFailureCallback(errorCode);
            }
        };
    }

    @Override
    public void monitorBluetoothStatus(BroadcastReceiver receiver) {
        // Registration goes straight to Bluetooth with no worker, so status changes arrive at
        // receiver rather than at a Rover.Callback.
        mBt.monitorBluetoothStatus(receiver);
    }

    @Override
    public void unMonitorBluetoothStatus(BroadcastReceiver receiver) {
        mBt.unMonitorBluetoothStatus(receiver);
    }

    /**
     * T_BT_CB is what Bluetooth reports and T_ROVER_CB is what the caller receives; the scan
     * worker is the one case here where they differ.
     */
    private abstract class BtWorker<T_BT_CB, T_ROVER_CB> {

        private final Rover.Callback<T_ROVER_CB> mCallback;

        BtWorker(Rover.Callback<T_ROVER_CB> callback) {
            this.mCallback = callback;
            // exec runs inside this constructor after mCallback is set, so an outcome delivered
            // synchronously can already reach the caller; field initializers of an anonymous
            // subclass would not yet have run at this point, so overrides use only captured locals
            // and outer fields.
            exec(new BtResponseParser());
        }

        abstract void exec(BluetoothCallback<T_BT_CB> callback);

        abstract void handleSuccess(T_BT_CB result);

        abstract void handleFailure(int errorCode);

        /**
         * A null caller callback is tolerated: the result is logged and dropped instead of
         * throwing.
         */
        void sendSuccessCallback(T_ROVER_CB result) {
            if (this.mCallback != null) {
                RoverLog.d(TAG, "Send Bluetooth success callback! Data: " + result);
                this.mCallback.onSuccess(result);
            } else {
                RoverLog.v(TAG, "Null Rover.Callback, won't invoke the callback");
            }
        }

        void sendFailureCallback(int errorCode) {
            if (this.mCallback != null) {
                RoverLog.d(TAG, "Send Bluetooth failure callback: " + errorCode);
                // Failures always carry a null message, so callers get only the Router error code.
                this.mCallback.onFailure(errorCode, null);
            } else {
                RoverLog.v(TAG, "Null Rover.Callback, won't invoke the callback");
            }
        }

        /**
         * Turns every BluetoothCallback outcome into one call on the enclosing worker; for
         * example, onTimeout becomes handleFailure(ERROR_CODE_TIMEOUT), which the workers in this
         * class forward as onFailure(-4, null).
         */
        private class BtResponseParser implements BluetoothCallback<T_BT_CB> {
            @Override
            public void onPermissionDenied() {
                handleFailure(ERROR_CODE_PERMISSION_DENIED);
            }

            @Override
            public void onBleIncompatible() {
                handleFailure(ERROR_CODE_BLE_INCOMPATIBLE_DEVICE);
            }

            @Override
            public void onBluetoothNotReady() {
                handleFailure(ERROR_CODE_BLUETOOTH_NOT_READY);
            }

            @Override
            public void onTimeout() {
                handleFailure(ERROR_CODE_TIMEOUT);
            }

            @Override
            public void onUnknownError() {
                handleFailure(ERROR_CODE_UNKNOWN_ERROR);
            }

            @Override
            public void onSuccess(T_BT_CB data) {
                handleSuccess(data);
            }

            @Override
            public void onBleConnectError() {
                handleFailure(ERROR_CODE_BLE_CONNECT_ERROR);
            }

            @Override
            public void onBleDisconnected() {
                handleFailure(ERROR_CODE_BLE_DISCONNECTED);
            }

        }
    }
}

package com.lanretro.roverrouter.roverhardware;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.roverhardware.config.Characteristics;
import com.lanretro.roverrouter.roverhardware.config.Services;
import com.lanretro.roverrouter.roverhardware.operation.BaseBleCommandOperation;
import com.lanretro.roverrouter.roverhardware.operation.BaseBleNotifyOperation;
import com.lanretro.roverrouter.roverhardware.operation.BaseBleOperation;
import com.lanretro.roverrouter.roverhardware.operation.BaseBleReadOperation;
import com.lanretro.roverrouter.roverhardware.operation.WriteDataOperation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static com.lanretro.rover.utils.AssertUtil.assertFalse;
import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

/**
 * Connects to a Norton Core over BLE and runs the queued BLE operations one at a time.
 * Characteristic notification registrations are executed before the other queued operations.
 */
@TargetApi(Build.VERSION_CODES.M)
public abstract class BleManager extends BluetoothGattCallback {
    private static final String TAG = BleManager.class.getSimpleName();

    /**
     * Both timeouts are 15 000 ms. The first-connect one is armed in the constructor, the
     * reconnect one on each drop that starts a reconnect.
     */
    private static final long BLE_FIRST_CONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(15);
    private static final long BLE_RECONNECT_TIMEOUT = TimeUnit.SECONDS.toMillis(15);

    private final BluetoothGatt gatt;

    /**
     * Bluetooth Gatt Service
     */
    @Nullable
    private BluetoothGattService gattService;

    private final Handler handler;

    /**
     * Bound to the looper of the constructing thread. It only carries the delayed write-ack
     * runnables, so clearing all its messages cancels pending acks without touching the timers on
     * handler.
     */
    private Handler mHandler = new Handler();

    /**
     * Pending BLE operations, executed one at a time in the order they were added.
     */
    private final List<BaseBleOperation> bleOperations;

    /**
     * Holds the current operation being executed; null when no operation is running.
     */
    @Nullable
    private BaseBleOperation bleOperationInProgress;

    /**
     * Notification registrations waiting to run; executeNextBleOperation drains these before
     * anything in bleOperations.
     */
    private final Queue<BaseBleNotifyOperation> notifyOperationsToRegister;

    /**
     * Once we set the {@link BluetoothGattCharacteristic} notification for the
     * BluetoothGattCharacteristic, the key is the characteristicID, and the value is the
     * notification operation instances to be executed when we get a notify value update
     */
    private final Map<String, BaseBleNotifyOperation> registeredNotifyOperations;

    private OnBleDisconnectedCallback mDisconnectCallback;

    /**
     * It is true when the BLE connection is established for the first time. It is used to
     * differentiate between a brand new connection and a re-connection.
     */
    private boolean connectedAtLeastOnce;

    /**
     * It is true as soon as we want to reconnect to the BLE device.
     */
    private boolean reconnecting;

    /**
     * Whether a dropped connection is reconnected automatically. It is set once the GATT service
     * has been discovered and cleared by {@link #dispose()}.
     */
    private boolean allowReconnect;

    /**
     * Make Sure the {@link #dispose()} is called only once.
     */
    private boolean disposed;

    /**
     * Starts a direct, non-autoConnect GATT connection at once and arms the first-connect timeout;
     * if no connected state arrives within 15 s, the instance disposes itself and reports
     * onConnectError.
     */
    BleManager(@NonNull Context context, @NonNull BluetoothDevice device) {
        RoverLog.d(TAG, "New BleManager created: " + this);

        bleOperations = new CopyOnWriteArrayList<>();
        notifyOperationsToRegister = new ConcurrentLinkedQueue<>();
        registeredNotifyOperations = new ConcurrentHashMap<>();

        if (Build.VERSION.SDK_INT < 21) {
            gatt = device.connectGatt(context, false, this);
        } else {
            gatt = device.connectGatt(context, false, this,
                    BluetoothDevice.TRANSPORT_LE);
        }

        // Timeouts and queue steps all run on the main looper.
        handler = new Handler(context.getMainLooper());

        handler.postDelayed(bleFirstConnectTimeoutRunnable, BLE_FIRST_CONNECT_TIMEOUT);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

        // Callbacks can still arrive after dispose has closed the GATT; they are ignored.
        if (disposed) {
            return;
        }

        if (newState == BluetoothProfile.STATE_CONNECTED) {

            // connectedAtLeastOnce is set only after the service is discovered, so a connect that
            // drops before discovery still counts as a first connection.
            if (!connectedAtLeastOnce) {
                // First time connecting
                RoverLog.d(TAG, "BLE connected");

                gatt.discoverServices();

            } else {
                handler.removeCallbacks(bleFirstConnectTimeoutRunnable);

                // We are reconnecting.
                RoverLog.i(TAG, "BLE reconnected");

                onReconnected();

            }

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            RoverLog.d(TAG, "BLE disconnected");

            // Notified on every drop, including failed first attempts and failed reconnects.
            if (mDisconnectCallback != null) {
                mDisconnectCallback.onDisconnected();
            }

            if (!connectedAtLeastOnce || reconnecting) {

                if (connectedAtLeastOnce && !allowReconnect) {
                    onBleDisconnected();
                }

                // We disconnect before establishing first connection
                // or we fail a reconnect attempt.
                return;
            }

            // Only one reconnect attempt per drop: the reconnecting flag makes a failed attempt
            // take the early return above, leaving the 15 s reconnect timeout to dispose and
            // report onBleDisconnected.
            if (allowReconnect) {

                RoverLog.i(TAG, "BLE reconnecting");

                // Clear the old reconnect runnable if it exists and run it again.
                clearTimeoutRunnables();
                handler.postDelayed(bleReconnectTimeoutRunnable, BLE_RECONNECT_TIMEOUT);

                reconnecting = true;
                gatt.connect();

            } else {
                onBleDisconnected();
            }

        } else {
            RoverLog.d(TAG, "BLE unhandled state: " + newState);
        }
    }

    /**
     * Disposes before reporting, so the subclass already sees a disposed instance in
     * onConnectError.
     */
    private final Runnable bleFirstConnectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            RoverLog.d(TAG, toString() + " Connect timed out after " + BLE_FIRST_CONNECT_TIMEOUT + "ms");
            // First connection attempt; Error to notify user
            dispose();
            onConnectError();
        }
    };

    /**
     * Disposes before reporting, so isDisposed is already true inside onBleDisconnected.
     */
    private final Runnable bleReconnectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            RoverLog.d(TAG, toString() + " Reconnect timed out after " + BLE_RECONNECT_TIMEOUT + "ms");
            // Reconnect timed out
            dispose();
            onBleDisconnected();
        }
    };

    private void clearTimeoutRunnables() {
        handler.removeCallbacks(bleFirstConnectTimeoutRunnable);
        handler.removeCallbacks(bleReconnectTimeoutRunnable);
    }

    /**
     * Cancels the reconnect timeout and resumes processing of queued operations.
     */
    private void onReconnected() {
        reconnecting = false;
        clearTimeoutRunnables();
        postExecuteNextOperation();
    }

    /**
     * Returns "N/A" when no device is known; getName itself can still return null.
     */
    public String getBleDeviceName() {

        if (gatt == null || gatt.getDevice() == null) {
            return "N/A";
        }

        return gatt.getDevice().getName();
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Timers are cleared first so no timeout fires once discovery has answered, whatever the
        // outcome.
        clearTimeoutRunnables();

        if (disposed) {
            return;
        }

        gattService = gatt.getService(Services.ROVER_SERVICE_UUID);

        // Without the rover service the peer is not usable; the connection is reported as an error
        // and torn down.
        if (gattService != null) {
            connectedAtLeastOnce = true;
            allowReconnect = true;
            reconnecting = false;

            onBleConnected();
            // Operations queued before the connection was ready start now.
            postExecuteNextOperation();

        } else {
            RoverLog.e(TAG, "Connected to the Norton Core, but didn't found the GATT service");
            onConnectError();
            dispose();
        }

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();

        RoverLog.d(TAG, "Characteristic changed: " + characteristic.getUuid()
                + "\nbytes: " + Arrays.toString(value) + "\nstring: " + new String(value));

        UUID characteristicUuid = characteristic.getUuid();


        // Every registered notify operation whose key equals the characteristic UUID string
        // receives the raw bytes.
        for (Map.Entry<String, BaseBleNotifyOperation> entry : registeredNotifyOperations.entrySet()) {
            if (entry.getKey().equals(characteristicUuid.toString())) {
                entry.getValue().onCharacteristicChanged(value);
            }
        }

        // The command response goes straight to the running command operation instead of through a
        // posted queue step; any other running type throws.
        if (Characteristics.ROVER_CHARACTERISTIC_COMMAND_RESPONSE_UUID.equals(characteristic.getUuid()) &&
                bleOperationInProgress != null) {
            // bypass the "bleOperations" queue to response receiver as soon as possible to reduce the latency.
            if (bleOperationInProgress instanceof BaseBleCommandOperation) {
                // Cancels a pending 200 ms write-ack, so a command answered by a response is not
                // also acked as a write.
                mHandler.removeCallbacksAndMessages(null);
                ((BaseBleCommandOperation) bleOperationInProgress).onCommandResponse(value, gatt, executeBleOperationListener);
            } else {
                throw new IllegalArgumentException("Unknown type of BLE operation: " + bleOperationInProgress);
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        byte[] value = characteristic.getValue();

        // A read with no value is passed on as an empty array, so read operations and the log
        // never see null.
        if (value == null) {
            value = new byte[0];
        }

        RoverLog.d(TAG, "Characteristic read: " + characteristic.getUuid()
                + "\nbytes: " + Arrays.toString(value) + "\nstring: " + new String(value));

        if (bleOperationInProgress != null) {
            if (bleOperationInProgress instanceof BaseBleReadOperation) {
                ((BaseBleReadOperation) bleOperationInProgress).onCharacteristicRead(value, gatt, executeBleOperationListener);
            } else {
                throw new IllegalArgumentException("Unknown type of BLE operation: " + bleOperationInProgress);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        RoverLog.d(TAG, "Characteristic write: " + characteristic.getUuid() + "\nstatus: " + status
                + "\ndata: " + Arrays.toString(characteristic.getValue()));

        // Only writes to the user-command characteristic are acked, and only after 200 ms; a
        // command response within that window cancels the ack. Running operations of other types
        // ignore it.
        if (Characteristics.ROVER_CHARACTERISTIC_USER_COMMAND_UUID.equals(characteristic.getUuid())) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bleOperationInProgress != null) {
                        if (bleOperationInProgress instanceof WriteDataOperation) {
                            ((WriteDataOperation) bleOperationInProgress).onWriteAckArrived(gatt, executeBleOperationListener);
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * Queue steps are posted instead of run inline, so GATT callbacks and listener calls never
     * re-enter executeNextBleOperation.
     */
    private void postExecuteNextOperation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                executeNextBleOperation();
            }
        });
    }

    /**
     * Runs at most one operation at a time and throws once disposed.
     */
    private void executeNextBleOperation() {

        checkDisposeState();

        // gattService is null until the BLE connection is established and onBleConnected is called.
        // If gattService is null, it means that BleManager is still disconnected.
        if (gattService == null) {
            return;
        }

        // There is an operation already being processed. Do nothing.
        if (bleOperationInProgress != null) {
            return;
        }

        // Check if characteristic notification registration is needed, and do that first.
        if (!notifyOperationsToRegister.isEmpty()) {
            // A registration is taken off its queue before it runs, unlike entries in
            // bleOperations.
            bleOperationInProgress = notifyOperationsToRegister.remove();
            bleOperationInProgress.execute(gatt, gattService, registerBleNotifyOperationListener);
            return;
        }

        // Execute an operation which needs it in order one by one.
        if (!bleOperations.isEmpty()) {
            // The head stays in bleOperations while running; it leaves only on success or after
            // the retry limit.
            bleOperationInProgress = bleOperations.get(0);
            bleOperationInProgress.execute(gatt, gattService, executeBleOperationListener);
            return;
        }
    }

    private final BaseBleOperation.OnOperationResultListener executeBleOperationListener =
            new BaseBleOperation.OnOperationResultListener() {

                @Override
                public void onBleOperationComplete(@NonNull BaseBleOperation bleOperation,
                                                   @NonNull BluetoothGatt gatt, boolean successful) {
                    // On failure the operation stays at the head of the queue and is executed
                    // again on the next pass.
                    if (successful) {
                        assertNotNull(bleOperations.remove(bleOperation));
                        bleOperation.dispose(gatt);
                    }

                    bleOperationInProgress = null;
                    postExecuteNextOperation();
                }

                @Override
                public void onExecuteRetryCountLimitExceeded(@NonNull BaseBleOperation bleOperation) {
                    // Remove this operation from the queue
                    RoverLog.w(TAG, "BLE operation removed from the queue, retry limit exceeded. BleOperation: " + bleOperation);
                    assertNotNull(bleOperations.remove(bleOperation));
                    // Release the GATT resources before removing from the queue.
                    bleOperation.dispose(gatt);
                    bleOperationInProgress = null;
                    postExecuteNextOperation();
                }
            };

    /**
     * Successful registrations move into registeredNotifyOperations under their key, where
     * onCharacteristicChanged finds them.
     */
    private final BaseBleOperation.OnOperationResultListener registerBleNotifyOperationListener =
            new BaseBleOperation.OnOperationResultListener() {

                @Override
                public void onBleOperationComplete(@NonNull BaseBleOperation bleOperation,
                                                   @NonNull BluetoothGatt gatt, boolean successful) {
                    BaseBleNotifyOperation notifyOperation = (BaseBleNotifyOperation) bleOperation;

                    if (successful) {
                        notifyOperationsToRegister.remove(notifyOperation);
                        registeredNotifyOperations.put(notifyOperation.getKey(), notifyOperation);
                    }

                    bleOperationInProgress = null;
                    postExecuteNextOperation();
                }

                @Override
                public void onExecuteRetryCountLimitExceeded(@NonNull BaseBleOperation bleOperation) {
                    BaseBleNotifyOperation notifyOperation = (BaseBleNotifyOperation) bleOperation;
                    // Removing from the notification registration queue.
                    RoverLog.e(TAG, "Unable to register notify operation " + notifyOperation);
                    // Given up after the retry limit; the characteristic stays unregistered and
                    // the queue moves on.
                    notifyOperationsToRegister.remove(notifyOperation);
                    bleOperationInProgress = null;
                    postExecuteNextOperation();
                }
            };


    /**
     * Appends to the end of the queue; it runs after pending notify registrations and earlier
     * operations. Throws once disposed.
     */
    public <T extends BaseBleOperation> void executeBleOperation(@NonNull T bleOperation) {
        checkDisposeState();
        bleOperations.add(bleOperation);
        postExecuteNextOperation();
    }

    /**
     * throws IllegalStateException if the "operation" already exists
     */
    public void addBleNotifyOperation(@NonNull BaseBleNotifyOperation operation) {
        checkDisposeState();
        assertNotNull(operation);

        // Keys are unique across registered and pending registrations; a second operation for the
        // same characteristic throws instead of replacing the first.
        if (registeredNotifyOperations.containsKey(operation.getKey())) {
            throw new IllegalStateException("Characteristic already registered: " + operation.getKey());
        }

        for (BaseBleNotifyOperation registerNotifyOperation : notifyOperationsToRegister) {
            if (registerNotifyOperation.getKey().equals(operation.getKey())) {
                throw new IllegalStateException("Characteristic is already waiting to be registered: " + operation.getKey());
            }
        }

        notifyOperationsToRegister.add(operation);

        postExecuteNextOperation();
    }

    /**
     * Only forgets the operations locally; no stop-notify is sent to the device here.
     */
    public void removeAllBleNotifyOperations() {
        checkDisposeState();
        registeredNotifyOperations.clear();
    }

    public void removeBleNotifyOperation(@NonNull BaseBleNotifyOperation operation) {
        checkDisposeState();

        // If there is a matching operation in the notifyOperationsToRegister list, remove it.
        // No need to send destroy notify commnad to GATT in this case.
        if (!notifyOperationsToRegister.remove(operation)) {
            // There is a key/value pair in the registeredNotifyOperations map. Remove it.
            BaseBleNotifyOperation registered = registeredNotifyOperations.remove(operation.getKey());
            if (registered != null) {
                registered.dispose(gatt, gattService);
            }
        }
    }

    private void checkDisposeState() {
        if (disposed) {
            throw new IllegalStateException("Can't use disposed instance");
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * When the GATT is disconnected, call this to dispose the resources of the BleManager.
     * After calling this, the BleManager can't be used anymore.
     */
    public void dispose() {
        RoverLog.d(TAG, "Dispose " + this);

        // A second dispose trips assertFalse; check isDisposed first.
        assertFalse(disposed);
        clearTimeoutRunnables();
        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);

        // Flags are set before the GATT is torn down, so the disconnect callback this triggers is
        // ignored and no reconnect starts.
        allowReconnect = false;
        disposed = true;

        // Send command to Norton Core to stop notify operation
        if (gattService != null) {
            // Each registered notify operation is told to stop while the service reference is
            // still held.
            for (BaseBleNotifyOperation bleNotifyOperation : registeredNotifyOperations.values()) {
                bleNotifyOperation.dispose(gatt, gattService);
            }
            gattService = null;
        }

        if (gatt != null) {
            // Disconnect comes before close; after close this gatt cannot be reused, so a new
            // BleManager is needed to connect again.
            gatt.disconnect();
            gatt.close();
        }

    }

    public void setDisconnectCallback(OnBleDisconnectedCallback callback) {
        this.mDisconnectCallback = callback;
    }

    /**
     * Called once the Norton Core service is found; a reconnect does not call it again.
     */
    protected abstract void onBleConnected();

    protected abstract void onBleDisconnected();

    protected abstract void onConnectError();

    public interface OnBleDisconnectedCallback {
        void onDisconnected();
    }
}

/*
 * Asks a BLE device to take a role string and succeeds only once the device reports being the root
 * node. executeInternal writes the role command and sets roleState. onCommandResponse sends the
 * first reply to handleResponse, a second to handleSetRoleResult, and any third to a failure
 * branch that throws. An ACK whose nonce is unknown_node schedules the same command again on the
 * main thread and leaves the operation open; the reply to that repeat is the one
 * handleSetRoleResult judges. Success depends on the nonce equalling root_node, whatever role was
 * requested.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.helper.BleHelper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * 1. SET_ROLE_FIRST: send the set role command.
 * 2. Receives ACK/NACK with nonce:
 *    1. If NACK, call onSetRoleFailed() and finish the operation
 *    2. If ACK with unknown_node, send the set role command again after a delay
 *    3. If ACK with root_node, call onSetRoleSuccess(), otherwise onSetRoleFailed()
 * 3. SET_ROLE_NODE_SECOND: receives ACK/NACK with nonce:
 *    1. If NACK, call onSetRoleFailed() and finish the operation
 *    2. If ACK with root_node, call onSetRoleSuccess(), otherwise onSetRoleFailed()
 */
public class RoleOperation extends BaseBleCommandOperation {
    private static final String TAG = "RoleOperation";

    /**
     * Five seconds in milliseconds (5000), the pause before the role command is resent after an
     * unknown_node ACK.
     */
    private static final long SET_ROLE_DELAY = TimeUnit.SECONDS.toMillis(5);
    public final static String SATELLITE_NODE = "satellite_node";
    /**
     * ROOT_NODE and UNKNOWN_NODE are compared with reply nonces through
     * stringToBytesNullTerminated. A nonce matches only when it is byte-for-byte equal to that
     * null-terminated form.
     */
    public final static String ROOT_NODE = "root_node";
    public final static String UNKNOWN_NODE = "unknown_node";

    private static final int RETRY_COUNT = 0;
    private final BleHelper bleHelper;
    private final OnRoleResultListener roleResultListener;
    private final String role;
    private RoleState roleState;
    /**
     * Overwritten by each ACK that handleResponse or handleSetRoleResult parses; the root_node
     * value is what onSetRoleSuccess receives.
     */
    private byte[] nonce;

    public RoleOperation(@NonNull String role, @NonNull OnRoleResultListener roleResultListener) {
        super(RETRY_COUNT);
        this.role = AssertUtil.assertNotNull(role);
        this.roleResultListener = AssertUtil.assertNotNull(roleResultListener);
        bleHelper = new BleHelper();
    }

    @Override
    boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt, @NonNull BluetoothGattService bluetoothGattService,
                            @NonNull OnOperationResultListener onOperationResultListener) {
        if (!super.executeInternal(bluetoothGatt, bluetoothGattService, onOperationResultListener)) {
            roleResultListener.onSetRoleFailed();
            return false;
        }

        // The state is set before the write, so the first reply is routed to handleResponse.
        roleState = RoleState.SET_ROLE_FIRST;
        RoverLog.e(TAG, "Send set role command");
        if (!writeCommand(bluetoothGatt, bleHelper.getRoleCommand(role))) {
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            roleResultListener.onSetRoleFailed();
            return false;
        }
        return true;
    }

    @Override
    public void onCommandResponse(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                  @NonNull OnOperationResultListener onOperationResultListener) {
        // Switching on roleState throws NullPointerException if a reply arrives before
        // executeInternal has set it.
        RoverLog.e(TAG, roleState.name());
        switch (roleState) {
            case SET_ROLE_FIRST:
                handleResponse(responseBytes, bluetoothGatt, onOperationResultListener);
                // The state advances even when handleResponse already completed the operation. A
                // second reply is expected only after the unknown_node retry.
                roleState = RoleState.SET_ROLE_NODE_SECOND;
                break;

            case SET_ROLE_NODE_SECOND:
                handleSetRoleResult(responseBytes, bluetoothGatt, onOperationResultListener);
                roleState = RoleState.SET_ROLE_RESULT_RECEIVED;
                break;

            default:
                roleResultListener.onSetRoleFailed();
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                throw new IllegalStateException("Illegal state: " + roleState);
        }
    }

    private void handleSetRoleResult(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                     @NonNull OnOperationResultListener onOperationResultListener) {
        if (bleHelper.isAck(responseBytes)) {
            nonce = bleHelper.parseAckResponse(responseBytes).getNonce();

            // Arrays.equals returns false for a null nonce, so a missing nonce here takes the
            // failure branch instead of throwing.
            if (Arrays.equals(nonce, BleHelper.stringToBytesNullTerminated(ROOT_NODE))) {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
                RoverLog.i(TAG, "Norton Core set role success - ACK received");
                roleResultListener.onSetRoleSuccess(nonce);
            } else {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                RoverLog.e(TAG, "Failed to set role Norton Core - ACK received");
                roleResultListener.onSetRoleFailed();
            }
        } else {
            bleHelper.parseNackResponse(responseBytes);
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            RoverLog.e(TAG, "Failed to set role Norton Core - NACK received");
            roleResultListener.onSetRoleFailed();
        }
    }

    private void handleResponse(@NonNull byte[] responseBytes, @NonNull final BluetoothGatt bluetoothGatt,
                                @NonNull OnOperationResultListener onOperationResultListener) {
        if (bleHelper.isAck(responseBytes)) {
            nonce = bleHelper.parseAckResponse(responseBytes).getNonce();

            // This path completes the operation as failed and reports failure to roleResultListener.
            if (nonce == null) {
                RoverLog.e(TAG, "Failed to set role Norton Core - received null nonce");
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                roleResultListener.onSetRoleFailed();
                return;
            }

            // Checks run in order: null, then unknown_node, then root_node. Example: an ACK
            // carrying unknown_node posts the retry and returns with the operation still open,
            // while onCommandResponse moves roleState to SET_ROLE_NODE_SECOND.
            if (Arrays.equals(nonce, BleHelper.stringToBytesNullTerminated(UNKNOWN_NODE))) {
                // Call write role command again after 5 secs of delay
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper after SET_ROLE_DELAY. If the write succeeds,
                        // nothing completes here, and the next reply goes to handleSetRoleResult.
                        RoverLog.d(TAG, "After 5 secs.. Writing role again. Since we received ACK with unknown_mode");
                        if (!writeCommand(bluetoothGatt, bleHelper.getRoleCommand(role))) {
                            // RoleOperation.this is needed because plain this inside the anonymous
                            // Runnable refers to the Runnable.
                            onOperationResultListener.onBleOperationComplete(RoleOperation.this, bluetoothGatt, false);
                            roleResultListener.onSetRoleFailed();
                        }

                    }
                }, SET_ROLE_DELAY);
                return;
            }

            if (Arrays.equals(nonce, BleHelper.stringToBytesNullTerminated(ROOT_NODE))) {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);
                RoverLog.e(TAG, "Norton Core set role success - ACK received");
                roleResultListener.onSetRoleSuccess(nonce);
            } else {
                // An ACK with any other nonce, including satellite_node, completes the operation
                // as failed.
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                RoverLog.e(TAG, "Failed to set role Norton Core - ACK received");
                roleResultListener.onSetRoleFailed();
            }
        } else {
            bleHelper.parseNackResponse(responseBytes);
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            RoverLog.e(TAG, "Failed to set role Norton Core - NACK received");
            roleResultListener.onSetRoleFailed();
        }
    }

    /**
     * onSetRoleSuccess only ever receives a nonce equal to the null-terminated root_node bytes.
     */
    public interface OnRoleResultListener {
        void onSetRoleSuccess(@NonNull byte[] nonce);

        void onSetRoleFailed();
    }

    /**
     * SET_ROLE_RESULT_RECEIVED is terminal; any reply in it reaches the default branch and throws.
     */
    private enum RoleState {
        SET_ROLE_FIRST,
        SET_ROLE_NODE_SECOND,
        SET_ROLE_RESULT_RECEIVED
    }
}

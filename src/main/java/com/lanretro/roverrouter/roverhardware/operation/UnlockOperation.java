/*
 * Runs a two-step unlock handshake over BLE and, on success, derives a key from the serial number
 * and the device's nonce. executeInternal writes the unlock command. The first reply goes to
 * handleNonce, which stores the ACK nonce and writes a command built by BleHelper from serial
 * number and nonce. The second reply goes to handleUnlockResult, where an ACK leads to PBKDF2 with
 * SHA-256, salted with the stored nonce, and the key and nonce are handed to onUnlocked.
 * unlockState advances on every reply, so a third reply reports failure and throws.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.helper.BleHelper;

import org.spongycastle.crypto.PBEParametersGenerator;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * 1. Send the UNLOCK command.
 * 2. Node replies with ACK and a nonce; the phone answers with an HMAC of the serial number and nonce.
 * 3. On ACK, the phone creates an encryption key from the serial number and nonce (1000 iterations).
 */
public class UnlockOperation extends BaseBleCommandOperation {
    private static final String TAG = "UnlockOperation";

    /**
     * With ENCRYPTION_KEY_SIZE in bits, the derivation yields 128 / 8 = 16 key bytes after 1000
     * iterations.
     */
    private static final int ENCRYPTION_KEY_ITERATION_COUNT = 1000;
    private static final int ENCRYPTION_KEY_SIZE = 128;
    private static final int RETRY_COUNT = 0;

    private final String serialNumber;
    private final BleHelper bleHelper;
    private final OnUnlockResultListener unlockResultListener;

    private UnlockState unlockState;
    /**
     * Written by handleNonce and later used as the PBKDF2 salt, so handleUnlockResult depends on
     * the first reply having carried a nonce.
     */
    private byte[] nonce;

    public UnlockOperation(@NonNull String serialNumber, @NonNull OnUnlockResultListener unlockResultListener) {
        super(RETRY_COUNT);
        this.serialNumber = AssertUtil.assertNotNull(serialNumber);
        this.unlockResultListener = AssertUtil.assertNotNull(unlockResultListener);
        bleHelper = new BleHelper();
    }

    @Override
    boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt, @NonNull BluetoothGattService bluetoothGattService,
                            @NonNull OnOperationResultListener onOperationResultListener) {
        if (!super.executeInternal(bluetoothGatt, bluetoothGattService, onOperationResultListener)) {
            unlockResultListener.onUnlockFailed();
            return false;
        }

        // The state is set before the write, so the first reply is routed to handleNonce.
        unlockState = UnlockState.START;
        RoverLog.d(TAG, "Send unlock command");
        if (!writeCommand(bluetoothGatt, bleHelper.getUnlockCommand())) {
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            unlockResultListener.onUnlockFailed();
            return false;
        }
        return true;
    }

    @Override
    public void onCommandResponse(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                  @NonNull OnOperationResultListener onOperationResultListener) {
        switch (unlockState) {
            case START:
                handleNonce(responseBytes, bluetoothGatt, onOperationResultListener);
                // The state advances after handleNonce even if it already completed the operation
                // as failed.
                unlockState = UnlockState.NONCE_RECEIVED;
                break;

            case NONCE_RECEIVED:
                handleUnlockResult(responseBytes, bluetoothGatt, onOperationResultListener);
                unlockState = UnlockState.UNLOCK_RESULT_RECEIVED;
                break;

            default:
                unlockResultListener.onUnlockFailed();
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                throw new IllegalStateException("Illegal state: " + unlockState);
        }
    }

    private void handleUnlockResult(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                    @NonNull OnOperationResultListener onOperationResultListener) {
        if (bleHelper.isAck(responseBytes)) {
            // The parsed ACK is not used; the key is salted with the nonce from the first reply,
            // not with anything in this one.
            bleHelper.parseAckResponse(responseBytes);

            // Completion is reported before the key is derived, so onUnlocked runs after the base
            // class already treats the operation as done.
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);

            // Create an encrypt key
            PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
            // PKCS5PasswordToUTF8Bytes turns the serial number's characters into UTF-8 bytes as
            // the password; the stored nonce is the salt.
            generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(serialNumber.toCharArray()),
                    nonce, ENCRYPTION_KEY_ITERATION_COUNT);
            // generateDerivedMacParameters returns a CipherParameters holding ENCRYPTION_KEY_SIZE
            // bits, here 16 bytes, hence the cast to KeyParameter.
            KeyParameter keyParam = (KeyParameter) generator.generateDerivedMacParameters(ENCRYPTION_KEY_SIZE);

            RoverLog.d(TAG, "Norton Core unlocked - ACK received");
            unlockResultListener.onUnlocked(keyParam.getKey(), nonce);
        } else {
            bleHelper.parseNackResponse(responseBytes);
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);

            RoverLog.w(TAG, "Failed to unlock Norton Core - NACK received");
            unlockResultListener.onUnlockFailed();
        }
    }

    private void handleNonce(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                             @NonNull OnOperationResultListener onOperationResultListener) {
        if (bleHelper.isAck(responseBytes)) {
            nonce = bleHelper.parseAckResponse(responseBytes).getNonce();

            // A null nonce completes the operation as failed before any HMAC command is built.
            if (nonce == null) {
                RoverLog.e(TAG, "Failed to unlock Norton Core - received null nonce");
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                unlockResultListener.onUnlockFailed();
                return;
            }

            // A successful write leaves the operation open; completion waits for the next reply,
            // handled by handleUnlockResult.
            if (!writeCommand(bluetoothGatt, bleHelper.getNonceCommandWithHmac(serialNumber, nonce))) {
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                unlockResultListener.onUnlockFailed();
            }
        }
    }

    public interface OnUnlockResultListener {
        /**
         * masterKey is the 16-byte PBKDF2 output, and unlockNonce is the nonce stored from the
         * first reply.
         */
        void onUnlocked(@NonNull byte[] masterKey, @NonNull byte[] unlockNonce);

        void onUnlockFailed();
    }

    private enum UnlockState {
        START,
        NONCE_RECEIVED,
        UNLOCK_RESULT_RECEIVED
    }
}

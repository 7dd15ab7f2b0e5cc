/*
 * Sends one command that sets the device's onboarding state to a caller-given string over BLE,
 * then reports the single ACK or NACK reply. executeInternal runs the base-class checks, writes
 * the command built by BleHelper, and sets onboardingState so onCommandResponse knows a reply is
 * expected. The reply handler completes the operation through the operation-result listener and
 * then tells the OnboardingStateResultListener. A second reply reaches the default branch, which
 * reports failure to both listeners and throws IllegalStateException.
 */
package com.lanretro.roverrouter.roverhardware.operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.roverhardware.helper.BleHelper;

public class OnboardingStateOperation extends BaseBleCommandOperation {
    private static final String TAG = "OnboardingStateOperation";

    private static final int RETRY_COUNT = 0;
    private final BleHelper bleHelper;
    private final OnboardingStateResultListener onboardingStateResultListener;
    private final String state;
    /**
     * Set by executeInternal before the command is written, and read by onCommandResponse.
     * Switching on it while it is still null throws NullPointerException, so replies must only
     * arrive after execution.
     */
    private OnboardingState onboardingState;

    public OnboardingStateOperation(@NonNull String state,
                                    @NonNull OnboardingStateResultListener onboardingStateResultListener) {
        super(RETRY_COUNT);
        this.state = AssertUtil.assertNotNull(state);
        this.onboardingStateResultListener = AssertUtil.assertNotNull(onboardingStateResultListener);
        bleHelper = new BleHelper();
    }

    @Override
    boolean executeInternal(@NonNull BluetoothGatt bluetoothGatt, @NonNull BluetoothGattService bluetoothGattService,
                            @NonNull OnOperationResultListener onOperationResultListener) {
        // If the base checks fail, only the onboarding listener is notified here, and false is
        // returned without writing anything.
        if (!super.executeInternal(bluetoothGatt, bluetoothGattService, onOperationResultListener)) {
            onboardingStateResultListener.onSetOnboardingStateFailed();
            return false;
        }

        // The state is set before the write so that a reply arriving right after the write is
        // already routed to handleResponse.
        onboardingState = OnboardingState.SET_ONBOARDING_STATE;
        RoverLog.i(TAG, "Send set onboarding state command");
        if (!writeCommand(bluetoothGatt, bleHelper.getOnboardingStateCommand(state))) {
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
            onboardingStateResultListener.onSetOnboardingStateFailed();
            return false;
        }
        return true;
    }

    @Override
    public void onCommandResponse(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                  @NonNull OnOperationResultListener onOperationResultListener) {
        switch (onboardingState) {
            case SET_ONBOARDING_STATE:
                handleResponse(responseBytes, bluetoothGatt, onOperationResultListener);
                // Moving past SET_ONBOARDING_STATE makes any later reply fall to the default
                // branch, so exactly one reply is accepted per execution.
                onboardingState = OnboardingState.SET_ROLE_RESULT_RECEIVED;
                break;

            default:
                onboardingStateResultListener.onSetOnboardingStateFailed();
                onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);
                throw new IllegalStateException("Illegal state: " + onboardingState);
        }
    }

    private void handleResponse(@NonNull byte[] responseBytes, @NonNull BluetoothGatt bluetoothGatt,
                                @NonNull OnOperationResultListener onOperationResultListener) {
        // On ACK, the operation is completed as successful before the listener is told, so
        // listener code runs after the base class has the result. On NACK, the value from
        // parseNackResponse is ignored and both listeners get failure.
        if (bleHelper.isAck(responseBytes)) {
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, true);

            RoverLog.i(TAG, "Norton Core set onboarding state success - ACK received");
            onboardingStateResultListener.onSetOnboardingStateSuccess();
        } else {
            bleHelper.parseNackResponse(responseBytes);
            onOperationResultListener.onBleOperationComplete(this, bluetoothGatt, false);

            RoverLog.i(TAG, "Failed to set onboarding state Norton Core - NACK received");
            onboardingStateResultListener.onSetOnboardingStateFailed();
        }
    }

    public interface OnboardingStateResultListener {
        void onSetOnboardingStateSuccess();

        void onSetOnboardingStateFailed();
    }

    private enum OnboardingState {
        SET_ONBOARDING_STATE,
        SET_ROLE_RESULT_RECEIVED
    }
}

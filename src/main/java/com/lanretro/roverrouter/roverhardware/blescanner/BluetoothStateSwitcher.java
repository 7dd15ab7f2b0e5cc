/*
 * Turns the adapter on or off and reports success once an ACTION_STATE_CHANGED broadcast carries
 * the target state, or at once if the adapter is already there. The one-minute timeout comes from
 * BluetoothWorker. start registers the receiver before toggling. Each ending (match, already in
 * state, timeout) calls stop, which unregisters the receiver and cancels the timer, before the
 * callback runs.
 */
package com.lanretro.roverrouter.roverhardware.blescanner;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

/**
 * Helper base class to switch BluetoothAdapter state
 *
 */
public abstract class BluetoothStateSwitcher extends BluetoothWorker<Void> {
    private static final String TAG = "BluetoothStateSwitcher";

    /**
     * Holds BluetoothAdapter.STATE_ON or STATE_OFF, fixed at construction.
     */
    private final int mTargetState;
    private final BroadcastReceiver mBtStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields Integer.MIN_VALUE, which never matches; transitional states
            // such as turning on also fall to the waiting branch.
            final int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
            RoverLog.v(TAG, "New Bluetooth state: " + btState);

            if (mTargetState == btState) {
                RoverLog.d(TAG, "Expected Bluetooth state matches!");
                // Stopping before onSuccess removes the timer and receiver, so no timeout or
                // second success can follow.
                stop();
                onSuccess(null);
            } else {
                RoverLog.v(TAG, "Keep waiting for Bluetooth state: " + mTargetState);
            }
        }
    };

    public BluetoothStateSwitcher(@NonNull Context cxt, boolean isEnable) {
        super(cxt, BT_DEFAULT_TIMEOUT);
        mTargetState = isEnable ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF;
    }

    @Override
    public void start() {
        super.start();
        // Registering before enable or disable ensures the state-change broadcast is not missed.
        // It is registered even when no change is needed, because that path also calls stop, which
        // unregisters it.
        getContext().registerReceiver(mBtStateReceiver, getBluetoothStateIntent());

        // Get current state and check whether we want to toggle Bluetooth
        final boolean curState = getBluetoothAdapter().isEnabled();
        // Compares on/off as booleans. For example, asking to enable while isEnabled is already
        // true takes the immediate-success branch.
        final boolean targetState = (BluetoothAdapter.STATE_ON == mTargetState);

        RoverLog.d(TAG, "Try to switch Bluetooth from " + curState + " to " + targetState);
        if (targetState == curState) {
            RoverLog.d(TAG, "Current Bluetooth state is same with expected state. Return immediately!");
            stop();
            onSuccess(null);
        } else {
            // Turn on/off Bluetooth according latest state
            if (targetState) {
                RoverLog.d(TAG, "Try to turn on Bluetooth...");
                // The return value of enable and disable is not checked; a switch that never
                // happens surfaces as onTimeout.
                getBluetoothAdapter().enable();
            } else {
                RoverLog.d(TAG, "Try to turn off Bluetooth...");
                getBluetoothAdapter().disable();
            }
        }
    }

    @Override
    public void stop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so stop must come after start.
        getContext().unregisterReceiver(mBtStateReceiver);
        super.stop();
    }


    private IntentFilter getBluetoothStateIntent() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    }
}

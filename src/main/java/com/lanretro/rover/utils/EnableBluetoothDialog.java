/*
 * Shows a dialog asking the user to turn Bluetooth on, which closes on its dismiss button or by
 * itself. While it exists, a broadcast receiver registered in the constructor listens for
 * Bluetooth state changes and dismisses the dialog once the state reaches STATE_ON. onStop
 * unregisters that receiver, which ties its lifetime to the dialog's.
 */
package com.lanretro.rover.utils;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.view.View;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;

public class EnableBluetoothDialog extends Dialog {

    private BroadcastReceiver mBlueToothStateReceiver;

    /**
     * Also true when BluetoothAdapter.getDefaultAdapter() returns null, meaning the device has no
     * Bluetooth adapter.
     */
    public static boolean isBluetoothDisabled() {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter == null || !bluetoothAdapter.isEnabled();
    }

    public static void  showTurnOnDialog(Context context) {
        EnableBluetoothDialog dialog = new EnableBluetoothDialog(context);
        dialog.show();
    }

    public EnableBluetoothDialog(@NonNull Context context) {
        super(context, R.style.Rover_Dialog);
        setContentView(R.layout.fragment_on_boarding_enable_bluetooth);
        @SuppressWarnings("ConstantConditions") FontIconButton tv = findViewById(R.id.dismiss_button);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Registration happens at construction, before show(), so state changes are caught as soon
        // as the dialog object exists.
        registerBluetoothListener();
    }

    private void unRegisterBluetoothListener() {
        if(null != mBlueToothStateReceiver) {
            getContext().unregisterReceiver(mBlueToothStateReceiver);
        }
    }

    private void registerBluetoothListener() {
        final IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mBlueToothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The Integer.MIN_VALUE default means an intent without the state extra never
                // matches STATE_ON.
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction()) &&
                        BluetoothAdapter.STATE_ON == intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE)) {
                    dismiss();
                }
            }
        };
        getContext().registerReceiver(mBlueToothStateReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration made in the constructor.
        unRegisterBluetoothListener();
    }
}

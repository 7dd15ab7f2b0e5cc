/*
 * Error screen shown when Bluetooth is off. While the screen is resumed it listens for Bluetooth
 * state broadcasts through the injected router. When Bluetooth turns on, it returns to the
 * CLEAN_UP flow. Pressing back goes to the same place. The router is injected in onCreate, and
 * onResume relies on it being there.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingBluetoothNeededBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.Router;

import javax.inject.Inject;

public class OnBoardingBluetoothNeededFragment extends OnBoardingErrorFragment {

    private FragmentOnBoardingBluetoothNeededBinding mBinding;

    @Inject
    Router mRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before onResume, which uses mRouter to register the receiver.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingBluetoothNeededBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBackPressed(FragmentManager manager) {
        // Back does not pop to the previous screen; it always goes to CLEAN_UP, the same place the
        // receiver sends the user once Bluetooth is on.
        goBackToFlow(OnBoardingFlow.CLEAN_UP);
    }

    @NonNull
    @Override
    public OnBoardingError getErrorType() {
        return OnBoardingError.BLUETOOTH_NEEDED;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the receiver active only
        // while the screen is visible, so it never moves to another flow while paused.
        mRouter.monitorBluetoothStatus(mBluetoothStateReceiver);
    }

    @Override
    public void onPause() {
        mRouter.unMonitorBluetoothStatus(mBluetoothStateReceiver);
        super.onPause();
    }

    /**
     * Declared as a field so that the same instance is both registered and unregistered.
     */
    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the state extra counts as STATE_OFF, so it is ignored.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            // Only a fully on state continues; intermediate states such as turning on are ignored.
            if (state == BluetoothAdapter.STATE_ON) {
                goBackToFlow(OnBoardingFlow.CLEAN_UP);
            }
        }
    };

    public static OnBoardingBluetoothNeededFragment newInstance() {
        return new OnBoardingBluetoothNeededFragment();
    }
}

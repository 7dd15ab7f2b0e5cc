/*
 * Adds a shared layout to the BLE base screens. onCreateView fills a binding from subclass hooks
 * for the blinking and steady status steps and the title and subtitle resources, and wires the
 * next button to onNextClicked. While visible, it shows or hides that button from hasNextButton
 * and watches the Bluetooth adapter through the injected router; turning Bluetooth off pushes the
 * Bluetooth-needed screen. onCovered stops that monitoring before the base class removes its own
 * listeners.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.ViewOnBoardingBleMessageBinding;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingBluetoothNeededFragment;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.roverrouter.Router;

import javax.inject.Inject;

public abstract class OnBoardingBLESequenceFragment extends OnBoardingBLEBaseFragment {
    @Inject
    Router mRouter;

    private ViewOnBoardingBleMessageBinding mBinding;

    /**
     * Separate from the base class handler; this class never posts to it, but onCovered still
     * clears it.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onCreate(
            @Nullable
            final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup container,
            @Nullable
            final Bundle savedInstanceState) {

        mBinding = ViewOnBoardingBleMessageBinding.inflate(inflater, container, false);

        // When a step hook returns null, the layout keeps its default icon.
        if (getBlinkingStep() != null) {
            mBinding.bleStatus.setLoadingIcon(getBlinkingStep());
        }
        if (getSteadyStep() != null) {
            mBinding.bleStatus.setSteadyIcon(getSteadyStep());
        }
        // -1 means no text; the field is then set to an empty string rather than left with the
        // layout's text.
        if (getTitleRes() != -1) {
            mBinding.title.setText(getTitleRes());
        }
        else {
            mBinding.title.setText("");
        }

        if (getSubTitleRes() != -1) {
            mBinding.subtitle
                    .setText(getSubTitleRes());
        }
        else {
            mBinding.subtitle.setText("");
        }

        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View view) {

                onNextClicked();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Empty by default; subclasses that return true from hasNextButton override it.
     */
    public void onNextClicked() {
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // The binding is null if onVisible runs before onCreateView, and the button visibility is
        // then not set.
        if (mBinding != null) {
            if (hasNextButton()) {
                mBinding.nextButton.setVisibility(View.VISIBLE);
            }
            else {
                mBinding.nextButton.setVisibility(View.GONE);
            }
        }

        // Relies on the router injected in onCreate having been set before the screen becomes
        // visible.
        mRouter.monitorBluetoothStatus(mBluetoothStateReceiver);
    }

    @Override
    public void onCovered() {
        mRouter.unMonitorBluetoothStatus(mBluetoothStateReceiver);
        mHandler.removeCallbacksAndMessages(null);

        super.onCovered();
    }

    public BLEStatusLayout.BLEStatusStep getBlinkingStep() {
        return null;
    }

    public BLEStatusLayout.BLEStatusStep getSteadyStep() {
        return null;
    }

    @Override
    public void onBackPressed(final FragmentManager fragmentManager) {
        // Stops BLE work before the base class navigates back to WHAT_TO_EXPECT; the result of
        // getDeviceScanned is discarded.
        hideLoadingIndicator();

        getOnBoardingActivity().cleanupBLEIfNecessary();

        getOnBoardingActivity().getDeviceScanned();

        getOnBoardingActivity().stopBLEScan();

        super.onBackPressed(fragmentManager);
    }

    @StringRes
    public abstract int getTitleRes();

    @StringRes
    public abstract int getSubTitleRes();

    public boolean isNoBlinkingTipVisible() {
        return true;
    }

    public boolean hasNextButton() {
        return false;
    }

    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // A missing extra defaults to STATE_ON, so an intent without it is ignored.
            final int state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);

            if (state == BluetoothAdapter.STATE_OFF) {
                pushFragment(OnBoardingBluetoothNeededFragment.newInstance(), true);
                // Calls onCovered right away to stop monitoring and drop listeners, so a second
                // off broadcast cannot push the screen again.
                onCovered();
            }
        }
    };

}

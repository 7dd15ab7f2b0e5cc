/*
 * Shows the onboarding clean-up screen and, on Next, makes sure Bluetooth is on before moving to
 * the internet check. The click reads the default Bluetooth adapter and stores its state in the
 * hosting activity. It then either advances at once or asks the injected Router to enable
 * Bluetooth, advancing only from the success callback. Advancing records a timestamp and a
 * before-BLE metrics event and runs the activity's BLE cleanup before the flow switch.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingTutorialCleanUpBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

import javax.inject.Inject;

public class OnBoardingTutorialCleanUpFragment extends OnBoardingBaseFragment implements View.OnClickListener {
    private static final String TAG = OnBoardingTutorialCleanUpFragment.class.getSimpleName();

    private FragmentOnBoardingTutorialCleanUpBinding mBinding;

    public static OnBoardingTutorialCleanUpFragment newInstance() {
        return new OnBoardingTutorialCleanUpFragment();
    }

    /**
     * Filled in by the injection call in onCreate and used only on the Bluetooth-off branch of
     * onClick.
     */
    @Inject
    Router mRouter;

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CLEAN_UP;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTutorialCleanUpBinding.inflate(inflater, container, false);
        // The fragment itself is the listener, so taps on Next land in onClick.
        mBinding.onboardingNext.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Recorded before branching, so the stored state is the one seen at the tap even if
        // enabling later fails.
        getOnBoardingActivity().setBluetoothState(bluetoothAdapter.isEnabled() ? OnBoardingActivity.BluetoothToggleState.ON : OnBoardingActivity.BluetoothToggleState.OFF);
        if (bluetoothAdapter.isEnabled()) {
            goToNextView();
        } else {
            // The indicator is hidden in both cases, and the screen advances only on success. On
            // failure, the error is logged and the user can tap Next again.
            showLoadingIndicator();
            mRouter.turnOnBluetooth(new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    hideLoadingIndicator();
                    goToNextView();
                }

                @Override
                public void onFailure(@Rover.ErrorCode int errorCode, String s) {
                    hideLoadingIndicator();
                    RoverLog.e(TAG, "Failed to turn on BLE, error code: " + errorCode + ", data: " + s);
                }
            });
        }
    }

    /**
     * The timestamp and before-BLE event are recorded first, then BLE cleanup runs, and the flow
     * switch to the internet check comes last.
     */
    private void goToNextView() {
        getOnBoardingActivity().setBeforeBleTimeStamp();
        Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.ONBOARDING_BEFORE_BLE);
        getOnBoardingActivity().cleanupBLEIfNecessary();
        goToFlow(OnBoardingFlow.CHECK_INTERNET);
    }

}

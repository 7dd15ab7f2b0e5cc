/*
 * Shows the onboarding screen that asks the user to check the device's green light, and moves on
 * to the internet check once Bluetooth is on. Next reads the default Bluetooth adapter and stores
 * its on or off state in the hosting onboarding activity. It then either advances at once or asks
 * the injected Router to turn Bluetooth on, advancing only from the success callback. Before
 * advancing it stamps a time, records a metrics event and asks the activity to clean up BLE. A
 * second button leads to an error screen instead of the next step.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingCheckGreenLightBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

import javax.inject.Inject;

public class OnBoardingCheckGreenLightFragment extends OnBoardingBaseFragment implements View.OnClickListener {
    private static final String TAG = OnBoardingCheckGreenLightFragment.class.getSimpleName();

    private FragmentOnBoardingCheckGreenLightBinding mBinding;

    public static OnBoardingCheckGreenLightFragment newInstance() {
        return new OnBoardingCheckGreenLightFragment();
    }

    /**
     * Set by the injection call in onCreate. onClick uses it only when Bluetooth is off, so
     * injection has to happen before the view can be clicked.
     */
    @Inject
    Router mRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingCheckGreenLightBinding.inflate(inflater, container, false);

        mBinding.onboardingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path runs onClick below, which records the Bluetooth state and metrics
                // before going on to the internet check.
                OnBoardingCheckGreenLightFragment.this.onClick(v);
            }
        });

        // This answer skips the Bluetooth step and hands the not-blinking error type to the base
        // fragment's error screen.
        mBinding.btnNotBlinkingGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorScreen(OnBoardingError.CORE_NOT_BLINKING_GREEN_INFO);
            }
        });

        // The subtitle string goes through ViewUtil so the shown text can carry a colored icon,
        // instead of being set from the raw resource.
        mBinding.subtitle.setText(ViewUtil.getStringContainColoredIcon(
                getContext(), R.string.on_boarding_tutorial_check_green_light_subtitle));

        return mBinding.getRoot();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CHECK_GREEN_LIGHT;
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
    public void onClick(View v) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The state is stored before branching, so the activity records whether Bluetooth was
        // already on even when the later enable request fails.
        getOnBoardingActivity().setBluetoothState(bluetoothAdapter.isEnabled() ? OnBoardingActivity.BluetoothToggleState.ON : OnBoardingActivity.BluetoothToggleState.OFF);
        if (bluetoothAdapter.isEnabled()) {
            goToNextView();
        } else {
            // The screen advances only on success. On failure, the indicator is hidden and the
            // error code and message are logged, so Next can be tapped again.
            showLoadingIndicator();
            mRouter.turnOnBluetooth(new Rover.Callback<Void>() {
                                        @Override
                                        public void onSuccess(Void callbackObj) {
                                            hideLoadingIndicator();
                                            goToNextView();
                                        }

                                        @Override
                                        public void onFailure(@Rover.ErrorCode int errorCode, String errMsg) {
                                            hideLoadingIndicator();
                                            RoverLog.e(TAG, "Failed to turn on BLE, error code: " + errorCode + ", data: " + errMsg);
                                        }
                                    }
            );
        }

    }

    /**
     * Reached only once Bluetooth is on, either directly or from the enable callback. The
     * timestamp and before-BLE event are recorded first, then the activity's BLE cleanup runs, and
     * only after that does the flow switch to the internet check.
     */
    private void goToNextView() {
        getOnBoardingActivity().setBeforeBleTimeStamp();
        Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.ONBOARDING_BEFORE_BLE);
        getOnBoardingActivity().cleanupBLEIfNecessary();
        goToFlow(OnBoardingFlow.CHECK_INTERNET);
    }
}

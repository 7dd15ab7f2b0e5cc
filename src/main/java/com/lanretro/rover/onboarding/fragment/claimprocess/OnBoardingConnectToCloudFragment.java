/*
 * Drives the onboarding step that waits for the device to reach the cloud. Each status update from
 * the base BLE sequence passes through canMoveOn, which restarts a stage timer. An error screen
 * appears if the device stays too long at one stage. In PPPoE mode a second timer, started on
 * resume, sends the user back to PPPoE setup with an auth-failure flag unless the fragment is
 * covered first. Both timers share the main-thread handlers and are cancelled only in onCovered.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.os.Bundle;
import android.os.Handler;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.concurrent.TimeUnit;

public class OnBoardingConnectToCloudFragment extends
        OnBoardingBLESequenceFragment {
    /**
     * Carries only the current stage timer, because updateUIAndStartTimer clears it before each
     * new post.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept separate from mHandler so that status changes never cancel the PPPoE auth-failure
     * countdown.
     */
    private Handler mAuthFailureHandler = new Handler();
    private boolean isPppoe = false;
    private static String IS_PPPOE = "is_pppoe";

    public static OnBoardingConnectToCloudFragment newInstance(boolean isPppoe) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(OnBoardingConnectToCloudFragment.IS_PPPOE, isPppoe);
        OnBoardingConnectToCloudFragment fragment = new OnBoardingConnectToCloudFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads arguments in onResume, so the fragment must be built through newInstance; without
        // arguments, getArguments() returns null and this line throws.
        isPppoe = getArguments().getBoolean(IS_PPPOE);
        if(isPppoe) {
            startAuthFailureTimer();
        }

        Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.POWERUP_TO_CONNECT, getOnBoardingActivity().getStartToConnectedToBle());
    }

    @Override
    public void onCovered() {
        super.onCovered();
        // Clears every pending post on both handlers, so no error screen or flow change fires
        // after another view covers this one.
        mHandler.removeCallbacksAndMessages(null);
        mAuthFailureHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean canMoveOn(CoreStatus newStatus) {
        // Each status update restarts the timeout for the stage the device is in, even when the
        // same status repeats. The step ends once the status ordinal reaches CONNECTED_TO_CLOUD or
        // any later value.
        updateUIAndStartTimer(newStatus);
        return newStatus.ordinal() >= CoreStatus.CONNECTED_TO_CLOUD.ordinal();
    }

    @Override
    public void moveToNextView() {
        goToFlowWithoutAnimation(OnBoardingFlow.CORE_AUTHENTICATING);
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CORE_CONNECTING;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public BLEStatusLayout.BLEStatusStep getBlinkingStep() {
        return BLEStatusLayout.BLEStatusStep.CLOUD;
    }

    @Override
    public int getSubTitleRes() {
        return -1;
    }

    @Override
    public int getTitleRes() {
        return R.string.connecting_to_internet;
    }

    private void updateUIAndStartTimer(CoreStatus newStatus) {
        // Drops the previous stage's timer first, so at most one stage timeout is ever pending. A
        // status with no case below leaves no timer running.
        mHandler.removeCallbacksAndMessages(null);
        switch(newStatus) {
            case NO_DATA_YET:
                if (isPppoe) {
                    // In PPPoE mode the WAN wait gets ADDITIONAL_PPPOE_TIMEOUT added to
                    // BIT_0_TIMEOUT.
                    startTimer(OnBoardingError.WAN_NOT_CONNECTED, Constants.BIT_0_TIMEOUT + Constants.ADDITIONAL_PPPOE_TIMEOUT);
                } else {
                    startTimer(OnBoardingError.WAN_NOT_CONNECTED, Constants.BIT_0_TIMEOUT);
                }
                break;
            case WAN_CONNECTED:
                // In PPPoE mode no timer runs while waiting for an IP. In that case only the
                // auth-failure timer can end the wait.
                if(!isPppoe) {
                    startTimer(OnBoardingError.CANNOT_OBTAIN_IP, Constants.BIT_1_TIMEOUT);
                }
                break;
            case HAS_IP:
                if(isPppoe){
                    startTimer(OnBoardingError.CANNOT_CONNECT_TO_CLOUD, Constants.BIT_2_TIMEOUT + Constants.ADDITIONAL_PPPOE_TIMEOUT);
                }else{
                    startTimer(OnBoardingError.CANNOT_CONNECT_TO_CLOUD, Constants.BIT_2_TIMEOUT);
                }
                break;
        }
    }

    /**
     * The timeout is given in seconds and converted here, so 30 becomes 30000 ms before posting.
     */
    private void startTimer(final OnBoardingError errorType, long timeoutInSeconds) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showErrorScreen(errorType);
            }
        }, TimeUnit.SECONDS.toMillis(timeoutInSeconds));
    }

    /**
     * Posted once on each resume. It fires after PPPOE_AUTH_FAILURE_TIMEOUT seconds whatever
     * status arrives, and it opens PPPOE_SETUP with show_auth_failure set to true.
     */
    private void startAuthFailureTimer(){
        mAuthFailureHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle updateWifiBundle = new Bundle();
                updateWifiBundle.putBoolean("show_auth_failure",true);
                goToFlow(OnBoardingFlow.PPPOE_SETUP,updateWifiBundle);
            }
        }, TimeUnit.SECONDS.toMillis(Constants.PPPOE_AUTH_FAILURE_TIMEOUT));
    }
}

/*
 * Check-for-updates step. It shows the UPDATE status step blinking with the check_update title and
 * no subtitle. After the base move-on delay, it advances when the device reports BLE version 2.0
 * or a gateway-ready status. The next screen comes from the activity's stored core status: reboot
 * needed leads to UPDATE_FOUND, otherwise UP_TO_DATE. Its timeout is CHECK_UPDATE_TIMEOUT and
 * reports GATEWAY_READY_TIMEOUT.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

import javax.inject.Inject;

public class OnBoardingCheckUpdateFragment extends OnBoardingBLESequenceFragment {
    @Inject
    PreferenceManager mPreferenceManager;

    @Override
    public void onCreate(
            @Nullable
            Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    public static OnBoardingCheckUpdateFragment newInstance() {
        return new OnBoardingCheckUpdateFragment();
    }

    @NonNull
    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CORE_CONFIRMING_UPDATES;
    }

    @Override
    public long getTimeoutInSeconds() {
        return Constants.CHECK_UPDATE_TIMEOUT;
    }

    @NonNull
    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.GATEWAY_READY_TIMEOUT;
    }

    @Override
    public boolean canMoveOn(final CoreStatus currentStatus) {

        // The passed status is not used. Because || binds looser than &&, version 2.0 alone is
        // enough; otherwise a non-null stored status must report gateway ready.
        return (this.getOnBoardingActivity().isBleVersion20()
                || this.getOnBoardingActivity().getCoreStatus() != null
                && this.getOnBoardingActivity().getCoreStatus().isGatewayReady());
    }

    @Override
    public void moveToNextView() {
        final Status coreStatus = this.getOnBoardingActivity()
                .getCoreStatus();
        // With no stored status, which canMoveOn allows on version 2.0, no navigation happens and
        // the screen stays.
        if (coreStatus != null) {
            if (coreStatus.isRebootNeeded()) {
                this.goToFlowWithoutAnimation(OnBoardingFlow.UPDATE_FOUND);
            }
            else {
                this.goToFlowWithoutAnimation(OnBoardingFlow.UP_TO_DATE);
            }
        }
    }

    @Override
    public BLEStatusLayout.BLEStatusStep getBlinkingStep() {
        return BLEStatusLayout.BLEStatusStep.UPDATE;
    }

    @Override
    public boolean isNoBlinkingTipVisible() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.check_update;
    }

    @Override
    public int getSubTitleRes() {
        // -1 tells the base class to clear the subtitle.
        return -1;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onCovered() {
        super.onCovered();
    }
}

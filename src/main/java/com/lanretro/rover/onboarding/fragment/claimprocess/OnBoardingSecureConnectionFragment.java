/*
 * Handles the onboarding step in which the device authenticates and posts its settings. The step
 * advances to CORE_CONFIRMING_UPDATES once the status reaches SETTING_POSTED. It reports
 * CANNOT_POST_SETTING as its timeout error, with BIT_3_TIMEOUT seconds as its timeout.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;

public class OnBoardingSecureConnectionFragment extends
        OnBoardingBLESequenceFragment {

    public static OnBoardingSecureConnectionFragment newInstance() {
        return new OnBoardingSecureConnectionFragment();
    }

    @Override
    public boolean canMoveOn(CoreStatus newStatus) {
        // Compares enum ordinals, so any status declared at or after SETTING_POSTED also counts as
        // done; reordering CoreStatus changes this check.
        return newStatus.ordinal() >= CoreStatus.SETTING_POSTED.ordinal();
    }

    @Override
    public void moveToNextView() {
        goToFlowWithoutAnimation(OnBoardingFlow.CORE_CONFIRMING_UPDATES);
    }

    @Override
    public OnBoardingFlow getFlowType() {
        // Although it is named for a secure connection, it reports the CORE_AUTHENTICATING flow,
        // which is the flow ConnectToCloud hands over to.
        return OnBoardingFlow.CORE_AUTHENTICATING;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.CANNOT_POST_SETTING;
    }

    @Override
    public long getTimeoutInSeconds() {
        return Constants.BIT_3_TIMEOUT;
    }

    @Override
    public BLEStatusLayout.BLEStatusStep getBlinkingStep() {
        return BLEStatusLayout.BLEStatusStep.SECURITY;
    }


    @Override
    public int getSubTitleRes() {
        return -1;
    }

    @Override
    public int getTitleRes() {
        return R.string.secure_connection;
    }
}

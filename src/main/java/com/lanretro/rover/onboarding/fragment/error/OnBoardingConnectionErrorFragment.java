/*
 * Shared base for connection errors, where the device cannot join Wi-Fi or cannot obtain an IP
 * address. It supplies four numbered troubleshooting steps and arranges up to four buttons from
 * the retry count and the error type. Before any retry, static IP comes second and PPPoE third,
 * the PPPoE button appearing only for CANNOT_OBTAIN_IP. After a retry, the inherited secondary
 * button stays and static IP and PPPoE shift down to third and fourth. Each click handler checks
 * the same conditions as its title method, so every label matches its action.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.onboarding.util.OnBoardingError;

import java.util.ArrayList;
import java.util.List;

/**
 * This class use to show the information for Norton Core cannot connect wifi or cannot obtain IP
 */

public abstract class OnBoardingConnectionErrorFragment extends OnBoardingBLEErrorFragment {

    /**
     * The header comes first, then the four step strings with display indices 1 to 4 in order.
     */
    @NonNull
    @Override
    public List<OnBoardingErrorStep> getSteps() {
        List<OnBoardingErrorStep> steps = new ArrayList<>();
        steps.add(OnBoardingErrorStep.createHeader());
        steps.add(new OnBoardingErrorStep(R.string.onboarding_no_ip_b1, 1));
        steps.add(new OnBoardingErrorStep(R.string.onboarding_no_ip_b2, 2));
        steps.add(new OnBoardingErrorStep(R.string.onboarding_no_ip_b3, 3));
        steps.add(new OnBoardingErrorStep(R.string.onboarding_no_ip_b4, 4));
        return steps;
    }

    /**
     * With a retry count of 0 the static IP option takes this slot; with 1 or more the inherited
     * button is kept.
     */
    @Override
    protected int getSecondaryButtonTitle() {
        if (getRetryCount() < 1) {
            return R.string.on_boarding_have_static_ip;
        }

        return super.getSecondaryButtonTitle();
    }

    /**
     * For example, retry count 0 with CANNOT_OBTAIN_IP gives PPPoE here. Retry count 0 with any
     * other error returns HIDE_BUTTON. Retry count 2 gives static IP.
     */
    @Override
    protected int getThirdButtonTitle() {
        if (getRetryCount() > 0) {
            return R.string.on_boarding_have_static_ip;
        }

        if (OnBoardingError.CANNOT_OBTAIN_IP.equals(getErrorType())) {
            return R.string.on_boarding_have_pppoe;
        } else {
            return HIDE_BUTTON;
        }
    }

    /**
     * PPPoE reaches the fourth slot only once it has been pushed down by a retry; in every other
     * case the button is hidden.
     */
    @Override
    protected int getFourthButtonTitle() {
        if (OnBoardingError.CANNOT_OBTAIN_IP.equals(getErrorType())
                && getRetryCount() > 0) {
            return R.string.on_boarding_have_pppoe;
        }

        return HIDE_BUTTON;
    }

    @Override
    protected void onSecondaryButtonClicked() {
        if (getRetryCount() < 1) {
            goToStaticIPFlow();
        } else {
            super.onSecondaryButtonClicked();
        }
    }

    /**
     * These branches mirror getThirdButtonTitle. With retry 0 and CANNOT_OBTAIN_IP the slot shows
     * PPPoE; otherwise the only visible label here is static IP.
     */
    @Override
    protected void onThirdButtonClicked() {
        if (OnBoardingError.CANNOT_OBTAIN_IP.equals(getErrorType())
                && getRetryCount() < 1) {
            goToPPPoEFlow();
        } else {
            goToStaticIPFlow();
        }
    }

    @Override
    protected void onFourthButtonClicked() {
        goToPPPoEFlow();
    }
}

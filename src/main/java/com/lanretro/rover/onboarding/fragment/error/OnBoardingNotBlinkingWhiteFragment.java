/*
 * Supplies an onboarding error screen for an LED that will not blink white, made of a header step,
 * a title and a description. Its one visible button sends the user back to the welcome screen
 * through the onboarding activity. The secondary button is hidden, and closing the screen steps
 * back instead of closing.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment displays error when the led won't blink white.
 */
public class OnBoardingNotBlinkingWhiteFragment extends OnBoardingBLEErrorFragment {
    /**
     * The count is stored under "retry_count", the same key the WAN error factory uses, in the
     * bundle that already holds the flow from createArgument.
     */
    public static OnBoardingNotBlinkingWhiteFragment newInstance(int count, OnBoardingFlow onBoardingFlow) {
        final Bundle bundle = createArgument(onBoardingFlow);
        bundle.putInt("retry_count", count);
        OnBoardingNotBlinkingWhiteFragment fragment = new OnBoardingNotBlinkingWhiteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public List<OnBoardingErrorStep> getSteps() {
        // Only the header step is listed; the screen's text comes from the title and description
        // resources.
        List<OnBoardingErrorStep> baseSteps = new ArrayList<>();
        baseSteps.add(OnBoardingErrorStep.createHeader());

        return baseSteps;
    }

    @NonNull
    public OnBoardingError getErrorType() {
        return OnBoardingError.CORE_NOT_BLINKING_WHITE;
    }

    /**
     * Restarts onboarding from the welcome screen rather than retrying the current step.
     */
    protected void onPrimaryButtonClicked() {
        getOnBoardingActivity().goBackToWelcomeScreen();
    }

    @Override
    protected void attemptToClose() {
        // Closing is turned into a single back step.
        goBack();
    }

    @Override
    public int getDescription() {
        return R.string.on_boarding_not_blinking_white_description;
    }

    @Override
    protected int getPrimaryButtonTitle() {
        return R.string.on_boarding_not_blinking_white_button;
    }

    @Override
    protected int getSecondaryButtonTitle() {
        // Returns HIDE_BUTTON instead of a string resource id for the secondary button title.
        return HIDE_BUTTON;
    }

    @Override
    public int getTitleRes() {
        return R.string.on_boarding_not_blinking_white_title;
    }
}

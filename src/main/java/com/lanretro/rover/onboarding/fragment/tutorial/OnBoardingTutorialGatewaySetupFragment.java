/*
 * Walks the user through the two-step gateway setup tutorial, reusing the setup-instruction base
 * fragment and choosing the next step from the current one.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;

import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingTutorialGatewaySetupFragment extends OnBoardingTutorialSetupInstructionBaseFragment {
    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.TUTORIAL_GATEWAY_SETUP;
    }

    // ------------------------------------------------
    // Set Up Tutorial
    // ------------------------------------------------

    @Override
    public void onNextClicked(Step currentStep) {
        // Step 1 reopens this same flow with step 2 as its argument, step 2 ends the tutorial, and
        // any other step is ignored.
        switch (currentStep) {
            case GATEWAY_SETUP_STEP_1:
                goToFlow(getFlowType(), createArgs(Step.GATEWAY_SETUP_STEP_2));
                break;
            case GATEWAY_SETUP_STEP_2:
                endOfTutorial();
                break;
            default:
                break;
        }
    }

    /**
     * Null args mean a fresh start at step 1. Otherwise the given step bundle is kept, as when
     * step 1 reopens this flow for step 2.
     */
    public static OnBoardingTutorialGatewaySetupFragment newInstance(Bundle args) {
        if (args == null) {
            args = createArgs(Step.GATEWAY_SETUP_STEP_1);
        }
        OnBoardingTutorialGatewaySetupFragment fragment = new OnBoardingTutorialGatewaySetupFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

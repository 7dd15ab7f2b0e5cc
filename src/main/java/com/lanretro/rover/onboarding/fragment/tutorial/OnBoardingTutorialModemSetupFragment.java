/*
 * Walks the user through the six-step modem setup tutorial. Each Next reopens this flow with the
 * following step as its argument, and step 6 ends the tutorial.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;

import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingTutorialModemSetupFragment extends OnBoardingTutorialSetupInstructionBaseFragment {
    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.TUTORIAL_MODEM_SETUP;
    }

    // ------------------------------------------------
    // Set Up Tutorial
    // ------------------------------------------------

    @Override
    public void onNextClicked(Step currentStep) {
        // For example, at step 3 Next opens the flow again with step 4 arguments. A step outside 1
        // to 6, such as a gateway step, falls to default and does nothing.
        switch (currentStep) {
            case MODEM_SETUP_STEP_1:
                goToFlow(getFlowType(), createArgs(Step.MODEM_SETUP_STEP_2));
                break;
            case MODEM_SETUP_STEP_2:
                goToFlow(getFlowType(), createArgs(Step.MODEM_SETUP_STEP_3));
                break;
            case MODEM_SETUP_STEP_3:
                goToFlow(getFlowType(), createArgs(Step.MODEM_SETUP_STEP_4));
                break;
            case MODEM_SETUP_STEP_4:
                goToFlow(getFlowType(), createArgs(Step.MODEM_SETUP_STEP_5));
                break;
            case MODEM_SETUP_STEP_5:
                goToFlow(getFlowType(), createArgs(Step.MODEM_SETUP_STEP_6));
                break;
            case MODEM_SETUP_STEP_6:
                endOfTutorial();
                break;
            default:
                break;
        }
    }

    /**
     * Without args the tutorial starts at step 1. A bundle made by createArgs keeps the step it
     * names.
     */
    public static OnBoardingTutorialModemSetupFragment newInstance(Bundle args) {
        if (args == null) {
            args = createArgs(Step.MODEM_SETUP_STEP_1);
        }
        OnBoardingTutorialModemSetupFragment fragment = new OnBoardingTutorialModemSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Describes the onboarding error for a WAN link that is not connected, for the base error fragment
 * to show. The step list holds a header, a default-constructed step, two message steps and a
 * reconnect image. Title, description and error type resources complete the screen.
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
 * Fragment displays error when wan is not connected.
 */
public class OnBoardingWanNotConnectedFragment extends OnBoardingBLEErrorFragment {
    /**
     * The attempt value goes under the same "retry_count" key the white-light error uses, next to
     * the flow argument from createArgument.
     */
    public static OnBoardingWanNotConnectedFragment newInstance(int timeOfConnectionAttempt, OnBoardingFlow onBoardingFlow) {
        final Bundle bundle = createArgument(onBoardingFlow);
        bundle.putInt("retry_count", timeOfConnectionAttempt);
        OnBoardingWanNotConnectedFragment fragment = new OnBoardingWanNotConnectedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public List<OnBoardingErrorStep> getSteps() {
        // A fresh list is built on each call, with steps appended in the order the code adds them.
        List<OnBoardingErrorStep> baseSteps = new ArrayList<>();
        baseSteps.add(OnBoardingErrorStep.createHeader());
        baseSteps.add(new OnBoardingErrorStep());
        baseSteps.add(new OnBoardingErrorStep(R.string.onboarding_wan_message, 1));
        baseSteps.add(new OnBoardingErrorStep(R.string.onboarding_wan_message_2, 2));
        // The drawable step uses the int-and-boolean constructor, unlike the two message steps,
        // which pass two ints.
        baseSteps.add(new OnBoardingErrorStep(R.drawable.reconnect_wan, true));
        return baseSteps;
    }

    @Override
    @NonNull
    public OnBoardingError getErrorType() {
        return OnBoardingError.WAN_NOT_CONNECTED;
    }

    @Override
    public int getDescription() {
        return R.string.onboarding_wan_not_connected_error_description;
    }

    @Override
    public int getTitleRes() {
        return R.string.onboarding_wan_not_connected_error_title;
    }
}

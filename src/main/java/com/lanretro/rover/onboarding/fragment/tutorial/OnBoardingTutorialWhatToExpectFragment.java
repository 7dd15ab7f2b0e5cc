/*
 * Shows the "what to expect" screen of onboarding, reported as the WHAT_TO_EXPECT flow with no
 * timeout error. Its only action is the primary button, which pushes the ring setup tips screen
 * onto the onboarding stack.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingTutorialWhatToExpectBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.fragment.tips.OnBoardingSetUpTipsRingFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingTutorialWhatToExpectFragment extends OnBoardingBaseFragment {
    private FragmentOnBoardingTutorialWhatToExpectBinding mBinding;

    public static OnBoardingTutorialWhatToExpectFragment newInstance() {
        return new OnBoardingTutorialWhatToExpectFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.WHAT_TO_EXPECT;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        // Reads from mBinding, so it is only valid once onCreateView has inflated the layout.
        return mBinding.toolbar.onboardingToolbar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTutorialWhatToExpectBinding.inflate(inflater, container, false);
        mBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tips screen through its intro factory instead of a plain constructor.
                // The new screen is pushed on top, so this one stays underneath it.
                pushFragment(OnBoardingSetUpTipsRingFragment.newIntroInstance());
            }
        });
        return mBinding.getRoot();
    }
}

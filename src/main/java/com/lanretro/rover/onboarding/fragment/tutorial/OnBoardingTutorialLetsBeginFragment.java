/*
 * Shows the lets-begin screen of the onboarding flow. Next moves forward to the current-setup
 * step, and Back returns to the EULA step in place of the default back handling.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialLetsBeginBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingTutorialLetsBeginFragment extends OnBoardingBaseFragment implements View.OnClickListener {

    private FragmentOnBoardingTutorialLetsBeginBinding mBinding;

    public static OnBoardingTutorialLetsBeginFragment newInstance() {
        return new OnBoardingTutorialLetsBeginFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.GET_STARTED;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTutorialLetsBeginBinding.inflate(inflater, container, false);
        // The fragment is the click listener, so Next taps reach onClick below.
        mBinding.onboardingNext.setOnClickListener(this);
        return mBinding.getRoot();
    }

    // ------------------------------------------------
    // Callbacks
    // ------------------------------------------------

    @Override
    public void onClick(View view) {
        // The id check lets only the Next button advance, and Next is the only view this fragment
        // registers the listener on.
        if (view.getId() == R.id.onboarding_next) {
            goToFlow(OnBoardingFlow.CURRENT_SETUP);
        }
    }

    @Override
    public void onBackPressed(FragmentManager fragmentManager) {
        // Back always goes to the EULA flow, wherever the user came from.
        goBackToFlow(OnBoardingFlow.EULA);
    }
}

/*
 * Lets the user pick their current equipment, a modem or a gateway, and then sends them to the
 * matching setup tutorial. Both picture views share this fragment's click handler and record the
 * choice through didSelect. didClickNext then reads that choice to pick the next flow. The help
 * link opens a message explaining the difference between the two options.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialSelectCurrentBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.analytics.Pinpoint;

public class OnBoardingTutorialSelectCurrentFragment extends OnBoardingBaseFragment implements View.OnClickListener {
    private FragmentOnBoardingTutorialSelectCurrentBinding mBinding;
    /**
     * Holds the view id of the chosen picture (modem or gateway), or null before the user has
     * tapped either one.
     */
    private Integer mSelected = null; // select which image on UI

    public static OnBoardingTutorialSelectCurrentFragment newInstance() {
        return new OnBoardingTutorialSelectCurrentFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CURRENT_SETUP;
    }

    @Override
    public Toolbar getToolbar() {
        // Depends on mBinding, so this only works after onCreateView has run.
        return mBinding.toolbar.onboardingToolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTutorialSelectCurrentBinding.inflate(inflater, container, false);
        // The modem picture, the gateway picture, the Next button and the help link all send their
        // taps to onClick here, which tells them apart by view id.
        mBinding.onboardingModem.setOnClickListener(this);
        mBinding.onboardingGateway.setOnClickListener(this);
        mBinding.onboardingNext.setOnClickListener(this);
        mBinding.onboardingSelectWhatTheDiff.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Gateway and modem taps fall through to the same handler, which receives the tapped
            // view's id.
            case R.id.onboarding_gateway:
            case R.id.onboarding_modem:
                didSelect(v.getId());
                break;
            case R.id.onboarding_next:
                didClickNext();
                break;
            case R.id.onboarding_select_what_the_diff:
                HelpMessageUtil.showHelpMessage(getActivity(), HelpType.TUTORIAL_DIFFERENCES);
                break;
            default:
                break;
        }
    }

    private void didSelect(int id) {
        // Each new tap overwrites the earlier choice, and tapping the same picture again just
        // re-applies the same state. Next is enabled only from this method, so a press on Next
        // handled here comes after at least one selection.
        mSelected = id;
        mBinding.onboardingNext.setEnabled(true);
        // mSelected is an Integer, so this switch unboxes it; it was set just above, so it is
        // non-null at this point.
        switch (mSelected) {
            case R.id.onboarding_modem:
                // The two pictures are always redrawn as a pair, so only the chosen one shows its
                // "_on" image and the other goes back to its plain image.
                mBinding.onboardingGateway.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.setup_gateway));
                mBinding.onboardingModem.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.setup_modem_on));
                Pinpoint.recordOnBoardingFlow("SELECT_MODEM");
                break;
            case R.id.onboarding_gateway:
                mBinding.onboardingGateway.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.setup_gateway_on));
                mBinding.onboardingModem.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.setup_modem));
                Pinpoint.recordOnBoardingFlow("SELECT_GATEWAY");
                break;
        }
    }

    private void didClickNext() {
        // Any selection other than the gateway id leads to the modem tutorial. For example,
        // mSelected equal to R.id.onboarding_modem makes isGateway false, which goes to
        // TUTORIAL_MODEM_SETUP.
        boolean isGateway = mSelected == R.id.onboarding_gateway;
        if (isGateway) {
            goToFlow(OnBoardingFlow.TUTORIAL_GATEWAY_SETUP);
        } else {
            goToFlow(OnBoardingFlow.TUTORIAL_MODEM_SETUP);
        }
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }
}

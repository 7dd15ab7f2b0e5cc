/*
 * Shows the privacy policy or open-source licenses screen during onboarding, chosen by an InfoType
 * stored in the arguments. The same argument is read in two places: onCreateView binds it into the
 * layout, and getFlowType maps it to the matching onboarding flow. No timeout error applies. The
 * toolbar comes from the included layout, so it exists only once onCreateView has run.
 */
package com.lanretro.rover.onboarding.fragment.eula;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentEulaBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.InfoType;

/**
 * EULA Fragment
 */
public class EulaFragment extends OnBoardingBaseFragment {
    /**
     * Argument key holding the InfoType that both getFlowType and onCreateView read.
     */
    private static final String EXTRA_ON_BOARDING_FLOW = "info_type";
    private FragmentEulaBinding mBinding;

    public static EulaFragment newInstance(InfoType infoType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ON_BOARDING_FLOW, infoType);
        EulaFragment fragment = new EulaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OnBoardingFlow getFlowType() {
        // The arguments must contain an InfoType, since switching on a null enum throws
        // NullPointerException.
        InfoType infoType = (InfoType) getArguments().getSerializable(EXTRA_ON_BOARDING_FLOW);
        switch (infoType) {
            case PRIVACY_POLICY:
                return OnBoardingFlow.PRIVACY_POLICY;
            case OPEN_LICENSES_AGREEMENT:
                return OnBoardingFlow.LICENSES_AGREEMENT;
            // Any other InfoType has no matching flow and yields null, which callers must handle.
            default:
                return null;
        }
    }


    @Override
    public OnBoardingError getTimeoutErrorType() {
        // NONE, because this screen has no timeout error.
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        // Usable only after onCreateView; before that mBinding is null.
        return mBinding.include.onboardingToolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = FragmentEulaBinding.inflate(inflater, container, false /* attachToRoot */);
        InfoType infoType = (InfoType) getArguments().getSerializable(EXTRA_ON_BOARDING_FLOW);
        // The InfoType is handed to the binding, which decides the content the layout shows.
        mBinding.setInfoType(infoType);
        return mBinding.getRoot();
    }
}

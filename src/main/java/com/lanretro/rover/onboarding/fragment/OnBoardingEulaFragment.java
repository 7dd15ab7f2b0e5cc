/*
 * Shows the license-agreement step of onboarding. Its links open the license, privacy policy and
 * OOKLA privacy pages in a web view, and its agree button moves the flow on. One click listener,
 * dispatched on view id, serves all four views wired in onCreateView. Injection happens in
 * onCreate, before the view is built. The next step depends on whether the hosting onboarding
 * activity already holds the BLE permission: GET_STARTED if it does, PERMISSION otherwise.
 */
package com.lanretro.rover.onboarding.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentOnBoardingEulaBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.analytics.Pinpoint;

import javax.inject.Inject;

public class OnBoardingEulaFragment extends OnBoardingBaseFragment {

    @Inject
    PreferenceManager mPreferenceManager;

    private FragmentOnBoardingEulaBinding mBinding;

    /**
     * Shared by all four clickable views; an id not listed falls into the empty default and does
     * nothing.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.agree_and_launch_button: {
                    onAgreeAndLaunchClick();
                    break;
                }
                case R.id.eula_license_agreement: {
                    // Records the Onboarding_EULA_Agree metric when the license text is opened;
                    // the agree button path records nothing in this class.
                    Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding_EULA_Agree);
                    onLicenseAgreementClick();
                    break;
                }
                case R.id.eula_privacy_policy: {
                    onPrivacyPolicyClick();
                    break;
                }

                case R.id.ookla_privacy_policy: {
                    onOOKLAPrivacyPolicyClick();
                    break;
                }

                default: {
                }
            }
        }
    };

    /**
     * Classes should use the factory method instead. This is only to be used internally.
     */
    public OnBoardingEulaFragment() {
        super();
    }

    public static OnBoardingEulaFragment newInstance() {
        return new OnBoardingEulaFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPreferenceManager in onCreate, so the field is set before onCreateView or any
        // click handler runs.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentOnBoardingEulaBinding.inflate(inflater, container, false);

        mBinding.eulaLicenseAgreement.setOnClickListener(mOnClickListener);
        mBinding.eulaPrivacyPolicy.setOnClickListener(mOnClickListener);
        mBinding.ooklaPrivacyPolicy.setOnClickListener(mOnClickListener);
        mBinding.agreeAndLaunchButton.setOnClickListener(mOnClickListener);
        return mBinding.getRoot();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.EULA;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        // NONE: this screen declares no timeout error for the flow to report.
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        // Reads through mBinding, so it can only return a toolbar after onCreateView has run;
        // before that mBinding is null.
        return mBinding.toolbar.onboardingToolbar;
    }

    /**
     * When the user selects to view the license agreement
     */
    public void onLicenseAgreementClick() {
        WebViewActivity.openEULA(getContext());
    }

    /**
     * When the user selects to view the privacy policy
     */
    public void onPrivacyPolicyClick() { WebViewActivity.openPrivacy(getContext()); }

    /**
     * When user selects to view OOKLA privacy policy page
     */
    public void onOOKLAPrivacyPolicyClick() { WebViewActivity.openOOKLA(getContext()); }

    /**
     * When the user selects to launch the flow
     */
    public void onAgreeAndLaunchClick() {
        // The permission state is read at the moment of the tap, so a permission granted earlier
        // skips the PERMISSION screen entirely.
        if (getOnBoardingActivity().hasBLEPermission()) {
            goToFlow(OnBoardingFlow.GET_STARTED);
        } else {
            goToFlow(OnBoardingFlow.PERMISSION);
        }
    }
}

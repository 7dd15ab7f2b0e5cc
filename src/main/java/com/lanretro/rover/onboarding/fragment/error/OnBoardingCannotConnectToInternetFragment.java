/*
 * Connection-error screen for when no IP address could be obtained. It supplies the
 * CANNOT_OBTAIN_IP error type and the no-IP title and text, and tapping the description opens the
 * static IP help topic. newInstance puts the target flow and the retry count into the arguments,
 * and onCreate injects the preference manager.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.PreferenceManager;

import javax.inject.Inject;

public class OnBoardingCannotConnectToInternetFragment extends OnBoardingConnectionErrorFragment {

    @Inject
    PreferenceManager preferenceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after the superclass onCreate, so the field is set before any view
        // callback runs.
        getAppComponent().inject(this);
    }

    @Override
    public int getDescription() {
        return R.string.onboarding_no_ip_description;
    }

    @NonNull
    @Override
    public OnBoardingError getErrorType() {
        return OnBoardingError.CANNOT_OBTAIN_IP;
    }

    @Override
    public int getTitleRes() {
        return R.string.onboarding_no_ip_title;
    }

    @Override
    protected void onDescriptionClicked() {
        // Description taps open contextual help on static IP setup.
        OnBoardingErrorFragment.OpenHelpView(getContext(), HelpType.CORE_CSH_STATICIP);
    }

    /**
     * The arguments are built before setArguments, and the retry count is stored under
     * "retry_count" next to the target flow.
     */
    public static OnBoardingCannotConnectToInternetFragment newInstance(int retry, OnBoardingFlow targetFlow) {
        OnBoardingCannotConnectToInternetFragment fragment = new OnBoardingCannotConnectToInternetFragment();
        final Bundle bundle = createArgument(targetFlow);
        bundle.putInt("retry_count", retry);
        fragment.setArguments(bundle);
        return fragment;
    }
}

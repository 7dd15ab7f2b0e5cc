/*
 * Lets the user pass the internet-check screen only when the phone can reach the internet. While
 * the screen is visible, access is tested at once, on every network-status broadcast, and every
 * five seconds by a self-rescheduling Handler loop. Each result enables or disables
 * onboardingNextFake, whose state the real Next button reads to either move on or show a
 * no-internet popup. onCovered stops the loop and unregisters the receiver that onVisible
 * registered.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingSecureInternetBinding;
import com.lanretro.rover.databinding.NoInternetViewBinding;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.InternetUtil;
import com.lanretro.rover.utils.RoverAlertDialog;

import java.util.concurrent.TimeUnit;

public class OnBoardingSecureInternetFragment extends OnBoardingBaseFragment {
    /**
     * Five seconds, that is 5000 ms, between background checks in runInternetTestLoop.
     */
    private static final long INTERNET_TEST_DURATION = TimeUnit.SECONDS.toMillis(5);

    private FragmentOnBoardingSecureInternetBinding mBinding;
    /**
     * True only between onVisible and onCovered. The pending Handler runnable reads it, so
     * clearing it ends the loop at its next tick rather than at once.
     */
    private boolean mShouldTestInternet;

    public static OnBoardingSecureInternetFragment newInstance() {
        return new OnBoardingSecureInternetFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CHECK_INTERNET;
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingSecureInternetBinding.inflate(inflater, container, false);
        mBinding.onboardingNext.setOnClickListener(mOnNextButtonClicked);
        return mBinding.getRoot();
    }

    // ------------------------------------------------
    // Callbacks
    // ------------------------------------------------

    @Override
    public void onVisible() {
        super.onVisible();
        // Starts disabled so Next cannot pass before a test reports success.
        setNextButtonEnabled(false);
        testInternetAccessibility();
        OnBoardingActivity.RegisterNetworkStatusUpdated(getContext(), mInternetConnectionListener);
        mShouldTestInternet = true;
        runInternetTestLoop();
    }

    @Override
    public void onCovered() {
        // A runnable already queued still fires once, finds this false and neither tests nor
        // reschedules.
        mShouldTestInternet = false;
        OnBoardingActivity.UnregisterNetworkStatusUpdated(getContext(), mInternetConnectionListener);
        super.onCovered();
    }

    // ------------------------------------------------
    // Private Helpers
    // ------------------------------------------------

    private void runInternetTestLoop() {
        // Handler() binds to the calling thread's looper. Each run tests once and queues the next
        // run only while the flag holds, so a test happens about every five seconds until
        // onCovered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mShouldTestInternet) {
                    testInternetAccessibility();
                    runInternetTestLoop();
                }
            }
        }, INTERNET_TEST_DURATION);
    }

    private void goToNextView() {
        goToFlow(OnBoardingFlow.WHAT_TO_EXPECT);
    }

    /**
     * With no network at all, Next is disabled synchronously. Otherwise the accessibility check
     * reports later, and its result is dropped if the UI is no longer active by then.
     */
    private void testInternetAccessibility() {
        if (InternetUtil.isNetworkAvailable(getContext())) {
            InternetUtil.isInternetAccessible(getContext(), new InternetUtil.Callback() {
                @Override
                public void onResult(boolean success) {
                    if (isUiActive()) {
                        setNextButtonEnabled(success);
                    }
                }
            });
        } else {
            setNextButtonEnabled(false);
        }
    }

    /**
     * The isUiActive guard keeps both the synchronous and the callback paths from touching the
     * binding when the UI is not active.
     */
    private void setNextButtonEnabled(boolean enabled) {
        if (isUiActive()) {
            mBinding.onboardingNextFake.setEnabled(enabled);
        }
    }

    // ------------------------------------------------
    // Callbacks
    // ------------------------------------------------

    // Detects change in internet connection.
    private final BroadcastReceiver mInternetConnectionListener = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (isUiActive()) {
                testInternetAccessibility();
            }
        }
    };

    private final View.OnClickListener mOnNextButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The enabled state of onboardingNextFake is the only record of the last test result,
            // so this check decides between advancing and the popup.
            if (mBinding.onboardingNextFake.isEnabled()) {
                goToNextView();
            } else {
                // The popup body is inflated with no parent, and this branch does not move the
                // flow.
                View popupView = NoInternetViewBinding.inflate(getLayoutInflater(), null, false).getRoot();
                RoverAlertDialog.Builder(getContext())
                        .setTitle(R.string.onboarding_tutorial_no_internet_popup_title)
                        .setView(popupView)
                        .setPositiveButton(R.string.got_it, null)
                        .show();
            }
        }
    };
}

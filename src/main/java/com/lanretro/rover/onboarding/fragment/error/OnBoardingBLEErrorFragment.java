/*
 * Abstract base for BLE onboarding error screens. It inflates a layout with four buttons, a list
 * of steps, an optional help link and a toolbar. Subclasses supply the title, description and
 * steps. Button labels and click actions both depend on the retry count stored in the arguments
 * and on the error type. On the first attempt (retry 0), the primary button means try again and
 * the secondary button offers PPPoE only for CANNOT_OBTAIN_IP. After a retry, the primary button
 * becomes contact support, the secondary becomes try again, and the third offers PPPoE for
 * CANNOT_OBTAIN_IP.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentOnBoardingErrorBaseBinding;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.errorUtil.OnBoardingErrorStepAdapter;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.List;

public abstract class OnBoardingBLEErrorFragment extends OnBoardingErrorFragment {

    /**
     * Assigned in onCreateView and read by getToolbar, so getToolbar must not be called before the
     * view is created.
     */
    private FragmentOnBoardingErrorBaseBinding mBinding;

    private OnBoardingErrorStepAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingErrorBaseBinding.inflate(inflater, container, false);
        // Attached whether the button is visible or not; a hidden button simply cannot be tapped.
        mBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrimaryButtonClicked();
            }
        });

        // A title of HIDE_BUTTON means "no button"; any other value must be a string resource id. The
        // primary listener is attached even when hidden, but the other three only get one when
        // shown.
        if (getPrimaryButtonTitle() != HIDE_BUTTON) {
            mBinding.primaryButton.setVisibility(View.VISIBLE);
            mBinding.primaryButton.setText(getPrimaryButtonTitle());
        } else {
            mBinding.primaryButton.setVisibility(View.GONE);
        }

        if (getSecondaryButtonTitle() != HIDE_BUTTON) {
            mBinding.secondaryButton.setVisibility(View.VISIBLE);
            mBinding.secondaryButton.setText(getSecondaryButtonTitle());
            mBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSecondaryButtonClicked();
                }
            });
        } else {
            mBinding.secondaryButton.setVisibility(View.GONE);
        }

        if (getThirdButtonTitle() != HIDE_BUTTON) {
            mBinding.thirdButton.setVisibility(View.VISIBLE);
            mBinding.thirdButton.setText(getThirdButtonTitle());
            mBinding.thirdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onThirdButtonClicked();
                }
            });
        } else {
            mBinding.thirdButton.setVisibility(View.GONE);
        }

        if (getFourthButtonTitle() != HIDE_BUTTON) {
            mBinding.fourthButton.setVisibility(View.VISIBLE);
            mBinding.fourthButton.setText(getFourthButtonTitle());
            mBinding.fourthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFourthButtonClicked();
                }
            });
        } else {
            mBinding.fourthButton.setVisibility(View.GONE);
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the title and description resource ids, and a callback that sends
        // description taps to onDescriptionClicked, which does nothing unless a subclass overrides
        // it.
        mAdapter = new OnBoardingErrorStepAdapter(getTitleRes(), getDescription(), new OnBoardingErrorStepAdapter.DescriptionHandler() {
            @Override
            public void onClicked() {
                onDescriptionClicked();
            }
        });
        mAdapter.setSteps(getSteps());
        mBinding.recyclerView.setAdapter(mAdapter);

        // Null by default, so the help button stays gone and has no listener unless a subclass
        // returns some text.
        final Spannable helpText = getGetHelpText();
        mBinding.getHelpButton.setVisibility(helpText == null ? View.GONE : View.VISIBLE);
        if (helpText != null) {
            mBinding.getHelpButton.setText(helpText);
            mBinding.getHelpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGetHelpClicked();
                }
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    protected void onDescriptionClicked() {

    }

    protected void onGetHelpClicked() {

    }

    /**
     * Example: at retry 0 it records a try-again event and goes back; at retry 2 it records a
     * need-help event, opens contact support and returns. This matches the label chosen by
     * getPrimaryButtonTitle.
     */
    protected void onPrimaryButtonClicked() {
        if (getRetryCount() > 0) {
            Pinpoint.recordOnBoardingNeedHelp(getOriginScreenName(), OnBoardingError.getAnalyticString(getErrorType()));
            WebViewActivity.openContactSupport(getContext());
            return;
        }

        Pinpoint.recordOnBoardingTryAgain(getOriginScreenName(), OnBoardingError.getAnalyticString(getErrorType()));
        goBack();
    }

    /**
     * At retry 0 this button is shown only for CANNOT_OBTAIN_IP unless a subclass changes its
     * title, so the PPPoE branch normally runs only for that error.
     */
    protected void onSecondaryButtonClicked() {
        if (getRetryCount() > 0) {
            Pinpoint.recordOnBoardingTryAgain(getOriginScreenName(), OnBoardingError.getAnalyticString(getErrorType()));
            goBack();
            return;
        }

        goToPPPoEFlow();
    }

    /**
     * Does nothing at retry 0. With the default titles this button only appears when the retry
     * count is above zero.
     */
    protected void onThirdButtonClicked() {
        if (getRetryCount() > 0) {
            goToPPPoEFlow();
        }
    }

    protected void onFourthButtonClicked() {

    }

    protected Spannable getGetHelpText() {
        return null;
    }

    @StringRes
    public abstract int getDescription();

    @NonNull
    public abstract List<OnBoardingErrorStep> getSteps();

    @StringRes
    public abstract int getTitleRes();

    @StringRes
    protected int getPrimaryButtonTitle() {
        // The label must stay in step with the two branches of onPrimaryButtonClicked, or the
        // button text and its action will disagree.
        return getRetryCount() > 0 ? R.string.on_boarding_contact_support_button : R.string.onboarding_error_try_again;
    }

    @StringRes
    protected int getSecondaryButtonTitle() {
        if (getRetryCount() > 0) {
            return R.string.onboarding_error_try_again;
        }
        // At retry 0 this gives PPPoE a slot for the no-IP error; after a retry the PPPoE label
        // moves to the third button instead.
        if (OnBoardingError.CANNOT_OBTAIN_IP.equals(getErrorType())) {
            return R.string.on_boarding_have_pppoe;
        }
        return HIDE_BUTTON;
    }

    @StringRes
    protected int getThirdButtonTitle() {
        if (OnBoardingError.CANNOT_OBTAIN_IP.equals(getErrorType()) && getRetryCount() > 0) {
            return R.string.on_boarding_have_pppoe;
        }
        return HIDE_BUTTON;
    }

    @StringRes
    protected int getFourthButtonTitle() {
        return HIDE_BUTTON;
    }

    /**
     * A missing argument bundle or a missing key both give 0, which is treated as the first
     * attempt.
     */
    public int getRetryCount() {
        return getArguments() != null ? getArguments().getInt("retry_count", 0) : 0;
    }

    /**
     * -1 means no specific code; subclasses may override it.
     */
    public int getErrorCode() {
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home or up arrow asks to close the flow and consumes the event; all
            // other items go to the superclass.
            case android.R.id.home:
                attemptToClose();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void goToStaticIPFlow() {
        CoreConfig coreConfig = getOnBoardingActivity().getCoreConfig();
        // On BLE 2.0, or when no core config is known yet, the UNLOCK_CORE flow is queued before
        // static IP setup; otherwise static IP setup runs on its own.
        if (getOnBoardingActivity().isBleVersion20() || coreConfig == null) {
            goToFlow(OnBoardingFlow.UNLOCK_CORE, OnBoardingFlow.STATIC_IP_SETUP);
        } else {
            goToFlow(OnBoardingFlow.STATIC_IP_SETUP);
        }
    }

    public void goToPPPoEFlow() {
        CoreConfig coreConfig = getOnBoardingActivity().getCoreConfig();
        // Same rule as goToStaticIPFlow, but it ends in PPPoE setup.
        if (getOnBoardingActivity().isBleVersion20() || coreConfig == null) {
            goToFlow(OnBoardingFlow.UNLOCK_CORE, OnBoardingFlow.PPPOE_SETUP);
        } else {
            goToFlow(OnBoardingFlow.PPPOE_SETUP);
        }
    }
}

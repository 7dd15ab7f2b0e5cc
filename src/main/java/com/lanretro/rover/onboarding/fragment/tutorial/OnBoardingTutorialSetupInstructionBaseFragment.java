/*
 * Shared base for the tutorial screens that show one setup step each: a picture, a title and a
 * description. Each step is a Step constant, passed in the fragment arguments through createArgs
 * and read back by getCurrentStep. onCreateView inflates the layout, connects the Next button and
 * the picture to a single listener, and fills the views from the current step. Subclasses decide
 * what follows a step in onNextClicked, and call endOfTutorial to move on to the green-light
 * check.
 */
package com.lanretro.rover.onboarding.fragment.tutorial;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingTutorialSetupInstructionBaseBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.ViewUtil;

public abstract class OnBoardingTutorialSetupInstructionBaseFragment extends OnBoardingBaseFragment {
    private static final String TAG = "OnBoardingTutorialSetupInstructionBaseFragment";
    /**
     * Arguments key under which createArgs stores the Step and getCurrentStep reads it back.
     */
    public static final String KEY_CURRENT_STEP = "current_step";

    /**
     * Each constant bundles the resources for one tutorial screen, in this order: image, title,
     * description, the string used as the analytics step name, and whether the description goes
     * into the font-capable subtitle view.
     */
    public enum Step {
        GATEWAY_SETUP_STEP_1(
                R.drawable.setup_gateway_1,
                R.string.on_boarding_tutorial_gateway_setup_step_1_title,
                R.string.on_boarding_tutorial_gateway_setup_step_1_description,
                R.string.on_boarding_step_gateway_connect_core,
                true
        ),
        GATEWAY_SETUP_STEP_2(
                R.drawable.setup_gateway_2,
                R.string.on_boarding_tutorial_gateway_setup_step_2_title,
                R.string.on_boarding_tutorial_gateway_setup_step_2_description,
                R.string.on_boarding_step_gateway_power_up_core,
                false
        ),
        MODEM_SETUP_STEP_1(
                R.drawable.setup_modem_1,
                R.string.on_boarding_tutorial_modem_setup_step_1_title,
                R.string.on_boarding_tutorial_modem_setup_step_1_description,
                R.string.on_boarding_step_unplug_router,
                false
        ),
        MODEM_SETUP_STEP_2(
                R.drawable.setup_modem_2,
                R.string.on_boarding_tutorial_modem_setup_step_2_title,
                R.string.on_boarding_tutorial_modem_setup_step_2_description,
                R.string.on_boarding_step_unplug_modem,
                false
        ),
        MODEM_SETUP_STEP_3(
                R.drawable.setup_modem_3,
                R.string.on_boarding_tutorial_modem_setup_step_3_title,
                R.string.on_boarding_tutorial_modem_setup_step_3_description,
                R.string.on_boarding_step_power_up_modem,
                false
        ),
        MODEM_SETUP_STEP_4(
                R.drawable.setup_modem_4,
                R.string.on_boarding_tutorial_modem_setup_step_4_title,
                R.string.on_boarding_tutorial_modem_setup_step_4_description,
                R.string.on_boarding_step_ensure_modem_ready,
                false
        ),
        MODEM_SETUP_STEP_5(
                R.drawable.setup_modem_5,
                R.string.on_boarding_tutorial_modem_setup_step_5_title,
                R.string.on_boarding_tutorial_modem_setup_step_5_description,
                R.string.on_boarding_step_connect_core,
                true
        ),
        MODEM_SETUP_STEP_6(
                R.drawable.setup_modem_6,
                R.string.on_boarding_tutorial_modem_setup_step_6_title,
                R.string.on_boarding_tutorial_modem_setup_step_6_description,
                R.string.on_boarding_step_power_up_core,
                false
        );

        @DrawableRes
        private final int mDrawableRes;
        @StringRes
        private final int mTitleRes;
        @StringRes
        private final int mDescriptionRes;
        @StringRes
        private final int mAnalyticStringRes;
        /**
         * When true, updateUI shows the description in subtitleWithFont and hides the plain
         * subtitle. Only GATEWAY_SETUP_STEP_1 and MODEM_SETUP_STEP_5 set it to true.
         */
        private final boolean isFontText;

        Step(@DrawableRes int drawableRes,
             @StringRes int titleRes,
             @StringRes int descriptionRes,
             @StringRes int analyticsStringRes,
             boolean isFontText) {
            this.mDrawableRes = drawableRes;
            this.mTitleRes = titleRes;
            this.mDescriptionRes = descriptionRes;
            this.mAnalyticStringRes = analyticsStringRes;
            this.isFontText = isFontText;
        }

        @DrawableRes
        int getImageRes() {
            return mDrawableRes;
        }

        @StringRes
        int getTitleRes() {
            return mTitleRes;
        }

        @StringRes
        int getDescriptionRes() {
            return mDescriptionRes;
        }

        @StringRes
        int getAnalyticStringRes() {
            return mAnalyticStringRes;
        }

    }

    private FragmentOnBoardingTutorialSetupInstructionBaseBinding mBinding;

    /**
     * Used by both the Next button and the step picture, so tapping the picture advances just like
     * pressing Next. The step is read from the arguments at the moment of the click.
     */
    private View.OnClickListener mOnNextClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onNextClicked(getCurrentStep());
        }
    };

    /**
     * Subclasses should build their arguments with this method. Without KEY_CURRENT_STEP,
     * getCurrentStep returns null, and both updateUI and getStepName then fail on it.
     */
    protected static Bundle createArgs(Step currentStep) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_CURRENT_STEP, currentStep);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = FragmentOnBoardingTutorialSetupInstructionBaseBinding.inflate(inflater, container, false);

        mBinding.onboardingNext.setOnClickListener(mOnNextClickedListener);
        mBinding.onboardingImage.setOnClickListener(mOnNextClickedListener);

        // Runs after inflation because it writes into the views of mBinding.
        updateUI();

        return mBinding.getRoot();
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    public String getStepName() {
        // The analytics step name is the localized string of the step's analytics resource, so it
        // needs an attached context and arguments that are already set.
        return getString(getCurrentStep().getAnalyticStringRes());
    }

    protected Step getCurrentStep() {
        // The Step enum is serializable, so it goes into the Bundle as a Serializable and is cast
        // back here.
        return (Step) getArguments().getSerializable(KEY_CURRENT_STEP);
    }

    private void updateUI() {
        Step currentStep = getCurrentStep();

        mBinding.onboardingImage.setImageDrawable(ContextCompat.getDrawable(getContext(), currentStep.getImageRes()));
        mBinding.title.setText(currentStep.getTitleRes());

        // Both branches build the same colored-icon text from the description. Only the target
        // view differs, and exactly one of the two subtitle views is left visible.
        if (currentStep.isFontText) {
            mBinding.subtitleWithFont.setText(ViewUtil.getStringContainColoredIcon(getContext(), currentStep.getDescriptionRes()));
            mBinding.subtitle.setVisibility(View.GONE);
            mBinding.subtitleWithFont.setVisibility(View.VISIBLE);
        } else {
            mBinding.subtitle.setText(ViewUtil.getStringContainColoredIcon(getContext(), currentStep.getDescriptionRes()));
            mBinding.subtitleWithFont.setVisibility(View.GONE);
            mBinding.subtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the step shown on screen. An implementation moves to the next step's screen or,
     * after the last step, calls endOfTutorial.
     */
    public abstract void onNextClicked(Step currentStep);

    /**
     * Ends every tutorial sequence on the same CHECK_GREEN_LIGHT flow, whether it started from the
     * gateway or the modem path.
     */
    protected void endOfTutorial() {
        goToFlow(OnBoardingFlow.CHECK_GREEN_LIGHT);
    }
}

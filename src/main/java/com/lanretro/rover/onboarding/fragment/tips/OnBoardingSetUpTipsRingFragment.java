/*
 * Shows one of three fixed waiting messages, chosen by a Type passed in the fragment arguments,
 * and moves on by itself after a delay that depends on that Type. newInstance stores the Type in
 * the arguments, onCreate reads it back into mViewType, and onCreateView sets the texts for that
 * Type. onVisible then posts a single delayed step: the intro goes to the tips slideshow, the
 * few-more-minutes screen goes to the longer-than-expected flow, and that screen goes to the
 * cannot-find error. onCovered cancels the pending step, so covering the screen before the delay
 * ends means the step never fires.
 */
package com.lanretro.rover.onboarding.fragment.tips;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingTipsLoadingBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.OnBoardingSetupTips;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

public class OnBoardingSetUpTipsRingFragment extends OnBoardingTipsBaseFragment {

    private static final String TAG = OnBoardingSetUpTipsRingFragment.class.getSimpleName();
    private static final String KEY_VIEW_TYPE = "is_intro";

    enum Type {
        SETUP_TIPS_INTRO,
        SETUP_TIPS_NEED_FEW_MORE_MINUTES,
        SETUP_TIPS_LONGER_THAN_EXPECTED;

        /**
         * Cached once because values() builds a new array on every call; fromInt accepts 0 through
         * length minus 1, so fromInt(2) gives SETUP_TIPS_LONGER_THAN_EXPECTED and fromInt(3)
         * throws.
         */
        private static final Type[] values = values();
        public static Type fromInt(int x) {
            if(x > -1 && x < values.length){
                return values[x];
            }
            throw new IllegalArgumentException("Illegal index value " + x + ", for enum " + Type.class.getName());
        }
    }

    public static OnBoardingSetUpTipsRingFragment newIntroInstance(){
        return newInstance(Type.SETUP_TIPS_INTRO);
    }

    public static OnBoardingSetUpTipsRingFragment newHoldOnInstance(){
        return newInstance(Type.SETUP_TIPS_NEED_FEW_MORE_MINUTES);
    }

    public static OnBoardingSetUpTipsRingFragment newLongerThanExpectedInstance(){
        return newInstance(Type.SETUP_TIPS_LONGER_THAN_EXPECTED);
    }

    private static OnBoardingSetUpTipsRingFragment newInstance(Type type) {
        Bundle b = new Bundle();
        // Kept in the arguments rather than in a field so the Type is available again when the
        // system recreates the fragment.
        b.putSerializable(KEY_VIEW_TYPE, type);
        OnBoardingSetUpTipsRingFragment f = new OnBoardingSetUpTipsRingFragment();
        f.setArguments(b);
        return f;
    }

    private FragmentOnBoardingTipsLoadingBinding mBinding;
    private Handler mHandler = new Handler();
    private Type mViewType;

    @Override
    public String getStepName() {
        // Relies on mViewType, which is null until onCreate has run.
        return mViewType.name();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.SETUP_TIPS_RING;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        // Replaces the base class's CANNOT_FIND_ROVER with NONE for this screen.
        return OnBoardingError.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewType = (Type) getArguments().getSerializable(KEY_VIEW_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTipsLoadingBinding.inflate(inflater, container, false);

        switch (mViewType){
            case SETUP_TIPS_INTRO:
                mBinding.centerTip.setText(ViewUtil.createStringForOnBoardingTip(getContext()));
                mBinding.centerTip.setVisibility(View.VISIBLE);
                break;
            case SETUP_TIPS_NEED_FEW_MORE_MINUTES:
                // Only this type replaces the title, and only the intro makes centerTip visible;
                // the other types leave its visibility as the layout sets it.
                mBinding.title.setText(R.string.prepar_core_setup);
                mBinding.centerTip.setText(R.string.on_boarding_tip_just_few_mins);
                break;
            case SETUP_TIPS_LONGER_THAN_EXPECTED:
                mBinding.centerTip.setText(R.string.on_boarding_tip_longer_than_expected);
                // Recorded in onCreateView, so the metric is sent again whenever the view is
                // rebuilt, not once per fragment.
                Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.SETUP_LONGER_THAN_EXPECTED);
                break;
        }

        return mBinding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();

        switch (mViewType){
            case SETUP_TIPS_INTRO:
                // Each delay comes from the rotation rate of the matching OnBoardingSetupTips
                // entry.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        goToFlow(OnBoardingFlow.SETUP_TIPS);
                    }
                }, OnBoardingSetupTips.TIP_INTRO.getRotationRate());
                break;
            case SETUP_TIPS_NEED_FEW_MORE_MINUTES:
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        goToFlow(OnBoardingFlow.SETUP_LONGER_THAN_EXPECTED, null, false);
                    }
                }, OnBoardingSetupTips.SETUP_TIP_HOLD_ON_TIGHT.getRotationRate());
                break;
            case SETUP_TIPS_LONGER_THAN_EXPECTED:
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        showErrorScreen(OnBoardingError.CANNOT_FIND_ROVER);
                    }
                }, OnBoardingSetupTips.SETUP_TIP_LONGER_THAN_EXPECTED.getRotationRate());
                break;
        }
    }

    @Override
    public void onCovered() {
        // Clears only this class's own handler; the base class keeps a separate private handler,
        // which super.onCovered clears.
        mHandler.removeCallbacksAndMessages(null);
        super.onCovered();
    }
}

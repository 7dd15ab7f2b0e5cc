/*
 * Plays an automatic slideshow of setup tips in a horizontal list the user cannot swipe, then
 * hands off to the ring screen. When the screen becomes visible, it records the current tip for
 * analytics and starts autoRotateTips. That method scrolls to the tip at mCurrentTipIndex, sets
 * its title and schedules itself again on mHandler after that tip's rotation rate. onCovered
 * clears mHandler, so the chain stops while the screen is covered. The index is kept across
 * covering, so returning resumes at the same tip, and once the index reaches TIP_INTRO's ordinal
 * the flow moves to SETUP_TIPS_RING.
 */
package com.lanretro.rover.onboarding.fragment.tips;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingTipsBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.OnBoardingSetupTips;
import com.lanretro.roverrouter.analytics.Pinpoint;

public class OnBoardingSetUpTipsFragment extends OnBoardingTipsBaseFragment {

    private OnBoardingTipCardAdapter mTipsAdapter = new OnBoardingTipCardAdapter();
    private Handler mHandler = new Handler();
    /**
     * Position of the shown tip, used both as the list position and as the OnBoardingSetupTips
     * ordinal; it only grows, by one per rotation step.
     */
    private int mCurrentTipIndex = 0;

    private FragmentOnBoardingTipsBinding mBinding;

    public static OnBoardingSetUpTipsFragment newInstance() {
        return new OnBoardingSetUpTipsFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.SETUP_TIPS;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingTipsBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mTipsAdapter);
        // Consuming every touch blocks user swipes, so the list moves only through the smooth
        // scroll in moveToViewPager.
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mBinding.btnNotBlinkingWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorScreen(OnBoardingError.CORE_NOT_BLINKING_WHITE);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        trackCurrentTip();
        autoRotateTips();
    }

    @Override
    public void onCovered() {
        mHandler.removeCallbacksAndMessages(null);
        super.onCovered();
    }

    private void moveToViewPager(final int pageIndex) {
        // Posted to the view's queue so the scroll runs after pending layout work rather than
        // inside the current call.
        mBinding.recyclerView.post(new Runnable() {
            public void run() {
                mBinding.recyclerView.smoothScrollToPosition(pageIndex);
            }
        });
    }

    private void autoRotateTips() {
        if(mCurrentTipIndex < OnBoardingSetupTips.TIP_INTRO.ordinal()) {
            final OnBoardingSetupTips tips = OnBoardingSetupTips.fromInt(mCurrentTipIndex);
            moveToViewPager(mCurrentTipIndex);
            mBinding.title.setText(tips.getTitleRes());

            if(mCurrentTipIndex < OnBoardingSetupTips.TIP_INTRO.ordinal()) {
                // Each step waits the current tip's rotation rate, then advances the index, logs
                // the new tip and recurses; if the screen is covered first, onCovered removes the
                // post and the step never runs.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        ++mCurrentTipIndex;
                        trackCurrentTip();
                        autoRotateTips();
                    }
                }, tips.getRotationRate());
            }
        } else {
            goToFlow(OnBoardingFlow.SETUP_TIPS_RING);
        }
    }

    private void trackCurrentTip() {
        OnBoardingSetupTips tips = OnBoardingSetupTips.fromInt(mCurrentTipIndex);
        // A zero resource id means the tip has no analytics name, so nothing is recorded for it.
        if (tips.getAnalyticStringRes() != 0) {
            Pinpoint.recordOnBoardingTipFlow(getString(tips.getAnalyticStringRes()));
        }
    }
}

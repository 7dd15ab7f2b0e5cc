/*
 * Makes a light blink for as long as the view is attached: a Handler loop alternates between a lit
 * view shown for one second and an unlit view shown for half a second. The loop starts in
 * onFinishInflate, which the framework calls when the view is built from XML, and is cancelled in
 * onDetachedFromWindow.
 */
package com.lanretro.rover.onboarding.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanretro.rover.R;

import java.util.concurrent.TimeUnit;

public class NortonCoreView extends FrameLayout {
    private static final long LIGHT_ON_DURATION = TimeUnit.SECONDS.toMillis(1L);
    private static final long LIGHT_OFF_DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
    private final View mLightOn;
    private final View mLightOff;
    /**
     * Every pending toggle sits in this Handler's queue, which detaching clears.
     */
    private Handler mHandler = new Handler();

    public NortonCoreView(@NonNull final Context context) {
        this(context, null);
    }

    public NortonCoreView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NortonCoreView(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.component_on_boarding_core, this);

        mLightOn = findViewById(R.id.core_light_on);
        mLightOff = findViewById(R.id.core_light_off);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Begins in the unlit phase, so the lit view first appears after 500 ms.
        setBlink(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void setBlink(final boolean isLightOn) {
        // Each branch shows one view, hides the other and posts the opposite phase after its own
        // delay, so a full cycle lasts 1.5 s.
        if (isLightOn) {
            mLightOn.setVisibility(VISIBLE);
            mLightOff.setVisibility(GONE);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBlink(!isLightOn);
                }
            }, LIGHT_ON_DURATION);
        } else {
            mLightOn.setVisibility(GONE);
            mLightOff.setVisibility(VISIBLE);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBlink(!isLightOn);
                }
            }, LIGHT_OFF_DURATION);
        }
    }

}

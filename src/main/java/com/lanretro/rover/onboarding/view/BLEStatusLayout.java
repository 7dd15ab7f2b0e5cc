/*
 * Shows a row of five setup steps, each drawn by three stacked icons (off, on, checked), and makes
 * exactly one of them visible per step. Callers pick a state with setAllOn, setLoadingIcon or
 * setSteadyIcon. Each of these first clears the Handler queue, so at most one blink loop is
 * pending, then sets every step's icons by comparing enum ordinals with the chosen step.
 * setLoadingIcon also starts setBlinkIcon, a self-rescheduling loop that toggles the current
 * step's off and on icons every 300 ms. The loop runs until the queue is cleared again or the view
 * is detached.
 */
package com.lanretro.rover.onboarding.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretro.rover.R;

import java.util.concurrent.TimeUnit;

public class BLEStatusLayout extends LinearLayout {
    /**
     * Each blink phase lasts 300 ms, so one full off-then-on cycle of the loading icon takes 600
     * ms.
     */
    private static final long ICON_BLINK_DURATION = TimeUnit.MILLISECONDS.toMillis(300L);
    /**
     * Uses the Looper of the thread that builds the view, so posted blink steps run on that thread
     * and may touch the icons; every pending blink lives in this queue, which is why clearing it
     * stops the loop.
     */
    private final Handler mHandler = new Handler();

    /**
     * The step whose icons the blink runnable reads each time it fires; setAllOn leaves it
     * unchanged.
     */
    private BLEStatusStep mCurrentStep;

    public BLEStatusLayout(final Context context) {
        this(context, null);
    }

    public BLEStatusLayout(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLEStatusLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this layout itself; the layout must contain all fifteen icon ids listed in
        // BLEStatusStep, as the setters call methods on whatever findViewById returns.
        inflate(context, R.layout.component_ble_status, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending blink so no runnable outlives the view's attachment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setAllOn() {
        // Stop any running blink so it does not hide the checked icons
        mHandler.removeCallbacksAndMessages(null);

        for (final BLEStatusStep step : BLEStatusStep.values) {
            final ImageView off = findViewById(step.mOff);
            final ImageView on = findViewById(step.mOn);
            final ImageView check = findViewById(step.mCheck);
            off.setVisibility(GONE);
            on.setVisibility(GONE);
            check.setVisibility(VISIBLE);
        }
    }

    public void setLoadingIcon(final BLEStatusStep setpToBlink) {
        mCurrentStep = setpToBlink;
        // Only one blink loop may run at a time
        mHandler.removeCallbacksAndMessages(null);

        for (final BLEStatusStep step : BLEStatusStep.values) {
            final ImageView off = findViewById(step.mOff);
            final ImageView on = findViewById(step.mOn);
            final ImageView check = findViewById(step.mCheck);

            // Steps before the chosen one are done. Example with UPDATE: CLOUD and SECURITY show
            // checks, UPDATE, PERSON and WIRELESS show off, and only UPDATE blinks.
            if (step.ordinal() < setpToBlink.ordinal()) {
                off.setVisibility(GONE);
                on.setVisibility(GONE);
                check.setVisibility(VISIBLE);
            } else {
                off.setVisibility(VISIBLE);
                on.setVisibility(GONE);
                check.setVisibility(GONE);
                if (step == setpToBlink) {
                    // Starts the loop in the off phase: the first change comes after 300 ms and
                    // shows off again, then on at 600 ms, then off at 900 ms, and so on.
                    setBlinkIcon(false);
                }
            }
        }
    }

    public void setSteadyIcon(final BLEStatusStep steadyStep) {
        mCurrentStep = steadyStep;
        // Stop any running blink so the steady state is kept
        mHandler.removeCallbacksAndMessages(null);

        for (final BLEStatusStep step : BLEStatusStep.values) {
            final ImageView off = findViewById(step.mOff);
            final ImageView on = findViewById(step.mOn);
            final ImageView check = findViewById(step.mCheck);

            // Unlike setLoadingIcon, the chosen step itself counts as done: with UPDATE, CLOUD
            // through UPDATE are checked and PERSON and WIRELESS show off.
            if (step.ordinal() <= steadyStep.ordinal()) {
                off.setVisibility(GONE);
                on.setVisibility(GONE);
                check.setVisibility(VISIBLE);
            } else {
                off.setVisibility(VISIBLE);
                on.setVisibility(GONE);
                check.setVisibility(GONE);
            }
        }
    }

    private void setBlinkIcon(final boolean isLightOn) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads mCurrentStep when the runnable fires rather than when it was posted; the
                // setters change it and clear the queue in the same call.
                final ImageView off = findViewById(mCurrentStep.mOff);
                final ImageView on = findViewById(mCurrentStep.mOn);
                final ImageView check = findViewById(mCurrentStep.mCheck);

                off.setVisibility(isLightOn ? GONE : VISIBLE);
                on.setVisibility(isLightOn ? VISIBLE : GONE);
                check.setVisibility(GONE);

                // Each run posts the next one with the opposite phase, so the loop keeps going
                // until removeCallbacksAndMessages clears it.
                setBlinkIcon(!isLightOn);
            }
        }, ICON_BLINK_DURATION);
    }

    public enum BLEStatusStep {
        CLOUD(R.id.cloud_off, R.id.cloud_on, R.id.cloud_checked),
        SECURITY(R.id.security_off, R.id.security_on, R.id.security_checked),
        UPDATE(R.id.update_off, R.id.update_on, R.id.update_checked),
        PERSON(R.id.person_off, R.id.person_on, R.id.person_checked),
        WIRELESS(R.id.wireless_off, R.id.wireless_on, R.id.wireless_checked);

        /**
         * Cached because values() returns a new array on each call, and the setters iterate over
         * it every time.
         */
        private static final BLEStatusStep[] values = BLEStatusStep.values();

        @IdRes
        private final int mOn;
        @IdRes
        private final int mOff;
        @IdRes
        private final int mCheck;

        /**
         * Arguments come in off, on, checked order, which the constants above follow, while the
         * fields are declared in a different order.
         */
        BLEStatusStep(@IdRes final int off,
                      @IdRes final int on,
                      @IdRes final int checked) {
            mOn = on;
            mOff = off;
            mCheck = checked;
        }
    }
}

/*
 * Starts a background thread that waits on a CountDownLatch. When the latch reaches zero, the
 * thread posts a message to a main-looper Handler, which clears the running flag and calls the
 * callback. start creates a fresh latch only when not already running, so countDown calls before
 * start or after the finish message are ignored. cancel drains the latch to zero, which also
 * releases the waiting thread, so the callback still runs. The handler drops the message when the
 * context's base context is an Activity that is finishing or destroyed.
 */
package com.lanretro.rover.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.util.concurrent.CountDownLatch;

/**
 * A wrapper over {@link java.util.concurrent.CountDownLatch} to run arbitrary code after
 * {@link #countDown()}'s been called a given number of times. It invokes the
 * {@link OnCountDownFinished#onCountDownFinished()} callback after the countdown finishes.
 */
public class RoverCountDownLatch {
    public interface OnCountDownFinished {
        /**
         * Listener for when the countdown finishes. This callback runs on the main thread.
         */
        void onCountDownFinished();
    }

    private static final String TAG = RoverCountDownLatch.class.getName();
    /**
     * The what code the latch thread posts when its latch reaches zero.
     */
    private static final int MESSAGE_FINISHED = 1000;

    @NonNull private final Context mContext;
    @NonNull private final OnCountDownFinished mCallback;
    /**
     * Initial count given to each new latch in start.
     */
    private final int mTotalCount;

    /**
     * Bound to the main looper, so the callback runs on the UI thread whichever thread counted
     * down.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Context baseContext = ((ContextWrapper)mContext).getBaseContext();
            if  (baseContext instanceof Activity
                    && (((Activity)baseContext).isFinishing() || ((Activity)baseContext).isDestroyed())) {
                return;
            }
            if (msg.what == MESSAGE_FINISHED) {
                mRunning = false;
                if (mCallback != null)
                    mCallback.onCountDownFinished();
            }
        }
    };

    /**
     * Gates both countDown and start. start sets it; the finish message or cancel clears it.
     */
    private boolean mRunning = false;
    private CountDownLatch mLatch;

    public RoverCountDownLatch(@NonNull Context context, int totalCount, @NonNull OnCountDownFinished callback) {
        mContext = context;
        mTotalCount = totalCount;
        mCallback = callback;
    }

    /**
     * Ignored unless start has run and the finish message has not yet cleared the flag.
     */
    public void countDown() {
        if (mRunning && mLatch != null)
            mLatch.countDown();
    }


    public boolean isRunning() {
        return mRunning;
    }

    /**
     * The loop calls countDown while mRunning is still true, because countDown ignores calls once
     * the flag is cleared. With 3 counts left, it calls countDown 3 times, then clears the flag.
     */
    public void cancel() {
        if (mLatch != null)
            while (mLatch.getCount() > 0)
                countDown();
        mRunning = false;
    }

    /**
     * For example, with a total count of 2, two countDown calls release the waiting thread, which
     * then posts MESSAGE_FINISHED.
     */
    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLatch = new CountDownLatch(mTotalCount);
            // Each start gets its own thread, bound to the latch created just above.
            new Thread(new LatchRunnable(mLatch, mMainHandler)).start();
        }
    }

    /**
     * Keeps its own latch reference, so a latch created by a later start does not affect a thread
     * that is already waiting.
     */
    private class LatchRunnable implements Runnable {
        private final CountDownLatch mLatch;
        private final Handler mHandler;

        LatchRunnable(CountDownLatch latch, Handler handler) {
            mLatch = latch;
            mHandler = handler;
        }

        @Override
        public void run() {
            try {
                // Blocks with no timeout. On interruption, the error is logged and no message is
                // posted, so the callback is not called.
                mLatch.await();
                mHandler.sendEmptyMessage(MESSAGE_FINISHED);
            } catch (InterruptedException ex) {
                RoverLog.e(TAG, "wait for initialization complete timed out.");
            }
        }
    }
}

/*
 * Each call to show creates a fresh latch sized to the configured count and starts a background
 * thread that blocks on it. countDown, and dismiss through it, decrement the latch only while the
 * dialog is showing. When the latch reaches zero the dialog closes, and the wait thread posts a
 * message to a main-looper Handler. The Handler calls the callback with the stored error code
 * unless the hosting Activity is finishing or destroyed.
 */
package com.lanretro.rover.view;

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
 * Progress dialog that is dismissed once countDown has been called the given number of times,
 * then reports the last error code to the callback on the main thread.
 */
public class CountDownLatchProgressDialog extends RoverProgressDialog {
    private static final String TAG = CountDownLatchProgressDialog.class.getName();

    public static final int SUCCESS = 0;

    private OnProgressFinished callback;
    private int count;
    private CountDownLatch latch;
    private Thread waitThread;
    private int errorCode;

    public interface OnProgressFinished {
        void onProgressFinished(int errorCode);
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Unwraps the dialog's context to its base context, so the callback is skipped when
            // the Activity behind the dialog is closing.
            final Context context = ((ContextWrapper) getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }

            switch (msg.what) {
                case WaitForLatchRunnable.MSG_PROGRESS_FINISHED:
                    if (callback != null) {
                        callback.onProgressFinished(errorCode);
                    }
                    break;
            }
        }
    };

    public CountDownLatchProgressDialog(@NonNull Context context, int count, @NonNull OnProgressFinished callback) {
        super(context);
        this.count = count;
        this.callback = callback;
    }

    public void countDown() {
        countDown(SUCCESS);
    }

    public void countDown(int errorCode) {
        // The code is stored even when the dialog is not showing, and the next show resets it to
        // SUCCESS.
        this.errorCode = errorCode;
        if (isShowing() && latch != null) {
            latch.countDown();
            if (latch.getCount() == 0) {
                // Calls super.dismiss because this class's dismiss only counts down.
                super.dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // While showing, counts down with SUCCESS until zero, so any earlier error is overwritten.
        // The real dismiss happens inside countDown.
        if (latch != null) {
            while (isShowing() && latch.getCount() > 0) {
                countDown();
            }
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            // re-new latch instance every time before showing
            errorCode = SUCCESS;
            latch = new CountDownLatch(count);
            // A previous wait thread still blocked on its old latch is interrupted, so it exits
            // without posting a finish message.
            if (waitThread != null) {
                waitThread.interrupt();
            }
            waitThread = new Thread(new WaitForLatchRunnable(latch, mainHandler));
            waitThread.start();
            super.show();
        }
    }

    private static class WaitForLatchRunnable implements Runnable {
        final static int MSG_PROGRESS_FINISHED = 0;
        private final CountDownLatch completeSignal;
        private final Handler handler;

        WaitForLatchRunnable(CountDownLatch completeSignal, Handler handler) {
            this.completeSignal = completeSignal;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                // The message carries no data; errorCode is read from the dialog's field on the
                // main thread when the message is handled.
                completeSignal.await();
                handler.sendEmptyMessage(MSG_PROGRESS_FINISHED);
            } catch (InterruptedException e) {
                RoverLog.e(TAG, "wait for initialization complete timed out.");
            }
        }
    }
}

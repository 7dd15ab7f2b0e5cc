/*
 * Base for one-shot Bluetooth tasks that end in onSuccess with a T or in onTimeout. start posts a
 * timeout Runnable to a Handler on the main looper and stop removes it. When the delay expires,
 * the Runnable calls stop and then onTimeout. Subclasses extend start and stop under @CallSuper
 * and use runOnUiThread to deliver results on the main thread. The adapter is looked up lazily
 * from the context.
 */
package com.lanretro.roverrouter.roverhardware.blescanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.CallSuper;

import com.lanretro.rover.log.RoverLog;

import java.util.concurrent.TimeUnit;

abstract class BluetoothWorker<T> {
    static final long BT_DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(1); // 1 minute
    static final long BT_BLE_SCAN_TIMEOUT = TimeUnit.MINUTES.toMillis(2); // 2 minutes
    private static final String TAG = BluetoothWorker.class.getSimpleName();

    private BluetoothAdapter mBluetoothAdapter;
    final Handler mMainThreadHandler;
    private final long mTimeout;
    private final Context mContext;
    /**
     * stop dispatches to the subclass override, so a timeout tears down the subclass's receivers
     * or scans before onTimeout is called.
     */
    final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            RoverLog.e(TAG, "Bluetooth action timeout!");
            stop();
            onTimeout();
        }
    };

    BluetoothWorker(Context cxt, long timeoutTime) {
        mTimeout = timeoutTime;
        mContext = cxt;
        // Force UI thread
        mMainThreadHandler = new Handler(mContext.getMainLooper());
    }

    /**
     * Arms the timeout, which is 60000 ms for BT_DEFAULT_TIMEOUT and 120000 ms for
     * BT_BLE_SCAN_TIMEOUT.
     */
    @CallSuper
    void start() {
        // Add timer to enforce timeout
        mMainThreadHandler.postDelayed(mTimer, mTimeout);

    }

    @CallSuper
    void stop() {
        // Cancel ble lookup timeout timer
        cancelInitialBleLookupTimeoutTimer();
    }

    /**
     * Removes only this worker's timeout Runnable; it does nothing when the timer has already run
     * or been removed.
     */
    void cancelInitialBleLookupTimeoutTimer() {
        mMainThreadHandler.removeCallbacks(mTimer);
    }

    /**
     * Always posts, even from the main thread, so the Runnable runs later, not inline.
     */
    void runOnUiThread(Runnable runnable) {
        mMainThreadHandler.post(runnable);
    }

    public abstract void onSuccess(T result);
    public abstract void onTimeout();

    protected Context getContext() {
        return mContext;
    }

    BluetoothAdapter getBluetoothAdapter() {
        // The adapter is looked up on first use and cached; it can stay null when the platform
        // reports no adapter.
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = ((BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }
        return mBluetoothAdapter;
    }
}

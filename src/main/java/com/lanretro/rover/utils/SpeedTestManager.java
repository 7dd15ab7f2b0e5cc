/*
 * Tracks the state of a speed test (none, running, has data) and the latest result, and reports
 * changes to a single status callback. A run sets the state to running and asks mSetting to start
 * a test. Results then arrive through the update listener registered in the constructor, which
 * uses timestamps kept in the preference store to decide between running and finished. A failed
 * start falls back to the state of the cached result. An online-status broadcast can also start a
 * run without any caller when the preferences ask for it.
 */
package com.lanretro.rover.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.util.CoreOnlineStatusUtil;

public class SpeedTestManager {

    private final String TAG = SpeedTestManager.class.getSimpleName();
    private final Setting mSetting;

    /**
     * Holds the newest result from either a fetch or an update. Its modifiedOn is compared with
     * each incoming update.
     */
    private SpeedTestResult mLastResult;
    private final PreferenceManager mPreferenceManager;
    private Status mCurrentStatus = Status.NONE;
    /**
     * Only one listener is kept. runSpeedTest(callback) and setSpeedTestResultCallback both
     * replace it, and null silences notifications.
     */
    private Callback mSpeedTestResultCallback;

    public enum Status {
        NONE, SPEED_TEST_IS_RUNNING, HAS_DATA;
    }

    public interface Callback {
        void onStatusUpdated(Status status, SpeedTestResult result);
    }

    public SpeedTestManager(Context context, Setting setting, PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        mSetting = setting;
        mSetting.setSpeedTestUpdateListener(mSpeedTestUpdateListener);
        CoreOnlineStatusUtil.registerOnlineStatusBroadcastReceiver(context, mCoreStatusUpdatedReceiver);
    }

    /**
     * Fetches on demand and refreshes the cache, but leaves the status unchanged and does not call
     * the status callback. Failures pass through untouched.
     */
    public void getSpeedTestResults(final Rover.Callback<SpeedTestResult> callback) {
        mSetting.getSpeedTestResults(new Rover.Callback<SpeedTestResult>() {
            @Override
            public void onSuccess(SpeedTestResult speedTestResult) {
                mLastResult = speedTestResult;
                callback.onSuccess(speedTestResult);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

    public Status getCurrentStatus() {
        return mCurrentStatus;
    }

    public SpeedTestResult getLastResult() {
        return mLastResult;
    }

    public void setSpeedTestResultCallback(Callback callback) {
        mSpeedTestResultCallback = callback;
    }

    public void runSpeedTest(Callback callback) {
        mSpeedTestResultCallback = callback;
        runSpeedTest();
    }

    private final BroadcastReceiver mCoreStatusUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NortonCoreOnlineStatus status = CoreOnlineStatusUtil.getStatusFromIntent(intent);

            // run a pending speed test once the router reports it is online
            if (null != status && status.getOnlineStatus() == NortonCoreOnlineStatus.Status.ONLINE && status.getTimeStamp() > 0) {
                // Needs an ONLINE status with a positive timestamp. The flag is cleared once a
                // finished result arrives, so a later online broadcast does not start another run.
                final boolean shouldRunSpeedTest = mPreferenceManager.shouldRunSpeedTestOnHomeScreen();
                if (shouldRunSpeedTest) {
                    runSpeedTest();
                }
            }
        }
    };

    private final Rover.Callback<SpeedTestResult> mSpeedTestUpdateListener = new Rover.Callback<SpeedTestResult>() {
        @Override
        public void onSuccess(SpeedTestResult speedTestResult) {
            RoverLog.i(TAG, "Fetch speed test result successfully ");
            final long lastModifiedOn = speedTestResult.getModifiedOn();

            // The preference store judges from the result's timestamp whether the test is still in
            // progress. Otherwise that timestamp is recorded as finished and the home-screen
            // auto-run flag is cleared.
            if (mPreferenceManager.isSpeedTestRunning(lastModifiedOn)) {
                mCurrentStatus = Status.SPEED_TEST_IS_RUNNING;
            } else {
                mCurrentStatus = Status.HAS_DATA;
                mPreferenceManager.markSpeedTestFinished(lastModifiedOn);
                mPreferenceManager.setShouldRunSpeedTestOnHomeScreen(false);
            }

            // A result newer than the cached one counts as finished whatever the preferences say.
            // For example, cached 100 and incoming 200 gives HAS_DATA. The incoming result's
            // timestamp is the one marked finished.
            if (null != mLastResult) {
                long lastResultModifiedOn = mLastResult.getModifiedOn();
                if (lastResultModifiedOn < lastModifiedOn) {
                    mCurrentStatus = Status.HAS_DATA;
                    mPreferenceManager.markSpeedTestFinished(lastModifiedOn);
                    mPreferenceManager.setShouldRunSpeedTestOnHomeScreen(false);
                }
            }

            // The cache is replaced only after the comparison above, because that comparison needs
            // the previous result.
            mLastResult = speedTestResult;
            if (null != mSpeedTestResultCallback) {
                mSpeedTestResultCallback.onStatusUpdated(mCurrentStatus, mLastResult);
            }
        }

        @Override
        public void onFailure(int code, String message) {
            // A failed update only logs. The status and the listener are left as they were.
            RoverLog.d(TAG, "Failed to get speed test result. Error code: " + code + ", " + message );
        }
    };

    private void handleError(int errorCode, String message) {
        RoverLog.e(TAG, errorCode, message);

        // Falls back to what is known. With no cached result the state becomes NONE; otherwise it
        // becomes HAS_DATA with the old result. Either way, a failed start does not stay at
        // SPEED_TEST_IS_RUNNING.
        mCurrentStatus = mLastResult == null ? Status.NONE : Status.HAS_DATA;

        if (null != mSpeedTestResultCallback) {
            mSpeedTestResultCallback.onStatusUpdated(mCurrentStatus, mLastResult);
        }
    }

    private void runSpeedTest() {

        // The running state is announced before the request is sent. Success only logs, and the
        // finished state arrives later through the update listener.
        mCurrentStatus = Status.SPEED_TEST_IS_RUNNING;
        if (null != mSpeedTestResultCallback) {
            mSpeedTestResultCallback.onStatusUpdated(mCurrentStatus, mLastResult);
        }

        mSetting.startNewSpeedTest(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.i(TAG, "start speed test successful");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.e(TAG, "Failed to start speed test", errorCode, errorMsg);
                handleError(errorCode, errorMsg);
            }
        });
    }
}

/*
 * Tracks whether the app is in the background from two signals: onTrimMemory with
 * TRIM_MEMORY_UI_HIDDEN sets a flag and logs, and the next onActivityResumed clears it and logs
 * the return. The object has to be registered both as activity lifecycle callbacks and as
 * component callbacks for both halves to fire; the remaining callbacks do nothing.
 */
package com.lanretro.rover;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lanretro.rover.log.RoverLog;

/**
 * Tells when the app goes to the background (its UI is hidden) and comes back to the foreground
 * (an activity resumes after that).
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {
    private static final String TAG = ApplicationLifecycleHandler.class.getSimpleName();

    /**
     * Static, so every instance shares one flag.
     */
    private static boolean sIsInBackground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resumes while the flag is clear, such as moving between activities, log nothing.
        if (sIsInBackground) {
            RoverLog.d(TAG, "App went to foreground");
            sIsInBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            RoverLog.d(TAG, "App went to background");
            sIsInBackground = true;
        }
    }
}

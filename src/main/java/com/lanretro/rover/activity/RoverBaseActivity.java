/*
 * Base activity that keeps a static reference to whichever instance is resumed, so the static
 * logout can act on it, and flushes logs on pause and destroy. mCurrent is set in onResume and
 * cleared in onPause, so logout works only while some screen is resumed.
 */
package com.lanretro.rover.activity;

import android.support.v7.app.AppCompatActivity;

import com.lanretro.rover.utils.LogOutHelper;
import com.lanretro.rover.utils.LogSupport;
import com.lanretro.rover.utils.PreferenceManager;

import javax.inject.Inject;

public abstract class RoverBaseActivity extends AppCompatActivity {
    private static final String TAG = RoverBaseActivity.class.getSimpleName();
    private static final String ROVER_PROGRESS_DIALOG_SHOWING = "rover_progress_dialog_showing";

    @Inject
    PreferenceManager mPreferenceManager;

    private static RoverBaseActivity mCurrent;

    public static void logout() {
        final RoverBaseActivity owner = mCurrent;
        // With no resumed activity, logout does nothing; after a logout the reference stays null
        // until the next onResume.
        if (owner != null) {
            LogOutHelper.logoutAndRestartApp(owner, owner.mPreferenceManager);
            mCurrent = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrent = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCurrent = null;
        LogSupport.flushAllLogsSoFar();
    }

    @Override
    protected void onDestroy() {
        LogSupport.flushAllLogsSoFar();
        super.onDestroy();
    }

    public boolean shouldDetectShake() {return true;}
}

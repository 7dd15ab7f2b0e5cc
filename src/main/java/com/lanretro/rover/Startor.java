/*
 * Entry activity that never shows its own UI: it starts SplashActivity and finishes straight away.
 * If the launch only brought an existing task to the front, it finishes without starting anything,
 * so a second splash screen does not open. Below Android O it locks the orientation to portrait.
 */
package com.lanretro.rover;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.lanretro.rover.activity.SplashActivity;
import com.lanretro.rover.log.RoverLog;

public class Startor extends Activity {
    private static final String TAG = Startor.class.getSimpleName();

    public Startor() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        RoverLog.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The existing task was only brought to front; don't open the UI again.
        boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (broughtToFront) {
            finish();
            return;
        }

        openUi();
        // Finishing right after the start leaves only the splash screen on the back stack.
        finish();
    }

    private void openUi() {
        startActivity(new Intent(this, SplashActivity.class));
    }
}

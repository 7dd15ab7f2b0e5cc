/*
 * Starts an activity for the intent only when an installed activity resolves it; otherwise it runs
 * the caller's fallback Action instead.
 */
package com.lanretro.rover.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * Utilities to manage Android components.
 */
public class AndroidComponentUtil {
    public void openActivityOrPerformErrorAction(@NonNull Context context, @NonNull Intent intent, @NonNull Action errorAction) {
        // A null result means no activity can handle the intent, so starting it would fail.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());

        if(componentName != null) {
            context.startActivity(intent);
        } else {
            errorAction.perform();
        }
    }

    public interface Action {
        void perform();
    }
}

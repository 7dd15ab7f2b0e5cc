/*
 * Creates AlertDialog builders preset with the app's AppCompatAlertDialogStyle theme, and declares
 * a callback interface for positive, negative and activity-launch responses.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.R;

public abstract class RoverAlertDialog {
    public static AlertDialog.Builder Builder(@NonNull Context context) {
        return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
    }

    public interface Handler {
        void onPositive();
        void onNegative();
        void onStartActivity(Intent intent);
    }
}

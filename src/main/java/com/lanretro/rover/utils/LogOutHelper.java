/*
 * Logs out of the router service, then wipes local state and restarts the app at the splash
 * screen, whether or not the logout call succeeded. The Rover instance is reset in both outcomes
 * before the callback runs. The restart clears both preference stores and all notifications before
 * relaunching.
 */
package com.lanretro.rover.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lanretro.rover.activity.SplashActivity;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.toolbox.Preferences;

public class LogOutHelper {

    private static final String TAG = LogOutHelper.class.getSimpleName();

    /**
     * Callers learn only success or failure, not the error code, which is logged here instead.
     */
    private static void logout(@NonNull final LogoutCallback callback) {
        final Login login = (Login) Rover.getInstance().getRoverService("login");
        login.logout(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void responseObject) {
                // The Rover instance is reset once the logout call completes, whether or not it succeeded.
                Rover.getInstance().reset();
                callback.onLogoutSuccess();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to logout: " + errorCode + ", " + data);
                Rover.getInstance().reset();
                callback.onLogoutFailed();
            }
        });
    }

    /**
     * Both callbacks restart identically, so a failed server logout still ends the local session.
     */
    public static void logoutAndRestartApp(@NonNull final Context context,
                                           @NonNull final PreferenceManager preferenceManager) {
        logout(new LogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                restartAppFully(context, preferenceManager);
            }

            @Override
            public void onLogoutFailed() {
                restartAppFully(context, preferenceManager);
            }
        });
    }

    private static void restartAppFully(Context context, PreferenceManager preferenceManager) {
        killAllPreferences(context, preferenceManager);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops the
            // existing back stack so the splash screen becomes the only activity in the new task.
            context.startActivity(new Intent(context, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Clears the app's own preference manager and the router library's Preferences store, so
     * neither store keeps data across the restart.
     */
    private static void killAllPreferences(Context context, PreferenceManager preferenceManager) {
        preferenceManager.clearAllData();
        Preferences preferences = new Preferences.Factory(context).createInstance();
        preferences.clearAllData();
    }

    interface LogoutCallback {

        void onLogoutSuccess();

        void onLogoutFailed();
    }
}

/*
 * Runs a short-lived activity that asks for one runtime permission and reports the outcome through
 * a local broadcast. start launches the activity with the permission as an extra and registers the
 * caller's Callback for the result action. onCreate then chooses between the system permission
 * dialog and the app settings screen, based on a stored flag and the rationale check. Every path
 * ends in handleGrantResult, which updates the stored flags, broadcasts the result and finishes
 * the activity. Callback unregisters itself on the first matching broadcast, so each registration
 * hears at most one result.
 */
package com.lanretro.roverrouter.toolbox;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.rover.log.RoverLog;

import java.util.Arrays;

public class RuntimePermissionRequester extends Activity {

    private static final String TAG = RuntimePermissionRequester.class.getSimpleName();

    /**
     * Action of the result broadcast; Callback ignores broadcasts with any other action.
     */
    private static final String ACTION_GRANT_RESULT = "com.lanretro.roverrouter.GRANT_RESULT";

    /**
     * The same code is passed to both requestPermissions and startActivityForResult, so both
     * result hooks recognise it.
     */
    private static final int PERMISSION_REQUEST_CODE = 19430115;

    private static final String EXTRA_STRING_PERMISSION = "com.lanretro.roverrouter.PERMISSION";
    private static final String EXTRA_BOOL_GRANTED = "com.lanretro.roverrouter.GRANTED";

    /**
     * Both fields are set only in onCreate and are read by every later step.
     */
    private Preferences mPreferences;
    private String mRequestedPermission;

    /**
     * @param context Context.
     * @param permission Requested permission.
     * @param callback Callback that receives the permission request result (if there will be any).
     */
    public static void start(Context context, String permission, Callback callback) {
        RoverLog.v(TAG, "Try to start " + TAG + " to request permission: " + permission);

        Intent intent = new Intent(context, RuntimePermissionRequester.class);
        intent.putExtra(EXTRA_STRING_PERMISSION, permission);
        // FLAG_ACTIVITY_NEW_TASK lets start be called from a non-activity context, such as a
        // service or the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The receiver goes on the same LocalBroadcastManager that handleGrantResult sends to, so
        // the result never leaves the app process.
        LocalBroadcastManager.getInstance(context).registerReceiver(
                callback, new IntentFilter(ACTION_GRANT_RESULT));
    }

    public static void stop(Context context, Callback callback) {
        RoverLog.v(TAG, "Stop listening to permission request result.");
        // Callback.onReceive already calls this after the first result, so callers need it only to
        // abandon a pending request.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before either branch below, because both the empty case and the request path write
        // preference flags.
        mPreferences = new Preferences.Factory(this).createInstance();

        mRequestedPermission = getIntent().getStringExtra(EXTRA_STRING_PERMISSION);
        // A missing or empty extra counts as granted, which also clears both stored Bluetooth
        // flags in handleGrantResult.
        if (TextUtils.isEmpty(mRequestedPermission)) {
            RoverLog.v(TAG, "Got an empty permission request. Directly return granted result");
            handleGrantResult(true);
        } else {
            RoverLog.d(TAG, "Try to request: " + mRequestedPermission);
            requestPermission();
        }
    }

    public void requestPermission() {
        // The Bluetooth-named flag is read and written for whatever permission was requested.
        boolean hasRequestedBluetoothPermission = mPreferences.getBoolPreference(
                Preferences.BOOL_BLUETOOTH_PERMISSION_REQUESTED);
        if (!hasRequestedBluetoothPermission) {
            // If we haven't requested Bluetooth's permission yet, do it normally.
            requestInActivityPermissionDialog();
        } else {
            // The rationale check returns false both after "Don't ask again" and when a policy
            // blocks the permission, so both cases go to the settings screen.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, mRequestedPermission)) {
                // If we have requested Bluetooth permission and user denied it without checking
                // "Don't ask again", we can request it normally.
                requestInActivityPermissionDialog();
            } else {
                // If user has checked "Don't ask again", send the user to the application
                // settings to set the permission there.
                requestAppSettingsPermissionDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        RoverLog.v(TAG, "Get permission result for request code: " + requestCode);
        RoverLog.v(TAG, "Permissions: " + Arrays.toString(permissions));
        RoverLog.v(TAG, "Grand results: " + Arrays.toString(grantResults));

        // The result comes from checkSelfPermission rather than grantResults, so an interrupted
        // dialog that returns empty arrays still yields a definite answer.
        if (PERMISSION_REQUEST_CODE == requestCode) {
            handleGrantResult(checkPermission());
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        RoverLog.v(TAG, "Get permission result for request code: " + requestCode);
        RoverLog.v(TAG, "Result code: " + resultCode);

        switch (requestCode) {
            // Returning from the settings screen carries no grant data, so the permission is
            // re-checked directly and resultCode is ignored.
            case PERMISSION_REQUEST_CODE:
                handleGrantResult(checkPermission());
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleGrantResult(boolean granted) {
        if (granted) {
            // We no longer care if user has denied it and clicked "Don't ask again" before.
            RoverLog.d(TAG, "User has given us permission.");
            // Resetting the flags means the next request starts again with the in-app dialog.
            mPreferences.saveBoolPreference(Preferences.BOOL_BLUETOOTH_PERMISSION_REQUESTED, false);
            mPreferences.saveBoolPreference(
                    Preferences.BOOL_BLUETOOTH_PERMISSION_DO_NOT_ASK_AGAIN, false);
        } else {
            // A denial with no rationale means the system will not show its dialog again;
            // returning from settings without granting also lands here and records the do-not-ask
            // flag.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, mRequestedPermission)) {
                RoverLog.d(TAG, "User has clicked \"Don't Ask Again\".");
                mPreferences.saveBoolPreference(
                        Preferences.BOOL_BLUETOOTH_PERMISSION_DO_NOT_ASK_AGAIN, true);
            }
        }

        Intent intent = new Intent(ACTION_GRANT_RESULT);
        intent.putExtra(EXTRA_BOOL_GRANTED, granted);
        // LocalBroadcastManager.sendBroadcast delivers asynchronously on the main thread, so
        // finish runs before any Callback method fires.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        finish();
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, mRequestedPermission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestInActivityPermissionDialog() {
        RoverLog.v(TAG, "Start in-activity dialog to request permission");

        // Set before the dialog opens, so the next call to requestPermission takes the rationale
        // branch.
        mPreferences.saveBoolPreference(Preferences.BOOL_BLUETOOTH_PERMISSION_REQUESTED, true);

        ActivityCompat.requestPermissions(this,
                new String[]{mRequestedPermission}, PERMISSION_REQUEST_CODE);
    }

    private void requestAppSettingsPermissionDialog() {
        RoverLog.v(TAG, "Start app settings page to request permission");

        // Set here as well, so later calls keep checking the rationale instead of treating the
        // request as new.
        mPreferences.saveBoolPreference(Preferences.BOOL_BLUETOOTH_PERMISSION_REQUESTED, true);

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // These flags keep the settings screen out of the back stack and the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // startActivityForResult routes the return through onActivityResult with
        // PERMISSION_REQUEST_CODE.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    /**
     * Subclasses implement onGranted and onDenied; instances are registered by start and removed
     * by stop.
     */
    public static abstract class Callback extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter in start admits only this action, but the check also guards against
            // receivers registered elsewhere.
            if (ACTION_GRANT_RESULT.equals(intent.getAction())) {
                RoverLog.d(TAG, "Got permission result broadcast.");
                // Always just receives once.
                stop(context, this);

                // Pass result to the receiver.
                if (intent.hasExtra(EXTRA_BOOL_GRANTED)) {
                    // The false default is never used, because hasExtra is checked first; a
                    // broadcast without the extra unregisters the callback but calls neither
                    // method.
                    if (intent.getBooleanExtra(EXTRA_BOOL_GRANTED, false)) {
                        onGranted();
                    } else {
                        onDenied();
                    }
                }
            }
        }

        public abstract void onGranted();

        public abstract void onDenied();
    }
}

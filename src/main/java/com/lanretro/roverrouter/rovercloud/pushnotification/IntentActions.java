/*
 * Defines local broadcast action names and extra keys, plus helpers that register, unregister and
 * send intents through LocalBroadcastManager. That manager delivers only within the app's own
 * process. fireGcmEvent wraps an optional Notification and sends it through fireEvent.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.roverrouter.model.notification.Notification;

public class IntentActions {

    public static final String DEVICE_POLICIES_CHANGED = "DEVICE_POLICIES_CHANGED";
    public static final String SETTINGS_CHANGED = "SETTINGS_CHANGED";
    public static final String THREATS_FETCH_COMPLETED = "THREATS_FETCH_COMPLETED";
    public static final String NOTIFICATIONS_CHANGED = "NOTIFICATIONS_CHANGED";
    /**
     * This is the key fireGcmEvent uses to store the Notification in the DISPLAY_NOTIFICATION
     * intent.
     */
    public static final String EXTRA_NOTIFICATION_DATA = "notification";
    public static final String DISPLAY_NOTIFICATION = "DISPLAY_NOTIFICATION";
    public static final String SNS_REGISTRATION_COMPLETE = "SNS_REGISTRATION_COMPLETE";
    /**
     * This is the extra key a SNS_REGISTRATION_COMPLETE sender is expected to fill with the
     * endpoint string.
     */
    public static final String EXTRA_SNS_ENDPOINT_ARN = "ENDPOINT_ARN";
    public static final String SECURITY_SCORE_CHANGED = "SECURITY_SCORE_CHANGED";
    public static final String DISCOVERED_DEVICES_CHANGED = "DISCOVERED_DEVICES_CHANGED";

    /**
     * The filter matches only SETTINGS_CHANGED, so the receiver gets none of the other actions.
     */
    public static void registerSettingsChanged(Context context, BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(IntentActions.SETTINGS_CHANGED));
    }

    /**
     * LocalBroadcastManager removes every filter this receiver was registered with, not only
     * SETTINGS_CHANGED.
     */
    public static void unregisterSettingsChanged(Context context, BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    /**
     * A null bundle sends the intent with no extras, so receivers must handle missing values.
     */
    public static void fireEvent(Context context, String intentAction, Bundle bundle) {
        Intent intent = new Intent(intentAction);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * A null notification still fires DISPLAY_NOTIFICATION, but with no EXTRA_NOTIFICATION_DATA. A
     * non-null one must be Serializable to survive putSerializable.
     */
    public static void fireGcmEvent(Context context, Notification notification) {
        Bundle bundle = null;
        if (notification != null) {
            bundle = new Bundle();
            bundle.putSerializable(EXTRA_NOTIFICATION_DATA, notification);
        }
        fireEvent(context, DISPLAY_NOTIFICATION, bundle);
    }
}

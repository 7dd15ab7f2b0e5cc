package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.content.Context;
import android.os.Bundle;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.pushnotification.IntentActions;

/**
 * Handles sending of broadcast by this component.
 */
class BroadcastTask {
    private static final String TAG = BroadcastTask.class.getSimpleName();

    /**
     * Sends broadcast action articulated by parameter
     *
     * @param context any valid context, usually application context
     * @param action  action to send
     * @param bundle  content of message
     */
    void sendBroadcast(final Context context, final String action, final Bundle bundle) {
        // Only the action is logged; the bundle contents stay out of the log.
        RoverLog.d(TAG, "Sending broadcast action = " + action);
        // Delivery is left to IntentActions; this class adds no filtering or threading of its own.
        IntentActions.fireEvent(context, action, bundle);
    }

}

/*
 * Carries a NortonCoreOnlineStatus through the app's local broadcasts. sendCoreOnlineStatusUpdated
 * packs the status as a parcelable extra under a private action.
 * registerOnlineStatusBroadcastReceiver subscribes a receiver to that action, and
 * getStatusFromIntent unpacks the status inside the receiver. Because the action and key are
 * private, senders and receivers must go through these methods.
 */
package com.lanretro.roverrouter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;

public abstract class CoreOnlineStatusUtil {
    private static final String KEY_CORE_ONLINE_STATUS = "core_online_status",
            ACTION_CORE_ONLINE_STATUS_UPDATED = "core_online_status_updated";

    @Nullable
    public static NortonCoreOnlineStatus getStatusFromIntent(Intent intent) {
        // Any intent with a different action yields null, so a receiver registered for several
        // actions can pass every intent here and check the result for null.
        if (ACTION_CORE_ONLINE_STATUS_UPDATED.equals(intent.getAction())) {
            return intent.getParcelableExtra(KEY_CORE_ONLINE_STATUS);
        }
        return null;
    }

    public static void sendCoreOnlineStatusUpdated(Context context, NortonCoreOnlineStatus status) {
        final Intent intent = new Intent(ACTION_CORE_ONLINE_STATUS_UPDATED);
        intent.putExtra(KEY_CORE_ONLINE_STATUS, status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void registerOnlineStatusBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, new IntentFilter(ACTION_CORE_ONLINE_STATUS_UPDATED));
    }
}

/*
 * Receives GCM downstream messages, turns each data bundle into a Notification and passes it on
 * through IntentActions.fireGcmEvent. Every field is read as a string from a fixed bundle key.
 * Only changeContext is parsed further, as JSON. A malformed changeContext drops the whole
 * message.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.sns.gcm;

import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.rovercloud.pushnotification.IntentActions;

import java.lang.reflect.Type;
import java.util.Map;

public class RoverGcmListenerService extends GcmListenerService {
    private static final String TAG = "RoverGCMListener";

    /**
     * Called when message is received.
     *
     * @param from   SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // TextUtils.isEmpty rejects both null and "", so an empty sender also throws.
        if (TextUtils.isEmpty(from)) {
            throw new IllegalArgumentException("from can not be null");
        }

        if (data == null) {
            throw new IllegalArgumentException("data can not be null");
        }

        RoverLog.d(TAG, "GCM message from: " + from + " data: " + data);

        // A null result means only that changeContext held invalid JSON, and no event is fired
        // then.
        Notification notification = parseMessage(data);
        if (notification != null) {
            IntentActions.fireGcmEvent(this, notification);
        }
    }

    @VisibleForTesting
    Notification parseMessage(Bundle data) {
        Notification notification = new Notification();

        // Categories
        notification.setCategory(data.getString("category"));

        // ChangeTypes
        notification.setChangeType(data.getString("changeType"));

        // Status
        notification.setStatus(data.getString("status"));

        // RequestId and NotificationId
        notification.setRequestId(data.getString("requestId"));
        notification.setId(data.getString("notificationId"));

        // Message
        notification.setMessage(data.getString("message"));

        // TimeStamp
        notification.setTimeStamp(data.getString("timestamp"));

        // ChangeContext
        String changeContext = data.getString("changeContext");
        // changeContext is optional: null or "" skips parsing and leaves the context unset.
        if (!TextUtils.isEmpty(changeContext)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic Map<String, Object> type, which a
            // plain Map.class would lose.
            Type mapType = new TypeToken<Map<String, Object>>() {
            }.getType();
            try {
                // Gson maps untyped JSON numbers to Double, so {"count":2} yields count -> 2.0,
                // and nested objects become maps.
                Map<String, Object> map = gson.fromJson(changeContext, mapType);
                notification.setChangeContext(map);
            } catch (JsonSyntaxException e) {
                RoverLog.d(TAG, "Parse changeContext failed: " + changeContext);
                return null;
            }
        }

        return notification;
    }
}

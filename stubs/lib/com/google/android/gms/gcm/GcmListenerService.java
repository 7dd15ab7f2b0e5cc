// Stands in for com.google.android.gms.gcm.GcmListenerService (play-services-gcm, not served; GCM is
// a push service). A downstream message arrives as the intent GCM delivers
// (action com.google.android.c2dm.intent.RECEIVE, the sender in the "from" extra, the message's
// key/value pairs as the other extras) and is handed to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String[] TRANSPORT_KEYS = {
            "from", "message_type", "collapse_key", "google.message_id", "google.sent_time", "google.ttl"};

    /** Called with the sender id and the message's data. */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String type = data.getString("message_type");
            String from = data.getString("from");
            for (String key : TRANSPORT_KEYS) {
                data.remove(key);
            }
            // Only plain downstream messages carry data; deleted/send events have none.
            if (type == null || "gcm".equals(type)) {
                onMessageReceived(from, data);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stands in for com.google.android.gms.iid.InstanceIDListenerService (play-services-iid, not served;
// GCM is a push service): the intent Google Play services sends when tokens must be refreshed
// (action com.google.android.gms.iid.InstanceID) is handed to onTokenRefresh.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public static final String ACTION_INSTANCE_ID = "com.google.android.gms.iid.InstanceID";

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Reacts to an Instance ID token refresh by starting RoverGCMRegistrationService, which obtains a
 * new platform token.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.sns.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class RoverInstanceIDListenerService extends InstanceIDListenerService {
    private static final String TAG = "RoverGCMInstanceIDListener";

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RoverGCMRegistrationService.class);
        startService(intent);
    }
}

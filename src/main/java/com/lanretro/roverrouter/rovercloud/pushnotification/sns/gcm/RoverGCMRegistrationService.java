/*
 * Supplies the platform registration token requested by the inherited SNS registration flow,
 * fetching a GCM-scoped Instance ID token for the sender ID from string resources.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.sns.gcm;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.rovercloud.pushnotification.sns.SNSRegistrationService;

import java.io.IOException;

public class RoverGCMRegistrationService extends SNSRegistrationService {

    @Override
    public String getPlatformRegistrationToken() throws IOException {
        InstanceID instanceID = InstanceID.getInstance(this);
        // An IOException from getToken is not caught here and reaches the caller.
        return instanceID.getToken(getString(R.string.gcm_sender_id), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
    }
}

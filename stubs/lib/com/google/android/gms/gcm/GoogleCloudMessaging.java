// Stands in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not served):
// only the token scope the registration service asks InstanceID for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}

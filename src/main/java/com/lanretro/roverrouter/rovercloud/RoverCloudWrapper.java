/*
 * Owns the Rover cloud objects that share one Cognito credentials provider: the API client and the
 * push notifications built on an MQTT manager. The constructor runs reloadCredentialData, so every
 * field is set once construction returns. Later calls to reloadCredentialData keep the credential
 * provider and API client but clear their state and rebuild the MQTT side.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.UUID;

public class RoverCloudWrapper {

    /**
     * Used for the credential provider and the MQTT manager alike.
     */
    public static final Regions REGION = Regions.US_EAST_1;

    private RoverApiClient mRoverApiClient;
    private RoverCloudCredentialProvider mCredentialProvider;
    private PushNotifications mPushNotifications;

    public RoverCloudWrapper(@NonNull Context context) {
        reloadCredentialData(context);
    }

    public RoverApiClient getApiClient() {
        return mRoverApiClient;
    }

    public PushNotifications getPushNotifications() {
        return mPushNotifications;
    }

    /**
     * A random UUID is created only when none is stored and then persisted, so the MQTT client id
     * stays the same across app launches.
     */
    private String getClientID(Context context) {
        Preferences preferences = new Preferences.Factory(context).createInstance();
        String clientID = preferences.getStringPreference("aws.client.id");
        if (TextUtils.isEmpty(clientID)) {
            clientID = UUID.randomUUID().toString();
            preferences.saveStringPreference("aws.client.id", clientID);
        }
        return clientID;
    }

    /**
     * The credential provider and API client are created once and then reused, with only their
     * state cleared. The MQTT manager and push notifications are rebuilt on every call, after the
     * old connection is closed.
     */
    public void reloadCredentialData(Context context) {
        if (mCredentialProvider == null) {
            mCredentialProvider = new RoverCloudCredentialProvider(context, REGION);
        }

        mCredentialProvider.clearCredentials();

        if (mRoverApiClient == null) {
            mRoverApiClient = new RoverApiClientImp(context, mCredentialProvider);
        }
        // The API client already holds mCredentialProvider, so clearing credentials before this
        // makes later calls fetch fresh ones.
        mRoverApiClient.invalidateAllCache(null);

        if (mPushNotifications != null) {
            mPushNotifications.resetMQTT();
        }
        // The endpoint prefix comes from a string resource and the client id from getClientID.
        AWSIotMqttManager awsIotMqttManager = new AWSIotMqttManager(getClientID(context),
                Region.getRegion(REGION),
                context.getString(R.string.iot_mqtt_endpoint_prefix));

        mPushNotifications = new PushNotifications.Builder()
                .setContext(context)
                .setAWSIotMqttManager(awsIotMqttManager)
                .setCognitoCredentialsProvider(mCredentialProvider)
                .build();
    }

    /**
     * Relies on the fields set by the constructor; clear() on the SDK provider also drops the
     * cached identity, unlike clearCredentials() alone, and the MQTT connection is reset without
     * being rebuilt.
     */
    public void resetRoverCloud() {
        mRoverApiClient.invalidateAllCache(null);
        mCredentialProvider.clearCredentials();
        mCredentialProvider.clear();
        getPushNotifications().resetMQTT();
    }

}

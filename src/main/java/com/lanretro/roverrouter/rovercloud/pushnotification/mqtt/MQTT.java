/*
 * Connects the app to the cloud MQTT broker for one gateway and turns incoming messages into local
 * refreshes and broadcasts. initialize fetches an identity from the credentials provider, attaches
 * the principal policy unless a preference records that this was already done, then connects with
 * this object as the status callback. On each Connected status the shadow document is fetched,
 * signals and settings are refreshed, and only then are the eight gateway topics subscribed. Every
 * incoming message is matched by exact topic string, and the matching refresh call sends a named
 * broadcast when it succeeds.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.services.iot.AWSIotClient;
import com.amazonaws.services.iotdata.AWSIotDataClient;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;
import com.lanretro.roverrouter.rovercloud.pushnotification.RoverRefreshInterface;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as both the connection-status listener and the message listener, because it
 * passes itself to connect and to every subscribeToTopic call.
 */
public class MQTT implements AWSIotMqttClientStatusCallback, AWSIotMqttNewMessageCallback {
    private static final String TAG = "MQTT";

    /**
     * Extra key for the changeType value carried by a SETTINGS_CHANGED broadcast sent after a
     * settings-change message.
     */
    public static final String SETTING_CHANGE_TYPE_KEY = "setting_change_type_key";

    /**
     * Name of the shadow sub-object checked inside state.delta by isSignalsDeltaPresent.
     */
    static final String SHADOW_SUB_DOCUMENT = "signals";

    /**
     * Sub topics for AWS IOT
     */
    private static final String DELTA_RESERVED_TOPIC = "$aws/things/%s/shadow/update/delta";
    /**
     * Each pattern is filled with the gateway's physical id; for example, id "gw1" gives
     * "$aws/things/gw1/shadow/update/accepted".
     */
    private static final String UPDATE_ACCEPTED_TOPIC = "$aws/things/%s/shadow/update/accepted";


    /**
     * Unreserved sub topics.
     */
    private static final String SETTINGS_CHANGE_TOPIC = "gateways/%s/settingschange";
    /**
     * Unlike the other unreserved patterns, this one starts with a slash, and matching in
     * onMessageArrived uses the same formatted string, so an incoming topic must carry that slash
     * to match.
     */
    private static final String NOTIFICATION_HISTORY_TOPIC = "/gateways/%s/notificationhistory";
    private static final String SPEED_TEST_TOPIC = "gateways/%s/speedtestresults";
    private static final String DISCOVERED_DEVICE_TOPIC = "gateways/%s/discovered_device";
    private static final String SECURITY_SCORE_TOPIC = "gateways/%s/securityscore";
    private static final String ROUTER_CHANGE_TOPIC = "gateways/%s/routerchange";

    /**
     * The shadow JSON is read as state, then delta, then signals.
     */
    static final String SHADOW_STATE_DELTA = "delta";
    static final String SHADOW_STATE = "state";
    /**
     * Field read from a settings-change payload, such as {"changeType": "..."}.
     */
    private static final String SETTING_CHANGE = "changeType";


    /**
     * Package-visible error codes for callbacks; this class never produces one itself and only
     * forwards the codes it receives from the tasks.
     */
    static final int RESOURCE_NOT_FOUND = 1;
    static final int INVALID_REQUEST_EXCEPTION = 2;
    static final int THROTTLING_EXCEPTION = 3;
    static final int UNAUTHORIZED_EXCEPTION = 4;
    static final int SERVICE_UNAVAILABLE_EXCEPTION = 5;
    static final int INTERNAL_FAILURE_EXCEPTION = 6;
    static final int LIMIT_EXCEEDED_EXCEPTION = 7;
    static final int AMAZON_CLIENT_EXCEPTION = 8;
    static final int AMAZON_SERVICE_EXCEPTION = 9;
    static final int GENERIC_ERROR_CODE = -1;
    static final int GET_IDENTITY_FAILURE = -10;
    static final int UNSUPPORTED_DOCUMENT_ENCODING_EXCEPTION = -11;

    private final MQTTConfig mMQTTconfig;
    private final CognitoCredentialsProvider mCredentialsProvider;
    private final AWSIotMqttManager mIotMqttManager;
    private final RoverRefreshInterface mRoverRefreshInterface;
    private final Context mContext;
    private final Preferences mPreferences;

    /**
     * Builds its own Preferences from the context and delegates to the full constructor.
     */
    public MQTT(Context context, MQTTConfig mqttConfig, AWSIotMqttManager awsIotMqttManager, CognitoCredentialsProvider credentialsProvider, RoverRefreshInterface roverRefreshInterface) {
        this(context, new Preferences.Factory(context).createInstance(), mqttConfig, awsIotMqttManager, credentialsProvider, roverRefreshInterface);
    }

    /**
     * Takes every collaborator directly, including Preferences. All fields are final, so the
     * config and the manager are fixed for the lifetime of the instance.
     */
    MQTT(Context context, Preferences preferences, MQTTConfig mqttConfig, AWSIotMqttManager awsIotMqttManager, CognitoCredentialsProvider credentialsProvider, RoverRefreshInterface roverRefreshInterface) {
        mContext = context;
        mPreferences = preferences;
        mMQTTconfig = mqttConfig;
        mIotMqttManager = awsIotMqttManager;
        mCredentialsProvider = credentialsProvider;
        mRoverRefreshInterface = roverRefreshInterface;
    }

    /**
     * Creates new identity and policy tasks and an IoT client that uses the same credentials
     * provider as the MQTT connection.
     */
    public void initialize(@NonNull final PushNotifications.Callback<MQTTConfig> callback) {
        RoverLog.d(TAG, "initialze, physicalID = " + mMQTTconfig.getPhysicalId() + ", endpointId = " + mMQTTconfig.getEndpointId());
        initialize(new GetIdentityTask(),
                new AttachPrincipalPolicyTask(),
                new AWSIotClient(mCredentialsProvider),
                callback);
    }

    /**
     * The caller's onSuccess runs right after connect() returns, before any Connected status
     * arrives, and also when connect() only logged an exception. Failures from getting the
     * identity or attaching the policy reach the caller with their original code.
     */
    void initialize(GetIdentityTask getIdentityTask, final AttachPrincipalPolicyTask attachPrincipalPolicyTask, final AWSIotClient awsIotClient, final PushNotifications.Callback<MQTTConfig> callback) {
        getIdentity(getIdentityTask, new PushNotifications.Callback<String>() {
            @Override
            public void onSuccess(final String identity) {
                RoverLog.d(TAG, "got identity = " + identity);
                // The cached flag is keyed by endpoint and identity, so a new identity or endpoint
                // triggers a fresh policy attachment.
                if (isPrincipalAttachedToPolicy(identity)) {
                    connect();
                    callback.onSuccess(mMQTTconfig);
                } else {
                    attachPrincipalPolicy(attachPrincipalPolicyTask, awsIotClient, new PushNotifications.Callback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            RoverLog.d(TAG, "policy Attached = " + result);
                            // The flag is saved only after the attachment succeeds, so a failed
                            // attempt is retried on the next initialize.
                            setPrincipalAttachToPolicy(identity);
                            connect();
                            callback.onSuccess(mMQTTconfig);
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            RoverLog.e(TAG, "policy Attached failure, error = " + errorCode);
                            callback.onFailure(errorCode, message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "failure to get identity, error = " + errorCode);
                callback.onFailure(errorCode, message);
            }
        });
    }

    private boolean isPrincipalAttachedToPolicy(String identity) {
        String key = getPrincipalPolicyKey(mMQTTconfig.getEndpointId(), identity);
        return mPreferences.getBoolPreference(key);
    }

    private void setPrincipalAttachToPolicy(String identity) {
        String key  = getPrincipalPolicyKey(mMQTTconfig.getEndpointId(), identity);
        mPreferences.saveBoolPreference(key, true);
    }

    private void getIdentity(GetIdentityTask getIdentityTask, PushNotifications.Callback<String> callback) {
        getIdentityTask.getIdentityId(mCredentialsProvider, callback);
    }

    /**
     * Example: endpoint "e1" and identity "id9" give the key "e1:id9".
     */
    private String getPrincipalPolicyKey(String endpointID, String identity) {
        return endpointID + ":" + identity;
    }

    private void attachPrincipalPolicy(AttachPrincipalPolicyTask attachPrincipalPolicyTask, AWSIotClient awsIotClient, PushNotifications.Callback<String> callback) {
        attachPrincipalPolicyTask.attachPrincipalPolicy(mMQTTconfig, awsIotClient, mCredentialsProvider, callback);
    }

    /**
     * Any exception from connect is logged and swallowed, so initialize still reports success.
     */
    private void connect() {
        try {
            mIotMqttManager.connect(mCredentialsProvider, this);
        } catch (final Exception e) {
            RoverLog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Only closes the connection; topics are unsubscribed separately through unsubscribeToTopics.
     */
    public void disconnect() {
        mIotMqttManager.disconnect();
    }


    private void getShadowDocument(GetShadowTask shadowTask, AWSIotDataClient awsIotDataClient, PushNotifications.Callback<JSONObject> callback) {
        shadowTask.getShadow(mMQTTconfig, awsIotDataClient, callback);
    }


    /**
     * AWSIotMQTT callback.
     */

    @Override
    public void onStatusChanged(final AWSIotMqttClientStatus status, final Throwable throwable) {
        // The throwable is not used. A new GetShadowTask is made for every status change.
        onStatusChanged(new GetShadowTask(), status);
    }

    private void onStatusChanged(GetShadowTask getShadowTask, AWSIotMqttClientStatus status) {
        RoverLog.d(TAG, "OnStatusChanged = " + status);
        // Only Connected and ConnectionLost trigger work; every other status is logged and
        // dropped.
        switch (status) {
            case Connected:
                // A new data client and new tasks are built for every connection, so each
                // reconnect fetches the shadow again.
                onConnected(getShadowTask, new SignalsDeltaTask(mContext, mRoverRefreshInterface), new BroadcastTask(), new AWSIotDataClient(mCredentialsProvider));
                break;
            case ConnectionLost:
                Pinpoint.recordEvent(Pinpoint.MetricName.Mqtt_Disconnected);
                onConnectionLost();
                break;
            default:
                //Ignore other status
                break;
        }
    }

    /**
     * Order: broadcast the connection, fetch the shadow, refresh from it, then subscribe.
     * Subscribing runs in both the success and the failure branch, so topics are subscribed after
     * every connection even when the shadow fetch fails.
     */
    private void onConnected(GetShadowTask getShadowTask, final SignalsDeltaTask signalsDeltaTask, final BroadcastTask broadcastTask, AWSIotDataClient awsIotDataClient) {
        onConnectionEstablished();
        getShadowDocument(getShadowTask, awsIotDataClient, new PushNotifications.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                RoverLog.d(TAG, "Shadow success");
                try {
                    // Throws when the document has no state object. The exception is caught below
                    // and subscription still follows.
                    JSONObject state = object.getJSONObject(SHADOW_STATE);
                    if (isSignalsDeltaPresent(state)) {
                        RoverLog.d(TAG, "Delta present");
                        signalsDeltaTask.handleSignalsDelta(state);
                        // With a delta present, only the delta is applied to signals, and then
                        // security score and settings are refreshed; refreshSignals is not called.
                        refreshUnreservedChannels(broadcastTask);
                    } else {
                        // With no delta, signals are refreshed from the full state along with the
                        // other channels.
                        refreshAllChannels(state, signalsDeltaTask, broadcastTask);
                        RoverLog.d(TAG, "Delta not present");
                    }
                } catch (final JSONException e) {
                    RoverLog.e(TAG, "shadow document exception", e);
                }
                subscribeToTopics();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "Failure, error = " + errorCode);
                // With no shadow available, signals are refreshed with a null state.
                refreshAllChannels(null, signalsDeltaTask, broadcastTask);
                subscribeToTopics();
            }
        });
    }

    /**
     * An AmazonClientException from the reserved topics skips the unreserved ones, since both run
     * in one try block.
     */
    public void unsubscribeToTopics() {
        try {
            // Shadow document topics
            // signals delta and signals update.
            unsubscribeToReservedTopics();
            //Unreserved topics
            unsubscribeToUnreservedTopics();
        } catch (final AmazonClientException e) {
            RoverLog.e(TAG, "Failed to un-subscribe from MQTT topics", e);
        }
    }

    /**
     * Reserved topics go first, so a failure there leaves every unreserved topic unsubscribed.
     */
    private void subscribeToTopics() {
        try {
            // Shadow document topics
            // signals delta and signals update.
            subscribeToReservedTopics();
            //Unreserved topics
            subscribeToUnreservedTopics();
        } catch (final AmazonClientException e) {
            RoverLog.e(TAG, "Failed to subscribe to MQTT topics", e);
        }
    }

    private void subscribeToReservedTopics() {
        RoverLog.d(TAG, "Subscribing to reserved topics, i.e. shadow document");
        String delta = String.format(Locale.US, DELTA_RESERVED_TOPIC, mMQTTconfig.getPhysicalId());
        String update = String.format(Locale.US, UPDATE_ACCEPTED_TOPIC, mMQTTconfig.getPhysicalId());

        // Both subscriptions use QoS 1 and route messages back to onMessageArrived on this object.
        mIotMqttManager.subscribeToTopic(delta, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(update, AWSIotMqttQos.QOS1, this);
    }

    /**
     * Subscribes the six gateway topics, all formatted with the same physical id as the shadow
     * topics.
     */
    private void subscribeToUnreservedTopics() {
        RoverLog.d(TAG, "Subscribing to Unreserved topics");
        String settingsChangeTopic = String.format(Locale.US, SETTINGS_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());
        String notificationHistoryTopic = String.format(Locale.US, NOTIFICATION_HISTORY_TOPIC, mMQTTconfig.getPhysicalId());
        String discoveredDevicesTopic = String.format(Locale.US, DISCOVERED_DEVICE_TOPIC, mMQTTconfig.getPhysicalId());
        String securityScoreTopic = String.format(Locale.US, SECURITY_SCORE_TOPIC, mMQTTconfig.getPhysicalId());
        String routerChangeTopic = String.format(Locale.US, ROUTER_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());
        String speedTestResultsTopic = String.format(Locale.US, SPEED_TEST_TOPIC, mMQTTconfig.getPhysicalId());
        mIotMqttManager.subscribeToTopic(settingsChangeTopic, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(notificationHistoryTopic, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(discoveredDevicesTopic, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(securityScoreTopic, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(routerChangeTopic, AWSIotMqttQos.QOS1, this);
        mIotMqttManager.subscribeToTopic(speedTestResultsTopic, AWSIotMqttQos.QOS1, this);
    }

    private void unsubscribeToReservedTopics() {
        RoverLog.d(TAG, "Un-subscribing to reserved topics, i.e. shadow document");
        String delta = String.format(Locale.US, DELTA_RESERVED_TOPIC, mMQTTconfig.getPhysicalId());
        String update = String.format(Locale.US, UPDATE_ACCEPTED_TOPIC, mMQTTconfig.getPhysicalId());

        mIotMqttManager.unsubscribeTopic(delta);
        mIotMqttManager.unsubscribeTopic(update);
    }

    /**
     * Mirrors subscribeToUnreservedTopics for the same six topic strings.
     */
    private void unsubscribeToUnreservedTopics() {
        RoverLog.d(TAG, "Subscribing to Unreserved topics");
        String settingsChangeTopic = String.format(Locale.US, SETTINGS_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());
        String notificationHistoryTopic = String.format(Locale.US, NOTIFICATION_HISTORY_TOPIC, mMQTTconfig.getPhysicalId());
        String discoveredDevicesTopic = String.format(Locale.US, DISCOVERED_DEVICE_TOPIC, mMQTTconfig.getPhysicalId());
        String securityScoreTopic = String.format(Locale.US, SECURITY_SCORE_TOPIC, mMQTTconfig.getPhysicalId());
        String routerChangeTopic = String.format(Locale.US, ROUTER_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());
        String speedTestResultsTopic = String.format(Locale.US, SPEED_TEST_TOPIC, mMQTTconfig.getPhysicalId());
        mIotMqttManager.unsubscribeTopic(settingsChangeTopic);
        mIotMqttManager.unsubscribeTopic(notificationHistoryTopic);
        mIotMqttManager.unsubscribeTopic(discoveredDevicesTopic);
        mIotMqttManager.unsubscribeTopic(securityScoreTopic);
        mIotMqttManager.unsubscribeTopic(routerChangeTopic);
        mIotMqttManager.unsubscribeTopic(speedTestResultsTopic);
    }

    /**
     * Checks if delta object and signals object is present in shadow document
     *
     * @param state 'state' sub-document of shadow document.
     * @return true if delta object is present
     */
    private boolean isSignalsDeltaPresent(JSONObject state) {
        // Returns true whenever a delta object exists, whether or not it holds signals; the
        // signals check only chooses the log line.
        JSONObject delta = state.optJSONObject(SHADOW_STATE_DELTA);
        if (delta != null) {
            JSONObject sub = delta.optJSONObject(SHADOW_SUB_DOCUMENT);
            if (sub == null) {
                RoverLog.d(TAG, "Signal subdocument not present present");
            } else {
                RoverLog.d(TAG, "Signal subdocument present");
            }
            return true;
        } else {
            RoverLog.e(TAG, "Delta object not present");
            return false;
        }
    }

    /**
     * AWSIotMQTT callback.
     *
     * @param topic       subscribed topic.
     * @param messageData delta change.
     */
    @Override
    public void onMessageArrived(String topic, byte[] messageData) {
        RoverLog.d(TAG, "onMessageArrived, topic = " + topic);
        // New task and broadcaster instances are created for every message.
        onMessageArrived(new SignalsDeltaTask(mContext, mRoverRefreshInterface), new BroadcastTask(), topic, messageData);
    }

    /**
     * All topic strings are rebuilt on each call and compared by exact equality. A topic that
     * matches none of them is silently ignored.
     */
    private void onMessageArrived(SignalsDeltaTask signalsDeltaTask, final BroadcastTask broadcastTask, String topic, byte[] messageData) {
        // Shadow document topics
        String deltaTopic = String.format(Locale.US, DELTA_RESERVED_TOPIC, mMQTTconfig.getPhysicalId());
        String updateAcceptedTopic = String.format(Locale.US, UPDATE_ACCEPTED_TOPIC, mMQTTconfig.getPhysicalId());

        // Unreserved topics
        String settingsChangeTopic = String.format(Locale.US, SETTINGS_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());
        String notificationHistoryTopic = String.format(Locale.US, NOTIFICATION_HISTORY_TOPIC, mMQTTconfig.getPhysicalId());
        String discoveredDeviceTopic = String.format(Locale.US, DISCOVERED_DEVICE_TOPIC, mMQTTconfig.getPhysicalId());
        String securityScoreTopic = String.format(Locale.US, SECURITY_SCORE_TOPIC, mMQTTconfig.getPhysicalId());
        String speedTestResultsTopic = String.format(Locale.US, SPEED_TEST_TOPIC, mMQTTconfig.getPhysicalId());
        String routerChangeTopic = String.format(Locale.US, ROUTER_CHANGE_TOPIC, mMQTTconfig.getPhysicalId());

        if (deltaTopic.equals(topic)) {

            // The payload bytes are decoded with the platform default charset.
            signalsDeltaTask.handleSignalsDelta(new String(messageData));

        } else if (notificationHistoryTopic.equals(topic)) { // if notifications changed

            // The broadcast is sent only on a successful refresh; failures are only logged.
            mRoverRefreshInterface.refreshNotification(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "success while handling notifications delta");
                    broadcastTask.sendBroadcast(mContext, "NOTIFICATIONS_CHANGED", null);
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    RoverLog.e(TAG, "error while handling notifications delta, error = " + errorCode);
                }
            });

        } else if (discoveredDeviceTopic.equals(topic)) { // if device changed

            mRoverRefreshInterface.refreshDiscoverDevices(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "refresh discovered devices successful");
                    broadcastTask.sendBroadcast(mContext, "DISCOVERED_DEVICES_CHANGED", null);
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    RoverLog.e(TAG, "error while handling discovered devices. error code: " + errorCode);
                }
            });

        } else if (settingsChangeTopic.equals(topic)) { // if settings changed
            try {
                // The payload must be a JSON object with a string changeType. Otherwise a
                // JSONException is thrown, logged, and no refresh happens.
                final String changeType = new JSONObject(new String(messageData)).getString(SETTING_CHANGE);
                mRoverRefreshInterface.refreshSettings(changeType, new PushNotifications.Callback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        RoverLog.d(TAG, "refreshSettings, success");
                        Bundle extras = new Bundle();
                        // Forwards the change type so receivers can tell which setting changed.
                        extras.putString(SETTING_CHANGE_TYPE_KEY, changeType);
                        broadcastTask.sendBroadcast(mContext, "SETTINGS_CHANGED", extras);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        RoverLog.e(TAG, "refreshSettings, failure, error = " + errorCode);
                    }
                });
            } catch (final JSONException e) {
                RoverLog.d(TAG, "SettingsChangeTask: parsing Delta Changes", e);
            }
        } else if (securityScoreTopic.equals(topic)) { // if there is an update in the security score of the router
            mRoverRefreshInterface.refreshSecurityScore(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "refreshSettings, success");
                    broadcastTask.sendBroadcast(mContext, "SECURITY_SCORE_CHANGED", null);
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    RoverLog.e(TAG, "refreshSettings, failure, error = " + errorCode);
                }
            });
        } else if (updateAcceptedTopic.equals(topic)) {
            // Accepted shadow updates go to the signals task as raw text.
            signalsDeltaTask.handleUpdateAccepted(new String(messageData));
        } else if (speedTestResultsTopic.equals(topic)) {
            // Speed-test payloads are also passed to the signals task unparsed.
            signalsDeltaTask.handleSpeedTestResult(new String(messageData));
        } else if (routerChangeTopic.equals(topic)) { // if the router changed, refresh everything
            // A router change triggers the same full refresh as a missing shadow, with a null
            // state.
            refreshAllChannels(null, signalsDeltaTask, broadcastTask);
        }

    }


    /**
     * state may be null, as on a failed shadow fetch or a router change; refreshSignals receives
     * it unchanged.
     */
    private void refreshAllChannels(JSONObject state, SignalsDeltaTask signalsDeltaTask, BroadcastTask broadcastTask) {
        // manually refresh the signals
        signalsDeltaTask.refreshSignals(mContext, state);
        refreshUnreservedChannels(broadcastTask);
    }

    /**
     * Refresh all other unreserved channels.
     */
    private void refreshUnreservedChannels(final BroadcastTask broadcastTask) {
        // manually refresh the security score
        mRoverRefreshInterface.refreshSecurityScore(new PushNotifications.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                RoverLog.d(TAG, "refreshSecurityScore, success");
                broadcastTask.sendBroadcast(mContext, "SECURITY_SCORE_CHANGED", null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "refreshSecurityScore, failure, error = " + errorCode);
            }
        });
        // refresh all the settings
        mRoverRefreshInterface.refreshAllSettings(new PushNotifications.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                RoverLog.d(TAG, "refreshAllSettings, success");
                broadcastTask.sendBroadcast(mContext, "SETTINGS_CHANGED", null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "refreshAllSettings, failure, error = " + errorCode);
            }
        });
    }

    /**
     * The null check lets broadcasts be skipped when no context was supplied.
     */
    private void onConnectionEstablished() {
        RoverLog.i(TAG, "MQTT connection established");
        if (mContext != null) {
            mContext.sendBroadcast(new Intent("internet connected"));
        }
    }

    /**
     * Sends the connection-lost broadcast; ConnectionLost has already recorded an analytics event
     * before this runs.
     */
    private void onConnectionLost() {
        RoverLog.i(TAG, "MQTT connection lost");
        if (mContext != null) {
            mContext.sendBroadcast(new Intent("internet connection lost"));
        }
    }
}

package com.lanretro.roverrouter.rovercloud.pushnotification;

import android.content.Context;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.lanretro.roverrouter.rovercloud.pushnotification.mqtt.MQTTConfig;
import com.lanretro.roverrouter.rovercloud.pushnotification.sns.SNSRegistrationResult;

/**
 * PushNotifications has extensive interactions over the internet and might take seconds to return
 * result.
 *
 * <p> It's suggested to use {@link Builder} to
 * create an instance of PushNotifications so that
 * your client code don't have to assign all parameters manually.
 * </p>
 */
public interface PushNotifications {

    /**
     * PushNotifications configure channels with this interface class.
     *
     * <p>
     * As PushNotifications is created by the Builder, this config class allows internal
     * structure of each channel to be transparent to client code.
     * </p>
     */
    class Config {
        /**
         * Carries only MQTT settings. The GCM/SNS channel takes no configuration here.
         */
        private MQTTConfig mMQMqttConfig;

        public Config(MQTTConfig mqMqttConfig) {
            mMQMqttConfig = mqMqttConfig;
        }

        MQTTConfig getMQMqttConfig() {
            return mMQMqttConfig;
        }
    }

    /**
     * PushNotifications returns result with this class.
     */
    class InitResult {
        /**
         * Stays null until SNS registration returns a non-empty endpoint ARN.
         */
        private SNSRegistrationResult mSnsResult ;

        public SNSRegistrationResult getSnsRegistrationResult() {
            return mSnsResult;
        }

        /**
         * Package-private so only the implementation fills in the result.
         */
        void setSnsRegistrationResult(SNSRegistrationResult snsResult) {
            mSnsResult = snsResult;
        }
    }

    /**
     * A generic callback interface to help initializeAllChannels() function pass result
     * to whoever initialized push notification mechanism.
     */
    interface Callback<T> {
        void onSuccess(T object);
        /**
         * errorReason may be null. The implementation always passes null on failure.
         */
        void onFailure(int errorCode, String errorReason);
    }

    /**
     * Reported when initializeAllChannels is called while an earlier call has not yet delivered
     * its result.
     */
    int ERROR_ALREADY_INITIALIZING = -1;

    /**
     * PushNotification provide utility functions to initialize all channels and invoke registered
     * callback when all the initialization is done or failed.
     *
     * @param config          Configuration for all individual channels
     * @param callback        must NOT be null.
     */
    void initializeAllChannels(RoverRefreshInterface refresh, Config config, Callback<InitResult> callback);

    /**
     * Check whether the push notification is initialized already.
     */
    boolean isInitialized();

    /**
     * Reset MQTT if it's already initialized.
     */
    void resetMQTT();

    /**
     * Only the context is required. The IoT manager and credentials provider may stay null and are
     * passed on as they are.
     */
    class Builder {
        private Context mContext = null;
        private CognitoCredentialsProvider mCredentialsProvider = null;
        private AWSIotMqttManager mIotMqttManager = null;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setCognitoCredentialsProvider(CognitoCredentialsProvider credentialsProvider) {
            mCredentialsProvider = credentialsProvider;
            return this;
        }

        public Builder setAWSIotMqttManager(AWSIotMqttManager iotMqttManager) {
            mIotMqttManager = iotMqttManager;
            return this;
        }

        /**
         * Throws IllegalArgumentException if setContext was never called or was given null.
         */
        public PushNotifications build() {
            if (null == mContext) {
                throw new IllegalArgumentException("Context MUST NOT be null!");
            }
            // Builder build() methods MUST check whether any REQUIRED parameters have been missing
            // before passing them to actual objects in order to fail early
            return new PushNotificationsImp(mContext, mIotMqttManager, mCredentialsProvider);
        }
    }
}

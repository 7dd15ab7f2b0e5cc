/*
 * Starts two push channels in parallel: GCM/SNS registration, whose result arrives as a local
 * broadcast, and an MQTT connection. A latch with a count of two tracks them, and each channel
 * counts down once whether it succeeds, fails or was already up. A background thread waits on the
 * latch, then messages a main-looper handler, which reports success only when both success flags
 * are set. mInitializing rejects overlapping calls, and a channel that succeeded earlier is
 * skipped on later calls.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.pushnotification.mqtt.MQTT;
import com.lanretro.roverrouter.rovercloud.pushnotification.mqtt.MQTTConfig;
import com.lanretro.roverrouter.rovercloud.pushnotification.sns.SNSRegistrationResult;
import com.lanretro.roverrouter.rovercloud.pushnotification.sns.gcm.RoverGCMRegistrationService;

import java.util.concurrent.CountDownLatch;

class PushNotificationsImp implements PushNotifications{

    private static final String TAG = "PushNotificationsImp";

    private final Context mContext;
    private final AWSIotMqttManager mIotMqttManager;
    /**
     * This and the MQTT manager may be null, because the Builder rejects only a null context.
     */
    private final CognitoCredentialsProvider mCredentialsProvider;


    // Flag indicating whether either initialization is already in progress
    private boolean mInitializing = false;

    // MQTT instance is created after successful initialization
    private MQTT mMqtt = null;

    //Result of initialization
    private final InitResult mInitResult ;

    /**
     * A new latch is made on each call, with one count per channel.
     */
    private CountDownLatch mInitializeCompleteSignal;
    /**
     * Holds the latest error written by either channel, and handleMessage passes it to onFailure.
     */
    private int mErrorCode;
    /**
     * These flags persist across calls, so a channel that succeeded is not initialized again.
     */
    private boolean mGCMInitSuccess = false;
    private boolean mMQTTInitSuccess = false;

    PushNotificationsImp(Context context,
                         AWSIotMqttManager iotMqttManager,
                         CognitoCredentialsProvider credentialsProvider) {
        mContext = context;
        mIotMqttManager = iotMqttManager;
        mCredentialsProvider = credentialsProvider;
        mInitResult = new InitResult();
    }

    @Override
    public void resetMQTT() {
        if(mMqtt != null) {
            mMqtt.unsubscribeToTopics();
            mMqtt.disconnect();
            mMqtt = null;
        }
        mMQTTInitSuccess = false;
    }

    @Override
    public void initializeAllChannels(
            RoverRefreshInterface refresh,
            Config config,
            final Callback<InitResult> callback) {

        // new Handler() binds to the calling thread's looper, so the caller needs one. Posting
        // makes this failure arrive asynchronously, like a normal result.
        if (mInitializing) {
            RoverLog.d(TAG, "Initializing already in progress...");
            // Post to handler so that it works like work flow
            new Handler().post(
                    new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(ERROR_ALREADY_INITIALIZING, null);
                        }
                    }
            );
            return;
        }

        mInitializing = true;
        mInitializeCompleteSignal = new CountDownLatch(2);
        if (!mGCMInitSuccess)
            initializeGcm(mContext);
        else
            mInitializeCompleteSignal.countDown();

        // Initialize MQTT if not yet
        if (!mMQTTInitSuccess) {
            // config must be non-null here or this line throws NullPointerException.
            final MQTT mqtt = new MQTT(mContext, config.getMQMqttConfig(), mIotMqttManager, mCredentialsProvider, refresh);
            mqtt.initialize(
                new Callback<MQTTConfig>() {
                    @Override
                    public void onSuccess(MQTTConfig mqttConfig) {
                        RoverLog.d("MQTT", "PushNotificationsImp:initialize success");
                        // mMqtt is set only on success, and that is what isInitialized reports.
                        mMqtt = mqtt;
                        mMQTTInitSuccess = true;
                        mInitializeCompleteSignal.countDown();
                    }

                    @Override
                    public void onFailure(int errorCode, String reason) {
                        RoverLog.e("MQTT", "PushNotificationsImp:initialize failure, error = " + errorCode);
                        mMqtt = null;
                        // If GCM also fails, whichever channel writes last decides the reported
                        // code.
                        mErrorCode = errorCode;
                        mInitializeCompleteSignal.countDown();
                    }
                }
            );
        } else {
            mInitializeCompleteSignal.countDown();
        }

        // Uses the main looper, so the callback always runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WaitForInitCompleteRunnable.MSG_INIT_COMPLETE) {
                    // Both flags are required. For example, GCM succeeding and MQTT failing leads
                    // to onFailure with the MQTT error code.
                    if (mMQTTInitSuccess & mGCMInitSuccess)
                        callback.onSuccess(mInitResult);
                    else
                        callback.onFailure(mErrorCode, null);
                    // Until both channels count down, every later call is rejected with
                    // ERROR_ALREADY_INITIALIZING.
                    mInitializing = false;
                }
            }
        };

        // await has no timeout, so it runs on its own thread rather than blocking the caller.
        Thread waitThread = new Thread(new WaitForInitCompleteRunnable(mInitializeCompleteSignal, handler));
        waitThread.start();
    }

    private static class WaitForInitCompleteRunnable implements Runnable {

        static final int MSG_INIT_COMPLETE = 0;

        private final CountDownLatch completeSignal;
        private final Handler handler;

        WaitForInitCompleteRunnable (CountDownLatch completeSignal, Handler handler) {
            this.completeSignal = completeSignal;
            this.handler = handler;
        }

        @Override
        public void run() {
            try{
                completeSignal.await();
                handler.sendEmptyMessage(MSG_INIT_COMPLETE);
            } catch (InterruptedException e) {
                // On interruption no message is sent, so neither callback method runs for this
                // call.
                RoverLog.e(TAG, "wait for initialization complete timed out.");
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // Reflects only the MQTT channel; GCM status is not considered.
        return mMqtt != null;
    }

    private void initializeGcm(Context context) {
        if(checkPlayServices(context)) {
            final IntentFilter intentFilter = new IntentFilter(IntentActions.SNS_REGISTRATION_COMPLETE);
            // The receiver is registered before the service starts, so the completion broadcast
            // cannot arrive unheard.
            LocalBroadcastManager.getInstance(context).registerReceiver(mSNSRegistrationCompleteReceiver, intentFilter);
            Intent gcmRegistrationIntent = new Intent(context, RoverGCMRegistrationService.class);
            try {
                context.startService(gcmRegistrationIntent);
            } catch (Exception e) {
                RoverLog.e(TAG, e.getLocalizedMessage());
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mSNSRegistrationCompleteReceiver);
                // A start failure releases the GCM count without setting mErrorCode.
                mInitializeCompleteSignal.countDown();
            }
        } else {
            RoverLog.i(TAG, "GCM is not supported on this device");
            // The GCM count is still released so the waiting thread can finish, and the result
            // becomes onFailure with -5.
            mErrorCode = -5;
            mInitializeCompleteSignal.countDown();
        }
    }

    private final BroadcastReceiver mSNSRegistrationCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver handle one completion only.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mSNSRegistrationCompleteReceiver);
            final String action = intent.getAction();
            if (action.endsWith(IntentActions.SNS_REGISTRATION_COMPLETE)) {
                String endPointArn = intent.getStringExtra(IntentActions.EXTRA_SNS_ENDPOINT_ARN);
                // An empty endpoint still counts down, but without setting the success flag, so
                // the result becomes onFailure.
                if (!TextUtils.isEmpty(endPointArn)) {
                    mGCMInitSuccess = true;
                    mInitResult.setSnsRegistrationResult(new SNSRegistrationResult(endPointArn));
                }
                mInitializeCompleteSignal.countDown();
            }
        }
    };

    private boolean checkPlayServices(Context context) {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        RoverLog.d(TAG, "isGooglePlayServicesAvailable return " + isGooglePlayServicesAvailable);
        // Only ConnectionResult.SUCCESS counts as available; any other status disables GCM.
        return (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS);
    }
}

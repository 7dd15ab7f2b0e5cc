/*
 * Asks the cloud connect service to reset the router identified by Rover's endpoint id, and
 * reports the outcome as a local ACTION_RESET_DEVICE broadcast. As in the reboot service, the call
 * is posted to the main looper while the IntentService worker waits on a one-count latch. The
 * callback fills a shared Bundle with a result flag, a code and the returned data. The action and
 * extra keys are public, so receivers read the extras directly.
 */
package com.lanretro.rover.settings.router.reset;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.nortoncloud.cloudconnect.CloudConnect;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Rover;

import java.util.concurrent.CountDownLatch;

public class RoverResetIntentService extends IntentService {

    private static final String TAG = RoverResetIntentService.class.getSimpleName();

    public static void startService(Context context) {
        RoverLog.d(TAG, "startService");
        Intent intent = new Intent(context, RoverResetIntentService.class);
        context.startService(intent);
    }

    public static final String ACTION_RESET_DEVICE = "action_reset_device";
    /**
     * Holds RESET_DEVICE_RESULT_SUCCESS or RESET_DEVICE_RESULT_FAILURE, while
     * RESET_DEVICE_RESULT_CODE carries the callback's own code.
     */
    public static final String RESET_DEVICE_RESULT = "reset_device_result";

    public static final int RESET_DEVICE_RESULT_SUCCESS = 0;
    public static final int RESET_DEVICE_RESULT_FAILURE = -1;
    public static final String RESET_DEVICE_RESULT_CODE = "reset_device_result_code";
    public static final String RESET_DEVICE_RESULT_DATA = "reset_device_result_data";

    /**
     * Compared with the failure callback's data string, not with its integer error code.
     */
    private static final String RESET_ERROR_DEVICE_NOT_FOUND = "-1031";

    public RoverResetIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");
        // The endpoint id and the service are looked up on the worker thread before the call is
        // posted.
        final String roverEndpointID = Rover.getInstance().getEndpointID();
        final Bundle bundle = new Bundle();
        final CountDownLatch signal = new CountDownLatch(1);
        final CloudConnect cc = NortonCloud.getInstance().getCloudConnectService();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resetRover(cc, roverEndpointID, bundle, signal);
            }
        });

        try {
            // Waits until one of the two callbacks below counts down; on interrupt the broadcast
            // goes out with whatever the bundle holds.
            signal.await();
        } catch (InterruptedException e) {
            RoverLog.e(TAG, "InterruptedException", e);
        }

        sendBroadcastAfter(bundle);
    }

    private void resetRover(CloudConnect cc, String routerId, final Bundle bundle, final CountDownLatch signal) {
        cc.reset(routerId, new NortonCloud.Callback<String>() {
            @Override
            public void onSuccess(int errorCode, String data) {
                RoverLog.d(TAG, "RoverResetIntentService: onSuccess");
                bundle.putInt(RESET_DEVICE_RESULT, RESET_DEVICE_RESULT_SUCCESS);
                // On success the callback's code is passed through unchanged alongside the success
                // flag.
                bundle.putInt(RESET_DEVICE_RESULT_CODE, errorCode);
                bundle.putString(RESET_DEVICE_RESULT_DATA, data);
                signal.countDown();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.d(TAG, "RoverResetIntentService: onFailure, error code = " + errorCode + ", data = " + data);

                // A failure whose data equals RESET_ERROR_DEVICE_NOT_FOUND is reported as success
                // with code 0; any other failure gets -1 and the callback's code, so for example
                // onFailure(7, "x") yields result -1, code 7, data "x".
                if (RESET_ERROR_DEVICE_NOT_FOUND.equals(data)) {
                    bundle.putInt(RESET_DEVICE_RESULT, RESET_DEVICE_RESULT_SUCCESS);
                    bundle.putInt(RESET_DEVICE_RESULT_CODE, 0);
                } else {
                    bundle.putInt(RESET_DEVICE_RESULT, RESET_DEVICE_RESULT_FAILURE);
                    bundle.putInt(RESET_DEVICE_RESULT_CODE, errorCode);
                }

                // The data string is stored in both branches, so receivers always get it after a
                // callback.
                bundle.putString(RESET_DEVICE_RESULT_DATA, data);
                signal.countDown();
            }
        });
    }

    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        final Intent broadcastIntent = new Intent(ACTION_RESET_DEVICE);
        // onHandleIntent always passes a bundle, so the result extras are always attached.
        if (bundle != null) {
            broadcastIntent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }
}

/*
 * Fetches the device category list from the router's device manager and hands it to the app as a
 * local broadcast. startService queues an intent. onHandleIntent runs on the IntentService worker
 * thread, posts the request to the main thread and blocks on a one-count latch until a callback
 * fills the shared Bundle and counts down. The bundle is then copied into an
 * ACTION_GET_CATEGORY_LIST broadcast whose CATEGORY_LIST extra holds the result, or null on
 * failure.
 */
package com.lanretro.rover.device.toolbox;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.DeviceCategory;

import java.util.concurrent.CountDownLatch;

public class DeviceGetCategoryListsIntentService extends IntentService {
    private static final String TAG = DeviceGetCategoryListsIntentService.class.getSimpleName();

    public static final String ACTION_GET_CATEGORY_LIST = "action_get_category_list";
    public static final String CATEGORY_LIST = "category_list";

    public static void startService(Context context) {
        RoverLog.d(TAG, "startService");
        Intent intent = new Intent(context, DeviceGetCategoryListsIntentService.class);
        context.startService(intent);
    }

    public DeviceGetCategoryListsIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");

        final DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");

        // await below has no timeout, so the request started by getDeviceCategories must end in
        // exactly one countDown, or this worker thread stays blocked.
        final CountDownLatch signal = new CountDownLatch(1);
        final Bundle bundle = new Bundle();

        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        getDeviceCategories(manager, bundle, signal);
                    }
                });

        try {
            // countDown in the callback happens-before await returns, so the bundle writes made in
            // the callback are visible to this thread.
            signal.await();
        } catch (InterruptedException e) {
            // An interrupt still falls through to the broadcast, which then carries whatever the
            // bundle holds at that moment, possibly no CATEGORY_LIST at all.
            RoverLog.e(TAG, "InterruptedException", e);
        }

        sendBroadcastAfter(bundle);
    }

    void getDeviceCategories(final DeviceManager manager,
                             final Bundle bundle,
                             final CountDownLatch signal) {
        RoverLog.d(TAG, "getDeviceCategories");
        manager.getDeviceCategory(new Rover.Callback<DeviceCategory>() {
            @Override
            public void onSuccess(DeviceCategory result) {
                bundle.putParcelable(CATEGORY_LIST, result);
                signal.countDown();
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure writes an explicit null, so receivers read null from CATEGORY_LIST after
                // a failed call.
                bundle.putParcelable(CATEGORY_LIST, null);
                signal.countDown();
            }
        });
    }

    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        Intent intent = new Intent(ACTION_GET_CATEGORY_LIST);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}

/*
 * Fetches the router's device list in the background and broadcasts, within the app, only the
 * devices whose ids the caller named. startService checks the user id and a non-empty id list,
 * then packs both into the intent. onHandleIntent runs on the IntentService worker thread, posts
 * the DeviceManager request to the main looper, and blocks on a one-count latch until a callback
 * fills a shared Bundle. sendBroadcastAfter then sends that Bundle under ACTION_GET_DEVICES_USER,
 * with USER_DEVICES holding the matched devices, or an empty list on failure. onCreate has to
 * inject mDeviceManager and fetch the broadcast manager before any intent is handled.
 */
package com.lanretro.rover.people.toolbox;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.RoverApp;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Service to get simple device lists for a user
 */

public class UserDevicesIntentService extends IntentService {

    /**
     * Action of the local broadcast that delivers the result; receivers register for this action
     * to get the device list.
     */
    public static final String ACTION_GET_DEVICES_USER = "action_get_devices_user";

    /**
     * Extra key under which the broadcast carries the ArrayList of matched Device parcelables.
     */
    public static final String USER_DEVICES = "user_devices";

    private static final String TAG = UserDevicesIntentService.class.getSimpleName();

    private static final String USER_ID_KEY = "user_id_key";

    private static final String USER_DEVICE_IDS_KEY = "user_device_ids_key";

    @Inject
    DeviceManager mDeviceManager;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * IntentService needs a name for its worker thread, and the class's simple name is used.
     */
    public UserDevicesIntentService() {
        super(UserDevicesIntentService.TAG);
    }

    /**
     * An empty id list throws AssertionError, so every started request asks for at least one
     * device.
     */
    public static void startService(@NonNull Context context,
                                    @NonNull String userId,
                                    @NonNull List<String> userDeviceIds) {
        AssertUtil.assertNotNull(userId);
        AssertUtil.assertNotNull(userDeviceIds);
        if (userDeviceIds.size() == 0) {
            throw new AssertionError("Expected userDeviceIds to be non-empty");
        }

        RoverLog.d(TAG, "start get user devices service for user: " + userId);

        final Intent intent = new Intent(context, UserDevicesIntentService.class);
        intent.putExtra(USER_ID_KEY, userId);
        // The cast requires the caller's list to actually be an ArrayList; any other List
        // implementation throws ClassCastException here.
        intent.putStringArrayListExtra(USER_DEVICE_IDS_KEY, (ArrayList<String>) userDeviceIds);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((RoverApp) getApplication()).getAppComponent().inject(UserDevicesIntentService.this);
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final String userId = intent.getStringExtra(USER_ID_KEY);
        final List<String> userDeviceIds = intent.getStringArrayListExtra(USER_DEVICE_IDS_KEY);

        RoverLog.d(TAG, "onHandleIntent for user: " + userId);
        // The count is one because exactly one of the two callback branches counts down, once,
        // after storing its result in bundle.
        final CountDownLatch signal = new CountDownLatch(1);
        final Bundle bundle = new Bundle();
        // The device request is issued from the main thread while this worker thread waits, and
        // the latch hands the result back across the two threads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getUserDevices(mDeviceManager, userId, userDeviceIds, bundle, signal);
            }
        });

        try {
            // Blocks the worker until a callback counts down. Because the bundle is read only
            // after await returns, writes made to it on the main thread are visible here.
            signal.await();
            sendBroadcastAfter(bundle, localBroadcastManager);
        } catch (InterruptedException e) {
            // When interrupted, no broadcast is sent for this request.
            RoverLog.e(TAG, "Interrupted exception for user: " + userId, e);
        }
    }

    private void getUserDevices(@NonNull DeviceManager deviceManager, @NonNull final String userId,
                                @NonNull final List<String> userDeviceIds,
                                @NonNull final Bundle bundle,
                                @NonNull final CountDownLatch signal) {
        RoverLog.d(TAG, "getUserDevices for user: " + userId);
        // A filter built with all defaults is passed; matching against the user's ids happens on
        // the client side in onSuccess.
        deviceManager.getDevices(new DeviceFilter.Builder().build(), new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> data) {
                RoverLog.d(TAG, "success in getting devices for user: " + userId + " + devices: " + data);
                List<Device> devices = new ArrayList<>();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        Device resultDevice = data.get(i);
                        // List.contains scans linearly, so each device costs up to
                        // userDeviceIds.size() comparisons.
                        if (userDeviceIds.contains(resultDevice.getDeviceId())) {
                            devices.add(resultDevice);
                        }
                        // Stops as soon as as many devices match as ids were requested. For
                        // example, ids [a,b] against data [a,x,b,y] stop at b after three
                        // iterations.
                        if (devices.size() == userDeviceIds.size()) {
                            break;
                        }
                    }
                }
                // A null data list also yields an empty array, the same result the failure branch
                // gives.
                bundle.putParcelableArrayList(USER_DEVICES, (ArrayList) devices);
                signal.countDown();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                RoverLog.e(TAG, "Failure in getting devices, errorcode: " + errCode + " + data: " + errMsg);
                // Failure still stores an empty list and releases the latch, so the waiting worker
                // goes on to broadcast.
                bundle.putParcelableArrayList(USER_DEVICES, new ArrayList<Device>());
                signal.countDown();
            }
        });
    }

    private void sendBroadcastAfter(@NonNull Bundle bundle,
                                    @NonNull LocalBroadcastManager localBroadcastManager) {
        Intent intent = new Intent(ACTION_GET_DEVICES_USER);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        localBroadcastManager.sendBroadcast(intent);
    }
}

/*
 * Reloads one device from the router by its id and reports the fresh copy through a local
 * broadcast. startService parcels the current Device into the intent. onHandleIntent reads it back
 * on the worker thread, posts a filtered getDevices query to the main thread and waits on a
 * one-count latch. The callback stores the first matching device in the shared Bundle under
 * REFRESHED_DEVICE_KEY and counts down, after which the bundle goes out on an
 * ACTION_GET_REFRESHED_DEVICE broadcast.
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
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DeviceRefreshIntentService extends IntentService {
    private static final String TAG = DeviceRefreshIntentService.class.getSimpleName();

    public static final String ACTION_GET_REFRESHED_DEVICE = "action_get_refreshed_device";
    public static final String REFRESHED_DEVICE_KEY = "refreshed_device";
    /**
     * Private key: only startService writes it and only onHandleIntent reads it, so the Device
     * travels between the two as a Parcelable extra.
     */
    private static final String DEVICE_KEY = "device_key";

    public static void startService(Context context, Device device) {
        RoverLog.d(TAG, "startService");
        Intent intent = new Intent(context, DeviceRefreshIntentService.class);
        intent.putExtra(DEVICE_KEY, device);
        context.startService(intent);
    }

    public DeviceRefreshIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");

        final DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");
        final Device device = intent.getExtras().getParcelable(DEVICE_KEY);

        // One count, since exactly one callback result is awaited per intent; await has no
        // timeout, so each callback path must count down.
        final CountDownLatch signal = new CountDownLatch(1);
        final Bundle bundle = new Bundle();

        // The main looper post makes getRefreshedDevice and its DeviceManager call run on the main
        // thread while this worker thread waits below.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        getRefreshedDevice(manager, device, bundle, signal);
                    }
                });

        try {
            // Returns once the callback counts down; the latch also makes the callback's bundle
            // writes visible here.
            signal.await();
        } catch (InterruptedException e) {
            RoverLog.e(TAG, "InterruptedException", e);
        }

        sendBroadcastAfter(bundle);
    }

    void getRefreshedDevice(final DeviceManager manager,
                            final Device device,
                            final Bundle bundle,
                            final CountDownLatch signal) {
        RoverLog.d(TAG, "getRefreshedDevice");

        // The filter narrows the query to this device id only; nothing else is taken from the
        // passed-in Device.
        DeviceFilter filter = new DeviceFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .build();
        manager.getDevices(filter, new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> result) {
                // Only the first element is kept. With an empty list the key is left unset, so a
                // receiver's getParcelable(REFRESHED_DEVICE_KEY) returns null, just as after a
                // failure.
                if (result.size() > 0) {
                    Device deviceRefreshed = result.get(0);
                    bundle.putParcelable(REFRESHED_DEVICE_KEY, deviceRefreshed);
                }
                // Counted down whether or not a device was found, so the worker is released on
                // every success.
                signal.countDown();
            }

            @Override
            public void onFailure(int code, String message) {
                // An explicit null on failure, so receivers read null for the refreshed device.
                bundle.putParcelable(REFRESHED_DEVICE_KEY, null);
                signal.countDown();
            }
        });
    }

    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        Intent intent = new Intent(ACTION_GET_REFRESHED_DEVICE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}

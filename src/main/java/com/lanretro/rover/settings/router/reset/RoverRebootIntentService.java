/*
 * Reboots the router through the Rover "setting" service and reports the outcome as a local
 * broadcast. onHandleIntent runs on the IntentService worker thread. It posts the reboot call to
 * the main looper, blocks on a one-count latch until either callback counts it down, and then
 * broadcasts ACTION_REBOOT_DEVICE with the result in the extras. Callers register a receiver with
 * the static helpers and read the outcome with getRebootResult.
 */
package com.lanretro.rover.settings.router.reset;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.util.concurrent.CountDownLatch;

public class RoverRebootIntentService extends IntentService {

    private static final String TAG = RoverRebootIntentService.class.getSimpleName();

    public static void startService(@NonNull Context context) {
        RoverLog.d(TAG, "startService");
        final Intent intent = new Intent(context, RoverRebootIntentService.class);
        context.startService(intent);
    }

    private static final String ACTION_REBOOT_DEVICE = "action_reboot_device";
    private static final String REBOOT_DEVICE_RESULT = "reboot_device_result";

    private static final int REBOOT_DEVICE_RESULT_SUCCESS = 0;
    private static final int REBOOT_DEVICE_RESULT_FAILURE = -1;

    /**
     * LocalBroadcastManager delivers only within this process, and the filter matches only the
     * reboot action.
     */
    public static void registerReceiver(@NonNull Context context, @NonNull BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_REBOOT_DEVICE));
    }

    /**
     * Unregistering a receiver that is not registered is logged and ignored, so calling this
     * twice, or before registering, does not throw.
     */
    public static void unregisterReceiver(@NonNull Context context, @NonNull BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            RoverLog.i(TAG, "receiver is not registered, ignore");
        }
    }

    /**
     * Returns true only when the result code is 0; an extras bundle without the result key also
     * reads as 0 from getInt. A different action, or missing extras, throws
     * IllegalArgumentException.
     */
    public static boolean getRebootResult(Intent intent) {
        if (ACTION_REBOOT_DEVICE.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                final int result = bundle.getInt(REBOOT_DEVICE_RESULT);
                return (result == REBOOT_DEVICE_RESULT_SUCCESS);
            }
        }

        throw new IllegalArgumentException("Illegal intent action: " + intent.getAction());
    }

    public RoverRebootIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");
        final Bundle bundle = new Bundle();
        // One count, released by whichever callback fires first.
        final CountDownLatch signal = new CountDownLatch(1);
        final Setting setting = (Setting) Rover.getInstance().getRoverService("setting");

        // The reboot call is made on the main thread while this worker thread waits below.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rebootRover(setting, bundle, signal);
            }
        });

        try {
            // Blocks the worker until a callback counts down; later intents for this service are
            // handled only after this one returns.
            signal.await();
        } catch (InterruptedException e) {
            // On interrupt the broadcast is still sent, possibly without a result in the bundle.
            RoverLog.e(TAG, "InterruptedException", e);
        }

        sendBroadcastAfter(bundle);
    }

    private void rebootRover(Setting setting, final Bundle bundle, final CountDownLatch signal) {
        setting.reboot(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                RoverLog.d(TAG, "RoverRebootIntentService: onSuccess");
                // The bundle is written on the main thread and read after await on the worker; the
                // latch's countDown/await ordering makes the write visible.
                bundle.putInt(REBOOT_DEVICE_RESULT, REBOOT_DEVICE_RESULT_SUCCESS);
                signal.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.d(TAG, "RoverRebootIntentService: onFailure");
                bundle.putInt(REBOOT_DEVICE_RESULT, REBOOT_DEVICE_RESULT_FAILURE);
                signal.countDown();
            }
        });
    }

    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        final Intent broadcastIntent = new Intent(ACTION_REBOOT_DEVICE);
        // onHandleIntent always passes a bundle, so in practice the extras are always attached.
        if (bundle != null) {
            broadcastIntent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }
}

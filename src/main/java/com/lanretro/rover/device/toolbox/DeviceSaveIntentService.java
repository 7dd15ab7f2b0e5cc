/*
 * Saves single-field edits of a router device and broadcasts the device the router returns. Each
 * static update method builds an intent with its own action, the device id and the new value, then
 * starts the service; IntentService handles queued intents one at a time on its worker thread.
 * onHandleIntent posts a switch on the action to the main thread, where the matching save method
 * calls DeviceManager with a result handler, and blocks on a one-count latch until that handler
 * fills the shared Bundle. The bundle is then sent as an ACTION_GET_SAVED_DEVICE local broadcast
 * with the result under KEY_SAVED_DEVICE.
 */
package com.lanretro.rover.device.toolbox;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.RoverApp;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class DeviceSaveIntentService extends IntentService {
    private static final String TAG = DeviceSaveIntentService.class.getSimpleName();

    /**
     * The single reply action for every update kind; receivers can't tell from it which field was
     * saved, only from the Device under KEY_SAVED_DEVICE.
     */
    public static final String ACTION_GET_SAVED_DEVICE = "get_saved_device";

    /**
     * Request actions, matched against intent.getAction() in onHandleIntent's switch; the values
     * must stay distinct because they are case labels of one switch.
     */
    private static final String ACTION_UPDATE_DISPLAY_NAME = "update_display_name";
    private static final String ACTION_UPDATE_TYPE = "update_key_type";
    private static final String ACTION_UPDATE_MANUFACTURER = "action_key_manufacturer";
    private static final String ACTION_UPDATE_MODEL = "update_key_model";
    private static final String ACTION_UPDATE_OS = "update_os";
    private static final String ACTION_UPDATE_NOF_MANAGEABILITY = "update_nof_manageability";
    private static final String ACTION_UPDATE_INTERNET_PAUSE = "update_internet_pause";
    private static final String ACTION_UPDATE_INTERNET_ALLOWED = "update_internet_allowed";

    /**
     * Extra keys for the request intents; KEY_DEVICE_ID is read for every action before the
     * switch, the others only by their own case.
     */
    private static final String KEY_DEVICE_ID = "key_device_id";
    private static final String KEY_DISPLAY_NAME = "key_display_name";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_MANUFACTURER = "key_manufacturer";
    private static final String KEY_MODEL = "key_model";
    private static final String KEY_OS_NAME = "key_os_name";
    private static final String KEY_OS_VERSION = "key_os_version";
    private static final String KEY_NOF_MANAGEABILITY = "key_nof_manageability";
    private static final String KEY_INTERNET_PAUSE = "key_internet_pause";
    private static final String KEY_INTERNET_ALLOWED = "key_internet_allowed";
    private static final String KEY_GUEST = "key_guest";

    /**
     * Public because receivers of ACTION_GET_SAVED_DEVICE read the saved Device under it.
     */
    public static final String KEY_SAVED_DEVICE = "key_saved_device";

    /**
     * Filled by the app component in onCreate and used only by OnSaveDeviceInternetPauseHandler to
     * cascade a pause.
     */
    @Inject
    ParentalControl mParentalControlManager;

    @Override
    public void onCreate() {
        // super.onCreate runs first so the IntentService is set up before injection; injection in
        // onCreate comes before any intent is handled, so the field is set by the time a pause
        // callback needs it.
        super.onCreate();
        ((RoverApp) getApplication())
                .getAppComponent()
                .inject(this);
    }

    public DeviceSaveIntentService() {
        super(TAG);
    }

    /**
     * Each update method only queues work and returns at once; the result arrives later as an
     * ACTION_GET_SAVED_DEVICE broadcast.
     */
    public static void updateDisplayName(Context context, String id, String displayName) {
        RoverLog.d(TAG, "Try to update the display name of " + id + " as " + displayName);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_DISPLAY_NAME);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        context.startService(intent);
    }

    public static void updateManufacturer(Context context, String id, String manufacturer) {
        RoverLog.d(TAG, "Try to update the manufacturer of " + id + " as " + manufacturer);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_MANUFACTURER);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_MANUFACTURER, manufacturer);
        context.startService(intent);
    }

    public static void updateType(Context context, String id, String type) {
        RoverLog.d(TAG, "Try to update the type of " + id + " as " + type);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_TYPE);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_TYPE, type);
        context.startService(intent);
    }

    public static void updateModel(Context context, String id, String model) {
        RoverLog.d(TAG, "Try to update the model of " + id + " as " + model);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_MODEL);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_MODEL, model);
        context.startService(intent);
    }

    /**
     * Name and version travel as two extras and are saved in one DeviceManager call.
     */
    public static void updateOs(Context context, String id, String osName, String osVersion) {
        RoverLog.d(TAG, "Try to update the OS of " + id + " as " + osName + " " + osVersion);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_OS);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_OS_NAME, osName);
        intent.putExtra(KEY_OS_VERSION, osVersion);
        context.startService(intent);
    }

    /**
     * Stored as a boolean extra; onHandleIntent reads it back with false as the default.
     */
    public static void updateNoFManageability(Context context, String id, boolean manageability) {
        RoverLog.d(TAG, "Try to update the NoF manageability of " + id + " as " + manageability);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_NOF_MANAGEABILITY);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_NOF_MANAGEABILITY, manageability);
        context.startService(intent);
    }

    /**
     * guest travels as its own extra and reaches updateDeviceInternetAccess unchanged, next to the
     * allowed flag.
     */
    public static void updateInternetAllowed(Context context, String id, boolean guest, boolean internetAllowed) {
        RoverLog.d(TAG, "Try to update the NoF internetAllowedness of " + id + " as " + internetAllowed);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_INTERNET_ALLOWED);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_INTERNET_ALLOWED, internetAllowed);
        intent.putExtra(KEY_GUEST, guest);
        context.startService(intent);
    }

    /**
     * The only update whose success triggers further work, through
     * OnSaveDeviceInternetPauseHandler.
     */
    public static void updateInternetPause(Context context, String id, boolean internetPause) {
        RoverLog.d(TAG, "Try to update internet pause of " + id + " as " + internetPause);
        Intent intent = new Intent(context, DeviceSaveIntentService.class);
        intent.setAction(ACTION_UPDATE_INTERNET_PAUSE);
        intent.putExtra(KEY_DEVICE_ID, id);
        intent.putExtra(KEY_INTERNET_PAUSE, internetPause);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");

        // Looked up by the service name "device" and cast; the same manager serves every action.
        final DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");

        // One count: exactly one result is awaited per intent, and await has no timeout.
        final CountDownLatch signal = new CountDownLatch(1);
        final Bundle bundle = new Bundle();

        // Read on the worker thread before posting, once for all actions; each case reads its own
        // value inside the Runnable.
        final String deviceId = intent.getStringExtra(KEY_DEVICE_ID);

        // The switch and the DeviceManager calls run on the main thread; this worker thread only
        // waits on the latch.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // Every case hands the latch to a result handler that counts down once
                        // when its callback fires, and the default counts down itself, so each
                        // branch leads to one countDown.
                        switch (intent.getAction()) {
                            case ACTION_UPDATE_DISPLAY_NAME: {
                                final String displayName = intent.getStringExtra(KEY_DISPLAY_NAME);
                                saveDisplayName(manager, deviceId, displayName, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_TYPE: {
                                final String type = intent.getStringExtra(KEY_TYPE);
                                saveType(manager, deviceId, type, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_MANUFACTURER: {
                                final String manufacturer = intent.getStringExtra(KEY_MANUFACTURER);
                                saveManufacturer(manager, deviceId, manufacturer, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_MODEL: {
                                final String model = intent.getStringExtra(KEY_MODEL);
                                saveModel(manager, deviceId, model, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_OS: {
                                final String osName = intent.getStringExtra(KEY_OS_NAME);
                                final String osVersion = intent.getStringExtra(KEY_OS_VERSION);
                                saveOs(manager, deviceId, osName, osVersion, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_NOF_MANAGEABILITY: {
                                final boolean manageable = intent.getBooleanExtra(KEY_NOF_MANAGEABILITY, false);
                                saveNoFManageability(manager, deviceId, manageable, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_INTERNET_PAUSE: {
                                final boolean internetPause = intent.getBooleanExtra(KEY_INTERNET_PAUSE, false);
                                saveInternetPause(manager, deviceId, internetPause, bundle, signal);
                                break;
                            }
                            case ACTION_UPDATE_INTERNET_ALLOWED: {
                                final boolean internetAllowed = intent.getBooleanExtra(KEY_INTERNET_ALLOWED, false);
                                final boolean guest = intent.getBooleanExtra(KEY_GUEST, false);
                                saveInternetAccessAllowed(manager, deviceId, internetAllowed, guest, bundle, signal);
                                break;
                            }
                            // An unknown action saves nothing but still releases the latch; the
                            // broadcast then goes out with an empty bundle, so receivers find no
                            // KEY_SAVED_DEVICE.
                            default:
                                RoverLog.e(TAG, "Unsupported action:" + intent.getAction());
                                signal.countDown();
                                break;
                        }
                    }
                });

        try {
            signal.await();
            // The broadcast sits inside the try: if the wait is interrupted, no
            // ACTION_GET_SAVED_DEVICE broadcast is sent for this intent.
            sendBroadcastAfter(bundle);
        } catch (InterruptedException e) {
            RoverLog.e(TAG, "InterruptedException", e);
        }
    }

    /**
     * The save methods differ only in which DeviceManager update they call; each pairs it with a
     * handler bound to this intent's bundle and latch.
     */
    private void saveDisplayName(final DeviceManager manager,
                                 String deviceId,
                                 String displayName,
                                 final Bundle bundle,
                                 final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving display name...");
        manager.updateDeviceDisplayName(deviceId, displayName, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveManufacturer(final DeviceManager manager,
                                  String deviceId,
                                  String manufacturer,
                                  final Bundle bundle,
                                  final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving manufacturer...");
        manager.updateDeviceManufacturer(deviceId, manufacturer, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveType(final DeviceManager manager,
                          String deviceId,
                          String type,
                          final Bundle bundle,
                          final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving type...");
        manager.updateDeviceType(deviceId, type, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveModel(final DeviceManager manager,
                           String deviceId,
                           String model,
                           final Bundle bundle,
                           final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving model...");
        manager.updateDeviceModel(deviceId, model, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveOs(final DeviceManager manager,
                        String deviceId,
                        String osName, String osVersion,
                        final Bundle bundle,
                        final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving OS...");
        manager.updateDeviceOs(deviceId, osName, osVersion, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveNoFManageability(final DeviceManager manager,
                                      String deviceId,
                                      boolean manageability,
                                      final Bundle bundle,
                                      final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving NoF manageability...");
        manager.updateDeviceNoFManageability(deviceId, manageability, new RoverSavingResultHandler(bundle, signal));
    }

    private void saveInternetPause(final DeviceManager manager,
                                   String deviceId,
                                   boolean internetPause,
                                   final Bundle bundle,
                                   final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving internet pause...");
        // Uses the subclass handler so that a successful pause is cascaded before the latch is
        // released.
        manager.updateDeviceInternetPause(deviceId, internetPause, new OnSaveDeviceInternetPauseHandler(bundle, signal));
    }

    private void saveInternetAccessAllowed(DeviceManager manager,
                                           String deviceId,
                                           boolean internetAllowed,
                                           boolean guest,
                                           final Bundle bundle,
                                           final CountDownLatch signal) {
        RoverLog.d(TAG, "Saving internet access...");
        manager.updateDeviceInternetAccess(deviceId, internetAllowed, guest, new RoverSavingResultHandler(bundle, signal));
    }


    /**
     * Callback shared by the saves (the pause handler extends it): success stores the Device
     * returned by the router under KEY_SAVED_DEVICE, failure stores an explicit null, and both
     * count the latch down once so onHandleIntent can go on to broadcast.
     */
    private class RoverSavingResultHandler implements Rover.Callback<Device> {
        private final Bundle mResult;
        private final CountDownLatch mSignal;

        RoverSavingResultHandler(Bundle result, CountDownLatch signal) {
            mResult = result;
            mSignal = signal;
        }

        @Override
        public void onSuccess(Device device) {
            RoverLog.d(TAG, "Saving successful");
            // The bundle write comes before countDown, so the worker sees it once await returns.
            mResult.putParcelable(KEY_SAVED_DEVICE, device);
            mSignal.countDown();
        }

        @Override
        public void onFailure(int code, String message) {
            RoverLog.d(TAG, "Failed to save new device info");
            // An explicit null, so receivers read null from KEY_SAVED_DEVICE on failure.
            mResult.putParcelable(KEY_SAVED_DEVICE, null);
            mSignal.countDown();
        }
    }

    /**
     * An inner, non-static class so it can reach the enclosing service's injected
     * mParentalControlManager.
     */
    private class OnSaveDeviceInternetPauseHandler extends RoverSavingResultHandler {
        OnSaveDeviceInternetPauseHandler(Bundle result, CountDownLatch signal) {
            super(result, signal);
        }

        @Override
        public void onSuccess(Device device) {
            RoverLog.d(TAG, "Saving Device Internet Pause successful - now cascading device pause to global and owner");
            // The cascade runs before super.onSuccess, so it is issued before the latch is
            // released and the saved device is broadcast.
            mParentalControlManager.cascadeDevicePause(device);
            super.onSuccess(device);
        }
    }

    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        Intent intent = new Intent(ACTION_GET_SAVED_DEVICE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The broadcast is local to the app, so only receivers registered with
        // LocalBroadcastManager for ACTION_GET_SAVED_DEVICE get it.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}

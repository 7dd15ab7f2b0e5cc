/*
 * Fetches one device's time usage for today, yesterday, last week and last month, then sends all
 * four totals in one local broadcast. startService packs the Device into an intent. onHandleIntent
 * runs on the IntentService worker thread: it posts the first request to the main looper and
 * blocks on a latch. Each request's callback stores its total (or -1 on failure) in a shared
 * Bundle, counts the latch down and starts the next range, so the ranges run in that fixed order.
 * When the fourth count lands, the worker wakes and sends the Bundle as an ACTION_GET_TIME_USAGE
 * broadcast.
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
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;

import java.util.concurrent.CountDownLatch;

public class DeviceTimeUsageIntentService extends IntentService {
    private static final String TAG = "DeviceTimeUsageIntentService";

    /**
     * Action of the local broadcast that carries the four totals; receivers read them with the
     * *_USAGE_TOTAL_KEY constants below.
     */
    public static final String ACTION_GET_TIME_USAGE = "action_get_time_usage";

    /**
     * Each key holds a long total from Usage.getUsage, or -1 when the request for that range
     * failed.
     */
    public static final String TODAY_USAGE_TOTAL_KEY = "today_usage_total_key";
    public static final String YESTERDAY_USAGE_TOTAL_KEY = "yesterday_usage_total_key";
    public static final String LAST_WEEK_USAGE_TOTAL_KEY = "last_week_usage_total_key";
    public static final String LAST_MONTH_USAGE_TOTAL_KEY = "last_month_usage_total_key";

    /**
     * Private extra name, so the Device reaches onHandleIntent only through startService.
     */
    private static final String DEVICE_KEY = "device_key";

    /**
     * The Device travels as a Parcelable extra; onHandleIntent reads it back with getParcelable
     * under the same key.
     */
    public static void startService(Context context, Device device) {
        RoverLog.d(TAG, "startService");
        Intent intent = new Intent(context, DeviceTimeUsageIntentService.class);
        intent.putExtra(DEVICE_KEY, device);
        context.startService(intent);
    }

    public DeviceTimeUsageIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RoverLog.d(TAG, "onHandleIntent");

        // The manager is looked up by service name and cast, so the "device" service must be a
        // DeviceManager.
        final DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");

        // getExtras() is non-null only when the intent carries extras, which startService
        // guarantees by adding DEVICE_KEY.
        final Device device = intent.getExtras().getParcelable(DEVICE_KEY);

        // The four usage requests run one after another; each counts the latch down once.
        final CountDownLatch signal = new CountDownLatch(4);

        // A single Bundle is written by every callback and read by this thread after the latch
        // opens. Each putLong comes before its countDown, so the latch makes those writes visible
        // here once await returns.
        final Bundle bundle = new Bundle();
        // Only the first request is started on the main thread; each later one is started from
        // inside the previous callback.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
          @Override
          public void run() {
              getTodaysUsage(manager, device, bundle, signal);
          }
      });

        try {
            // Blocks the worker thread until all four callbacks have counted down. IntentService
            // handles intents one at a time, so a later intent waits until this one finishes.
            signal.await();
        } catch (InterruptedException e) {
            // On interrupt the broadcast still goes out, possibly with only some of the four keys
            // set.
            RoverLog.e(TAG, "InterruptedException", e);
        }

        sendBroadcastAfter(bundle);
    }

    /**
     * First link of the chain. Both outcomes record a value and move on to yesterday, so one
     * failed range does not stop the rest.
     */
    void getTodaysUsage(final DeviceManager manager, final Device device, final Bundle bundle, final CountDownLatch signal) {
        RoverLog.d(TAG, "getTodaysUsage");
        DeviceManager.UsageFilter filter = new DeviceManager.UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(DeviceManager.UsageFilter.Range.Today)
                .setCategory(DeviceManager.UsageFilter.Category.Time)
                .build();
        manager.getUsage(filter, new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage result) {
                RoverLog.d(TAG, "Success in getting todays data, total = " + result.getUsage());
                // Stored before countDown so the value is already in the Bundle when the last
                // countDown releases the waiting thread.
                bundle.putLong(TODAY_USAGE_TOTAL_KEY, result.getUsage());
                signal.countDown();
                getYesterdaysUsage(manager, device, bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failure in getting todays data, errorcode = " + errorCode + ", data = " + data);
                // -1 marks a failed range for receivers.
                bundle.putLong(TODAY_USAGE_TOTAL_KEY, -1);
                signal.countDown();
                getYesterdaysUsage(manager, device, bundle, signal);
            }
        });
    }

    /**
     * Second link, following the same pattern as today's and continuing to last week.
     */
    private void getYesterdaysUsage(final DeviceManager manager, final Device device, final Bundle bundle, final CountDownLatch signal) {
        RoverLog.d(TAG, "getYesterdaysUsage");
        DeviceManager.UsageFilter filter = new DeviceManager.UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(DeviceManager.UsageFilter.Range.Yesterday)
                .setCategory(DeviceManager.UsageFilter.Category.Time)
                .build();
        manager.getUsage(filter, new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage result) {
                RoverLog.d(TAG, "Success in getting yesterdays data, total = " + result.getUsage());
                bundle.putLong(YESTERDAY_USAGE_TOTAL_KEY, result.getUsage());
                signal.countDown();
                getLastWeekUsage(manager, device, bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failure in getting yesterdays data, errorcode = " + errorCode + ", data = " + data);
                bundle.putLong(YESTERDAY_USAGE_TOTAL_KEY, -1);
                signal.countDown();
                getLastWeekUsage(manager, device, bundle, signal);
            }
        });
    }

    /**
     * Third link; it continues to last month whether or not this request succeeded.
     */
    private void getLastWeekUsage(final DeviceManager manager, final Device device, final Bundle bundle, final CountDownLatch signal) {
        RoverLog.d(TAG, "getLastWeekUsage");
        DeviceManager.UsageFilter filter = new DeviceManager.UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(DeviceManager.UsageFilter.Range.LastWeek)
                .setCategory(DeviceManager.UsageFilter.Category.Time)
                .build();
        manager.getUsage(filter, new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage result) {
                RoverLog.d(TAG, "Success in getting last weeks data, total = " + result.getUsage());
                bundle.putLong(LAST_WEEK_USAGE_TOTAL_KEY, result.getUsage());
                signal.countDown();
                getLastMonthUsage(manager, device, bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failure in getting last weeks data, errorcode = " + errorCode + ", data = " + data);
                bundle.putLong(LAST_WEEK_USAGE_TOTAL_KEY, -1);
                signal.countDown();
                getLastMonthUsage(manager, device, bundle, signal);
            }
        });
    }

    /**
     * Last link: it starts no further request, and its countDown is the fourth, which releases
     * await in onHandleIntent.
     */
    private void getLastMonthUsage(DeviceManager manager, Device device, final Bundle bundle, final CountDownLatch signal) {
        RoverLog.d(TAG, "getLastMonthUsage");
        DeviceManager.UsageFilter filter = new DeviceManager.UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(DeviceManager.UsageFilter.Range.LastMonth)
                .setCategory(DeviceManager.UsageFilter.Category.Time)
                .build();
        manager.getUsage(filter, new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage result) {
                RoverLog.d(TAG, "Success in getting last months data, total = " + result.getUsage());
                bundle.putLong(LAST_MONTH_USAGE_TOTAL_KEY, result.getUsage());
                signal.countDown();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failure in getting last months data, errorcode = " + errorCode + ", data = " + data);
                bundle.putLong(LAST_MONTH_USAGE_TOTAL_KEY, -1);
                signal.countDown();
            }
        });
    }

    /**
     * Sends through LocalBroadcastManager, so only receivers in this app's process that are
     * registered for ACTION_GET_TIME_USAGE get it. A null bundle sends the action with no extras.
     */
    private void sendBroadcastAfter(Bundle bundle) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        Intent intent = new Intent(ACTION_GET_TIME_USAGE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}

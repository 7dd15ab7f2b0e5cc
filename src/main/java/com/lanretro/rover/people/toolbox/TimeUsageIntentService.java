/*
 * Collects time usage for four periods and broadcasts the results locally. Subclasses decide who
 * the usage is for by implementing four request methods. onHandleIntent runs on the IntentService
 * worker thread. It posts the first request to the main looper and then blocks on a latch with a
 * count of four. Each period's callback writes its values into a shared Bundle, counts the latch
 * down, and starts the next period in the order today, yesterday, last week, last month. Once all
 * four have counted down, the bundle is sent as a broadcast whose action is the name given to the
 * constructor.
 */
package com.lanretro.rover.people.toolbox;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.UsageFilter;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Service that fetches today's, yesterday's, last week's and last month's time usage and sends the
 * results as a local broadcast with the action name given to the constructor.
 * Concrete {@code TimeUsageIntentService}s are expected to implement the abstract {@link
 * #getTodaysUsage(UsageFilter, Rover.Callback)}, {@link #getYesterdaysUsage(UsageFilter, Rover.Callback)}, {@link #getLastWeeksUsage(UsageFilter, Rover.Callback)}, {@link
 * #getLastMonthsUsage(UsageFilter, Rover.Callback)}
 */
public abstract class TimeUsageIntentService extends IntentService {
    private static final String TAG = TimeUsageIntentService.class.getSimpleName();
    protected Intent serviceIntent;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Filled in by the app component during onCreate. It stays null until then, and the subclass
     * overrides use it for every request.
     */
    @Inject ParentalControl parentalControlSvc;

    /**
     * Used both as the IntentService worker name and as the broadcast action, so receivers must
     * register for this exact string.
     */
    private final String actionName;

    public TimeUsageIntentService(String actionName) {
        super(actionName);
        this.actionName = actionName;
    }

    @Override
    public void onCreate() {
        // After super.onCreate, injection fills parentalControlSvc and the broadcast manager is
        // fetched. Both happen before any intent reaches onHandleIntent.
        super.onCreate();

        ((RoverApp)getApplication()).getAppComponent().inject(this);
        
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.serviceIntent = intent;

        // One count for each period. Every callback, whether success or failure, counts down
        // exactly once, so four responses release the wait.
        final CountDownLatch signal = new CountDownLatch(4);
        final Bundle bundle = new Bundle();
        final Handler handler = new Handler(Looper.getMainLooper());

        // Only the first request is posted here. Each later request is started from inside the
        // previous callback, so the four run one after another rather than in parallel.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getTodaysUsage(bundle, signal);
            }
        });

        try {
            // Blocks the worker thread until the last period responds. The latch also guarantees
            // that the bundle writes made in the callbacks are visible here.
            signal.await();
            sendBroadcastAfter(actionName, bundle, localBroadcastManager);
        } catch (InterruptedException e) {
            // When the wait is interrupted, no broadcast is sent for this intent.
            RoverLog.e(TAG, "InterruptedException", e);
        }
    }

    /**
     * On failure, the total becomes -1 and the limit 0. For example, a failed request broadcasts
     * today_usage_total_key = -1 and today_usage_limit_key = 0. Either way, the chain moves on to
     * yesterday.
     */
    protected void getTodaysUsage(final Bundle bundle, final CountDownLatch signal) {
        final UsageFilter getTodaysUsage = new UsageFilter.Builder()
                .setCategory(UsageFilter.Category.TIME)
                .setRange(UsageFilter.Range.TODAY).build();
        getTodaysUsage(getTodaysUsage, new Rover.Callback<UsageDeviceGroupSeries>() {
            @Override
            public void onSuccess(UsageDeviceGroupSeries data) {
                RoverLog.d(TAG, "Success in getting today's time usage: " + data.getUsage());
                bundle.putLong("today_usage_total_key", data.getUsage());
                bundle.putInt("today_usage_limit_key", data.getDailyLimit());
                signal.countDown();
                getYesterdaysUsage(bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed in getting today's time usage, error code: " + errorCode + " data: " + data);
                bundle.putLong("today_usage_total_key", -1L);
                bundle.putInt("today_usage_limit_key", 0);
                signal.countDown();
                getYesterdaysUsage(bundle, signal);
            }
        });
    }

    /**
     * Stores only a total for yesterday, with no limit. Failure stores -1 and the chain still
     * continues.
     */
    private void getYesterdaysUsage(final Bundle bundle, final CountDownLatch signal) {
        final UsageFilter getYesterdaysUsage = new UsageFilter.Builder()
                .setCategory(UsageFilter.Category.TIME)
                .setRange(UsageFilter.Range.YESTERDAY).build();
        getYesterdaysUsage(getYesterdaysUsage, new Rover.Callback<UsageDeviceGroupSeries>() {
            @Override
            public void onSuccess(UsageDeviceGroupSeries data) {
                RoverLog.d(TAG, "Success in getting yesterday's time usage: " + data.getUsage());
                bundle.putLong("yesterday_usage_total_key", data.getUsage());
                signal.countDown();
                getLastWeeksUsage(bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed in getting yesterday's time usage, error code: " + errorCode + " data: " + data);
                bundle.putLong("yesterday_usage_total_key", -1L);
                signal.countDown();
                getLastWeeksUsage(bundle, signal);
            }
        });
    }

    private void getLastWeeksUsage(final Bundle bundle, final CountDownLatch signal) {
        final UsageFilter getLastWeeksUsage = new UsageFilter.Builder()
                .setCategory(UsageFilter.Category.TIME)
                .setRange(UsageFilter.Range.LAST_WEEK).build();
        getLastWeeksUsage(getLastWeeksUsage, new Rover.Callback<UsageDeviceGroupSeries>() {
            @Override
            public void onSuccess(UsageDeviceGroupSeries data) {
                RoverLog.d(TAG, "Success in getting last week's time usage: " + data.getUsage());
                bundle.putLong("last_week_usage_total_key", data.getUsage());
                signal.countDown();
                getLastMonthsUsage(bundle, signal);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed in getting last week's time usage, error code: " + errorCode + " data: " + data);
                bundle.putLong("last_week_usage_total_key", -1L);
                signal.countDown();
                getLastMonthsUsage(bundle, signal);
            }
        });
    }

    /**
     * The last step in the chain. It starts no further request, and its countDown brings the latch
     * to zero.
     */
    private void getLastMonthsUsage(final Bundle bundle, final CountDownLatch signal) {
        final UsageFilter getLastMonthsUsage = new UsageFilter.Builder()
                .setCategory(UsageFilter.Category.TIME)
                .setRange(UsageFilter.Range.LAST_MONTH).build();
        getLastMonthsUsage(getLastMonthsUsage, new Rover.Callback<UsageDeviceGroupSeries>() {
            @Override
            public void onSuccess(UsageDeviceGroupSeries data) {
                RoverLog.d(TAG, "Success in getting last months's time usage: " + data.getUsage());
                bundle.putLong("last_month_usage_total_key", data.getUsage());
                signal.countDown();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed in getting last months's time usage, error code: " + errorCode + " data: " + data);
                bundle.putLong("last_month_usage_total_key", -1L);
                signal.countDown();
            }
        });
    }

    /**
     * A static method, so it can be called without a service instance. The broadcast extras are
     * exactly the keys written into the bundle by the four steps.
     */
    @VisibleForTesting
    public static void sendBroadcastAfter(
            final @NonNull String action,
            final @NonNull Bundle broadcastData,
            final @NonNull LocalBroadcastManager localBroadcastManager) {
        RoverLog.d(TAG, "sendBroadcastAfter");
        AssertUtil.assertNotNull(action);
        Intent updateIntent = new Intent(action);
        if (broadcastData != null) {
            updateIntent.putExtras(broadcastData);
        }
        localBroadcastManager.sendBroadcast(updateIntent);
    }

    /**
     * Each implementation must eventually call the callback exactly once, because onHandleIntent
     * waits for four countdowns before it broadcasts.
     */
    abstract void getTodaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback);

    abstract void getYesterdaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback);

    abstract void getLastWeeksUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback);

    abstract void getLastMonthsUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback);

}

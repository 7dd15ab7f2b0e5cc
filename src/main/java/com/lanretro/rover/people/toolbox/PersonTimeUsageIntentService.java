/*
 * Fetches time usage for a single person. The user id arrives as an intent extra and is passed
 * with every request. startService puts the id under USER_ID_KEY, and onHandleIntent reads it back
 * into userId before handing control to the base class. The base class then calls the four
 * overrides in turn. All four send the same getUsage request, and only the filter's range differs
 * between them. userId is not overwritten while a request is in progress: the base class keeps the
 * worker thread waiting until all four results have arrived, and only then can the next intent be
 * handled.
 */
package com.lanretro.rover.people.toolbox;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.UsageFilter;

public class PersonTimeUsageIntentService extends TimeUsageIntentService {
    public static final String ACTION_GET_TIME_USAGE_USER = "action_get_time_usage_user";
    private static final String TAG = PersonTimeUsageIntentService.class.getSimpleName();
    private static final String USER_ID_KEY = "user_id_key";
    /**
     * Set anew from each intent, and read by each getUsage call during that intent's four
     * requests.
     */
    @VisibleForTesting String userId;

    public static void startService(@NonNull Context context, @NonNull String userId) {
        RoverLog.d(TAG, "startService for user: " + userId);
        final Intent intent = new Intent(context, PersonTimeUsageIntentService.class);
        intent.putExtra(USER_ID_KEY, userId);
        context.startService(intent);
    }

    public PersonTimeUsageIntentService() {
        super(ACTION_GET_TIME_USAGE_USER);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userId = intent.getStringExtra(USER_ID_KEY);
        // The id is asserted before the base class starts the request chain, so a missing extra is
        // caught before any request is sent.
        AssertUtil.assertNotNull(userId);
        super.onHandleIntent(intent);
    }

    @Override
    void getTodaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getUsage(userId, usageFilter, usageDeviceGroupRoverCallback);
    }

    @Override
    void getYesterdaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getUsage(userId, usageFilter, usageDeviceGroupRoverCallback);
    }

    @Override
    void getLastWeeksUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getUsage(userId, usageFilter, usageDeviceGroupRoverCallback);
    }

    @Override
    void getLastMonthsUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getUsage(userId, usageFilter, usageDeviceGroupRoverCallback);
    }

}

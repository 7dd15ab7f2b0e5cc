/*
 * Fetches time usage for the shared group rather than for one person. It has no extras, so
 * starting the service needs only a context. Each of the four overrides sends the same
 * getSharedGroupUsage call. Which period is returned depends only on the UsageFilter that the base
 * class builds for that step, and the results are broadcast under
 * ACTION_GET_TIME_USAGE_SHARED_GROUP.
 */
package com.lanretro.rover.people.toolbox;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.UsageFilter;

public class SharedGroupTimeUsageService extends TimeUsageIntentService {
    public static final String ACTION_GET_TIME_USAGE_SHARED_GROUP = "action_get_time_usage_shared_group";

    public static void startService(@NonNull Context context) {
        final Intent intent = new Intent(context, SharedGroupTimeUsageService.class);
        context.startService(intent);
    }

    public SharedGroupTimeUsageService() {
        super(ACTION_GET_TIME_USAGE_SHARED_GROUP);
    }

    @Override void getTodaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getSharedGroupUsage(usageFilter, usageDeviceGroupRoverCallback);
    }

    @Override void getYesterdaysUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getSharedGroupUsage(usageFilter, usageDeviceGroupRoverCallback);

    }

    @Override void getLastWeeksUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getSharedGroupUsage(usageFilter, usageDeviceGroupRoverCallback);

    }

    @Override void getLastMonthsUsage(UsageFilter usageFilter, Rover.Callback<UsageDeviceGroupSeries> usageDeviceGroupRoverCallback) {
        parentalControlSvc.getSharedGroupUsage(usageFilter, usageDeviceGroupRoverCallback);

    }
}

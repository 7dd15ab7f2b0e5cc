/*
 * Formats second-based time-usage totals and asks the DeviceManager for one device's time usage
 * over four fixed ranges: today, yesterday, last week and last month. Each request builds a
 * UsageFilter from the device id, its range and the Time category, then hands the answer to the
 * shared Callback together with that range. A success forwards usage.getUsage() and a failure
 * forwards -1, so the callback must treat -1 as "no data". A separate check decides whether a
 * last-seen timestamp is older than 30 whole days.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.DeviceManager.UsageFilter;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DeviceUsageUtil {
    private static final String TAG = DeviceUsageUtil.class.getSimpleName();
    /**
     * Threshold in whole days for getlastSeenDateInterval; the test is strict, so exactly 30 whole
     * days does not count.
     */
    private static final long expirationDays = 30;

    /**
     * The range argument says which request a result answers, so one Callback can serve several of
     * the getUsageFor methods.
     */
    public interface Callback {
        void onUsageReceived(UsageFilter.Range range, long usage);
    }

    /**
     * timeUsage is read as seconds and split into whole hours and leftover whole minutes, dropping
     * the remaining seconds. For example, 3725 gives 1 hour, then 3725 − 3600 = 125 s gives 2
     * minutes.
     */
    public static String getTimeUsageFormattedString(@NonNull Context context, long timeUsage) {
        long hours = TimeUnit.SECONDS.toHours(timeUsage);
        // Taking the full hours off first keeps mins in 0–59 rather than the total minutes.
        long mins = TimeUnit.SECONDS.toMinutes(timeUsage - TimeUnit.HOURS.toSeconds(hours));

        return String.format(
                Locale.getDefault(),
                context.getString(R.string.time_remain_format_hm),
                hours, mins);
    }

    /**
     * The device must be non-null, because its id is read before the request is sent.
     */
    public static void getUsageForToday(DeviceManager deviceManager, Device device, final Callback callback) {
        RoverLog.d(TAG, "getUsageForToday is called");
        deviceManager.getUsage(new UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(UsageFilter.Range.Today)
                .setCategory(UsageFilter.Category.Time)
                .build(), new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage usage) {
                RoverLog.d(TAG, "Success in getting today data, total = " + usage.getUsage());
                callback.onUsageReceived(UsageFilter.Range.Today, usage.getUsage());
            }

            @Override
            public void onFailure(int code, String msg) {
                RoverLog.e(TAG, "Failure in getting today data, errorcode = " + code + ", data = " + msg);
                // The error code and message are only logged; the callback sees just -1.
                callback.onUsageReceived(UsageFilter.Range.Today, -1);
            }
        });
    }

    /**
     * Same flow as getUsageForToday, using Range.Yesterday.
     */
    public static void getUsageForYesterday(DeviceManager deviceManager, Device device, final Callback callback) {
        RoverLog.d(TAG, "getUsageForYesterday is called");
        deviceManager.getUsage(new UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(UsageFilter.Range.Yesterday)
                .setCategory(UsageFilter.Category.Time)
                .build(), new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage usage) {
                RoverLog.d(TAG, "Success in getting yesterday data, total = " + usage.getUsage());
                callback.onUsageReceived(UsageFilter.Range.Yesterday, usage.getUsage());
            }

            @Override
            public void onFailure(int code, String msg) {
                RoverLog.e(TAG, "Failure in getting yesterday data, errorcode = " + code + ", data = " + msg);
                callback.onUsageReceived(UsageFilter.Range.Yesterday, -1);
            }
        });
    }

    /**
     * Same flow as getUsageForToday, using Range.LastWeek.
     */
    public static void getUsageForLastWeek(DeviceManager deviceManager, Device device, final Callback callback) {
        RoverLog.d(TAG, "getUsageForLastWeek is called");
        deviceManager.getUsage(new UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(UsageFilter.Range.LastWeek)
                .setCategory(UsageFilter.Category.Time)
                .build(), new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage usage) {
                RoverLog.d(TAG, "Success in getting last week data, total = " + usage.getUsage());
                callback.onUsageReceived(UsageFilter.Range.LastWeek, usage.getUsage());
            }

            @Override
            public void onFailure(int code, String msg) {
                RoverLog.e(TAG, "Failure in getting last week data, errorcode = " + code + ", data = " + msg);
                callback.onUsageReceived(UsageFilter.Range.LastWeek, -1);
            }
        });
    }

    /**
     * Same flow as getUsageForToday, using Range.LastMonth.
     */
    public static void getUsageForLastMonth(DeviceManager deviceManager, Device device, final Callback callback) {
        RoverLog.d(TAG, "getUsageForLastMonth is called");
        deviceManager.getUsage(new UsageFilter.Builder()
                .setDeviceId(device.getDeviceId())
                .setRange(UsageFilter.Range.LastMonth)
                .setCategory(UsageFilter.Category.Time)
                .build(), new Rover.Callback<Usage>() {
            @Override
            public void onSuccess(Usage usage) {
                RoverLog.d(TAG, "Success in getting last month data, total = " + usage.getUsage());
                callback.onUsageReceived(UsageFilter.Range.LastMonth, usage.getUsage());
            }

            @Override
            public void onFailure(int code, String msg) {
                RoverLog.e(TAG, "Failure in getting last month data, errorcode = " + code + ", data = " + msg);
                callback.onUsageReceived(UsageFilter.Range.LastMonth, -1);
            }
        });
    }

    /**
     * lastSeen is compared with System.currentTimeMillis(), so it must be in epoch milliseconds. A
     * zero or negative value yields false.
     */
    public static boolean getlastSeenDateInterval(long lastSeen) {
        if (lastSeen > 0) {
            long interval = System.currentTimeMillis();
            // Integer division truncates to whole days: 30 days 23 hours gives 30 and so false,
            // while 31 days gives true. A lastSeen in the future gives a negative value and false.
            interval = (interval - lastSeen) / 1000 / 60 / 60 / 24;
            if (interval > expirationDays)
                return true;
        }

        return false;
    }
}

/*
 * Turns durations, elapsed times, guest network lifetimes, speed test timestamps and time zone
 * offsets into display text. Each method chooses a string resource by the size of the value and
 * formats the number with the default locale. Most methods keep no state and truncate to the
 * largest fitting unit. The time zone list is built once by getTimezones, cached in a static field
 * and then reused by the name lookup.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    private static final SimpleDateFormat MONTH_DATE_SDF = new SimpleDateFormat("MMMM dd", Locale.US);
    /**
     * The default locale is read once when the class loads, so later locale changes don't reach
     * this formatter.
     */
    private static final SimpleDateFormat SPEED_TEST_SDF = new SimpleDateFormat("MMM dd, yyyy 'at' h:mm aa", Locale.getDefault());

    /**
     * Sign, then zero-padded hours and minutes, for example "GMT+05:30".
     */
    private static final String GMT_FORMAT = "GMT%s%02d:%02d";
    /**
     * Null until the first getTimezones call builds and sorts it.
     */
    private static List<Pair<String, String>> sTimeZones = null;

    public enum Range {
        TODAY,
        YESTERDAY,
        LAST_WEEK,
        LAST_MONTH
    }

    @NonNull
    public static String getFriendlyDateString(@NonNull Context context, @NonNull Range range) {

        switch (range) {

            case TODAY:
                return context.getString(R.string.today);
            case YESTERDAY:
                return context.getString(R.string.yesterday);
            case LAST_WEEK:
                return context.getString(R.string.device_details_usage_last_week);
            case LAST_MONTH:
                return context.getString(R.string.device_details_usage_last_30_days);
        }
        // Reached only for a constant not handled above; a null range throws NullPointerException
        // at the switch instead.
        throw new IllegalArgumentException("Un-supported range: " + range);
    }

    @NonNull
    public static String getTimeUsageFormattedString(@NonNull Context context, long seconds) {
        // Splits the total into whole days, hours, minutes and seconds, each taken from what the
        // larger units leave, and only the largest nonzero unit is shown: 90061 s splits into 1 d,
        // 1 h, 1 min and 1 s and reads as 1 day, while 3700 s reads as 1 hour.
        long days = TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds - TimeUnit.DAYS.toSeconds(days));
        long minutes = TimeUnit.SECONDS.toMinutes(seconds - (TimeUnit.DAYS.toSeconds(days) + TimeUnit.HOURS.toSeconds(hours)));
        long secs = seconds - (TimeUnit.DAYS.toSeconds(days) + TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes));

        // Convert to the most relevant info
        if (days > 0) {
            return String.format(Locale.getDefault(), context.getString(R.string.time_usage_format_days), days);
        } else if (hours > 0) {
            return String.format(Locale.getDefault(), context.getString(R.string.time_usage_format_hours), hours);
        } else if (minutes > 0) {
            return String.format(Locale.getDefault(), context.getString(R.string.time_usage_format_minutes), minutes);
        }

        // Reached when days, hours and minutes are all zero or less; for example, 45 s gives 45
        // and -5 s gives -5.
        return String.format(Locale.getDefault(), context.getString(R.string.time_usage_format_seconds), secs);
    }

    @NonNull
    public static String getTimeRemainingFormattedStringForHome(
            @NonNull Context context, long seconds) {
        // Minutes and seconds below one hour, hours and minutes otherwise.
        int formatResId;
        long amount1;
        long amount2;
        // Below one hour this gives whole minutes plus leftover seconds, dropping the seconds part
        // when it is zero: 150 s gives 2 and 30, while 120 s gives the minutes-only text with 2.
        if (isLessThanAnHour(TimeUnit.SECONDS.toMillis(seconds))) {
            amount1 = TimeUnit.SECONDS.toMinutes(seconds);
            amount2 = seconds -
                    (TimeUnit.MINUTES.toSeconds(amount1));
            if (amount2 == 0) {
                return String.format(Locale.getDefault(),
                                     context.getString(R.string.time_remain_format_m),
                                     amount1);
            }
            formatResId = R.string.time_remain_format_ms;
        } else {
            // One hour or more gives hours plus leftover minutes and drops the seconds: 5400 s
            // gives 1 and 30, and exactly 3600 s gives 1 and 0.
            formatResId = R.string.time_remain_format_hm;
            amount1 = TimeUnit.SECONDS.toHours(seconds);
            amount2 = TimeUnit.SECONDS.toMinutes(
                    seconds -
                            (TimeUnit.HOURS.toSeconds(amount1)));
        }
        return String.format(Locale.getDefault(),
                             context.getString(formatResId),
                             amount1,
                             amount2);
    }

    @NonNull
    public static String getTimeRemainingFormattedString(@NonNull Context context, long millis) {
        // Minutes and seconds below one hour, hours and minutes otherwise.
        int formatResId;
        long amount1;
        long amount2;
        // Same split as the home variant, but from milliseconds and without the minutes-only case;
        // sub-second remainders are truncated, so 90500 ms gives 1 and 30.
        if (isLessThanAnHour(millis)) {
            amount1 = TimeUnit.MILLISECONDS.toMinutes(millis);
            amount2 = TimeUnit.MILLISECONDS.toSeconds(
                    millis - (TimeUnit.MINUTES.toMillis(amount1)));
            formatResId = R.string.time_usage_format_ms;
        } else {
            formatResId = R.string.time_usage_format_hm;
            amount1 = TimeUnit.MILLISECONDS.toHours(millis);
            amount2 = TimeUnit.MILLISECONDS.toMinutes(
                    millis - (TimeUnit.HOURS.toMillis(amount1)));
        }
        return String.format(Locale.getDefault(),
                             context.getString(formatResId),
                             amount1,
                             amount2);
    }

    private static boolean isLessThanAnHour(long millis) {
        // toHours truncates, so any value under 3,600,000 ms, negatives included, counts as under
        // an hour.
        return TimeUnit.MILLISECONDS.toHours(millis) < 1;
    }

    public static String getUserFriendlyGuestNetwork(@NonNull Context context, GuestNetwork guestNetwork) {
        String retTime = "";
        // A null network yields an empty string rather than throwing.
        if (guestNetwork == null) {
            return retTime;
        }
        if (guestNetwork.isUnlimited()) {
            retTime = context.getString(R.string.guest_access_duration_unlimited);
        } else {
            long time;

            // An enabled network counts down to its expiry time, and the difference goes negative
            // once that time has passed; a disabled network shows its configured duration, which
            // is stored in minutes.
            if(guestNetwork.isEnabled.get()) {
                Date currTime = new Date();
                time = guestNetwork.expireTime.get().getTime() - currTime.getTime();
            } else {
                time = TimeUnit.MINUTES.toMillis(guestNetwork.duration.get());
            }
            // These are whole totals, not remainders: 26 h gives days 1 and hours 26, and only the
            // value matching the branch below is used.
            long days = TimeUnit.MILLISECONDS.toDays(time);
            long hours = TimeUnit.MILLISECONDS.toHours(time);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);

            int strRes;
            long num = 1;

            // Thresholds are strict, so exactly 24 h falls to the hours text with 24 and exactly 1
            // h to the minutes text with 60; a minute or less, including an expired time, shows
            // the single-minute text with 1.
            if (time > TimeUnit.DAYS.toMillis(1)) {
                strRes = R.string.guest_network_days;
                num = days;
            } else if (time > TimeUnit.HOURS.toMillis(1)) {
                strRes = R.string.guest_network_hours;
                num = hours;
            }else if (time > TimeUnit.MINUTES.toMillis(1)) {
                strRes = R.string.guest_network_mins;
                num = minutes;
            } else {
                strRes = R.string.guest_network_min;
                num = 1;
            }
            retTime = String.format(Locale.getDefault(), context.getString(strRes), num);
        }
        return retTime;
    }

    static String getUserFriendlyPastTimeString(@NonNull Context context, Date lastUsedTime) {
        // A null lastUsedTime throws NullPointerException here.
        long time = new Date().getTime() - lastUsedTime.getTime();
        int resid;

        long optionalNumber;

        // Thresholds are inclusive: 36 h gives the singular day text with 1, 90 min gives the
        // singular hour text with 1, and under 2 min gives the singular minute text with 0 or 1.
        if (time >= TimeUnit.DAYS.toMillis(2)) {
            resid = R.string.time_days_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toDays(time);
        } else if (time >= TimeUnit.HOURS.toMillis(24)) {
            resid = R.string.time_day_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toDays(time);
        } else if (time >= TimeUnit.HOURS.toMillis(2)) {
            resid = R.string.time_hours_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toHours(time);
        } else if (time >= TimeUnit.MINUTES.toMillis(60)) {
            resid = R.string.time_hour_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toHours(time);
        } else if (time >= TimeUnit.MINUTES.toMillis(2)) {
            resid = R.string.time_mins_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toMinutes(time);
        } else {
            resid = R.string.time_min_ago;
            optionalNumber = TimeUnit.MILLISECONDS.toMinutes(time);
        }
        // The count is passed as a String, so the resource placeholders must accept a string
        // argument such as %s.
        return String.format(Locale.getDefault(), context.getString(resid), String.valueOf(optionalNumber));
    }

    public static String getUserFriendlyTimeZoneNameFromTimeZoneId(String zoneId) {
        // Linear scan of the cached list; ids are compared after the renaming done while building
        // it, and null is returned when nothing matches.
        for (Pair<String, String> timeZone : getTimezones()) {
            if (timeZone.first.equals(zoneId)) {
                return timeZone.second;
            }
        }
        return null;
    }

    public static String getUserFriendlySpeedTestTimeStamp(@NonNull Context context, Date timeStamp) {
        return String.format(Locale.getDefault(),
                context.getString(R.string.network_speed_test_time_stamp), SPEED_TEST_SDF.format(timeStamp));
    }

    public static String offsetFormatted(TimeZone timeZone) {
        // The raw offset excludes daylight saving, and a zero offset takes the "-" sign; for
        // example, +19,800,000 ms gives 5 hours and 330 % 60 = 30 minutes, so "GMT+05:30".
        int mOffset = timeZone.getRawOffset();
        String sign = mOffset > 0 ? "+" : "-";
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, GMT_FORMAT, sign, TimeUnit.MILLISECONDS.toHours(Math.abs(mOffset)),
                TimeUnit.MILLISECONDS.toMinutes(Math.abs(mOffset)) % TimeUnit.HOURS.toMinutes(1));
    }

    /**
     * Built on the first call and returned as the same list afterwards, so all callers share it.
     */
    public static List<Pair<String, String>> getTimezones() {
        if (sTimeZones == null) {
            sTimeZones = new ArrayList<>();
            // Several zone ids share a display name; only the first id per name is kept.
            Set<String> names = new HashSet<>();

            // Display names come from the default locale. Zones whose name starts with "GMT" are
            // skipped, and each remaining name keeps the first id that produced it in
            // getAvailableIDs order.
            for (String id : TimeZone.getAvailableIDs()) {
                TimeZone timeZone = TimeZone.getTimeZone(id);
                String name = timeZone.getDisplayName();
                if (!names.contains(name) && !name.startsWith("GMT")) {
                    names.add(name);
                    // Replace some zone ids with other ids
                    if (id.equals("Australia/ACT") || id.equals("Australia/NSW")) {
                        id = "Australia/Sydney";
                    } else if (id.equals("Australia/LHI")) {
                        id = "Australia/Lord_Howe";
                    } else if (id.equals("Australia/North")){
                        id = "Australia/Darwin";
                    } else if (id.equals("Australia/Queensland")) {
                        id = "Australia/Brisbane";
                    } else if (id.equals("Australia/South")) {
                        id = "Australia/Adelaide";
                    } else if (id.equals("Australia/Tasmania")) {
                        id = "Australia/Hobart";
                    } else if (id.equals("Australia/Victoria")) {
                        id = "Australia/Melbourne";
                    } else if (id.equals("Australia/West")) {
                        id = "Australia/Perth";
                    } else if (id.equals("Asia/Calcutta")) {
                        id = "Asia/Kolkata";
                    } else if (id.equals("America/Bahia_Banderas")) {
                        id = "America/Winnipeg";
                    }
                    // The pair holds the possibly renamed id together with the display name read
                    // from the original id's zone.
                    sTimeZones.add(Pair.create(id, name));
                }
            }
            // Sorted by display name with String.compareTo, which is case sensitive.
            Collections.sort(sTimeZones, new Comparator<Pair<String, String>>() {
                @Override
                public int compare(Pair<String, String> lhs, Pair<String, String> rhs) {
                    return lhs.second.compareTo(rhs.second);
                }
            });
        }
        return sTimeZones;
    }

}

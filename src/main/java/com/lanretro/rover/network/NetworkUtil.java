/*
 * Static helpers that build the text shown on the network screens: date labels for a usage range,
 * byte totals and percentages, the SSID name to display, a coloured core-status line and a
 * coloured remaining-time line for a Qos. Both date helpers share one formatter, created at class
 * load with the default locale of that moment. The colour helpers first format a string resource
 * and then place ForegroundColorSpan ranges by character offsets, so they depend on where the
 * inserted word sits inside that resource.
 */
package com.lanretro.rover.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.bandwidth.DeviceUsageWrapper;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.Qos;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    private static final int HUNDRED_PERCENT = 100;

    /**
     * Shared by both date helpers; the pattern gives the full month name, a two-digit day and a
     * four-digit year in the locale that was current when the class loaded.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale
            .getDefault());

    /**
     * Package-private and used by NetworkSettingItem for the bandwidth subtitle; the today word
     * and the formatted date fill the two placeholders of bandwidth_date_string.
     */
    static String getStringTodayFull(Context context) {
        final Calendar cal = Calendar.getInstance(Locale.getDefault());
        final String todayWord = context.getResources().getString(R.string.today);
        return context.getResources().getString(R.string.bandwidth_date_string, todayWord,
                format.format(cal.getTime()));

    }

    private static String getStringYesterdayFull(Context context) {
        final Calendar cal = Calendar.getInstance(Locale.getDefault());
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        final String todayWord = context.getResources().getString(R.string.yesterday);
        return context.getResources().getString(R.string.bandwidth_date_string, todayWord, format
                .format(cal.getTime()));
    }

    /**
     * Only TODAY and YESTERDAY include a calendar date; the week and month ranges map to fixed
     * strings, and any other constant throws IllegalArgumentException.
     */
    public static String getStringOfRange(Context context, NetworkManager.UsageRange usageRange) {
        switch (usageRange) {
            case TODAY:
                return getStringTodayFull(context);
            case YESTERDAY:
                return getStringYesterdayFull(context);
            case LAST_WEEK:
                return context.getString(R.string.last_7_days);
            case LAST_MONTH:
                return context.getString(R.string.last_30_days);
            default:
                throw new IllegalArgumentException("Illegal range: " + usageRange);
        }
    }

    public static String getUserFriendlyByteUnit(Context context, long rawValue) {
        // Delegates to the platform Formatter, which chooses the unit and decimal places from the
        // byte count and the context's locale.
        return Formatter.formatFileSize(context, rawValue);
    }

    /**
     * A null or empty list gives 0; each user's usage is added without a null check on getUsage().
     */
    public static long getTotalByteFromUsers(List<SimpleUser> user) {
        long value = 0;
        if (user != null && user.size() > 0) {
            for (SimpleUser device : user) {
                value += device.getUsage().getUsage();
            }
        }
        return value;
    }

    /**
     * A null or empty list gives 0; otherwise the result is the sum of each wrapper's device
     * usage.
     */
    public static long getTotalByteFromDevices(List<DeviceUsageWrapper> device) {
        long value = 0;
        if (device != null && device.size() > 0) {
            for (DeviceUsageWrapper deviceUsageWrapper : device) {
                value += deviceUsageWrapper.getDeviceUsage();
            }
        }
        return value;
    }

    /**
     * A null list gives 0, and pairs whose Usage is null are skipped rather than counted.
     */
    public static <T> long getTotalByte(List<Pair<T, Usage>> data) {
        if (data == null) {
            return 0;
        }
        long value = 0;
        for (Pair<T, Usage> t : data) {
            if (t.second != null) {
                value += t.second.getUsage();
            }
        }
        return value;
    }

    /**
     * A valid value lies between 0 and max inclusive; anything else throws
     * IllegalArgumentException.
     */
    public static int getPercentage(long value, long max) {
        // A max below 1 yields 0.
        if (max < 1) {
            return 0;
        }
        if (value <= -1 || value > max) {
            throw new IllegalArgumentException("Incorrect value: Usage: " + value + ", max: " +
                    max);
        } else {
            // The multiplication comes before the division and the cast truncates: value 250 with
            // max 1000 gives 25000 / 1000 = 25, and 999 with max 1000 gives 99, so a value below
            // max never rounds up to 100.
            return (int) (value * HUNDRED_PERCENT / max);
        }
    }

    /**
     * The scale used by getPercentage, so a value equal to max reports this number.
     */
    public static int getPercentMax() {
        return HUNDRED_PERCENT;
    }

    /**
     * A null list gives an empty string, and a single-entry list gives that entry's name whatever
     * its frequency.
     */
    public static String getSSIDName(List<SSID> ssids) {
        if (ssids == null || ssids.size() == 1) {
            return ssids == null ? "" : ssids.get(0).getName();
        } else {
            // With several SSIDs, pick the one whose wifi frequency is 1
            for (SSID ssid : ssids) {
                // Returns the first SSID whose frequency equals SSID.WIFI_FREQUENCY_2DOT4_GHZ; an
                // empty list, or one with no such entry, gives an empty string.
                if (ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ) {
                    return ssid.getName();
                }
            }
        }
        return "";
    }

    public static SpannableStringBuilder createCoreStatusString(Context context, NortonCoreOnlineStatus nortonCoreOnlineStatus) {
        final String coreStatus;
        final int color;
        // A null status is logged and shown as offline in red.
        if (nortonCoreOnlineStatus == null) {
            RoverLog.e(TAG, "core status is null");
            coreStatus = context.getResources().getString(R.string.network_core_offline);
            color = R.color.network_status_color_red;
        } else {
            switch (nortonCoreOnlineStatus.getOnlineStatus()) {
                case ONLINE:
                    coreStatus = context.getResources().getString(R.string.network_core_online);
                    color = R.color.network_green;
                    break;
                case PENDING:
                    coreStatus = context.getResources().getString(R.string.network_core_pending);
                    color = R.color.network_status_color_pending;
                    break;
                // Any status other than ONLINE and PENDING is shown as offline in red.
                default:
                    coreStatus = context.getResources().getString(R.string.network_core_offline);
                    color = R.color.network_status_color_red;
                    break;
            }
        }
        final String extraWord = context.getResources().getString(R.string.network_core_status, coreStatus);
        final int length = extraWord.length();
        // The span covers the last coreStatus.length() characters, so the status word must come at
        // the end of the formatted resource. For example, a 14-character result with a 6-character
        // word gives a span from 8 to 14.
        final int keywordBegin = length - coreStatus.length();
        final int keywordEnd = length;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(extraWord);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take on the status colour.
        spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), color, null)), keywordBegin, keywordEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Returns null for an expired Qos; otherwise DateUtil formats the milliseconds from now until
     * the Qos end time.
     */
    @Nullable
    public static String createRemainingStringTitle(@NonNull Context context, @NonNull Qos qos) {
        if (qos.expired()) {
            return null;
        } else {
            Calendar currentCal = Calendar.getInstance();
            return DateUtil.getTimeRemainingFormattedString(context, qos.getEndTime().getTimeInMillis() - currentCal.getTimeInMillis());
        }
    }

    @Nullable
    static SpannableStringBuilder createRemainingString(@NonNull Context context, @NonNull Qos qos) {
        // A null result tells NetworkSettingItem to fall back to its title-only layout.
        if (qos.expired()) {
            return null;
        } else {
            String timeRemaining = createRemainingStringTitle(context, qos);
            String format = String.format(Locale.getDefault(), context.getString(R.string.network_qos_remaining), timeRemaining);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(format);

            ForegroundColorSpan grey = new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.network_grey_text_color, null));
            ForegroundColorSpan green = new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.network_remaining_text, null));
            // The grey span covers the first timeRemaining.length() characters and the green span
            // covers the rest, which assumes network_qos_remaining puts the time first. For
            // example, a 2-character time in a 12-character string gives grey from 0 to 2 and
            // green from 2 to 12.
            spannableString.setSpan(grey, 0, timeRemaining.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(green, timeRemaining.length(), format.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }
}

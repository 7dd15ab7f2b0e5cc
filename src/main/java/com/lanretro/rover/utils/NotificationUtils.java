/*
 * Converts server creation timestamps, read in a fixed day-month-year pattern in GMT, into Date
 * values and then into localized date-and-time text, and registers the app's notification channel.
 * The String path goes through createdOn2Date and then the private Date formatter, while the long
 * overload skips parsing. The private constructor throws, so the class is only used through its
 * static methods.
 */
package com.lanretro.rover.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm:ss:SSSSSSS";

    /**
     * The server returns timestamps in GMT
     */
    private static final String SERVER_TIME_ZONE = "GMT";

    private NotificationUtils() {
        throw new AssertionError();
    }

    public static Date createdOn2Date(String createdOn) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(SERVER_TIME_ZONE));
        ParsePosition pos = new ParsePosition(0);
        Date date = sdf.parse(createdOn, pos);
        // With a ParsePosition, parse returns null instead of throwing, so the exception is built
        // here with the index where parsing failed; text after the parsed fraction is ignored.
        if (date == null) {
            throw new ParseException("Unparseable date: \"" + createdOn + "\"", pos.getErrorIndex());
        }
        // The fraction is in units of 100 ns, but SimpleDateFormat reads it as milliseconds.
        String fraction = createdOn.substring(createdOn.lastIndexOf(':', pos.getIndex() - 1) + 1, pos.getIndex());
        long ticks = Long.parseLong(fraction);
        // Removes the misread amount and adds it back as whole milliseconds. For example, a
        // fraction of 1234567 was added as 1234567 ms, and 1234567 - 1234567 + 1234567 / 10000
        // leaves 123 ms.
        return new Date(date.getTime() - ticks + ticks / 10000);
    }

    /**
     * Returns null, after logging, when the text does not match the pattern.
     */
    public static String getDescriptiveTime(@NonNull Context context, String createdOn) {
        try {
            return getDescriptiveTime(context, createdOn2Date(createdOn));
        } catch (ParseException e) {
            RoverLog.e(TAG, "getDescriptiveTime() failed: " + e.getMessage());
            return null;
        }
    }

    public static String getDescriptiveTime(@NonNull Context context, long millis) {
        return getDescriptiveTime(context, new Date(millis));
    }

    private static String getDescriptiveTime(@NonNull Context context, Date date) {
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE);
    }

    public static void addNotificationChannel(@NonNull Context context, NotificationManager notificationManager) {
        // Channels exist only from Android O on, so older versions skip this. Creating a channel
        // whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final CharSequence name = context.getString(R.string.notifications_channel);
            final String description = context.getString(R.string.notifications_channel_description);
            final String id = "com.lanretro.core.notifications_channel_id";
            final NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}

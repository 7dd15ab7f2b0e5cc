/*
 * Runs DateUtil's formatters on a Robolectric application context and compares their texts with
 * fixed expectations. Inputs are either plain second or millisecond counts or dates built from the
 * current clock, so the time-based cases hold whenever the test runs. Nothing is shared between
 * the tests except the context.
 */
package com.lanretro.rover.utils;

import android.app.Application;
import android.content.Context;

import com.lanretro.rover.settings.guestaccess.GuestNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * DateUtil's time texts: usage shows only its largest unit, remaining time switches from minutes
 * and seconds to hours and minutes at one hour, the guest network's time left uses strict unit
 * boundaries (exactly one day is 24 hours), past times pick singular or plural by threshold, and
 * time zones show their raw offset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    /**
     * The Robolectric application supplies the string resources the formatters read; the unlimited
     * guest case compares against one of them directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void usageAndRemainingTimeTexts() {
        // 90061 s is 86400 + 3600 + 60 + 1, one day, hour, minute and second, and only "1 d" is
        // shown. 7300 s is 2 h plus 100 s and gives "2 h". Zero falls through to the seconds unit.
        assertEquals("1 d", DateUtil.getTimeUsageFormattedString(context, 90061));
        assertEquals("2 h", DateUtil.getTimeUsageFormattedString(context, 7300));
        assertEquals("0 s", DateUtil.getTimeUsageFormattedString(context, 0));

        // This variant takes seconds: 120 drops its zero seconds, 3599 shows both parts, and from
        // 3600 on hours and minutes are shown, keeping a zero minute.
        assertEquals("2m", DateUtil.getTimeRemainingFormattedStringForHome(context, 120));
        assertEquals("59m 59s", DateUtil.getTimeRemainingFormattedStringForHome(context, 3599));
        assertEquals("1h 0m", DateUtil.getTimeRemainingFormattedStringForHome(context, 3600));
        // This variant takes milliseconds: 125000 ms is 125 s, or 2m 5s, and 5400000 ms is 90
        // minutes, or 1h 30m.
        assertEquals("2m 5s", DateUtil.getTimeRemainingFormattedString(context, 125000));
        assertEquals("1h 30m", DateUtil.getTimeRemainingFormattedString(context, 5400000));
    }

    @Test
    public void guestNetworkTimeLeftUsesStrictBoundaries() {
        // Durations are given in minutes: one day is 1440, and it must read as 24 hours, not 1
        // day.
        GuestNetwork oneDay = new GuestNetwork(false, "guest", "secret12", new Date(), TimeUnit.DAYS.toMinutes(1));
        GuestNetwork week = new GuestNetwork(false, "guest", "secret12", new Date(), TimeUnit.DAYS.toMinutes(7));
        // A null date with a duration of -1 must give the unlimited text.
        GuestNetwork unlimited = new GuestNetwork(false, "guest", "secret12", null, -1);
        // The extra 30 seconds keep the time left above two whole hours while the test runs, so
        // the floor stays at 2.
        Date inTwoHours = new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2) + 30000);
        GuestNetwork running = new GuestNetwork(true, "guest", "secret12", inTwoHours, 180);

        assertEquals("24 hours left", DateUtil.getUserFriendlyGuestNetwork(context, oneDay));
        assertEquals("7 days left", DateUtil.getUserFriendlyGuestNetwork(context, week));
        assertEquals("2 hours left", DateUtil.getUserFriendlyGuestNetwork(context, running));
        assertEquals(context.getString(com.lanretro.rover.R.string.guest_access_duration_unlimited),
                DateUtil.getUserFriendlyGuestNetwork(context, unlimited));
    }

    @Test
    public void pastTimeAndOffsets() {
        // One clock reading serves all four cases: 73 h floors to 3 days, 30 h to the singular "1
        // day", 90 minutes to "1 hour", and 5 minutes 1 second to 5 minutes.
        long now = System.currentTimeMillis();
        assertEquals("3 days ago", DateUtil.getUserFriendlyPastTimeString(context, new Date(now - TimeUnit.HOURS.toMillis(73))));
        assertEquals("1 day ago", DateUtil.getUserFriendlyPastTimeString(context, new Date(now - TimeUnit.HOURS.toMillis(30))));
        assertEquals("1 hour ago", DateUtil.getUserFriendlyPastTimeString(context, new Date(now - TimeUnit.MINUTES.toMillis(90))));
        assertEquals("5 mins ago", DateUtil.getUserFriendlyPastTimeString(context, new Date(now - TimeUnit.MINUTES.toMillis(5) - 1000)));

        // Half-hour zones check that minutes are printed and signs kept: St. John's is 3:30 behind
        // GMT and Kolkata 5:30 ahead.
        assertEquals("GMT-03:30", DateUtil.offsetFormatted(TimeZone.getTimeZone("America/St_Johns")));
        assertEquals("GMT+05:30", DateUtil.offsetFormatted(TimeZone.getTimeZone("Asia/Kolkata")));
    }
}

package com.lanretro.rover.people.bedtime;

import android.content.Context;

import com.lanretro.rover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The bedtime rules the people screens apply to the user's 24 hour "from"/"to" values, with the
 * app's own start and end arrays: a stored time shows as its 12 hour entry and a picked entry is
 * stored back as the same 24 hour value; missing or unlisted times fall back to the first entry,
 * which stores no time.
 */
@RunWith(RobolectricTestRunner.class)
public class BedtimeRulesTest {

    private BedTimeConverter start;
    private BedTimeConverter end;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        start = new BedTimeConverter(context.getResources().getStringArray(R.array.array_bedtime_start_values));
        end = new BedTimeConverter(context.getResources().getStringArray(R.array.array_bedtime_end_values));
    }

    @Test
    public void storedTimeShowsAsItsEntryAndPickedEntryStoresTheSameTime() throws Exception {
        int from = start.convert24HourBedTimeValueToIndexOrDefault("21:30");
        int to = end.convert24HourBedTimeValueToIndexOrDefault("07:00");

        assertEquals("9:30pm", start.convert24HourBedTimeValueToFriendlyValue("21:30"));
        assertEquals("7:00am", end.convert24HourBedTimeValueToFriendlyValue("07:00"));
        assertEquals("21:30", start.convertIndexTo24HourBedTimeValue(from));
        assertEquals("07:00", end.convertIndexTo24HourBedTimeValue(to));
    }

    @Test
    public void missingOrUnlistedTimeFallsBackToTheEntryWithoutTime() throws Exception {
        assertEquals(0, start.convert24HourBedTimeValueToIndexOrDefault(null));
        assertEquals(0, start.convert24HourBedTimeValueToIndexOrDefault(""));
        assertEquals(0, start.convert24HourBedTimeValueToIndexOrDefault("03:00"));
        assertEquals(0, end.convert24HourBedTimeValueToIndexOrDefault("not a time"));
        assertNull(start.convertIndexTo24HourBedTimeValue(0));
    }
}

package com.lanretro.rover.people.dailylimits;

import com.lanretro.rover.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The daily limit rules with the app's own limits array: limits step in half hours, a stored
 * number of minutes shows as the step it falls in (rounded down), a picked step is stored as its
 * minutes, and every limit up to a whole day has an entry.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyLimitRulesTest {

    private DailyTimeLimitsConverter converter;

    @Before
    public void setUp() {
        converter = new DailyTimeLimitsConverter(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.array_daily_time_limits));
    }

    @Test
    public void minutesShowAsTheirHalfHourStepAndStepsStoreTheirMinutes() {
        assertEquals("No limit", converter.convertDailyLimitToFriendlyString(0));
        assertEquals("1 hr 30 min", converter.convertDailyLimitToFriendlyString(90));
        assertEquals("1 hr", converter.convertDailyLimitToFriendlyString(89));
        assertEquals(4, converter.convertDailyTimeLimitValueToIndex(120));
        assertEquals(120, converter.convertDailyTimeLimitIndexToValue(4));
    }

    @Test
    public void everyLimitUpToAWholeDayHasAnEntry() {
        assertEquals("24 hrs", converter.convertDailyLimitToFriendlyString(24 * 60));
    }
}

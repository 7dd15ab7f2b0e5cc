package com.lanretro.rover.people.dailylimits;

import android.support.annotation.NonNull;

import com.lanretro.rover.utils.AssertUtil;

/**
 * Converts daily time limit integer value (in minutes) into
 * a user-friendly text which would be presented in People Daily Time Limits screen.
 */
public class DailyTimeLimitsConverter {
    private static final int HALF_HOUR_IN_MINUTES = 30;

    private final String[] dailyLimitsLookup;

    /**
     * @param dailyLimitsLookup Would be used for converting the integer values into user-friendly texts representation.
     */
    public DailyTimeLimitsConverter(@NonNull String[] dailyLimitsLookup) {
        this.dailyLimitsLookup = AssertUtil.assertNotNull(dailyLimitsLookup);
    }


    /**
     * Whole half hours, rounded down: 90 gives 3 and 89 gives 2. A null value fails when the
     * division unboxes it.
     */
    int convertDailyTimeLimitValueToIndex(@NonNull Integer dailyTimeLimitValue) {
        AssertUtil.assertNotNull(dailyTimeLimitValue);

        return dailyTimeLimitValue / HALF_HOUR_IN_MINUTES;
    }

    /**
     * Inverse for exact steps: index 3 gives 90 minutes.
     */
    int convertDailyTimeLimitIndexToValue(int dailyTimeLimitIndex) {
        return dailyTimeLimitIndex * HALF_HOUR_IN_MINUTES;
    }

    /**
     * @param dailyTimeLimitValue Daily time limit value in minutes.
     * @return String representing the provided daily time limit value. This would be a user-friendly text suitable for display to a user.
     */
    public String convertDailyLimitToFriendlyString(@NonNull Integer dailyTimeLimitValue) {
        // The index must fall inside the lookup. With n strings, minutes from 0 up to n*30-1 work;
        // anything else throws ArrayIndexOutOfBoundsException.
        int index = convertDailyTimeLimitValueToIndex(dailyTimeLimitValue);

        return dailyLimitsLookup[index];
    }
}

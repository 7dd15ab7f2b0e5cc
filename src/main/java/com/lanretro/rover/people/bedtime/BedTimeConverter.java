package com.lanretro.rover.people.bedtime;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BedTimeConverter {
    /**
     * Locale.US keeps the AM/PM markers in English whatever the device locale, matching the
     * English strings in the array.
     */
    private static final SimpleDateFormat DATE_FORMAT_12_HOUR = new SimpleDateFormat("h:mma", Locale.US);
    private static final SimpleDateFormat DATE_FORMAT_24_HOUR = new SimpleDateFormat("HH:mm", Locale.US);

    private final List<String> bedTimesArray;

    public BedTimeConverter(@NonNull final String[] bedTimesArray) {
        // Index 0 is the entry with no time; the other entries must be lower case 12 hour times
        // such as "9:30pm".
        this.bedTimesArray = Arrays.asList(bedTimesArray);
    }

    @NonNull
    public String convert24HourBedTimeValueToFriendlyValue(@Nullable final String bedTimeValue) {
        final int index = convert24HourBedTimeValueToIndexOrDefault(bedTimeValue);

        // Null, empty, unparsable or unknown values all map to index 0, so this only needs the
        // array to have at least one entry.
        return bedTimesArray.get(index);
    }

    /**
     * The time format used internally is 24 hr time. This method returns the index of {@code bedTimesArray} that maps to the given user display time
     * Invalid or missing values will return 0
     *
     * @param time24HrString a String representing a time value in the 24 hr time format
     * @return the index of the {@code bedTimesArray} that maps to the given string
     */
    int convert24HourBedTimeValueToIndexOrDefault(@Nullable final String time24HrString) {
        int bedTimeIndex = 0;

        if (time24HrString != null && !time24HrString.isEmpty()) {
            try {
                bedTimeIndex = convert24HourBedTimeValueToIndex(time24HrString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // indexOf gives -1 when the formatted time is not in the array; that also falls back to
        // index 0.
        return (bedTimeIndex == -1 ? 0 : bedTimeIndex);
    }

    /**
     * Converts the given array index into a 24 hour representation of the same time
     *
     * @param intIndex the position within {@code bedTimesArray}
     * @return a String representing a time value in the 24 hr time format
     */
    String convertIndexTo24HourBedTimeValue(final int intIndex) throws ParseException {

        // Index 0 has no time value
        if (intIndex == 0) {
            // Callers must treat null as no bedtime being set.
            return null;
        }

        final String english12HrTime = bedTimesArray.get(intIndex);

        // Parsing accepts the lower case "pm" because SimpleDateFormat matches AM/PM markers
        // ignoring case; "9:30pm" gives "21:30".
        final Date date = DATE_FORMAT_12_HOUR.parse(english12HrTime);

        return DATE_FORMAT_24_HOUR.format(date);
    }

    /**
     * The time format used internally is 24 hr time. This method returns the index of {@code bedTimesArray} that maps to the given user display time
     *
     * @param bedTime24h a String representing a time value in the 24 hr time format
     * @return the index of the {@code bedTimesArray} that maps to the given string
     */
    private int convert24HourBedTimeValueToIndex(@NonNull String bedTime24h) throws ParseException {
        // parse the 24 hr time & re-serialize in the 12 hr display format
        final Date date = DATE_FORMAT_24_HOUR.parse(bedTime24h);
        final String userDisplayTime = DATE_FORMAT_12_HOUR.format(date);

        // The formatter writes "9:30PM" for "21:30", so it is lower-cased to match the array
        // entries.
        return bedTimesArray.indexOf(userDisplayTime.toLowerCase(Locale.US));
    }
}

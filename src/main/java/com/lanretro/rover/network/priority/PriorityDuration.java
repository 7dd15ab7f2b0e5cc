/*
 * Lists the priority durations offered on the duration screen, each with its length in minutes, a
 * label, an "add time" label and a view id; REMOVE stands for clearing the priority. The cached
 * values array lets fromInt map an ordinal back to its constant.
 */
package com.lanretro.rover.network.priority;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;

public enum PriorityDuration {
    ONE_H(60, R.string.priority_one_hour, R.string.priority_add_one_hour, R.id.priority_one_hour),
    TWO_H(60 * 2, R.string.priority_two_hours, R.string.priority_add_two_hours, R.id.priority_two_hours),
    SIX_H(60 * 6, R.string.priority_six_hours, R.string.priority_add_six_hours, R.id.priority_six_hours),
    ONE_D(60 * 24, R.string.priority_one_day, R.string.priority_add_one_day, R.id.priority_one_day),
    /**
     * REMOVE has no length (-1) and no addition text (0); because it is last, leaving it out of a
     * list does not shift the positions of the other constants.
     */
    REMOVE(-1, R.string.priority_remove_btn, 0, R.id.priority_remove);

    private final int mHours;
    private final @StringRes int mStringRes;
    private final @IdRes int mViewID;
    private final @StringRes int mAdditionStringRes;

    /**
     * Cached once, because values() returns a new array on each call; getStaticValues hands out
     * this shared array, so callers must not change it.
     */
    private final static PriorityDuration[] values = values();

    PriorityDuration(int time, @StringRes int stringRes, @StringRes int additionString, @IdRes int viewID) {
        mStringRes = stringRes;
        mHours = time;
        mViewID = viewID;
        mAdditionStringRes = additionString;
    }

    public
    @StringRes
    int getStringRes() {
        return mStringRes;
    }

    public int getMins(){
        // Returns the first constructor argument, a count of minutes: ONE_D gives 60 * 24 = 1440.
        return mHours;
    }

    public
    @StringRes
    int getAdditionStringRes() {
        return mAdditionStringRes;
    }

    public
    @IdRes
    int getViewID() { return mViewID; }

    public static PriorityDuration[] getStaticValues() {
        return values;
    }
    public static PriorityDuration fromInt(int valueToCheck) {
        // Accepts 0 to length - 1 only; with five constants, fromInt(4) is REMOVE, and fromInt(5)
        // or fromInt(-1) throws.
        if (valueToCheck > -1 && valueToCheck < values.length) {
            return values[valueToCheck];
        }

        throw new IllegalArgumentException("Illegal enum value for enum: " +
                PriorityDuration.class.getSimpleName() + ": " + valueToCheck);
    }

    public static int getCount() {
        return values.length;
    }
}

/*
 * Orders RestoreHistory entries by getModifiedOn, largest first. For values 200 and 100, compare
 * returns -1, so 200 sorts ahead; equal values return 0.
 */
package com.lanretro.rover.onboarding.util;

import com.lanretro.roverrouter.model.RestoreHistory;

import java.util.Comparator;

public class RestoreHistoryComparator implements Comparator<RestoreHistory> {
    @Override
    public int compare(RestoreHistory lhs, RestoreHistory rhs) {
        if (lhs.getModifiedOn() > rhs.getModifiedOn()) {
            return -1;
        } else if (lhs.getModifiedOn() < rhs.getModifiedOn()) {
            return 1;
        }
        return 0;
    }
}

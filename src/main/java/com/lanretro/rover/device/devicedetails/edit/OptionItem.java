package com.lanretro.rover.device.devicedetails.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds all values for a given device edit option: a value displayed in UI, an optional
 * icon value and a DB value.
 * <p>
 * Two options are equal when their DB values match, ignoring case.
 */
public class OptionItem {

    private final String mUiValue;
    private final String mDbValue;
    private final String mIconValue;


    /**
     * The UI value is shown to the user and the DB value is what is compared. The icon may be
     * null.
     */
    public OptionItem(@NonNull String uiValue, @Nullable String iconValue, @NonNull String dbValue) {
        mUiValue = uiValue;
        mIconValue = iconValue;
        mDbValue = dbValue;
    }

    public String getUiValue() {
        return mUiValue;
    }

    public String getDbValue() {
        return mDbValue;
    }

    public String getIconValue() {
        return mIconValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OptionItem)) {
            return false;
        }
        // Lowercases both DB values, so "Phone" equals "phone". Both DB values must be non-null or
        // this throws.
        return mDbValue.toLowerCase().equals(((OptionItem) o).mDbValue.toLowerCase());
    }
}

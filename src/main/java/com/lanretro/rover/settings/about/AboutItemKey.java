/*
 * Rows of the About list in display order, each with a title resource and a header flag. intToKey
 * maps a list position to its key, with FIRMWARE at 0 and OPEN_SOURCE_LICENSE at 4.
 */
package com.lanretro.rover.settings.about;

import android.content.Context;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;

public enum AboutItemKey {

    FIRMWARE(R.string.d_firmware_version, false),

    TERMS_AND_CONDITIONS(R.string.about_terms_and_conditions, false),

    PRIVACY_POLICY(R.string.about_privacy_policy, false),

    AS_PARENT(R.string.about_your_rights_as_the_parent, false),

    OPEN_SOURCE_LICENSE(R.string.about_open_source_licenses, false);

    /**
     * Keep track of number of items.
     */
    public static int getCount() { return sVALUES.length; }

    AboutItemKey(@StringRes int titleRes, boolean isHeader) {
        mTitleRes = titleRes;
        mIsHeader = isHeader;
    }

    public static AboutItemKey intToKey(int position) {
        // Valid positions are 0 to getCount() - 1, here 0 to 4; any other value throws.
        if (position <= -1 || position >= sVALUES.length) {
            throw new IllegalArgumentException("Unsupported item index: " + position);
        }
        return sVALUES[position];
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    public String getTitle(Context context) {
        // Resolved through the given context on each call, so the text follows that context's
        // current resources and locale.
        return context.getResources().getString(mTitleRes);
    }

    /**
     * Keep track of number of values (or items) in the enum
     */
    private static final AboutItemKey[] sVALUES = values();

    private int mTitleRes;
    private final boolean mIsHeader;
}

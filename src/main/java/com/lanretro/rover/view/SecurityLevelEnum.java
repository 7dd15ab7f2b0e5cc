/*
 * Maps a numeric security score to a display level, each carrying a color resource and a label
 * string resource. fromScore checks the two special expiry codes first, then walks ascending
 * thresholds to pick the level. The three levels without a label hold string resource 0, so their
 * labels must not be looked up.
 */
package com.lanretro.rover.view;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.roverrouter.model.SecurityScore;

public enum SecurityLevelEnum {

    EXCELLENT(R.color.security_score_excellent,
            R.string.security_score_excellent),
    GOOD(R.color.security_score_good,
            R.string.security_score_good),
    FAIR(R.color.security_score_fair,
            R.string.security_score_fair),
    CRITICAL(R.color.security_score_critical,
            R.string.security_score_critical),
    NO_DATA(R.color.gray_light_50_percent,
            0),
    EXPIRED_RECENTLY(R.color.red01,
            0),
    EXPIRED(R.color.grey8,
            0),
    ;

    @ColorRes
    private final int mColorRes;
    @StringRes
    private final int mStringRes;

    /**
     * Thresholds read by fromScore; the comparisons, not the names, set the ranges.
     */
    public static int EXPIRED_SCORE = -555;
    public static int EXPIRED_RECENTLY_SCORE = -556;
    public static int NO_DATA_SCORE = 0;
    public static int CRITICAL_SCORE = 100;
    public static int FAIR_SCORE = 300;
    public static int GOOD_SCORE = 450;
    public static int EXCELLENT_SCORE = 500;

    SecurityLevelEnum(@ColorRes int colorRes,
                      @StringRes int stringRes) {
        mColorRes = colorRes;
        mStringRes = stringRes;
    }

    @ColorRes
    public int getColorRes() {
        return mColorRes;
    }

    @StringRes
    public int getStringRes() {
        return mStringRes;
    }

    /**
     * For example, -556 gives EXPIRED_RECENTLY and -555 gives EXPIRED, while any other negative
     * gives NO_DATA. From 0 to 99 gives CRITICAL, 100 to 299 FAIR, 300 to 449 GOOD and 450 to 500
     * EXCELLENT. Any score above 500 throws.
     */
    public static SecurityLevelEnum fromScore(SecurityScore score) {
        Integer scoreValue = score.getScore();
        // The exact expiry codes are negative, so they must be matched before the general negative
        // check would take them as NO_DATA.
        if (scoreValue == EXPIRED_RECENTLY_SCORE) {
            return EXPIRED_RECENTLY;
        } else if (scoreValue == EXPIRED_SCORE) {
            return EXPIRED;
        } else if (scoreValue < NO_DATA_SCORE) {
            return NO_DATA;
        } else if (scoreValue < CRITICAL_SCORE) {
            return CRITICAL;
        } else if (scoreValue < FAIR_SCORE) {
            return FAIR;
        } else if (scoreValue < GOOD_SCORE) {
            return GOOD;
        } else if (scoreValue <= EXCELLENT_SCORE) {
            return EXCELLENT;
        }
        throw new IllegalArgumentException("Unexpected score: " + scoreValue);
    }

}

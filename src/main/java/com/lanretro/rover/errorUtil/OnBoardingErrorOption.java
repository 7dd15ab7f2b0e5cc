/*
 * Immutable description of one row in an error options list: a title and subtitle string resource,
 * a row type, an optional help type, a divider flag and an index. Static factories build the TITLE
 * rows for the separate error screens, and the shorter constructors fill unused fields with -1 or
 * null before delegating to the full constructor. Row kinds can be stored as an int and turned
 * back into a constant with OptionType.fromInt.
 */
package com.lanretro.rover.errorUtil;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpType;

public class OnBoardingErrorOption {
    static final String RETRY = "RETRY";

    /**
     * Option type
     */
    public enum OptionType {
        TITLE,
        STEP,
        TRY_AGAIN,
        PPPoE,
        STATIC_IP,
        GET_HELP;

        /**
         * Cached because values() builds a new array on each call.
         */
        private static final OptionType[] values = values();

        /**
         * Maps an ordinal back to its constant, e.g. 5 gives GET_HELP; anything below 0 or at
         * least the count of six, such as 6, throws IllegalArgumentException.
         */
        public static OptionType fromInt(int x) {
            if (x > -1 && x < values.length) {
                return values[x];
            }
            throw new IllegalArgumentException("Illegal index value: " + x + " for enum "
                    + OptionType.class.getSimpleName());
        }
    }

    @StringRes
    private final int mTitle;
    /**
     * Holds -1 when the row was built without a subtitle.
     */
    @StringRes
    private final int mSubtitle;
    private final OptionType mType;
    private final HelpType mHelpType;
    private final boolean mHasDivider;
    private final int mIndex;

    /**
     * Unlike the other title factories, this one shows a divider.
     */
    public static OnBoardingErrorOption createInternetConnectionErrorTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_no_ip_address_assigned_title,
                R.string.error_unable_to_setup_core, OptionType.TITLE, true);
    }

    public static OnBoardingErrorOption createCannotConnectCoreRestartTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_setup_error_title,
                R.string.onboarding_restart_norton_core_setup_error_description, OptionType.TITLE, false);
    }

    public static OnBoardingErrorOption createRestartCoreTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_title,
                R.string.onboarding_restart_norton_core_cannot_setup_description, OptionType.TITLE, false);
    }

    public static OnBoardingErrorOption createAmberCoreTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_restart_norton_core_no_devices_found_title,
                R.string.onboarding_restart_norton_core_amber, OptionType.TITLE, false);
    }

    public static OnBoardingErrorOption createConnectionErrorTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_cloud_connection_error_title,
                R.string.onboarding_cloud_connection_error_description, OptionType.TITLE, false);
    }

    public static OnBoardingErrorOption createWanNotConnectedTitleItem() {
        return new OnBoardingErrorOption(R.string.onboarding_wan_not_connected_error_title,
                R.string.onboarding_wan_not_connected_error_description, OptionType.TITLE, false);
    }

    /**
     * STEP row with only a title and a position; the subtitle is -1, with no help type and no
     * divider.
     */
    public OnBoardingErrorOption(@StringRes int title, int index) {
        this(-1, title, OptionType.STEP, null, false, index);
    }

    /**
     * Row without a subtitle or index, both left at -1.
     */
    public OnBoardingErrorOption(@StringRes int title, OptionType optionType, boolean hasDivider) {
        this(title, -1, optionType, null, hasDivider, -1);
    }

    public OnBoardingErrorOption(@StringRes int title, @StringRes int subTitle, OptionType optionType, boolean hasDivider) {
        this(title, subTitle, optionType, null, hasDivider, -1);
    }

    /**
     * The last argument is stored as the index that getIndex returns.
     */
    public OnBoardingErrorOption(@StringRes int title, @StringRes int subTitle, OptionType optionType, HelpType helpType, boolean hasDivider, int id) {
        mTitle = title;
        mSubtitle = subTitle;
        mType = optionType;
        mHelpType = helpType;
        mHasDivider = hasDivider;
        mIndex = id;
    }

    public OptionType getType() {
        return mType;
    }

    @StringRes
    public int getSubtitle() {
        return mSubtitle;
    }

    @StringRes
    public int getTitle() {
        return mTitle;
    }

    public HelpType getHelpType() {
        return mHelpType;
    }

    public boolean hasDivider() {
        return mHasDivider;
    }

    public int getIndex() {
        return mIndex;
    }

}

/*
 * Lists the notification settings rows in display order, each with a title string resource and the
 * subtype that picks its row holder. fromInt and getItemCount read the license state from
 * LicenseManager on every call and pick a window of the 15 entries. A valid license uses all but
 * the last entry. An expired license uses the first 6 or the last 9, depending on push state.
 * Indexes outside the window throw IllegalArgumentException.
 */
package com.lanretro.rover.settings.notifications;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.LicenseManager;

/**
 * Definitions of the notification settings types. Some can display as info or switcher, some cannot.
 */
public enum NotificationSettingType
{
    ALLOW_PUSH_NOTIF(R.string.notifications_allow_push_notifications, NotificationSettingSubtype.SWITCH),

    ROUTER_AND_NETWORK(R.string.notifications_router_and_network, NotificationSettingSubtype.TITLE),
    RN_ROUTER_AND_DEVICE_STATUS(R.string.notifications_router_and_device_status, NotificationSettingSubtype.SWITCH),
    RN_FIRMWARE_UPDATES(R.string.notifications_firmware_updates, NotificationSettingSubtype.SWITCH),
    RN_SETTINGS_CHANGES(R.string.notifications_rn_settings_changes, NotificationSettingSubtype.SWITCH),

    PARENTAL_CONTROLS(R.string.notifications_parental_controls, NotificationSettingSubtype.TITLE),
    PC_BED_TIME_LIMIT(R.string.notifications_bedtime_limit, NotificationSettingSubtype.SWITCH),
    PC_DAILY_TIME_LIMIT(R.string.notifications_daily_time_limit, NotificationSettingSubtype.SWITCH),
    PC_SETTINGS_CHANGES(R.string.notifications_pc_settings_changes, NotificationSettingSubtype.SWITCH),

    BLOCKED_WEBSITES(R.string.notifications_blocked_websites, NotificationSettingSubtype.TITLE_WITH_INFO),
    /**
     * This entry has no title resource; its row holder binds nothing.
     */
    EXPLAIN(0, NotificationSettingSubtype.EXPLAIN),
    ONLINE_CHAT(R.string.notifications_online_chat, NotificationSettingSubtype.SUB_SWITCH),
    SOCIAL_NETWORKING(R.string.notifications_social_networking, NotificationSettingSubtype.SUB_SWITCH),
    WEBMAIL(R.string.notifications_web_mail, NotificationSettingSubtype.SUB_SWITCH),
    ALL_OTHER_CATEGORIES(R.string.notifications_all_other_categories, NotificationSettingSubtype.SUB_SWITCH);

    /**
     * Cached copy of values(), so lookups do not allocate a new array on each call.
     */
    private static final NotificationSettingType[] values = values();

    @StringRes
    private final int mTitleRes;

    private final NotificationSettingSubtype mSubtype;

    public static NotificationSettingType fromInt(final int value, final boolean isPushNotifEnabled)
    {
        if (LicenseManager.shared.isLicenseExpired()) {
            if (isPushNotifEnabled) {
                // Expired with push on: indexes 0 to 8 map to the last 9 entries. So 0 gives
                // PC_BED_TIME_LIMIT, and 3 gives values[15 - 9 + 3], which is BLOCKED_WEBSITES.
                if (value > -1 && value < 9) {
                    return values[values.length - 9 + value];
                }
            } else {
                // Expired with push off: only the first 6 entries, ALLOW_PUSH_NOTIF through
                // PARENTAL_CONTROLS, are reachable.
                if (value > -1 && value < values.length - 9) {
                    return values[value];
                }
            }
        } else {
            // Valid license: indexes 0 to 13 are accepted, so ALL_OTHER_CATEGORIES is never
            // returned.
            if (value > -1 && value < values.length - 1) {
                return values[value];
            }
        }
        throw new IllegalArgumentException("Illegal Index value for enum NotificationSettingType");
    }

    public static int getItemCount()
    {
        // Gives 6 rows when the license has expired and 14 otherwise, whatever the push state.
        return values.length - (LicenseManager.shared.isLicenseExpired() ? 9 : 1);
    }

    NotificationSettingType(@StringRes final int titleRes,
                            final NotificationSettingSubtype subtype)
    {
        mTitleRes = titleRes;
        mSubtype = subtype;
    }

    public NotificationSettingSubtype getSubtype()
    {
        return mSubtype;
    }

    @StringRes
    public int getTitleStringRes()
    {
        return mTitleRes;
    }
}

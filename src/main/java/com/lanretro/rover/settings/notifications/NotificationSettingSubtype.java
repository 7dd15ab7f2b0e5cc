package com.lanretro.rover.settings.notifications;

/**
 * The subtype of bind data. Each subtype is mapped to a ViewHolder.
 */
public enum NotificationSettingSubtype
{
    /**
     * Only display a TextView of title for the settings section
     */
    TITLE,

    /**
     * Display a title of notification type and a switcher to turn the notification on/off
     */
    SWITCH,

    /**
     * Display a title of notification type and an info button to view detailed information
     */
    TITLE_WITH_INFO,

    /**
     * Display simple text to explain behavior of switcher
     */
    EXPLAIN,

    /**
     * Like "SWITCH", but will disabled when push notification is disabled
     */
    SUB_SWITCH;

    /**
     * values() returns a new array on each call, so one copy is cached for lookups.
     */
    private static final NotificationSettingSubtype[] values = values();

    /**
     * Maps an ordinal back to its constant. Valid range is 0 to 4; anything else throws.
     * Reordering the constants changes the mapping.
     */
    public static NotificationSettingSubtype fromInt(final int value)
    {
        if (value > -1 && value < values.length)
        {
            return values[value];
        }
        else
        {
            throw new IllegalArgumentException("Illegal Index value for enum "
                    + NotificationSettingSubtype.class.getSimpleName());
        }
    }
}

/*
 * Maps each kind of device to three values: the string the cloud uses for it, an icon glyph string
 * resource and a display-name string resource. Cloud strings are read with fromCloudTypeString and
 * written back with getCloudString. Parcels carry the ordinal, which fromInt reads back. Both
 * lookups fall back to UNKNOWN, whose cloud string is "Other", so neither returns null.
 */
package com.lanretro.roverrouter.model;

import android.support.annotation.StringRes;

import com.lanretro.roverrouter.R;

/**
 * The kinds of device the cloud names in deviceTypeAndVersion.value. The ordinal travels in
 * parcels (fromInt), the cloud string in the API (fromCloudTypeString, getCloudString).
 */
public enum DeviceType {
    /**
     * Reordering or inserting constants shifts ordinals, so a parcel written with one order would
     * be read back by fromInt as a different type.
     */
    COMPUTER("Computer", R.string.icomoon_technology, R.string.device_type_name_computer),
    /**
     * Icons are shared between types, for example COMPUTER and LAPTOP both use icomoon_technology,
     * so only the name resource tells such types apart.
     */
    LAPTOP("Laptop", R.string.icomoon_technology, R.string.device_type_name_laptop),
    PHONE("Phone", R.string.icomoon_smart_phone, R.string.device_type_name_phone),
    TABLET("Tablet", R.string.icomoon_smart_phone, R.string.device_type_name_tablet),
    TV("TV", R.string.icomoon_entertainment_and_music, R.string.device_type_name_tv),
    GAME_CONSOLE("GameConsole", R.string.icomoon_gaming, R.string.device_type_name_game_console),
    PRINTER("Printer", R.string.icomoon_devices, R.string.device_type_name_printer),
    CAMERA("Camera", R.string.icomoon_devices, R.string.device_type_name_camera),
    SMART_HOME("SmartHome", R.string.icomoon_home, R.string.device_type_name_smart_home),
    NETWORK("Network", R.string.icomoon_wifi, R.string.device_type_name_network),
    PORTABLE_DEVICE("PortableDevice", R.string.icomoon_smart_phone, R.string.device_type_name_portable_device),
    UNKNOWN("Other", R.string.icomoon_devices, R.string.device_type_name_other),
    IDENTIFYING("Identifying", R.string.icomoon_search, R.string.device_type_name_identifying);

    private final String mCloudString;
    @StringRes
    private final int mIconStringRes;
    @StringRes
    private final int mTypeNameStringRes;

    DeviceType(String cloudString, @StringRes int iconStringRes, @StringRes int typeNameStringRes) {
        mCloudString = cloudString;
        mIconStringRes = iconStringRes;
        mTypeNameStringRes = typeNameStringRes;
    }

    /**
     * The type whose ordinal is given; UNKNOWN for null or an ordinal out of range.
     */
    public static DeviceType fromInt(Integer ordinal) {
        // Guards the values() index. With 13 constants, 13 or -1 both give UNKNOWN instead of an
        // ArrayIndexOutOfBoundsException.
        if (ordinal == null || ordinal < 0 || ordinal >= values().length) {
            return UNKNOWN;
        }
        return values()[ordinal];
    }

    /**
     * The type whose cloud string matches, ignoring case; UNKNOWN when none does.
     */
    public static DeviceType fromCloudTypeString(String cloudString) {
        for (DeviceType type : values()) {
            // Scans in declaration order. A null or unmatched argument makes equalsIgnoreCase
            // false for every type, so "tv" gives TV and null gives UNKNOWN.
            if (type.mCloudString.equalsIgnoreCase(cloudString)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getCloudString() {
        return mCloudString;
    }

    @StringRes
    public int getIconStringRes() {
        return mIconStringRes;
    }

    @StringRes
    public int getTypeNameStringRes() {
        return mTypeNameStringRes;
    }

    /**
     * Identity comparison is enough because each enum constant is a single instance.
     */
    public boolean isIdentifying() {
        return this == IDENTIFYING;
    }
}

/*
 * Lists the rows of the device and network detail screens in display order, each with an optional
 * title string resource. The adapter walks getValues in declaration order to build its row list.
 * It also treats ordinals as list positions (HEADER at 0, QUARANTINED at 1), so reordering
 * constants changes both the screen order and those positions.
 */
package com.lanretro.rover.device.devicedetails;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;

/**
 * All the different row types in our details screens
 */
public enum DeviceDetailsType {
    HEADER,
    QUARANTINED,
    VULNERABLE_TITLE(R.string.device_details_vulnerability),
    CONNECTED_TO(R.string.device_details_connected_to),
    DEVICE_MANAGEMENT(R.string.device_details_device_management),
    GAMING(R.string.device_details_gaming),
    IOT_INSIGHT(R.string.device_details_iot_insight),
    INSTALL_NORTON(R.string.device_details_install_norton_security),
    ASSIGNED_TO(R.string.device_details_assigned_to),
    LAST_SEEN(R.string.device_details_last_seen),
    NETWORK_NAME(R.string.device_details_network_name),
    DEVICE_DETAIL_HEADER(R.string.device_details_dd_header),
    TYPE(R.string.device_details_type),
    MANUFACTURER(R.string.device_details_manufacturer),
    MODEL(R.string.device_details_model),
    OS(R.string.device_details_os),
    NETWORK_DETAIL_HEADER(R.string.device_details_network_header),
    IP_ADDRESS(R.string.device_details_ip_address),
    MAC_ADDRESS(R.string.device_details_mac_address),
    REMOVE_DEVICE(R.string.device_details_remove_device);

    /**
     * Cache the values of this enum
     */
    private static final DeviceDetailsType[] values = values();
    @StringRes
    private final int mTitleRes;

    /**
     * Default to 0 for rows without a title
     */
    DeviceDetailsType() {
        // HEADER and QUARANTINED take this path, so getTitleRes returns 0 for them.
        this(0);
    }

    DeviceDetailsType(@StringRes final int titleRes) {
        this.mTitleRes = titleRes;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    /**
     * Returns the shared cached array rather than a fresh copy from values(), so callers must not
     * write into it.
     */
    public static DeviceDetailsType[] getValues() {
        return values;
    }
}

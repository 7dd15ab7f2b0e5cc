/*
 * Pairs a spinner label with the device filter it applies, plus a mutable selected flag that
 * drives the dropdown checkmark.
 */
package com.lanretro.rover.device.main;

import com.lanretro.roverrouter.DeviceFilter;

public class NetworkFilterItem {
    private final String mText;
    /**
     * Set by the header holder when the spinner selection changes; the text and filter never
     * change.
     */
    private boolean mSelected;
    private final DeviceFilter mDeviceFilter;

    public NetworkFilterItem(String text, DeviceFilter deviceFilter, boolean selected) {
        mText = text;
        mSelected = selected;
        mDeviceFilter = deviceFilter;
    }

    public String getText() {
        return mText;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public DeviceFilter getDeviceFilter() {
        return mDeviceFilter;
    }
}

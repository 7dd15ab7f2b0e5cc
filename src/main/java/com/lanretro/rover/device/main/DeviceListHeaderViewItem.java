/*
 * Holds a mutable section title and reports the device-list header view type, which getViewHolder
 * routes to DeviceListHeaderViewHolder.
 */
package com.lanretro.rover.device.main;

import android.support.annotation.NonNull;

public class DeviceListHeaderViewItem implements BaseItem {

    private String mTitle;

    public DeviceListHeaderViewItem(@NonNull final String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(@NonNull final String title) {
        mTitle = title;
    }

    @Override
    public int getViewType() {
        return DeviceListAdapterProvider.VIEW_TYPE_DEVICE_LIST_HEADER;
    }

}

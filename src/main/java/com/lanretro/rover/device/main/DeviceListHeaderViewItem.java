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
        // Must stay equal to VIEW_TYPE_DEVICE_LIST_HEADER, which is private to
        // DeviceListAdapterProvider.
        return 102; // device list header view type
    }

}

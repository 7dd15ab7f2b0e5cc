package com.lanretro.rover.device.main;

/**
 * One entry of the sectioned device list; the view type picks the view holder that shows it.
 */
public interface BaseItem {
    int getViewType();
}

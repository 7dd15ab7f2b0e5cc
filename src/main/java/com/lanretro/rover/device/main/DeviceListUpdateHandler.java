/*
 * Contract between device list rows and their host: a row reports taps, pause toggles, block
 * changes and swipe open or close through these methods, and reads the list mode the host is
 * using.
 */
package com.lanretro.rover.device.main;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.device.main.DevicesFragment.ListMode;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.model.Device;

public interface DeviceListUpdateHandler {
    ListMode getListMode();
    void onDeviceClicked(Device device, ListMode listMode);

    void onGlobalPauseToggled(boolean isPaused);
    void onDevicePauseToggled(DeviceModel deviceModel, boolean isPause);
    void onSetNetwork(DeviceFilter deviceFilter);
    void onSetDeviceBlocked(DeviceModel deviceModel, boolean blocked);
    void onCloseButton(SwipeLayout layout);
    void onShowButton(SwipeLayout layout);
}

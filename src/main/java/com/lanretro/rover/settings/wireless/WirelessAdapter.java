/*
 * Adapter for the wireless overview list; its Handler adds the smart SSID, block notification and
 * preview click callbacks to the base handler.
 */
package com.lanretro.rover.settings.wireless;

import android.support.annotation.NonNull;

import com.lanretro.rover.settings.wireless.viewholder.WirelessBaseHandler;
import com.lanretro.roverrouter.model.SSID;

public class WirelessAdapter extends WirelessBaseAdapter {

    public interface Handler extends WirelessBaseHandler {
        void onSetSmartSsid(boolean enable);

        void onNetworkPreviewClicked(SSID item);

        void onSetBlockNotification(boolean enable);

        boolean isBlockDeviceNotificationSet();
    }

    public WirelessAdapter(@NonNull Handler handler) {
        super(handler);
    }

    void notifyNetworkChanged(boolean isBlockDeviceModeEnabled) {
        // Call after the handler's list has changed: row 0 is redrawn, and the one row at position
        // 1 goes away when the mode turns on or appears when it turns off.
        if (isBlockDeviceModeEnabled) {
            notifyItemChanged(0);
            notifyItemRangeRemoved(1, 1);
        } else {
            notifyItemChanged(0);
            notifyItemRangeInserted(1, 1);
        }
    }
}

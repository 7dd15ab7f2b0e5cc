package com.lanretro.rover.settings.wireless;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.lanretro.rover.settings.wireless.viewholder.WirelessBaseHandler;
import com.lanretro.roverrouter.model.SSID;

public class WirelessDetailAdapter extends WirelessBaseAdapter {
    WirelessDetailAdapter(@NonNull Handler handler) {
        super(handler);
    }

    /**
     * The start position is the item count at call time, read from the handler's list. The caller
     * rebuilds that list first and passes the absolute size change as listItemChangedNumber.
     */
    void notifyAdvanceSettingUpdate(boolean isShowAdvanceSetting, int listItemChangedNumber) {
        if (isShowAdvanceSetting) {
            notifyItemRangeInserted(getItemCount(), listItemChangedNumber);
        } else {
            notifyItemRangeRemoved(getItemCount(), listItemChangedNumber);
        }
    }

    /**
     * Callbacks for the detail screen. The preview-edit, advanced-setting and channel picker
     * holders cast the shared handler to this type.
     */
    public interface Handler extends WirelessBaseHandler {
        SSID getSsid();

        boolean isBroadcastEnabled();

        boolean is160MhzBandwidthModeEnabled();

        void onSet160MhzBandwidthMode(boolean enable);

        void onPasswordChanged(String password);

        void onNetworkNameChanged(String ssidName);

        void onSetBroadcastNetworkNameEnable(boolean enable);

        ObservableField<String> getChannelName();

        ObservableBoolean isShowAdvanceSetting();

        void onToggleAdvanceSetting();

        void onShowChangeChannelDialog();
    }

}

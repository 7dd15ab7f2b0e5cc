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
     * The advanced rows sit just before the warning row, which is always last. The caller rebuilds
     * the handler's list first and passes the absolute size change as listItemChangedNumber, so
     * inserted rows start that many rows before the last one and removed rows started at it.
     */
    void notifyAdvanceSettingUpdate(boolean isShowAdvanceSetting, int listItemChangedNumber) {
        if (isShowAdvanceSetting) {
            notifyItemRangeInserted(getItemCount() - 1 - listItemChangedNumber, listItemChangedNumber);
        } else {
            notifyItemRangeRemoved(getItemCount() - 1, listItemChangedNumber);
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

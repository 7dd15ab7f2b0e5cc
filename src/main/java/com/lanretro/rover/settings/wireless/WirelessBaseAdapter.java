/*
 * RecyclerView adapter that holds no rows itself: the count, view types and bound data all come
 * from the handler's getViewItems list on each call, so the handler must change that list before
 * any notify call. getItemViewType reports each item's WirelessViewType ordinal, and
 * onCreateViewHolder maps that type back to a view holder, passing the handler along so rows can
 * report user actions.
 */
package com.lanretro.rover.settings.wireless;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.settings.wireless.viewholder.WirelessAdvanceSettingViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessBaseHandler;
import com.lanretro.rover.settings.wireless.viewholder.WirelessPickerViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessPreviewEditViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessPreviewViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessSwitchViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessTitleViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessViewHolder;
import com.lanretro.rover.settings.wireless.viewholder.WirelessWarningViewHolder;

public class WirelessBaseAdapter extends RecyclerView.Adapter<WirelessViewHolder> {
    private final WirelessBaseHandler mHandler;

    public WirelessBaseAdapter(@NonNull WirelessBaseHandler handler) {
        mHandler = handler;
    }

    @Override
    public WirelessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes the value that getItemViewType returned, so this is an ordinal of
        // WirelessViewType.
        WirelessViewType wirelessViewType = WirelessViewType.fromInt(viewType);
        switch (wirelessViewType) {
            case WIRELESS_PREVIEW_5:
            case WIRELESS_PREVIEW_24:
            case WIRELESS_PREVIEW:
                // Preview rows need the handler to also implement WirelessAdapter.Handler; any
                // other handler makes this cast throw ClassCastException.
                return new WirelessPreviewViewHolder(parent, (WirelessAdapter.Handler) mHandler);
            case WIRELESS_PREVIEW_EDIT:
                // The edit, advanced-setting and channel rows likewise need a
                // WirelessDetailAdapter.Handler.
                return new WirelessPreviewEditViewHolder(parent, (WirelessDetailAdapter.Handler) mHandler);
            case SMART_SSID:
            case BLOCK_DEVICE_NOTIFICATION:
            case BROADCAST:
                return new WirelessSwitchViewHolder(parent, mHandler);
            case WIRELESS_TITLE:
                return new WirelessTitleViewHolder(parent, mHandler);
            case WIRELESS_WARNING:
                return new WirelessWarningViewHolder(parent, mHandler);
            case ADVANCE_SETTING:
                return new WirelessAdvanceSettingViewHolder(parent, (WirelessDetailAdapter.Handler) mHandler);
            case CHANNEL:
                return new WirelessPickerViewHolder(parent, (WirelessDetailAdapter.Handler) mHandler);
            // The 160 MHz row reuses the switch holder used by the smart SSID, block notification
            // and broadcast rows.
            case BANDWIDTH:
                return new WirelessSwitchViewHolder(parent, mHandler);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(WirelessViewHolder holder, int position) {
        // Binding reads the item at the same position as the count and the view type, so all three
        // must come from one unchanged list.
        ViewItem viewItem = mHandler.getViewItems().get(position);
        holder.onBindData(viewItem);
    }

    @Override
    public int getItemViewType(int position) {
        return mHandler.getViewItems().get(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mHandler.getViewItems().size();
    }


}

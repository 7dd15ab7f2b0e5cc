/*
 * A shared on/off row for both wireless screens. The row type of the current view item decides
 * which handler query sets the switch on bind and which handler method a toggle calls. The handler
 * is cast to the adapter's handler type for each row type, so each row type must be used with the
 * matching adapter.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.LayoutSimpleSwitchBinding;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.rover.settings.wireless.WirelessAdapter;
import com.lanretro.rover.settings.wireless.WirelessDetailAdapter;

/**
 * Uses the raw base type, because one holder serves both WirelessAdapter.Handler and
 * WirelessDetailAdapter.Handler.
 */
public class WirelessSwitchViewHolder extends WirelessViewHolder {

    private final LayoutSimpleSwitchBinding mBinding;
    /**
     * Turned off during bind, because setChecked calls the OnCheckedChangeListener when the state
     * changes.
     */
    private boolean mShouldHandleCheckEvent = true;

    public WirelessSwitchViewHolder(ViewGroup parent, WirelessBaseHandler handler) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_simple_switch, parent, false), handler);

        mBinding = LayoutSimpleSwitchBinding.bind(itemView);
        mBinding.switcherView.setOnCheckedChangeListener(mOnCheckChangeListener);
    }

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        mBinding.titleView.setText(viewItem.getTitleRes());

        mShouldHandleCheckEvent = false;

        // SMART_SSID and BLOCK_DEVICE_NOTIFICATION need a WirelessAdapter.Handler, and BROADCAST
        // and BANDWIDTH need a WirelessDetailAdapter.Handler. Otherwise the cast throws
        // ClassCastException. For any other row type the switch keeps its previous state.
        switch (viewItem.getViewType()) {
            case SMART_SSID:
                mBinding.switcherView.setChecked(getHandler().isSmartSsid());
                break;
            case BLOCK_DEVICE_NOTIFICATION:
                mBinding.switcherView.setChecked(((WirelessAdapter.Handler) getHandler()).isBlockDeviceNotificationSet());
                break;
            case BROADCAST:
                mBinding.switcherView.setChecked(((WirelessDetailAdapter.Handler) getHandler()).isBroadcastEnabled());
                break;
            case BANDWIDTH:
                mBinding.switcherView.setChecked(((WirelessDetailAdapter.Handler) getHandler()).is160MhzBandwidthModeEnabled());
                break;
        }

        // Turned back on only after setChecked, so only changes made by the user reach the
        // handler.
        mShouldHandleCheckEvent = true;
    }

    private final CompoundButton.OnCheckedChangeListener mOnCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
            if (mShouldHandleCheckEvent) {
                // Reads the current item's type at click time. The cases match those in
                // onSetViewItem, and other row types send nothing.
                switch (getViewItem().getViewType()) {
                    case SMART_SSID:
                        ((WirelessAdapter.Handler) getHandler()).onSetSmartSsid(on);
                        break;
                    case BLOCK_DEVICE_NOTIFICATION:
                        ((WirelessAdapter.Handler) getHandler()).onSetBlockNotification(on);
                        break;
                    case BROADCAST:
                        ((WirelessDetailAdapter.Handler) getHandler()).onSetBroadcastNetworkNameEnable(on);
                        break;
                    case BANDWIDTH:
                        ((WirelessDetailAdapter.Handler) getHandler()).onSet160MhzBandwidthMode(on);
                        break;
                }
            }
        }
    };

}

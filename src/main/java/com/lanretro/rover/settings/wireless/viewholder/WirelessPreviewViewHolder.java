/*
 * A preview card for one network that shows its name and password, opens that network's detail
 * screen when tapped, and can show or hide the password. Outside smart SSID mode the title also
 * names the band.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.LayoutNetworkPreviewBinding;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.rover.settings.wireless.WirelessAdapter;

public class WirelessPreviewViewHolder extends WirelessViewHolder<WirelessAdapter.Handler> {

    private final LayoutNetworkPreviewBinding mBinding;
    private final WirelessAdapter.Handler mHandler;

    public WirelessPreviewViewHolder(ViewGroup parent, WirelessAdapter.Handler handler) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_network_preview, parent, false), handler);
        mBinding = LayoutNetworkPreviewBinding.bind(itemView);
        mBinding.container.setOnClickListener(mOnPreviewClicked);
        mBinding.passwordToggle.setOnClickListener(mOnCheckedChangeListener);
        // Keeps the handler with its adapter-specific type for the isSmartSsid check in
        // onSetViewItem.
        mHandler = handler;
    }

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        mBinding.setNetworkName(viewItem.getSsid().getName());
        mBinding.setNetworkPassword(viewItem.getSsid().getPassword());
        // The password is hidden again on every bind, so a recycled card never shows the last
        // network's password.
        mBinding.setPasswordVisible(false);

        // In smart mode the title text set earlier is left unchanged. Otherwise it is rebuilt on
        // every bind.
        if (!mHandler.isSmartSsid()) {
            String title = getContext().getString(R.string.guest_access_network_name);
            // Example: a WIRELESS_PREVIEW_24 row gets the network name string, then " - ", then
            // the 2.4 GHz title. WIRELESS_PREVIEW gets no suffix.
            switch (viewItem.getViewType()) {
                case WIRELESS_PREVIEW_24:
                    title += " - " + getContext().getString(R.string.wireless_setting_title_24);
                    break;
                case WIRELESS_PREVIEW_5:
                    title += " - " + getContext().getString(R.string.wireless_setting_title_5);
                    break;
            }
            mBinding.networkTitle.setText(title);
        }
    }

    private final View.OnClickListener mOnPreviewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the item bound right now, so a recycled card opens the network it currently
            // shows.
            getHandler().onNetworkPreviewClicked(getViewItem().getSsid());
        }
    };

    private final View.OnClickListener mOnCheckedChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View compoundButton) {
            // Visibility is set to the opposite of the toggle's checked state, as read when the
            // click happens.
            mBinding.setPasswordVisible(!mBinding.passwordToggle.isChecked());
        }
    };

}

/*
 * Renders the bandwidth-consumption row of the network list on the shared setting-item layout. The
 * constructor inflates and binds that layout and registers this holder as the item's setting
 * handler, so info taps arrive in openInfo. Main-button taps go to a renewal flow or to the
 * consumption screen, depending on license state. onBindData reads the device's byte usage from
 * the handler's network data on each bind and writes a size-styled title.
 */
package com.lanretro.rover.network.views;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.NetworkSettingItemBinding;
import com.lanretro.rover.network.NetworkSettingItem;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;

public class NetworkBandwidthConsumptionViewHolder extends NetworkBaseViewHolder
        implements NetworkSettingItem.NetworkSettingHandler {

    /**
     * The cast works only because the root view of network_setting_item is a NetworkSettingItem;
     * this initializer runs after super() has set itemView.
     */
    private final NetworkSettingItem mItemView = (NetworkSettingItem) itemView;

    public NetworkBandwidthConsumptionViewHolder(ViewGroup parent, NetworkViewHolderHandler handler, PreferenceManager preferenceManager) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.network_setting_item, parent, false), handler);

        mItemView.setBinding(NetworkSettingItemBinding.bind(itemView));
        mItemView.setType(NetworkSettingItem.ItemType.BANDWIDTH, this, preferenceManager);
        mItemView.setMainButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // License state is read at tap time rather than at construction, so a license that
                // expires while the row is on screen still leads to renewal.
                if (LicenseManager.shared.isLicenseExpired()) {
                    mHandler.onRenew();
                } else {
                    mHandler.onOpenBandwidthConsumption();
                }
            }
        });
    }

    @Override
    public void openInfo(NetworkSettingItem.ItemType itemType) {
        mHandler.openBandwidthInfo();
    }

    @Override
    public void onBindData() {
        String dataUsageUnit = NetworkUtil.getUserFriendlyByteUnit(getContext(), mHandler.getNetworkData().getDeviceUsageInByte());
        String titleUsageAndLimit = getContext().getString(R.string.bandwidth_usage_used, dataUsageUnit);
        SpannableString text = new SpannableString(titleUsageAndLimit);
        // The span starts right after the unit text, so the formatted title must begin with that
        // value. For a title such as "1.2 GB used", " used" drops to 70% size while "1.2 GB" stays
        // full size.
        text.setSpan(new RelativeSizeSpan(0.7f), dataUsageUnit.length(), titleUsageAndLimit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemView.setNetworkStatsTitle(text);
    }
}

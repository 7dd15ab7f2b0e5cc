/*
 * Renders a section title row in the wireless settings list. An item carrying an SSID gets a band
 * title and no help button. Any other item gets its title from a string resource, and shows an
 * info button only when a help type is present. The base class calls onSetViewItem from onBindData
 * on each bind.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.roverrouter.model.SSID;

public class WirelessTitleViewHolder extends WirelessViewHolder {

    private final ViewHolderSectionTitleBinding mBinding;

    public WirelessTitleViewHolder(ViewGroup parent, WirelessBaseHandler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_section_title, parent, false), handler);

        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
    }

    @Override
    public void onSetViewItem(final ViewItem viewItem) {

        // A non-null SSID decides the branch, and in that case the item's title resource is never
        // read.
        SSID ssid = viewItem.getSsid();
        if (ssid != null) {
            // 1 is the 2.4 GHz band, 2 is the 5 GHz band
            switch (ssid.getWifiFrequency()) {
                case SSID.WIFI_FREQUENCY_2DOT4_GHZ:
                    mBinding.setSingleTitle(getContext().getString(R.string.wireless_setting_title_24));
                    break;
                case SSID.WIFI_FREQUENCY_5_GHZ:
                    mBinding.setSingleTitle(getContext().getString(R.string.wireless_setting_title_5));
                    break;
                // For any other frequency the title is left unchanged, so a reused holder keeps
                // whatever title its previous bind set.
                default:
                    break;
            }

            // Visibility and the click listener are reset on every bind because holders are reused
            // across items.
            mBinding.infoButton.setVisibility(View.GONE);
            mBinding.infoButton.setOnClickListener(null);
        } else {
            mBinding.setSingleTitle(getContext().getString(viewItem.getTitleRes()));

            if (viewItem.getHelpType() != null) {
                mBinding.infoButton.setVisibility(View.VISIBLE);
                mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpMessageUtil.showHelpMessage(getContext(), viewItem.getHelpType());
                    }
                });
            } else {
                mBinding.infoButton.setVisibility(View.GONE);
                mBinding.infoButton.setOnClickListener(null);
            }

        }
    }
}

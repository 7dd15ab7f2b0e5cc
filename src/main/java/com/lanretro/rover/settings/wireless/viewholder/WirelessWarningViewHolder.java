/*
 * Shows a fixed home Wi-Fi warning row whose inflated layout carries all its content, so binding
 * an item changes nothing; the handler is only passed up to the base class.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.wireless.ViewItem;

public class WirelessWarningViewHolder extends WirelessViewHolder {
    public WirelessWarningViewHolder(ViewGroup parent, WirelessBaseHandler handler) {
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_home_wifi_warning, parent, false)
                , handler);
    }

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        // Nothing data-specific to change ever.
    }
}

/*
 * Binds one traffic-scanned list row with three parts. It shows a device's icon and title, a
 * progress bar for that device's share of the scanned data, and the device's scanned amount as
 * readable byte text.
 */
package com.lanretro.rover.threats.subview.scanned;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.TrafficScannedListItemBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.network.NetworkUtil;

public class TrafficScannedViewHolder extends RecyclerView.ViewHolder {

    private final Context mContext;

    private final TrafficScannedListItemBinding binding;

    public TrafficScannedViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.traffic_scanned_list_item, parent, false));

        mContext = parent.getContext();
        binding = TrafficScannedListItemBinding.bind(itemView);
    }

    /**
     * totalScanned is the denominator passed to NetworkUtil.getPercentage with this device's
     * scanned bytes. The bar's maximum also comes from NetworkUtil, so its scale and value come
     * from the same helper.
     */
    public void bindData(TrafficScanned entry, long totalScanned) {
        final DeviceModel device = entry.getDevice();
        final long scanned = entry.getScanned().getDataScanned();

        binding.deviceIcon.setText(device.getIcon());
        binding.deviceName.setText(device.getTitle(mContext));

        binding.deviceIcon.setVisibility(View.VISIBLE);
        binding.trafficScannedProgress.setMax(NetworkUtil.getPercentMax());
        binding.trafficScannedProgress.setProgress(NetworkUtil.getPercentage(scanned, totalScanned));
        binding.trafficScannedText.setText(NetworkUtil.getUserFriendlyByteUnit(mContext, scanned));
    }
}

/*
 * Shows the network status title, rebuilt on each bind from the handler's current online status
 * through NetworkUtil.
 */
package com.lanretro.rover.network.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNetworkNameBinding;
import com.lanretro.rover.network.NetworkUtil;

public class NetworkNameViewHolder extends NetworkBaseViewHolder {
    private final ViewHolderNetworkNameBinding mBinding;

    public NetworkNameViewHolder(ViewGroup parent, NetworkViewHolderHandler handler) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_network_name, parent, false), handler);
        mBinding = ViewHolderNetworkNameBinding.bind(itemView);
    }

    private void updateNetworkName() {
        // Dereferences the handler's network data without a null check, so that data must exist
        // before the adapter binds this row.
        mBinding.networkStatusTitle.setText(NetworkUtil.createCoreStatusString(getContext(), mHandler.getNetworkData().getOnlineStatus()));
    }

    @Override
    public void onBindData() {
        updateNetworkName();
    }

}

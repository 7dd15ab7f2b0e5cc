/*
 * Fixed section header placed above the device rows; its title text is set once, when the holder
 * is created.
 */
package com.lanretro.rover.settings.network.upnp;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSectionTitleBinding;

public class UPnPTitleViewHolder extends RecyclerView.ViewHolder {
    private final ViewHolderSectionTitleBinding mBinding;

    public UPnPTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_section_title, parent, false));

        mBinding = ViewHolderSectionTitleBinding.bind(itemView);
        // The title never changes, which is why the adapter never binds this holder.
        mBinding.setSingleTitle(parent.getContext().getString(R.string.upnp_devices));
    }
}

/*
 * Binds one grid cell either to a core node or, when given null, to the add-core tile. For a node
 * it picks an icon from the node's type and online state. For main and satellite nodes it shows
 * the custom display name, falling back to the non-custom name when that is empty. Nodes of any
 * other type get a fixed label.
 */
package com.lanretro.rover.view.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderHomeCoreGridBinding;
import com.lanretro.rover.satellite.util.LocationType;
import com.lanretro.roverrouter.model.CoreNode;

class HomeConnectionStatusGridViewHolder extends RecyclerView.ViewHolder {

    private final HomeViewHolder.HomeViewHolderOnClickHandler mHandler;
    private final ViewHolderHomeCoreGridBinding mBinding;
    private CoreNode mCore;

    HomeConnectionStatusGridViewHolder(final ViewGroup parent,
        final HomeViewHolder.HomeViewHolderOnClickHandler handler) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_home_core_grid, parent, false));
        mBinding = ViewHolderHomeCoreGridBinding.bind(itemView);
        mHandler = handler;
    }

    void setCore(CoreNode core) {
        mCore = core;
        // The add-core flag is set before the null check, so a recycled cell that held a core
        // switches back to the add tile; the name and icon views keep their last values in that
        // case.
        mBinding.setIsAddCore(core == null);

        // Check for null as we could have been passed in null (last item in list/add core)
        if (core != null) {
            final String customName = LocationType.getCustomDisplayName(core);
            // This is the default, and each branch only overrides it; a null online state counts
            // as offline in every branch.
            int iconResId = R.drawable.home_coremini_online; // mini core colored icon

            switch (core.getType()) {
                case SATELLITE:
                    // isOnline returns a Boolean that may be null, so testing for null first keeps
                    // the unboxing in the second test from throwing.
                    if (core.isOnline() == null || !core.isOnline()) {
                        iconResId = R.drawable.home_coremini_offline; // mini core white icon
                    }

                    if (TextUtils.isEmpty(customName)) {
                        mBinding.coreName
                            .setText(LocationType.getNonCustomDisplayName(core));
                    } else {
                        mBinding.coreName.setText(customName);
                    }
                    break;
                case MAIN:
                    iconResId = core.isOnline() != null && core.isOnline()
                        ? R.drawable.home_nortoncore_online
                        : R.drawable.home_nortoncore_offline;

                    if (TextUtils.isEmpty(customName)) {
                        mBinding.coreName
                            .setText(LocationType.getNonCustomDisplayName(core));
                    } else {
                        mBinding.coreName.setText(customName);
                    }
                    break;
                default:
                    if (core.isOnline() == null || !core.isOnline()) {
                        iconResId = R.drawable.home_coremini_offline; // mini core white icon
                    }

                    // Unrecognised types get a fixed string resource instead of a location-based
                    // name, and their icon still follows the satellite rule.
                    mBinding.coreName.setText(R.string.home_grid_core_no_type);
                    break;
            }
            mBinding.coreImageLarge.setImageResource(iconResId);

        }
    }
}

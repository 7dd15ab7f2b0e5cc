/*
 * Binds one option row of a device edit list. The holder remembers the bound OptionItem, and a tap
 * anywhere on the row hands that item to the Handler. The check mark is asked of the Handler only
 * in onBind, so after onSelected the rows must be bound again for the check mark to move.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailSelectionRowBinding;
import com.lanretro.rover.device.devicedetails.edit.OptionItem;

/**
 * One choice in a device edit list (type, manufacturer, OS): icon, title and a check mark when it
 * is the selected one. The "other" row shows its title in the free-text style.
 */
public class DeviceDetailSelectionRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owns the selection state. The holder only asks about it and reports taps.
     */
    public interface Handler {
        boolean isSelected(OptionItem item);

        void onSelected(OptionItem item);
    }

    private final ViewHolderDeviceDetailSelectionRowBinding mBinding;
    private final Handler mHandler;
    /**
     * This is null until the first onBind, and the click listener ignores taps before then. It is
     * replaced on each rebind, so a recycled row always reports its current item.
     */
    private OptionItem mItem;

    public DeviceDetailSelectionRowViewHolder(ViewGroup parent, Handler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_device_detail_selection_row, parent, false));
        mBinding = ViewHolderDeviceDetailSelectionRowBinding.bind(itemView);
        mHandler = handler;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItem != null) {
                    mHandler.onSelected(mItem);
                }
            }
        });
    }

    public void onBind(OptionItem item, boolean isOther) {
        mItem = item;
        mBinding.setRowTitle(item.getUiValue());
        mBinding.setDeviceIcon(item.getIconValue());
        mBinding.setIsOther(isOther);
        mBinding.setSelected(mHandler.isSelected(item));
        // Applies the binding values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's title or check mark.
        mBinding.executePendingBindings();
    }
}

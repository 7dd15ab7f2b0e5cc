/*
 * A row on the detail screen that shows the current channel name from the handler and asks the
 * handler to open the channel dialog when tapped.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderPickerBinding;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.rover.settings.wireless.WirelessDetailAdapter;

public class WirelessPickerViewHolder extends WirelessViewHolder<WirelessDetailAdapter.Handler> {

    private final ViewHolderPickerBinding mBinding;

    public WirelessPickerViewHolder(ViewGroup parent, WirelessDetailAdapter.Handler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_picker, parent, false), handler);
        mBinding = ViewHolderPickerBinding.bind(itemView);
        // The listener field is declared below, but field initializers run before this constructor
        // body, so it is not null.
        mBinding.setClickListener(mOnClickListener);
    }

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        // The view item is ignored, and the channel name comes from the handler on every bind.
        mBinding.setChannelName(getHandler().getChannelName());
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getHandler().onShowChangeChannelDialog();
        }
    };

}

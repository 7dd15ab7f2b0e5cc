/*
 * A toggle row on the detail screen that shows and hides advanced settings. A click is passed to
 * the handler, and each bind reads the current state back from the handler.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderTogglerBinding;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.rover.settings.wireless.WirelessDetailAdapter;

public class WirelessAdvanceSettingViewHolder extends WirelessViewHolder<WirelessDetailAdapter.Handler> {

    private final ViewHolderTogglerBinding mBinding;

    public WirelessAdvanceSettingViewHolder(ViewGroup parent, WirelessDetailAdapter.Handler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_toggler, parent, false), handler);
        mBinding = ViewHolderTogglerBinding.bind(itemView);
        // The listener field is declared below the constructor, but Java runs field initializers
        // before the constructor body, so it is already set here.
        mBinding.setOnClickListener(mOnToggleClickedListener);
    }

    private final View.OnClickListener mOnToggleClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The handler owns the state and the holder keeps none, so the next bind shows the
            // result.
            getHandler().onToggleAdvanceSetting();
        }
    };

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        // The view item is ignored, and the state comes only from the handler.
        mBinding.setShowAdvanceSetting(getHandler().isShowAdvanceSetting());
    }

}

/*
 * Shows an About row as one button labelled with the row's key title. A click reports that key
 * through the shared item-click listener.
 */
package com.lanretro.rover.settings.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderAboutSingleClickableBinding;

public class AboutSingleClickAbleViewHolder extends AboutViewHolder {
    private AboutItemKey mKey;
    private ViewHolderAboutSingleClickableBinding mBinding;

    /**
     * Reads mKey when the click happens, not when the listener is created, so a recycled holder
     * reports the key from its latest bind.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mOnItemClickListener.onItemClicked(mKey);
        }
    };

    public AboutSingleClickAbleViewHolder(ViewGroup parent, AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_about_single_clickable, parent, false), onItemClickListener);

        mBinding = ViewHolderAboutSingleClickableBinding.bind(itemView);

        mBinding.button.setOnClickListener(mOnClickListener);
    }

    /**
     * Stores the key for the click listener and relabels the button. It runs on every bind, so
     * reused holders stay in step.
     */
    @Override
    void setItemKey(AboutItemKey key) {
        mKey = key;
        mBinding.button.setText(mKey.getTitle(getContext()));
    }
}

/*
 * Row view holder for a settings category: it inflates the row layout, shows the category's title
 * and subtitle, and forwards user actions to a handler. setHasSwitcher chooses one of two modes.
 * Without a switch, a tap on the row reports onClicked; with one, only switch toggles report
 * onCheckedToggled. The listeners are attached once in the constructor and read the current
 * category and handler, so setType can rebind a recycled holder without registering listeners
 * again.
 */
package com.lanretro.rover.settings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentSettingsCategoryBinding;

public class SettingsCategoryViewHolder extends RecyclerView.ViewHolder {

    public interface SettingsViewOnClickHandler {
        void onClicked(SettingCategoryEnum category);
        void onCheckedToggled(SettingCategoryEnum category, boolean isChecked);
    }

    private SettingCategoryEnum mCategory;
    private SettingsViewOnClickHandler mHandler;
    private final FragmentSettingsCategoryBinding mBinding;
    private final View.OnClickListener mOnClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Row taps are ignored while the switch is shown. They are also ignored before setType
            // has supplied a handler.
            if (mHandler != null && !mHasSwitcher) {
                mHandler.onClicked(mCategory);
            }
        }
    };
    /**
     * Mode flag read by both listeners. It stays false until setHasSwitcher sets it, so a holder
     * starts in row-tap mode.
     */
    private boolean mHasSwitcher = false;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mHandler != null && mHasSwitcher) {
                mHandler.onCheckedToggled(mCategory, isChecked);
            }
        }
    };

    public SettingsCategoryViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fragment_settings_category, parent, false));
        mBinding = FragmentSettingsCategoryBinding.bind(itemView);
        mBinding.getRoot().setOnClickListener(mOnClickedListener);
        mBinding.switcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    public void setType(SettingCategoryEnum category, SettingsViewOnClickHandler handler) {
        mCategory = category;
        mHandler = handler;
        // The int overload of setText takes the resource ids. setSubtitle can later replace the
        // subtitle with plain text.
        mBinding.cellTitle.setText(mCategory.getTitleStringRes());
        mBinding.cellSubtitle.setText(mCategory.getSubtitleStringRes());
    }

    public void setHasSwitcher(boolean hasSwitcher, boolean isChecked) {
        mHasSwitcher = hasSwitcher;
        // setChecked fires the change listener when the state actually changes. Since mHasSwitcher
        // was updated just before, a row in switch mode reports that change to the handler as a
        // toggle.
        mBinding.switcher.setChecked(isChecked);
        mBinding.switcher.setVisibility(mHasSwitcher ? View.VISIBLE : View.GONE);
    }

    public void setSubtitle(String subtitle) {
        mBinding.cellSubtitle.setText(subtitle);
    }
}

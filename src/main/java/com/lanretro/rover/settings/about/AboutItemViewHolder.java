/*
 * Shows the label and, when firmware details arrive, the current version text for plain About rows
 * that are neither headers, firmware nor link rows. The adapter calls setItemKey, setAbout and
 * setDetail in that order on every bind; this holder overrides only the last two.
 */
package com.lanretro.rover.settings.about;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.AboutItemLayoutBinding;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;

/**
 * Plain About row: the key title on the left and a value text on the right.
 */
class AboutItemViewHolder extends AboutViewHolder {
    private final AboutItemLayoutBinding mBinding;

    AboutItemViewHolder(ViewGroup parent, AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.about_item_layout, parent, false), onItemClickListener);

        // bind view DataBinder
        mBinding = AboutItemLayoutBinding.bind(itemView);
    }

    /**
     * The title is set before the null check, so it shows even with no About data. With non-null
     * data, the four link keys return at once, and any other key throws IllegalArgumentException.
     */
    @Override
    void setAbout(AboutItemKey itemKey, About about) {
        mBinding.tvAboutKey.setText(itemKey.getTitle(getContext()));

        if (about != null) {
            switch (itemKey) {
                case TERMS_AND_CONDITIONS:
                    return;
                case PRIVACY_POLICY:
                    return;
                case AS_PARENT:
                    return;
                case OPEN_SOURCE_LICENSE:
                    return;
                default:
                    throw new IllegalArgumentException("unexpected row in About screen: "
                            + itemKey.toString());
            }
        }
    }

    /**
     * A null detail leaves the previous value text in place. An empty or null current version
     * shows the not-available string instead. The installing flag is ignored here.
     */
    @Override
    void setDetail(FirmwareVersionDetails detail, boolean isInstalling) {
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.getCurrentVersion())) {
                mBinding.tvAboutValue.setText(detail.getCurrentVersion());
            } else {
                mBinding.tvAboutValue.setText(R.string.not_available);
            }
        }
    }
}

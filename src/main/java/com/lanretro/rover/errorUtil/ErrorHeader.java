/*
 * Header row for the error step list, built from the title, description and click handler the
 * adapter holds rather than from a step. All its text is set once in the constructor, so binding a
 * step changes nothing.
 */
package com.lanretro.rover.errorUtil;

import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderErrorHeaderBinding;
import com.lanretro.rover.utils.ViewUtil;

class ErrorHeader extends ErrorStepBaseViewHolder {
    private final ViewHolderErrorHeaderBinding mBinding;
    private final OnBoardingErrorStepAdapter.DescriptionHandler mHandler;

    ErrorHeader(ViewGroup parent,
                @StringRes int titleResID,
                @StringRes int descriptionResID,
                OnBoardingErrorStepAdapter.DescriptionHandler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_error_header, parent, false));
        mHandler = handler;
        mBinding = ViewHolderErrorHeaderBinding.bind(itemView);
        mBinding.errorTitle.setText(titleResID);
        // A description resource of 0 means none was given, as with the adapter's shorter
        // constructor, so the view is hidden instead of set.
        if (descriptionResID == 0) {
            mBinding.errorDescription.setVisibility(View.GONE);
        } else {
            mBinding.errorDescription.setText(ViewUtil.getStringContainInfoIcon(parent.getContext(), descriptionResID));
        }
        // The listener is attached either way; while the description is GONE it receives no
        // clicks.
        mBinding.errorDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onClicked();
            }
        });
    }

    @Override
    public void onBind(OnBoardingErrorStep item) {

    }
}

/*
 * Row holder for an IMAGE step: it shows the step's drawable and shows or hides a separate caption
 * view.
 */
package com.lanretro.rover.errorUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderErrorStepImageBinding;

public class ErrorStepImage extends ErrorStepBaseViewHolder {

    private ViewHolderErrorStepImageBinding mBinding;

    ErrorStepImage(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_error_step_image, parent, false));
        mBinding = ViewHolderErrorStepImageBinding.bind(itemView);
    }

    @Override
    public void onBind(OnBoardingErrorStep item) {
        mBinding.imageView.setImageResource(item.getImageRes());
        // The caption is set to VISIBLE or GONE on every bind, because a recycled holder may still
        // carry the previous step's visibility.
        if (item.shouldShowImgText()) {
            mBinding.imageText.setVisibility(View.VISIBLE);
        } else {
            mBinding.imageText.setVisibility(View.GONE);
        }
    }
}

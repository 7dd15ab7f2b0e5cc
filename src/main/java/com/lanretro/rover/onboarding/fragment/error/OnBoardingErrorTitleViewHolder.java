/*
 * Renders the title row of an error option list: the title, the subtitle as a description, and a
 * divider. The divider is shown only when the option asks for one.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorTitleBinding;
import com.lanretro.rover.errorUtil.OnBoardingErrorOption;
import com.lanretro.rover.errorUtil.OnBoardingErrorOptionViewHolder;

public class OnBoardingErrorTitleViewHolder extends OnBoardingErrorOptionViewHolder {

    private final ViewHolderOnBoardingErrorTitleBinding mBinding;

    public OnBoardingErrorTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_holder_on_boarding_error_title, parent, false));

        mBinding = DataBindingUtil.bind(this.itemView);
    }

    @Override
    public void onBind(OnBoardingErrorOption option) {
        mBinding.errorTitle.setText(option.getTitle());
        mBinding.errorDescription.setText(option.getSubtitle());
        // GONE rather than INVISIBLE, so a title without a divider leaves no empty space below it.
        mBinding.divider.setVisibility(option.hasDivider() ? View.VISIBLE : View.GONE);
    }

}

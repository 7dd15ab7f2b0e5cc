/*
 * Renders a numbered troubleshooting step as a row that shows the option's index and its subtitle
 * text. The subtitle passes through ViewUtil.getStringContainColoredIcon, which may turn it into
 * styled text with a colored icon.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderOnBoardingErrorStepIndexBinding;
import com.lanretro.rover.errorUtil.OnBoardingErrorOption;
import com.lanretro.rover.errorUtil.OnBoardingErrorOptionViewHolder;
import com.lanretro.rover.utils.ViewUtil;

public class OnBoardingErrorStepIndexViewHolder extends OnBoardingErrorOptionViewHolder {

    private final ViewHolderOnBoardingErrorStepIndexBinding mBinding;

    public OnBoardingErrorStepIndexViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_holder_on_boarding_error_step_index, parent, false));

        mBinding = ViewHolderOnBoardingErrorStepIndexBinding.bind(this.itemView);
    }

    @Override
    public void onBind(OnBoardingErrorOption option) {
        // The index is converted to a String first, because an int passed to setText would be read
        // as a resource id.
        mBinding.index.setText(String.valueOf(option.getIndex()));
        mBinding.message.setText(ViewUtil.getStringContainColoredIcon(getContext(),
                option.getSubtitle()));
    }
}

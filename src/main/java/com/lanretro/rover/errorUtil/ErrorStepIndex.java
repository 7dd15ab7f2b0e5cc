/*
 * Row holder for an INDEX_POINT step, showing the step's number and its message.
 */
package com.lanretro.rover.errorUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderErrorStepIndexBinding;
import com.lanretro.rover.utils.ViewUtil;

public class ErrorStepIndex extends ErrorStepBaseViewHolder {
    private final ViewHolderErrorStepIndexBinding mBinding;

    ErrorStepIndex(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_error_step_index, parent, false));
        mBinding = ViewHolderErrorStepIndexBinding.bind(itemView);
    }

    @Override
    public void onBind(OnBoardingErrorStep item) {
        // String.valueOf is needed because setText with a bare int would be read as a resource id;
        // index 2 shows as "2".
        mBinding.index.setText(String.valueOf(item.getIndex()));
        mBinding.message.setText(ViewUtil.getStringContainColoredIcon(getContext(), item.getMessageRes()));
    }

}

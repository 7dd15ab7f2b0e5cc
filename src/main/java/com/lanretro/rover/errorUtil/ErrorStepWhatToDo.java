/*
 * Row holder for a WHAT_TO_DO step, which may carry a message resource or none.
 */
package com.lanretro.rover.errorUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderWhatToDoBinding;

public class ErrorStepWhatToDo extends ErrorStepBaseViewHolder {
    private final ViewHolderWhatToDoBinding mBinding;

    public ErrorStepWhatToDo(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_what_to_do, parent, false));
        mBinding = ViewHolderWhatToDoBinding.bind(itemView);
    }

    @Override
    public void onBind(OnBoardingErrorStep item) {
        // -1 is the no-argument step constructor's marker for no message; in that case the view
        // keeps whatever text it was inflated with or last showed.
        if (item.getMessageRes() != -1) {
            mBinding.whatToDoMessage.setText((item.getMessageRes()));
        }
    }
}

/*
 * Row holder for a BULLET_POINT step: it inflates its own layout once, then shows the step's
 * message text on each bind.
 */
package com.lanretro.rover.errorUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderErrorBulletPointBinding;
import com.lanretro.rover.utils.ViewUtil;

public class ErrorBulletPoint extends ErrorStepBaseViewHolder {
    private ViewHolderErrorBulletPointBinding mBinding;

    ErrorBulletPoint(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_error_bullet_point, parent, false));
        mBinding = ViewHolderErrorBulletPointBinding.bind(itemView);
    }

    @Override
    public void onBind(OnBoardingErrorStep item) {
        // The step's message resource goes through ViewUtil with the row's context, and the
        // returned value becomes the text.
        mBinding.messageText.setText(ViewUtil.getStringContainColoredIcon(getContext(), item.getMessageRes()));
    }

}

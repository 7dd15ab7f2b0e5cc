/*
 * Common parent of step row holders; it answers the option-based bind with nothing, so subclasses
 * need only implement the step bind.
 */
package com.lanretro.rover.errorUtil;

import android.view.View;

abstract class ErrorStepBaseViewHolder extends OnBoardingErrorOptionViewHolder {

    ErrorStepBaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(OnBoardingErrorOption item) {

    }
    public abstract void onBind(OnBoardingErrorStep item);
}

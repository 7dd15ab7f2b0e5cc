/*
 * Base RecyclerView holder for rows bound from an OnBoardingErrorOption; subclasses inflate their
 * view and fill it in onBind, using getContext from the row view.
 */
package com.lanretro.rover.errorUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class OnBoardingErrorOptionViewHolder extends RecyclerView.ViewHolder {

    protected Context getContext() {
        return itemView.getContext();
    }

    public OnBoardingErrorOptionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(OnBoardingErrorOption item);
}

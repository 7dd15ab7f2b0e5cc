/*
 * Supplies the pages of the tips slideshow: one card per OnBoardingSetupTips entry, each showing
 * the image of the tip whose ordinal equals the card's position.
 */
package com.lanretro.rover.onboarding.fragment.tips;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderOnBoardingTipBinding;
import com.lanretro.rover.onboarding.util.OnBoardingSetupTips;

class OnBoardingTipCardAdapter extends RecyclerView.Adapter<OnBoardingTipCardAdapter.TipViewHolder>  {

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return new TipViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        holder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return OnBoardingSetupTips.getItemCount();
    }

    class TipViewHolder extends RecyclerView.ViewHolder {

        ViewHolderOnBoardingTipBinding mBinding;

        TipViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_on_boarding_tip,
                            parent, false));

            mBinding = ViewHolderOnBoardingTipBinding.bind(itemView);
            // Swallowing every touch keeps the card's scroll view from being scrolled by hand.
            mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        void setPosition(final int position){
            // Only the image is rebound here, so a recycled holder picks up the new tip's picture;
            // fromInt maps the position to its tip.
            OnBoardingSetupTips tip = OnBoardingSetupTips.fromInt(position);
            mBinding.imageView.setImageResource(tip.getImageRes());
        }
    }
}

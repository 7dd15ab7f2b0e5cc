/*
 * Row holder for a RecyclerView that inflates the on-boarding title layout into the parent without
 * attaching it, then binds the inflated item view once at construction.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanretro.rover.R
import com.lanretro.rover.databinding.ViewHolderOnBoardingTitleBinding

class OnBoardingTitleViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_on_boarding_title, parent, false)) {
    private var mBinding: ViewHolderOnBoardingTitleBinding =
        ViewHolderOnBoardingTitleBinding.bind(itemView)
}

/*
 * Header row of the scanned-traffic list that shows the overall scanned amount and the current
 * date range, and forwards taps to the data provider. Listeners are attached once at construction,
 * while onBind refreshes both texts from the provider each time the row is bound, so the row shows
 * the provider's latest values.
 */
package com.lanretro.rover.threats.subview.scanned

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanretro.rover.databinding.ViewHolderTrafficScannedTotalBinding
import com.lanretro.rover.network.NetworkUtil
import com.lanretro.rover.threats.TrafficScannedDataProvider

import android.view.View

class TrafficScannedHeadViewHolder(parent: ViewGroup,
                                   val mDataProvider: TrafficScannedDataProvider,
                                   val mBinding: ViewHolderTrafficScannedTotalBinding = ViewHolderTrafficScannedTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(mBinding.getRoot()) {

    init {

        mBinding.dateDivider.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                mDataProvider.openSelectRangeDialog()
            }

        })

        mBinding.infoButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                mDataProvider.openInfo()
            }

        })

    }

    fun onBind() {
        mBinding.apply {
            // Formats the provider's byte total into a readable unit string using the view's
            // context.
            overallScanned.setText(NetworkUtil.getUserFriendlyByteUnit(itemView.context, mDataProvider.getTrafficScanned()))
            dateDivider.setText(mDataProvider.getCurrentDateRange())

        }
    }

}

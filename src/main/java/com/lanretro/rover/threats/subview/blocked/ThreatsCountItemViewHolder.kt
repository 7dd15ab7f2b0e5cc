/*
 * One holder class serves both the total row and the 30-day row. onUpdate records the provider and
 * a clickable flag. That flag decides whether the 30-day section is visible, whether its count is
 * written and whether a tap calls openThreatType(ALL, true).
 */
package com.lanretro.rover.threats.subview.blocked

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanretro.rover.databinding.ViewHolderThreatCountItemBinding
import com.lanretro.rover.threats.ThreatsBlockedDataProvider
import com.lanretro.rover.threats.ThreatsBlockedType

import java.text.NumberFormat
import java.util.Locale

class ThreatsCountItemViewHolder(
    parent: ViewGroup,
    val mBinding: ViewHolderThreatCountItemBinding = ViewHolderThreatCountItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * This starts false. The listener checks it before touching the lateinit provider, so a tap
     * before any bind does nothing instead of throwing.
     */
    private var clickable = false

    private lateinit var dataProvider: ThreatsBlockedDataProvider

    init {
        mBinding.root.setOnClickListener {
            if (clickable) {
                dataProvider.openThreatType(ThreatsBlockedType.ALL, true)
            }
        }
    }

    fun onUpdate(clickable: Boolean, dataProvider: ThreatsBlockedDataProvider) {
        this.dataProvider = dataProvider
        this.clickable = clickable

        // Visibility is set on every bind because holders are recycled. A holder last bound as the
        // 30-day row must hide the wrapper again when reused for the total row.
        mBinding.last30DaysWrapper.visibility = if (clickable) View.VISIBLE else View.GONE

        // When clickable is false, the 30-day text keeps whatever an earlier bind wrote, but it
        // stays hidden.
        if (clickable) {
            // set (long) value from data provider to text field
            val last30DaysCount = dataProvider.last30DaysCount
            // A zero count shows "-" instead of "0". For example, 0 gives "-" and 1500 gives
            // "1,500" in an English locale.
            mBinding.threatCount30DaysValue.text = if (last30DaysCount == 0L) {
                "-"
            } else {
                NumberFormat.getNumberInstance(Locale.getDefault()).format(last30DaysCount)
            }
        }
    }
}

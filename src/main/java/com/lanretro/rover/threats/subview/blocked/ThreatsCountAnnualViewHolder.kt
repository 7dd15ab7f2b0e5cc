/*
 * Binds the consolidated-count row. onUpdate stores the provider, sets a fixed "since" label and
 * writes the count using the default locale's number grouping. A tap opens every threat type
 * through the provider, passing ALL and false.
 */
package com.lanretro.rover.threats.subview.blocked

import android.view.LayoutInflater
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.lanretro.rover.R
import com.lanretro.rover.databinding.ViewHolderThreatCountAnnualBinding
import com.lanretro.rover.threats.ThreatsBlockedDataProvider
import com.lanretro.rover.threats.ThreatsBlockedType

import java.text.NumberFormat
import java.util.Locale

class ThreatsCountAnnualViewHolder(
    parent: ViewGroup,
    val mBinding: ViewHolderThreatCountAnnualBinding = ViewHolderThreatCountAnnualBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * This is assigned only in onUpdate. The click listener reads it, so a tap before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var dataProvider: ThreatsBlockedDataProvider

    init {
        mBinding.root.setOnClickListener {
            dataProvider.openThreatType(ThreatsBlockedType.ALL, false)
        }
    }

    fun onUpdate(dataProvider: ThreatsBlockedDataProvider) {
        this.dataProvider = dataProvider

        val context = itemView.context
        val resources = context.resources

        mBinding.startDate.text = resources.getString(R.string.threats_blocked_date_since)

        // set (long) value from data provider to text field
        val consolidatedCount = dataProvider.consolidatedThreatCount
        // The count is grouped by locale, so 1234567 shows as "1,234,567" in an English locale.
        // Unlike the other holders, this one shows zero as "0" rather than "-".
        mBinding.threatCountValue.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(consolidatedCount)
    }
}

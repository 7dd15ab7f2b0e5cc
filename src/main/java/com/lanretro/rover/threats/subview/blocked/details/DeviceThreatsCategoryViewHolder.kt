/*
 * Fills one category row with the type's large icon and name, the latest timestamp string as
 * given, and a localized count.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretro.rover.databinding.ViewHolderThreatsPerDeviceCategoryBinding
import java.text.NumberFormat
import java.util.Locale

class DeviceThreatsCategoryViewHolder(parent: ViewGroup, val binding: ViewHolderThreatsPerDeviceCategoryBinding =
        ViewHolderThreatsPerDeviceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(threat: ThreatsBlockedPerCategory) {
        // Unpacks the category into resource ids and values, so the private overload touches only
        // views and resources.
        onBind(threat.type.nameRes, threat.latestTimestamp, threat.type.iconResBig, threat.numberOfTimes)
    }

    private fun onBind(@StringRes threatType: Int, date: String, @DrawableRes threatIcon: Int, numberOfTimes: Int) {
        val resources = itemView.context.resources
        binding.threatTypeIcon.setImageDrawable(resources.getDrawable(threatIcon))
        binding.threatType.text = resources.getString(threatType)
        binding.lastSeenDate.text = date
        // The number is formatted with the default locale's grouping. For example, 1234 shows as
        // "1,234" under a US English locale.
        binding.threatCounter.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(numberOfTimes)
    }
}

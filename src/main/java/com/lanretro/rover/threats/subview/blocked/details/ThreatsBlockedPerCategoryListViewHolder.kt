/*
 * Fills one row of the category list with a grouped threat's latest URL, its domain label with a
 * localized count, and the date it was last seen. By default the binding inflates the row layout
 * using the parent's layout parameters without attaching it.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.text.format.Time
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanretro.rover.R
import com.lanretro.rover.databinding.ViewHolderThreatsBlockedPerCategoryListItemBinding

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ThreatsBlockedPerCategoryListViewHolder(parent: ViewGroup,
                                              val binding: ViewHolderThreatsBlockedPerCategoryListItemBinding =
                                                      ViewHolderThreatsBlockedPerCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(threat: ThreatDetailsPerUrl) {
        onBind(threat.url, threat.domain, threat.timestamp, threat.count)
    }

    private fun onBind(url: String, domain: String, date: Long, numberOfTimes: Int) {
        binding.threatUrl.text = url
        // Grouping follows the device locale, so 1234 shows as "1,234" in US English.
        val count = NumberFormat.getNumberInstance(Locale.getDefault()).format(numberOfTimes)
        binding.threatDomain.text = String.format(Locale.getDefault(),
                itemView.context.getString(R.string.threats_blocked_domain_count), domain, count)
        binding.lastSeenDate.text = String.format(Locale.getDefault(),
                itemView.context.getString(R.string.threats_blocked_last_seen_date), getDate(date)
        )

    }

    /**
     * The Date constructor treats the timestamp as milliseconds. The fixed MM/dd/yy pattern
     * ignores the locale, and the lint warning about that is suppressed. The date is shown in the
     * device's current time zone, so 0 shows as "01/01/70" in UTC.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getDate(timestamp: Long): String {
        val timeZone = Time.getCurrentTimezone()
        val netDate = Date(timestamp)
        val sdf = SimpleDateFormat("MM/dd/yy")
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return sdf.format(netDate)
    }
}

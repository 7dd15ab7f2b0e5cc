/*
 * ViewHolder for one row of the detail fragment's date list; onBind shows a single timestamp as a
 * date and time in the device's time zone.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.text.format.Time
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretro.rover.databinding.ViewHolderThreatsBlockedDetailedDateBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * By default the row is inflated from the parent's context with attachToRoot false, because the
 * RecyclerView attaches the row itself.
 */
class ThreatsBlockedDetailedInfodDateListViewHolder(parent: ViewGroup,
                                                    val binding: ViewHolderThreatsBlockedDetailedDateBinding =
                                                            ViewHolderThreatsBlockedDetailedDateBinding.inflate(LayoutInflater.
                                                                    from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(entry: Long) {
        binding.lastSeenDate.text = String.format(Locale.getDefault(), getDate(entry))
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDate(time: Long): String {
        val tz = Time.getCurrentTimezone()
        val netDate = Date(time)
        // hh is a 12-hour clock, so midnight shows as 12. For example, 0 ms in UTC formats as
        // "01/01/70 at 12:00AM", and the lowercase call below turns that into "01/01/70 at
        // 12:00am".
        val sdf = SimpleDateFormat("MM/dd/yy 'at' hh:mma")
        sdf.setTimeZone(TimeZone.getTimeZone(tz))
        return sdf.format(netDate).lowercase(Locale.getDefault())
    }

}

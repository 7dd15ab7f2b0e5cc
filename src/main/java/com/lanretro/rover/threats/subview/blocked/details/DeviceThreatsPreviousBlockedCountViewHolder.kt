/*
 * Row holder that shows only the count of earlier blocked threats. It inflates its own binding
 * from the parent's context when no binding is passed in.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretro.rover.databinding.ViewHolderDeviceThreatsOldCountBinding
import java.text.NumberFormat
import java.util.Locale

class DeviceThreatsPreviousBlockedCountViewHolder(parent: ViewGroup,
                                                  val binding: ViewHolderDeviceThreatsOldCountBinding =
                                           ViewHolderDeviceThreatsOldCountBinding.inflate(LayoutInflater.from(parent.context),
                                                                   parent, false)) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(count: Int) {
        // Uses the same default-locale grouping as the device row, so 1000 is shown as "1,000" in
        // English.
        binding.threatCount.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(count.toLong())
    }
}

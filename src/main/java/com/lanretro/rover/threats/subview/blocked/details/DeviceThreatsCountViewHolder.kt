/*
 * Shows one device row in a RecyclerView: its title, subtitle, icon and a threat count. The public
 * onBind gets the display strings from the device model using the item view's context, then passes
 * them to a private overload that fills in the bound views.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.annotation.StringRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretro.rover.databinding.ViewHolderDeviceThreatsCountBinding
import com.lanretro.rover.device.model.DeviceModel
import java.text.NumberFormat
import java.util.Locale

class DeviceThreatsCountViewHolder(parent: ViewGroup,
                                   val binding: ViewHolderDeviceThreatsCountBinding =
                                           ViewHolderDeviceThreatsCountBinding.inflate(LayoutInflater.from(parent.context),
                                                                   parent, false)) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(deviceModel: DeviceModel, count: Int) {
        onBind(deviceModel.getTitle(itemView.context),
                deviceModel.getSubTitle(itemView.context),
                deviceModel.icon, count)
    }

    private fun onBind(deviceName: String, deviceModel: String, @StringRes deviceIcon: Int, count: Int) {
        // deviceIcon is a string resource id, so the icon view is set with text rather than a
        // drawable.
        binding.deviceIcon.setText(deviceIcon)
        binding.deviceName.text = deviceName
        binding.deviceType.text = deviceModel

        // The count is widened to Long and grouped for the default locale, so 12345 shows as
        // "12,345" in an English locale.
        binding.threatCount.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(count.toLong())
    }
}

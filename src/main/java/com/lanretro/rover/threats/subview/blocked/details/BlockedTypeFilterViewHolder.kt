/*
 * Inflates one filter row and fills it with the text of its fixed ThreatsBlockedType. Later binds
 * only toggle its selected state against the type passed in.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretro.rover.R
import com.lanretro.rover.databinding.ViewHolderBlockedTypeFilterBinding
import com.lanretro.rover.threats.ThreatsBlockedType

class BlockedTypeFilterViewHolder(parent: ViewGroup, val filterType: ThreatsBlockedType,
        val binding: ViewHolderBlockedTypeFilterBinding = ViewHolderBlockedTypeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

    init {
        // ALL takes its label from a dedicated string and goes in the head text slot.
        // OTHER_THREATS goes in the tail slot, and every other type goes in the middle slot. This
        // suggests the layout styles the first, last and inner rows differently.
        when (filterType) {
            ThreatsBlockedType.ALL -> binding.headTextValue = itemView.context.getString(R.string.threats_blocked_type_all_text)
            ThreatsBlockedType.OTHER_THREATS -> binding.tailTextValue = itemView.context.getString(filterType.nameRes)
            else -> binding.middleTextValue = itemView.context.getString(filterType.nameRes)
        }
    }

    fun onBindData(selectedType: ThreatsBlockedType) {
        binding.isSelected = selectedType == filterType
    }
}

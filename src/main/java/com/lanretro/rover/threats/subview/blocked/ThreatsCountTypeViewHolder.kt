/*
 * Binds one of the five per-category rows. onUpdate stores the category and provider, and sets the
 * icon and name from the category's resources. It then picks the matching count property from the
 * provider and writes it formatted. A tap opens that category through openThreatType(type, false).
 */
package com.lanretro.rover.threats.subview.blocked

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanretro.rover.databinding.ViewHolderThreatCountTypeBinding
import com.lanretro.rover.threats.ThreatsBlockedDataProvider
import com.lanretro.rover.threats.ThreatsBlockedType

import java.text.NumberFormat
import java.util.Locale

class ThreatsCountTypeViewHolder(
    parent: ViewGroup,
    val mBinding: ViewHolderThreatCountTypeBinding = ViewHolderThreatCountTypeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Both lateinit fields are assigned only in onUpdate. The click listener uses them, so a tap
     * before the first bind throws.
     */
    private lateinit var dataProvider: ThreatsBlockedDataProvider
    private lateinit var type: ThreatsBlockedType

    init {
        mBinding.root.setOnClickListener {
            dataProvider.openThreatType(type, false)
        }
    }

    fun onUpdate(type: ThreatsBlockedType, dataProvider: ThreatsBlockedDataProvider) {
        this.type = type
        this.dataProvider = dataProvider

        // Icon and name are reset on every bind, replacing what a recycled holder showed for
        // another category.
        mBinding.icon.setImageResource(type.iconRes)
        mBinding.typeName.setText(type.nameRes)

        // fetch information from data provider
        val botNetCount: Long
        // botNetCount holds whichever category's count is selected here. Any ThreatsBlockedType
        // outside these five, such as ALL, reaches else.
        when (type) {
            ThreatsBlockedType.BOTNETS -> {
                botNetCount = dataProvider.botNetCount
            }

            ThreatsBlockedType.MALNETS -> {
                botNetCount = dataProvider.malNetCount
            }

            ThreatsBlockedType.SPAM -> {
                botNetCount = dataProvider.spamCount
            }

            ThreatsBlockedType.PHISHING -> {
                botNetCount = dataProvider.phishingCount
            }

            ThreatsBlockedType.OTHER_THREATS -> {
                botNetCount = dataProvider.otherThreatCount
            }

            else -> {
                // By this point, type and dataProvider are already stored and the icon and name
                // are already set, so the view keeps them when this throws.
                throw IllegalArgumentException(
                        "Unexpected value passed to " + ThreatsCountTypeViewHolder::class.java.simpleName
                        + ": " + type.name)
            }
        }

        // set (long) value from data provider to text field
        mBinding.threatCount.text = if (botNetCount == 0L) {
            "-"
        } else {
            // Non-zero counts are grouped by the default locale, so 12000 shows as "12,000" in
            // English. Zero takes the branch above and shows "-".
            NumberFormat.getNumberInstance(Locale.getDefault()).format(botNetCount)
        }
    }
}

/*
 * Shows a fixed eight-row list of blocked-threat counts. Each adapter position is turned into a
 * ThreatsBlockedViewType by its enum ordinal. getItemViewType maps that row to one of three holder
 * kinds, and onCreateViewHolder builds the holder for that kind. onBindViewHolder then gives the
 * holder the shared data provider, along with the row's threat type or a flag. The holders read
 * their counts from the provider themselves and send taps back to it through openThreatType.
 */
package com.lanretro.rover.threats.subview.blocked

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.lanretro.rover.threats.ThreatsBlockedDataProvider
import com.lanretro.rover.threats.ThreatsBlockedType

class ThreatsBlockedAdapter(
    private val mDataProvider: ThreatsBlockedDataProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * fromInt throws for any position outside 0..7. Each branch binds only when the holder has the
     * class that getItemViewType chose for that row, and a holder of another class is left
     * unbound. For example, position 3 decodes to SPAM, and a ThreatsCountTypeViewHolder is
     * updated with ThreatsBlockedType.SPAM.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ThreatsBlockedViewType.fromInt(position)) {
            ThreatsBlockedViewType.BOTNETS -> {
                if (holder is ThreatsCountTypeViewHolder) {
                    holder.onUpdate(ThreatsBlockedType.BOTNETS, mDataProvider)
                }
            }

            ThreatsBlockedViewType.MALNETS -> {
                if (holder is ThreatsCountTypeViewHolder) {
                    holder.onUpdate(ThreatsBlockedType.MALNETS, mDataProvider)
                }
            }

            ThreatsBlockedViewType.SPAM -> {
                if (holder is ThreatsCountTypeViewHolder) {
                    holder.onUpdate(ThreatsBlockedType.SPAM, mDataProvider)
                }
            }

            ThreatsBlockedViewType.PHISHING -> {
                if (holder is ThreatsCountTypeViewHolder) {
                    holder.onUpdate(ThreatsBlockedType.PHISHING, mDataProvider)
                }
            }

            ThreatsBlockedViewType.OTHER_THREATS -> {
                if (holder is ThreatsCountTypeViewHolder) {
                    holder.onUpdate(ThreatsBlockedType.OTHER_THREATS, mDataProvider)
                }
            }

            // TOTAL_THREATS (position 7) and LAST_30_DAYS (position 6) share the item holder. The
            // boolean decides whether the 30-day section shows and whether a tap opens the list,
            // so only row 6 is clickable.
            ThreatsBlockedViewType.TOTAL_THREATS -> {
                if (holder is ThreatsCountItemViewHolder) {
                    holder.onUpdate(false, mDataProvider)
                }
            }

            ThreatsBlockedViewType.LAST_30_DAYS -> {
                if (holder is ThreatsCountItemViewHolder) {
                    holder.onUpdate(true, mDataProvider)
                }
            }

            ThreatsBlockedViewType.ANNUAL_COUNT -> {
                if (holder is ThreatsCountAnnualViewHolder) {
                    holder.onUpdate(mDataProvider)
                }
            }
        }
    }

    /**
     * The row count is the enum size. A new constant adds a row and needs a branch in both when
     * expressions here, since they list every constant with no else.
     */
    override fun getItemCount(): Int {
        return ThreatsBlockedViewType.count
    }

    /**
     * These codes must match getItemViewType. Any code other than 0 or 1 falls to else, so code 2
     * builds the item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ThreatsCountAnnualViewHolder(parent)
            1 -> ThreatsCountTypeViewHolder(parent)
            else -> ThreatsCountItemViewHolder(parent)
        }
    }

    /**
     * Code 0 is the annual holder, 1 the per-type holder and 2 the item holder. RecyclerView
     * reuses a holder only for rows with the same code, so the five category rows share type
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (ThreatsBlockedViewType.fromInt(position)) {
            ThreatsBlockedViewType.ANNUAL_COUNT -> 0

            ThreatsBlockedViewType.BOTNETS -> 1

            ThreatsBlockedViewType.MALNETS -> 1

            ThreatsBlockedViewType.SPAM -> 1

            ThreatsBlockedViewType.PHISHING -> 1

            ThreatsBlockedViewType.OTHER_THREATS -> 1

            ThreatsBlockedViewType.TOTAL_THREATS -> 2

            ThreatsBlockedViewType.LAST_30_DAYS -> 2
        }
    }
}

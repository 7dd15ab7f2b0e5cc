/*
 * Shows one device's blocked threats grouped by category, each row with a count and a last-seen
 * date; picking a row opens a list for that category. The wrapper travels as JSON in the fragment
 * arguments: newInstance encodes it, and onCreate decodes it and builds the adapter around the
 * callback object. onCreateView fills the device header and wires the RecyclerView. onResume then
 * rebuilds the category rows and hands them to the adapter, so onCreate must run before the later
 * lifecycle methods.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.lanretro.rover.R
import com.lanretro.rover.databinding.FragmentThreatsBlockedPerDeviceListBinding
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.view.RoverDividerItemDecoration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ThreatsBlockedPerDeviceAllCategoryListFragment : RoverFragment() {
    /**
     * Set only in onCreate; onCreateView and onResume read it, and lateinit throws if either runs
     * first.
     */
    private lateinit var allThreats: DeviceThreatsWrapper
    private lateinit var binding: FragmentThreatsBlockedPerDeviceListBinding
    private lateinit var threatCategoryListAdapter: DeviceThreatsCategoryAdapter
    private var selectedThreatType: ThreatsBlockedType = ThreatsBlockedType.ALL
    /**
     * Time zone ID captured once at construction; getDate formats every date in this zone.
     */
    private val timeZone = Time.getCurrentTimezone()

    companion object {
        private const val KEY_THREATS = "threats"

        // allThreats goes into the arguments only here and onCreate reads it back, so the fragment
        // must be created through newInstance.
        fun newInstance(threats: DeviceThreatsWrapper): ThreatsBlockedPerDeviceAllCategoryListFragment {
            val fragment = ThreatsBlockedPerDeviceAllCategoryListFragment()
            fragment.arguments = Bundle().apply { putString(KEY_THREATS, Gson().toJson(threats)) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson turns the JSON string from newInstance back into a new wrapper object; the !!
        // throws if the fragment has no arguments.
        allThreats = Gson().fromJson(arguments!!.getString(KEY_THREATS), DeviceThreatsWrapper::class.java)
        // threatsCategoryAdapterCallback is declared further down, but property initializers run
        // during construction, so it is already set when onCreate passes it here.
        threatCategoryListAdapter = DeviceThreatsCategoryAdapter(threatsCategoryAdapterCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The !! means inflation expects a non-null parent container.
        binding = FragmentThreatsBlockedPerDeviceListBinding.inflate(inflater, container!!, false)
        binding.deviceName.text = allThreats.device.getTitle(context)
        binding.deviceType.text = allThreats.device.getSubTitle(context)
        binding.deviceIcon.setText(allThreats.device.icon)
        binding.threatsTypeListView.layoutManager = LinearLayoutManager(context)
        binding.threatsTypeListView.adapter = threatCategoryListAdapter
        binding.threatsTypeListView.addItemDecoration(RoverDividerItemDecoration(context))
        return binding.root
    }

    /**
     * Rows are recomputed on every resume, including the return from a category list, and the
     * adapter is then told that the whole data set changed.
     */
    override fun onResume() {
        super.onResume()
        activity!!.title = allThreats.device.device.displayName
        threatCategoryListAdapter.updateDeviceList(getThreatsBlockedCategoryList(), allThreats)
        threatCategoryListAdapter.notifyDataSetChanged()
    }

    // Groups the device's threats by category, counting them and keeping the latest time stamp of each
    private fun getThreatsBlockedCategoryList(): ArrayList<ThreatsBlockedPerCategory> {

        var botNetsCount: Int = 0
        var malNetsCount: Int = 0
        var spamCount: Int = 0
        var phishingCount: Int = 0
        var otherCount: Int = 0

        var botNetsLastDate: Long = 0
        var malNetsLastDate: Long = 0
        var spamLastDate: Long = 0
        var phishingLastDate: Long = 0
        var otherLastDate: Long = 0

        val threatList = ArrayList<ThreatsBlockedPerCategory>()

        // Types outside the five handled ones, such as ALL, fall into the empty else branch and
        // are neither counted nor dated.
        for (threats in allThreats.threats) {
            when (threats.threatsBlockedType) {
                ThreatsBlockedType.BOTNETS -> {
                    botNetsCount++
                    if (botNetsLastDate < threats.timeStamp)
                        botNetsLastDate = threats.timeStamp
                }
                ThreatsBlockedType.SPAM -> {
                    spamCount++
                    if (spamLastDate < threats.timeStamp)
                        spamLastDate = threats.timeStamp
                }
                ThreatsBlockedType.PHISHING -> {
                    phishingCount++
                    if (phishingLastDate < threats.timeStamp)
                        phishingLastDate = threats.timeStamp
                }
                ThreatsBlockedType.MALNETS -> {
                    malNetsCount++
                    if (malNetsLastDate < threats.timeStamp)
                        malNetsLastDate = threats.timeStamp
                }
                ThreatsBlockedType.OTHER_THREATS -> {
                    otherCount++
                    if (otherLastDate < threats.timeStamp)
                        otherLastDate = threats.timeStamp
                }
                else -> {
                }
            }
        }

        // Rows follow this fixed order whatever the input order, and a category with no threats
        // gets no row. Two spam and one botnet threat give [BOTNETS (count 1), SPAM (count 2)]. An
        // empty threat list gives an empty list.
        if (botNetsCount > 0) threatList.add(ThreatsBlockedPerCategory(ThreatsBlockedType.BOTNETS, getDate(botNetsLastDate), botNetsCount))
        if (malNetsCount > 0) threatList.add(ThreatsBlockedPerCategory(ThreatsBlockedType.MALNETS, getDate(malNetsLastDate), malNetsCount))
        if (spamCount > 0) threatList.add(ThreatsBlockedPerCategory(ThreatsBlockedType.SPAM, getDate(spamLastDate), spamCount))
        if (phishingCount > 0) threatList.add(ThreatsBlockedPerCategory(ThreatsBlockedType.PHISHING, getDate(phishingLastDate), phishingCount))
        if (otherCount > 0) threatList.add(ThreatsBlockedPerCategory(ThreatsBlockedType.OTHER_THREATS, getDate(otherLastDate), otherCount))

        return threatList
    }

    /**
     * Turns epoch milliseconds into a month/day/two-digit-year string in the stored zone and
     * places it in the last-seen string resource.
     */
    private fun getDate(millis: Long): String {
        val date = Date(millis)
        // A new formatter is built on each call with the default locale; only its time zone is set
        // explicitly.
        val sdf = SimpleDateFormat("MM/dd/yy")
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone))
        return String.format(Locale.getDefault(), resources.getString(R.string.threats_blocked_last_seen_date), sdf.format(date).toString())
    }

    private val threatsCategoryAdapterCallback = object : DeviceThreatsCategoryAdapterCallback {
        // Reports selectedThreatType to the adapter; this class only ever sets it to ALL.
        override val selectedValue: ThreatsBlockedType get() {
            return selectedThreatType
        }
        // The chosen row itself is not used; only the wrapper and selectedType passed in by the
        // adapter reach the pushed fragment.
        override fun onSelection(type: ThreatsBlockedPerCategory, allThreats: DeviceThreatsWrapper, selectedType: ThreatsBlockedType) {
            pushFragment(ThreatsBlockedPerCategoryListFragment.newInstance(allThreats, selectedType))
        }
    }
}

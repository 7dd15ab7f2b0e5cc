/*
 * Shows the blocked-threats screen: a list of devices with the threats blocked for each, filtered
 * by a horizontal strip of threat categories. The fragment arguments hold the chosen category and
 * whether to show the last 30 days or the last year. On resume it reads threats from
 * ThreatsBlockedManager, then fetches devices from DeviceManager, groups the threats by device
 * display name, sorts the devices by their count in the selected category and gives the list to
 * the device adapter. Every category change goes through filterAdapterCallback, which refreshes
 * both adapters, the title, the info button and the total. Tapping a device opens a detail screen
 * that depends on the category.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanretro.rover.R
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager
import com.lanretro.rover.database.threatsblocked.entity.Threat
import com.lanretro.rover.databinding.FragmentThreatsBlockedDeviceListBinding
import com.lanretro.rover.device.model.DeviceModel
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.help.HelpMessageUtil
import com.lanretro.rover.help.HelpType
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.notification.WebPulse
import com.lanretro.rover.threats.ThreatsAndTrafficUtil
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.utils.CenterLayoutManager
import com.lanretro.rover.utils.PreferenceManager
import com.lanretro.rover.view.RoverDividerItemDecoration
import com.lanretro.roverrouter.DeviceManager
import com.lanretro.roverrouter.Rover
import com.lanretro.roverrouter.model.Device
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class ThreatsBlockedDeviceListFragment : RoverFragment() {

    companion object {
        private val KEY_THREAT_TYPE = "threat_type"
        private val KEY_IS_LAST_30_DAYS = "is_last_30_days"

        /**
         * Builds the fragment with its category and time range in the arguments, where the
         * threatType property and showLast30DaysData read them back.
         */
        fun newInstance(threatsType: ThreatsBlockedType, showLast30Days: Boolean) = ThreatsBlockedDeviceListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_THREAT_TYPE, threatsType)
                putBoolean(KEY_IS_LAST_30_DAYS, showLast30Days)
            }
        }

    }

    /*****************
     * Properties & Views
     ****************/
    @Inject
    lateinit var mDeviceManager: DeviceManager
    @Inject
    lateinit var mPreferenceManager: PreferenceManager
    @Inject
    lateinit var threatsBlockedManager: ThreatsBlockedManager

    /**
     * Holds ALL only until onCreate copies in the category from the arguments; after that it and
     * the threatType argument are set together.
     */
    private var selectedThreatType = ThreatsBlockedType.ALL
    private lateinit var binding: FragmentThreatsBlockedDeviceListBinding

    private lateinit var filterAdapter: BlockedTypeFilterAdapter
    private lateinit var deviceListAdapter: DeviceThreatsAdapter

    /*****************
     * Lifecycle
     ****************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        selectedThreatType = threatType
        filterAdapter = BlockedTypeFilterAdapter(filterAdapterCallback)
        // The adapter gets the 30-day flag once, at creation, so it matches the range that
        // onResume loads.
        deviceListAdapter = DeviceThreatsAdapter(deviceAdapterCallback, mPreferenceManager, showLast30DaysData())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The double-bang assertion requires a non-null container.
        binding = FragmentThreatsBlockedDeviceListBinding.inflate(inflater, container!!, false)
        binding.title.text = ThreatsAndTrafficUtil.getThreatsBlockedTitle(context!!, threatType, showLast30DaysData())

        // Threat Type List
        binding.filterList.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.filterList.adapter = filterAdapter

        // Devices List
        binding.deviceListView.layoutManager = LinearLayoutManager(context)
        binding.deviceListView.adapter = deviceListAdapter
        binding.deviceListView.addItemDecoration(RoverDividerItemDecoration(context))
        // Maps the selected category to its help topic; ALL shows nothing, and
        // updateTitleAndTotalThreatCount hides this button for ALL.
        binding.infoButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                when (selectedThreatType) {
                    ThreatsBlockedType.BOTNETS -> HelpMessageUtil.showHelpMessage(context, HelpType.BOTNETS)
                    ThreatsBlockedType.MALNETS -> HelpMessageUtil.showHelpMessage(context, HelpType.MALNETS)
                    ThreatsBlockedType.PHISHING -> HelpMessageUtil.showHelpMessage(context, HelpType.PHISHING)
                    ThreatsBlockedType.SPAM -> HelpMessageUtil.showHelpMessage(context, HelpType.SPAM)
                    ThreatsBlockedType.OTHER_THREATS -> HelpMessageUtil.showHelpMessage(context, HelpType.OTHER_THREATS)
                    ThreatsBlockedType.ALL -> {}
                }
            }
        })
        // Draws dividers between the category chips in the horizontal filter strip.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.threats_blocked_fileter_divider)!!)
        binding.filterList.addItemDecoration(dividerItemDecoration)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity!!.setTitle(R.string.threats_blocked_title)
        // Reapplies the current selection before the data arrives, so the chips and scroll
        // position are right at once.
        filterAdapterCallback.onTypeSelected(selectedThreatType)
        // The range flag picks which read is made; both reads report to the same callback.
        if (showLast30DaysData()) {
            threatsBlockedManager.readLast30DaysThreats(threatsUpdateCallback)
        } else {
            threatsBlockedManager.readLastYearThreats(threatsUpdateCallback)
        }
        // The total here comes from the adapter's current contents; it is set again once the new
        // data has been loaded and onTypeSelected runs.
        updateTitleAndTotalThreatCount()
    }

    /*****************
     * Interfaces
     ****************/
    private val threatsUpdateCallback = object : Rover.Callback<List<Threat>> {
        override fun onSuccess(threats: List<Threat>) {
            mDeviceManager.getDevices(object : Rover.Callback<List<Device>> {
                override fun onSuccess(devices: List<Device>) {
                    // Stops when isUiActive is false, because the code below uses context,
                    // activity and the adapters.
                    if (!isUiActive) {
                        return
                    }
                    // associate keeps the last entry when keys repeat, so two devices with the
                    // same display name share one bucket and one device model.
                    val deviceIdToName = devices.associate { it.deviceId to it.displayName }
                    val devicesByName = devices.associate { it.displayName to it }
                    val threatCountByDeviceName = HashMap<String, ArrayList<ThreatCount>>()

                    for (threat in threats) {
                        val threatType: ThreatsBlockedType = getThreatsBlockedType(threat)
                        val devicesThreatsCount: ArrayList<ThreatCount> = ArrayList()
                        // A threat whose deviceId matches no known device is counted under the
                        // unknown-device name.
                        var displayName = context!!.getString(R.string.threats_blocked_unknown_device)
                        if (deviceIdToName.containsKey(threat.deviceId)) {
                            displayName = deviceIdToName[threat.deviceId]!!
                        }

                        // Each threat entry counts as a single occurrence.
                        val threatCount = ThreatCount(threatType, threat.timestamp, 1, threat.url, threat.service, threat.risk, threat.threatType)

                        // Groups the entries by display name; the new list made above is used only
                        // when a name is seen for the first time.
                        if (threatCountByDeviceName.containsKey(displayName)) {
                            threatCountByDeviceName[displayName]?.add(threatCount)
                        } else {
                            devicesThreatsCount.add(threatCount)
                            threatCountByDeviceName[displayName] = devicesThreatsCount
                        }
                    }
                    // Keeps only names that have at least one entry, in the iteration order of the
                    // HashMap.
                    val filteredValues = LinkedHashMap<String, ArrayList<ThreatCount>>()
                    for ((key, value) in threatCountByDeviceName) {
                        if (value.size > 0) {
                            filteredValues[key] = value
                        }
                    }
                    val deviceThreatsWrappers: MutableList<DeviceThreatsWrapper> = ArrayList()
                    for ((key, value) in filteredValues) {
                        // A name with no matching device, such as the unknown-device bucket, gets
                        // a placeholder Device with the unknown name and category strings.
                        val model = if (devicesByName.containsKey(key)) {
                            devicesByName[key]
                        } else {
                            Device().apply {
                                setDisplayName(context!!.getString(R.string.threats_blocked_unknown_device))
                                setSubTitle(context!!.getString(R.string.threats_blocked_unknown_category))
                            }
                        }
                        deviceThreatsWrappers.add(DeviceThreatsWrapper(DeviceModel(model!!), value))
                    }
                    // Sorts by the count in the selected category, highest first; counts 3, 7 and
                    // 0 give the order 7, 3, 0. The sort is stable, so ties keep the map order.
                    val orderedList = deviceThreatsWrappers.sortedByDescending { selector(it) }
                    val threatsCount: ArrayList<DeviceThreatsWrapper> = ArrayList(orderedList)
                    deviceListAdapter.updateDeviceList(threatsCount)
                    activity!!.runOnUiThread {
                        // threatType here is the fragment property, since the loop's local
                        // variable is out of scope. Running the selection again on the UI thread
                        // refreshes the lists and the total with the new data.
                        filterAdapterCallback.onTypeSelected(threatType)
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String) {
                    RoverLog.e("Failed to fetch devices", errorCode, errorMessage)
                }
            })
        }

        override fun onFailure(errorCode: Int, errorMessage: String) {
            RoverLog.e("Failed to fetch threats", errorCode, errorMessage)
        }
    }

    private val filterAdapterCallback = object : BlockedTypeFilterAdapterCallback {
        // Lets the filter adapter highlight the chip that is currently selected.
        override val selectedValue: ThreatsBlockedType get() {
            return selectedThreatType
        }

        override fun onTypeSelected(type: ThreatsBlockedType) {
            selectedThreatType = type
            // Saving the choice in the arguments makes a recreated fragment reopen on the same
            // category.
            threatType = selectedThreatType
            filterAdapter.notifyDataSetChanged()
            deviceListAdapter.notifyDataSetChanged()
            // post defers the work until after the pending layout pass. The enum ordinal is used
            // as the list position, which assumes the chips appear in enum declaration order.
            binding.filterList.post {
                binding.filterList.smoothScrollToPosition(selectedThreatType.ordinal)
                updateTitleAndTotalThreatCount()
            }
        }
    }

    private val deviceAdapterCallback = object : DeviceThreatsAdapterCallback {
        override val selectedValue: ThreatsBlockedType get() {
            return selectedThreatType
        }

        // With ALL selected, the device opens a view of all its categories; otherwise it opens a
        // view of the selected category only.
        override fun onSelection(type: DeviceThreatsWrapper) {
            if (selectedThreatType == ThreatsBlockedType.ALL) {
                pushFragment(ThreatsBlockedPerDeviceAllCategoryListFragment.newInstance(type))
            } else {
                pushFragment(ThreatsBlockedPerCategoryListFragment.newInstance(type, selectedThreatType))
            }
        }
    }

    /**
     * Turns the threat's category id string into a filter type. A non-numeric id such as "abc"
     * makes toInt throw NumberFormatException, a subclass of IllegalArgumentException, so it
     * becomes OTHER_THREATS. A numeric id that matches none of the four WebPulse categories also
     * becomes OTHER_THREATS.
     */
    private fun getThreatsBlockedType(threat: Threat): ThreatsBlockedType {
        return try {
            val type: ThreatsBlockedType
            val threatType = threat.threatType
            val id = threatType.toInt()
            if (id == WebPulse.Category.MaliciousOutboundDataBotnets.cloudValue) {
                type = ThreatsBlockedType.BOTNETS
            } else if (id == WebPulse.Category.MaliciousSourcesMalnets.cloudValue) {
                type = ThreatsBlockedType.MALNETS
            } else if (id == WebPulse.Category.Spam.cloudValue) {
                type = ThreatsBlockedType.SPAM
            } else if (id == WebPulse.Category.Phishing.cloudValue) {
                type = ThreatsBlockedType.PHISHING
            } else {
                type = ThreatsBlockedType.OTHER_THREATS
            }
            type
        } catch (e: IllegalArgumentException) {
            ThreatsBlockedType.OTHER_THREATS
        }

    }

    /*****************
     * Methods
     ****************/
    private fun updateTitleAndTotalThreatCount() {
        // This is also reached from posted runnables and from onResume, so it does nothing unless
        // isUiActive is true.
        if (isUiActive) {
            binding.title.setText(ThreatsAndTrafficUtil.getThreatsBlockedTitle(context!!, selectedThreatType, showLast30DaysData()))
            binding.infoButton.visibility = if (selectedThreatType == ThreatsBlockedType.ALL) View.GONE else View.VISIBLE
            // Formats the total with the default locale's grouping; 12345 shows as "12,345" under
            // US English.
            binding.threatsCountValue.text = (NumberFormat.getNumberInstance(Locale.getDefault()).format(deviceListAdapter.getTotalBasedOnSelectType()))
        }
    }

    /**
     * Gives the sort key: the wrapper's count for the currently selected category.
     */
    private fun selector(r: DeviceThreatsWrapper): Int {
        return r.getThreatCount(selectedThreatType)
    }

    /**
     * Stored in the arguments rather than in a field, so the value survives recreation. If
     * arguments is null, the getter falls back to ALL and the setter does nothing.
     */
    private var threatType: ThreatsBlockedType
        get() {
            return (arguments?.getSerializable(KEY_THREAT_TYPE) ?: ThreatsBlockedType.ALL) as ThreatsBlockedType
        }
        set(value) {
            arguments?.putSerializable(KEY_THREAT_TYPE, value)
        }

    private fun showLast30DaysData(): Boolean {
        // Returns false when the arguments are null or have no flag, so the last-year range is the
        // default.
        return arguments?.getBoolean(KEY_IS_LAST_30_DAYS) ?: false
    }

}

/*
 * Shows the blocked threats of one category as a list with one row per site, and opens a detail
 * screen when a row is tapped. newInstance stores the threats as a Gson JSON string and the
 * category in the fragment arguments. onCreate turns them back into objects and builds the
 * adapter, onCreateView sets up the list and the info button, and onResume groups the threats
 * again and hands the result to the adapter. The grouping key is the formatted display text from
 * getDomainText, not the raw host, so every threat with an empty URL falls into a single row.
 */
package com.lanretro.rover.threats.subview.blocked.details

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.lanretro.rover.R
import com.lanretro.rover.databinding.FragmentThreatsBlockedPerCategoryListBinding
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.help.HelpMessageUtil
import com.lanretro.rover.help.HelpType
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.view.RoverDividerItemDecoration

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class ThreatsBlockedPerCategoryListFragment : RoverFragment() {
    private lateinit var binding: FragmentThreatsBlockedPerCategoryListBinding
    private lateinit var threatBlockedPerCategoryListAdapter: ThreatsBlockedPerCategoryListAdapter
    private lateinit var allThreats: DeviceThreatsWrapper
    private var selectedThreatType: ThreatsBlockedType = ThreatsBlockedType.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` on arguments throws a NullPointerException if the fragment was built without
        // newInstance.
        allThreats = Gson().fromJson(arguments!!.getString(KEY_THREATS), DeviceThreatsWrapper::class.java)
        // The adapter is built from selectedThreatType, so it is read from the arguments first.
        selectedThreatType = arguments!!.getSerializable(KEY_THREAT_TYPE) as ThreatsBlockedType
        threatBlockedPerCategoryListAdapter = ThreatsBlockedPerCategoryListAdapter(threatsBlockedPerCategoryListAdapterCallback, selectedThreatType)
    }

    companion object {
        private const val KEY_THREATS = "threats"
        private const val KEY_THREAT_TYPE = "threat_type"

        /**
         * Both values go into the arguments, which onCreate reads back, also when the fragment is
         * recreated.
         */
        fun newInstance(threats: DeviceThreatsWrapper, selectedType: ThreatsBlockedType): ThreatsBlockedPerCategoryListFragment = ThreatsBlockedPerCategoryListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_THREATS, Gson().toJson(threats))
                putSerializable(KEY_THREAT_TYPE, selectedType)
            }
        }
    }

    /**
     * Each tapped row opens the detail fragment for that grouped entry, carrying along the
     * category this list shows.
     */
    private val threatsBlockedPerCategoryListAdapterCallback = object : ThreatsBlockedPerCategoryListAdapterCallback {
        override fun onSelection(type: ThreatDetailsPerUrl, selectedType: ThreatsBlockedType) {
            pushFragment(ThreatsBlockedDetailedInfoFragment.newInstance(type, selectedType))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` makes this throw if container is null. The parent is only used for layout
        // parameters, because the view is not attached to it here.
        binding = FragmentThreatsBlockedPerCategoryListBinding.inflate(inflater, container!!, false)

        binding.title.text = context!!.getString(selectedThreatType.nameRes)
        binding.infoButton.setOnClickListener {
            // ALL, and any other type not listed, has no help message, so tapping the info button
            // does nothing for them.
            when (selectedThreatType) {
                ThreatsBlockedType.PHISHING -> HelpMessageUtil.showHelpMessage(context, HelpType.PHISHING)
                ThreatsBlockedType.MALNETS -> HelpMessageUtil.showHelpMessage(context, HelpType.MALNETS)
                ThreatsBlockedType.BOTNETS -> HelpMessageUtil.showHelpMessage(context, HelpType.BOTNETS)
                ThreatsBlockedType.SPAM -> HelpMessageUtil.showHelpMessage(context, HelpType.SPAM)
                ThreatsBlockedType.OTHER_THREATS -> HelpMessageUtil.showHelpMessage(context, HelpType.OTHER_THREATS)
                else -> {
                }
            }
        }

        binding.threatsListView.apply {
            layoutManager = LinearLayoutManager(this@ThreatsBlockedPerCategoryListFragment.context)
            adapter = threatBlockedPerCategoryListAdapter
            addItemDecoration(RoverDividerItemDecoration(this@ThreatsBlockedPerCategoryListFragment.context))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity!!.title = context!!.getString(selectedThreatType.nameRes)
        // The grouped list is rebuilt from the same allThreats each time the fragment resumes, for
        // example when coming back from the detail screen, and then every row is redrawn.
        threatBlockedPerCategoryListAdapter.updateDeviceList(getThreatsBlockedCategoryList())
        threatBlockedPerCategoryListAdapter.notifyDataSetChanged()
    }

    // Groups threats of the selected type by domain, keeping the most recent URL and every timestamp.
    private fun getThreatsBlockedCategoryList(): ArrayList<ThreatDetailsPerUrl> {
        val categoryMap = HashMap<String, ThreatDetailsPerUrl>()
        for (threat in allThreats.threats) {
            if (threat.threatsBlockedType == selectedThreatType) {
                val domain = getDomainText(threat.url)
                // The first time a domain key appears, it gets a new entry below. Later matches
                // add to that entry instead.
                if (categoryMap.containsKey(domain)) {
                    val count = categoryMap[domain]!!.count
                    categoryMap[domain]!!.count = count + 1
                    categoryMap[domain]!!.allTimestamp.add(threat.timeStamp)
                    // With timestamps 100, 300 and 200 for one domain, the entry ends with count
                    // 3, allTimestamp [100, 300, 200], and timestamp 300 with the URL of that
                    // threat. The comparison is strict, so on a tie the earlier URL stays.
                    if (categoryMap[domain]!!.timestamp < threat.timeStamp) {
                        categoryMap[domain]!!.timestamp = threat.timeStamp
                        categoryMap[domain]!!.url = threat.url
                    }
                } else {
                    val timeStamps = ArrayList<Long>()
                    timeStamps.add(threat.timeStamp)
                    // A new entry starts with count 1 and a timestamp list that holds only this
                    // threat's timestamp.
                    categoryMap.put(domain, ThreatDetailsPerUrl(domain, threat.url, 1,
                            threat.timeStamp, threat.service, threat.riskLevel, threat.type, timeStamps))
                }
            }
        }
        // Rows come out in HashMap iteration order, which is not sorted by time, count or name.
        val threatsPerCategory = ArrayList<ThreatDetailsPerUrl>()
        for (value in categoryMap.entries) {
            threatsPerCategory.add(value.value)
        }
        return threatsPerCategory
    }

    /**
     * An empty URL gives one fixed label. Otherwise the host is put into the site template. A
     * string that URL cannot parse, such as "example.com/x" with no scheme, is put into the
     * template whole.
     */
    private fun getDomainText(url: String): String {
        if (url.isEmpty()) {
            return resources.getString(R.string.threats_blocked_malicious_content)
        }
        try {
            return String.format(Locale.getDefault(),
                    resources.getString(R.string.threats_blocked_malicious_site),
                    URL(url).host
            )
        } catch (e: MalformedURLException) {
            return String.format(Locale.getDefault(),
                    resources.getString(R.string.threats_blocked_malicious_site), url)

        }
    }
}

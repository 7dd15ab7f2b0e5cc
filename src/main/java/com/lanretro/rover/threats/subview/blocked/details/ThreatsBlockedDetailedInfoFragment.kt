/*
 * Shows the details of one blocked URL and the times it was seen. newInstance turns the
 * ThreatDetailsPerUrl into JSON and stores it, with the threat type, in the arguments bundle.
 * onCreate parses both back. onCreateView fills the text fields and attaches the adapter to the
 * date list. onResume sets the activity title and loads allTimestamp into that adapter, so the
 * rows only appear once the fragment resumes.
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
import com.lanretro.rover.databinding.FragmentThreatsBlockedDetailedInfoBinding
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.notification.WebPulse
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.view.RoverDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Must be built through newInstance. onCreate reads allThreats and selectedThreatType back from the
 * arguments it sets, so an instance created without them throws there.
 */
class ThreatsBlockedDetailedInfoFragment : RoverFragment() {

    private lateinit var selectedThreatType: ThreatsBlockedType
    private lateinit var binding: FragmentThreatsBlockedDetailedInfoBinding
    private lateinit var allThreats: ThreatDetailsPerUrl
    private lateinit var threatBlockedPerCategoryListAdapter: ThreatsBlockedDetailedDateListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson builds a new ThreatDetailsPerUrl from the JSON string that newInstance wrote, so
        // this fragment holds its own copy rather than the caller's object.
        allThreats = Gson().fromJson(arguments!!.getString(KEY_THREATS), ThreatDetailsPerUrl::class.java)
        selectedThreatType = arguments!!.getSerializable(KEY_THREAT_TYPE) as ThreatsBlockedType
        threatBlockedPerCategoryListAdapter = ThreatsBlockedDetailedDateListAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentThreatsBlockedDetailedInfoBinding.inflate(inflater, container!!, false)
        binding.title.text = allThreats.domain
        binding.description.text = context?.getString(WebPulse.getDetailedText(allThreats.type))
        binding.url.text = allThreats.url
        binding.riskServiceCategory.text = WebPulse.getServiceRiskCategory(context, allThreats)
        // The resource string supplies the surrounding wording, and getDate supplies only the
        // short date inside it.
        binding.lastSeenDate.text = String.format(Locale.getDefault(), resources.getString(R.string.threats_blocked_last_seen_date),
                getDate(allThreats.timestamp))

        binding.dateListView.layoutManager = LinearLayoutManager(context)
        binding.dateListView.adapter = threatBlockedPerCategoryListAdapter

        binding.dateListView.addItemDecoration(RoverDividerItemDecoration(context))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity!!.title = context!!.getString(selectedThreatType.nameRes)
        // Reloading here runs on every resume, and notifyDataSetChanged redraws all rows because
        // updateDateList is called without a per-item notification.
        threatBlockedPerCategoryListAdapter.updateDateList(allThreats.allTimestamp)
        threatBlockedPerCategoryListAdapter.notifyDataSetChanged()
    }

    /**
     * Formats epoch milliseconds as month/day/two-digit year in the device's current time zone.
     * For example, 0 gives "01/01/70" in UTC but "12/31/69" in UTC-5.
     */
    private fun getDate(time: Long): String {
        val tz = Time.getCurrentTimezone()
        val netDate = Date(time)
        val sdf = SimpleDateFormat("MM/dd/yy")
        sdf.setTimeZone(TimeZone.getTimeZone(tz))
        return sdf.format(netDate)
    }

    companion object {
        /**
         * These two keys are the only link between what newInstance writes and what onCreate
         * reads, so each one must stay identical in both places.
         */
        private const val KEY_THREATS = "threats"
        private const val KEY_THREAT_TYPE = "threat_type"

        fun newInstance(threats: ThreatDetailsPerUrl, selectedType: ThreatsBlockedType): ThreatsBlockedDetailedInfoFragment {
            val fragment = ThreatsBlockedDetailedInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_THREATS, Gson().toJson(threats))
                putSerializable(KEY_THREAT_TYPE, selectedType)
            }
            return fragment
        }
    }

}

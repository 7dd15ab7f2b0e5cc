/*
 * Shows one activity feed entry and the list of times it was recorded. The entry arrives as JSON
 * in the fragment arguments and is decoded in onCreate. onViewCreated fills in the message and the
 * optional reason, code and domain details from the entry's changeContext JSON, and it builds the
 * list. Each onResume asks DatabaseManager for the timestamps, and mCallback hands them to the
 * adapter. Tapping the message shows or hides the three detail views together, but only when
 * changeContext is not empty.
 */
package com.lanretro.rover.alerts

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lanretro.android.fonticon.FontIconTextView
import com.lanretro.rover.R
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed
import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.notification.WebPulse
import com.lanretro.rover.utils.database.DatabaseManager
import com.lanretro.roverrouter.Rover
import javax.inject.Inject

class ActivityTimestampFragment : RoverFragment() {

    @Inject
    lateinit var mDatabaseManager: DatabaseManager

    /**
     * Whether the reason, code and domain views are shown. It is not saved, so a recreated view
     * starts from false.
     */
    private var expanded = false
    private lateinit var mAdapter: ActivityTimestampAdapter
    /**
     * Read in onCreate from the arguments that createNewInstance sets, so a recreated fragment has
     * it too. It must be set before onViewCreated reads the message and change context.
     */
    private lateinit var mActivityFeed: ActivityFeed
    /**
     * Both paths check isUiActive because the database reply can arrive after the view is gone. A
     * late success is dropped, and the loading indicator is hidden only while the UI is active.
     */
    private val mCallback = object : Rover.Callback<List<ActivityFeedTimestamp>> {
        override fun onFailure(errorCode: Int, data: String) {
            RoverLog.e(TAG, errorCode, data)
            if (isUiActive) {
                hideLoadingIndicator()
            }
        }

        override fun onSuccess(data: List<ActivityFeedTimestamp>) {
            if (!isUiActive) {
                return
            }
            mAdapter.updateData(data)
            hideLoadingIndicator()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // arguments!! throws if the fragment was built without createNewInstance.
        mActivityFeed = Gson().fromJson(arguments!!.getString(KEY_ACTIVITY_FEED), ActivityFeed::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activity_timestamp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = this.view!!.findViewById<FontIconTextView>(R.id.activity_timestamp_message)
        message.text = mActivityFeed.message
        // mAdapter is set here, and onResume follows onViewCreated in the fragment lifecycle, so
        // the callback started by fetchData finds it initialized.
        mAdapter = ActivityTimestampAdapter(context)
        this.view!!.findViewById<RecyclerView>(R.id.activity_timestamp_recycle_view).setHasFixedSize(true)
        this.view!!.findViewById<RecyclerView>(R.id.activity_timestamp_recycle_view).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.activity_timestamp_recycle_view).adapter = mAdapter
        this.view!!.findViewById<FontIconTextView>(R.id.activity_timestamp_message).setOnClickListener({
            if (mActivityFeed.changeContext.isNotEmpty()) {
                expanded = !expanded
                this.view!!.findViewById<TextView>(R.id.notification_reason).visibility =  if (expanded) View.VISIBLE else View.GONE
                this.view!!.findViewById<TextView>(R.id.notification_code).visibility = if (expanded) View.VISIBLE else View.GONE
                this.view!!.findViewById<TextView>(R.id.notification_domain).visibility = if (expanded) View.VISIBLE else View.GONE
            }
        })
        if (mActivityFeed.changeContext.isNotEmpty()) {
            try {
                // changeContext is read as a flat JSON object of string values. A malformed string
                // is only logged, and the detail views keep whatever the layout gives them.
                val map = Gson().fromJson<Map<String, String>>(mActivityFeed.changeContext, object : TypeToken<Map<String, String>>() {}.type)
                this.view!!.findViewById<TextView>(R.id.notification_reason).setText(WebPulse.getReasonFor(map, false)!!)
                if (map.containsKey("content")) {
                    this.view!!.findViewById<TextView>(R.id.notification_domain).text = map.get("content") as String
                }
                this.view!!.findViewById<TextView>(R.id.notification_code).text = WebPulse.getCodeFor(context, map, false)
            } catch (e: JsonSyntaxException) {
                RoverLog.d(TAG, "Parse changeContext json failed: ${mActivityFeed.changeContext}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the screen shows timestamps added in the
        // meantime.
        fetchData()
    }

    private fun fetchData() {
        showLoadingIndicator()
        mDatabaseManager.getActivityTimestamps(mActivityFeed, mCallback)
    }

    companion object {

        private var TAG = "ActivityTimestampFragment"
        private val CHANGE_TYPE_CHEVRON = "REP_RESOURCE_BLOCKED"
        private const val KEY_ACTIVITY_FEED = "activity_feed"

        @JvmStatic
        fun createNewInstance(activityFeed: ActivityFeed): ActivityTimestampFragment {
            val fragment = ActivityTimestampFragment()
            fragment.arguments = Bundle().apply { putString(KEY_ACTIVITY_FEED, Gson().toJson(activityFeed)) }
            return fragment
        }
    }
}

/*
 * Shows yearly, 30-day and per-category counts of blocked threats in a list, or an expired or
 * cancelled licence panel in its place. On resume it shows a loading indicator and waits for the
 * threats fetch to be complete, either by the preference flag or a THREATS_FETCH_COMPLETED local
 * broadcast. It then downloads new threats and runs seven cached-count queries whose callbacks
 * fill the count fields. A RoverCountDownLatch sized to those queries finishes once every reply,
 * success or failure, has counted down, and only then refreshes the adapter and hides the
 * indicator. The adapter reads the fields through a provider object, so it shows whatever values
 * are current when it redraws.
 */
package com.lanretro.rover.threats.subview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lanretro.rover.R
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager
import com.lanretro.rover.database.threatsblocked.entity.Threat
import com.lanretro.rover.databinding.FragmentThreatsBlockedBinding
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.notification.WebPulse
import com.lanretro.rover.threats.ThreatsBlockedDataProvider
import com.lanretro.rover.threats.ThreatsBlockedType
import com.lanretro.rover.threats.subview.blocked.ThreatsBlockedAdapter
import com.lanretro.rover.utils.Fetcher
import com.lanretro.rover.utils.LicenseManager
import com.lanretro.rover.utils.PreferenceManager
import com.lanretro.rover.utils.RenewButtonHelper
import com.lanretro.rover.utils.RoverCountDownLatch
import com.lanretro.roverrouter.DeviceManager
import com.lanretro.roverrouter.Gateway
import com.lanretro.roverrouter.Rover

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ThreatsBlockedFragment : ThreatsAndTrafficBaseFragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Each count field is written by one query callback and read by the adapter's provider; all
     * but lastYearThreatsCount start at 0.
     */
    var last30DaysThreatsCount: Long = 0
    /**
     * Nullable so the provider can tell "not yet loaded" apart from zero; otherThreatCount treats
     * null as nothing to split.
     */
    var lastYearThreatsCount: Long? = null
    var countSinceAccountCreation: Long = 0
    var countBotNet: Long = 0
    var countMalNet: Long = 0
    var countSpam: Long = 0
    var countPhishing: Long = 0
    val threats = ArrayList<Threat>()
    lateinit var mBinding: FragmentThreatsBlockedBinding
    lateinit var mDateFormatter: SimpleDateFormat

    @Inject
    lateinit var mDeviceManager: DeviceManager

    @Inject
    lateinit var gateway: Gateway

    @Inject
    lateinit var threatsBlockedManager: ThreatsBlockedManager

    private lateinit var mLatch: RoverCountDownLatch

    /**
     * The latch in onCreate is sized from this array, so each entry must lead to exactly one
     * countDown call, on success and on failure alike, or the latch never finishes.
     */
    private val fetchActions = arrayOf(
            object : Fetcher {
                override fun fetch() {
                    fetchLastYearThreat()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchLast30DaysThreatCount()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchTotalCountSinceAccountCreation()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchBotNet()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchMalNet()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchSpam()
                }
            },
            object : Fetcher {
                override fun fetch() {
                    fetchPhishing()
                }
            }
    )

    /**
     * The provider getters read the fields when called rather than copying them, so
     * notifyDataSetChanged after the latch finishes is enough to show new values.
     */
    var mAdapter = ThreatsBlockedAdapter(object : ThreatsBlockedDataProvider {
        // Setting DAY_OF_YEAR to 1 keeps the current year and time of day, so the result is
        // January 1 of this year in the resource date format. mDateFormatter is set in
        // onCreateView, so this must not be read before the view exists.
        override val annualStartDate: String get() {
            val today = Calendar.getInstance()
            today.set(Calendar.DAY_OF_YEAR, 1)
            return mDateFormatter.format(today.time)
        }

        override val consolidatedThreatCount: Long get() {
            return preferenceManager.getAllOldThreatCount()
        }

        override val annualThreatCount: Long get() {
            return lastYearThreatsCount ?: 0
        }

        override val botNetCount: Long get() {
            return countBotNet
        }

        override val malNetCount: Long get() {
            return countMalNet
        }

        override val spamCount: Long get() {
            return countSpam
        }

        override val phishingCount: Long get() {
            return countPhishing
        }

        // Splits the year count into the four named categories plus the rest, and adds older
        // stored threats. Example: year 100, botnet 10, malnet 20, spam 5, phishing 15 gives other
        // 50. Stored old total 130 gives 30 more, returning 80. A stored total of 90 gives -10,
        // clamped to 0, returning 50.
        override val otherThreatCount: Long get() {
            val other: Long
            val consolidatedThreats: Long
            val count: Long? = lastYearThreatsCount
            if (count != null) {
                other = count -
                        (countBotNet + countMalNet + countSpam + countPhishing)

                consolidatedThreats = preferenceManager.getAllOldThreatCount() - count
            } else {
                other = 0
                consolidatedThreats = 0
            }
            val finalConsolidateOthers = if (consolidatedThreats >= 0) consolidatedThreats else 0;
            // Every read of this getter writes the clamped value back to preferences, including 0
            // while the year count is still null.
            preferenceManager.setOtherOldThreatCount(finalConsolidateOthers)
            return other + finalConsolidateOthers
        }

        override val last30DaysCount: Long get() {
            return last30DaysThreatsCount
        }

        override val countSinceAccountCreation: Long get() {
            return countSinceAccountCreation
        }

        override val beginningDate: String get() {
            return mDateFormatter.format(Date())
        }

        override fun openThreatType(type: ThreatsBlockedType, showOnly30Days: Boolean) {
            // mHandler is the handler passed to newInstance.
            mHandler.showThreatBlockedDeviceListFragment(type, showOnly30Days)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // mLatch is only assigned when a context is available here, and onPause, countDown and
        // fetchNew all use it.
        context?.let {
            mLatch = RoverCountDownLatch(
                it,
                fetchActions.size,
                object : RoverCountDownLatch.OnCountDownFinished {
                    // The isUiActive check stops a late final reply from touching views of a
                    // fragment that is no longer shown.
                    override fun onCountDownFinished() {
                        if (isUiActive()) {
                            mAdapter.notifyDataSetChanged()
                            // Repeats the expired-layout update so the header picks up
                            // lastYearThreatsCount now that it has loaded.
                            if (LicenseManager.shared.isLicenseExpired) updateLayoutForExpiredLicense()
                            hideLoadingIndicator()
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentThreatsBlockedBinding.inflate(inflater, container!!, false)
        // The formatter is built here, not in a field initializer, because getString needs the
        // fragment to be attached.
        mDateFormatter = SimpleDateFormat(getString(R.string.date_format), Locale.getDefault())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter

        val expiredThreatsView = mBinding.expiredLayout
        (expiredThreatsView.findViewById<Button>(R.id.renew_button)).setOnClickListener {
            renewNowClicked()
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The indicator stays up until the latch finishes, fetchNew's download fails, or onPause
        // hides it.
        showLoadingIndicator()
        // Registered in every onResume and unregistered in every onPause, so a broadcast is only
        // handled while the fragment is resumed.
        registerForThreatsFetchComplete()
        if(LicenseManager.shared.isLicenseExpired){
            updateLayoutForExpiredLicense()
        }

        // If the fetch is not complete yet, nothing runs here; the receiver starts fetchNew when
        // THREATS_FETCH_COMPLETED arrives.
        if (preferenceManager.isThreatsFetchComplete) {
            fetchNew()
        }
    }

    override fun onPause() {
        hideLoadingIndicator()
        mLatch.countDown()
        // Must use the same application context as registerForThreatsFetchComplete, or the
        // receiver would not be found to unregister.
        LocalBroadcastManager.getInstance(this.activity!!.applicationContext)
            .unregisterReceiver(threatsDownloadReceiver)
        super.onPause()
    }

    private fun countDown() {
        mLatch.countDown()
    }

    private fun fetchNew() {
        fetchAllThreats(object : Rover.Callback<Void> {
            override fun onSuccess(data: Void?) {
                // The isRunning check keeps a second round from starting while one is in progress.
                // Both onResume and the broadcast can call fetchNew, and overlapping rounds would
                // count down one latch too many times.
                if (isUiActive() && !mLatch.isRunning()) {
                    // The latch is started before the queries go out, so it is running by the time
                    // their callbacks count down.
                    mLatch.start()
                    fetchThreats()
                }
            }

            override fun onFailure(errorCode: Int, data: String) {
                RoverLog.e("Failed to fetch new threats", errorCode, data)
                if (isUiActive()) {
                    hideLoadingIndicator()
                }
            }

        })
    }

    private fun fetchThreats() {
        // Runs every query in array order, but completion order depends on the callbacks; only the
        // latch decides when all have returned.
        for (action in fetchActions) {
            action.fetch()
        }
    }

    /**
     * Success is forwarded only while the UI is active; failure is always forwarded.
     */
    private fun fetchAllThreats(callback: Rover.Callback<Void>) {
        threatsBlockedManager.downloadNewThreats(object : Rover.Callback<Void> {
            override fun onSuccess(data: Void?) {
                if (isUiActive())
                    callback.onSuccess(null)
            }

            override fun onFailure(errorCode: Int, data: String) {
                callback.onFailure(errorCode, data)
            }
        })
    }

    /**
     * Stores the year count that the provider uses for the annual figure, the other-threat split
     * and the expired header.
     */
    private fun fetchLastYearThreat() {
        threatsBlockedManager.getLastYearCount(object : Rover.Callback<Long> {
            override fun onSuccess(data: Long) {
                lastYearThreatsCount = data
                countDown()
            }

            override fun onFailure(errorCode: Int, data: String) {
                RoverLog.e(
                    "Failed to fetch last year threats from cache",
                    errorCode,
                    data
                )
                countDown()
            }
        })
    }

    private fun fetchTotalCountSinceAccountCreation() {
        // Uses getLastYearCount, so the value stored in countSinceAccountCreation is the same
        // query as fetchLastYearThreat.
        threatsBlockedManager.getLastYearCount(object : Rover.Callback<Long> {
            override fun onSuccess(data: Long) {
                countSinceAccountCreation = data
                countDown()
            }

            override fun onFailure(errorCode: Int, data: String) {
                RoverLog.e(
                    "Failed to fetch last year threats from cache",
                    errorCode,
                    data
                )
                countDown()
            }
        })
    }

    private fun fetchBotNet() {
        // Each per-category query passes one WebPulse category to getLastYearCountWithType. Its
        // result is one of the four amounts subtracted in otherThreatCount.
        threatsBlockedManager.getLastYearCountWithType(
            WebPulse.Category.MaliciousOutboundDataBotnets,
            object : Rover.Callback<Long> {
                override fun onSuccess(data: Long) {
                    countBotNet = data
                    countDown()
                }

                override fun onFailure(errorCode: Int, data: String) {
                    RoverLog.e(
                        "Failed to fetch botnet count from cache",
                        errorCode,
                        data
                    )
                    countDown()
                }
            })
    }

    private fun fetchMalNet() {
        threatsBlockedManager.getLastYearCountWithType(
            WebPulse.Category.MaliciousSourcesMalnets,
            object : Rover.Callback<Long> {
                override fun onSuccess(data: Long) {
                    countMalNet = data
                    countDown()
                }

                override fun onFailure(errorCode: Int, data: String) {
                    RoverLog.e("Failed to fetch malnet count from cache", errorCode, data)
                    countDown()
                }
            })
    }

    private fun fetchSpam() {
        threatsBlockedManager.getLastYearCountWithType(
            WebPulse.Category.Spam,
            object : Rover.Callback<Long> {
                override fun onSuccess(data: Long) {
                    countSpam = data
                    countDown()
                }

                override fun onFailure(errorCode: Int, data: String) {
                    RoverLog.e("Failed to fetch Spam count from cache", errorCode, data)
                    countDown()
                }
            })
    }

    private fun fetchPhishing() {
        threatsBlockedManager.getLastYearCountWithType(
            WebPulse.Category.Phishing,
            object : Rover.Callback<Long> {
                override fun onSuccess(data: Long) {
                    countPhishing = data
                    countDown()
                }

                override fun onFailure(errorCode: Int, data: String) {
                    RoverLog.e("Failed to fetch phishing count from cache", errorCode, data)
                    countDown()
                }
            })
    }

    private fun fetchLast30DaysThreatCount() {
        // Fills the figure the provider returns as last30DaysCount.
        threatsBlockedManager.getLast30DaysCount(object : Rover.Callback<Long> {
            override fun onSuccess(data: Long) {
                last30DaysThreatsCount = data
                countDown()
            }

            override fun onFailure(errorCode: Int, data: String) {
                RoverLog.e(
                    "Failed to fetch last 30 days threats from cache",
                    errorCode,
                    data
                )
                countDown()
            }
        })
    }

    companion object {
        /**
         * Use this rather than the constructor so mHandler, needed by openThreatType, is set
         * before the fragment is shown.
         */
        fun newInstance(handler: ThreatsAndTrafficBaseHandler): ThreatsBlockedFragment {
            val instance = ThreatsBlockedFragment().apply {
                this.mHandler = handler
            }
            return instance
        }
    }

    /**
     * Hides the list and shows the expired panel with the threats header, not the traffic-scanned
     * header. It can run from onResume before the counts load and again when the latch finishes.
     */
    private fun updateLayoutForExpiredLicense() {
        mBinding.recyclerView.visibility = View.GONE

        mBinding.expiredLayout.apply {
            visibility = View.VISIBLE
            (findViewById<LinearLayout>(R.id.threats_blocked_expired_header)).visibility = View.VISIBLE
            (findViewById<LinearLayout>(R.id.traffic_scanned_header_expired)).visibility = View.GONE
        }
        val resources: Context = context!!
        var title = resources.getString(R.string.threats_blocked_expired)
        var message = resources.getString(R.string.threats_blocked_expired_text)
        val isSubscriptionCancelled = LicenseManager.shared.isSOSLicense
        // A cancelled subscription (isSOSLicense) replaces both title and message; otherwise the
        // expired texts stay.
        if (isSubscriptionCancelled) {
            title = resources.getString(R.string.threats_blocked_cancelled)
            message = resources.getString(R.string.threats_blocked_cancelled_text)
        }
        val format = Locale.getDefault()
        // The count may still be null when this runs from onResume: 0 shows until it has loaded.
        val lastMeasured = String.format(
            format,
            resources.getString(R.string.threats_blocked_expired_last_measured),
            lastYearThreatsCount ?: 0L
        )

        // The header is title followed by the last-measured text. The red span covers only indices
        // 0 to title.length: a 7-character title colours characters 0 to 6 and leaves the count in
        // the default colour.
        val header = SpannableString(title + lastMeasured)
        val highlightColor = ContextCompat.getColor(resources, R.color.subscription_color_red)
        header.setSpan(
            ForegroundColorSpan(highlightColor), 0,
            title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val messageString = SpannableString(message)

        mBinding.expiredLayout.findViewById<TextView>(R.id.threats_blocked).text = header
        mBinding.expiredLayout.findViewById<TextView>(R.id.threats_blocked_text).text = messageString
    }

    private fun renewNowClicked() {
        // Hands the current activity to the shared renew helper, which handles the rest.
        RenewButtonHelper.shared.renewButtonClicked(activity)
    }

    private val threatsDownloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only this action is acted on, and only while the UI is active, so a broadcast
            // arriving after the view is gone starts no download.
            if ("THREATS_FETCH_COMPLETED" == action && isUiActive()) {
                //Start only if the UI is still active
                fetchNew()
            }
        }
    }

    private fun registerForThreatsFetchComplete() {
        // The action string must match the one the sender broadcasts exactly, since matching is by
        // plain string.
        val intentFilter = IntentFilter()
        intentFilter.addAction("THREATS_FETCH_COMPLETED")
        LocalBroadcastManager.getInstance(this.activity!!.applicationContext)
            .registerReceiver(threatsDownloadReceiver, intentFilter)
    }
}

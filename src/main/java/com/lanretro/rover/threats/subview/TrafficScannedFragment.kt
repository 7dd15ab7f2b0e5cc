/*
 * Shows traffic scanned per device for a chosen date range, or a renew prompt when the license has
 * expired. Each resume either switches to the expired layout or starts a fetch: the gateway
 * request's callback chains into a device-list request, and that callback fills the adapter and
 * totalScannedBytes. Picking a range in the date dialog stores it in selectedDateRange and fetches
 * again. mHandler must be set, normally through newInstance, before any fetch, since the loading
 * indicator goes through it.
 */
package com.lanretro.rover.threats.subview

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lanretro.rover.R
import com.lanretro.rover.databinding.FragmentTrafficScannedBinding
import com.lanretro.rover.help.HelpMessageUtil
import com.lanretro.rover.help.HelpType
import com.lanretro.rover.threats.TrafficScannedDataProvider
import com.lanretro.rover.threats.subview.scanned.TrafficScannedAdapter
import com.lanretro.rover.threats.subview.scanned.TrafficScannedDatePickerDialog
import com.lanretro.rover.utils.LicenseManager
import com.lanretro.rover.utils.RenewButtonHelper
import com.lanretro.rover.view.RoverDividerItemDecoration
import com.lanretro.roverrouter.DeviceManager
import com.lanretro.roverrouter.Gateway

import javax.inject.Inject

class TrafficScannedFragment : ThreatsAndTrafficBaseFragment() {
    /**
     * Defaults to the last 30 days; its enum name is the range string sent to the gateway.
     */
    var selectedDateRange = Gateway.TrafficScannedRange.LAST_30_DAYS
    /**
     * Written by TrafficScannedDevicesCallback and read by the adapter through getTrafficScanned.
     */
    var totalScannedBytes: Long = 0

    @Inject
    lateinit var mDeviceManager: DeviceManager

    @Inject
    lateinit var gateway: Gateway
    private val datePickedListener = object : TrafficScannedDatePickerDialog.TrafficScannedDatePickerDialogListener {
        override fun onDatePicked(option: Gateway.TrafficScannedRange) {
            selectedDateRange = option
            fetchTrafficScanned()
        }
    }
    lateinit var mBinding: FragmentTrafficScannedBinding
    /**
     * The adapter reaches fragment state and actions only through this provider: the total, the
     * current range label, the range dialog and the help message.
     */
    internal val adapter = TrafficScannedAdapter(object : TrafficScannedDataProvider {
        override fun getTrafficScanned(): Long =
                totalScannedBytes

        override fun openSelectRangeDialog() {
            TrafficScannedDatePickerDialog(context)
                    .setListener(datePickedListener)
                    .setCheckedValue(selectedDateRange)
                    .show()
        }

        override fun openInfo() {
            HelpMessageUtil.showHelpMessage(activity, HelpType.TRAFFIC_SCANNED)
        }

        override fun getCurrentDateRange(): String {
            return TrafficScannedDatePickerDialog.getStringOfRange(context, selectedDateRange)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills mDeviceManager and gateway, which must happen before onResume fetches.
        appComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // container!! makes inflation throw when the fragment has no parent view group.
        mBinding = FragmentTrafficScannedBinding.inflate(inflater, container!!, false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        val dividerItemDecoration = RoverDividerItemDecoration(context)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // SOS licenses get the cancelled wording in the expired layout.
        if (LicenseManager.shared.isSOSLicense) {
            (mBinding.expiredLayout.findViewById(R.id.threats_blocked_text) as TextView).text = context?.getString(R.string.threats_blocked_cancelled_text)
        }
        mBinding.expiredLayout.findViewById<Button>(R.id.renew_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    renewNowClicked()
                }
            })
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // An expired license never triggers a fetch, so the list is not refreshed on that resume.
        if (LicenseManager.shared.isLicenseExpired) {
            updateLayoutForExpiredLicense()
        } else {
            fetchTrafficScanned()
        }
    }

    private fun fetchTrafficScanned() {
        showLoadingIndicator()
        // The range goes as its enum name, e.g. LAST_30_DAYS; the loading indicator is hidden
        // again by the callbacks only while the UI is still active.
        gateway.getTrafficScanned(selectedDateRange.name, TrafficScannedFetchCallback(this))
    }

    private fun updateLayoutForExpiredLicense() {
        mBinding.recyclerView.visibility = View.GONE
        mBinding.expiredLayout.visibility = View.VISIBLE

        mBinding.expiredLayout.findViewById<LinearLayout>(R.id.threats_blocked_expired_header).visibility = View.GONE
        mBinding.expiredLayout.findViewById<LinearLayout>(R.id.traffic_scanned_header_expired).visibility = View.VISIBLE
    }

    private fun renewNowClicked() {
        RenewButtonHelper.shared.renewButtonClicked(activity)
    }

    companion object {
        val TAG = TrafficScannedFragment::class.java.simpleName

        /**
         * Use this rather than the constructor so mHandler is set before the first
         * showLoadingIndicator call.
         */
        fun newInstance(handler: ThreatsAndTrafficBaseHandler): TrafficScannedFragment {
            val fragment = TrafficScannedFragment()
            fragment.mHandler = handler
            return fragment
        }
    }

}

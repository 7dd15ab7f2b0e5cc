/*
 * First stage of the traffic-scanned load: on success it passes the scan totals into a device-list
 * request whose callback builds the rows, and on failure it logs and hides the loading indicator;
 * both are skipped once the fragment's UI is inactive.
 */
package com.lanretro.rover.threats.subview

import com.lanretro.rover.cloud.model.DataScannedList
import com.lanretro.rover.log.RoverLog
import com.lanretro.roverrouter.Rover

class TrafficScannedFetchCallback(
        internal val fragment: TrafficScannedFragment)
    : Rover.Callback<DataScannedList> {

    override fun onSuccess(dataScannedList: DataScannedList) {
        RoverLog.d(TrafficScannedFragment.TAG, "Fetch scanned data information successfully.")
        if (fragment.isUiActive) {
            fragment.mDeviceManager.getDevices(TrafficScannedDevicesCallback(this, dataScannedList))
        }
    }

    override fun onFailure(errorCode: Int, data: String) {
        RoverLog.d(TrafficScannedFragment.TAG, "Failed to fetch data scanned: $errorCode, $data")
        if (fragment.isUiActive) {
            fragment.hideLoadingIndicator()
        }

    }
}

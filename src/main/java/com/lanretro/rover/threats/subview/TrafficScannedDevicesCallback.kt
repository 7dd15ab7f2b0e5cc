/*
 * Second stage of the traffic-scanned load: once the device list arrives, it joins the device list
 * with the already fetched per-device scan entries by device id, sums totals under each display
 * name, and hands the sorted rows plus the overall total to the fragment's adapter. Work happens
 * only while the fragment's UI is active; on failure it logs and just hides the loading indicator.
 */
package com.lanretro.rover.threats.subview

import com.lanretro.rover.cloud.model.DataScannedByDevices
import com.lanretro.rover.cloud.model.DataScannedList
import com.lanretro.rover.device.model.DeviceModel
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.threats.subview.scanned.TrafficScanned
import com.lanretro.roverrouter.Rover
import com.lanretro.roverrouter.model.Device

class TrafficScannedDevicesCallback(
        private val callback: TrafficScannedFetchCallback,
        private val dataScannedList: DataScannedList)
    : Rover.Callback<List<Device>> {

    override fun onSuccess(devices: List<Device>) {
        if (callback.fragment.isUiActive) {

            val deviceIdToNameMap: Map<String?, String> = devices.associateBy({ it.deviceId }, { it.displayName }) // device id -> device name
            val deviceIdToDataScannedMap: Map<String?, DataScannedByDevices> = dataScannedList.devices.associateBy { it.deviceId } //device id --> DataScannedByDevices
            val deviceNameToDeviceIdMap: Map<String, String> = devices.associateBy({ it.displayName }, { it.deviceId }) // device name -> device id
            // Every device name starts at 0 so each named device can get a row; devices sharing a
            // display name collapse into one key.
            val deviceNameToScanMap: MutableMap<String?, Long> = HashMap<String?, Long>(devices.associateBy({ it.displayName }, { 0L })) // device name -> data scanned
            val deviceNameToDeviceObjectMap: MutableMap<String, Device> = devices.associateBy({ it.displayName }, { it }).toMutableMap() // device name -> device object

            // populate deviceNameToScanMap
            dataScannedList.devices.filter {
                it.dataScanned > 0  // remove all entries which have data scanned 0
            }.forEach { deviceScanned ->
                val dataScan: Long? = deviceNameToScanMap[deviceIdToNameMap[deviceScanned.deviceId]] // get existing data
                // Totals add up per name, e.g. ids a and b both named Laptop with 100 and 50 bytes
                // give Laptop 150; an id not in the device list lands under a null name.
                deviceNameToScanMap[deviceIdToNameMap[deviceScanned.deviceId]] = (dataScan
                        ?: 0) + deviceScanned.dataScanned // add data usage
            }

            // populate devicesInfo, skipping names without scanned data
            val devicesInfo = deviceNameToScanMap.keys.mapNotNull {
                // A name maps back to the last device id carrying it, so a name whose id has no
                // scan entry yields no row; in the Laptop example, if b comes later, b's entry is
                // kept and its count overwritten with 150.
                val data = deviceIdToDataScannedMap[deviceNameToDeviceIdMap[it]] ?: return@mapNotNull null
                data.setDataScanned(deviceNameToScanMap[it])

                val deviceObject = deviceNameToDeviceObjectMap[it]
                val deviceModel = DeviceModel(deviceObject)
                TrafficScanned(deviceModel, data)
            }.toMutableList()

            devicesInfo.sort()
            callback.fragment.apply {
                // Set before updating the adapter, since the adapter's provider reads
                // totalScannedBytes.
                totalScannedBytes = dataScannedList.totalDataScanned
                adapter.updateDeviceList(devicesInfo, totalScannedBytes)
                adapter.notifyDataSetChanged()
                hideLoadingIndicator()
            }
        }

    }

    override fun onFailure(errorCode: Int, data: String) {
        RoverLog.e("Failed to fetch devices", errorCode, data)
        if (callback.fragment.isUiActive) {
            callback.fragment.hideLoadingIndicator()
        }
    }
}

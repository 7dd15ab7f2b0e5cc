package com.lanretro.rover.threats

/**
 * The traffic total and date range a view shows, plus range-selection and info actions.
 */
interface TrafficScannedDataProvider {
    val currentDateRange: String
    val trafficScanned: Long
    fun openSelectRangeDialog()
    fun openInfo()
}

/*
 * Supplies the scanned-traffic total and date range; opens range selection and info.
 */
package com.lanretro.rover.threats

interface TrafficScannedDataProvider {
    fun getCurrentDateRange(): String
    fun getTrafficScanned(): Long
    fun openSelectRangeDialog()
    fun openInfo()
}

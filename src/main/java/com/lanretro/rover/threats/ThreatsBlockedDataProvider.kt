/*
 * Supplies the counts and date labels a threats-blocked view shows, and opens a threat type's
 * details, all-time or last 30 days only.
 */
package com.lanretro.rover.threats

interface ThreatsBlockedDataProvider {
    val beginningDate: String
    val annualStartDate: String
    val countSinceAccountCreation: Long
    val last30DaysCount: Long
    val consolidatedThreatCount: Long
    val annualThreatCount: Long
    val botNetCount: Long
    val malNetCount: Long
    val spamCount: Long
    val phishingCount: Long
    val otherThreatCount: Long
    fun openThreatType(type: ThreatsBlockedType, showOnly30Days: Boolean)
}

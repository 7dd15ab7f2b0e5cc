/*
 * Mutable per-url threat detail holding a domain, url, count, latest timestamp, service, risk
 * level and type. It also keeps the full list of timestamps.
 */
package com.lanretro.rover.threats.subview.blocked.details

class ThreatDetailsPerUrl(_domain: String,
                          _url: String,
                          _count: Int,
                          _timestamp: Long,
                          _service: String,
                          _riskLevel: Int,
                          _type: String,
                          _allTimeStamp: ArrayList<Long>) {

    var domain = _domain
    var count = _count
    var url = _url
    var timestamp = _timestamp
    var service = _service
    var riskLevel = _riskLevel
    var type = _type
    /**
     * This holds the same ArrayList instance that was passed in, so any later changes the caller
     * makes to that list show up here.
     */
    var allTimestamp = _allTimeStamp
}

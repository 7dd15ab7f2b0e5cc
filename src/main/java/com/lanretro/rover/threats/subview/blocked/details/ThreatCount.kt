/*
 * Mutable record of one blocked-threat entry: its blocked type, time stamp and count, plus the
 * url, service, risk level and type text. Each constructor argument is copied into a var property
 * of the same meaning.
 */
package com.lanretro.rover.threats.subview.blocked.details

import com.lanretro.rover.threats.ThreatsBlockedType

class ThreatCount(_threatsBlockedType: ThreatsBlockedType,
                  _timeStamp: Long,
                  _count: Int,
                  _url: String,
                  _service: String,
                  _riskLevel: Int,
                  _type: String) {
    var threatsBlockedType = _threatsBlockedType
    var count = _count
    var timeStamp = _timeStamp
    var url = _url
    var service = _service
    var riskLevel = _riskLevel
    var type = _type
}

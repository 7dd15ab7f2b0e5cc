/*
 * Room row for one blocked threat, plus a mapping from cloud detail items into rows ready for
 * insertion.
 */
package com.lanretro.rover.database.threatsblocked.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import com.lanretro.rover.cloud.model.ThreatsBlockedDetailsItem

/**
 * With the DAO's ignore strategy, this unique index drops any threat sharing a millisecond
 * timestamp with a stored one.
 */
@Entity(
    tableName = "threats",
    indices = [Index(value = arrayOf("timestamp"), unique = true)]

)
class Threat(
    @ColumnInfo(name = "device_id") var deviceId: String,
    @ColumnInfo(name = "type") var threatType: String,
    @ColumnInfo(name = "service") var service: String,
    @ColumnInfo(name = "url") var url: String,
    @ColumnInfo(name = "risk") var risk: Int,
    @ColumnInfo(name = "timestamp") var timestamp: Long
) {
    // Left at 0 so Room assigns the row id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0

    constructor() : this("", "", "", "", 0, 0L)

    companion object {
        // Missing fields fall back to empty strings and -1; since timestamps are unique, items
        // lacking ts all become -1 and only the first is kept on insert.
        fun fromCloudThreatsBlockedDetailsItem(threatsBlockedDetail: List<ThreatsBlockedDetailsItem>): List<Threat> {
            val threatsBlocked = mutableListOf<Threat>()
            for (item in threatsBlockedDetail) {
                threatsBlocked.add(
                    Threat(
                        item.did ?: "",
                        item.type ?: "",
                        item.service ?: "",
                        item.url ?: "",
                        item.risk ?: -1,
                        item.ts ?: -1L
                    )
                )
            }
            return threatsBlocked
        }
    }
}

/*
 * Maps one occurrence of an activity: its creation time, its unique cloud id and the local _id of
 * its parent row in activities, which a foreign key enforces. Once an activity has no such rows,
 * deleteEmptyActivity can remove it.
 */
package com.lanretro.rover.database.activityfeed.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "timestamps",
    foreignKeys = [
        ForeignKey(
            entity = ActivityFeed::class,
            parentColumns = ["_id"],
            childColumns = ["activity_local_index"]
        )
    ],
    indices = [
        Index(value = ["activity_id"], unique = true)
    ]
)
class ActivityFeedTimestamp(
    @ColumnInfo(name = "created_timestamp") var timestamp: Long,
    @ColumnInfo(name = "activity_id") var cloudActivityId: String,
    @ColumnInfo(name = "activity_local_index") var localActivityId: Long
) {

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}

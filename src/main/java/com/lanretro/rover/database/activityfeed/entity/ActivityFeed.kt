/*
 * Maps a row of the activities table, where the unique message column is the key that upsert uses.
 * Room ignores the cloud id, which is kept only in memory, and getActivityFeeds fills count with
 * its aggregate.
 */
package com.lanretro.rover.database.activityfeed.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

import com.lanretro.rover.cloud.model.Activity

@Entity(
    tableName = "activities",
    indices = [
        Index(value = ["_id"], unique = true),
        Index(value = ["message"], unique = true)
    ]
)
class ActivityFeed(
    @Ignore var activityCloutId: String,
    @ColumnInfo(name = "message") var message: String,
    @ColumnInfo(name = "change_type") var changeType: String,
    @ColumnInfo(name = "change_context") var changeContext: String,
    @ColumnInfo(name = "last_modified") var lastModified: Long,
    @ColumnInfo(name = "count") var count: Long = 0
) {
    /**
     * Room builds rows with this constructor because the primary one takes the ignored cloud id.
     */
    constructor() : this("", "", "", "", 0, 0)

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    companion object {
        /**
         * Missing change fields become empty strings, and count starts at -1, a value the count
         * aggregate never returns.
         */
        fun fromCloudActivity(activity: Activity): ActivityFeed {
            return ActivityFeed(
                activity.activityId,
                activity.message,
                activity.changeType ?: "",
                activity.changeContext ?: "",
                activity.createdOnEpoch,
                -1
            )
        }
    }
}

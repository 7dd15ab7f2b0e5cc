/*
 * Keeps one activity row per distinct message and reads it back with a count of its timestamp
 * rows. upsert relies on the unique message index to reject duplicates and then only moves
 * last_modified forward, while deleteEmptyActivity removes activities that no timestamp row
 * references.
 */
package com.lanretro.rover.database.activityfeed.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.lanretro.rover.database.activityfeed.entity.ActivityFeed

@Dao
abstract class ActivityFeedDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertActivity(activity: ActivityFeed): Long

    @Query("UPDATE activities SET last_modified= :lastModified WHERE message = :message")
    protected abstract fun updateActivity(message: String, lastModified: Long)

    @Query("SELECT * from activities WHERE activities.message = :message")
    abstract fun getActivityBasedOnMessage(message: String): ActivityFeed

    @Query("DELETE FROM activities")
    abstract fun nukeTable()

    @Query("SELECT * from activities")
    abstract fun getAllRecords(): List<ActivityFeed>

    fun upsert(activity: ActivityFeed): Long {
        val id = insertActivity(activity)
        // A negative id means the unique index rejected the row, and it stays negative even after
        // an update. With a stored time of 100, an incoming 200 updates it to 200, while an
        // incoming 50 leaves 100.
        if (id < 0) {
            //activity already exists, see if we need to update last_modified
            val existingActivity = getActivityBasedOnMessage(activity.message)
            if (existingActivity.lastModified < activity.lastModified) {
                //if already exists and need update then update
                updateActivity(activity.message, activity.lastModified)
            }
        }
        return id
    }

    @Query("SELECT " +
            "activities._id, " +
            "activities.message, " +
            "activities.change_type, " +
            "activities.change_context, " +
            "activities.last_modified, " +
            "count(timestamps.activity_local_index) as count " +
            "FROM activities " +
            "LEFT JOIN timestamps ON activities._id = timestamps.activity_local_index " +
            "WHERE activities.last_modified > :after AND activities.last_modified < :before " +
            "GROUP BY activities._id " +
            "ORDER BY activities.last_modified DESC LIMIT 100")
    /**
     * Both bounds are exclusive, and the LEFT JOIN keeps activities that have no timestamps, with
     * count 0. At most the 100 newest rows are returned.
     */
    abstract fun getActivityFeeds(before: Long, after: Long): List<ActivityFeed>

    @Query("DELETE FROM activities " +
            "WHERE activities._id IN ( " +
            "SELECT activities._id FROM activities " +
            "LEFT JOIN timestamps ON activities._id = timestamps.activity_local_index " +
            "WHERE timestamps.created_timestamp IS NULL " +
            ")")
    /**
     * A NULL created_timestamp only comes from an unmatched join, so exactly the activities
     * without timestamp rows are deleted.
     */
    abstract fun deleteEmptyActivity()

}

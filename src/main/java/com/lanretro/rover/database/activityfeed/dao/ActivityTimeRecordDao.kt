/*
 * Records each cloud occurrence of an activity as a timestamp row linked to the local activity id,
 * and reads or expires those rows by time. The public insertTimestamp builds the entity from raw
 * values, and getTimestamps(ActivityFeed, ...) forwards the activity's id to the query overload.
 */
package com.lanretro.rover.database.activityfeed.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.lanretro.rover.database.activityfeed.entity.ActivityFeed
import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp

@Dao
abstract class ActivityTimeRecordDao {

    /**
     * IGNORE returns -1 when the unique activity_id index already holds this cloud id, so repeated
     * downloads add no duplicate rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertTimestamp(timeRecord: ActivityFeedTimestamp): Long

    @Query("DELETE FROM timestamps")
    abstract fun nukeTable()

    @Query("SELECT * from timestamps")
    abstract fun getAllRecords(): List<ActivityFeedTimestamp>

    fun insertTimestamp(
        timeStamp: Long,
        cloudActivityId: String,
        localActivityId: Long
    ): Long {
        val timeRecord = ActivityFeedTimestamp(
            timeStamp,
            cloudActivityId,
            localActivityId
        )
        return insertTimestamp(timeRecord)
    }

    fun getTimestamps(activity: ActivityFeed, before: Long, after: Long):
            List<ActivityFeedTimestamp> {
        return getTimestamps(activity.id, before, after)
    }

    @Query("SELECT * FROM timestamps " +
            "WHERE timestamps.activity_local_index = :activityLocalId " +
            "AND timestamps.created_timestamp > :after " +
            "AND timestamps.created_timestamp < :before " +
            "ORDER BY timestamps.created_timestamp DESC LIMIT 100")
    abstract fun getTimestamps(
        activityLocalId: Long,
        before: Long,
        after: Long
    ): List<ActivityFeedTimestamp>

    /**
     * The comparison is strict, so rows exactly at the cutoff are kept.
     */
    @Query("DELETE FROM timestamps WHERE timestamps.created_timestamp < :before")
    abstract fun deletedExpiredTimeStamp(before: Long)

}

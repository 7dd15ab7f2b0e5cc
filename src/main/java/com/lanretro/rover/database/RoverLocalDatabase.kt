/*
 * A Room database holds activity feeds, their timestamps and blocked threats, and getInstance
 * hands out one process-wide instance of it. Each public method forwards to one of three DAOs, and
 * some combine calls: insertThreats prunes expired threats after inserting, insertActivity links a
 * timestamp row to the activity's local id, and cleanupTable expires timestamps before it deletes
 * activities left with none.
 */
package com.lanretro.rover.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context
import com.lanretro.rover.database.activityfeed.dao.ActivityFeedDao
import com.lanretro.rover.database.activityfeed.dao.ActivityTimeRecordDao
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed
import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp
import com.lanretro.rover.database.threatsblocked.dao.ThreatDao
import com.lanretro.rover.database.threatsblocked.entity.Threat
import com.lanretro.rover.notification.WebPulse
import java.util.Calendar

@Database(entities = arrayOf(ActivityFeed::class, ActivityFeedTimestamp::class, Threat::class), version = RoverLocalDatabaseUtil.DATABASE_VERSION)
abstract class RoverLocalDatabase : RoomDatabase() {

    fun insertThreat(threat: Threat) {
        threatsBlockedDao().insertThreat(threat)
    }

    fun insertThreats(threats: List<Threat>) {
        threatsBlockedDao().insertThreats(threats)
        threatsBlockedDao().removeExpiredThreatsBlockedRecord()
    }

    fun getThreats(sinceDaysAgo: Int): List<Threat> {
        return threatsBlockedDao(
        ).getThreats(sinceDaysAgo)
    }

    fun countThreats(sinceDaysAgo: Int): Long {
        return threatsBlockedDao().countThreatFromDaysAgo(sinceDaysAgo)
    }

    fun countThreatsWithType(sinceDaysAgo: Int, type: WebPulse.Category): Long {
        return threatsBlockedDao().countThreatFromDaysAgoWithType(sinceDaysAgo, type)
    }

    fun insertActivity(activity: ActivityFeed) {
        // A negative id from upsert counts as not inserted, so the existing row with the same
        // message supplies the id. The timestamp row is written only when some id was found.
        var id = activityFeedDao().upsert(activity)
        if (id < 0) {
            id = activityFeedDao().getActivityBasedOnMessage(activity.message).id
        }
        if (id > -1) {
            activityTimeRecordDao().insertTimestamp(activity.lastModified, activity.activityCloutId, id)
        }
    }

    fun getActivityFeeds(before: Long, after: Long): List<ActivityFeed> {
        return activityFeedDao().getActivityFeeds(before, after)
    }

    fun getActivityTimestamps(activity: ActivityFeed, before: Long, after: Long): List<ActivityFeedTimestamp> {
        return activityTimeRecordDao().getTimestamps(activity, before, after)
    }

    fun getAllActivityFeeds(): List<ActivityFeed> {
        return activityFeedDao().getAllRecords()
    }

    fun getAllTimestampRecord(): List<ActivityFeedTimestamp> {
        return activityTimeRecordDao().getAllRecords()
    }

    fun getAllThreats(): List<Threat> {
        return threatsBlockedDao().getAllRecords()
    }

    @JvmOverloads
    fun cleanupTable(expiredBy: Long = (Calendar.getInstance().apply {  add(Calendar.DATE, -90) }.timeInMillis / 1000L)) {
        // Timestamps go first, so an activity whose last timestamp just expired is empty and is
        // removed by the next call.
        activityTimeRecordDao().deletedExpiredTimeStamp(expiredBy)
        activityFeedDao().deleteEmptyActivity()
    }

    fun nukeAllData() {
        activityTimeRecordDao().nukeTable()
        activityFeedDao().nukeTable()
        threatsBlockedDao().nukeTable()
    }

    protected abstract fun activityTimeRecordDao(): ActivityTimeRecordDao

    protected abstract fun activityFeedDao(): ActivityFeedDao

    protected abstract fun threatsBlockedDao(): ThreatDao

    companion object {

        private var sInstance: RoverLocalDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RoverLocalDatabase {
            // The database is built once from the application context, so the singleton keeps no
            // Activity alive. fallbackToDestructiveMigration drops and recreates the tables when
            // the stored version differs and no migration is given, and all rows are lost.
            if (sInstance == null) {
                sInstance = Room.databaseBuilder(context.applicationContext, RoverLocalDatabase::class.java, RoverLocalDatabaseUtil.DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return sInstance!!
        }
    }

}

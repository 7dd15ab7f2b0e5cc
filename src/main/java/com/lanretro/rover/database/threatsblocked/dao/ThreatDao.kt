/*
 * Room data access for the threats table. Public helpers turn a day count into an
 * epoch-millisecond cutoff through toMillis and pass it to protected queries that Room generates.
 * Counts and lists keep rows strictly newer than the cutoff, and the cleanup deletes rows strictly
 * older than one year. Inserts ignore conflicts, so a row whose timestamp is already stored is
 * skipped.
 */
package com.lanretro.rover.database.threatsblocked.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.lanretro.rover.database.threatsblocked.entity.Threat
import com.lanretro.rover.notification.WebPulse
import java.util.Calendar

@Dao
abstract class ThreatDao {

    /**
     * The cutoff is in epoch milliseconds, so stored timestamps must use the same unit for this to
     * select by age.
     */
    @Query("SELECT COUNT(*)FROM threats WHERE threats.timestamp > :after")
    protected abstract fun countThreatAfterTimestamp(after: Long): Long

    @Query("SELECT COUNT(*)FROM threats WHERE threats.timestamp > :after AND threats.type = :type")
    protected abstract fun countThreatAfterTimestampWithType(after: Long, type: String): Long

    @Query("DELETE FROM threats WHERE threats.timestamp < :expiredBy")
    protected abstract fun deleteExpiredThreats(expiredBy: Long)

    @Query("SELECT * FROM threats WHERE threats.timestamp > :after ")
    protected abstract fun getThreats(after: Long): List<Threat>

    @Query("DELETE FROM threats")
    abstract fun nukeTable()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertThreat(threat: Threat): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertThreats(threat: List<Threat>): List<Long>

    @Query("SELECT * FROM threats")
    abstract fun getAllRecords(): List<Threat>

    fun countThreatFromDaysAgo(daysAgo: Int): Long {
        // Forces the offset negative so the calendar moves into the past: 7 becomes -7, -7 stays
        // -7, and 0 means now, counting only rows stamped later than the current time.
        val calculatedDaysAgo = if (daysAgo > 0) daysAgo * -1 else daysAgo
        return countThreatAfterTimestamp(toMillis(calculatedDaysAgo))
    }

    fun countThreatFromDaysAgoWithType(daysAgo: Int, type: WebPulse.Category): Long {
        val calculatedDaysAgo = if (daysAgo > 0) daysAgo * -1 else daysAgo
        // The category is matched by the string form of its cloudValue, which must equal the
        // stored type text.
        return countThreatAfterTimestampWithType(toMillis(calculatedDaysAgo), type.cloudValue.toString())
    }

    fun getThreats(sinceDaysAgo: Int): List<Threat> {
        val calculatedDaysAgo = if (sinceDaysAgo > 0) sinceDaysAgo * -1 else sinceDaysAgo
        return getThreats(toMillis(calculatedDaysAgo))
    }


    // Deletes records older than 365 days.
    fun removeExpiredThreatsBlockedRecord() {
        deleteExpiredThreats(toMillis(-365))
    }

    // Current time shifted by the given number of days, in milliseconds.
    private fun toMillis(calculatedDaysAgo: Int): Long {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over months and years in the default time zone and keeps the time of
        // day, so -7 on March 3 at 10:00 lands in late February at 10:00.
        calendar.add(Calendar.DATE, calculatedDaysAgo)
        return calendar.timeInMillis
    }

}

package com.lanretro.rover.database.threatsblocked

import com.lanretro.rover.cloud.model.ThreatsBlockedDetails
import com.lanretro.rover.database.DatabaseThreadPoolExecutor
import com.lanretro.rover.database.RoverLocalDatabase
import com.lanretro.rover.database.threatsblocked.entity.Threat
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.notification.WebPulse
import com.lanretro.rover.utils.PreferenceManager
import com.lanretro.roverrouter.Gateway
import com.lanretro.roverrouter.Rover
import com.lanretro.roverrouter.model.ThreatCount

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Glue between local threat database and cloud gateway. All database IO is done on a thread pool.
 */
class ThreatsBlockedManager(
    val database: RoverLocalDatabase,
    val gateway: Gateway,
    var preferenceManager: PreferenceManager
) {
    /**
     * All database reads and writes run on this pool. Callbacks are therefore invoked on a pool
     * thread, not the caller's.
     */
    private val threadPoolExecutor = DatabaseThreadPoolExecutor()

    companion object {
        val TAG = ThreatsBlockedManager::class.java.simpleName
        val DAYS_IN_A_YEAR = 365
        // A month is taken as a flat 30 days.
        val DAYS_IN_A_MONTH = 30
    }

    /**
     * Read cached threats in the last 30 days from local database
     */
    fun readLast30DaysThreats(callback: Rover.Callback<List<Threat>>) {
        readThreatFromDb(DAYS_IN_A_MONTH, callback)
    }

    /**
     * Read cached threats from the past year from local database
     */
    fun readLastYearThreats(callback: Rover.Callback<List<Threat>>) {
        readThreatFromDb(DAYS_IN_A_YEAR, callback)
    }

    fun getLast30DaysCount(callback: Rover.Callback<Long>) {
        threadPoolExecutor.execute {
            callback.onSuccess(database.countThreats(DAYS_IN_A_MONTH))
        }
    }

    fun getLastYearCount(callback: Rover.Callback<Long>) {
        threadPoolExecutor.execute {
            callback.onSuccess(database.countThreats(DAYS_IN_A_YEAR))
        }
    }

    fun getLastYearCountWithType(category: WebPulse.Category, callback: Rover.Callback<Long>) {
        threadPoolExecutor.execute {
            callback.onSuccess(database.countThreatsWithType(DAYS_IN_A_YEAR, category))
        }
    }

    /**
     * Cache threats data in local database
     */
    private fun writeThreatsToDb(threats: List<Threat>) {
        threadPoolExecutor.execute {
            database.insertThreats(threats)
        }
    }

    /**
     * Read cached threats from local database
     */
    private fun readThreatFromDb(sinceDaysAgo: Int, callback: Rover.Callback<List<Threat>>) {
        threadPoolExecutor.execute {
            callback.onSuccess(database.getThreats(sinceDaysAgo))
        }
    }

    /**
     * Check with cloud gateway to see if we have any threats that haven't been locally cached.
     * If there are, store them to local database; the callback is invoked once the download succeeds.
     */
    fun downloadNewThreats(callback: Rover.Callback<Void>) {
        val lastUpdated = preferenceManager.threatsLastUpdated
        // The window is sized from the last stored threat time, and -1 means nothing stored yet.
        // 2.7 days ago rounds up to 3, and 3 hours ago rounds up to 1. A time in the future
        // falls back to a full year.
        val days = if (lastUpdated > -1) {
            val millisSinceLastUpdate = Calendar.getInstance().timeInMillis - lastUpdated
            if (millisSinceLastUpdate > 0) {
                val millisPerDay = TimeUnit.DAYS.toMillis(1)
                max(((millisSinceLastUpdate + millisPerDay - 1) / millisPerDay).toInt(), 1)
            } else {
                DAYS_IN_A_YEAR
            }
        } else {
            DAYS_IN_A_YEAR
        }

        // This request is independent: its result is not awaited before callback fires.
        gateway.getThreatCount(object : Rover.Callback<ThreatCount> {
            override fun onSuccess(oldData: ThreatCount) {
                preferenceManager.setAllOldThreatCount(oldData.count)
            }

            override fun onFailure(errorCode: Int, data: String) {
                RoverLog.d(TAG, "Failed to fetch treat count data: $errorCode, $data")
            }
        })

        gateway.getThreatsBlockedCounts(days, object : Rover.Callback<ThreatsBlockedDetails?> {
            override fun onSuccess(data: ThreatsBlockedDetails?) {
                if (data != null && data.isNotEmpty()) {
                    // The newest item's ts, not the current time, becomes threatsLastUpdated. The
                    // next window is then measured from the last threat seen, and ts is treated as
                    // epoch millis above.
                    var mostRecentTimestamp = -1L
                    for (item in data) {
                        if (item.ts > mostRecentTimestamp) {
                            mostRecentTimestamp = item.ts
                        }
                    }

                    // The preference is saved before the write is queued. It can therefore advance
                    // even if the insert has not run yet.
                    preferenceManager.threatsLastUpdated = mostRecentTimestamp
                    writeThreatsToDb(Threat.fromCloudThreatsBlockedDetailsItem(data))
                }
                // Success is reported even when nothing new arrived, and before the queued
                // database write completes.
                callback.onSuccess(null)
            }

            override fun onFailure(errorCode: Int, data: String?) {
                RoverLog.e(TAG, "Failed to fetch threats blocked count", errorCode, data)
                callback.onFailure(errorCode, data)
            }
        })
    }
}

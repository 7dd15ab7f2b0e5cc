package com.lanretro.rover.utils.database

import android.os.Handler
import android.os.Looper

import com.lanretro.rover.cloud.model.Activity
import com.lanretro.rover.database.RoverLocalDatabase
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed
import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.utils.PreferenceManager
import com.lanretro.roverrouter.NotificationApi
import com.lanretro.roverrouter.Rover

import java.util.Calendar

/**
 * Keeps the local activity feed in step with the cloud for the signed-in account, and hands
 * results to callers on the main thread.
 */
class DatabaseManager(
        val database: RoverLocalDatabase,
        val preferenceManager: PreferenceManager,
        val notificationApi: NotificationApi) {

    companion object {
        val TAG = DatabaseManager::class.java.simpleName
        var ACTIVITY_PAGE_SIZE = 100
            private set
    }

    /**
     * When set, canFetchData refuses every new fetch, including the next page of a fetch already
     * under way.
     */
    var forceStop = false
    private var isFetchingData = false

    fun userLoggedIn() {
        // Clearing the database and starting the fetch must not run on the main thread, so a
        // caller there gets a new thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread({ updateDatabaseGuidAndFetchData() }).start()
        } else {
            updateDatabaseGuidAndFetchData()
        }
    }

    fun getActivities(callback: Rover.Callback<Pair<List<ActivityFeed>, Boolean>>) {
        Thread{ getActivityOnBackgroundThread(callback) }.start()
    }

    fun getActivityTimestamps(activityFeed: ActivityFeed, callback: Rover.Callback<List<ActivityFeedTimestamp>>) {
        Thread { getActivityTimestampsOnBackgroundThread(activityFeed, callback) }.start()
    }

    private fun getActivityTimestampsOnBackgroundThread(activityFeed: ActivityFeed, callback: Rover.Callback<List<ActivityFeedTimestamp>>) {
        with(fetchActivityFeedTimestampsFromDB(activityFeed)) {
            Handler(Looper.getMainLooper()).post { callback.onSuccess(this) }
        }
    }

    private fun getActivityOnBackgroundThread(callback: Rover.Callback<Pair<List<ActivityFeed>, Boolean>>) {
        // Cached rows are posted first, paired with false. The same callback later gets fresh rows
        // paired with true once the fetch ends.
        with (fetchActivityFeedsFromDB()) {
            Handler(Looper.getMainLooper()).post { callback.onSuccess(Pair(this, false)) }
        }
        fetchData(callback)
    }

    private fun fetchActivityFeedTimestampsFromDB(activityFeed: ActivityFeed): List<ActivityFeedTimestamp> {
        val calendarInMemory = Calendar.getInstance()
        val endDate = calendarInMemory.time.time
        calendarInMemory.add(Calendar.YEAR, -1)
        val startDate = calendarInMemory.time.time
        // End comes before start here. The window runs from now back one year, so if now is a
        // given instant, start is that same instant one year earlier.
        return database.getActivityTimestamps(activityFeed, endDate, startDate)
    }

    // This method is run on background thread
    internal fun fetchActivityFeedsFromDB(): List<ActivityFeed> {
        // Looks for the most recent ActivityFeeds (within the last year).
        val calendarInMemory = Calendar.getInstance()
        val endDate = calendarInMemory.time.time
        calendarInMemory.add(Calendar.YEAR, -1)
        val startDate = calendarInMemory.time.time
        return database.getActivityFeeds(endDate, startDate)
    }

    private fun updateDatabaseGuidAndFetchData() {
        if (preferenceManager.isSetupDone) {
            // If you've logged in before and logged in to a different account, the database
            // must be nuked.
            if (preferenceManager.databaseGuid == null ||
                    preferenceManager.databaseGuid != preferenceManager.accountGuid) {
                // The guid is stored before the fetch, so canFetchData sees matching guids and
                // lets the following page calls through.
                preferenceManager.databaseGuid = preferenceManager.accountGuid

                // Clearing the last update makes the fetch start from the beginning of the new
                // account's history.
                preferenceManager.activityFeedLastUpdate = null
                database.nukeAllData()

                // Since we're going to be fetching new data, we should refresh the threats as well
                preferenceManager.isThreatsFetchComplete = false
            }

            fetchData(null)
        } else {
            RoverLog.e(TAG, "Trying to fetch activity feed without complete Rover setup. " +
                    "Action aborted")
        }
    }

    internal fun fetchData(callback: Rover.Callback<Pair<List<ActivityFeed>, Boolean>>?) {
        // Page calls made from inside a fetch get past this check only while the database guid
        // still matches the account guid.
        if (!canFetchData()) {
            return
        }

        isFetchingData = true

        val lastUpdate = preferenceManager.activityFeedLastUpdate
        val lastUpdateString: String?

        when {
            // An empty stored value is treated like a missing one, so the request is sent without
            // a starting point.
            lastUpdate.isNullOrEmpty() -> lastUpdateString = null
            else -> lastUpdateString = preferenceManager.activityFeedLastUpdate
        }

        // Get activities
        notificationApi.getActivities(ACTIVITY_PAGE_SIZE, lastUpdateString, false,
                object : Rover.Callback<List<Activity>> {
                    override fun onSuccess(data: List<Activity>?) {
                        // An empty page leaves the stored last update unchanged.
                        if (data != null && data.isNotEmpty()) {
                            for (activity in data) {
                                val activityFeed = ActivityFeed.fromCloudActivity(activity)
                                database.insertActivity(activityFeed)
                            }

                            // Update the last activity time with the createdOn field from the last item
                            preferenceManager.activityFeedLastUpdate = data[data.lastIndex].createdOn
                        }

                        // If you have a full page of results, that means that there might be more
                        // Otherwise, you're done
                        if (data != null && data.size == ACTIVITY_PAGE_SIZE) {
                            // The next page starts after the createdOn value just stored.
                            // isFetchingData stays true across pages.
                            fetchData(callback)
                        } else {
                            isFetchingData = false

                            // Clean up database if need be
                            database.cleanupTable()

                            // Send it back to the main layer
                            if (callback != null) {
                                // This database read runs on whatever thread delivers the API
                                // result. Only the callback itself is moved to the main thread.
                                with(fetchActivityFeedsFromDB()) {
                                    Handler(Looper.getMainLooper()).post {
                                    callback.onSuccess(Pair(this, true)) }
                                }
                            }
                        }
                    }

                    override fun onFailure(errorCode: Int, responseContent: String?) {
                        // Clearing the last update means the next fetch asks for everything again,
                        // not just newer items.
                        isFetchingData = false
                        // Set the last update to null since we weren't able to get newer values
                        preferenceManager.activityFeedLastUpdate = null
                        RoverLog.e(TAG, "Failed to get activity, will drop action", errorCode, responseContent)
                        if (callback != null) {
                            Handler(Looper.getMainLooper()).post {
                                callback.onFailure(errorCode, responseContent) }
                        }
                    }
                })
    }


    /**
     *Actually a check to see if the DB manager can fetch data
     */
    private fun canFetchData(): Boolean =
            // Do not allow data fetching to begin if it is force stopped or setup is incomplete
            !forceStop && preferenceManager.isSetupDone
            // If we're in the middle of fetching data, account guid must match database guid
            && (!isFetchingData || preferenceManager.databaseGuid == preferenceManager.accountGuid)
}

/*
 * Holds the database version, the table and column names, and the SQL strings the DAOs run. All of
 * them are compile-time constants built with string templates, so they can be used inside Room
 * annotations. Each query is assembled from the same name constants, so it keeps matching the
 * declared table and column names.
 */
package com.lanretro.rover.database

class RoverLocalDatabaseUtil {
    companion object {
        /**
         * Raising this without a Room migration wipes every table, because getInstance uses
         * destructive fallback.
         */
        const val DATABASE_VERSION = 2
        const val DATABASE_NAME = "rover_local_database"

        const val TABLE_ACTIVITIES = "activities"
        const val TABLE_TIMESTAMPS = "timestamps"
        const val TABLE_THREATS = "threats"


        /**
         * All three tables use _id as their key, so the join queries qualify every column with its
         * table name.
         */
        const val TIMESTAMP_KEY_ID = "_id"
        const val TIMESTAMP_KEY_ACTIVITY_CLOUD_ID = "activity_id"
        const val TIMESTAMP_KEY_ACTIVITY_LOCAL_ID = "activity_local_index"
        const val TIMESTAMP_KEY_TIMESTAMP = "created_timestamp"


        const val ACTIVITY_KEY_ID = "_id"
        const val ACTIVITY_KEY_MESSAGE = "message"
        const val ACTIVITY_KEY_CHANGE_TYPE = "change_type"
        const val ACTIVITY_KEY_CHANGE_CONTEXT = "change_context"
        const val ACTIVITY_KEY_LAST_MODIFIED = "last_modified"
        const val ACTIVITY_KEY_COUNT = "count"

        const val THREATS_KEY_ID = "_id"
        const val THREATS_KEY_DEVICE_ID = "device_id"
        const val THREATS_KEY_RISK = "risk"

        const val THREATS_KEY_SERVICE = "service"
        const val THREATS_KEY_TIMESTAMP = "timestamp"
        const val THREATS_KEY_TYPE = "type"
        const val THREATS_KEY_URL = "url"

        /**
         * Selects activities with last_modified strictly between :after and :before, newest first,
         * at most 100. Through the LEFT JOIN, count counts joined timestamp rows. An activity
         * with no timestamps still yields one row, and it counts 0.
         */
        const val ACTIVITY_GET_QUERY = ("SELECT " +
                "$TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID}, " +
                "$TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_MESSAGE}, " +
                "$TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_CHANGE_TYPE}, " +
                "$TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_CHANGE_CONTEXT}, " +
                "$TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_LAST_MODIFIED}, " +
                "count($TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_ACTIVITY_LOCAL_ID}) as ${RoverLocalDatabaseUtil.ACTIVITY_KEY_COUNT} " +
                "FROM $TABLE_ACTIVITIES " +
                "LEFT JOIN $TABLE_TIMESTAMPS " +
                "ON $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID} = $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_ACTIVITY_LOCAL_ID} " +
                "WHERE $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_LAST_MODIFIED} > :after " +
                "AND $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_LAST_MODIFIED} < :before " +
                "GROUP BY $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID} " +
                "ORDER BY $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_LAST_MODIFIED} DESC LIMIT 100")

        /**
         * Matches the message text exactly. insertActivity uses it to find the row that an upsert
         * did not insert.
         */
        const val ACTIVITY_GET_ACTIVITY = ("SELECT * from $TABLE_ACTIVITIES " +
                "WHERE $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_MESSAGE} = :message")

        /**
         * Returns the timestamps of one activity strictly between :after and :before, newest
         * first, at most 100. A row exactly on either bound is left out.
         */
        const val TIMESTAMP_GET_QUERY = ("SELECT * FROM $TABLE_TIMESTAMPS WHERE ${TABLE_TIMESTAMPS}.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_ACTIVITY_LOCAL_ID} = :activityLocalId " +
                "AND $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_TIMESTAMP} > :after " +
                "AND $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_TIMESTAMP} < :before " +
                "ORDER BY $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_TIMESTAMP} DESC LIMIT 100")

        /**
         * Matches by message, so every activity row with that text gets the new lastModified.
         */
        const val ACTIVITY_UPDATE_ACTIVITY = ("UPDATE $TABLE_ACTIVITIES " +
                "SET ${RoverLocalDatabaseUtil.ACTIVITY_KEY_LAST_MODIFIED}= :lastModified " +
                "WHERE ${RoverLocalDatabaseUtil.ACTIVITY_KEY_MESSAGE} = :message")

        /**
         * The LEFT JOIN gives a NULL created_timestamp for activities with no timestamp row, and
         * those ids are deleted. This is why cleanupTable runs it after expiring timestamps.
         */
        const val DELETE_ACTIVITY_WITHOUT_TIMESTAMP_QUERY = ("DELETE FROM $TABLE_ACTIVITIES " +
                "WHERE $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID} IN " +
                "( SELECT $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID} " +
                "FROM $TABLE_ACTIVITIES " +
                "LEFT JOIN $TABLE_TIMESTAMPS " +
                "ON $TABLE_ACTIVITIES.${RoverLocalDatabaseUtil.ACTIVITY_KEY_ID} = $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_ACTIVITY_LOCAL_ID} " +
                "WHERE $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_TIMESTAMP} IS NULL " +
                ")")

        /**
         * Uses strict less-than, so a timestamp equal to :before is kept. For example, with
         * :before 500, rows at 499 are deleted and rows at 500 stay.
         */
        const val DELETE_EXPIRED_TIMESTAMP_QUERY = ("DELETE FROM " +
                "$TABLE_TIMESTAMPS " +
                "WHERE $TABLE_TIMESTAMPS.${RoverLocalDatabaseUtil.TIMESTAMP_KEY_TIMESTAMP} < :before")

        const val DELETE_FROM_TIMESTAMP_QUERY = ("DELETE FROM $TABLE_TIMESTAMPS")

        const val DELETE_FROM_ACTIVITY_QUERY = ("DELETE FROM $TABLE_ACTIVITIES")

        /**
         * Returns threats newer than :after, unordered and unlimited, unlike the activity queries.
         */
        const val THREATS_GET_QUERY = ("SELECT * FROM $TABLE_THREATS WHERE $TABLE_THREATS.${RoverLocalDatabaseUtil.THREATS_KEY_TIMESTAMP} > :after ")

        const val THREATS_DELETE_ALL_RECORD_QUERY = ("DELETE FROM $TABLE_THREATS")

        const val THREATS_GET_ALL_QUERY = ("SELECT * FROM $TABLE_THREATS")

        /**
         * Counts with the same strict :after bound as THREATS_GET_QUERY, so the count and the list
         * agree for the same bound.
         */
        const val THREATS_COUNT_THREATS_QUERY = ("SELECT COUNT(*)"
                + "FROM $TABLE_THREATS WHERE $TABLE_THREATS.${RoverLocalDatabaseUtil.THREATS_KEY_TIMESTAMP} > :after")

        /**
         * Adds an exact match on type to the same time bound.
         */
        const val THREATS_COUNT_THREATS_WITH_TYPE_QUERY = ("SELECT COUNT(*)"
                + "FROM $TABLE_THREATS WHERE $TABLE_THREATS.${THREATS_KEY_TIMESTAMP} > :after AND $TABLE_THREATS.${THREATS_KEY_TYPE} = :type")


        /**
         * Removes threats strictly older than :expiredBy. A threat exactly at the cutoff stays.
         */
        const val THREATS_DELETE_EXPIRED_QUERY = ("DELETE FROM $TABLE_THREATS WHERE $TABLE_THREATS.${RoverLocalDatabaseUtil.THREATS_KEY_TIMESTAMP} < :expiredBy")
    }
}

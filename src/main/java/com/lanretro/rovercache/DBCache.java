/*
 * Stores string values in one SQLite table keyed by string, with a per-row expiry, hit count and
 * last-access time, and a cap on the row count. One instance per process is created through init
 * and reused afterwards. put inserts or updates a row. When the tracked count has reached the cap,
 * put first deletes rows never read, or else the least recently read rows, then retries. get
 * returns a value only if its row has not expired, deleting expired rows it meets and bumping hits
 * and last-access time on success, which sets the eviction order put uses.
 */
package com.lanretro.rovercache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.util.Locale;

class DBCache {
    private static final String TAG = DBCache.class.getSimpleName();
    private static final int DB_VERSION = 1;
    /**
     * Holds the single instance returned by init. Its constructor arguments matter only on the
     * first call.
     */
    private static DBCache sInstance = null;
    /**
     * Row count seeded from the table in the constructor, then adjusted by put, get, remove and
     * clear instead of being re-queried. put compares it with mMaxSize to decide whether to evict.
     */
    private long mCurrentSize;
    private int mMaxSize;
    /**
     * Lifetime in milliseconds added to the creation time when put is called without an explicit
     * expiration.
     */
    private long mExpireTimeDefault;
    private DataBaseHelper mdbHelper;

    private DBCache(Context context, int maxSize, long expireTimeDefault) {

        if (context == null) {
            throw new IllegalArgumentException("mContext = null");
        }

        if (maxSize <= 0) {
            throw new IllegalArgumentException("mMaxSize <= 0");
        }

        mMaxSize = maxSize;
        mExpireTimeDefault = expireTimeDefault;
        mdbHelper = new DataBaseHelper(context, new DataBaseHelper.DBContract() {
            @Override
            public int version() {
                return DB_VERSION;
            }
        });
        // Seeds the count from rows already in the database file, so they count toward the cap.
        // size returns 0 if its query throws.
        mCurrentSize = size();
    }

    /**
     * Later calls return the existing instance and ignore their arguments, so the first caller
     * fixes the cap and the default lifetime.
     */
    static DBCache init(Context context, int maxSize, long expireTimeDefault) {
        if (sInstance == null) {
            RoverLog.d(TAG, "Initialize DDCache with mMaxSize: " + maxSize);
            sInstance = new DBCache(context, maxSize, expireTimeDefault);
        }
        return sInstance;
    }

    /**
     * Returns the stored string for key, or null when there is no row or the row has expired.
     */
    public String get(@NonNull String key) {
        String result = null;
        RoverLog.d(TAG, "Get row with key: " + key);

        SQLiteDatabase db = mdbHelper.getReadableDatabase();
        String search = "SELECT * FROM " + DataBaseHelper.DBContract.TABLE_NAME + " WHERE " + DataBaseHelper.DBContract.COLUMN_NAME_KEY + " = ?";

        Cursor cursor = db.rawQuery(String.format(Locale.US, search,
                DataBaseHelper.DBContract.TABLE_NAME, DataBaseHelper.DBContract.COLUMN_NAME_KEY), new String[]{key});

        if (cursor == null) {
            RoverLog.e(TAG, "cursor is null.");
            return null;
        } else {
            if (cursor.moveToFirst()) {

                // Expiry is checked only once a row exists. getExpirationTime returns 0 for a
                // missing row, which would read as expired.
                if (isExpire(key)) {
                    RoverLog.d(TAG, "object with key: " + key + " expired. remove the entry.");
                    // The cursor is closed here because this branch returns before the close at
                    // the end of the method.
                    cursor.close();
                    if (db.delete(DataBaseHelper.DBContract.TABLE_NAME, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_KEY), new String[]{key}) == 1) {
                        RoverLog.d(TAG, "entry removed.");
                        // Keeps the tracked count in step with the deleted row, so the next put
                        // sees the freed slot.
                        mCurrentSize--;
                    } else {
                        RoverLog.e(TAG, "failed to remove the entry or entry does not exist.");
                    }
                    return null;
                }

                result = cursor.getString(cursor.getColumnIndex(DataBaseHelper.DBContract.COLUMN_NAME_RESULT));
                RoverLog.d(TAG, "get() with key: " + key + " returned: " + result);

                // A successful read lifts the hit count above zero, which takes the row out of
                // put's zero-hit eviction pass. Refreshing the last-access time moves it to the
                // back of the oldest-access pass.
                increaseHits(key);
                updateLastDate(key);
            } else {
                RoverLog.d(TAG, "No data is found for key: " + key);
            }
        }

        cursor.close();

        return result;
    }

    public void put(@NonNull String key, @NonNull String value) {
        put(key, value, mExpireTimeDefault);
    }

    /**
     * Expiration is a lifetime in milliseconds. 0 is accepted and makes the row expire on any read
     * after the current millisecond.
     */
    public void put(@NonNull String key, @NonNull String value, long expiration) {
        RoverLog.d(TAG, "Insert row with key: " + key);

        if (expiration < 0) {
            throw new IllegalArgumentException("expiration must be greater than 0.");
        }

        SQLiteDatabase db = mdbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DataBaseHelper.DBContract.COLUMN_NAME_KEY, key);
        values.put(DataBaseHelper.DBContract.COLUMN_NAME_RESULT, value);

        // Written as the last-access time on both paths, so a put counts as an access for
        // eviction.
        long createdDate =  System.currentTimeMillis();
        values.put(DataBaseHelper.DBContract.COLUMN_NAME_LAST_DATE, createdDate);


        if (hasEntry(key)) { //check if there is entry with matching key
            RoverLog.d(TAG, "Row with key: " + key + " found. Will update the row instead.");
            // The creation date is left out of values, so update keeps the stored one and the new
            // lifetime counts from when the key was first stored. Example: created at 1000 with
            // expiration 500 gives an expiry of 1500, even if this put runs at 1400.
            values.put(DataBaseHelper.DBContract.COLUMN_NAME_EXPIRATION_DATE, getCreatedTime(key) + expiration);
            values.put(DataBaseHelper.DBContract.COLUMN_NAME_HITS, getHits(key));
            String whereClause = "%s = ?";
            int result = db.update(DataBaseHelper.DBContract.TABLE_NAME, values,
                    String.format(Locale.US, whereClause, DataBaseHelper.DBContract.COLUMN_NAME_KEY),
                    new String[]{key});
            if (result >= 1) {
                RoverLog.d(TAG, "Row with key: " + key + " updated.");
            } else {
                RoverLog.e(TAG, "Failed to update row with key: " + key);
            }
        } else { //no update. insert new entry
            RoverLog.d(TAG, "Insert new row with key: " + key);
            // A new row is inserted only while the tracked count is below mMaxSize.
            if (mCurrentSize < mMaxSize) {
                values.put(DataBaseHelper.DBContract.COLUMN_NAME_CREATED_DATE, createdDate);
                values.put(DataBaseHelper.DBContract.COLUMN_NAME_EXPIRATION_DATE, createdDate + expiration);
                // New rows start at zero hits, so if they are never read they are the first
                // deleted by the zero-hit pass.
                values.put(DataBaseHelper.DBContract.COLUMN_NAME_HITS, 0);
                long result = db.insert(DataBaseHelper.DBContract.TABLE_NAME, null, values);
                if (result != -1) {
                    mCurrentSize++;
                }
            } else { //full
                RoverLog.d(TAG, "Reaching max entries. Try to delete rows with no hit.");
                // The first eviction pass removes every row never read through get, possibly many
                // at once. Example: with 1024 rows of which 10 have zero hits, all 10 go and the
                // count drops to 1014 before the retry.
                int deleteEntryCount = db.delete(DataBaseHelper.DBContract.TABLE_NAME, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_HITS), new String[]{Integer.toString(0)});
                if (deleteEntryCount < 1) {
                    RoverLog.d(TAG, "No entry with hits = 0 found. Deleting the entry with oldest last access...");
                    // The fallback deletes the rows whose last-access time equals the table
                    // minimum. getEntryWithOldestLastAccess returns 0 when its query finds no row,
                    // and that value matches nothing.
                    int numRemoved = db.delete(DataBaseHelper.DBContract.TABLE_NAME, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_LAST_DATE),
                            new String[]{Long.toString(getEntryWithOldestLastAccess())});
                    // If nothing was deleted here, the method returns without inserting and the
                    // value is not stored.
                    if (numRemoved >= 1) {
                        RoverLog.d(TAG, "Oldest entry deleted. Reinsert the entry with key: " + key);
                        mCurrentSize--;
                        // The retry uses the expiration passed to this call.
                        put(key, value, expiration);
                    }
                } else {
                    mCurrentSize -= deleteEntryCount;
                    // The retry re-enters put. With the count now below mMaxSize, and hasEntry
                    // still false, it goes straight to the insert branch.
                    put(key, value, expiration);
                }
            }
        }
    }

    /**
     * Returns true when a row was deleted and false when no row matched key.
     */
    public boolean remove(@NonNull String key) {
        RoverLog.d(TAG, "remove entry with key: " + key);
        SQLiteDatabase db = mdbHelper.getWritableDatabase();
        int result = db.delete(DataBaseHelper.DBContract.TABLE_NAME, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_KEY), new String[]{key});
        if (result >= 1) {
            mCurrentSize--;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops and recreates the table rather than deleting rows, then closes the helper. The next
     * getReadableDatabase or getWritableDatabase call reopens it.
     */
    public void clear() {
        SQLiteDatabase db = mdbHelper.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + DataBaseHelper.DBContract.TABLE_NAME);
        db.execSQL(DataBaseHelper.DBContract.SQL_CREATE_TABLE);
        mdbHelper.close();
        mCurrentSize = 0;
    }

    public int maxSize() {
        return mMaxSize;
    }

    /**
     * Counts rows with a query rather than returning mCurrentSize. Any exception yields 0.
     */
    public int size() {
        int result;
        try {
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            result = (int) DatabaseUtils.queryNumEntries(db, DataBaseHelper.DBContract.TABLE_NAME);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * The comparison is strict, so a row whose expiry equals the current time is still valid.
     */
    private boolean isExpire(@NonNull String key) {
        return System.currentTimeMillis() > getExpirationTime(key);
    }

    /**
     * key is the table's primary key, so the count is 0 or 1, and a count of 1 means the row
     * exists.
     */
    private boolean hasEntry(@NonNull String key) {
        boolean hasEntry = false;
        try {
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            String search = "SELECT COUNT(*) FROM %s WHERE %s = ?";
            long count = DatabaseUtils.longForQuery(db,
                    String.format(Locale.US, search, DataBaseHelper.DBContract.TABLE_NAME, DataBaseHelper.DBContract.COLUMN_NAME_KEY),
                    new String[]{key});
            hasEntry = (count == 1);

        } catch (SQLiteDoneException e) {
            RoverLog.d(TAG, "No entry with key :" + key + " is found.");
            return false;
        }
        return hasEntry;
    }

    /**
     * Returns true when exactly one row was updated, that is, when the key exists.
     */
    private boolean updateLastDate(@NonNull String key) {
        SQLiteDatabase db = mdbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        long lastDate = System.currentTimeMillis();
        values.put(DataBaseHelper.DBContract.COLUMN_NAME_LAST_DATE, lastDate);
        int result = db.update(DataBaseHelper.DBContract.TABLE_NAME, values, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_KEY), new String[]{key});
        return (result == 1);
    }

    /**
     * Reads and then writes the hit count in two statements, so hits 4 becomes 5.
     */
    private boolean increaseHits(@NonNull String key) {
        SQLiteDatabase db = mdbHelper.getWritableDatabase();
        int freq = getHits(key);
        ContentValues values = new ContentValues();
        values.put(DataBaseHelper.DBContract.COLUMN_NAME_HITS, freq + 1);
        int result = db.update(DataBaseHelper.DBContract.TABLE_NAME, values, String.format(Locale.US, "%s = ?", DataBaseHelper.DBContract.COLUMN_NAME_KEY), new String[]{key});
        return (result == 1);
    }

    /**
     * Returns 0 when no row matches key, so a missing key looks the same as an unread one.
     */
    private int getHits(@NonNull String key) {
        int hits;

        try {
            long lHits;
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            String search = "SELECT %s FROM %s WHERE %s = ?";
            lHits = DatabaseUtils.longForQuery(db, (String.format(Locale.US, search, DataBaseHelper.DBContract.COLUMN_NAME_HITS, DataBaseHelper.DBContract.TABLE_NAME, DataBaseHelper.DBContract.COLUMN_NAME_KEY)), new String[]{key});
            hits = (int) lHits;
        } catch (SQLiteDoneException e) {
            RoverLog.e(TAG, "Failed to get hits with key: " + key);
            hits = 0;
        }
        return hits;
    }

    /**
     * Returns 0 when no row matches. put calls it only after hasEntry has found the row.
     */
    private long getCreatedTime(@NonNull String key) {
        long createTime;
        try {
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            String search = "SELECT %s FROM %s WHERE %s = ?";
            createTime = DatabaseUtils.longForQuery(db, (String.format(Locale.US, search, DataBaseHelper.DBContract.COLUMN_NAME_CREATED_DATE, DataBaseHelper.DBContract.TABLE_NAME, DataBaseHelper.DBContract.COLUMN_NAME_KEY)), new String[]{key});
        } catch (SQLiteDoneException e) {
            RoverLog.e(TAG, "Failed to get hits with key: " + key);
            createTime = 0;
        }
        return createTime;
    }

    /**
     * Returns 0 for a missing row, which isExpire treats as long past.
     */
    private long getExpirationTime(@NonNull String key) {
        long lExpirationTime;
        try {
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            String search = "SELECT %s FROM %s WHERE %s = ?";
            lExpirationTime = DatabaseUtils.longForQuery(db,
                    (String.format(Locale.US, search,
                            DataBaseHelper.DBContract.COLUMN_NAME_EXPIRATION_DATE,
                            DataBaseHelper.DBContract.TABLE_NAME, DataBaseHelper.DBContract.COLUMN_NAME_KEY)), new String[]{key});
        } catch (SQLiteDoneException e) {
            RoverLog.e(TAG, "Failed to get hits with key: " + key);
            lExpirationTime = 0;
        }
        return lExpirationTime;
    }

    /**
     * Smallest last-access time in the table. put uses it as the delete criterion when no zero-hit
     * rows remain. Returns 0 when the query yields no row.
     */
    private long getEntryWithOldestLastAccess() {
        long lastDate;
        try {
            SQLiteDatabase db = mdbHelper.getReadableDatabase();
            String search = "SELECT MIN(%s) FROM %s";
            lastDate = DatabaseUtils.longForQuery(db, (String.format(Locale.US, search, DataBaseHelper.DBContract.COLUMN_NAME_LAST_DATE, DataBaseHelper.DBContract.TABLE_NAME)), null);
        } catch (SQLiteDoneException e) {
            RoverLog.d(TAG, "getEntryWithOldestLastAccess(): No record is found.");
            lastDate = 0;
        }
        return lastDate;
    }

}

/*
 * Room data access for the activities table, backed by the RoomDatabase given to the constructor.
 * The constructor prepares one insert adapter and three reusable write statements. Each
 * statement-based write acquires its statement, runs it inside a transaction and releases it in a
 * finally block, so an exception rolls the transaction back and the statement is still returned.
 * Reads bind their arguments, map each cursor row onto an ActivityFeed using column indexes looked
 * up by name, and close the cursor before returning. Two queries join the timestamps table on
 * activity_local_index: one counts timestamps per activity and the other deletes activities that
 * have none.
 */
package com.lanretro.rover.database.activityfeed.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lanretro.rover.database.activityfeed.entity.ActivityFeed;

import java.util.ArrayList;
import java.util.List;

public class ActivityFeedDao_Impl extends ActivityFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfActivityFeed;

  /**
   * Shared statements are compiled once and handed out by acquire. The matching release in each
   * method's finally block lets the next call reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyActivity;

  public ActivityFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityFeed = new EntityInsertionAdapter<ActivityFeed>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is written
        // without an explicit key. OR IGNORE skips a row that breaks a constraint instead of
        // throwing.
        return "INSERT OR IGNORE INTO `activities`(`_id`,`message`,`change_type`,`change_context`,`last_modified`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityFeed value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getChangeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChangeType());
        }
        if (value.getChangeContext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChangeContext());
        }
        stmt.bindLong(5, value.getLastModified());
        stmt.bindLong(6, value.getCount());
      }
    };
    this.__preparedStmtOfUpdateActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE activities SET last_modified= ? WHERE message = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activities";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEmptyActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The LEFT JOIN leaves created_timestamp NULL for an activity with no timestamp row, so
        // those activities are selected for deletion. An activity whose joined rows all have a
        // NULL created_timestamp is also deleted.
        final String _query = "DELETE FROM activities WHERE activities._id IN ( SELECT activities._id FROM activities LEFT JOIN timestamps ON activities._id = timestamps.activity_local_index WHERE timestamps.created_timestamp IS NULL )";
        return _query;
      }
    };
  }

  @Override
  protected long insertActivity(ActivityFeed activity) {
    __db.beginTransaction();
    try {
      // When OR IGNORE skips the row, the returned value is -1 rather than a row id, so callers
      // can tell an ignored insert from a new one.
      long _result = __insertionAdapterOfActivityFeed.insertAndReturnId(activity);
      // If the insert throws, this line is never reached and endTransaction rolls the transaction
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateActivity(String message, long epoch_date) {
    // Every row carrying this message gets the new last_modified, not only the first. A null
    // message binds NULL, and because message = NULL is never true in SQL, no row is updated.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, epoch_date);
      _argIndex = 2;
      if (message == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, message);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivity.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Every activity row is deleted, but the timestamps table is left as it is, so its rows keep
      // activity_local_index values that no longer match any activity.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void deleteEmptyActivity() {
    // Deleting expired timestamps does not remove activities, so this is what clears out
    // activities left with no timestamps. Otherwise getActivityFeeds would still list them with a
    // count of 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyActivity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEmptyActivity.release(_stmt);
    }
  }

  @Override
  public ActivityFeed getActivityBasedOnMessage(String message) {
    // Only the first matching row is mapped, and further rows sharing the message are ignored. A
    // null message matches nothing, so the method then returns null.
    final String _sql = "SELECT * from activities WHERE activities.message = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (message == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once per query. The lookup throws if the result lacks that
      // column, instead of failing row by row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfChangeContext = _cursor.getColumnIndexOrThrow("change_context");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final ActivityFeed _result;
      // moveToFirst returns false on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new ActivityFeed();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final String _tmpChangeType;
        _tmpChangeType = _cursor.getString(_cursorIndexOfChangeType);
        _result.setChangeType(_tmpChangeType);
        final String _tmpChangeContext;
        _tmpChangeContext = _cursor.getString(_cursorIndexOfChangeContext);
        _result.setChangeContext(_tmpChangeContext);
        _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _result.setCount(_cursor.getLong(_cursorIndexOfCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityFeed> getActivityFeeds(long newestFeedDate, long oldestFeedDate) {
    // Both date bounds are exclusive, and results come newest first, at most 100 rows. count
    // counts joined timestamp rows, so an activity without timestamps reports 0. This
    // computed value replaces the stored count column.
    final String _sql = "SELECT activities._id, " +
        "activities.message, " +
        "activities.change_type, " +
        "activities.change_context, " +
        "activities.last_modified, " +
        "count(timestamps.activity_local_index) as count " +
        "FROM activities " +
        "LEFT JOIN timestamps " +
        "ON activities._id = timestamps.activity_local_index " +
        "WHERE activities.last_modified > ? AND " +
        "activities.last_modified < ? " +
        "GROUP BY activities._id " +
        "ORDER BY activities.last_modified " +
        "DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the lower bound, so oldestFeedDate binds there and newestFeedDate
    // binds second. With oldest 100 and newest 200, rows with last_modified 101 through 199
    // qualify; swapping the arguments returns an empty list.
    _statement.bindLong(_argIndex, oldestFeedDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, newestFeedDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfChangeContext = _cursor.getColumnIndexOrThrow("change_context");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      // Throws if the query stops aliasing the count as count.
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      // getCount sizes the list up front, and the LIMIT keeps it at 100 or fewer.
      final List<ActivityFeed> _result = new ArrayList<ActivityFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityFeed _item;
        _item = new ActivityFeed();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpChangeType;
        _tmpChangeType = _cursor.getString(_cursorIndexOfChangeType);
        _item.setChangeType(_tmpChangeType);
        final String _tmpChangeContext;
        _tmpChangeContext = _cursor.getString(_cursorIndexOfChangeContext);
        _item.setChangeContext(_tmpChangeContext);
        _item.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _item.setCount(_cursor.getLong(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityFeed> getAllRecords() {
    // Unlike getActivityFeeds, this returns the stored count column, in no guaranteed order and
    // with no row limit.
    final String _sql = "SELECT * from activities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfChangeType = _cursor.getColumnIndexOrThrow("change_type");
      final int _cursorIndexOfChangeContext = _cursor.getColumnIndexOrThrow("change_context");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("last_modified");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final List<ActivityFeed> _result = new ArrayList<ActivityFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityFeed _item;
        _item = new ActivityFeed();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpChangeType;
        _tmpChangeType = _cursor.getString(_cursorIndexOfChangeType);
        _item.setChangeType(_tmpChangeType);
        final String _tmpChangeContext;
        _tmpChangeContext = _cursor.getString(_cursorIndexOfChangeContext);
        _item.setChangeContext(_tmpChangeContext);
        _item.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _item.setCount(_cursor.getLong(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room data access for the timestamps table. Each row records a time and links to an activity
 * through activity_local_index, the column the activity DAO joins on to count activities and to
 * delete those left empty. Inserts run through an adapter inside a transaction. The expiry and
 * clear statements are compiled once, acquired on each call and released in finally. Reads build
 * each entity from its time, cloud id and local id, then set the nullable id separately.
 */
package com.lanretro.rover.database.activityfeed.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp;

import java.util.ArrayList;
import java.util.List;

public class ActivityTimeRecordDao_Impl extends ActivityTimeRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfActivityFeedTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfDeletedExpiredTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ActivityTimeRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityFeedTimestamp = new EntityInsertionAdapter<ActivityFeedTimestamp>(__db) {
      @Override
      public String createQuery() {
        // Unlike the activity insert, the id is bound as given, so a null id is written as NULL.
        // OR IGNORE skips a row that breaks a constraint, and insertAndReturnId then yields -1.
        return "INSERT OR IGNORE INTO `timestamps`(`_id`,`created_timestamp`,`activity_id`,`activity_local_index`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityFeedTimestamp value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimestamp());
        if (value.getCloudActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudActivityId());
        }
        stmt.bindLong(4, value.getLocalActivityId());
      }
    };
    this.__preparedStmtOfDeletedExpiredTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is strict: with time 1000, a row created at 999 is deleted and one created at
        // 1000 is kept.
        final String _query = "DELETE FROM timestamps WHERE timestamps.created_timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timestamps";
        return _query;
      }
    };
  }

  @Override
  protected long insertTimestamp(ActivityFeedTimestamp activityFeedTimestamp) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivityFeedTimestamp.insertAndReturnId(activityFeedTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedExpiredTimeStamp(long time) {
    // Only timestamp rows are removed here. An activity whose timestamps have all expired stays in
    // place until deleteEmptyActivity in the activity DAO deletes it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedExpiredTimeStamp.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedExpiredTimeStamp.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    // Clearing every timestamp leaves every activity with no timestamp row, so each one becomes a
    // target for deleteEmptyActivity.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<ActivityFeedTimestamp> getTimestamps(long feedIndex, long start, long end) {
    final String _sql = "SELECT * FROM timestamps WHERE timestamps.activity_local_index = ? AND timestamps.created_timestamp > ? AND timestamps.created_timestamp < ? ORDER BY timestamps.created_timestamp DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedIndex);
    _argIndex = 2;
    // end binds to the > placeholder and start to the <, so start is the newer bound. For example,
    // feedIndex 7, start 500 and end 100 return the rows of activity 7 created at 101 through 499,
    // newest first and at most 100 of them. If start is at or below end, the list is empty.
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfCreatedTimestamp = _cursor.getColumnIndexOrThrow("created_timestamp");
      final int _cursorIndexOfCloudActivityId = _cursor.getColumnIndexOrThrow("activity_id");
      final int _cursorIndexOfLocalActivityId = _cursor.getColumnIndexOrThrow("activity_local_index");
      final List<ActivityFeedTimestamp> _result = new ArrayList<ActivityFeedTimestamp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityFeedTimestamp _item;
        final long _tmpCreatedTimestamp;
        _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        final String _tmpCloudActivityId;
        _tmpCloudActivityId = _cursor.getString(_cursorIndexOfCloudActivityId);
        final long _tmpLocalActivityId;
        _tmpLocalActivityId = _cursor.getLong(_cursorIndexOfLocalActivityId);
        // The constructor takes the three non-id columns. The id is set afterwards from an isNull
        // check, so a NULL _id stays null instead of being read with getLong.
        _item = new ActivityFeedTimestamp(_tmpCreatedTimestamp,_tmpCloudActivityId,_tmpLocalActivityId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityFeedTimestamp> getAllRecords() {
    // Returns every timestamp row, in no guaranteed order and without a limit, unlike
    // getTimestamps.
    final String _sql = "SELECT * from timestamps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfCreatedTimestamp = _cursor.getColumnIndexOrThrow("created_timestamp");
      final int _cursorIndexOfCloudActivityId = _cursor.getColumnIndexOrThrow("activity_id");
      final int _cursorIndexOfLocalActivityId = _cursor.getColumnIndexOrThrow("activity_local_index");
      final List<ActivityFeedTimestamp> _result = new ArrayList<ActivityFeedTimestamp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityFeedTimestamp _item;
        final long _tmpCreatedTimestamp;
        _tmpCreatedTimestamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
        final String _tmpCloudActivityId;
        _tmpCloudActivityId = _cursor.getString(_cursorIndexOfCloudActivityId);
        final long _tmpLocalActivityId;
        _tmpLocalActivityId = _cursor.getLong(_cursorIndexOfLocalActivityId);
        _item = new ActivityFeedTimestamp(_tmpCreatedTimestamp,_tmpCloudActivityId,_tmpLocalActivityId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

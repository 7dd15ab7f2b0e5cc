/*
 * Room-backed data access for the threats table, all running on one RoomDatabase. The constructor
 * prepares three reusable statements: an INSERT OR IGNORE adapter that binds a Threat's seven
 * columns, a timestamp-cutoff DELETE, and a DELETE of every row. Insert and delete methods wrap
 * their work in begin, setTransactionSuccessful and end, so an exception rolls the work back. The
 * count and list queries run outside any transaction: they bind arguments into a pooled
 * RoomSQLiteQuery, read a Cursor, and close the cursor and release the query in finally.
 */
package com.lanretro.rover.database.threatsblocked.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lanretro.rover.database.threatsblocked.entity.Threat;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the threats table. Every write runs in its own transaction.
 */
public class ThreatDao_Impl extends ThreatDao {
  /**
   * Shared database that every statement and query in this class is compiled against and run on.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds a Threat's getters into its seven parameters for each row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfThreat;

  /**
   * Each SharedSQLiteStatement is acquired before use and released in finally, so its compiled
   * statement returns for reuse even when the update throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredThreats;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ThreatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThreat = new EntityInsertionAdapter<Threat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Threat left at id 0 is inserted with a
        // NULL _id, while a nonzero id is written as given. OR IGNORE skips a row that breaks a
        // constraint instead of throwing.
        return "INSERT OR IGNORE INTO `threats`(`_id`,`device_id`,`type`,`service`,`url`,`risk`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Threat value) {
        // Parameter positions follow the column list in the query, 1 through 7, so adding a column
        // means changing both the query and these indexes.
        stmt.bindLong(1, value.getId());
        // Null string fields are bound with bindNull, so they are stored as SQL NULL.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getThreatType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThreatType());
        }
        if (value.getService() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getService());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getRisk());
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    // Strict less-than: with expiredBy 1000, a row stamped 999 is deleted and one stamped 1000 is
    // kept.
    this.__preparedStmtOfDeleteExpiredThreats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM threats WHERE threats.timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM threats";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public long insertThreat(Threat threat) {
    // Transaction begins before try so endTransaction in finally always pairs with it.
    // setTransactionSuccessful is reached only if the insert returns, so a thrown exception rolls
    // back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfThreat.insertAndReturnId(threat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all inserts commit or none do. The result
   * has one id per input element, in input order, with -1 for any row OR IGNORE skipped.
   */
  @Override
  public List<Long> insertThreats(List<Threat> threat) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfThreat.insertAndReturnIdsList(threat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row older than the cutoff inside one transaction. The affected-row count is
   * discarded.
   */
  @Override
  protected void deleteExpiredThreats(long expiredBy) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredThreats.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, expiredBy);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredThreats.release(_stmt);
    }
  }

  /**
   * Deletes all rows of threats in a transaction and leaves the table itself in place.
   */
  @Override
  public void nukeTable() {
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

  /**
   * Counts rows strictly after the cutoff: timestamps 5, 10 and 15 with after 10 give 1.
   */
  @Override
  protected long countThreatAfterTimestamp(long after) {
    final String _sql = "SELECT COUNT(*)FROM threats WHERE threats.timestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, after);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // COUNT(*) yields one row even for an empty table, so the 0 fallback only covers a cursor
      // with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as countThreatAfterTimestamp but also filters on type.
   */
  @Override
  protected long countThreatAfterTimestampWithType(long after, String type) {
    final String _sql = "SELECT COUNT(*)FROM threats WHERE threats.timestamp > ? AND threats.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, after);
    _argIndex = 2;
    // A null type is bound as NULL, and in SQL "type = NULL" never matches, so a null type counts
    // 0 rows, even rows whose type is NULL.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row with timestamp strictly after the cutoff into Threat objects. With no ORDER
   * BY, row order is whatever SQLite returns.
   */
  @Override
  protected List<Threat> getThreats(long after) {
    final String _sql = "SELECT * FROM threats WHERE threats.timestamp > ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, after);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfThreatType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRisk = _cursor.getColumnIndexOrThrow("risk");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // Presized to the cursor's row count. An empty result gives an empty list, not null.
      final List<Threat> _result = new ArrayList<Threat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Threat _item;
        _item = new Threat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpThreatType;
        _tmpThreatType = _cursor.getString(_cursorIndexOfThreatType);
        _item.setThreatType(_tmpThreatType);
        final String _tmpService;
        _tmpService = _cursor.getString(_cursorIndexOfService);
        _item.setService(_tmpService);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        // Nullable text columns come back from getString as null and are set as is. Risk is read
        // as an int and timestamp as a long.
        _item.setRisk(_cursor.getInt(_cursorIndexOfRisk));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the entire table with the same column-to-field mapping as getThreats, but with no
   * filter. An empty table gives an empty list.
   */
  @Override
  public List<Threat> getAllRecords() {
    final String _sql = "SELECT * FROM threats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("device_id");
      final int _cursorIndexOfThreatType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfRisk = _cursor.getColumnIndexOrThrow("risk");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final List<Threat> _result = new ArrayList<Threat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Threat _item;
        _item = new Threat();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpThreatType;
        _tmpThreatType = _cursor.getString(_cursorIndexOfThreatType);
        _item.setThreatType(_tmpThreatType);
        final String _tmpService;
        _tmpService = _cursor.getString(_cursorIndexOfService);
        _item.setService(_tmpService);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        _item.setRisk(_cursor.getInt(_cursorIndexOfRisk));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room database implementation. It builds the SQLite open helper for schema version 2, with three
 * tables: activities, timestamps (whose rows point to activities) and threats. Room calls back
 * into the delegate given to RoomOpenHelper to create, drop, validate and open the schema. Opening
 * a connection enables foreign keys and starts the invalidation tracker, which watches the same
 * three tables. clearAllTables empties them in child-before-parent order, then reclaims file
 * space. The three DAO accessors lazily create one instance each, shared across threads.
 */
package com.lanretro.rover.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.lanretro.rover.database.activityfeed.dao.ActivityFeedDao;
import com.lanretro.rover.database.activityfeed.dao.ActivityFeedDao_Impl;
import com.lanretro.rover.database.activityfeed.dao.ActivityTimeRecordDao;
import com.lanretro.rover.database.activityfeed.dao.ActivityTimeRecordDao_Impl;
import com.lanretro.rover.database.threatsblocked.dao.ThreatDao;
import com.lanretro.rover.database.threatsblocked.dao.ThreatDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class RoverLocalDatabase_Impl extends RoverLocalDatabase {
  /**
   * The DAO fields are volatile so the double-checked creation below never lets another thread see
   * a half-built object.
   */
  private volatile ActivityFeedDao _activityFeedDao;

  private volatile ActivityTimeRecordDao _activityTimeRecordDao;

  private volatile ThreatDao _threatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. RoomOpenHelper compares it with the stored version to choose
    // between creating tables and running migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index on message means a second row with the same message text violates the
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `change_type` TEXT NOT NULL, `change_context` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `count` INTEGER NOT NULL)");
        // This index duplicates the primary key's uniqueness. validateMigration still expects it,
        // so removing it here alone would make validation fail.
        _db.execSQL("CREATE UNIQUE INDEX `index_activities__id` ON `activities` (`_id`)");
        _db.execSQL("CREATE UNIQUE INDEX `index_activities_message` ON `activities` (`message`)");
        // Here _id has no NOT NULL, unlike the other tables, and validateMigration mirrors that
        // with notNull false. The foreign key is only enforced because onOpen turns foreign_keys
        // on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timestamps` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_timestamp` INTEGER NOT NULL, `activity_id` TEXT NOT NULL, `activity_local_index` INTEGER NOT NULL, FOREIGN KEY(`activity_local_index`) REFERENCES `activities`(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX `index_timestamps_activity_id` ON `timestamps` (`activity_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `threats` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `url` TEXT NOT NULL, `risk` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // A unique timestamp means two threats recorded at the same instant cannot both be stored.
        _db.execSQL("CREATE UNIQUE INDEX `index_threats_timestamp` ON `threats` (`timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash passed to RoomOpenHelper below. On a
        // mismatch Room refuses to open the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6d3e64d2316131b076083be21c7e6bae\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // dropAllTables is used when Room discards the schema instead of migrating. It leaves
        // room_master_table in place, and createAllTables then rebuilds the rest.
        _db.execSQL("DROP TABLE IF EXISTS `activities`");
        _db.execSQL("DROP TABLE IF EXISTS `timestamps`");
        _db.execSQL("DROP TABLE IF EXISTS `threats`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are told once, after the tables have been created for a new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before callbacks run, so both already see
        // this connection.
        mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection, so every open must enable them.
        // Without this, timestamps could point to missing activities.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table's expected columns, foreign keys and indices are compared with what
        // TableInfo.read finds on disk, and any mismatch throws. In Column, the third argument is
        // notNull and the fourth is the primary-key position: 1 for _id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(6);
        _columnsActivities.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsActivities.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsActivities.put("change_type", new TableInfo.Column("change_type", "TEXT", true, 0));
        _columnsActivities.put("change_context", new TableInfo.Column("change_context", "TEXT", true, 0));
        _columnsActivities.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0));
        _columnsActivities.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(2);
        _indicesActivities.add(new TableInfo.Index("index_activities__id", true, Arrays.asList("_id")));
        _indicesActivities.add(new TableInfo.Index("index_activities_message", true, Arrays.asList("message")));
        final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "activities");
        if (! _infoActivities.equals(_existingActivities)) {
          throw new IllegalStateException("Migration didn't properly handle activities(com.lanretro.rover.database.activityfeed.entity.ActivityFeed).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        final HashMap<String, TableInfo.Column> _columnsTimestamps = new HashMap<String, TableInfo.Column>(4);
        _columnsTimestamps.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsTimestamps.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", true, 0));
        _columnsTimestamps.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 0));
        _columnsTimestamps.put("activity_local_index", new TableInfo.Column("activity_local_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimestamps = new HashSet<TableInfo.ForeignKey>(1);
        // The columns and actions must match the FOREIGN KEY clause in createAllTables exactly, or
        // validation fails after a migration.
        _foreignKeysTimestamps.add(new TableInfo.ForeignKey("activities", "NO ACTION", "NO ACTION", Arrays.asList("activity_local_index"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTimestamps = new HashSet<TableInfo.Index>(1);
        _indicesTimestamps.add(new TableInfo.Index("index_timestamps_activity_id", true, Arrays.asList("activity_id")));
        final TableInfo _infoTimestamps = new TableInfo("timestamps", _columnsTimestamps, _foreignKeysTimestamps, _indicesTimestamps);
        final TableInfo _existingTimestamps = TableInfo.read(_db, "timestamps");
        if (! _infoTimestamps.equals(_existingTimestamps)) {
          throw new IllegalStateException("Migration didn't properly handle timestamps(com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp).\n"
                  + " Expected:\n" + _infoTimestamps + "\n"
                  + " Found:\n" + _existingTimestamps);
        }
        final HashMap<String, TableInfo.Column> _columnsThreats = new HashMap<String, TableInfo.Column>(7);
        _columnsThreats.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsThreats.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0));
        _columnsThreats.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsThreats.put("service", new TableInfo.Column("service", "TEXT", true, 0));
        _columnsThreats.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsThreats.put("risk", new TableInfo.Column("risk", "INTEGER", true, 0));
        _columnsThreats.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreats = new HashSet<TableInfo.Index>(1);
        _indicesThreats.add(new TableInfo.Index("index_threats_timestamp", true, Arrays.asList("timestamp")));
        final TableInfo _infoThreats = new TableInfo("threats", _columnsThreats, _foreignKeysThreats, _indicesThreats);
        final TableInfo _existingThreats = TableInfo.read(_db, "threats");
        if (! _infoThreats.equals(_existingThreats)) {
          throw new IllegalStateException("Migration didn't properly handle threats(com.lanretro.rover.database.threatsblocked.entity.Threat).\n"
                  + " Expected:\n" + _infoThreats + "\n"
                  + " Found:\n" + _existingThreats);
        }
      }
    }, "6d3e64d2316131b076083be21c7e6bae", "2c2c34b57a7c5d6a0098a78a0aee636a");
    // The file name comes from the Room configuration, and the callback above is what runs the
    // create, open and migration steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker only notifies observers of changes to the tables named here, so a new table must
    // be added to this list as well.
    return new InvalidationTracker(this, "activities","timestamps","threats");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs on the writable database and is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, defer_foreign_keys postpones the key checks to commit. Older versions turn
    // foreign keys off instead, and that must happen before the transaction, since SQLite ignores
    // foreign_keys changes inside one.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child rows in timestamps are deleted before their parent activities, so no row is ever
      // left pointing to a deleted parent.
      _db.execSQL("DELETE FROM `timestamps`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `threats`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended here and rolled back if it was not marked successful. Keys
      // turned off on the older path are always turned back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The write-ahead log is checkpointed first. VACUUM then shrinks the file, but it cannot run
      // inside a transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected ActivityFeedDao activityFeedDao() {
    // Double-checked creation. If two threads both see null, the first to lock builds the DAO, and
    // the second finds it set and returns the same instance.
    if (_activityFeedDao != null) {
      return _activityFeedDao;
    } else {
      synchronized(this) {
        if(_activityFeedDao == null) {
          _activityFeedDao = new ActivityFeedDao_Impl(this);
        }
        return _activityFeedDao;
      }
    }
  }

  @Override
  protected ActivityTimeRecordDao activityTimeRecordDao() {
    // Same lazy, locked creation as activityFeedDao, for the time-record DAO.
    if (_activityTimeRecordDao != null) {
      return _activityTimeRecordDao;
    } else {
      synchronized(this) {
        if(_activityTimeRecordDao == null) {
          _activityTimeRecordDao = new ActivityTimeRecordDao_Impl(this);
        }
        return _activityTimeRecordDao;
      }
    }
  }

  @Override
  protected ThreatDao threatsBlockedDao() {
    // Same lazy, locked creation, with a single ThreatDao_Impl per database object.
    if (_threatDao != null) {
      return _threatDao;
    } else {
      synchronized(this) {
        if(_threatDao == null) {
          _threatDao = new ThreatDao_Impl(this);
        }
        return _threatDao;
      }
    }
  }
}

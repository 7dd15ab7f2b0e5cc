/*
 * Opens the SQLite file that holds the cache table and creates the table on first open. The schema
 * version comes from the DBContract passed in. When that version rises above the stored one,
 * onUpgrade drops and recreates the table, discarding every cached row.
 */
package com.lanretro.rovercache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context, DBContract dbContract) {
        super(context, DBContract.DATABASE_NAME, null, dbContract.version());
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(DBContract.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DBContract.TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    public interface DBContract {
        String DATABASE_NAME = "rovercache.db";
        String TABLE_NAME = "rovercache";
        String COLUMN_NAME_KEY = "key";
        String COLUMN_NAME_RESULT = "result";
        String COLUMN_NAME_HITS = "hits";
        String COLUMN_NAME_CREATED_DATE = "created";
        String COLUMN_NAME_LAST_DATE = "lastdate";
        String COLUMN_NAME_EXPIRATION_DATE = "expiration";

        /**
         * key is the primary key, so each key has at most one row. The date columns hold
         * milliseconds as INTEGER.
         */
        String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_NAME_KEY + " TEXT PRIMARY KEY," + COLUMN_NAME_RESULT + " TEXT,"
                + COLUMN_NAME_CREATED_DATE + " INTEGER," + COLUMN_NAME_LAST_DATE + " INTEGER," + COLUMN_NAME_EXPIRATION_DATE + " INTEGER," + COLUMN_NAME_HITS + " INTEGER)";


        /**
         * Supplied by the caller and passed to SQLiteOpenHelper as the schema version.
         */
        int version();
    }
}

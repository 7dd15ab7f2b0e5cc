/*
 * Fronts a cache with an in-memory layer and a SQLite layer, both optional and wired in by the
 * builder through the setters. Writes go to every enabled layer: RAM keeps the object itself and
 * the database keeps the serializer's string. Reads try RAM first, fall back to the database on a
 * miss, and copy a database hit back into RAM. The enabled flags decide which layers are touched,
 * so each enabled layer must be set before put, get or remove.
 */
package com.lanretro.rovercache;

import com.lanretro.rover.log.RoverLog;

public class RoverCache<T> {
    private static final String TAG = RoverCache.class.getSimpleName();

    private ExpiringRamCache mRamCache;
    private DBCache mDBCache;
    private CacheSerializer<T> mDBCacheSerializer;

    private boolean mRamCacheEnabled;
    private boolean mDBCacheEnabled;

    public void setRamCache(ExpiringRamCache ramCache) {
        mRamCache = ramCache;
    }

    public void setDBCache(DBCache dbCache) {
        mDBCache = dbCache;
    }

    public void setCacheSerializer(CacheSerializer<T> dbCacheSerializer) {
        mDBCacheSerializer = dbCacheSerializer;
    }

    /**
     * Returns -1 when no RAM layer is attached.
     */
    public long getRamMaxSize() {
        if (mRamCache == null) {
            return -1;
        } else {
            return mRamCache.maxSize();
        }
    }

    public long getDBMaxSize() {
        if (mDBCache == null) {
            return -1;
        } else {
            return mDBCache.maxSize();
        }
    }

    public boolean isRamCacheEnabled() {
        return mRamCacheEnabled;
    }

    public void setRamCacheEnabled(boolean ramCacheEnabled) {
        mRamCacheEnabled = ramCacheEnabled;
    }

    public boolean isDBCacheEnabled() {
        return mDBCacheEnabled;
    }

    public void setDBCacheEnabled(boolean DBCacheEnabled) {
        mDBCacheEnabled = DBCacheEnabled;
    }

    /**
     * Each enabled layer is written separately. If the serializer throws, the RAM copy has already
     * been stored.
     */
    public void put(String key, T obj) {
        if (mRamCacheEnabled) {
            RoverLog.d(TAG, "Ram Cache enabled. Put object in ram with key: " + key);
            mRamCache.put(key, obj);
        }
        if (mDBCacheEnabled) {
            RoverLog.d(TAG, "DB Cache enabled. Put object in db with key: " + key);
            mDBCache.put(key, mDBCacheSerializer.toString(obj));
        }
    }

    public T get(String key) {
        T obj = null;
        String json = null;
        if (mRamCacheEnabled) {
            // The RAM layer is a raw type, so the value is cast back to T here.
            obj = (T) mRamCache.get(key);
        }
        if (obj == null) {
            RoverLog.d(TAG, "Object is not found in ram with key: " + key);
            if (mDBCacheEnabled) {
                // get from db
                RoverLog.d(TAG, "Get object from db.");
                json = mDBCache.get(key);
            }
            if (json != null) {
                RoverLog.d(TAG, "Object is found in db with key: " + key);
                obj = mDBCacheSerializer.fromString(json);
                // A database hit is copied into RAM with the RAM layer's default lifetime, not the
                // time left on the database row.
                if (mRamCacheEnabled) {
                    RoverLog.d(TAG, "Put object retrieved from db into ram.");
                    mRamCache.put(key, obj);
                }
            }
        } else {
            RoverLog.d(TAG, "Object is found in ram with key: " + key);
        }
        return obj;
    }

    public void remove(String key) {
        RoverLog.d(TAG, "remove entry with key: " + key);
        if (mRamCacheEnabled) {
            mRamCache.remove(key);
            RoverLog.d(TAG, "removed from ram cache.");
        }
        if (mDBCacheEnabled) {
            RoverLog.d(TAG, "remove from db cache.");
            if (mDBCache.remove(key)) {
                RoverLog.d(TAG, "removed from db cache.");
            }
        }
    }

    /**
     * Empties each attached layer whatever the enabled flags say. Because the builder shares one
     * instance of each layer, this also clears entries seen by every other cache it built.
     */
    public void invalidate() {
        if (mRamCache != null) {
            mRamCache.evictAll();
        }
        if (mDBCache != null) {
            mDBCache.clear();
        }
    }

}

/*
 * Builds RoverCache instances wired to a RAM layer, a database layer, or both, plus a serializer
 * that turns values into strings for the database. The flags set by noRam, noDB, withSerializer
 * and clearer are read only when build runs, so call them before it. Each built cache gets the
 * same two static layer objects, created when first needed. As a result, all caches share one
 * in-memory map and one database table whatever their value type.
 */
package com.lanretro.rovercache;

import android.content.Context;

import com.lanretro.rover.log.RoverLog;

public class CacheBuilder<T> {
    private static final String TAG = CacheBuilder.class.getSimpleName();
    private static final int MAX_RAM_SIZE_ENTRIES = 1024;
    private static final int MAX_DB_SIZE_ENTRIES = 1024;
    /**
     * Shared by all builders. It is created once, by the first build with RAM enabled, using that
     * builder's expiry value.
     */
    private static ExpiringRamCache sRamCache = null;
    private static DBCache sDBCache = null;
    private final Context mContext;
    private CacheSerializer<T> mDBCacheSerializer;
    /**
     * Passed to a layer only when the layer is first created. Later builders reuse the existing
     * layers with their original settings.
     */
    private long RAM_CACHE_EXPIRE_TIME = 3600000; // 1 hour by default. value is in millisecond.
    private long DB_CACHE_EXPIRE_TIME = 86400000; // 24 hour by default. value is in millisecond.

    private boolean mRamCacheEnabled = true; // ram cache is enabled by default
    private boolean mDBCacheEnabled = true; // db cache is enabled by default
    /**
     * When set, build calls invalidate on the new cache and returns it without attaching a
     * serializer or any layer.
     */
    private boolean mClearFlag;

    public CacheBuilder(Context context, Class<T> cls) {
        mContext = context;
        mDBCacheSerializer = new GsonSerializer<>(cls);
        mClearFlag = false;
    }

    public RoverCache<T> build() {
        RoverCache<T> cache = new RoverCache<>();

        if (mClearFlag) {
            cache.invalidate();
        } else {
            // set the db cache serializer
            cache.setCacheSerializer(mDBCacheSerializer);

            // set ram cache
            if (mRamCacheEnabled) {
                RoverLog.d(TAG, "Ram Cache enabled.");
                cache.setRamCacheEnabled(true);
                if (sRamCache == null) {
                    sRamCache = new ExpiringRamCache(MAX_RAM_SIZE_ENTRIES, RAM_CACHE_EXPIRE_TIME);
                }
                cache.setRamCache(sRamCache);
            }

            // set db cache
            if (mDBCacheEnabled) {
                RoverLog.d(TAG, "DB Cache enabled.");
                cache.setDBCacheEnabled(true);
                if (sDBCache == null) {
                    sDBCache = DBCache.init(mContext, MAX_DB_SIZE_ENTRIES, DB_CACHE_EXPIRE_TIME);
                }
                cache.setDBCache(sDBCache);
            }

            // A builder with both noRam and noDB skips both branches above, so it reaches this
            // check with no layers created and fails instead of returning a cache.
            if (!mRamCacheEnabled && !mDBCacheEnabled) {
                throw new IllegalStateException("The ram cache layer and the db cache layer are disable. You have to use at least one of those layers.");
            }
        }
        return cache;
    }

    public CacheBuilder<T> noRam() {
        mRamCacheEnabled = false;
        return this;
    }

    public CacheBuilder<T> noDB() {
        mDBCacheEnabled = false;
        return this;
    }

    public CacheBuilder<T> withSerializer(CacheSerializer<T> serializer) {
        mDBCacheSerializer = serializer;
        return this;
    }

    public CacheBuilder<T> clearer() {
        mClearFlag = true;
        return this;
    }

}

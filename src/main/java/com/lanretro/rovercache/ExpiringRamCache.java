/*
 * Keeps values in memory under a cap on entry count. It evicts the least recently accessed entry
 * when an insert goes past the cap, and drops entries whose lifetime has run out when they are
 * next read. Each value is wrapped with an absolute expiry time from the elapsed-realtime clock,
 * which does not follow wall-clock changes. get, put, evictAll and the map access in remove all
 * lock on the map itself, because in an access-ordered map even reads reorder entries.
 */
package com.lanretro.rovercache;

import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.util.LinkedHashMap;
import java.util.Map;

class ExpiringRamCache<K, V> {
    private static final String TAG = ExpiringRamCache.class.getSimpleName();
    private final ExpiringLruLinkedHashMap<K, V> mCache;
    private final int mMaxSize;
    private final long mExpireTimeDefault;

    public ExpiringRamCache(int maxSize, long expireTimeDefault) {
        mMaxSize = maxSize;
        mCache = new ExpiringLruLinkedHashMap<>(mMaxSize);
        mExpireTimeDefault = expireTimeDefault;
    }

    public V get(@NonNull K key) {
        RoverLog.d(TAG, "try to get object from ram with key: " + key);
        synchronized (mCache) {
            // With access order on, this get moves the entry to the most recent end, which is why
            // reads hold the lock too.
            EntryWithExpiration<V> entry = mCache.get(key);
            if (entry == null) {
                RoverLog.d(TAG, "No object is available in ram.");
                return null;
            } else {
                // Expired entries are removed only when read. Until then they still occupy a slot
                // and count in size.
                if (elapsedRealtime() > entry.expireTimeMillis) {
                    RoverLog.d(TAG, "object with key: " + key + " expired. remove the entry");
                    mCache.remove(key);
                    return null;
                } else {
                    RoverLog.d(TAG, "object obtained from ram.");
                    return entry.value;
                }

            }
        }
    }

    public void put(@NonNull K key, @NonNull V value) {
        put(key, value, mExpireTimeDefault);
    }

    /**
     * Expiration is in milliseconds, relative to now. 0 is accepted, and such an entry is returned
     * only while the clock has not moved past the insert time.
     */
    public void put(@NonNull K key, @NonNull V value, long expiration) {
        RoverLog.d(TAG, "put object in ram with key: " + key);
        if (expiration < 0) {
            throw new IllegalArgumentException("expiration must be greater than 0.");
        }
        synchronized (mCache) {
            long expireTimeMillis = elapsedRealtime() + expiration;
            // Putting an existing key replaces its value and expiry and marks it as most recently
            // used.
            mCache.put(key, new EntryWithExpiration<>(value, expireTimeMillis));
        }
    }

    public int size() {
        return mCache.size();
    }

    public int maxSize() {
        return mMaxSize;
    }

    public void evictAll() {
        synchronized (mCache) {
            mCache.clear();
        }
    }

    public V remove(@NonNull K key) {
        V value = null;
        EntryWithExpiration<V> entry;
        synchronized (mCache) {
            entry = mCache.remove(key);
        }
        if (entry != null) {
            value = entry.value;
        }
        return value;
    }

    private long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private static class ExpiringLruLinkedHashMap<K, V> extends LinkedHashMap<K, EntryWithExpiration<V>> {
        private final int capacity;

        public ExpiringLruLinkedHashMap(int capacity) {
            // The third argument turns on access order, so iteration runs from least to most
            // recently accessed and the eldest entry is the least recently used one.
            super(capacity, 0.75f, true);
            this.capacity = capacity;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, EntryWithExpiration<V>> eldest) {
            // LinkedHashMap calls this after each insert. With capacity 3, a fourth put removes
            // the least recently accessed of the earlier entries.
            return size() > capacity;
        }
    }

    private static class EntryWithExpiration<V> {
        private final V value;
        private final long expireTimeMillis;

        public EntryWithExpiration(V value, long expireTimeMillis) {
            this.value = value;
            this.expireTimeMillis = expireTimeMillis;
        }
    }
}

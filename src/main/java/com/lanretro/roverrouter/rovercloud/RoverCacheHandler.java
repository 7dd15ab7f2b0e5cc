/*
 * Cache operations applied after a successful call: store typed values, derive keys, delete one
 * entry, or clear all.
 */
package com.lanretro.roverrouter.rovercloud;

import android.support.annotation.NonNull;

interface RoverCacheHandler {
    void updateCache(String key, @NonNull Object value, @NonNull Class objClass);
    String calculateKey(@NonNull Object value);
    void deleteCacheEntry(@NonNull String key);
    void truncateCache();
}

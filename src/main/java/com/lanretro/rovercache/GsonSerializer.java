/*
 * Converts cached values to and from JSON text with Gson, using the constructor's class as the
 * target type when reading. Gson parse and write errors are logged and rethrown as
 * IllegalStateException, so callers see one unchecked failure type for both directions.
 */
package com.lanretro.rovercache;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.lanretro.rover.log.RoverLog;

public class GsonSerializer<T> implements CacheSerializer<T> {
    private static final String TAG = "GsonSerializer";
    private final Gson mGson;
    private final Class<T> mClazz;

    public GsonSerializer(Class<T> classOfT) {
        mGson = new Gson();
        mClazz = classOfT;
    }

    @Override
    public T fromString(String json) {
        T obj = null;
        try {
            // A malformed string surfaces here as JsonSyntaxException.
            obj = mGson.fromJson(json, mClazz);
        } catch (JsonSyntaxException e) {
            RoverLog.e(TAG, e.getMessage());
            throw new IllegalStateException("Failed to deserialize object from: " + json);
        }
        return obj;
    }

    @Override
    public String toString(T object) {
        String result = null;

        try {
            result = mGson.toJson(object);
        } catch (JsonIOException e) {
            RoverLog.e(TAG, e.getMessage());
            throw new IllegalStateException("Failed to serialize object from:" + object);
        }
        return result;
    }
}

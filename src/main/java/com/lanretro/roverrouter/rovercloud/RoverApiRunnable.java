/*
 * Runs one cloud call off the main thread and delivers its outcome on the main thread. A subclass
 * supplies api(). run() calls it and turns any runtime failure into an AmazonClientException.
 * finish() then posts to the main looper, where a failure goes to onThrowable with the operation
 * path, and a success first updates the cache as the CacheUpdateData mode says, then goes to
 * onResponse. The path comes from the @Operation annotation on the method of the same name in the
 * service client, looked up in a static map built once.
 */
package com.lanretro.roverrouter.rovercloud;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.lanretro.rover.cloud.RoverAPIServicesClient;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.Map;

public abstract class RoverApiRunnable<T> implements Runnable {
    private final RoverApiClient.RoverApiCallback mRoverApiCallback;
    private final Handler mCallbackHandler;
    private final RoverCacheHandler mCacheHandler;
    private final Class<T> mClass;
    private Object outcome;
    private RoverApiClient.CacheUpdateData mCacheUpdateData;
    /**
     * Keyed by method name only, so for an overloaded name just one Method remains: whichever
     * getDeclaredMethods lists last.
     */
    private static final Map<String, Method> mMethodMap;
    private String mMethodUrl;

    /**
     * Holds the runnable whose api() is running on the current thread; only run() sets and clears
     * it.
     */
    private static ThreadLocal<RoverApiRunnable<?>> mRunnable ;
    /**
     * Lets code reached from api() find the runnable driving it; returns null on any other thread
     * or outside api().
     */
    @Nullable
    public static RoverApiRunnable<?> getRunnable() {
        return mRunnable.get();
    }

    static {
        mMethodMap = new HashMap<>();
        for (Method method : RoverAPIServicesClient.class.getDeclaredMethods()) {
            mMethodMap.put(method.getName(), method);
        }

        mRunnable = new ThreadLocal<>();
    }


    /**
     * Leaves the method name null, so getMethodUrl() returns an empty string, and leaves the
     * result class null.
     */
    RoverApiRunnable(@NonNull RoverCacheHandler cacheHandler, @NonNull RoverApiClient.RoverApiCallback<Void> callback) {
        this(cacheHandler, callback, null);
    }

    RoverApiRunnable(@NonNull RoverCacheHandler cacheHandler, String method, @NonNull RoverApiClient.RoverApiCallback callback) {
        this(cacheHandler, method, callback, null);
    }

    private RoverApiRunnable(@NonNull RoverCacheHandler cacheHandler, @NonNull RoverApiClient.RoverApiCallback<Void> callback, Class<T> clazz) {
        this(cacheHandler, null, callback, clazz);
    }

    RoverApiRunnable(@NonNull RoverCacheHandler cacheHandler, String method, @NonNull RoverApiClient.RoverApiCallback callback, Class<T> clazz) {
        mCacheHandler = cacheHandler;
            mCacheUpdateData = getCacheUpdateData();
        mClass = clazz;
        mRoverApiCallback = callback;
        mCallbackHandler = new Handler(Looper.getMainLooper());
        Method m = mMethodMap.get(method);
        if(m!=null) {
            // Any method found by name must carry @Operation, or getAnnotation returns null and
            // path() throws; an unknown or null name gives an empty URL instead.
            mMethodUrl = m.getAnnotation(Operation.class).path();
        } else {
            mMethodUrl = "";
        }
    }

    /**
     * Called from the constructor, so an override picks how a success touches the cache; for
     * example, new CacheUpdateData("k") selects CalculatedValue, which stores the response under
     * "k" as mClass.
     */
    RoverApiClient.CacheUpdateData getCacheUpdateData() {
        return new RoverApiClient.CacheUpdateData();
    }

    public String getMethodUrl() {
        return mMethodUrl;
    }
    @Override
    public void run() {
        // Call actual cloud api:
        if (mRoverApiCallback == null) {
            throw new IllegalStateException("mRoverApiCallback MUST NOT be null.");
        }
        // Published before api() so getRunnable() works inside it; the finally block removes it so
        // a later task on the same thread never sees it.
        mRunnable.set(this);
        Object result = null;
        try {
            result = api();
        }
        catch (AmazonClientException exception) {
            outcome = exception;
        }
        catch (UndeclaredThrowableException e) {
            // Unwraps the checked exception carried inside, so the callback gets its real message
            // and cause rather than the wrapper's.
            Throwable w = e.getCause();
            outcome = new AmazonClientException(w != null ? w.getMessage() : null, w);
        }
        catch (RuntimeException e) {
            // Every other runtime failure is wrapped as well, so finish() can tell failure from
            // success by type alone.
            outcome = new AmazonClientException(e.getMessage(), e);
        }
        finally {
            mRunnable.remove();
        }
        // On failure, result stays null and outcome keeps the exception; a call that returns null
        // without throwing reaches onResponse as null.
        if (result != null) {
            outcome = result;
        }
        finish(outcome);
    }

    private void finish(Object outcomeObject) {
        final Object result = outcomeObject;
        // Cache writes and callbacks all run on the main thread, in the order they were posted.
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Call RoverApiCallback:
                if (result instanceof AmazonClientException) {
                    mRoverApiCallback.onThrowable(getMethodUrl(), (AmazonClientException) result);
                } else {
                    // The cache is written before onResponse, so the callback already sees the new
                    // entry; failures never touch the cache.
                    switch (mCacheUpdateData.cacheUpdateMode) {
                        case CalculatedValue:
                            if (mCacheHandler != null) {
                                mCacheHandler.updateCache(mCacheUpdateData.key, result, mClass);
                            }
                            break;

                        case CalculatedKeyValue:
                            if (mCacheHandler != null) {
                                // The key is derived from the response itself rather than given up
                                // front.
                                mCacheHandler.updateCache(mCacheHandler.calculateKey(result), result, mClass);
                            }
                            break;

                        case ProvidedKeyValue:
                            // Stores the value supplied when the request was built, not the
                            // response, typed by its runtime class; a null value skips the write.
                            if (mCacheUpdateData.value != null && mCacheHandler != null) {
                                mCacheHandler.updateCache(mCacheUpdateData.key, mCacheUpdateData.value, mCacheUpdateData.value.getClass());
                            }
                            break;

                        case Delete:
                            if (mCacheHandler != null) {
                                mCacheHandler.deleteCacheEntry(mCacheUpdateData.key);
                            }
                            break;

                        case Truncate:
                            if (mCacheHandler != null) {
                                mCacheHandler.truncateCache();
                            }
                            break;

                        case NoUpdate:
                        default:
                            break;
                    }

                    mRoverApiCallback.onResponse(result);
                }
            }
        });
    }

    /**
     * Performs the blocking cloud call on the calling thread; its return value becomes the
     * response, and what it throws becomes the failure.
     */
    abstract Object api();
}

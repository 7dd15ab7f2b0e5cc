/*
 * Checks connectivity in two ways. isNetworkAvailable synchronously asks ConnectivityManager
 * whether an active network is connected. isInternetAccessible makes an HTTPS request on a new
 * background thread and posts the outcome to the callback on the Context's main looper through
 * postResult.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class InternetUtil {
    private static final String TAG = InternetUtil.class.getSimpleName();

    public static boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public interface Callback {
        void onResult(boolean success);
    }

    /**
     * The Handler is built on the caller's thread from context.getMainLooper(), so
     * callback.onResult always runs on the main thread. It reports true only for HTTP 200.
     */
    public static void isInternetAccessible(Context context, @NonNull final Callback callback) {
        final Handler mainHandler = new Handler(context.getMainLooper());

        new Thread() {
            @Override
            public void run() {
                try {
                    final URL url = new URL("https://www.google.com");
                    final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    try {
                        urlConnection.setRequestProperty("User-Agent", "Test");
                        urlConnection.setRequestProperty("Connection", "close");
                        // Only the connect timeout (1500 ms) is set; reading the response code has
                        // no timeout here.
                        urlConnection.setConnectTimeout(1500);
                        urlConnection.connect();
                        postResult(mainHandler, urlConnection.getResponseCode() == 200, callback);
                        // Returning skips the false result below, while the finally block still
                        // disconnects.
                        return;
                    } finally {
                        urlConnection.disconnect();
                    }
                } catch (MalformedURLException e) {
                    RoverLog.d(TAG, "malformed url: https://www.google.com", e);
                } catch (IOException e) {
                    RoverLog.d(TAG, "Failed to connect to internet", e);
                }
                // Reached only after one of the caught exceptions has been logged.
                postResult(mainHandler, false, callback);
            }
        }.start();
    }

    private static void postResult(Handler mainHandler, final boolean success, final Callback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success);
            }
        });
    }

}

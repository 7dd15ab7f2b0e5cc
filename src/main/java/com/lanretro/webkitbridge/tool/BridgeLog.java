/*
 * Static wrappers over android.util.Log that put every bridge message under the one tag
 * "WebkitBridge", at verbose, debug or error level.
 */
package com.lanretro.webkitbridge.tool;

import android.util.Log;

/**
 * Log of the bridge, under one tag.
 */
public class BridgeLog {
    private static final String TAG = "WebkitBridge";

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private BridgeLog() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String message, Throwable throwable) {
        Log.v(TAG, message, throwable);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}

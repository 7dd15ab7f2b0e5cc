/*
 * Formats byte counts in 1024-based units: 1536 gives exp 1, prefix K, "1.50 KB". Values below
 * 1024, including negatives, print as plain bytes.
 */
package com.lanretro.rover.utils;

import android.util.Log;

public class NumberUtil {

    private static final int K = 1024;

    public static String humanReadableByteCount(long bytes) {
        if (bytes < K) return bytes + " B";

        int exp = (int) (Math.log(bytes) / Math.log(K));

        char pre = "KMGTPE".charAt(exp - 1);

        Log.d("NumberUtil", "bytes " + bytes);

        return String.format("%.2f %sB", bytes / Math.pow(K, exp), pre);

    }
}

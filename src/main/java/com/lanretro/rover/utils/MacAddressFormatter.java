/*
 * Masks a MAC address by keeping only its last six characters, upper-cased and shown as three
 * pairs after a fixed masked prefix.
 */
package com.lanretro.rover.utils;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Locale;

public class MacAddressFormatter {

    @VisibleForTesting
    public static final String MAC_UNKNOWN = "** : ** : ** :  ** : ** : ** ";

    private static final String MAC_PREFIX = "** : ** : ** : ";
    private static final int MAC_VISIBLE_CHARS = 6;
    private static final String MAC_SEPARATOR = " : ";

    public static String formatMaskedMacAddress(@Nullable String macAddress) {
        // Null or fewer than six characters yields the fully masked placeholder.
        if (macAddress == null || macAddress.length() < MAC_VISIBLE_CHARS) {
            return MAC_UNKNOWN;
        }

        final char[] chars = macAddress.toUpperCase(Locale.US).toCharArray();
        // For example a1b2c3d4e5f6 keeps d4e5f6 and returns ** : ** : ** : D4 : E5 : F6;
        // separators in the input count as ordinary characters.
        int pos = chars.length - MAC_VISIBLE_CHARS;
        final char c0 = chars[pos++];
        final char c1 = chars[pos++];
        final char c2 = chars[pos++];
        final char c3 = chars[pos++];
        final char c4 = chars[pos++];
        final char c5 = chars[pos];
        final String suffix = "" + c0 + c1 + MAC_SEPARATOR + c2 + c3 + MAC_SEPARATOR + c4 + c5;

        return MAC_PREFIX + suffix;
    }
}

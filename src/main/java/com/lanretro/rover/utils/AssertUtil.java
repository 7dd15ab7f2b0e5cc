/*
 * Static checks that throw when a precondition is broken. Where a value is checked, it is returned
 * so the check can wrap an expression in place. Most failures raise AssertionError; only the two
 * non-negative checks raise IllegalArgumentException, which carries the offending value.
 */
package com.lanretro.rover.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collection;

public final class AssertUtil {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AssertUtil() {}

    @NonNull
    public static <T> T assertNotNull(@Nullable T object) {
        if (object == null) {
            throw new AssertionError("Object can not be null");
        } else {
            return object;
        }
    }

    /**
     * Zero passes; only values below zero throw.
     */
    public static int assertNotNegative(int number) {
        if (number < 0) {
            throw new IllegalArgumentException("Value can not be negative, got: " + number);
        } else {
            return number;
        }
    }

    public static byte assertNotNegative(byte number) {
        if (number < 0) {
            throw new IllegalArgumentException("Value can not be negative, got: " + number);
        } else {
            return number;
        }
    }

    public static void assertArrayLength(@NonNull byte[] array, int expectedLength) {
        if (array.length != expectedLength) {
            throw new AssertionError("Expected array length: " + expectedLength + ", got: " + array.length);
        }
    }

    /**
     * The bound is inclusive: an array exactly expectedLength long passes, one byte shorter
     * throws.
     */
    public static void assertArrayLengthAtLeast(@NonNull byte[] array, int expectedLength) {
        if (array.length < expectedLength) {
            throw new AssertionError("Expected array length >= " + expectedLength + ", got: " + array.length);
        }
    }
    /**
     * Inclusive upper bound, the counterpart of assertArrayLengthAtLeast.
     */
    public static void assertMaxArrayLength(@NonNull byte[] array, int expectedLength) {
        if (array.length > expectedLength) {
            throw new AssertionError("Expected array length <= " + expectedLength + ", got: " + array.length);
        }
    }

    public static void assertByteEquals(byte actual, byte expected) {
        if (actual != expected) {
            throw new AssertionError("Expected byte: " + expected + ", got: " + actual);
        }
    }

    /**
     * Compares signed bytes, so a byte with the high bit set is negative and passes any
     * non-negative bound; (byte) 0x90 is -112.
     */
    public static byte assertLowerOrEqual(byte actual, byte expectedLower) {
        if (actual > expectedLower) {
            throw new AssertionError("Expected byte lower or equal: " + expectedLower + ", got: " + actual);
        }
        return actual;
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected true, got false");
        }
    }

    public static void assertFalse(boolean condition) {
        if (condition) {
            throw new AssertionError("Expected false, got true");
        }
    }

    /**
     * Throws when the collection is either null or has no elements.
     */
    static void assertNotNullAndEmpty(Collection<?> collection) {
        if (collection == null || collection.isEmpty()) {
            throw new AssertionError("Collection cannot be null or empty");
        }
    }
    /**
     * Both bounds are excluded: with min 0 and max 5, only 1 through 4 pass.
     */
    static void assertBetweenExclusive (int actual, int min, int max) {
        if (actual <= min || actual >= max) {
            throw new AssertionError("Expected value should be > " + min + " and < " + max);
        }
    }


}

/*
 * Interns strings built from slices of a char buffer, so repeated equal slices return one shared
 * String instead of a fresh copy each time. Each slice hashes to one of 512 slots that hold at
 * most one string, and a miss or a collision overwrites that slot.
 */
package com.google.gson.stream;

/**
 * Note: Not thread safe.
 */
final class StringPool {
    private final String[] pool = new String[512];

    public String get(char[] chars, int offset, int length) {
        int hashcode = 0;
        for (int i = offset; i < offset + length; i++) {
            // Computes hash * 31 + char, the same polynomial that String.hashCode uses.
            hashcode = (hashcode << 5) - hashcode + chars[i];
        }
        // Folds high bits down because only the low nine bits choose a slot.
        hashcode ^= (hashcode >>> 20) ^ (hashcode >>> 12);
        hashcode ^= (hashcode >>> 7) ^ (hashcode >>> 4);

        // Masking works because 512 is a power of two, and it keeps the index in 0..511 even for a
        // negative hash.
        final int index = hashcode & (pool.length - 1);
        String result = pool[index];

        do {
            if (result == null) {
                result = new String(chars, offset, length);
                pool[index] = result;
                break;
            }

            if (length != result.length()) {
                result = new String(chars, offset, length);
                pool[index] = result;
                break;
            }

            boolean match = true;
            for (int i = 0; i < length; i++) {
                if (result.charAt(i) != chars[offset + i]) {
                    match = false;
                    break;
                }
            }

            if (match) {
                break;
            } else {
                result = new String(chars, offset, length);
                pool[index] = result;
                break;
            }
        } while (false);

        return result;
    }
}

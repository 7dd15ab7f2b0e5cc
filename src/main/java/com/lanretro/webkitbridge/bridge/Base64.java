/*
 * Base64 encoding and decoding with the standard alphabet, padded with '='. The static block fills
 * a 64-entry table with A-Z, a-z, 0-9, '+' and '/'. encode turns each 3 input bytes into 4
 * characters and pads a final group of 1 or 2 bytes. decode reads 4 characters per group, finds
 * each one by a linear search of the table, and stops at the first group that holds padding.
 */
package com.lanretro.webkitbridge.bridge;

import java.io.ByteArrayOutputStream;

/**
 * This class does Base64 encoding/decoding.
 */
class Base64 {
    private static char[] mMap = new char[64];

    static {
        int i;
        char c = 'A';

        /* English uppercase letter */
        for (i = 0; i <= 'Z' - 'A'; i++, c++) {
            mMap[i] = c;
        }

        /* English lowercase letter */
        c = 'a';
        // The bound 'z' - 'a' + 26 = 51 continues the index from 26, so lowercase letters fill
        // slots 26 to 51.
        for (; i <= 'z' - 'a' + 26; i++, c++) {
            mMap[i] = c;
        }

        /* Digit */
        c = '0';
        // The bound '9' - '0' + 52 = 61 fills the digits into slots 52 to 61, leaving 62 and 63.
        for (; i <= '9' - '0' + 52; i++, c++) {
            mMap[i] = c;
        }

        /* Mark "+" and "/" */
        mMap[i++] = '+';
        mMap[i] = '/';
    }

    private Base64() {
    }

    static String encode(byte[] bytes) {
        return encode(bytes, 0, bytes.length);
    }

    static String encode(byte[] bytes, int start, int length) {
        StringBuilder builder = new StringBuilder();
        int end = start + length;
        for (int index = start; index < end; ) {
            // Masking to 0-255 stops sign extension, so byte -1 becomes 255 and 255 >> 2 = 63
            // stays within the table.
            int b1 = unsignedByteToInt(bytes[index]);

            /* first character */
            char c = mMap[b1 >> 2];
            builder.append(c);

            // One byte left: for 0x4D (77), 77 >> 2 = 19 gives 'T', and (77 & 3) << 4 = 16 gives
            // 'Q', producing "TQ==".
            if (++index >= end) {
                /* two characters and two '=' */
                c = mMap[(b1 & 3) << 4];
                builder.append(c);
                c = '=';
                builder.append(c);
                builder.append(c);
                return builder.toString();
            }

            int b2 = unsignedByteToInt(bytes[index]);
            // Joins the low 2 bits of the first byte with the high 4 bits of the second to form
            // one 6-bit index.
            b1 = (b1 & 3) << 4 | (b2 & 240) >> 4;
            /* second character */
            c = mMap[b1];
            builder.append(c);

            if (++index < end) {
                int b3 = unsignedByteToInt(bytes[index]);
                /* third character */
                b1 = (b2 & 15) << 2 | ((b3 & 192) >> 6);
                c = mMap[b1];
                builder.append(c);

                /* fourth character */
                b1 = b3 & 63;
                c = mMap[b1];
                builder.append(c);
                index++;
            } else {
                /* third character and one '=' */
                b1 = (byte) ((b2 & 15) << 2);
                c = mMap[b1];
                builder.append(c);
                c = '=';
                builder.append(c);
                return builder.toString();
            }
        }

        return builder.toString();
    }

    static byte[] decode(String content) throws Base64DecodingException {
        // Input without padding is rejected unless its length is a multiple of 4; an empty string
        // gives an empty array.
        if (content.length() % 4 != 0) {
            throw new Base64DecodingException();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int c = 0; c < content.length(); c += 4) {
            byte b1, b2, b3, b4;
            char c1 = content.charAt(c);
            char c2 = content.charAt(c + 1);
            char c3 = content.charAt(c + 2);
            char c4 = content.charAt(c + 3);

            b1 = findChar(c1);
            b2 = findChar(c2);
            b3 = findChar(c3);

            // Example "TQ==": 19 << 2 = 76, plus (16 & 0x30) >> 4 = 1, gives 77.
            b1 = (byte) (b1 << 2 | ((b2 & 0x30) >> 4));

            stream.write(b1);

            // Padding in the third position means the group held one byte; the loop breaks, so the
            // -1 that findChar returned for it is never used.
            if (c3 == '=') {
                break;
            }

            b2 = (byte) ((b2 << 4) | ((b3 & 0x3C) >> 2));
            stream.write(b2);

            if (c4 == '=') {
                break;
            }

            // c4 is looked up only once it is known not to be padding.
            b4 = findChar(c4);
            b3 = (byte) (((b3 & 0x3) << 6) | b4);
            stream.write(b3);
        }

        return stream.toByteArray();
    }

    private static byte findChar(char c) throws Base64DecodingException {
        if (c == '=') {
            // -1 marks padding for callers and cannot clash with a table index of 0 to 63.
            return -1;
        }

        for (int i = 0; i < 64; i++) {
            if (mMap[i] == c) {
                return (byte)i;
            }
        }

        // Any character outside the table and not '=' makes the whole decode fail.
        throw new Base64DecodingException();
    }

    private static int unsignedByteToInt(byte b) {
        return b & 255;
    }

    static class Base64DecodingException extends Exception {
    }
}

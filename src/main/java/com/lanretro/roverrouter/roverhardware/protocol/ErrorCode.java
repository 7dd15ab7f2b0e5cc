/*
 * Lists the error codes a Nack can carry, one byte each. toByte encodes a code, and fromByte scans
 * the constants to decode a received byte, throwing IllegalArgumentException when none matches,
 * for example 4.
 */
package com.lanretro.roverrouter.roverhardware.protocol;

import android.support.annotation.NonNull;

public enum ErrorCode {

    ERR_UNDEFINED(0),
    ERR_LOCKED(1),
    ERR_UNSUPPORTED_TYPE(2),
    TIMEOUT(3),
    ;

    private final byte value;

    ErrorCode(int value) {
        this.value = (byte) value;
    }

    public byte toByte() {
        return value;
    }

    @NonNull
    public static ErrorCode fromByte(byte value) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.value == value) {
                return errorCode;
            }
        }

        throw new IllegalArgumentException("No error code for given byte value: " + value);
    }
}

/*
 * Wraps a negative acknowledgement, either bare with a null error code or carrying the decoded
 * ErrorCode, so callers must null-check getErrorCode before switching on it.
 */
package com.lanretro.roverrouter.roverhardware.response;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.roverrouter.roverhardware.protocol.ErrorCode;

import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

public class Nack {

    @Nullable
    private final ErrorCode errorCode;

    public Nack() {
        this.errorCode = null;
    }

    public Nack(@NonNull ErrorCode errorCode) {
        this.errorCode = assertNotNull(errorCode);
    }

    @Nullable
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}

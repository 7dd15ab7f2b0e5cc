/*
 * Holds a decoded acknowledgement in one of three shapes, chosen by the constructor used: empty,
 * carrying a nonce, or carrying the acknowledged data type together with an accumulated payload
 * size. Fields the chosen constructor does not set stay null or zero, so callers tell the shapes
 * apart by null-checking getNonce and getDataType.
 */
package com.lanretro.roverrouter.roverhardware.response;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.roverrouter.roverhardware.protocol.DataType;

import static com.lanretro.rover.utils.AssertUtil.assertNotNegative;
import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

public class Ack {

    @Nullable
    private final DataType dataType;
    private final byte accumulatedPayloadSize;
    @Nullable
    private final byte[] nonce;

    public Ack() {
        this.dataType = null;
        this.accumulatedPayloadSize = 0;
        this.nonce = null;
    }

    public Ack(@NonNull byte[] nonce) {
        this.nonce = assertNotNull(nonce);
        this.dataType = null;
        this.accumulatedPayloadSize = 0;
    }

    public Ack(@NonNull DataType dataType, byte accumulatedPayloadSize) {
        this.dataType = assertNotNull(dataType);
        // Because byte is signed, only sizes 0 to 127 are non-negative; a raw 0x80 arrives here as
        // -128.
        this.accumulatedPayloadSize = assertNotNegative(accumulatedPayloadSize);
        this.nonce = null;
    }

    public byte getAccumulatedPayloadSize() {
        return accumulatedPayloadSize;
    }

    @Nullable
    public DataType getDataType() {
        return dataType;
    }

    @Nullable
    public byte[] getNonce() {
        return nonce;
    }
}

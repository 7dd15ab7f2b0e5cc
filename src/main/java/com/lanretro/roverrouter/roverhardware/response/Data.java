/*
 * Holds one decoded data response: the field type, its raw bytes, and two byte-sized counters,
 * sentSize and totalSize. All four are fixed at construction, with the sizes passed through
 * assertNotNegative and the references through assertNotNull, and are then exposed by plain
 * getters. How the sizes relate to data.length is left to callers.
 */
package com.lanretro.roverrouter.roverhardware.response;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.roverhardware.protocol.DataType;

import static com.lanretro.rover.utils.AssertUtil.assertNotNegative;
import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

public class Data {

    private final byte sentSize;
    private final byte totalSize;

    @NonNull
    private final DataType dataType;

    @NonNull
    private final byte[] data;

    public Data(byte sentSize, byte totalSize, @NonNull DataType dataType, @NonNull byte[] data) {
        this.sentSize = assertNotNegative(sentSize);
        this.totalSize = assertNotNegative(totalSize);
        this.dataType = assertNotNull(dataType);
        this.data = assertNotNull(data);
    }

    public byte getSentSize() {
        return sentSize;
    }

    public byte getTotalSize() {
        return totalSize;
    }

    @NonNull
    public DataType getDataType() {
        return dataType;
    }

    @NonNull
    public byte[] getData() {
        return data;
    }
}

/*
 * Maps each protocol data field to its one-byte code and, for the two fields that have a typed
 * parser, to the BleData subclass that models them. toByte encodes a field, while fromByte decodes
 * a received code by scanning values() and throws IllegalArgumentException on an unknown code.
 * Only DATA_GWID and DATA_STATUS carry a class, so callers must handle null from getBleDataClass.
 */
package com.lanretro.roverrouter.roverhardware.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.roverrouter.roverhardware.response.data.BleData;
import com.lanretro.roverrouter.roverhardware.response.data.GatewayId;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

public enum DataType {

    DATA_USER_NAME(0x00, null),
    DATA_PASSW(0x01, null),
    DATA_PROTO(0x02, null),
    DATA_WAN_IP(0x03, null),
    DATA_WAN_NETMASK(0x04, null),
    DATA_WAN_GATEWAY(0x05, null),
    DATA_DNS_LIST(0x06, null),
    DATA_GWID(0x07, GatewayId.class),
    DATA_STATUS(0x08, Status.class),
    DATA_TIME(0x09, null),
    DATA_TEST(0x0a, null),
    DATA_SSID(0x0b, null),
    DATA_SSID_PASSWD(0x0C, null),
    DATA_ROLE(0x0D, null),
    DATA_BACKHAUL_SSID(0x0E, null),
    DATA_BACKHAUL_PASSW(0x0F, null),
    DATA_ONBOARDING_STATE(0x10, null),
    ;

    private final byte value;

    /**
     * Null for every field except gateway id and status, meaning there is no typed wrapper for
     * that field.
     */
    @Nullable
    private final Class<? extends BleData> bleDataClass;

    DataType(int value, @Nullable Class<? extends BleData> bleDataClass) {
        this.value = (byte) value;
        this.bleDataClass = bleDataClass;
    }

    public byte toByte() {
        return value;
    }

    @Nullable
    public Class<? extends BleData> getBleDataClass() {
        return bleDataClass;
    }

    @NonNull
    public static DataType fromByte(byte value) {
        // Compares against the narrowed byte stored in the constructor, so codes 0x00 to 0x10
        // match directly; for example, 0x08 yields DATA_STATUS and 0x11 falls through to the
        // exception.
        for (DataType dataType : values()) {
            if (dataType.value == value) {
                return dataType;
            }
        }

        throw new IllegalArgumentException("No data type for given byte value: " + value);
    }
}

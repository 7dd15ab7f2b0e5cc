/*
 * Wraps a gateway id payload, requires it to be exactly 36 bytes long, and exposes it as a String.
 */
package com.lanretro.roverrouter.roverhardware.response.data;

import android.support.annotation.NonNull;

import static com.lanretro.rover.utils.AssertUtil.assertArrayLength;

public class GatewayId extends BleData {

    private static final int GATEWAY_ID_LENGTH = 36;

    GatewayId(@NonNull byte[] data) {
        super(data);
        assertArrayLength(data, GATEWAY_ID_LENGTH);
    }

    @NonNull
    public String getGatewayId() {
        // new String(byte[]) decodes using the platform default charset.
        return new String(data);
    }
}

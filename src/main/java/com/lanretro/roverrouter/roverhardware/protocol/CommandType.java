/*
 * Enumerates the protocol's command kinds, each bound to a fixed byte code from 0 to 9 that toByte
 * hands back; there is no reverse lookup.
 */
package com.lanretro.roverrouter.roverhardware.protocol;

public enum CommandType {

    UNLOCK(0),
    DATA_SET(1),
    DATA_REQ(2),
    DATA_RESP(3),
    ACK(4),
    NACK(5),
    NONCE(6),
    COMMIT(7),
    SET_ROLE(8),
    SET_ONBOARDING_STATE(9),
    ;

    private final byte value;

    CommandType(int value) {
        this.value = (byte) value;
    }

    public byte toByte() {
        return value;
    }
}

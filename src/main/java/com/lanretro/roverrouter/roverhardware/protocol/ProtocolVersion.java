/*
 * Defines the protocol versions the code knows about; only V0 exists, encoded as byte 0, and
 * toByte exposes that byte.
 */
package com.lanretro.roverrouter.roverhardware.protocol;

@SuppressWarnings("SpellCheckingInspection")
public enum ProtocolVersion {

    V0((byte) 0),
    ;

    private final byte protocolVersion;

    ProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public byte toByte() {
        return protocolVersion;
    }
}

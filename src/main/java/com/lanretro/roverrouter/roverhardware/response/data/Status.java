/*
 * Decodes the router status byte, the first payload byte, into individual flags and a coarse
 * CoreStatus stage. Each flag getter tests one bit of data[0]. getCoreStatus instead clears the
 * reboot bit and looks up the remaining value in the CoreStatus ranges; if no range matches, it
 * retries with the gateway-ready bit cleared. toString combines both views, so it throws whenever
 * getCoreStatus does.
 */
package com.lanretro.roverrouter.roverhardware.response.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class Status extends BleData {

    public static final byte MASK_WAN_INTERFACE_CONNECTED = 0x01;
    public static final byte MASK_HAS_IP_ADDRESS = 0x02;
    public static final byte MASK_CONNECTED_TO_CLOUD = 0x04;
    public static final byte MASK_ROUTER_SETTINGS_POSTED = 0x08;
    /**
     * These three masks are private, so outside code reads these bits only through the getters.
     */
    private static final byte MASK_GATEWAY_READY  = 0x10;
    private static final byte MASK_PPPOE_AUTH_FAILURE = 0x20;
    private static final byte MASK_REBOOT_NEEDED = 0x40;

    /**
     * An empty array becomes 0x00 in BleData, which reads as every flag false and core status
     * NOT_READY.
     */
    public Status(@NonNull byte[] data) {
        super(data);
    }

    public boolean isWanInterfaceConnected() {
        // ANDing with the mask and comparing to it tests a single bit; for example, 0x03 & 0x01
        // equals 0x01, so a status of 0x03 reports both WAN connected and having an IP address.
        return (data[0] & MASK_WAN_INTERFACE_CONNECTED) == MASK_WAN_INTERFACE_CONNECTED;
    }

    public boolean hasIpAddress() {
        return (data[0] & MASK_HAS_IP_ADDRESS) == MASK_HAS_IP_ADDRESS;
    }

    public boolean isConnectedToCloud() {
        return (data[0] & MASK_CONNECTED_TO_CLOUD) == MASK_CONNECTED_TO_CLOUD;
    }

    public boolean isRouterSettingsPosted() {
        return (data[0] & MASK_ROUTER_SETTINGS_POSTED) == MASK_ROUTER_SETTINGS_POSTED;
    }

    public boolean isGatewayReady() {
        return (data[0] & MASK_GATEWAY_READY) == MASK_GATEWAY_READY;
    }

    public boolean isPppoeAuthFailure() {
        return (data[0] & MASK_PPPOE_AUTH_FAILURE) == MASK_PPPOE_AUTH_FAILURE;
    }

    public byte getFirstByte() {
        return data[0];
    }

    @SuppressWarnings("unused")
    public byte[] getRawData() {
        return data;
    }

    public boolean isRebootNeeded() {
        return (data[0] & MASK_REBOOT_NEEDED) == MASK_REBOOT_NEEDED;
    }

    @NonNull
    public CoreStatus getCoreStatus() {
        // Bit 0x40 is ignored when choosing a stage; for example, 0x4A becomes 0x0A, which falls
        // in GATEWAY_ID_READY. A byte with bit 0x80 set stays negative after masking.
        byte coreStatusValue = (byte) (data[0] & ~MASK_REBOOT_NEEDED);
        CoreStatus coreStatus = getCoreStatusFromByte(coreStatusValue);
        if (coreStatus != null) {
            return coreStatus;
        } else {
            // No match: retry with the "gateway ready" bit cleared.
            coreStatus = getCoreStatusFromByte((byte) (coreStatusValue & ~MASK_GATEWAY_READY));
            // Only 0x10 to 0x17 miss on the first lookup and hit here: clearing 0x10 maps them
            // into 0x00 to 0x07, so 0x13 becomes 0x03 and yields CONNECTED. Negative values miss
            // both lookups and end in IllegalStateException.
            if (coreStatus == null) {
                throw new IllegalStateException();
            } else {
                return coreStatus;
            }
        }
    }

    @Nullable
    private CoreStatus getCoreStatusFromByte(byte coreStatusValue) {
        // Ranges are tried in declaration order and do not overlap, so the first hit is the only
        // one. The comparisons are signed, so no range matches a negative value.
        for (CoreStatus coreStatus : CoreStatus.values()) {
            if (coreStatusValue >= coreStatus.from && coreStatusValue <= coreStatus.to) {
                return coreStatus;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        final String newLine = "\n";

        return "Status {" + newLine +
                " isWanInterfaceConnected: " + isWanInterfaceConnected() + newLine +
                " hasIpAddress: " + hasIpAddress() + newLine +
                " isConnectedToCloud: " + isConnectedToCloud() + newLine +
                " isRouterSettingsPosted: " + isRouterSettingsPosted() + newLine +
                " isGatewayReady: " + isGatewayReady() + newLine +
                " isPppoeAuthFailure: " + isPppoeAuthFailure() + newLine +
                " coreStatus: " + getCoreStatus() + newLine +
                "}";
    }

    public int getValueAsInt() {
        // Widening a byte sign-extends it, so a status with bit 0x80 set comes back negative; for
        // example, 0x81 gives -127.
        return data[0];
    }

    /**
     * Inclusive byte ranges applied to the status after bit 0x40 is cleared. The gap from 0x10 to
     * 0x17 is covered only by the retry in getCoreStatus.
     */
    public enum CoreStatus {

        // 0000 0000 ~ 0000 0001
        NOT_READY((byte) 0x00, (byte) 0x01),

        // 0000 0010 ~ 0000 0111
        CONNECTED((byte) 0x02, (byte) 0x07),

        // 0000 1000 ~ 0000 1111
        GATEWAY_ID_READY((byte) 0x08, (byte) 0xF),

        // 0001 1000 ~ 0001 1111
        GATEWAY_READY((byte) 0x18, (byte) 0x1F),

        // 0010 0000 ~ 0111 1111
        AUTH_FAILURE((byte) 0x20, (byte) 0x7F),
        ;

        final byte from;
        final byte to;

        CoreStatus(byte from, byte to) {
            this.from = from;
            this.to = to;
        }
    }
}

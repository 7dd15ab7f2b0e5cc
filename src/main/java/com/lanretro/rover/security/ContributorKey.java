package com.lanretro.rover.security;

import com.lanretro.rover.log.RoverLog;

/**
 * The key list of all the different parts that could contribute to a lower security Score.
 */
public enum ContributorKey {
    /**
     * Fallback from getValue for any string that names no other constant.
     */
    UNKNOWN,
    wifiMainNetworkPasswordStrength,
    wifiGuestNetworkPasswordStrength,
    wifiMainNetworkEncryptionType,
    dns,
    upnp,
    portForwardingRule,
    doubleNat,
    wifiMain5ghzNetworkPasswordStrength,
    wifiMain24ghzNetworkPasswordStrength,
    wifiGuest5ghzNetworkPasswordStrength,
    wifiGuest24ghzNetworkPasswordStrength,
    nortonEndpointUnprotectedDevices,
    securityLevel;

    /**
     * Gets the value and logs an error if we are unable to find a key.
     */
    public static ContributorKey getValue(String input) {
        ContributorKey value;
        try {
            // Matches exact, case-sensitive constant names such as "doubleNat", so renaming a
            // constant sends that input to UNKNOWN. A null input throws NullPointerException,
            // which is not caught here.
            value = ContributorKey.valueOf(input);
        } catch (IllegalArgumentException ex) {
            RoverLog.e(ContributorKey.class.getSimpleName(), "Please make sure we handle this enum value properly: " + input);
            value = ContributorKey.UNKNOWN;
        }

        return value;
    }
}

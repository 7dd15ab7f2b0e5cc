/*
 * Enumerates onboarding progress states plus a PPPoE authentication failure; it holds no logic.
 */
package com.lanretro.rover.onboarding.util;

public enum OnBoardingBLE {
    WAN_CONNECTED,
    HAS_IP_ADDRESS,
    CONNECTED_TO_CLOUD,
    ROUTER_SETTINGS_POSTED,
    GATEWAY_READY,
    PPPOE_AUTH_FAILED
}

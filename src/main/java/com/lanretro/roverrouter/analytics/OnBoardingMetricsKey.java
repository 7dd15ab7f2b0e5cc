package com.lanretro.roverrouter.analytics;

/**
 * Everything from getting started to onboard success flow, key is modified it would effect data collected
 */
public enum OnBoardingMetricsKey {

    /**
     * Each constant's name() is sent verbatim as a Pinpoint event type or step value. Renaming or
     * removing one splits the collected data.
     */
    ONBOARDING_GET_STARTED,
    ONBOARDING_BEFORE_BLE,
    ONBOARDING_SUCCESS,
    ONBOARDING_SUCCESS_LATENCY_FROM_BEFORE_BLE,
    START_TO_SUCCESS,
    POWERUP_TO_CONNECT, // Power up to connect success.
    TRY_AGAIN,
    NEED_HELP,
    ERROR,
    ILL_WAIT,
    TIPS,
    SETUP_LONGER_THAN_EXPECTED,
    BLE_DEVICE_STATUS_UPDATE,
    ERROR_CANNOT_FIND_CORE,
    ERROR_CORE_NOT_BLINKING_WHITE,
    ERROR_CORE_NOT_BLINKING_GREEN,
    ERROR_WAN_NOT_CONNECTED,
    ERROR_CANNOT_OBTAIN_IP,
    ERROR_CANNOT_CONNECT_TO_CLOUD,
    ERROR_CANNOT_REGISTER_CORE,
    ERROR_GATEWAY_READY_TIMEOUT,
    ERROR_CCT_ERROR_CODE
}

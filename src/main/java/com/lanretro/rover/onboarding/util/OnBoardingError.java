/*
 * Lists onboarding failures, each tied to an analytics metric key. The error and the flow value
 * select the error screen fragment to show, and a label is given for analytics. Both static
 * methods switch on the constant and return null for any constant they do not list, so callers
 * must handle null. Only some screens receive the position argument, but every screen receives the
 * flow value.
 */
package com.lanretro.rover.onboarding.util;

import android.support.annotation.Nullable;

import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToCloudFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotFindNortonCoreFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingErrorFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingGatewayReadyTimeoutFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingNotBlinkingGreenFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingNotBlinkingWhiteFragment;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingWanNotConnectedFragment;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;

public enum OnBoardingError {
    /**
     * NONE, UNKNOWN_ERROR and BLUETOOTH_NEEDED have no metric key. They also get no fragment and
     * no analytic string from the methods below.
     */
    NONE(null),
    UNKNOWN_ERROR(null),
    BLUETOOTH_NEEDED(null),
    CANNOT_FIND_ROVER(OnBoardingMetricsKey.ERROR_CANNOT_FIND_CORE),
    CORE_NOT_BLINKING_GREEN_INFO(OnBoardingMetricsKey.ERROR_CORE_NOT_BLINKING_GREEN),
    CORE_NOT_BLINKING_WHITE(OnBoardingMetricsKey.ERROR_CORE_NOT_BLINKING_WHITE),
    WAN_NOT_CONNECTED(OnBoardingMetricsKey.ERROR_WAN_NOT_CONNECTED),
    CANNOT_OBTAIN_IP(OnBoardingMetricsKey.ERROR_CANNOT_OBTAIN_IP),
    CANNOT_CONNECT_TO_CLOUD(OnBoardingMetricsKey.ERROR_CANNOT_CONNECT_TO_CLOUD),
    CANNOT_POST_SETTING(OnBoardingMetricsKey.ERROR_CANNOT_REGISTER_CORE),
    GATEWAY_READY_TIMEOUT(OnBoardingMetricsKey.ERROR_GATEWAY_READY_TIMEOUT),;

    private final OnBoardingMetricsKey mMetricKey;

    OnBoardingError(OnBoardingMetricsKey metricKey) {
        mMetricKey = metricKey;
    }

    /**
     * Returns null for the three constants built with a null key.
     */
    public OnBoardingMetricsKey getOnBoardingMetricKey() {
        return mMetricKey;
    }

    @Nullable
    public static OnBoardingErrorFragment getFragment(OnBoardingError error, int position,
                                                      OnBoardingFlow triggeredByUser) {
        // Switching on a null error throws NullPointerException, so error must not be null here or
        // in getAnalyticString.
        switch (error) {
            case CORE_NOT_BLINKING_WHITE:
                return OnBoardingNotBlinkingWhiteFragment.newInstance(position, triggeredByUser);
            // This case and CORE_NOT_BLINKING_GREEN_INFO ignore the position argument and pass
            // only the flow value.
            case CANNOT_FIND_ROVER:
                return OnBoardingCannotFindNortonCoreFragment.newInstance(triggeredByUser);
            case CORE_NOT_BLINKING_GREEN_INFO:
                return OnBoardingNotBlinkingGreenFragment.newInstance(triggeredByUser);
            case WAN_NOT_CONNECTED:
                return OnBoardingWanNotConnectedFragment.newInstance(position, triggeredByUser);
            case CANNOT_OBTAIN_IP:
                return OnBoardingCannotConnectToInternetFragment.newInstance(position, triggeredByUser);
            case CANNOT_CONNECT_TO_CLOUD:
                return OnBoardingCannotConnectToCloudFragment.newInstance(position, triggeredByUser);
            // Uses the same screen as CANNOT_CONNECT_TO_CLOUD. Only the metric key and the
            // analytics label tell the two errors apart.
            case CANNOT_POST_SETTING:
                return OnBoardingCannotConnectToCloudFragment.newInstance(position, triggeredByUser);
            case GATEWAY_READY_TIMEOUT:
                return OnBoardingGatewayReadyTimeoutFragment.newInstance(position, triggeredByUser);
            default:
                return null;
        }
    }

    @Nullable
    public static String getAnalyticString(OnBoardingError error) {
        // The labels are fixed strings separate from the constant names, so renaming a constant
        // leaves its label unchanged. For example, WAN_NOT_CONNECTED gives "NO_CABLE_CONNECTION".
        switch (error) {
            case CANNOT_FIND_ROVER:
                return "CORE_NOT_FOUND";
            case CORE_NOT_BLINKING_GREEN_INFO:
                return "NOT_BLINKING_GREEN";
            case CORE_NOT_BLINKING_WHITE:
                return "NOT_BLINKING_WHITE";
            case WAN_NOT_CONNECTED:
                return "NO_CABLE_CONNECTION";
            case CANNOT_OBTAIN_IP:
                return "NO_INTERNET_CONNECTION";
            case CANNOT_CONNECT_TO_CLOUD:
                return "NO_CLOUD_CONNECTION";
            case CANNOT_POST_SETTING:
                return "POST_SETTING_TIMEOUT";
            case GATEWAY_READY_TIMEOUT:
                return "GATEWAY_READY_TIMEOUT";
            default:
                return null;
        }
    }
}

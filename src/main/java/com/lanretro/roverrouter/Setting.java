package com.lanretro.roverrouter;

import android.content.Context;

import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.DNS;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;
import com.lanretro.roverrouter.model.Led;
import com.lanretro.roverrouter.model.PortForward;
import com.lanretro.roverrouter.model.Qos;
import com.lanretro.roverrouter.model.RestoreHistory;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.UserNotification;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.List;

/**
 * Rover Setting.
 */

public interface Setting {

    /**
     * These codes keep the same values as the UserService codes. If either set changes, keep the
     * two equal so callers can read failures from both interfaces the same way.
     */
    int ERROR_CODE_UNKNOWN_ERROR = -10000;
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;

    /**
     * Reboot router.
     */
    void reboot(final Rover.Callback<Void> callback);

    /**
     * Every operation returns void and delivers its result or failure through the supplied
     * Rover.Callback.
     */
    void getSecurityScore(final Rover.Callback<SecurityScore> callback);

    void getSecurityScore(final boolean isDetail, final Rover.Callback<SecurityScore> callback);

    void getSecurityContributors(final Rover.Callback<GatewaySecurityScoreContributors> callback);

    void getMaliciousSiteOverrideCount(final Rover.Callback<MaliciousSiteOverrideCount> callback);

    void getSpeedTestResults(final Rover.Callback<SpeedTestResult> callback);

    /**
     * Get QoS settings. If we can get QoS device from the cloud then it means QoS is enabled
     * on router side. Otherwise QoS is disabled on router side.
     */
    void getPriority(final Rover.Callback<Qos> callback);

    /**
     * Set QoS settings.
     */
    void setPriority(final Qos qos, final Rover.Callback<Void> callback);

    void removePriority(final Rover.Callback<Void> callback);

    void getGuestSSID(final Rover.Callback<List<SSID>> callback);

    /**
     * For example:
     * <p>
     * NetworkSetting network = new NetworkSetting();
     * network.setWifiName("NEW_SSID");
     * network.setPassword("NEW_PASSWD");
     * <p>
     * List<SSID> list = new ArrayList<>();
     * list.add(network);
     * <p>
     * mSetting.setGuestSSID(list, mCallback);
     */
    void setGuestSSID(final List<SSID> ssids, final Rover.Callback<Void> callback);

    void getMainSSID(final Rover.Callback<List<SSID>> callback);

    void setMainSSID(final List<SSID> ssids, final Rover.Callback<Void> callback);

    void setGuestNetworkEnabled(final boolean enabled, final Rover.Callback<Void> callback);

    void setGuestNetworkDuration(final long duration, final Rover.Callback<Void> callback);

    void setGuestNetworkNameAndPassword(String name, String password, String passwordv2,
                                        Rover.Callback<Void> callback);

    void getDNS(final Rover.Callback<DNS> callback);

    /**
     * For example:
     * <p>
     * DNS dns = new DNS();
     * dns.setPrimaryIp("PRIMARY_DNS");
     * dns.setSecondaryIp("SECOND_DNS");
     * <p>
     * mSetting.setDNS(dns, mCallback);
     */
    void setDNS(final DNS dns, final Rover.Callback<Void> callback);

    void getDhcpLease(final Rover.Callback<DhcpStaticLeases> callback);

    void putDhcpLease(String deviceId, String address, final Rover.Callback<Void> callback);

    void deleteDhcpLease(String deviceId, String id, final Rover.Callback<Void> callback);

    /**
     * Get the Setting of Led.
     * If LED is turned off the result would be, {@link Led#getBrightness()}=Led.BRIGHTNESS_OFF
     */
    void getLed(final Rover.Callback<Led> callback);

    void setLed(final Led led, final Rover.Callback<Void> callback);

    void getAbout(final Rover.Callback<About> callback);

    @SuppressWarnings("unused")
    void getAllSSID(final Rover.Callback<List<SSID>> callback);

    void updateFirmwareToLatest(final Rover.Callback<Void> callback);

    /**
     * Get current time zone. If time zone is not set then device default time zone is used.
     */
    void getTimeZone(final Rover.Callback<String> callback);

    /**
     * Set time zone.
     */
    void setTimeZone(final String timeZoneId, final Rover.Callback<Void> callback);

    /**
     * Let cloud get time zone from Gateway, and store its sync.
     */
    void updateTimeZone(final Rover.Callback<Void> callback);

    void getUserNotificationSetting(final Rover.Callback<UserNotification> callback);

    void setUserNotificationSetting(final UserNotification userNotification,
                                    final Rover
                                            .Callback<UserNotification> resultCallback);

    void setQosListener(final Rover.Callback<Void> qosListener);

    void setSpeedTestUpdateListener(final Rover.Callback<SpeedTestResult> callback);

    void notifySpeedTestUpdated(final SpeedTestResult speedTestResult);

    void startNewSpeedTest(final Rover.Callback<Void> callback);

    /**
     * isInstalled is a boxed Boolean, so null is a value callers can pass.
     */
    void installedAlready(final String deviceArn, final Boolean isInstalled, final Rover
            .Callback<Void> callback);

    void unregisterEndpointArn(final String deviceArn, final Rover.Callback<Void> callback);

    void getFirmwareVersionDetails(final Rover.Callback<FirmwareVersionDetails> callback);

    void rescanDevice(final String gatewayId, final Rover.Callback<Void> callback);

    /**
     * Gets all available restore points.
     */
    void getRestoreHistory(final Rover.Callback<List<RestoreHistory>> callback);

    /**
     * Invokes restore to a specific point in time identified by a restore id.
     */

    void restoreToHistory(final RestoreHistory restoreId, final Rover.Callback<SuccessRequestIdResponse> callback);

    void getSatelliteDetails(final String gatewayId, final Rover.Callback<About> callback);

    /**
     * Report an incident to the cloud
     *
     * @param description The message associated with the report
     * @param callback    Return an incident id
     */
    void reportIncident(final String description, final Rover.Callback<CreateIncidentResponse> callback);

    /**
     * Used only by setUPnPPermission, together with an entry id.
     */
    enum UPnPPermission {FORGET, BLOCK, ALLOW}

    void getUPnPEnabled(final Rover.Callback<Boolean> callback);

    void setUPnPEnabled(final boolean enabled, final Rover.Callback<Void> callback);

    void getUPnPAutomaticallyAllow(final Rover.Callback<Boolean> callback);

    void setUPnPAllowed(final boolean isUPnPAllowed, final Rover.Callback<Void> callback);

    void setUPnPPermission(final String id, final UPnPPermission permission, Rover
            .Callback<Void>callback);

    /**
     * Collects the two dependencies SettingImp needs. Each build() creates a new SettingImp from
     * the current values, so one Builder can produce several instances.
     */
    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(final RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return this;
        }

        /**
         * Context and cloud wrapper are both required. Each one is passed to
         * AssertUtil.assertNotNull before construction.
         */
        public Setting build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);

            return new SettingImp(mContext, mCloudWrapper);
        }
    }

    void setSecurityLevel(final SecurityLevel level, final Rover.Callback<Void> callback);

    void getSecurityLevel(final Rover.Callback<SecurityLevel> callback);
    /**
     * Get user port forwarding setting on router
     */
    void getPortForwardingRules(final Rover.Callback<List<PortForward>> callback);

    /**
     * Update user port forwarding rule
     */
    void putPortForwardingRule(final String id, final PortForward portForward, final Rover.Callback callback);

    /**
     * Post user port forwarding rule
     */
    void postPortForwardingRule(final PortForward portForward, final Rover.Callback callback);

    /**
     * Delete user port forwarding rule
     */
    void deletePortForwardingEntry(final PortForwardingRedirectOptionDelete portForward, final Rover.Callback<Void> callback);

    void setSatelliteLed(String gatewayId, Led led, Rover.Callback<Void> callback);
    void getSatelliteLed(String gatewayId, Rover.Callback<Led> callback);

    void setUsbPrinterSharing(final UsbPrinterSharingOptions usbPrinterSharingOptions, final Rover.Callback<Void> callback);

    void getUsbPrinterSharing(final Rover.Callback<UsbPrinterSharingOptions> usbPrinterSharingOptionsCallback);
}

package com.lanretro.roverrouter.rovercloud;

import android.support.annotation.NonNull;

import com.amazonaws.AmazonClientException;
import com.lanretro.rover.cloud.model.Activities;
import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.cloud.model.DataScanned;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.DefaultPortPermissionsOptions;
import com.lanretro.rover.cloud.model.Device;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceOsList;
import com.lanretro.rover.cloud.model.DeviceTypes;
import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDtos;
import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.cloud.model.DnsServers;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.cloud.model.GatewayCommand;
import com.lanretro.rover.cloud.model.GatewayCredential;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.GatewaySecurityScore;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.GetFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.GetGatewayOnlineResponse;
import com.lanretro.rover.cloud.model.Group;
import com.lanretro.rover.cloud.model.Led;
import com.lanretro.rover.cloud.model.License;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.cloud.model.Notifications;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOption;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;
import com.lanretro.rover.cloud.model.Qos;
import com.lanretro.rover.cloud.model.RestoreHistoryList;
import com.lanretro.rover.cloud.model.RouterHsn;
import com.lanretro.rover.cloud.model.RouterState;
import com.lanretro.rover.cloud.model.SatelliteDetails;
import com.lanretro.rover.cloud.model.SatelliteOptions;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.ThreatCount;
import com.lanretro.rover.cloud.model.ThreatsBlockedDetails;
import com.lanretro.rover.cloud.model.UpnpPfDeviceStateOptions;
import com.lanretro.rover.cloud.model.UpnpdOptions;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.cloud.model.UsageList;
import com.lanretro.rover.cloud.model.UsageSeries;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.cloud.model.User;
import com.lanretro.rover.cloud.model.UserGatewayIds;
import com.lanretro.rover.cloud.model.UserSettings;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1UpdatedParentalControls;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceOptions;

/**
 * Every operation returns void and reports only through its RoverApiCallback; nothing is returned
 * or thrown to the caller. Gateway, device and satellite IDs are all plain Strings, so the
 * compiler will not catch arguments passed in the wrong order.
 */
public interface RoverApiClient {
    /**
     * How the cache is changed after a successful call. ProvidedKeyValue stores the given value
     * under the given key, CalculatedValue stores the response under the given key,
     * CalculatedKeyValue stores the response under a key the cache handler derives from it, Delete
     * removes the given key, Truncate empties the whole cache and NoUpdate leaves it alone.
     * Nothing is applied when the call fails.
     */
    enum CacheUpdateMode {
        ProvidedKeyValue,
        CalculatedValue,
        CalculatedKeyValue,
        Delete,
        Truncate,
        NoUpdate
    }

    /**
     * Through RoverApiRunnable exactly one of these two methods is called, on the main thread. A
     * RuntimeException from the call arrives as an AmazonClientException whose cause is the
     * original exception.
     */
    interface RoverApiCallback<T_RESPONSE> {
        /**
         * Response received after a successful API call.
         * @param result Method response object.
         */
        void onResponse(T_RESPONSE result);

        /**
         * Called when there is an exception during the API call.
         * @param url path of the called API operation
         * @param amazonClientException the exception thrown from the API.
         */
        void onThrowable(String url, AmazonClientException amazonClientException);
    }

    /**
     * Describes the cache change that goes with one call; the constructor used picks the mode.
     * Example: new CacheUpdateData(key) stores the response under key, and new
     * CacheUpdateData(key).delete() removes key instead.
     */
    class CacheUpdateData {
        CacheUpdateData() {
            // NoUpdate with a null key and value; the mode checked by default in RoverApiRunnable.
            this(CacheUpdateMode.NoUpdate, null, null);
        }
        CacheUpdateData(String key, Object value) {
            // With a null value this mode stores nothing, since the runnable skips null provided
            // values.
            this(CacheUpdateMode.ProvidedKeyValue, key, value);
        }
        CacheUpdateData(String key) {
            this(CacheUpdateMode.CalculatedValue, key, null);
        }

        CacheUpdateData(CacheUpdateMode cacheUpdateMode, String key, Object value) {
            this.cacheUpdateMode = cacheUpdateMode;
            this.key = key;
            this.value = value;
        }

        /**
         * Changes the mode in place and returns the same object so it can be chained after a
         * constructor; the key is kept and is the one deleted.
         */
        public CacheUpdateData delete() {
            this.cacheUpdateMode = CacheUpdateMode.Delete;
            return this;
        }

        /**
         * Truncate empties the whole cache, so any key here is ignored.
         */
        CacheUpdateData truncate() {
            this.cacheUpdateMode = CacheUpdateMode.Truncate;
            return this;
        }

        /**
         * Read by RoverApiRunnable on the main thread after the call completes, so a change made
         * after the runnable starts can still take effect.
         */
        CacheUpdateMode cacheUpdateMode;
        public String key;
        public Object value;
        
    }

    /**
     * Returns group (room) information for the specified room type.
     * @param groupType The group type
     */
    void getGroupForType(boolean useCache, String gatewayId, String groupType, RoverApiCallback<Group> callback);

    /**
     * Returns the backhaul credential of the gateway.
     */
    void getBackhaulCredential(String gatewayId, RoverApiCallback<GatewayCredential> callback);

    /**
     * Returns information about the router
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getGateWayInfo(boolean useCache, String gatewayId, RoverApiCallback<Gateway> callback);

    /**
     * Returns device-specific information about devices that your router protects.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getDevices(boolean useCache, String gatewayId, RoverApiCallback<V1Devices> callback);

    /**
     * Returns data scanned from a device.
     * @param deviceId The ID of the device
     */
    void getDataScanned(String deviceId, RoverApiCallback<DataScanned> callback);

    /**
     * Returns the users with their parental controls.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getV1Users(boolean useCache, String gatewayId, RoverApiCallback<V1ParentalControls> callback);

    /**
     * Returns the HSN and WAN MAC address of the router.
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getHsnWanMac(String gatewayId, RoverApiCallback<RouterHsn> callback);

    /**
     * Returns the DHCP lookup table.
     * @param gatewayId gateway ID that is to be queried
     */
    void getDhcpLease(String gatewayId, RoverApiCallback<DhcpStaticLeases> callback);

    /**
     * Returns the DNS options selected for the router.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getDNSInfo(boolean useCache, String gatewayId, RoverApiCallback<DhcpDns> callback);

    /**
     * Returns the bandwidth priority settings.
     * @param gatewayId gateway ID that is to be queried
     */
    void getPriority(String gatewayId, RoverApiCallback<Qos> callback);

    /**
     * Returns the DNS options selected on the router for DNS looking when specifying a sever name or address (such as "Norton.com.").
     * @param useCache true if cache can be used. otherwise false
     * @param callback interface will be called once response got received
     */
    void getDNSServers(boolean useCache, RoverApiCallback<DnsServers> callback);

    /**
     * Returns the firmware version that is used on the connected router.
     * @param gatewayId gateway ID that is to be queried
     */
    void getFirmwareVersionDetails(String gatewayId, RoverApiCallback<GetFirmwareVersionDetails> callback);

    /**
     * Returns a list of the features that are available to your router from the cloud.
     * @param gatewayId gateway ID that is to be queried
     */
    void getFeaturesAvailable(String gatewayId, RoverApiCallback<FeaturesAvailable> callback);
    /**
     * Returns the server side configured LED mode for the router.
     * @param gatewayId gateway ID that is to be queried
     */
    void getLED(boolean useCache, String gatewayId, RoverApiCallback<Led> callback);

    /**
     * Returns the current status of the router. This lets you determine whether your router is online or offline.
     * @param gatewayId gateway ID that is to be queried
     */
    void getRouterState(String gatewayId, RoverApiCallback<RouterState> callback);

    void getThreatCount(String gatewayId, RoverApiCallback<ThreatCount> callback);
    void getThreatCountDetails(String gatewayId, int itemCount, @NonNull RoverApiCallback<ThreatsBlockedDetails> callback);

    /**
     * Returns the cloud-side state of the UPnP service.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getUPnPEnabledStatus(boolean useCache, String gatewayId, RoverApiCallback<UpnpdOptions> callback);

    /**
     * Returns the license information for the gateway.
     * @param gatewayId gateway ID that is to be queried
     */
    void getLicenseInfo(String gatewayId, RoverApiCallback<License> callback);

    /**
     * Returns the system settings of the router.
     * @param gatewayId gateway ID that is to be queried
     */
    void getSystemSettings(boolean useCache, String gatewayId, RoverApiCallback<com.lanretro.rover.cloud.model.System> callback);

    /**
     * Updates the system settings of the router.
     * @param gatewayId the ID of the access point
     * @param systemSettings the new system settings
     * @param callback will be called once the response is received
     */
    void updateSystemSettings(String gatewayId, com.lanretro.rover.cloud.model.System systemSettings, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Returns the ports that are open for gaming, audio, and video devices.
     * @param gatewayId gateway ID that is to be queried
     */
    void getDefaultPortPermissionOptions(String gatewayId, RoverApiCallback<DefaultPortPermissionsOptions> callback);

    /**
     * Returns the USB printer sharing state for the router.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param callback interface will be called once response got received
     */
    void getUsbPrinterSharing(boolean useCache, String gatewayId, RoverApiCallback<UsbPrinterSharingOptions> callback);

    /**
     * Returns the devices with UPnP enabled.
     * @param gatewayId gateway ID that is to be queried
     */
    void getUPnPEnabledDevices(String gatewayId, RoverApiCallback<DeviceUpnpLeasesDtos> callback);

    /**
     * This method returns the gateway IDs of the user
     */
    void getGatewaysForUser(boolean useCache, String gatewayId, RoverApiCallback<UserGatewayIds> callback);

    /**
     * This method returns the activities for a given gateway
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param limit number of activities to be returned
     * @param cursor paging cursor
     * @param activitiesCallback interface will be used once the response gets received
     */

    void getActivities(boolean useCache, String gatewayId, int limit, String cursor, RoverApiCallback<Activities> activitiesCallback);

    /**
     * This method returns the online state of the gateway
     */

    void getGatewayOnline(String gatewayId, RoverApiCallback<GetGatewayOnlineResponse> callback);
    /**
     * This method returns the usage of the managed devices between the given timestamps.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId gateway ID that is to be queried
     * @param usageCallback interface will be used once the response gets received
     */
    void getUsageForManagedDevices(boolean useCache, String gatewayId, String startTimerStampString, String endTimerStampString, RoverApiCallback<UsageList> usageCallback);
    /**
     * The start and end timestamps and the interval are passed as Strings, with no format checked
     * here.
     */
    void getUsageForAllUsers(boolean useCache, String gatewayId, String startTimerStampString, String endTimerStampString, String interval, RoverApiCallback<UsageList> usageCallback);
    void getUsageForDevice(boolean useCache, String gatewayId, String deviceId, String startTimerStampString, String endTimerStampString, String interval, RoverApiCallback<UsageSeries> usageCallback);
    /**
     * Here groupId comes before the timestamps, but in getUserUsage it comes after them; all are
     * Strings, so a wrong order still compiles.
     */
    void getUsageForSharedGroup(boolean useCache, String gatewayId, String groupId, String startTimerStampString, String endTimerStampString, RoverApiCallback<UsageDeviceGroupSeries> deviceCallback);
    /**
     * Argument order is start, end, groupId, then interval, unlike getUsageForSharedGroup.
     */
    void getUserUsage(boolean useCache, String gatewayId, String startTimerStampString, String endTimerStampString, String groupId, String interval, RoverApiCallback<UsageDeviceGroupSeries> deviceCallback);

    /**
     * This method returns the restore history for the gateway.
     * @param gatewayId gateway id that is to be queried
     */
    void getRestoreHistory(String gatewayId , RoverApiCallback<RestoreHistoryList> restoreCallback);

    /**
     * This method registeres the notification endpoints for a particular user
     * @param gatewayId gateway id on which the user is logged in
     * @param endPointArn endpoint ARN of the device on which the user is logged in
     * @param notificationCallback will be called once response gets received
     */
    void registerEndpointArn(String gatewayId, String endPointArn, RoverApiCallback<Void> notificationCallback);

    /**
     * This method unregisters the endpoint ARN for which notifications are to be turned off.
     * @param gatewayId gateway id on which the user is created
     * @param endPointArn endpoint ARN of the device on which the user is logged in
     * @param notificationCallback will be called once response gets received
     */

    void unregisterEndpointArn(String gatewayId, String endPointArn, RoverApiCallback<Void> notificationCallback);

    /**
     * This method invalidates all cached responses
     * @param notificationCallback will be called once response gets received
     */
    void invalidateAllCache(RoverApiCallback<Void> notificationCallback);
    /**
     * This method returns the interactive notifications
     * @param gatewayId gateway id on which the user is logged in
     * @param notificationCallback interface will be called once response is got received
     */
    void getInteractiveNotifications(boolean useCache, String gatewayId, RoverApiCallback<Notifications> notificationCallback);

    /**
     * This method returns the current security level for the gateway.
     * @param gatewayId gateway id for which the security level is to be obtained
     * @param securityLevelCallback will be called once response gets received
     */
    void getSecurityLevel(boolean useCache, String gatewayId, RoverApiCallback<SecurityLevel> securityLevelCallback);

    /**
     * This method returns the current gateway security score for the gateway.
     * @param gatewayId gateway id for which the security score is to be obtained
     * @param securityScoreCallback will be called once response is got received
     */
    void getSecurityScore(boolean useCache, String gatewayId,RoverApiCallback<GatewaySecurityScore>  securityScoreCallback);

    /**
     * This method returns security score contributors
     * @param gatewayId gateway id on which the user is created
     * @param callback will be called once response gets received
     */
    void getSecurityContributors(boolean useCache, String gatewayId, RoverApiCallback<GatewaySecurityScoreContributors> callback);


    /**
     * This method returns the malicious site override count for the gateway
     * @param gatewayId gateway id for which the count is to be obtained
     * @param securityScoreCallback will be called once response is got received
     */
    void getMaliciousSiteOverrideCount(boolean useCache, String gatewayId,RoverApiCallback<MaliciousSiteOverrideCount>  securityScoreCallback);

    /**
     * This method returns the list of devices having information of device options.
     * @param gatewayId gateway id on which the user is logged in
     * @param securityPolicyCallback will be called once response is got received
     */
    void getDevicesSecurityPolicies(Boolean useCache, String gatewayId, RoverApiCallback<SecurityPolicyDevices> securityPolicyCallback);

    /**
     * This method enables / disables security of device
     * @param gatewayId gateway id on which the user is logged in
     * @param deviceId is the ID of the device on which the security is to be turned on/off
     * @param results will be called once response is got received
     */
    void updateDeviceSecurityPolicy(String deviceId, String gatewayId, boolean allowed, boolean isActive, RoverApiCallback<SuccessRequestIdResponse> results);

    /**
     * This method returns the user settings for a given gateway
     * @param gatewayId gateway id on which the user is created
     * @param callback will be called once response is got received
     */
    void getUserSettings(boolean useCache, String gatewayId, RoverApiCallback<UserSettings> callback);

    /**
     * The callback receives UserSettings rather than a SuccessRequestIdResponse.
     */
    void updateUserSettings(String gatewayId, UserSettings userSettings, RoverApiCallback<UserSettings> roverApiCallback);

    /**
     * This method returns the IoT insight policy of the device
     * @param gatewayId is the ID for the gateway for which this api is to be searched
     * @param deviceId is the ID of the device for which the policy is to be searched
     */
    void getDeviceIoTInsightPolicy(String gatewayId, String deviceId, GatewayIotInsightPolicyDevice iotInsightDevice, RoverApiCallback<GatewayIotInsightPolicyDevice> callback);

    /**
     * This method udates the resource for the device.
     * @param gatewayId is the ID of the gateway for which this api is to be searched
     * @param deviceId is the ID of the device for which the resource is to be updated
     * @param resourceType the type of the resource
     * @param active if the resource has to be made active or not.
     * @param results will be called once response gets received
     */
    void updateDeviceResourcePermission(String gatewayId, String deviceId, String resourceType, Boolean active, RoverApiCallback<SuccessRequestIdResponse> results);

    /**
     * This method returns the current state of the device based on the deviceID of an endpoint
     */
    void getDeviceOptions(boolean useCache, String gatewayId, String deviceId, RoverApiCallback<WirelessDeviceOptions> callback);

    /**
     * This method returns the list of supported device type
     * @param callback will be called once response gets received
     */
    void getSupportedDeviceTypes(boolean useCache, RoverApiCallback<DeviceTypes> callback);

    /**
     * This method returns the list of supported os type
     * @param callback will be called once response is got received
     */
    void getSupportedOs(boolean useCache, RoverApiCallback<DeviceOsList> callback);

    /**
     * This method updates the parental control settings for a user
     * @param gatewayId gateway id on which the user is added
     * @param userId userId for which the parental control is to be set
     * @param updatedPCs updated parental control object
     * @param callback will be called once response gets received
     */
    void updateUser(String gatewayId, String userId, V1ParentalControls updatedPCs, RoverApiCallback<V1User> callback);

    /**
     * This method returns the vulnerable devices of the gateway
     * @param gatewayId is the ID of the gateway for which the vulnerability is to be found
     * @param callback will be called once response gets received
     */
    void getVulnerableDevices(boolean useCache, String gatewayId, RoverApiCallback<DeviceIotInsightVulnerabilities> callback);

    /**
     * This methods returns the status of IoT insights
     * @param gatewayId for which the status of iot insights is to be queried.
     * @param callback will be called once response gets received
     */
    void getIoTInsightPolicy(String gatewayId, RoverApiCallback<GatewayIotInsightPolicy> callback);

    /**
     * This methods sets the status of IoT insights
     * @param gatewayId for which the status is to be set.
     * @param iotInsightsPolicy policy which will contain the status.
     * @param callback will be called once response gets received
     */
    void updateIoTInsightPolicy(String gatewayId, GatewayIotInsightPolicy iotInsightsPolicy, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This methods sets the status of IoT insights of a perticular device
     * @param gatewayId for which the status is to be set.
     * @param iotInsightsDevicePolicy IoT insight policy of the device
     * @param callback will be called once response gets received
     */
    void updateDeviceIoTInsightPolicy(String gatewayId, GatewayIotInsightPolicyDevice iotInsightsDevicePolicy, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Enables or disables the guest network of the gateway.
     * @param gatewayId the ID of the access point
     * @param activateService whether the guest network service is to be activated or not.
     * @param results will be called once response is received
     */
    void setGuestNetworkEnable(String gatewayId, boolean activateService, RoverApiCallback<SuccessRequestIdResponse> results);

    /**
     * API returns all the details for a satellite node.
     * @param gatewayId the ID of the access point
     * @param satelliteId device id
     * @param result succesful response will have satellite details populated.
     */
    void getSatelliteDetails(String gatewayId, String satelliteId, boolean useCache, RoverApiCallback<SatelliteDetails> result);

    /**
     * This method sets or removes the quarantine of the device
     * @param gatewayId the ID of the access point
     * @param selectedDevice the device whose quarantine is to be changed
     * @param result will be called once the response is got received
     */
    void setQuarantined(String gatewayId, com.lanretro.roverrouter.model.Device selectedDevice, Boolean quarantined, RoverApiCallback<SuccessRequestIdResponse> result);

    /**
     * API to set the duration of the guest network
     * @param gatewayId the ID of the access point
     * @param guestTime guest network duration
     * @param callback will be called once response is got received
     */
    void setGuestNetworkDuration(String gatewayId, long guestTime, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * updates whether a device needs manageability over internet.
     * @param gatewayId  the ID of the access point
     * @param deviceId the device ID for which the manageability is to be changed
     * @param isManagableOverInternet whether the device needs ability to be managed over internet
     * @param callback will be called once response is received.
     */
    void updateDeviceNofManageability(String gatewayId, String deviceId, boolean isManagableOverInternet, RoverApiCallback<Device> callback);

    /**
     * Updates the OS version of the device.
     * @param gatewayId the ID of the access point
     * @param deviceId the device ID for which the version is to be changed
     * @param deviceOsVersion the new OS version of the device
     * @param callback will be called once response is received.
     */
    void updateDeviceVersion(String gatewayId, String deviceId, String deviceOsVersion, RoverApiCallback<Device> callback);

    /**
     * Removes the priority settings
     * @param gatewayId the ID of the access point
     * @param callback will be executed once the response is got received
     */
    void removePriority(String gatewayId, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Sets the priority settings
     * @param gatewayId the ID of the access point
     * @param callback will be executed once the response is got received
     */
    void setPriority(String gatewayId, Qos qos, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Triggers a rescan of the device.
     * @param deviceID the devise ID to be trigger the rescan on
     * @param gatewayId the ID of the access point
     * @param callback will be called once the response is received
     */
    void rescanDevice(String deviceID, String gatewayId, RoverApiCallback<Void> callback);

    /**
     * This method returns the scanned traffic of the device
     * @param deviceId the ID of the device
     * @param gatewayId the ID of the access point
     * @param callback will be called once the response is received
     */
    void getTrafficScanned(String gatewayId, String deviceId, RoverApiCallback<DataScannedList> callback);

    /**
     * This API reports an incident
     * @param incidentId the ID of the incident
     * @param gatewayId the ID of the access point
     * @param callback will be called once the response is received
     */
    void reportIncident(String incidentId, String gatewayId, RoverApiCallback<CreateIncidentResponse> callback);

    /**
     * updates the LED settings
     * @param gatewayId the ID of the access point
     * @param led the LED settings
     * @param callback will be called once the response is received
     */
    void setLED(String gatewayId, Led led, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Returns the same WirelessInterfaceOptions type that createOrUpdateWirelessInterfaces takes.
     */
    void getWirelessInterfaces(boolean useCache, String gatewayId, RoverApiCallback<WirelessInterfaceOptions> wirelessInterfaceOptionsRoverApiCallback);

    /**
     * Creates or updates the wireless interfaces
     * @param gatewayId the ID of the access point
     * @param wirelessInterfaceOptions an object containing list of interfaces
     * @param callback will be called once the response is received
     */
    void createOrUpdateWirelessInterfaces(String gatewayId, WirelessInterfaceOptions wirelessInterfaceOptions, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API sets the guest network name, password and security method.
     * @param gatewayId the ID of the access point
     * @param Ssid name of the guest network
     * @param password password of the guest network
     * @param securityMethod security method of the guest network
     * @param callback publishes response to this callback handler.
     */
    void setGuestNetworkNameAndPassword(String gatewayId, String Ssid, String password, String securityMethod, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API restore the setting on the access point to previous state.
     * @param gatewayId the ID of the access point
     * @param historyId ID of the previous version
     * @param callback publishes response to this callback handler.
     */
    void restoreToHistory(String gatewayId, String historyId, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates the UPnP state of this access point.
     * @param gatewayId the ID of the access point
     * @param upnpOptions UPnP options
     * @param callback publishes response to this callback handler.
     */
    void updateUPnPEnabledStatus(String gatewayId, UpnpdOptions upnpOptions, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates the UPnP permission of a device.
     * @param gatewayId the ID of the access point
     * @param deviceId the ID of the device
     * @param upnpPfDeviceStateOptions UPnP state of the device
     * @param callback publishes response to this callback handler.
     */
    void updateUPnPDevicePermission(String gatewayId, String deviceId, UpnpPfDeviceStateOptions upnpPfDeviceStateOptions, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates the default port permissions of this access point.
     * @param gatewayId the ID of the access point
     * @param openDpi default port permission options
     * @param callback publishes response to this callback handler.
     */

    void updateUPnPAllowedStatus(String gatewayId, DefaultPortPermissionsOptions openDpi, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * The preference flag comes before the gateway ID here, unlike most update methods.
     */
    void updateNortonCommunityWatchPreference(boolean nortonCommunityOption, String gatewayId, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates DNS settings on the access point.
     * @param gatewayId the ID of the access point
     * @param ddnsOptions DNS options property object
     * @param callback publishes response to this callback handler.
     */
    void updateDNSInfo(String gatewayId, DhcpDns ddnsOptions, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to update the type of a device.
     * @param gatewayId the ID of the access point
     * @param deviceID ID of the device
     * @param deviceType the new device type
     */
    void updateDeviceType(String gatewayId, String deviceID, String deviceType, RoverApiCallback<Device> callback);

    /**
     * This API is used to update the OS of a device.
     * @param gatewayId the ID of the access point
     * @param deviceID ID of the device
     * @param osType the new OS type
     * @param osVersion the new OS version
     */
    void updateDeviceOs(String gatewayId, String deviceID, String osType, String osVersion, RoverApiCallback<Device> callback);

    /**
     * This API is used to update the device IP address information based on DHCP lookup.
     * @param gatewayId the ID of the access point
     * @param macAddress outgoing mac address
     * @param userIpAddress new IP address info.
     */
    void putDhcpLease(String gatewayId, String macAddress, String userIpAddress, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to delete the device IP address information based on DHCP lookup.
     * @param gatewayId the ID of the access point
     * @param macAddress macA address for which IP address is to be deleted
     * @param userIpAddress IP Address info.
     */
    void deleteDhcpLease(String gatewayId, String macAddress, String userIpAddress, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API mark the device hidden for user.
     * @param gatewayId the ID of the access point
     * @param mac MAC address of the device
     */
    void hideDevice(String gatewayId, String mac, RoverApiCallback<Device> callback);

    /**
     * This API updates the display name of a device.
     * @param gatewayId the ID of the access point
     * @param macAddress ID of the device
     * @param ssidName the new display name
     */
    void updateDeviceDisplayName(String gatewayId, String macAddress, String ssidName, RoverApiCallback<Device> callback);

    /**
     * This API POSTS PFRO (Port Forwarding/Triggering) rule to backend for this access point.
     * @param gatewayId the ID of the access point
     * @param rule PFRO object
     * @param callback will be called once the response is received
     */
    void createPortForwardingEntry(String gatewayId, PortForwardingRedirectOption rule, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * Returns the port forwarding rules of the access point.
     * @param useCache true if cache can be used. otherwise false
     * @param gatewayId the ID of the access point
     * @param callback will be called once the response is received
     */
    void getPortForwardings(boolean useCache, String gatewayId, RoverApiCallback<PortForwardingRedirectOptions> callback);

    /**
     * This API updates the PFRO (Port Forwarding/Triggering) rule of an application for this access point.
     * @param gatewayId the ID of the access point
     * @param applicationId ID of the application
     * @param rule PFRO object
     * @param callback will be called once the response is received
     */
    void updatePortForwardingForApplication(String gatewayId, String applicationId, PortForwardingRedirectOption rule, RoverApiCallback<SuccessRequestIdResponse> callback );

    /**
     * This API deletes a PFRO (Port Forwarding/Triggering) rule for this access point.
     * @param gatewayId the ID of the access point
     * @param rule the rule to be deleted
     * @param callback will be called once the response is received
     */
    void deletePortForwardingEntry(String gatewayId, PortForwardingRedirectOptionDelete rule, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API returns the parental control presets for users.
     * @param callback will be called once the response is received.
     */
    void getPresetForUsers(RoverApiCallback<ParentalControlsPresets> callback);

    /**
     * API to reset router
     * @param gatewayId for which reset is to be performed
     * @param callback will be called once response is got received
     */
    void reset(String gatewayId, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API resets and wipes the router.
     * @param gatewayId the ID of the access point
     */
    void resetAndWipe(String gatewayId, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to set the security level of the gateway.
     * @param gatewayId the ID of the access point
     * @param deviceInfo the new security level
     * @param callback will be called once response is got received
     */
    void setSecurityLevel(String gatewayId, SecurityLevel deviceInfo, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to allow user to toggle USB printer sharing ON and OFF
     * @param gatewayId ID of the device
     * @param options UsbPrinterSharingOptions
     * @param callback will be called once the response is received.
     */
    void setUsbPrinterSharing(String gatewayId,UsbPrinterSharingOptions options,RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to send commands to gateway
     * @param gatewayId ID of the device
     * @param command command for the gateway
     * @param callback will be called once the response is received
     */
    void sendCommand(String gatewayId,GatewayCommand command,RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to reboot satellite node.
     * @param gatewayId  ID of the device
     * @param satelliteId , ID of the satellite
     * @param callback will be called once the response is received
     */
    void rebootSatelliteNode(String gatewayId,String satelliteId,RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to delete a satellite node from gateway
     * @param gatewayId ID of the device
     * @param satelliteId , ID of the satellite
     * @param callback will be called once the response is received
     */
    void deleteSatelliteNode(String gatewayId,String satelliteId,RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates whether security is installed on the device
     * @param gatewayId  ID of the device
     * @param deviceId , ID of the device
     * @param defaultPortPermissionsOptions whether security is installed
     * @param callback will be called once the response is received
     */
    void updateSecurityInstalled(String gatewayId,String deviceId,Boolean defaultPortPermissionsOptions,RoverApiCallback<Void> callback);

    /**
     * This API is used to allow device access
     * @param gatewayId  ID of the device
     * @param deviceID device information
     * @param isAccessAllowed allow access
     * @param isRemovedFromBlackList removed from block list
     * @param callback will be called once the response is received
     */
    void updateDeviceInternetAccess(String gatewayId,String deviceID,boolean isAccessAllowed,boolean isRemovedFromBlackList,RoverApiCallback<Void> callback);

    /**
     * This API is used to pause Internet connection (router) for specific devices.
     * @param gatewayId  ID of the device
     * @param deviceID device information
     * @param isSelected selected or not
     * @param callback will be called once the response is received
     */
    void updateDeviceInternetPause(String gatewayId,String deviceID,boolean isSelected, RoverApiCallback<Void> callback);

    /**
     * This API is used to enable or disable gamer mode for a device.
     * @param gatewayId  ID of the device
     * @param gamerModeEnabled Enabled or not
     * @param deviceID device information
     * @param callback will be called once the response is received
     */
    void updateDeviceGamerMode(String gatewayId,String deviceID,boolean gamerModeEnabled, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to set the LED of a satellite
     * @param gatewayId ID of the device
     * @param callback callback will be used once the response is got received
     */
    void setSatelliteLED(String gatewayId, String satelliteId, SatelliteOptions _led, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API is used to get the LED of a satellite
     * @param gatewayId ID of the device
     * @param callback callback will be used once the response is got received
     */
    void getSatelliteLED(String gatewayId, String satelliteId, RoverApiCallback<Led> callback);

    /**
     * This API is used to update the device manufacturer.
     * @param deviceID ID of the device
     * @param gatewayId ID of the device
     * @param deviceManufacturer the new manufacturer
     */
    void updateDeviceManufacturer(String gatewayId, String deviceID, String deviceManufacturer, RoverApiCallback<Device> callback);

    /**
     * This API updates the location of gateway
     * @param gatewayId ID of the device
     * @param latitude new latitude
     * @param longitude new longitude
     */

    void updateMainNodeLocation(String gatewayId,String latitude,String longitude, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API updates the location of satellite
     * @param gatewayId ID of the device
     * @param latitude new latitude
     * @param longitude new longitude
     * @param satelliteId ID of the satellite
     */

    void updateSatelliteNodeLocation(String gatewayId,String satelliteId,String latitude,String longitude, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API allows user to delete Notification
     * @param gatewayId ID of the device
     * @param notificationType id of the notification
     */

    void deleteNotification(String gatewayId,String notificationType, RoverApiCallback<SuccessRequestIdResponse> callback);
    /**
     * This API updates the wireless options of a device
     * @param gatewayId ID of the device
     * @param wirelessOptions wireless options of the device
     * @param deviceId id of the device to be updated
     */

    void updateDeviceOptions(String gatewayId, String deviceId, WirelessDeviceOptions wirelessOptions, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * This API allows a website
     * @param gatewayId ID of the device
     * @param website the website to allow
     * @param callback callback with response of success
     */
    void allowWebsite(String gatewayId, String webReputation, String website, RoverApiCallback<SuccessRequestIdResponse> callback);

    /**
     * appProtocol and appProfileEntries are both Strings next to each other, so swapping them
     * still compiles.
     */
    void deleteDeviceSecurityPolicy(String gatewayId,String appProtocol, boolean isAppsProtocol,String appProfileEntries,RoverApiCallback<SuccessRequestIdResponse> callback);

    //Parental control
    void deleteUser(String gatewayId,String id, RoverApiCallback<Void> roverApiCallback);
    /**
     * The callback receives V1UpdatedParentalControls, not the V1ParentalControls sent.
     */
    void updateParentalControls(String gatewayId,V1ParentalControls pcs,RoverApiCallback<V1UpdatedParentalControls> roverApiCallback);
    /**
     * Unlike the other user calls, this one takes a userId and reports a single User.
     */
    void getUser(boolean useCache,String gatewayId, String userId, RoverApiCallback<User> roverApiCallback);

    /**
     * frequncy is a boolean flag, and unlike most getters this call has no useCache parameter.
     */
    void getWirelessChannels(String gatway, boolean frequncy, RoverApiCallback<WirelessDeviceChannels> roverApiCallback);

}

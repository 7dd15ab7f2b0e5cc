/*
 * Connects the app's event layer to the push notification module and to in-process broadcasts.
 * init reads gateway details from the cloud API and starts every push channel with an MQTT config
 * built from them. Unless a stored flag says it was already done, it then registers the returned
 * endpoint ARN for the gateway. Once the module is running, it calls back into CacheUpdater, which
 * force-fetches whatever cached cloud data a change event concerns, sometimes as a chain of
 * requests, and reports each outcome as a success message. Every cloud request goes through
 * EventWorker, which maps each failure kind to one error code for the caller, and receivers
 * subscribe to named events through LocalBroadcastManager.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DnsServers;
import com.lanretro.rover.cloud.model.GatewaySecurityScore;
import com.lanretro.rover.cloud.model.Group;
import com.lanretro.rover.cloud.model.Notifications;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;
import com.lanretro.rover.cloud.model.UpnpdOptions;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceOptions;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;
import com.lanretro.roverrouter.rovercloud.pushnotification.RoverRefreshInterface;
import com.lanretro.roverrouter.rovercloud.pushnotification.mqtt.MQTTConfig;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.concurrent.TimeUnit;

/**
 * This class doesn't do real job, it delegates to other modules.
 * It is mainly responsible for manipulating push notification module.
 */
class EventImp implements Event {
	private static final String TAG = "EventImp";

    /**
     * Application context, shared by the preference store, every worker and the local broadcast
     * manager.
     */
    private final Context mContext;

    /**
     * Supplies both the API client handed to each worker and the shared push notification module
     * whose state init checks.
     */
    private final RoverCloudWrapper mCloudWrapper;

    /**
     * One refresh handler is created per instance, so every init call passes this same object to
     * the push module.
     */
    private final CacheUpdater mCacheUpdater;

    /**
     * Holds the notification.on flag, which records that the endpoint ARN was registered, so later
     * init calls skip that request.
     */
    private final Preferences mPreferences;

	/**
	 * Receives the online status carried by push events.
	 */
	private final DeviceManager mDeviceManager;

	/**
	 * Receives speed test results carried by push events.
	 */
	private final Setting mSetting;

    /**
     * Only the cache updater and the preference store are built here. The preference store comes
     * from a factory bound to the given context.
     */
    EventImp(final Context context, final RoverCloudWrapper cloudWrapper, final DeviceManager deviceManager,
        final Setting setting) {
        mContext = context;
        mCloudWrapper = cloudWrapper;
        mCacheUpdater = new CacheUpdater();
        mPreferences = new Preferences.Factory(context).createInstance();
		mDeviceManager = deviceManager;
		mSetting = setting;
    }

    /**
     * Runs up to three stages: a gateway read, push channel setup, then endpoint registration.
     * When the module already reports itself initialized, success is sent right after the gateway
     * read and no setup happens. The gateway is still fetched first, so a network or login failure
     * is reported even in that case.
     */
    @Override
    public void init(final Rover.Callback<Void> cb) {
        RoverLog.d(TAG, "Try to start push notification module");
        new EventWorker<com.lanretro.rover.cloud.model.Gateway, Void>(mContext, mCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Gateway> cb) {
                RoverLog.d(TAG, "Try to read endpointId");
                // The false flag lets the API client answer from its cache, unlike the refresh
                // paths below, which pass true to force a fetch.
                apiClient.getGateWayInfo(false, accessToken, cb);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Gateway gateway) {
                // A null gateway is a server issue, because the MQTT config needs its physical and
                // endpoint ids.
                if (gateway == null) {
                    RoverLog.e(TAG, "Got empty data from Rover Cloud while try to start push notification module");
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty response");
                    return;
                }

                // Checked only after the gateway read succeeds, so a second init on a started
                // module costs one request and leaves the channels untouched.
                if (mCloudWrapper.getPushNotifications().isInitialized()) {
                    RoverLog.d(TAG, "Push notification module already started.");
                    sendSuccessCallback(null);
                    return;
                }

                // The gateway's physical id and endpoint id identify the MQTT connection, and one
                // config object is passed for all channels.
                MQTTConfig mqttConfig = new MQTTConfig(gateway.getPhysicalId(), gateway.getEndpointId());
                final PushNotifications.Config initConfig = new PushNotifications.Config(mqttConfig);
                mCloudWrapper.getPushNotifications().initializeAllChannels(mCacheUpdater, initConfig,
                    new PushNotifications.Callback<PushNotifications.InitResult>() {
                        @Override
                        public void onSuccess(PushNotifications.InitResult initResult) {
                            RoverLog.d(TAG, "Push notification module successfully started!");
                            // A missing registration result or an empty ARN fails the whole init
                            // even though the channels started. TextUtils.isEmpty treats null and
                            // the empty string alike.
                            if (initResult.getSnsRegistrationResult() == null
                                    || TextUtils.isEmpty(initResult.getSnsRegistrationResult().getEndpointArn())) {
                                RoverLog.e(TAG, "getSnsRegistrationResult() returns null.");
                                sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty ARN");
                                return;
                            }
                            // If the flag is set, the ARN was registered earlier and success is
                            // reported without a new request. Otherwise registration runs and its
                            // own callback decides the outcome.
                            if (mPreferences.getBoolPreference("notification.on")) {
                                cb.onSuccess(null);
                            } else {
                                registerEndpointArn(initResult.getSnsRegistrationResult().getEndpointArn(), cb);
                            }
                        }
                        // Any channel setup failure is reported as a server issue, with the
                        // module's numeric code carried as the message text.
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            RoverLog.e(TAG, "Failed to start push notification module: " + errorCode);
                            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(errorCode));
                        }
                    });

            }
        };
    }

    /**
     * Sends the ARN to the cloud for the current gateway. The flag is written only after success,
     * so a failed registration is tried again on the next init.
     */
    private void registerEndpointArn(final String endpointArn, final Rover.Callback<Void> cb) {
        RoverLog.d(TAG, "Try to update user settings in Rover Cloud");
        new EventWorker<Void, Void>(mContext, mCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<Void> cb) {
                apiClient.registerEndpointArn(gatewayId, endpointArn, cb);
            }

            @Override
            void handleSuccess(Void aVoid) {
                // Setting the flag here is what makes later init calls skip registration.
                mPreferences.saveBoolPreference("notification.on", true);
                cb.onSuccess(null);
            }
        };
    }

    /**
     * Builds one filter holding every event name the receiver asks for and registers it with
     * LocalBroadcastManager. Only broadcasts sent through that manager inside this process reach
     * the receiver. An empty name list gives a filter with no actions, which matches nothing.
     */
    @Override
    public void registerReceiver(EventReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        for (String eventName : receiver.getListeningEventName()) {
            filter.addAction(eventName);
        }
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
    }

    /**
     * A null receiver is ignored. Otherwise the receiver is removed from every filter it was
     * registered with.
     */
    @Override
    public void unregisterReceiver(EventReceiver receiver) {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
    }

    /**
     * Base for every cloud request here. Each subclass supplies exec, which issues the call with
     * the access token and gateway id, and handleSuccess. Each of the five failure kinds is mapped
     * to one error code and sent through sendFailureCallback. Because all five go through that one
     * method, a subclass that overrides sendFailureCallback changes what happens on every kind of
     * failure at once, which is how the refresh chains below keep going.
     */
    private abstract class EventWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {
        EventWorker(Context context, RoverApiClient apiClient, Rover.Callback<T_ROVER_CB> cb) {
            super(context, apiClient, cb);
        }

        @Override
        void handleNetworkFailure(String message) {
            // The network layer's message is passed through unchanged.
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, message);
        }

        @Override
        void handleAuthFailure(int errorCode) {
            // Auth failures ask the caller to log in again, carrying the numeric code as text.
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED, String.valueOf(errorCode));
        }

        @Override
        void handleServerFailure(int errorCode) {
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(errorCode));
        }

        @Override
        void handleUnknownFailure(String message) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, message);
        }

        @Override
        void handleNoGatewayFailure() {
            // No router found carries only the code, with a null message.
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }

    /**
     * Refreshes the cached Rover Cloud data when push notifications report changes.
     */
    private class CacheUpdater implements RoverRefreshInterface {
        @Override
        public void refreshDevicePolicy(final PushNotifications.Callback<String> cb) {
            updateDevicePolicyRelatedCache(cb);
        }

        /**
         * Discovered devices need only the devices list, the same fetch that ends the device
         * policy chain.
         */
        @Override
        public void refreshDiscoverDevices(final PushNotifications.Callback<String> cb) {
            updateDevicesCache(cb);
        }

        @Override
        public void refreshNotification(final PushNotifications.Callback<String> cb) {
            updateNotificationsCache(cb);
        }

        @Override
        public void refreshSecurityScore(final PushNotifications.Callback<String> cb) {
            updateSecurityScoreCache(cb);
        }

        /**
         * Maps a settings change type to the cache it touches, with several type names sharing one
         * refresh. Types listed without their own branch, and any unknown type, fall to default.
         * There they are acknowledged at once with a null message and nothing is refetched.
         */
        @Override
        public void refreshSettings(final String changeType, final PushNotifications.Callback<String> cb) {
            RoverLog.d(TAG, "got change type: " + changeType);
            switch (changeType) {
                case "Settings_wireless_interface_updated":
                case "Settings_wireless_interfaces_updated":
                    updateWifiInterfacesCache(cb);
                    break;
                case "Settings_wireless_devices_updated":
                case "Settings_wireless_devices_replaced":
                    // Both wireless device events refresh the channel list and each band's
                    // options, not the interface list.
                    updateWifiChannelsCache(cb);
                    break;
                case "Settings_port_forward_rule_added":
                case "Settings_port_forward_rule_updated":
                case "Settings_port_forward_rule_deleted":
                case "Settings_port_forward_rule_replaced":
                    updatePortForwardingCache(cb);
                    break;
                case "Settings_upnp_updated":
                    updateUPnpCache(cb);
                    break;
                case "Settings_dns_dhcp_updated":
                    updateDnsCache(cb);
                    break;
                case "Settings_guest_network_access_expired":
                case "Settings_wireless_guest_network_enabled_disabled":
                    // Guest network changes re-read the wireless interfaces, but that path also
                    // checks that the response has content.
                    updateGuestNetworkCache(cb);
                    break;
                case "Settings_ddns_updated":
                case "Settings_network_wan_updated":
                case "Settings_full_settings_updated":
                case "Settings_system_updated":
                default:
                    // Success is sent before the log line, so the push module is answered even
                    // though nothing was refreshed.
                    cb.onSuccess(null);
                    RoverLog.d(TAG, "Client cannot handle this type of change event right now: " + changeType);
                    break;
            }
        }

        @Override
        public void refreshAllSettings(final PushNotifications.Callback<String> cb) {
            // A full settings change clears the API client's whole cache instead of refetching
            // each part.
            invalidateAllCache(cb);
        }

        @Override
        public void refreshDeviceConnected(boolean isDeviceOnline) {
			// The timestamp is when the event was handled, in whole seconds, because toSeconds
			// truncates: 5,999 ms since the epoch gives 5.
			mDeviceManager.setNortonCoreOnlineStatus(new NortonCoreOnlineStatus(isDeviceOnline, (int) TimeUnit
				.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        }

        @Override
        public void refreshSpeedTest(SpeedTestResult speedTestResult) {
            // Forwarded unchanged, with no cache refresh involved.
            mSetting.notifySpeedTestUpdated(speedTestResult);
        }

        private void updateDevicePolicyRelatedCache(final PushNotifications.Callback<String> cb) {
            // refresh gateway, then shared group, then users, then devices, regardless of each step's outcome
            new EventWorker<com.lanretro.rover.cloud.model.Gateway, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Gateway> cb) {
                    RoverLog.d(TAG, "Try to force fetch gate way info.");
                    apiClient.getGateWayInfo(true, accessToken, cb);
                }

                // Every failure kind ends up here, so the chain moves on to the shared group
                // instead of reporting.
                @Override
                protected void sendFailureCallback(int errorCode, String message) {
                    updateSharedGroup();
                }

                @Override
                void handleSuccess(com.lanretro.rover.cloud.model.Gateway gateway) {
                    // The gateway itself is discarded; the fetch only refills the cache.
                    updateSharedGroup();
                }

                // "Shared" selects the group type to force-fetch. Whether the fetch succeeds or
                // fails, the next step is the users list.
                private void updateSharedGroup() {
                    new EventWorker<Group, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                        @Override
                        void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<Group> cb) {
                            RoverLog.d(TAG, "Try to force fetch shared group");
                            apiClient.getGroupForType(true, accessToken, "Shared", cb);
                        }

                        @Override
                        protected void sendFailureCallback(int errorCode, String message) {
                            updateUsersList();
                        }

                        @Override
                        void handleSuccess(Group group) {
                            updateUsersList();
                        }
                    };
                }

                // Both outcomes hand cb to updateDevicesCache, which makes its own
                // InternalRoverCallback. Only that last fetch's result reaches the push module.
                // For example, if the gateway fetch fails and the devices fetch succeeds, the push
                // module hears that the update finished.
                private void updateUsersList() {
                    new EventWorker<V1ParentalControls, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                        @Override
                        void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<V1ParentalControls> cb) {
                            RoverLog.d(TAG, "Try to force fetch users list.");
                            apiClient.getV1Users(true, accessToken, cb);
                        }

                        @Override
                        protected void sendFailureCallback(int errorCode, String message) {
                            updateDevicesCache(cb);
                        }

                        @Override
                        void handleSuccess(V1ParentalControls v1ParentalControls) {
                            updateDevicesCache(cb);
                        }
                    };
                }
            };
        }

        /**
         * One forced fetch of the wireless interfaces. A failure still reaches the push module, as
         * the update-failed message.
         */
        private void updateWifiInterfacesCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<WirelessInterfaceOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<WirelessInterfaceOptions> cb) {
                    RoverLog.d(TAG, "Try to force fetch Wifi interfaces data.");
                    apiClient.getWirelessInterfaces(true, accessToken, cb);
                }

                @Override
                void handleSuccess(WirelessInterfaceOptions wirelessInterfaceOptions) {
                    sendSuccessCallback(null);
                }
            };
        }

        private void updateWifiChannelsCache(final PushNotifications.Callback<String> cb) {
            // update available channels, continue to updates from channel 2.4g to channel 5g
            new EventWorker<WirelessDeviceChannels, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                // Device names passed to getDeviceOptions to pick each radio's options.
                private final static String WIFI_DEVICE_NAME_2DOT4_GHZ = "wifi0";
                private final static String WIFI_DEVICE_NAME_5_GHZ = "wifi1";

                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<WirelessDeviceChannels> cb) {
                    RoverLog.d(TAG, "Try to force fetch available Wifi channels list.");
                    apiClient.getWirelessChannels(accessToken, true, cb);
                }

                // A failed channel list fetch still goes on to the 2.4 GHz options.
                @Override
                protected void sendFailureCallback(int errorCode, String message) {
                    update2Dot4GChannel();
                }

                @Override
                void handleSuccess(WirelessDeviceChannels wirelessDeviceChannels) {
                    update2Dot4GChannel();
                }

                // Uses the same move-on-failure rule, so the 5 GHz fetch runs once this step ends
                // either way.
                private void update2Dot4GChannel() {
                    new EventWorker<WirelessDeviceOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                        @Override
                        void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<WirelessDeviceOptions> cb) {
                            RoverLog.d(TAG, "Try to force fetch 2.4G channel.");
                            apiClient.getDeviceOptions(true, accessToken, WIFI_DEVICE_NAME_2DOT4_GHZ, cb);
                        }

                        @Override
                        protected void sendFailureCallback(int errorCode, String message) {
                            update5GChannel();
                        }

                        @Override
                        void handleSuccess(WirelessDeviceOptions wirelessDeviceOptions) {
                            update5GChannel();
                        }
                    };
                }

                private void update5GChannel() {
                    new EventWorker<WirelessDeviceOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                        @Override
                        void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<WirelessDeviceOptions> cb) {
                            RoverLog.d(TAG, "Try to force fetch 5G channel.");
                            apiClient.getDeviceOptions(true, accessToken, WIFI_DEVICE_NAME_5_GHZ, cb);
                        }

                        // Only this last fetch decides what the push module hears for the whole
                        // chain.
                        @Override
                        void handleSuccess(WirelessDeviceOptions wirelessDeviceOptions) {
                            sendSuccessCallback(null);
                        }
                    };
                }
            };
        }

        /**
         * A single forced fetch. Its failure goes through the default handling and becomes the
         * update-failed message.
         */
        private void updatePortForwardingCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<PortForwardingRedirectOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<PortForwardingRedirectOptions> cb) {
                    RoverLog.d(TAG, "Try to force fetch port forwarding settings.");
                    apiClient.getPortForwardings(true, accessToken, cb);
                }

                @Override
                void handleSuccess(PortForwardingRedirectOptions portForwardingRedirectOptions) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * A single forced fetch of the UPnP status, handled like the port forwarding refresh.
         */
        private void updateUPnpCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<UpnpdOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<UpnpdOptions> cb) {
                    RoverLog.d(TAG, "Try to force fetch upnp settings.");
                    apiClient.getUPnPEnabledStatus(true, accessToken, cb);
                }

                @Override
                void handleSuccess(UpnpdOptions upnpdOptions) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * Re-reads the same wireless interface data as updateWifiInterfacesCache. A null response
         * or a null option list is treated as a server issue, which InternalRoverCallback still
         * turns into the update-failed message.
         */
        private void updateGuestNetworkCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<WirelessInterfaceOptions, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<WirelessInterfaceOptions> cb) {
                    RoverLog.d(TAG, "Try to get SSIDs. ");
                    apiClient.getWirelessInterfaces(true, accessToken, cb);
                }

                @Override
                void handleSuccess(WirelessInterfaceOptions options) {
                    if (options != null && options.getWirelessInterfaceOptionList() != null) {
                        sendSuccessCallback(null);
                    } else {
                        RoverLog.e(TAG, "Got empty response from Rover Cloud when try to retrieve SSIDs");
                        sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                    }
                }
            };
        }

        private void updateDnsCache(final PushNotifications.Callback<String> cb) {
            // refresh Dhcp Dns, continue to refresh providers
            new EventWorker<DhcpDns, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<DhcpDns> cb) {
                    RoverLog.d(TAG, "Try to force fetch Dhcp Dns settings.");
                    apiClient.getDNSInfo(true, accessToken, cb);
                }

                // A failed DHCP/DNS fetch still goes on to the provider list.
                @Override
                protected void sendFailureCallback(int errorCode, String message) {
                    updateDnsProvider();
                }

                @Override
                void handleSuccess(DhcpDns dhcpDns) {
                    updateDnsProvider();
                }

                private void updateDnsProvider() {
                    new EventWorker<DnsServers, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                        @Override
                        void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<DnsServers> cb) {
                            RoverLog.d(TAG, "Try to force fetch DNS providers.");
                            // Unlike the other requests, the provider list call takes no access
                            // token.
                            apiClient.getDNSServers(true, cb);
                        }

                        @Override
                        void handleSuccess(DnsServers wirelessDeviceChannels) {
                            sendSuccessCallback(null);
                        }
                    };
                }
            };
        }

        /**
         * A single forced fetch of the security score, answered through InternalRoverCallback like
         * the others.
         */
        private void updateSecurityScoreCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<GatewaySecurityScore, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<GatewaySecurityScore> cb) {
                    RoverLog.d(TAG, "Try to force fetch security score.");
                    apiClient.getSecurityScore(true, accessToken, cb);
                }

                @Override
                void handleSuccess(GatewaySecurityScore gatewaySecurityScore) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * Also the final step of the device policy chain and the discovered-devices refresh, so
         * its result decides what both of those report.
         */
        private void updateDevicesCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<V1Devices, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<V1Devices> cb) {
                    RoverLog.d(TAG, "Try to force fetch devices list.");
                    apiClient.getDevices(true, accessToken, cb);
                }

                @Override
                void handleSuccess(V1Devices v1Devices) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * A single forced fetch of the notification list.
         */
        private void updateNotificationsCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<Notifications, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<Notifications> cb) {
                    RoverLog.d(TAG, "Try to force fetch notification list.");
                    apiClient.getInteractiveNotifications(true, accessToken, cb);
                }

                @Override
                void handleSuccess(Notifications notifications) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * Only clears the API client's cache. Nothing is refetched here, and success is reported
         * as soon as the call returns.
         */
        private void invalidateAllCache(final PushNotifications.Callback<String> cb) {
            new EventWorker<Void, String>(mContext, mCloudWrapper.getApiClient(), new InternalRoverCallback(cb)) {
                @Override
                void exec(RoverApiClient apiClient, String accessToken, String gatewayId, RoverApiClient.RoverApiCallback<Void> cb) {
                    RoverLog.d(TAG, "Try to invalidate all Rover Cloud API cache.");
                    apiClient.invalidateAllCache(cb);
                }

                @Override
                void handleSuccess(Void aVoid) {
                    sendSuccessCallback(null);
                }
            };
        }

        /**
         * Adapts a worker callback to the push module's callback. Both outcomes become onSuccess,
         * with the message telling whether the refetch worked, so the push module never gets
         * onFailure from a refresh. A failure's error code and message are dropped.
         */
        private class InternalRoverCallback implements Rover.Callback<String> {
            private final PushNotifications.Callback<String> mCb;
            InternalRoverCallback(PushNotifications.Callback<String> cb) {
                mCb = cb;
            }
            @Override
            public void onSuccess(final String phoneId) {
                // The value from the worker is ignored; the refresh workers above pass null here.
                mCb.onSuccess("Cache expire and update finished");
            }

            @Override
            public void onFailure(final int errorCode, final String errorMsg) {
                mCb.onSuccess("Cache expire finished but update failed");
            }
        }
    }
}

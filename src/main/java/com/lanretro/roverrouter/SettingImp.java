/*
 * Implements the Setting operations by turning each one into a request on the Rover cloud API
 * client and converting the reply into the app's model types for a Rover.Callback. Most public
 * methods build one anonymous SettingWorker. Its exec issues the API call with the gateway and
 * user ids it is given, its handleSuccess checks and converts the reply, and SettingWorker maps
 * network, auth, server, unknown and missing-router failures onto the Setting error codes.
 * Multi-step operations chain workers from inside handleSuccess: reading SSIDs fetches interfaces,
 * then channel lists, then the current channel per band; writing SSIDs reads, merges, writes
 * interfaces and then device options; time-zone changes read system settings before writing them.
 * Apart from the workers, the class keeps listeners for speed-test results and QoS changes and
 * delivers both on the main thread.
 */
package com.lanretro.roverrouter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.amazonaws.AmazonClientException;
import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.cloud.model.DefaultPortPermissionsOptions;
import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.cloud.model.DnsServers;
import com.lanretro.rover.cloud.model.GatewaySecurityScore;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.GetFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOption;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;
import com.lanretro.rover.cloud.model.RestoreHistoryList;
import com.lanretro.rover.cloud.model.SatelliteDetails;
import com.lanretro.rover.cloud.model.SatelliteOptions;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UpnpPfDeviceStateOptions;
import com.lanretro.rover.cloud.model.UpnpdOptions;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.cloud.model.UserSettings;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceOption;
import com.lanretro.rover.cloud.model.WirelessInterfaceOptions;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.DNS;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;
import com.lanretro.roverrouter.model.Led;
import com.lanretro.roverrouter.model.PortForward;
import com.lanretro.roverrouter.model.Qos;
import com.lanretro.roverrouter.model.RestoreHistory;
import com.lanretro.roverrouter.model.RouterCommand;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.UserNotification;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * No per-request state is stored on the instance: each call creates its own worker with its own
 * callback. Only the two listener fields and the QoS receiver last between calls.
 */
class SettingImp implements Setting {

    private static final String TAG = "SettingImp";

    /**
     * Device name passed to getDeviceOptions and updateDeviceOptions for the 2.4 GHz radio.
     * Channel reads and writes use these device names, while SSID reads and writes use interface
     * names such as main24ghz.
     */
    private static final String WIFI_DEVICE_NAME_2DOT4_GHZ = "wifi0";
    /**
     * Device name for the 5 GHz radio, used in the same two calls as the 2.4 GHz name.
     */
    private static final String WIFI_DEVICE_NAME_5_GHZ = "wifi1";
    /**
     * Value that the extra setting_change_type_key must carry in a SETTINGS_CHANGED local
     * broadcast for the QoS listener to fire. Other change types sent on the same action are
     * ignored by the receiver.
     */
    private static final String QOS_CHANGE_TYPE = "Setting_qos_updated";

    /**
     * Application context handed to every worker and used to reach the main looper when listener
     * results are delivered.
     */
    private final Context mContext;
    private final RoverCloudWrapper mRoverCloudWrapper;
    /**
     * Created on the first setQosListener call with a non-null callback and registered once. Later
     * calls leave it in place and only swap mQoSUpdateListener.
     */
    private BroadcastReceiver mQoSUpdateBroadcastReceiver;
    /**
     * Read on the main thread each time a QoS broadcast arrives; while it is null, broadcasts are
     * still received but nothing is delivered.
     */
    private Rover.Callback<Void> mQoSUpdateListener;
    /**
     * Set by setSpeedTestUpdateListener; notifySpeedTestUpdated delivers results only while this
     * is non-null, both when posting and when the post runs.
     */
    private Rover.Callback<SpeedTestResult> mSpeedTestNotificationListener;

    /**
     * Stores the collaborators only. The API client is taken from the wrapper afresh for each
     * worker, so a client replaced inside the wrapper is used by later calls.
     */
    SettingImp(Context applicationContext, RoverCloudWrapper roverCloudWrapper) {
        mContext = applicationContext;
        mRoverCloudWrapper = roverCloudWrapper;
    }

    /**
     * Sends only the flag with the gateway id that the worker supplies. The request id in the
     * reply is not inspected, so any reply that reaches handleSuccess becomes onSuccess(null).
     */
    @Override
    public void setGuestNetworkEnabled(final boolean enabled, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.setGuestNetworkEnable(gatewayId, enabled, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * The duration is passed through without any range check, so zero or negative minutes go to
     * the server as given, and the reply body is ignored.
     */
    @Override
    public void setGuestNetworkDuration(final long durationInMinutes, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.setGuestNetworkDuration(gatewayId, durationInMinutes, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Name, password and the strength label worked out by the caller go in one request. None of
     * them is validated here, and success does not look at the reply.
     */
    @Override
    public void setGuestNetworkNameAndPassword(final String networkName, final String password, final String
            passwordStrength, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.setGuestNetworkNameAndPassword(gatewayId, networkName, password, passwordStrength, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Main network only: getSSID(true) narrows the filter to main24ghz and main5ghz before the
     * read chain starts.
     */
    @Override
    public void getMainSSID(Rover.Callback<List<SSID>> cb) {
        getSSID(true, cb);
    }

    /**
     * Guest network only: getSSID(false) narrows the filter to guest24ghz and guest5ghz.
     */
    @Override
    public void getGuestSSID(Rover.Callback<List<SSID>> cb) {
        getSSID(false, cb);
    }

    /**
     * Both setters take the same setSSID path. Which network an entry belongs to comes from each
     * SSID's own isOnMainNetwork flag, not from which setter was called.
     */
    @Override
    public void setMainSSID(List<SSID> ssids, Rover.Callback<Void> cb) {
        setSSID(ssids, cb);
    }

    @Override
    public void setGuestSSID(List<SSID> ssids, Rover.Callback<Void> cb) {
        setSSID(ssids, cb);
    }

    /**
     * Asks for all four interface names, so the result can mix main and guest entries on both
     * bands. It still fails with "No SSID found" when none of the four is present.
     */
    @Override
    public void getAllSSID(final Rover.Callback<List<SSID>> cb) {
        Set<String> filterSet = new HashSet<>(4);
        filterSet.add("main24ghz");
        filterSet.add("main5ghz");
        filterSet.add("guest24ghz");
        filterSet.add("guest5ghz");
        getSSID(filterSet, cb);
    }


    /**
     * Maps the boolean to a two-name filter, where true picks the main pair and false the guest
     * pair, then hands over to the set-based overload.
     */
    private void getSSID(boolean mainGuest, final Rover.Callback<List<SSID>> cb) {
        final Set<String> filterSet = new HashSet<>(2);
        if (mainGuest) {
            filterSet.add("main24ghz");
            filterSet.add("main5ghz");
        } else {
            filterSet.add("guest24ghz");
            filterSet.add("guest5ghz");
        }
        getSSID(filterSet, cb);
    }

    /**
     * First step of the SSID read chain. It fetches every wireless interface and keeps those named
     * in target. updateAvailableChannels then adds channel lists, and updateCurrentChannel adds
     * the current channel of each band before cb receives the list. A failure at any step ends the
     * chain with that step's error, and later steps are not started.
     */
    private void getSSID(final Set<String> target, final Rover.Callback<List<SSID>> cb) {
        new SettingWorker<WirelessInterfaceOptions, List<SSID>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<WirelessInterfaceOptions>
                    callback) {
                RoverLog.d(TAG, "Try to get SSIDs. With filters: " + String.valueOf(target));
                roverApiClient.getWirelessInterfaces(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(WirelessInterfaceOptions wirelessInterfaceOptions) {
                // A null reply or a null interface list counts as a server issue. A present but
                // empty list falls through to filtering and is reported as an unknown error
                // because nothing can match.
                if (wirelessInterfaceOptions != null && wirelessInterfaceOptions.getWirelessInterfaceOptionList() != null) {
                    final List<SSID> filteredSSID = filterSSID(target, wirelessInterfaceOptions.getWirelessInterfaceOptionList());
                    // Example: with target {guest24ghz, guest5ghz} and a router reporting only
                    // main24ghz and main5ghz, nothing passes the filter, so the caller gets "No
                    // SSID found" and no channel request is made.
                    if (filteredSSID.isEmpty()) {
                        RoverLog.e(TAG, "No qualified SSID obtained.");
                        sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "No SSID found");
                        return;
                    }

                    RoverLog.i(TAG, "SSIDs obtained.");
                    // This worker never calls sendSuccessCallback. cb is handed on, and the last
                    // worker in the chain delivers the enriched list.
                    updateAvailableChannels(filteredSSID, cb);

                } else {
                    RoverLog.e(TAG, "Got empty response from Rover Cloud when try to retrieve SSIDs");
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                }
            }
        };
    }

    /**
     * Keeps interfaces whose name is in target, in the order the server listed them, converting
     * each with SSID.fromWirelessInterfaceOption. A conversion that returns null is dropped
     * without a log, so the result can be shorter than the number of matching names. Never returns
     * null; an empty list means no usable match.
     */
    @NonNull
    private List<SSID> filterSSID(Set<String> target, List<WirelessInterfaceOption> wirelessInterfaceOptionList) {
        List<SSID> filteredSSID = new ArrayList<>();

        for (WirelessInterfaceOption wio : wirelessInterfaceOptionList) {
            if (target.contains(wio.getName())) {
                SSID s = SSID.fromWirelessInterfaceOption(wio);
                if (s != null) {
                    filteredSSID.add(s);
                }
            }
        }
        return filteredSSID;
    }

    /**
     * The Boolean is passed to the client as it is, so a null value is not caught here. The call
     * has no reply body, so success only logs the device id and completes with null.
     */
    @Override
    public void installedAlready(final String deviceId, final Boolean already, Rover.Callback<Void> cb) {
        new SettingWorker<Void, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<Void> callback) {
                roverApiClient.updateSecurityInstalled(gatewayId, deviceId, already, callback);
            }

            @Override
            void handleSuccess(Void response) {
                RoverLog.d(TAG, "Security installed on device " + deviceId);
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Second step of the read chain. It fetches the channel lists for the gateway and lets every
     * SSID pick its available channels from them. The SSID objects are changed in place, and the
     * same list is passed on to updateCurrentChannel.
     */
    private void updateAvailableChannels(final List<SSID> ssids, final Rover.Callback<List<SSID>> cb) {
        new SettingWorker<WirelessDeviceChannels, List<SSID>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<WirelessDeviceChannels>
                    callback) {
                RoverLog.d(TAG, "Try to get available Wifi channels");
                roverApiClient.getWirelessChannels(gatewayId, false, callback);
            }

            @Override
            void handleSuccess(WirelessDeviceChannels wirelessDeviceChannels) {
                // Only a null reply fails. What the reply contains is left to each SSID's update
                // method, and an SSID that finds nothing for its band still continues down the
                // chain.
                if (wirelessDeviceChannels != null) {
                    for (SSID s : ssids) {
                        s.updateAvailableChannelsFromWirelessChannels(wirelessDeviceChannels);
                    }
                    updateCurrentChannel(ssids, cb);
                } else {
                    RoverLog.e(TAG, "Got empty response from Rover Cloud when try to get available Wifi channels");
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                }
            }
        };
    }

    /**
     * Last step of the read chain, made of two requests in sequence: wifi0's device options for
     * 2.4 GHz, then wifi1's for 5 GHz. Each reply must carry a non-empty channel. Otherwise the
     * whole read fails with a server-issue code, even though the SSIDs themselves were fetched.
     */
    private void updateCurrentChannel(final List<SSID> ssids, final Rover.Callback<List<SSID>> cb) {
        new SettingWorker<WirelessDeviceOptions, List<SSID>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<WirelessDeviceOptions>
                    callback) {
                RoverLog.d(TAG, "Try to get Wifi channel for 2.4G");
                roverApiClient.getDeviceOptions(false, gatewayId, WIFI_DEVICE_NAME_2DOT4_GHZ, callback);
            }

            @Override
            void handleSuccess(WirelessDeviceOptions wirelessDeviceOptions) {
                if (wirelessDeviceOptions != null && !TextUtils.isEmpty(wirelessDeviceOptions.getChannel())) {
                    for (SSID ssid : ssids) {
                        // Only SSIDs tagged with the 2.4 GHz frequency take this reply, so main
                        // and guest on that band both get the same current channel.
                        if (SSID.WIFI_FREQUENCY_2DOT4_GHZ == ssid.getWifiFrequency()) {
                            ssid.updateChannelFromWirelessDeviceOptions(wirelessDeviceOptions);
                        }
                    }
                    // The 5 GHz request is nested inside the 2.4 GHz success, so it starts only
                    // after that one succeeded. It reuses cb, so its failure also reaches the
                    // original caller.
                    new SettingWorker<WirelessDeviceOptions, List<SSID>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
                        @Override
                        void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<WirelessDeviceOptions>
                                callback) {
                            RoverLog.d(TAG, "Try to get Wifi channel for 5G");
                            roverApiClient.getDeviceOptions(false, gatewayId, WIFI_DEVICE_NAME_5_GHZ, callback);
                        }

                        @Override
                        void handleSuccess(WirelessDeviceOptions wifi5GOptions) {
                            // Example: with SSIDs main24ghz and main5ghz, wifi0 reporting a
                            // channel and wifi1 reporting an empty one, the chain ends here with
                            // "Empty server response". The list, already updated for 2.4 GHz, is
                            // not delivered.
                            if (wifi5GOptions != null && !TextUtils.isEmpty(wifi5GOptions.getChannel())) {
                                for (SSID ssid : ssids) {
                                    if (SSID.WIFI_FREQUENCY_5_GHZ == ssid.getWifiFrequency()) {
                                        ssid.updateChannelFromWirelessDeviceOptions(wifi5GOptions);
                                    }
                                }
                                // The list delivered is the one built by filterSSID, now holding
                                // available channels and the current channel for both bands.
                                sendSuccessCallback(ssids);
                            } else {
                                RoverLog.e(TAG, "Got empty response from Rover Cloud when try to get current channel for 5G network");
                                sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                            }
                        }
                    };
                } else {
                    RoverLog.e(TAG, "Got empty response from Rover Cloud when try to get current channel for 2.4G network");
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                }
            }
        };
    }

    /**
     * Adapter used to chain one step into another. It is itself a Rover.Callback of the internal
     * type, so it can act as a worker's external callback, while failures are relayed to the real
     * caller's callback of a different type. Subclasses supply onSuccess and decide what to do
     * with the data.
     */
    private abstract class InternalRoverCallback<T_INTERNAL_DATA, T_EXTERNAL_DATA> implements Rover.Callback<T_INTERNAL_DATA> {
        private final Rover.Callback<T_EXTERNAL_DATA> mExtCb;

        InternalRoverCallback(Rover.Callback<T_EXTERNAL_DATA> externalCallback) {
            mExtCb = externalCallback;
        }

        /**
         * A null external callback is only logged, so a failure with no caller listening is
         * swallowed rather than thrown.
         */
        protected void sendFailureCallback(int errorCode, String message) {
            if (mExtCb != null) {
                RoverLog.d(TAG, "Send  Rover Cloud failure callback: " + errorCode);
                mExtCb.onFailure(errorCode, message);
            } else {
                RoverLog.e(TAG, "Has a null Rover.Callback, won't invoke the callback");
            }
        }
    }

    /**
     * Write path for SSIDs. The worker below first reads the four current interfaces. When it
     * succeeds, the callback declared above runs: it matches each requested SSID to the fetched
     * one of the same band and network, merges them, and keeps at most one device-options object
     * per band. Then it calls updateSSID.
     */
    private void setSSID(final List<SSID> ssidToSet, Rover.Callback<Void> cb) {
        InternalRoverCallback<List<SSID>, Void> internalRoverCallback = new InternalRoverCallback<List<SSID>, Void>(cb) {
            @Override
            public void onSuccess(List<SSID> data) {
                // Keyed by the SSID frequency constant. Only the first SSID on a band with
                // non-null device options contributes, so if main and guest on 2.4 GHz both carry
                // device settings, the one earlier in ssidToSet wins.
                SparseArray<WirelessDeviceOptions> wifiOptionsToSet = new SparseArray<>();
                Set<SSID> ssidsToApply = new HashSet<>();
                for (SSID ssid : ssidToSet) {
                    // pair ssid with it's wifi options
                    if (SSID.WIFI_FREQUENCY_2DOT4_GHZ == ssid.getWifiFrequency()) {
                        if (wifiOptionsToSet.get(SSID.WIFI_FREQUENCY_2DOT4_GHZ) == null) {
                            WirelessDeviceOptions wdo = ssid.extractWirelessDeviceOptions();
                            if (wdo != null) {
                                wifiOptionsToSet.put(SSID.WIFI_FREQUENCY_2DOT4_GHZ, wdo);
                            }
                        }
                    } else if (SSID.WIFI_FREQUENCY_5_GHZ == ssid.getWifiFrequency()) {
                        if (wifiOptionsToSet.get(SSID.WIFI_FREQUENCY_5_GHZ) == null) {
                            WirelessDeviceOptions wdo = ssid.extractWirelessDeviceOptions();
                            if (wdo != null) {
                                wifiOptionsToSet.put(SSID.WIFI_FREQUENCY_5_GHZ, wdo);
                            }
                        }
                    }

                    // find corresponding setting fetched from server
                    for (SSID existingSSID : data) {
                        // A requested SSID matches when both frequency and main/guest flag agree.
                        // merge is called on the requested object with the fetched one, and only
                        // the first match counts. An SSID with no match is not put into
                        // ssidsToApply, although its device options may already be in
                        // wifiOptionsToSet.
                        if (ssid.getWifiFrequency() == existingSSID.getWifiFrequency() && ssid.isOnMainNetwork() == existingSSID
                                .isOnMainNetwork()) {
                            // should update this
                            ssid.merge(existingSSID);
                            ssidsToApply.add(ssid);
                            break;
                        }
                    }
                }
                // The fetched entries are added too, so interfaces the caller did not mention are
                // sent back unchanged. Whether a fetched entry and its merged counterpart collapse
                // into one depends on SSID's equals and hashCode. If nothing was fetched and
                // nothing matched, the set is empty and updateSSID reports an empty request.
                ssidsToApply.addAll(data); // add remaining value
                updateSSID(ssidsToApply, wifiOptionsToSet, cb);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failure while reading reaches the caller's callback, and no write is
                // attempted.
                sendFailureCallback(errorCode, errorMessage);
            }
        };

        // This worker's success goes to internalRoverCallback.onSuccess, not to the caller. The
        // caller's callback is reached only through sendFailureCallback or the later write steps.
        new SettingWorker<WirelessInterfaceOptions, List<SSID>>(mContext, mRoverCloudWrapper.getApiClient(), internalRoverCallback) {
            private Set<String> mTargetSSIDs;

            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<WirelessInterfaceOptions>
                    callback) {
                // handleSuccess reads this field, so it is filled here in exec, which issues the
                // request whose reply handleSuccess then receives. All four names are listed so
                // that entries on both networks and both bands take part in matching.
                mTargetSSIDs = new HashSet<>(Arrays.asList("main24ghz", "main5ghz",
                        "guest24ghz", "guest5ghz"));
                RoverLog.d(TAG, "Try to get existing settings first: " + mTargetSSIDs);
                roverApiClient.getWirelessInterfaces(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(WirelessInterfaceOptions wirelessInterfaceOptions) {
                if (wirelessInterfaceOptions != null && wirelessInterfaceOptions.getWirelessInterfaceOptionList() != null) {
                    final List<SSID> filteredSSID = filterSSID(mTargetSSIDs, wirelessInterfaceOptions.getWirelessInterfaceOptionList());
                    // Unlike the read path, an empty filtered list is not an error here. It is
                    // passed on as data, and the callback's matching simply finds nothing.
                    if (filteredSSID.isEmpty()) {
                        RoverLog.d(TAG, "Empty existing SSID setting. Try to create...");
                    } else {
                        RoverLog.d(TAG, "Existing SSID settings obtained. Try to update...");
                    }
                    sendSuccessCallback(filteredSSID);
                } else {
                    RoverLog.e(TAG, "Got empty response from Rover Cloud when try to retrieve current SSID settings");
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                }
            }
        };
    }

    /**
     * Writes every SSID in one createOrUpdateWirelessInterfaces request. If any band's device
     * options were collected, it then writes them device by device, wifi0 first and then wifi1.
     * Each later request starts only after the previous one succeeded, and cb gets the outcome of
     * whichever step ends the chain.
     */
    private void updateSSID(final Set<SSID> ssids, final SparseArray<WirelessDeviceOptions> channels, final Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                List<WirelessInterfaceOption> wifiInterfaceSetting = new ArrayList<>();
                // Each SSID has to convert to an interface option. One that converts to null is
                // logged, and the whole update fails with -10000 without sending a request.
                for (SSID ssid : ssids) {
                    WirelessInterfaceOption wio = ssid.extractWirelessInterfaceOption();
                    if (wio == null) {
                        RoverLog.e(TAG, "Try to set unsupported Wifi frequency:" + ssid.getWifiFrequency());
                        sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Unsupported Wifi frequency");
                        return;
                    }
                    wifiInterfaceSetting.add(wio);
                }
                // If there are no entries, nothing is sent to the server and -10000 is
                // reported.
                if (wifiInterfaceSetting.isEmpty()) {
                    RoverLog.e(TAG, "Got empty SSID to update");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                    return;
                }
                RoverLog.d(TAG, "Try to updated SSID settings");
                WirelessInterfaceOptions wirelessInterfaceOptions = new WirelessInterfaceOptions();
                wirelessInterfaceOptions.setWirelessInterfaceOptionList(wifiInterfaceSetting);
                roverApiClient.createOrUpdateWirelessInterfaces(gatewayId, wirelessInterfaceOptions, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                RoverLog.i(TAG, "New SSID settings applied");
                // Example: if channels holds only the 5 GHz entry, the 2.4 GHz worker skips its
                // request and goes straight to update5G, which sends wifi1's options. With an
                // empty SparseArray, no device request is made and cb succeeds right after the
                // interface write.
                if (channels.size() > 0) {
                    RoverLog.i(TAG, "Try to update channel settings");
                    // we have accumulated channel setting when creating SSID setting object. We should update them
                    new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
                        @Override
                        void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                                callback) {
                            // The key is the frequency constant used when setSSID filled the
                            // array.
                            WirelessDeviceOptions wirelessDeviceOptions = channels.get(SSID.WIFI_FREQUENCY_2DOT4_GHZ);
                            if (wirelessDeviceOptions == null) {
                                RoverLog.d(TAG, "2.4G network doesn't need to be updated.");
                                // Called from exec without using callback, so this worker's
                                // handleSuccess never runs in this case, and the 5 GHz worker
                                // alone completes cb.
                                update5G();
                            } else {
                                roverApiClient.updateDeviceOptions(gatewayId, WIFI_DEVICE_NAME_2DOT4_GHZ, wirelessDeviceOptions,
                                        callback);
                            }
                        }

                        @Override
                        void handleSuccess(SuccessRequestIdResponse response) {
                            // Unlike the interface write, each device-option write needs a
                            // non-empty request id in its reply before the chain moves on.
                            if (response != null && !TextUtils.isEmpty(response.getRequestId())) {
                                RoverLog.d(TAG, "2.4G network updated.");
                                update5G();
                            } else {
                                RoverLog.e(TAG, "Got empty response from Rover Cloud when try to update 2.4G network channel");
                                sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                            }
                        }

                        // Final step of the write chain. With no 5 GHz options it completes cb
                        // straight from exec without a request; otherwise it writes wifi1's
                        // options and requires a request id in the reply.
                        private void update5G() {
                            new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
                                @Override
                                void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                                          RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                                    WirelessDeviceOptions wirelessDeviceOptions = channels.get(SSID.WIFI_FREQUENCY_5_GHZ);
                                    if (wirelessDeviceOptions == null) {
                                        RoverLog.d(TAG, "5G network doesn't need to be updated.");
                                        sendSuccessCallback(null);
                                        return;
                                    }
                                    roverApiClient.updateDeviceOptions(gatewayId, WIFI_DEVICE_NAME_5_GHZ, wirelessDeviceOptions, callback);
                                }

                                @Override
                                void handleSuccess(SuccessRequestIdResponse response) {
                                    if (response != null && !TextUtils.isEmpty(response.getRequestId())) {
                                        RoverLog.d(TAG, "5G network updated.");
                                        sendSuccessCallback(null);
                                    } else {
                                        RoverLog.e(TAG, "Got empty response from Rover Cloud when try to update 5G network channel");
                                        sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Empty server response");
                                    }
                                }
                            };
                        }
                    };
                } else {
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Never fails because of an empty reply. Only the transport, auth, server and missing-router
     * failures mapped by SettingWorker reach onFailure.
     */
    @Override
    public void getUPnPEnabled(Rover.Callback<Boolean> cb) {
        new SettingWorker<UpnpdOptions, Boolean>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<UpnpdOptions> callback) {
                roverApiClient.getUPnPEnabledStatus(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(UpnpdOptions upnpdOptions) {
                if (upnpdOptions != null && upnpdOptions.getEnable() != null) {
                    sendSuccessCallback(upnpdOptions.getEnable());
                } else {
                    // default UPNP disabled
                    sendSuccessCallback(false);
                }
            }
        };
    }

    /**
     * Wraps the flag in a fresh UpnpdOptions with only enable set; any other fields stay at their
     * defaults in the update sent.
     */
    @Override
    public void setUPnPEnabled(final boolean enable, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                UpnpdOptions setting = new UpnpdOptions();
                setting.setEnable(enable);
                roverApiClient.updateUPnPEnabledStatus(gatewayId, setting, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * The device state sent is the enum constant's name in lower case. The Setting.UPnPPermission
     * constant names must therefore match the server's state strings apart from case, and renaming
     * a constant changes what is sent.
     */
    @Override
    public void setUPnPPermission(final String deviceId, final Setting.UPnPPermission permission, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                UpnpPfDeviceStateOptions upnPfDeviceStateOptions = new UpnpPfDeviceStateOptions();
                upnPfDeviceStateOptions.setDeviceState(permission.name().toLowerCase());
                roverApiClient.updateUPnPDevicePermission(gatewayId, deviceId, upnPfDeviceStateOptions, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Returns the enabled flag of the default port-permission options. A null reply or a missing
     * flag is reported as false, never as a failure.
     */
    @Override
    public void getUPnPAutomaticallyAllow(Rover.Callback<Boolean> cb) {
        new SettingWorker<DefaultPortPermissionsOptions, Boolean>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<DefaultPortPermissionsOptions>
                    callback) {
                roverApiClient.getDefaultPortPermissionOptions(gatewayId, callback);
            }

            @Override
            void handleSuccess(DefaultPortPermissionsOptions defaultPortPermissionsOptions) {
                if (defaultPortPermissionsOptions != null && defaultPortPermissionsOptions.getEnabled() != null) {
                    sendSuccessCallback(defaultPortPermissionsOptions.getEnabled());
                } else {
                    // default disabled
                    sendSuccessCallback(false);
                }
            }
        };
    }

    /**
     * Writes the same enabled flag that getUPnPAutomaticallyAllow reads, wrapped in a fresh
     * DefaultPortPermissionsOptions.
     */
    @Override
    public void setUPnPAllowed(final boolean enable, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                DefaultPortPermissionsOptions defaultPortPermissionsOptions = new DefaultPortPermissionsOptions();
                defaultPortPermissionsOptions.setEnabled(enable);
                roverApiClient.updateUPnPAllowedStatus(gatewayId, defaultPortPermissionsOptions, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Two requests in sequence: the gateway's DNS settings, then the list of supported DNS servers
     * fetched by updateSupportedDNSProvider. That list is filled into the DNS object before it
     * reaches cb.
     */
    @Override
    public void getDNS(final Rover.Callback<DNS> cb) {
        new SettingWorker<DhcpDns, DNS>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<DhcpDns> callback) {
                roverApiClient.getDNSInfo(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(DhcpDns dhcpDns) {
                // A null reply is reported as an unknown error here, whereas the SSID read reports
                // the same case as a server issue.
                if (dhcpDns == null) {
                    RoverLog.e(TAG, "Got empty DNS.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                    return;
                }

                final DNS dns = DNS.fromDhcpDns(dhcpDns);
                updateSupportedDNSProvider(dns, cb);
            }
        };
    }

    /**
     * The model is turned into its DHCP DNS form inside exec, when the request is built. Success
     * needs a non-null reply, but its request id is not checked.
     */
    @Override
    public void setDNS(final DNS dns, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.updateDNSInfo(gatewayId, dns.extractDhcpDns(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got empty DNS set response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty response");
                } else {
                    RoverLog.d(TAG, "DNS setting applied");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Returns the cloud SecurityLevel object unchanged; only a null reply fails.
     */
    @Override
    public void getSecurityLevel(Rover.Callback<SecurityLevel> cb) {
        new SettingWorker<SecurityLevel, SecurityLevel>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SecurityLevel> callback) {
                roverApiClient.getSecurityLevel(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(SecurityLevel securityLevel) {
                if (securityLevel == null) {
                    RoverLog.e(TAG, "Got empty SecurityLevel.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                    return;
                }
                sendSuccessCallback(securityLevel);
            }
        };
    }

    /**
     * Passes the caller's SecurityLevel to the client as it is. Success needs a non-null reply,
     * and a null one is reported as an unknown error.
     */
    @Override
    public void setSecurityLevel(final SecurityLevel securityLevel, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.setSecurityLevel(gatewayId, securityLevel, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got empty SecurityLevel set response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty response");
                } else {
                    RoverLog.d(TAG, "SecurityLevel setting applied");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Second step of getDNS. The server-list request takes no gateway id. The reply goes to the
     * DNS object without a null check, and the same dns instance is then delivered to cb.
     */
    private void updateSupportedDNSProvider(final DNS dns, final Rover.Callback<DNS> cb) {
        new SettingWorker<DnsServers, DNS>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<DnsServers> callback) {
                RoverLog.d(TAG, "Try to get supported DNS providers");
                roverApiClient.getDNSServers(false, callback);
            }

            @Override
            void handleSuccess(DnsServers dnsServers) {
                RoverLog.d(TAG, "Supported DNS providers got!");
                dns.updateSupportedDNSProvider(dnsServers);
                sendSuccessCallback(dns);
            }
        };
    }

    /**
     * Keyed by user id, not gateway id. Only the notification part of the user settings is
     * returned, converted by UserNotification.from.
     */
    @Override
    public void getUserNotificationSetting(Rover.Callback<UserNotification> cb) {
        new SettingWorker<UserSettings, UserNotification>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<UserSettings> callback) {
                roverApiClient.getUserSettings(false, userId, callback);
            }

            @Override
            void handleSuccess(UserSettings userSettings) {
                if (userSettings == null) {
                    RoverLog.e(TAG, "Got empty user settings.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty response");
                } else {
                    RoverLog.d(TAG, "Got user settings in return");
                    sendSuccessCallback(UserNotification.from(userSettings.getNotification()));
                }
            }
        };
    }

    /**
     * Sends a UserSettings holding only the notification part. cb then receives the notification
     * settings taken from the server's reply, not the object that was sent.
     */
    @Override
    public void setUserNotificationSetting(final UserNotification userNotificationSetting, Rover.Callback<UserNotification> cb) {
        new SettingWorker<UserSettings, UserNotification>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<UserSettings> callback) {
                UserSettings userSettings = new UserSettings();
                userSettings.setNotification(userNotificationSetting.toCloudNotification());
                roverApiClient.updateUserSettings(userId, userSettings, callback);
            }

            @Override
            void handleSuccess(UserSettings userSettings) {
                if (userSettings == null) {
                    RoverLog.e(TAG, "Got empty user settings in response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty response");
                } else {
                    RoverLog.d(TAG, "Got user settings in return");
                    sendSuccessCallback(UserNotification.from(userSettings.getNotification()));
                }
            }
        };
    }

    /**
     * Reads gateway info and converts it to About. getSpeedTestResults reads the same gateway info
     * but uses a different part of it.
     */
    @Override
    public void getAbout(Rover.Callback<About> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.Gateway, About>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Gateway> callback) {
                roverApiClient.getGateWayInfo(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Gateway gateway) {
                if (gateway == null) {
                    RoverLog.e(TAG, "Got empty Gateway.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    sendSuccessCallback(About.fromGateway(gateway));
                }
            }
        };
    }

    /**
     * Details of one satellite, addressed by its endpoint id under the current gateway. They are
     * converted with About.fromSatelliteSettings, so callers get the same model type as for the
     * gateway.
     */
    @Override
    public void getSatelliteDetails(String satelliteEndpointId, Rover.Callback<About> cb) {
        new SettingWorker<SatelliteDetails, About>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SatelliteDetails> callback) {
                roverApiClient.getSatelliteDetails(gatewayId, satelliteEndpointId, true, callback);
            }

            @Override
            void handleSuccess(SatelliteDetails satelliteDetails) {
                if (satelliteDetails == null) {
                    RoverLog.e(TAG, "Got empty Satellite details.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty response");
                } else {
                    sendSuccessCallback(About.fromSatelliteSettings(satelliteDetails));
                }
            }
        };
    }

    /**
     * The reply is not null-checked: whatever arrives is converted by Led.from and delivered as
     * success.
     */
    @Override
    public void getLed(Rover.Callback<Led> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.Led, Led>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Led> callback) {
                roverApiClient.getLED(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Led response) {
                sendSuccessCallback(Led.from(response));
            }
        };
    }

    /**
     * Brightness is the only value copied into the cloud Led. Example: a Led with no brightness
     * ends in handleUnknownFailure with that message, so setLED is never called and no request is
     * sent.
     */
    @Override
    public void setLed(final Led led, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                com.lanretro.rover.cloud.model.Led cloudLed = new com.lanretro.rover.cloud.model.Led();
                if (led.getBrightness() != null) {
                    cloudLed.setBrightness(led.getBrightness().toBrightnessInt());
                } else {
                    handleUnknownFailure("Error: Try to set brightness but value not set");
                    return;
                }
                roverApiClient.setLED(gatewayId, cloudLed, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Same conversion as getLed, but read from one satellite endpoint instead of the gateway.
     */
    @Override
    public void getSatelliteLed(String satelliteEndpointId, Rover.Callback<Led> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.Led, Led>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Led> callback) {
                roverApiClient.getSatelliteLED(gatewayId, satelliteEndpointId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Led response) {
                sendSuccessCallback(Led.from(response));
            }
        };
    }

    /**
     * Same brightness rule as setLed; the value goes into SatelliteOptions instead of a cloud Led,
     * and without it no request is sent.
     */
    @Override
    public void setSatelliteLed(String satelliteEndpointId, final Led led, final Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {

                SatelliteOptions satelliteOptions = new SatelliteOptions();
                if (led.getBrightness() != null) {
                    satelliteOptions.setBrightness(led.getBrightness().toBrightnessInt());
                } else {
                    handleUnknownFailure("Error: Try to set brightness but value not set");
                    return;
                }

                roverApiClient.setSatelliteLED(gatewayId, satelliteEndpointId, satelliteOptions, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Returns the stored results carried in gateway info and does not start a test. Only a null
     * gateway fails; the results part goes to SpeedTestResult.from as it is.
     */
    @Override
    public void getSpeedTestResults(Rover.Callback<SpeedTestResult> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.Gateway, SpeedTestResult>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Gateway> callback) {
                roverApiClient.getGateWayInfo(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Gateway gateway) {
                if (gateway == null) {
                    RoverLog.e(TAG, "Got empty Gateway.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    sendSuccessCallback(SpeedTestResult.from(gateway.getSpeedTestResults()));
                }
            }
        };
    }

    /**
     * Only issues the command, and success reflects the API reply alone. Results are not carried
     * by this callback: they are read with getSpeedTestResults or pushed to the listener through
     * notifySpeedTestUpdated.
     */
    @Override
    public void startNewSpeedTest(Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.sendCommand(gatewayId, RouterCommand.INTERNET_SPEED_TEST.getGatewayCommand(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Sent as a generic gateway command, like the speed test and the firmware update. Success
     * reflects only the API reply to the command.
     */
    @Override
    public void reboot(Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.sendCommand(gatewayId, RouterCommand.REBOOT.getGatewayCommand(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Another generic gateway command; the reply body is ignored and success completes with null.
     */
    @Override
    public void updateFirmwareToLatest(Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse>
                    callback) {
                roverApiClient.sendCommand(gatewayId, RouterCommand.APPLY_LATEST_FIRMWARE.getGatewayCommand(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * The reply is not null-checked: the conversion receives it as it is and its result is
     * delivered as success.
     */
    @Override
    public void getFirmwareVersionDetails(Rover.Callback<FirmwareVersionDetails> cb) {
        new SettingWorker<GetFirmwareVersionDetails, FirmwareVersionDetails>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<GetFirmwareVersionDetails> callback) {
                roverApiClient.getFirmwareVersionDetails(gatewayId, callback);
            }

            @Override
            void handleSuccess(GetFirmwareVersionDetails getFirmwareVersionDetails) {
                sendSuccessCallback(FirmwareVersionDetails.fromGetFirmwareVersionDetails(getFirmwareVersionDetails));
            }
        };
    }

    /**
     * Returns the cloud DhcpStaticLeases model unchanged; a null reply fails as an unknown error.
     */
    @Override
    public void getDhcpLease(Rover.Callback<DhcpStaticLeases> cb) {
        new SettingWorker<DhcpStaticLeases, DhcpStaticLeases>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<DhcpStaticLeases> callback) {
                roverApiClient.getDhcpLease(gatewayId, callback);
            }

            @Override
            void handleSuccess(DhcpStaticLeases leases) {
                if (leases == null) {
                    RoverLog.e(TAG, "Got empty DhcpStaticLeases entry.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    sendSuccessCallback(leases);
                }
            }
        };
    }

    /**
     * The callback is a raw Rover.Callback, so the worker's Void success value is delivered
     * unchecked. A null reply fails with an unknown error and a null message.
     */
    @Override
    public void putDhcpLease(final String deviceId, final String ip, Rover.Callback cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.putDhcpLease(gatewayId, deviceId, ip, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got null requestId response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, null);
                } else {
                    RoverLog.d(TAG, "Put DHCP lease succeeded.");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Delivers the router's timezone id by calling cb.onSuccess directly. The id is passed as
     * read, so it may be null or empty if the router has none set.
     */
    @Override
    public void getTimeZone(final Rover.Callback<String> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.System, String>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.System> callback) {
                roverApiClient.getSystemSettings(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.System systemSetting) {
                if (systemSetting == null) {
                    RoverLog.e(TAG, "Got empty System.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    cb.onSuccess(systemSetting.getTimezoneId());
                }
            }
        };
    }

    /**
     * Mirrors putDhcpLease: same arguments, same null-reply rule and same null failure message.
     */
    @Override
    public void deleteDhcpLease(final String deviceId, final String ip, Rover.Callback cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.deleteDhcpLease(gatewayId, deviceId, ip, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got null requestId response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, null);
                } else {
                    RoverLog.d(TAG, "Delete DHCP lease succeeded.");
                    sendSuccessCallback(null);
                }
            }
        };

    }

    /**
     * The whole redirect-options reply is converted into a list by PortForward.fromCloud; only a
     * null reply fails.
     */
    @Override
    public void getPortForwardingRules(Rover.Callback<List<PortForward>> cb) {
        new SettingWorker<PortForwardingRedirectOptions, List<PortForward>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<PortForwardingRedirectOptions> callback) {
                roverApiClient.getPortForwardings(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(PortForwardingRedirectOptions response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got empty port forwarding entry.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    sendSuccessCallback(PortForward.fromCloud(response));
                }
            }
        };
    }

    /**
     * Creates a new entry from the model's cloud form. The reply must be non-null; its request id
     * is not checked.
     */
    @Override
    public void postPortForwardingRule(final PortForward pfToPost, Rover.Callback cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.createPortForwardingEntry(gatewayId, pfToPost.toCloud(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got null requestId response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, null);
                } else {
                    RoverLog.d(TAG, "Put port forwarding entry succeeded.");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Updates the entry named by applicationName, which is passed apart from the rule body. The
     * body is the model's cloud form, built when the request is issued.
     */
    @Override
    public void putPortForwardingRule(final String applicationName, final PortForward pfToPut, Rover.Callback cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                PortForwardingRedirectOption options = pfToPut.toCloud();
                roverApiClient.updatePortForwardingForApplication(gatewayId, applicationName, options, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got null requestId response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, null);
                } else {
                    RoverLog.d(TAG, "Put port forwarding entry succeeded.");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Takes the cloud delete model directly. The request goes through the wrapper's current client
     * rather than through the roverApiClient given to exec.
     */
    @Override
    public void deletePortForwardingEntry(final PortForwardingRedirectOptionDelete pfToDel, Rover.Callback cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                mRoverCloudWrapper.getApiClient().deletePortForwardingEntry(gatewayId, pfToDel, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                if (response == null) {
                    RoverLog.e(TAG, "Got null requestId response.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, null);
                } else {
                    RoverLog.d(TAG, "Delete port forwarding entry succeeded.");
                    sendSuccessCallback(null);
                }
            }
        };
    }

    /**
     * Copies the phone's default time zone onto the router only when the two differ. It reads the
     * system settings, compares the ids, and on a mismatch writes the settings object back through
     * updateSystemSetting with the new id. Failures that arrive as exceptions also record an
     * onboarding metric.
     */
    @Override
    public void updateTimeZone(final Rover.Callback<Void> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.System, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.System> callback) {
                RoverLog.d(TAG, "Update timezone. Try to read current timezone setting on router...");
                roverApiClient.getSystemSettings(true, gatewayId, callback);
            }

            // The base handling runs first, and the metric event is recorded on top of it.
            @Override
            protected void handleException(String errorMessage, AmazonClientException exception) {
                super.handleException(errorMessage, exception);
                Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding, Pinpoint.MetricDimension.Api_UpdateTimeZoneFailure);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.System systemSetting) {
                // Example: with the phone on Europe/Paris and the router reporting an empty id,
                // the empty string becomes null and TextUtils.equals returns false, so the router
                // is set to Europe/Paris. With both on Europe/Paris, nothing is written and cb
                // succeeds at once.
                String phoneTimezoneId = TimeZone.getDefault().getID();
                if (systemSetting == null) {
                    // A null reply is replaced by an empty System, so the write below still has an
                    // object to carry the id; the other system fields then go out at their
                    // defaults.
                    systemSetting = new com.lanretro.rover.cloud.model.System();
                }
                String currentTimezoneId = TextUtils.isEmpty(systemSetting.getTimezoneId()) ? null : systemSetting.getTimezoneId();
                if (TextUtils.equals(phoneTimezoneId, currentTimezoneId)) {
                    RoverLog.d(TAG, "Update not needed. Router timezone same with controlling mobile phone timezone: " +
                            phoneTimezoneId);
                    sendSuccessCallback(null);
                } else {
                    RoverLog.d(TAG, "Updating timezone from " + currentTimezoneId + " to " + phoneTimezoneId);
                    systemSetting.setTimezoneId(phoneTimezoneId);
                    // The object read from the router is sent back with only the id changed, so
                    // the other system fields are written as they were read.
                    updateSystemSetting(systemSetting, cb);
                }
            }
        };
    }

    /**
     * Same read-then-write as updateTimeZone, but with the caller's id and no comparison, so a
     * write is made even when the router already has that id. The id is not validated here.
     */
    @Override
    public void setTimeZone(final String timeZoneId, final Rover.Callback<Void> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.System, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.System> callback) {
                roverApiClient.getSystemSettings(true, gatewayId, callback);
            }

            // Records the same onboarding failure metric as updateTimeZone, after the base
            // handling.
            @Override
            protected void handleException(String errorMessage, AmazonClientException exception) {
                super.handleException(errorMessage, exception);
                Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding, Pinpoint.MetricDimension.Api_UpdateTimeZoneFailure);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.System systemSetting) {
                if (systemSetting == null) {
                    systemSetting = new com.lanretro.rover.cloud.model.System();
                }
                systemSetting.setTimezoneId(timeZoneId);
                updateSystemSetting(systemSetting, cb);

            }
        };
    }

    /**
     * cb.onSuccess is called directly with the server's response, including a null one.
     */
    @Override
    public void reportIncident(final String description, final Rover.Callback<CreateIncidentResponse> cb) {
        new SettingWorker<CreateIncidentResponse, CreateIncidentResponse>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<CreateIncidentResponse> callback) {
                roverApiClient.reportIncident(gatewayId, description, callback);
            }

            @Override
            void handleSuccess(CreateIncidentResponse response) {
                cb.onSuccess(response);
            }
        };
    }

    /**
     * A null reply fails; otherwise the cloud model goes to cb.onSuccess directly.
     */
    @Override
    public void getUsbPrinterSharing(Rover.Callback<UsbPrinterSharingOptions> cb) {
        new SettingWorker<UsbPrinterSharingOptions, UsbPrinterSharingOptions>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<UsbPrinterSharingOptions> callback) {
                roverApiClient.getUsbPrinterSharing(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(UsbPrinterSharingOptions usbPrinterSharingOptions) {
                if (usbPrinterSharingOptions == null) {
                    RoverLog.e(TAG, "Got empty USB printer sharing data.");
                    sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, "Empty request");
                } else {
                    cb.onSuccess(usbPrinterSharingOptions);
                }
            }
        };
    }

    /**
     * Sends the given options unchanged; the reply body is ignored and success completes with
     * null.
     */
    @Override
    public void setUsbPrinterSharing(final UsbPrinterSharingOptions usb,
                                     Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.setUsbPrinterSharing(gatewayId, usb, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * The model is converted with toCloudQos when the request is issued; success ignores the
     * reply.
     */
    @Override
    public void setPriority(@NonNull final Qos qos, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.setPriority(gatewayId, qos.toCloudQos(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * A 404 from the server is not a failure here: cb gets a null Qos. Any other server status
     * goes through SettingWorker's default mapping.
     */
    @Override
    public void getPriority(Rover.Callback<Qos> cb) {
        new SettingWorker<com.lanretro.rover.cloud.model.Qos, Qos>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Qos> callback) {
                roverApiClient.getPriority(gatewayId, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Qos response) {
                // Qos.fromCloud receives the reply without a null check.
                sendSuccessCallback(Qos.fromCloud(response));
            }

            @Override
            void handleServerFailure(int responseStatusCode) {
                // no priority set on the router
                if (responseStatusCode == 404) {
                    sendSuccessCallback(null);
                } else {
                    super.handleServerFailure(responseStatusCode);
                }
            }
        };
    }

    /**
     * Asks the cloud to rescan one device of the gateway; the call has no reply body, so success
     * completes with null.
     */
    @Override
    public void rescanDevice(final String deviceId, Rover.Callback<Void> cb) {
        new SettingWorker<Void, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<Void> callback) {
                roverApiClient.rescanDevice(gatewayId, deviceId, callback);
            }

            @Override
            void handleSuccess(Void response) {
                sendSuccessCallback(null);
            }
        };

    }

    /**
     * Defaults force to false.
     */
    @Override
    public void getSecurityScore(Rover.Callback<SecurityScore> cb) {
        getSecurityScore(false, cb);
    }

    /**
     * force is passed to the client unchanged. The reply is converted by SecurityScore.fromCloud
     * without a null check.
     */
    @Override
    public void getSecurityScore(boolean force, final Rover.Callback<SecurityScore> cb) {
        new SettingWorker<GatewaySecurityScore, SecurityScore>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<GatewaySecurityScore> callback) {
                roverApiClient.getSecurityScore(force, gatewayId, callback);
            }

            @Override
            void handleSuccess(GatewaySecurityScore response) {
                sendSuccessCallback(SecurityScore.fromCloud(response));
            }
        };
    }

    /**
     * Keyed by user id and the given endpoint ARN; the gateway id is not used.
     */
    @Override
    public void unregisterEndpointArn(final String endpointArn, Rover.Callback<Void> cb) {
        new SettingWorker<Void, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<Void> callback) {
                roverApiClient.unregisterEndpointArn(userId, endpointArn, callback);
            }

            @Override
            void handleSuccess(Void response) {
                sendSuccessCallback(response);
            }
        };
    }

    /**
     * Passes the cloud model through as the result, a null reply included.
     */
    @Override
    public void getMaliciousSiteOverrideCount(final Rover.Callback<MaliciousSiteOverrideCount> cb) {
        new SettingWorker<MaliciousSiteOverrideCount, MaliciousSiteOverrideCount>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId, RoverApiClient.RoverApiCallback<MaliciousSiteOverrideCount>
                    callback) {
                roverApiClient.getMaliciousSiteOverrideCount(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(MaliciousSiteOverrideCount response) {
                sendSuccessCallback(response);
            }
        };
    }

    /**
     * Passes the cloud contributors model through unchanged, with no null check.
     */
    @Override
    public void getSecurityContributors(final Rover.Callback<GatewaySecurityScoreContributors> cb) {
        new SettingWorker<GatewaySecurityScoreContributors, GatewaySecurityScoreContributors>(mContext, mRoverCloudWrapper
                .getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<GatewaySecurityScoreContributors> callback) {
                roverApiClient.getSecurityContributors(true, gatewayId, callback);
            }

            @Override
            void handleSuccess(GatewaySecurityScoreContributors response) {
                sendSuccessCallback(response);
            }
        };
    }

    /**
     * The reply is ignored; success completes with null.
     */
    @Override
    public void removePriority(final Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.removePriority(gatewayId, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Keyed by user id. A null reply gives an empty list rather than a failure, and each entry is
     * converted with RestoreHistory.fromCloud in the order the server gave.
     */
    @Override
    public void getRestoreHistory(final Rover.Callback<List<RestoreHistory>> cb) {
        new SettingWorker<RestoreHistoryList, List<RestoreHistory>>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<RestoreHistoryList> callback) {
                roverApiClient.getRestoreHistory(userId, callback);
            }

            @Override
            void handleSuccess(RestoreHistoryList response) {
                ArrayList<RestoreHistory> list = new ArrayList<>();
                if (response != null) {
                    for (int i = 0; i < response.size(); i++) {
                        list.add(RestoreHistory.fromCloud(response.get(i)));
                    }
                }

                sendSuccessCallback(list);
            }
        };
    }

    /**
     * Restores the gateway from the chosen entry's endpoint id and returns the server response as
     * it is, so the caller keeps the request id.
     */
    @Override
    public void restoreToHistory(final RestoreHistory history,
                                 final Rover.Callback<SuccessRequestIdResponse> cb) {
        new SettingWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.restoreToHistory(gatewayId, history.getEndpointId(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(response);
            }
        };
    }

    /**
     * Delivers on the main thread by posting to a Handler on the main looper. The field is read
     * again inside the runnable, so a listener cleared between posting and running is not called,
     * and a listener replaced in between gets the result instead.
     */
    @Override
    public void notifySpeedTestUpdated(final SpeedTestResult results) {
        if (mSpeedTestNotificationListener != null) {
            new Handler(mContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Rover.Callback<SpeedTestResult> listener = mSpeedTestNotificationListener;
                    if (listener != null) {
                        listener.onSuccess(results);
                    }
                }
            });
        }
    }

    /**
     * Replaces any previous listener; passing null stops delivery, including for posts already
     * queued.
     */
    @Override
    public void setSpeedTestUpdateListener(Rover.Callback<SpeedTestResult> cb) {
        mSpeedTestNotificationListener = cb;
    }

    /**
     * The receiver is created and registered with LocalBroadcastManager only once, on the first
     * call with a non-null cb. Later calls just replace mQoSUpdateListener; passing null leaves
     * the receiver registered, and its posts then do nothing.
     */
    @Override
    public void setQosListener(Rover.Callback<Void> cb) {
        if (cb != null && mQoSUpdateBroadcastReceiver == null) {
            mQoSUpdateBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver hears every SETTINGS_CHANGED broadcast and acts only when the
                    // change-type extra equals QOS_CHANGE_TYPE; a missing extra or another type is
                    // ignored.
                    if (mQoSUpdateBroadcastReceiver != null && intent.hasExtra("setting_change_type_key") && SettingImp
                            .QOS_CHANGE_TYPE.equals(intent.getStringExtra("setting_change_type_key"))) {
                        // The listener is read when the runnable runs on the main thread, so it is
                        // the latest callback set by setQosListener.
                        new Handler(mContext.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (mQoSUpdateListener != null) {
                                    mQoSUpdateListener.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            };
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mQoSUpdateBroadcastReceiver,
                    new IntentFilter("SETTINGS_CHANGED"));
        }
        // Set on every call, whether or not a receiver was just created.
        mQoSUpdateListener = cb;
    }

    /**
     * Write step shared by updateTimeZone and setTimeZone. It sends the whole settings object and
     * completes cb with null without checking the reply.
     */
    private void updateSystemSetting(final com.lanretro.rover.cloud.model.System systemSettings, Rover.Callback<Void> cb) {
        new SettingWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), cb) {
            @Override
            void exec(RoverApiClient roverApiClient, String gatewayId, String userId,
                      RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                RoverLog.d(TAG, "Try to update system setting on router...");
                roverApiClient.updateSystemSettings(gatewayId, systemSettings, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                RoverLog.d(TAG, "Update system setting finished.");
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Binds RoverCloudWorker's failure hooks to the Setting error codes, so every operation above
     * reports failures the same way. Subclasses supply exec and handleSuccess and may override a
     * hook, as getPriority does for 404.
     */
    private abstract class SettingWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends
            RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

        SettingWorker(Context context, RoverApiClient roverApiClient, Rover.Callback<T_ROVER_CB> externalCallback) {
            super(context, roverApiClient, externalCallback);
        }

        /**
         * The network layer's message is passed through to the caller.
         */
        @Override
        void handleNetworkFailure(String message) {
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, message);
        }

        /**
         * The HTTP status goes to the caller as the message text; for example, 401 arrives as
         * "401" with the login-needed code.
         */
        @Override
        void handleAuthFailure(int responseStatusCode) {
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED, String.valueOf(responseStatusCode));
        }

        /**
         * Any server status not handled by a subclass ends here, again with the status as text.
         */
        @Override
        void handleServerFailure(int responseStatusCode) {
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(responseStatusCode));
        }

        /**
         * Also reached from exec bodies such as setLed's brightness check, whose message is passed
         * through.
         */
        @Override
        void handleUnknownFailure(String message) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, message);
        }

        /**
         * No message comes with the no-router code.
         */
        @Override
        void handleNoGatewayFailure() {
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }
}

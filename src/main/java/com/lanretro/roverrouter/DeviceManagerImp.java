/*
 * Talks to the cloud API for everything about devices on the router: listing and filtering
 * devices, editing their fields, pausing and blocking them, reading usage, vulnerabilities, UPnP
 * leases and the gateway's online status. Almost every operation builds one anonymous
 * DeviceManagerRoverCloudWorker whose exec issues the request with the auth token and whose
 * handleSuccess turns the response into the caller's result. Shared handlers on that base class
 * map network, auth, server, unknown and no-gateway failures to error codes. Device lists arrive
 * as V1Devices, lose entries whose manufacturer is "symantec", are optionally matched against a
 * DeviceFilter and are sorted by last-seen time. The gateway status is cached in a field,
 * broadcast, and pushed to a single registered listener.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.lanretro.rover.cloud.model.CategoryContentFilter;
import com.lanretro.rover.cloud.model.ConnectionDetails;
import com.lanretro.rover.cloud.model.ContentFilter;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceOsList;
import com.lanretro.rover.cloud.model.DeviceTypes;
import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDto;
import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDtos;
import com.lanretro.rover.cloud.model.Devices;
import com.lanretro.rover.cloud.model.GetGatewayOnlineResponse;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.cloud.model.SiteContentFilter;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UiCurfew;
import com.lanretro.rover.cloud.model.UiCurfewDay;
import com.lanretro.rover.cloud.model.UiCurfewDays;
import com.lanretro.rover.cloud.model.UiParentalControl;
import com.lanretro.rover.cloud.model.UiPolicy;
import com.lanretro.rover.cloud.model.UiTimeFilter;
import com.lanretro.rover.cloud.model.UiTimeLimitDays;
import com.lanretro.rover.cloud.model.UiTimeLimits;
import com.lanretro.rover.cloud.model.UsageSeries;
import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.ValueAndVersion;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.BedTime;
import com.lanretro.roverrouter.model.DayType;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceCategory;
import com.lanretro.roverrouter.model.DeviceUPnPLeasesData;
import com.lanretro.roverrouter.model.InterfaceType;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.Policy;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;
import com.lanretro.roverrouter.toolbox.NetworkUtils;
import com.lanretro.roverrouter.util.CoreOnlineStatusUtil;
import com.lanretro.roverrouter.util.V1DeviceMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Cloud-backed implementation of {@link DeviceManager}.
 */
class DeviceManagerImp implements DeviceManager {
    private static final String TAG = DeviceManagerImp.class.getSimpleName();
    /**
     * Manufacturer value, compared after lowercasing, that marks devices dropped from the lists
     * built by the filterDevices overloads that take cloud models.
     */
    private static final String SYMANTEC = "symantec";
    /**
     * Failure message that getDeviceFromCache sends with ERROR_CODE_NO_DEVICE_FOUND when no
     * fetched device has the requested uuid. The pause and access updates pass it on to their
     * callers unchanged.
     */
    private static final String DEVICE_NOT_FOUND_IN_CACHE = "Device not found in cache";
    /**
     * Message paired with ERROR_CODE_NO_DEVICE_FOUND whenever an update is asked for with a null
     * or empty device id, so that no API call is made.
     */
    private static final String EMPTY_DEVICE_ID = "Empty deviceId";

    private final Context mContext;
    private final RoverCloudWrapper mRoverCloudWrapper;
    /**
     * Last known gateway status. Until the first set or fetch it reads as online with a
     * last-updated time of 0, the same value getNortonCoreOnlineStatus falls back to on a null
     * response.
     */
    private NortonCoreOnlineStatus mNortonCoreOnlineStatus = new NortonCoreOnlineStatus(true, 0);
    /**
     * The only listener for status pushes. setNortonCoreOnlineStatusListener replaces it, and a
     * null value stops pushes because setNortonCoreOnlineStatus checks for null before each call.
     */
    private Rover.Callback<NortonCoreOnlineStatus> mDeviceStatusCallback;
    /**
     * Bound in the constructor to the looper of the thread that built this object.
     * setNortonCoreOnlineStatus posts listener calls through it when it is invoked off the main
     * thread.
     */
    private Handler mHandler;

    /**
     * Keeps devices that are not blocked and whose connection state is connected. getAdminDeviceId
     * uses it so that only devices that could hold the app's Wi-Fi address right now are compared.
     */
    private static final DeviceFilter CURRENTLY_CONNECTED_DEVICES_FILTER =
            new DeviceFilter.Builder().setBlocked(false).setConnectionState(
                    Connection.connected).build();

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDevice(String id, Rover.Callback<Device> callback) {
        // Fetches the whole list without forcing a refresh and picks the entry whose uuid equals
        // id. The worker's deviceId argument is not used; the id captured from the call is.
        new DeviceManagerRoverCloudWorker<V1Devices, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String deviceId,
                    RoverApiClient.RoverApiCallback<V1Devices> apiCallback) {
                apiClient.getDevices(false, authToken, apiCallback);
            }

            @Override
            void handleSuccess(V1Devices v1Devices) {
                V1Device v1Device = null;
                if (v1Devices != null) {
                    v1Device = findDeviceById(v1Devices, id);
                }
                if (v1Device == null) {
                    // A null response and an id that is not in the list both end here as
                    // ERROR_CODE_NO_DEVICE_FOUND rather than as a server error.
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            "Cannot find device with id: " + id);
                } else {
                    sendSuccessCallback(Device.from(v1Device));
                }

            }
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDevicesSecurityPolicies(final Boolean force,
            Rover.Callback<SecurityPolicyDevices> callback) {
        // force is handed straight to the API. A null body is reported as ERROR_CODE_SERVER_ISSUE
        // rather than as an empty success.
        new DeviceManagerRoverCloudWorker<SecurityPolicyDevices, SecurityPolicyDevices>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String deviceId,
                    RoverApiClient.RoverApiCallback<SecurityPolicyDevices> apiCallback) {
                RoverLog.d(TAG, "Try to get all devices.");
                apiClient.getDevicesSecurityPolicies(force, authToken, apiCallback);
            }

            @Override
            void handleSuccess(SecurityPolicyDevices devices) {
                if (devices != null) {
                    sendSuccessCallback(devices);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                            "Null response");
                }
            }
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateDeviceResourcePermission(String id, String service, Boolean enable,
            Rover.Callback<Void> callback) {
        // Only success or failure matters here: the request id in the response is dropped and the
        // callback receives null.
        new DeviceManagerRoverCloudWorker<SuccessRequestIdResponse, Void>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String deviceId,
                    RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> apiCallback) {
                apiClient.updateDeviceResourcePermission(authToken, id, service, enable,
                        apiCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse successId) {
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void getUsage(final UsageFilter filter, Rover.Callback<Usage> callback) {
        // filter must be non-null, since exec reads its category, device id and range. The empty
        // string fills the API argument between the device id and the range.
        new DeviceManagerRoverCloudWorker<UsageSeries, Usage>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String deviceId,
                    RoverApiClient.RoverApiCallback<UsageSeries> apiCallback) {
                apiClient.getUsageForDevice(true, authToken, filter.getCategory(),
                        filter.getDeviceId(),
                        "",
                        filter.getRange(), apiCallback);
            }

            @Override
            void handleSuccess(UsageSeries usageResponse) {
                // A body that arrives without a series still counts as a server failure, so the
                // caller never gets a Usage built from a missing series.
                if (usageResponse == null || usageResponse.getSeries() == null) {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                            "Null response");
                } else {
                    Usage usage = calculateUsage(usageResponse);
                    sendSuccessCallback(usage);
                }
            }
        };
    }

    private Usage calculateUsage(UsageSeries seriesResponse) {
        if (seriesResponse.getUsage() != null) {
            seriesResponse.getUsage().longValue();
        }
        // The result comes from Usage.from applied to the whole series response.
        return Usage.from(seriesResponse);
    }

    /**
     * Tests one app-side Device against a DeviceFilter. Each check returns true when its filter
     * field is unset, so a filter with nothing set matches every device. matchAll joins the checks
     * with &&, so evaluation stops at the first mismatch and later checks never run for that
     * device.
     */
    private class DeviceMatcher {
        private final DeviceFilter mFilter;
        private final Device mDevice;

        DeviceMatcher(DeviceFilter filter, Device device) {
            mFilter = filter;
            mDevice = device;
        }

        private boolean matchAll() {
            return matchDeviceId() &&
                    matchType() &&
                    matchNetwork() &&
                    matchSSID() &&
                    matchBlocked() &&
                    matchHidden() &&
                    matchLastSeen() &&
                    matchConnectionState() &&
                    matchInterfaceType() &&
                    matchNetworkType() &&
                    matchOwnerness();
        }

        /**
         * A null or empty filter id means any device; otherwise the match is an exact,
         * case-sensitive compare with the device id.
         */
        private boolean matchDeviceId() {
            if (!TextUtils.isEmpty(mFilter.getDeviceId())) {
                return mFilter.getDeviceId().equals(mDevice.getDeviceId());
            }
            return true;
        }

        private boolean matchType() {
            // getType() must be non-null, because a switch on a null enum throws
            // NullPointerException. Values other than Managed and IOT accept every device.
            switch (mFilter.getType()) {
                case Managed:
                    return mDevice.isManaged();
                case IOT:
                    return !mDevice.isManaged();
                default:
                    return true;
            }
        }

        private boolean matchNetwork() {
            switch (mFilter.getNetwork()) {
                case Main:
                    return mDevice.isOnMainNetwork();
                case Guest:
                    return !mDevice.isOnMainNetwork();
                // Wired accepts a device with no SSID name or with the name "LAN", which
                // getDeviceFromRawData assigns when the cloud reports no SSID. Guest, above, is
                // simply anything not flagged as on the main network.
                case Wired:
                    return TextUtils.isEmpty(mDevice.getSsidName())
                            || "LAN".equals(mDevice.getSsidName());
                default:
                    return true;
            }
        }

        private boolean matchSSID() {
            // This is an exact compare with the device's SSID name, so a filter SSID of "LAN" also
            // matches devices that getDeviceFromRawData gave that default name.
            if (!TextUtils.isEmpty(mFilter.getSsid())) {
                return mFilter.getSsid().equals(mDevice.getSsidName());
            }
            return true;
        }

        private boolean matchBlocked() {
            // Boolean.equals is compared with the device's flag, so a filter of false keeps only
            // unblocked devices and true keeps only blocked ones.
            if (mFilter.getBlockedFlag() != null) {
                return mFilter.getBlockedFlag().equals(mDevice.isBlocked());
            }
            return true;
        }

        private boolean matchHidden() {
            // Same pattern as matchBlocked, applied to the hidden flag; a null filter value places
            // no constraint.
            if (mFilter.getHidden() != null) {
                return mFilter.getHidden().equals(mDevice.isHidden());
            }
            return true;
        }

        private boolean matchPaused() {
            if (mFilter.getPausedFlag() != null) {
                return mFilter.getPausedFlag().equals(mDevice.isPaused());
            }
            return true;
        }

        private boolean matchLastSeen() {
            Long seenAfter = mFilter.getSeenAfter();
            // The window applies only when both bounds are set; with a single bound every device
            // passes. The window is half-open. For example, after 100 and before 200 keeps
            // last-seen values 100 and 199 but drops 200.
            if (seenAfter != null && mFilter.getSeenBefore() != null) {
                // Should be after AND before
                return mFilter.getSeenBefore() > Long.valueOf(mDevice.getLastSeen()) &&
                        mFilter.getSeenAfter() <= Long.valueOf(mDevice.getLastSeen());
            }
            return true;
        }

        private boolean matchConnectionState() {
            Connection conn = mFilter.getConnectionState();
            // No connection filter means any device passes.
            if (conn == null) {
                return true;
            }
            String state = mDevice.getConnectionState();
            // A device that reports no state can never pass a connected filter, but it passes any
            // other filter state.
            if (state == null) {
                if (conn == Connection.connected) {
                    return false;
                } else {
                    return true;
                }
            }
            // Connection.valueOf throws IllegalArgumentException when the state string names no
            // constant, so device states must use the enum's exact names.
            Connection deviceState = Connection.valueOf(state);
            if (conn.equals(Connection.connected)) {
                return conn.equals(deviceState);
            }
            // A filter state other than connected keeps every device whose state is not connected,
            // not only devices in that exact state.
            return !Connection.connected.equals(deviceState);
        }

        private boolean matchInterfaceType() {
            // Each Main or Guest filter also accepts a device whose interface parses as the
            // Ethernet-wireless type of the same band, and the main-network flag then decides. For
            // example, a MainWireless5 filter keeps an EthernetWireless5 device only if it is on
            // the main network. The two Ethernet-wireless filters accept the Main and Guest
            // interfaces of their band.
            InterfaceType interfaceType = mFilter.getInterfaceType();
            if (interfaceType != null) {
                InterfaceType expectedType = mFilter.getInterfaceType();
                InterfaceType actualType =
                        InterfaceType.fromCloud(mDevice.getSsidInterfaceName());
                switch (expectedType) {
                case MainWireless5:
                    if (actualType == InterfaceType.EthernetWireless5) {
                        return mDevice.isOnMainNetwork();
                    }
                    break;
                case MainWireless24:
                    if (actualType == InterfaceType.EthernetWireless24) {
                        return mDevice.isOnMainNetwork();
                    }
                    break;
                case GuestWireless5:
                    if (actualType == InterfaceType.EthernetWireless5) {
                        return !mDevice.isOnMainNetwork();
                    }
                    break;
                case GuestWireless24:
                    if (actualType == InterfaceType.EthernetWireless24) {
                        return !mDevice.isOnMainNetwork();
                    }
                    break;
                case EthernetWireless24:
                    return actualType == InterfaceType.MainWireless24
                            || actualType == InterfaceType.GuestWireless24;
                case EthernetWireless5:
                    return actualType == InterfaceType.MainWireless5
                            || actualType == InterfaceType.GuestWireless5;
                default:
                    break;
                }
                // Reached by the Main and Guest filters when the device's interface is not the
                // Ethernet-wireless type of that band, and by any filter value not listed above.
                // It is then a plain equality test.
                return actualType == expectedType;
            }
            return true;
        }

        private boolean matchNetworkType() {
            // The filter's network type decides from the interface type that
            // InterfaceType.fromCloud parses out of the device's interface name.
            if (mFilter.getNetworkType() != null) {
                return mFilter.getNetworkType().isNetworkType(
                        InterfaceType.fromCloud(mDevice.getSsidInterfaceName()));
            }
            return true;
        }

        private boolean matchOwnerness() {
            Boolean hasOwner = mFilter.getHasOwner();
            // Only whether an owner id is present is tested. hasOwner true keeps devices with a
            // non-null id and false keeps those with null, so an empty id string still counts as
            // owned.
            if (hasOwner != null) {
                String ownerId = mDevice.getAssignedOwnerId();
                // The Boolean is unboxed for ==, so this compares values, not references.
                return mFilter.getHasOwner() == (ownerId != null);
            }
            return true;
        }
    }

    /**
     * Applies the same kinds of filter checks to the cloud's raw device model. The id is the uuid,
     * managed is the NoF-manageable flag, and network membership is worked out from the SSID and
     * the guest flag. This matcher has no hidden check, and matchAll tests interface type before
     * connection state.
     */
    private class RawDeviceMatcher {

        private final DeviceFilter mFilter;
        private final com.lanretro.rover.cloud.model.Device mDevice;

        RawDeviceMatcher(DeviceFilter filter, com.lanretro.rover.cloud.model.Device device) {
            mFilter = filter;
            mDevice = device;
        }

        private boolean matchAll() {
            return matchDeviceId() &&
                    matchType() &&
                    matchNetwork() &&
                    matchSSID() &&
                    matchBlocked() &&
                    matchLastSeen() &&
                    matchInterfaceType() &&
                    matchConnectionState() &&
                    matchNetworkType() &&
                    matchOwnerness();
        }


        private boolean matchConnectionState() {
            // Same rules as DeviceMatcher.matchConnectionState: no filter passes everything, a
            // null device state passes only filters other than connected, and any filter other
            // than connected excludes connected devices.
            Connection conn = mFilter.getConnectionState();
            if (conn == null) {
                return true;
            }
            String state = mDevice.getConnectionState();
            if (state == null) {
                if (conn == Connection.connected) {
                    return false;
                } else {
                    return true;
                }
            }
            // The raw state string must be an exact constant name, or valueOf throws
            // IllegalArgumentException.
            Connection deviceState = Connection.valueOf(state);
            if (conn.equals(Connection.connected)) {
                return conn.equals(deviceState);
            }
            return !Connection.connected.equals(deviceState);
        }

        private boolean matchDeviceId() {
            // The filter id is compared with the raw uuid, the same value getDeviceFromRawData
            // copies into the device id.
            if (!TextUtils.isEmpty(mFilter.getDeviceId())) {
                return mFilter.getDeviceId().equals(mDevice.getUuid());
            }
            return true;
        }

        private boolean matchType() {
            // For Managed and IOT filters the raw flag must be non-null, since it is unboxed for
            // the return and for the negation.
            switch (mFilter.getType()) {
                case Managed:
                    return mDevice.getNofManageable();
                case IOT:
                    return !mDevice.getNofManageable();
                default:
                    return true;
            }
        }

        private boolean matchNetwork() {
            // A device counts as wireless only when it has a non-empty SSID, and then the guest
            // flag splits Main from Guest. Wired is exactly the empty-SSID case. The guest flag is
            // unboxed, so it must be set for wireless devices under Main or Guest filters.
            switch (mFilter.getNetwork()) {
                case Main:
                    return !TextUtils.isEmpty(mDevice.getSsid()) &&
                            !mDevice.getGuestNetwork();
                case Guest:
                    return !TextUtils.isEmpty(mDevice.getSsid()) &&
                            mDevice.getGuestNetwork();
                case Wired:
                    return TextUtils.isEmpty(mDevice.getSsid());
                default:
                    return true;
            }
        }

        private boolean matchSSID() {
            if (!TextUtils.isEmpty(mFilter.getSsid())) {
                // The raw model keeps an empty SSID where the converted Device says "LAN", so a
                // "LAN" filter is mapped onto empty-SSID devices here. That way the raw and
                // converted views select the same wired devices.
                if (TextUtils.isEmpty(mDevice.getSsid()) &&
                        "LAN".equals(mFilter.getSsid())) { // devices without an SSID are shown as "LAN"
                    return true;
                }
                return mFilter.getSsid().equals(mDevice.getSsid());
            }
            return true;
        }

        private boolean matchBlocked() {
            // Boolean.equals is used against the raw flag, so a null blocked value on the device
            // never matches a set filter.
            if (mFilter.getBlockedFlag() != null) {
                return mFilter.getBlockedFlag().equals(mDevice.getBlocked());
            }
            return true;
        }

        private boolean matchLastSeen() {
            // A missing last-seen time only logs a message. The device then passes the window
            // check even when both bounds are set.
            if (mDevice.getLastSeenOn() == null)
            {
                Log.d("getLastSeenOn null for ", mDevice.getUuid());
            }
            Long seenAfter = mFilter.getSeenAfter();
            // With all three values present, the window is half-open as in DeviceMatcher. For
            // example, after 100 and before 200 keeps 100 and drops 200.
            if (seenAfter != null && mFilter.getSeenBefore() != null
                    && mDevice.getLastSeenOn() != null ) {
                // Should be after AND before
                return mFilter.getSeenBefore() > mDevice.getLastSeenOn() &&
                        mFilter.getSeenAfter() <= mDevice.getLastSeenOn();
            }
            return true;
        }

        private boolean matchInterfaceType() {
            // Uses the same band mapping as DeviceMatcher, but each Ethernet-wireless filter also
            // accepts its own type. The Main and Guest cases decide with Device.isOnMainNetwork on
            // the raw device.
            InterfaceType interfaceType = mFilter.getInterfaceType();
            if (interfaceType != null) {
                InterfaceType expectedType = mFilter.getInterfaceType();
                InterfaceType actualType =
                        InterfaceType.fromCloud(mDevice.getSsidInterfaceName());
                switch (expectedType) {
                    case MainWireless5:
                        if (actualType == InterfaceType.EthernetWireless5) {
                            return Device.isOnMainNetwork(mDevice);
                        }
                        break;
                    case MainWireless24:
                        if (actualType == InterfaceType.EthernetWireless24) {
                            return  Device.isOnMainNetwork(mDevice);
                        }
                        break;
                    case GuestWireless5:
                        if (actualType == InterfaceType.EthernetWireless5) {
                            return !Device.isOnMainNetwork(mDevice);
                        }
                        break;
                    case GuestWireless24:
                        if (actualType == InterfaceType.EthernetWireless24) {
                            return !Device.isOnMainNetwork(mDevice);
                        }
                        break;
                    case EthernetWireless24:
                        return actualType == InterfaceType.EthernetWireless24
                                || actualType == InterfaceType.MainWireless24
                                || actualType == InterfaceType.GuestWireless24;
                    case EthernetWireless5:
                        return actualType == InterfaceType.EthernetWireless5
                                || actualType == InterfaceType.MainWireless5
                                || actualType == InterfaceType.GuestWireless5;
                    default:
                        break;
                }
                return actualType == expectedType;
            }
            return true;
        }

        private boolean matchNetworkType() {
            // The network type is parsed from the raw interface name in the same way as for the
            // converted device.
            if (mFilter.getNetworkType() != null) {
                return mFilter.getNetworkType().isNetworkType(
                        InterfaceType.fromCloud(mDevice.getSsidInterfaceName()));
            }
            return true;
        }

        private boolean matchOwnerness() {
            // Only a null test on the raw owner id; an empty string counts as having an owner.
            Boolean hasOwner = mFilter.getHasOwner();
            if (hasOwner != null) {
                String ownerId = mDevice.getOwnerId();
                return mFilter.getHasOwner() == (ownerId != null);
            }
            return true;
        }

    }

    /**
     * Must be built on a thread that has a looper, since the handler is bound to
     * Looper.myLooper(). Listener calls posted from other threads run on that thread.
     */
    DeviceManagerImp(Context context, RoverCloudWrapper roverCloudWrapper) {
        mContext = context;
        mRoverCloudWrapper = roverCloudWrapper;
        mHandler = new Handler(Looper.myLooper());
    }

    /**
     * Get the list of devices.
     *
     * @param forceRefresh whether the list of devices should be forcibly refreshed.
     * @param filter the filter of the devices
     * @param callback result callback
     */
    @Override
    public void getDevices(boolean forceRefresh, DeviceFilter filter,
            Rover.Callback<List<Device>> callback) {
        // Fetches V1Devices, honouring forceRefresh, then filters and sorts them in
        // filterDevices(V1Devices, DeviceFilter). A null filter keeps every device except the
        // excluded manufacturer.
        new DeviceManagerRoverCloudWorker<V1Devices, List<Device>>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<V1Devices> apiCallback) {
                RoverLog.d(TAG, "Try to get all devices.");
                apiClient.getDevices(forceRefresh, authToken, apiCallback);
            }

            @Override
            void handleSuccess(V1Devices response) {
                if (response != null) {
                    // The response is never null at this point, which the @NonNull private
                    // overload relies on.
                    List<Device> filteredDevices = filterDevices(response, filter);
                    sendSuccessCallback(filteredDevices);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                            "Null response");
                }
            }
        };
    }

    @Override
    public void getDevices(DeviceFilter filter, Rover.Callback<List<Device>> callback) {
        getDevices(false, filter, callback);
    }

    @Override
    public void getDevices(Rover.Callback<List<Device>> callback) {
        // The cast selects the DeviceFilter overload, where null means no filtering, rather than
        // the overload that takes a list of ids.
        getDevices(false, (DeviceFilter) null, callback);
    }

    @Override
    public void getDeviceIotInsightVulnerabilities(
            Rover.Callback<DeviceIotInsightVulnerabilities> callback) {
        // Never forces a refresh. A null body becomes a server-issue failure rather than an empty
        // result.
        new DeviceManagerRoverCloudWorker<DeviceIotInsightVulnerabilities,
                DeviceIotInsightVulnerabilities>(mContext, mRoverCloudWrapper.getApiClient(),
                callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<DeviceIotInsightVulnerabilities> apiCallback) {
                RoverLog.d(TAG, "Try to get all vulunearblity.");
                apiClient.getVulnerableDevices(false, authToken, apiCallback);
            }

            @Override
            void handleSuccess(DeviceIotInsightVulnerabilities devices) {
                if (devices != null) {
                    sendSuccessCallback(devices);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                            "Null response");
                }
            }
        };
    }

    /**
     * Get the devices whose ids are in the given list.
     *
     * @param forceRefresh whether the list of devices should be forcibly refreshed.
     * @param deviceIds the list of device Ids
     * @param callback result callback
     */
    @Override
    public void getDevices(boolean forceRefresh, final List<String> deviceIds,
            Rover.Callback<V1Devices> callback) {
        // Returns the raw V1Devices restricted to deviceIds. Nothing is dropped by manufacturer,
        // nothing is converted to Device, and nothing is re-sorted.
        new DeviceManagerRoverCloudWorker<V1Devices, V1Devices>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<V1Devices> apiCallback) {
                RoverLog.d(TAG, "Try to get all devices.");
                apiClient.getDevices(forceRefresh, authToken, apiCallback);
            }

            @Override
            void handleSuccess(V1Devices response) {
                if (response != null) {
                    V1Devices displayDevices = matchDevices(response, deviceIds);
                    sendSuccessCallback(displayDevices);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                            "Null response");
                }
            }
        };
    }

    /**
     * Keeps the cloud order and tests each uuid with List.contains, so the work grows with devices
     * times ids. deviceIds must be non-null. A repeated id does not repeat a device. For example,
     * ids [b] over devices a, b, c gives [b].
     */
    private V1Devices matchDevices(V1Devices devices, List<String> deviceIds) {
        V1Devices displayDevices = new V1Devices();
        for (V1Device device : devices) {
            if (deviceIds.contains(device.getUuid())) {
                displayDevices.add(device);
            }
        }
        return displayDevices;
    }

    @Override
    public void getAllUPnPDeviceLeases(Rover.Callback<List<DeviceUPnPLeasesData>> callback) {
        new DeviceManagerRoverCloudWorker<DeviceUpnpLeasesDtos, List<DeviceUPnPLeasesData>>(mContext,
                    mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                          RoverApiClient.RoverApiCallback<DeviceUpnpLeasesDtos> apiCallback) {
                apiClient.getUPnPEnabledDevices(authToken, apiCallback);
            }

            @Override
            void handleSuccess(DeviceUpnpLeasesDtos deviceUpnpLeasesDtos) {
                // A null response or a null lease list yields an empty list, so this success path
                // never hands the caller null. Each lease DTO is converted one-to-one, in order.
                List<DeviceUPnPLeasesData> list = new ArrayList<>();
                List<DeviceUpnpLeasesDto> upnpLeasesDtos = deviceUpnpLeasesDtos != null
                        ? deviceUpnpLeasesDtos.getLeases() : null;
                if (upnpLeasesDtos != null) {
                    for (DeviceUpnpLeasesDto dto : upnpLeasesDtos) {
                        list.add(DeviceUPnPLeasesData.fromCloud(dto));
                    }
                }
                sendSuccessCallback(list);
            }
        };
    }

    /**
     * Filter the given devices by the given filter.
     *
     * @param devices list of devices
     * @param filter device filter
     * @return the filtered list of devices
     */
    @Override
    public List<Device> filterDevices(List<Device> devices, DeviceFilter filter) {
        // Null devices give null. A null filter returns the very list passed in, not a copy, so
        // later changes to either list show in both. Otherwise a new list keeps the input order;
        // this overload neither excludes a manufacturer nor sorts.
        RoverLog.d(TAG, "Filter devices base on: " + filter);
        List<Device> filteredDevices =null;
        if (devices != null) {
            if (filter == null) {
                filteredDevices = devices;
            } else {
                final List<Device> deviceList = new ArrayList<>();
                for (Device device : devices) {
                    if (new DeviceMatcher(filter, device).matchAll()) {
                        deviceList.add(device);
                    }
                }
                filteredDevices = deviceList;
            }

        }
        return filteredDevices;
    }

    @NonNull
    private List<Device> filterDevices(@NonNull V1Devices devices, @Nullable DeviceFilter filter) {
        // Drops devices whose manufacturer lowercases to "symantec". When a filter is given,
        // V1DeviceMatcher tests the rest. Survivors are converted with Device.from and sorted by
        // last-seen time.
        RoverLog.d(TAG, "filtering devices with v1Devices");
        final List<Device> deviceList = new ArrayList<>();
        for (V1Device device : devices) {
            // A null or empty manufacturer is kept. toLowerCase uses the default locale.
            if (TextUtils.isEmpty(device.getManufacturer())
                    || !device.getManufacturer().toLowerCase().equals(SYMANTEC)) {

                if (filter != null) {
                    V1DeviceMatcher v1DeviceMatcher = new V1DeviceMatcher(filter, device);
                    if (v1DeviceMatcher.matchAll()) {
                        deviceList.add(Device.from(device));
                    }
                } else {
                    deviceList.add(Device.from(device));
                }
            }
        }
        // Ascending order puts the least recently seen device first. For example, last-seen values
        // 50, 90 and 70 come out as 50, 70, 90. Collections.sort is stable, so equal times keep
        // their fetch order.
        Collections.sort(deviceList, new Comparator<Device>() {
            @Override
            public int compare(Device d1, Device d2) {
                return Long.compare(d1.getLastSeen(), d2.getLastSeen());
            }
        });
        return deviceList;
    }

    private List<Device> filterDevices(Devices devices, DeviceFilter filter) {
        RoverLog.d(TAG, "Try to filter devices base on: " + filter);
        List<Device> deviceList = new ArrayList<>();
        for (com.lanretro.rover.cloud.model.Device device : devices) {
            if (device.getManufacturer().toLowerCase().equals(SYMANTEC)) {
                continue;
            }
            if (filter != null) {
                RawDeviceMatcher rawDeviceMatcher = new RawDeviceMatcher(filter, device);
                if (rawDeviceMatcher.matchAll()) {
                    deviceList.add(getDeviceFromRawData(device));
                }
            } else {
                deviceList.add(getDeviceFromRawData(device));
            }
        }
        Collections.sort(deviceList, new Comparator<Device>() {
            @Override
            public int compare(Device d1, Device d2) {
                return Long.compare(d1.getLastSeen(), d2.getLastSeen());
            }
        });
        return deviceList;
    }

    @Override
    public void updateDeviceDisplayName(final String deviceId, final String displayName,
            Rover.Callback<Device> callback) {
        // The empty-id check runs inside exec, after the worker has been created, and it fails
        // without calling the API. On success the server's returned device is converted, so the
        // caller sees the stored name, not just the one it sent.
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                apiClient.updateDeviceDisplayName(authToken, deviceId, displayName, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                // The response must be non-null, because getDeviceFromRawData reads it at once.
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG,
                        "Update display name successfully for: " + newDevice.getDeviceId() + "("
                                + newDevice.getDisplayName() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void hideDevice(final String deviceId, Rover.Callback<Device> callback) {
        // Same shape as the display-name update. The result is the server's copy of the device
        // after hiding.
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                apiClient.hideDevice(authToken, deviceId, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device hiddenDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Device hidden successfully for: " + hiddenDevice.getDeviceId());
                sendSuccessCallback(hiddenDevice);
            }
        };
    }

    @Override
    public void updateDeviceManufacturer(final String deviceId, final String manufacturer,
            Rover.Callback<Device> callback) {
        // Checks for an empty id first, then sends the new manufacturer and returns the server's
        // converted copy.
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                apiClient
                        .updateDeviceManufacturer(authToken, deviceId, manufacturer, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Update manufacturer successfully for: " + newDevice.getDeviceId()
                        + "(" + newDevice.getManufacturer() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void updateDeviceType(final String deviceId, final String type,
            Rover.Callback<Device> callback) {
        // Checks for an empty id first, then sends the type string and returns the converted
        // device. Its type is set only when the server returns a non-empty value.
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                apiClient
                        .updateDeviceType(authToken, deviceId, type, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Update type successfully for: " + newDevice.getDeviceId()
                        + "(" + newDevice.getType() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void updateDeviceModel(final String deviceId, final String model,
            Rover.Callback<Device> callback) {
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                // The model string is sent through the API's updateDeviceVersion call; the result
                // is read back as the device's model.
                apiClient
                        .updateDeviceVersion(authToken, deviceId, model, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Update model successfully for: " + newDevice.getDeviceId()
                        + "(" + newDevice.getModel() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void updateDeviceOs(final String deviceId, final String os, final String osVersion,
            Rover.Callback<Device> callback) {
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                // The OS name and version travel together in one call, and both come back in the
                // converted device's OS fields.
                apiClient
                        .updateDeviceOs(authToken, deviceId, os, osVersion, apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Update OS successfully for: " + newDevice.getDeviceId()
                        + "(" + newDevice.getOs() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void updateDeviceInternetPause(final String deviceId, final boolean pause,
            final Rover.Callback<Device> callback) {
        // Runs in two stages: find the device in the fetched list, then send the pause change.
        // Failures in either stage reach the same callback.
        final Rover.Callback<Device> cacheCallback = new Rover.Callback<Device>() {
            @Override
            public void onSuccess(final Device cacheDevice) {
                new DeviceManagerRoverCloudWorker<Void, Device>(mContext,
                        mRoverCloudWrapper.getApiClient(), callback) {
                    @Override
                    void exec(RoverApiClient apiClient, String authToken, String param,
                            RoverApiClient.RoverApiCallback<Void> apiCallback) {
                        apiClient.updateDeviceInternetPause(authToken, deviceId, pause, apiCallback);
                    }

                    @Override
                    void handleSuccess(Void response) {
                        // The local flag is set only after the API accepts the change, so the
                        // returned Device shows the new state without a refetch. Its other fields
                        // are as they were in the fetched list.
                        cacheDevice.setPaused(pause);
                        RoverLog.d(TAG,
                                "Update internet pause successfully for: "
                                        + cacheDevice.getDeviceId() + "(" + cacheDevice.isPaused()
                                        + ")");
                        sendSuccessCallback(cacheDevice);
                    }
                };
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Lookup failures, an unknown id among them, reach the caller with the lookup's
                // own error code and message.
                RoverLog.e(TAG, "Failed to find device: " + deviceId
                        + " in the devices cache. Error code: " + errCode + " Error data: "
                        + errMsg);
                callback.onFailure(errCode, errMsg);
            }
        };
        // The empty-id check runs synchronously, before any request, so an empty id never triggers
        // a fetch.
        if (TextUtils.isEmpty(deviceId)) {
            RoverLog.e(TAG, "Can not update a device with empty device id");
            callback.onFailure(ERROR_CODE_NO_DEVICE_FOUND,
                    EMPTY_DEVICE_ID);
            return;
        }
        // The lookup gates the update: the change is sent only if the id is found among the
        // fetched devices.
        getDeviceFromCache(deviceId, cacheCallback);
    }

    @Override
    public void updateDeviceInternetAccess(final String deviceId, final boolean access,
            final boolean guest, final Rover.Callback<Device> callback) {
        // Same two-stage flow as the pause update. guest is only passed to the API, and the
        // returned device changes just its internet-access flag.
        final Rover.Callback<Device> cacheCallback = new Rover.Callback<Device>() {
            @Override
            public void onSuccess(final Device cacheDevice) {
                new DeviceManagerRoverCloudWorker<Void, Device>(mContext,
                        mRoverCloudWrapper.getApiClient(), callback) {
                    @Override
                    void exec(RoverApiClient apiClient, String authToken, String param,
                            RoverApiClient.RoverApiCallback<Void> apiCallback) {
                        apiClient
                                .updateDeviceInternetAccess(authToken, deviceId, access,
                                        guest, apiCallback);
                    }

                    @Override
                    void handleSuccess(Void response) {
                        cacheDevice.setInternetAccess(access);
                        RoverLog.d(TAG, "Update internet access successfully for: "
                                + cacheDevice.getDeviceId() + "("
                                + cacheDevice.isInternetAccessAllowed() + ")");
                        sendSuccessCallback(cacheDevice);
                    }
                };
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                RoverLog.e(TAG, "Failed to find device: " + deviceId
                        + " in the devices cache. Error code: " + errCode + " Error data: "
                        + errMsg);
                callback.onFailure(errCode, errMsg);
            }
        };
        if (TextUtils.isEmpty(deviceId)) {
            RoverLog.e(TAG, "Can not update a device with empty device id");
            callback.onFailure(ERROR_CODE_NO_DEVICE_FOUND,
                    EMPTY_DEVICE_ID);
            return;
        }
        getDeviceFromCache(deviceId, cacheCallback);
    }


    /**
     * Fetches the list without forcing a refresh and matches uuids with Objects.equals, which
     * tolerates a null uuid in the list. A miss yields ERROR_CODE_NO_DEVICE_FOUND with
     * DEVICE_NOT_FOUND_IN_CACHE.
     */
    private void getDeviceFromCache(final String deviceId, Rover.Callback<Device> callback) {
        new DeviceManagerRoverCloudWorker<V1Devices, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<V1Devices> apiCallback) {
                apiClient.getDevices(false, authToken, apiCallback);
            }

            @Override
            void handleSuccess(V1Devices devices) {
                V1Device device = null;
                if (devices != null) {
                    for (V1Device d : devices) {
                        if (Objects.equals(d.getUuid(), deviceId)) {
                            device = d;
                            break;
                        }
                    }
                }
                if (device == null) {
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            DEVICE_NOT_FOUND_IN_CACHE);
                } else {
                    sendSuccessCallback(Device.from(device));
                }
            }
        };
    }

    @Override
    public void updateDeviceNoFManageability(final String deviceId, final boolean nofManageable,
            Rover.Callback<Device> callback) {
        // Checks for an empty id first, then sends the manageability flag and returns the server's
        // converted copy. Its managed flag defaults to true when the server omits it.
        new DeviceManagerRoverCloudWorker<com.lanretro.rover.cloud.model.Device, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.Device> apiCallback) {
                if (TextUtils.isEmpty(deviceId)) {
                    RoverLog.e(TAG, "Can not update a device with empty device id");
                    sendFailureCallback(ERROR_CODE_NO_DEVICE_FOUND,
                            EMPTY_DEVICE_ID);
                    return;
                }
                apiClient
                        .updateDeviceNofManageability(authToken, deviceId, nofManageable,
                                apiCallback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.Device response) {
                Device newDevice = getDeviceFromRawData(response);
                RoverLog.d(TAG, "Update NoF manageability successfully for: "
                        + newDevice.getDeviceId()
                        + "(" + newDevice.isManaged() + ")");
                sendSuccessCallback(newDevice);
            }
        };
    }

    @Override
    public void updateDeviceGamerMode(final String deviceId, final boolean gamerMode,
            Rover.Callback<Void> callback) {
        // There is no empty-id check here: deviceId goes to the API as given, the response id is
        // dropped, and the caller gets null.
        new DeviceManagerRoverCloudWorker<SuccessRequestIdResponse, Void>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> apiCallback) {
                apiClient.updateDeviceGamerMode(authToken, deviceId, gamerMode, apiCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void getDeviceCategory(final Rover.Callback<DeviceCategory> callback) {
        // Chains two lookups that are sent without the auth token: supported device types first,
        // then the supported OS list, which starts only after the first succeeds. DeviceCategory
        // is built from both, and a failure in either reaches the same callback.
        new DeviceManagerRoverCloudWorker<DeviceTypes, DeviceCategory>
                (mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<DeviceTypes> apiCallback) {
                apiClient.getSupportedDeviceTypes(false, apiCallback);
            }

            @Override
            void handleSuccess(final DeviceTypes deviceTypes) {
                new DeviceManagerRoverCloudWorker<DeviceOsList, DeviceCategory>(mContext,
                        mRoverCloudWrapper.getApiClient(), callback) {
                    @Override
                    void exec(RoverApiClient apiClient, String authToken,
                            String param,
                            RoverApiClient.RoverApiCallback<DeviceOsList> apiCallback) {
                        apiClient.getSupportedOs(false, apiCallback);
                    }

                    @Override
                    void handleSuccess(DeviceOsList deviceOsList) {
                        DeviceCategory deviceCategory =
                                DeviceCategory.fromRoverRawData(deviceTypes, deviceOsList);
                        sendSuccessCallback(deviceCategory);
                    }
                };
            }
        };
    }

    /**
     * A linear search that returns the first entry whose uuid equals id, or null. Each entry's
     * uuid is dereferenced, so entries must carry one.
     */
    private V1Device findDeviceById(V1Devices device, String id) {
        for (V1Device v1Device : device) {
            if (v1Device.getUuid().equals(id)) {
                return v1Device;
            }
        }
        return null;
    }

    private com.lanretro.rover.cloud.model.Device findDeviceById(Devices devices, String id) {
        for (com.lanretro.rover.cloud.model.Device d : devices) {
            if (d.getUuid().equals(id)) {
                return d;
            }
        }
        return null;
    }

    private com.lanretro.rover.cloud.model.Device mergePolicy(
            com.lanretro.rover.cloud.model.Device d, Policy p) {
        if (d == null || p == null) {
            return null;
        }

        UiPolicy currentPolicy = d.getPolicy();

        if (currentPolicy == null) {
            return d;
        }
        UiParentalControl pc = currentPolicy.getParentalControl();
        // Nothing else to do if it's null.
        if (pc == null) {
            return d;
        }
        // Copy the preset and the pause state.
        pc.setPreset(p.getPreset());
        pc.setPauseInternet(p.getPauseInternet());

        UiTimeFilter time = pc.getTime();
        if (time == null) {
            time = new UiTimeFilter();
        }

        final Map<String, BedTime> bedTimes = p.getBedTimes();
        UiCurfewDay weekDayCurfewDayDto = new UiCurfewDay();
        UiCurfewDay weekEndCurfewDayDto = new UiCurfewDay();

        if (!bedTimes.isEmpty()) {

            if (bedTimes.containsKey(DayType.Weekday.toString())) {
                BedTime weekDayBedTime = bedTimes.get(DayType.Weekday.toString());
                weekDayCurfewDayDto.setFrom(weekDayBedTime.getFrom());
                weekEndCurfewDayDto
                        .setTo(weekDayBedTime.getTo());
            }

            if (bedTimes.containsKey(DayType.Weekend.toString())) {
                BedTime weekEndBedTime = bedTimes.get(DayType.Weekend.toString());
                weekDayCurfewDayDto.setFrom(weekEndBedTime.getFrom());
                weekEndCurfewDayDto.setTo(weekEndBedTime.getTo());
            }
        }

        UiCurfewDays curfewOnlineDaysDto = new UiCurfewDays();
        curfewOnlineDaysDto.setWeekday(weekDayCurfewDayDto);
        curfewOnlineDaysDto.setWeekend(weekEndCurfewDayDto);

        UiCurfew curfewDto = new UiCurfew();
        curfewDto.setOnline(curfewOnlineDaysDto);

        Map<String, Integer> timeLimits = p.getTimeLimits();

        int weekDayLimit = -1;
        int weekEndLimit = -1;

        if (!timeLimits.isEmpty()) {
            weekDayLimit = timeLimits.containsKey(DayType.Weekday.toString())
                    ? timeLimits.get(DayType.Weekday.toString()) : -1;
            weekEndLimit = timeLimits.containsKey(DayType.Weekend.toString())
                    ? timeLimits.get(DayType.Weekend.toString()) : -1;
        }

        UiTimeLimitDays uiTimeLimitDays = new UiTimeLimitDays();
        uiTimeLimitDays.setWeekday(weekDayLimit);
        uiTimeLimitDays.setWeekend(weekEndLimit);

        UiTimeLimits uiTimeLimits = new UiTimeLimits();
        uiTimeLimits.setOnline(uiTimeLimitDays);

        time.setCurfew(curfewDto);
        time.setLimits(uiTimeLimits);

        List<String> allowCategories = p.getContentCategoriesAllow();
        List<String> denyCategories = p.getContentCategoriesDeny();
        List<String> notifyCategories = p.getContentCategoriesAllowButNotify();

        List<String> allowSites = p.getSiteContentAllow();
        List<String> denySites = p.getSiteContentDeny();
        List<String> notifySites = p.getSiteContentAllowButNotify();

        ContentFilter contentFilterDto = pc.getContent();
        if (contentFilterDto == null) {
            contentFilterDto = new ContentFilter();
        }

        CategoryContentFilter categoryContentFilterDto = contentFilterDto.getCategories();
        if (categoryContentFilterDto == null) {
            categoryContentFilterDto = new CategoryContentFilter();
        }

        SiteContentFilter siteContentFilterDto = contentFilterDto.getSites();
        if (siteContentFilterDto == null) {
            siteContentFilterDto = new SiteContentFilter();
        }

        categoryContentFilterDto.setAllow(allowCategories);
        categoryContentFilterDto.setDeny(denyCategories);
        categoryContentFilterDto.setAllowButNotify(notifyCategories);

        siteContentFilterDto.setAllow(allowSites);
        siteContentFilterDto.setDeny(denySites);
        siteContentFilterDto.setAllowButNotify(notifySites);

        pc.setTime(time);
        pc.setContent(contentFilterDto);
        currentPolicy.setParentalControl(pc);
        d.setPolicy(currentPolicy);
        return d;

    }

    /**
     * Converts a cloud device into the app model and fills in defaults for missing values: signal
     * strength -1, last seen -1, paused false, managed true, and false for the blocked, UPnP and
     * quarantine flags. c must be non-null.
     */
    @Override
    public Device getDeviceFromRawData(com.lanretro.rover.cloud.model.Device c) {
        Device d = new Device();
        // device ip address, mac address
        if (c.getAllConnectionDetails() != null && !c.getAllConnectionDetails().isEmpty()) {
            // Only the first connection entry supplies the IPv4 and MAC addresses. If that entry
            // is null, both stay unset even when later entries exist.
            ConnectionDetails dto = c.getAllConnectionDetails().get(0);
            if (dto != null) {
                d.setIpAddress(dto.getIpv4Addr());
                d.setMacAddress(dto.getMacAddr());
            }
        }

        // Policy
        UiPolicy policy = c.getPolicy();

        d.setConnectionStrength(c.getSignalStrength() != null ? c.getSignalStrength() : -1);
        d.setDisplayName(c.getDisplayName());
        d.setDeviceId(c.getUuid());

        if (TextUtils.isEmpty(c.getSsid())) {
            d.setSsidName("LAN"); // if SSID is Null or Empty, set to default name as "LAN"
        } else {
            d.setSsidName(c.getSsid());
        }

        // Main-network membership comes from Device.isOnMainNetwork on the raw device, the same
        // test RawDeviceMatcher uses.
        d.setOnMainNetwork(Device.isOnMainNetwork(c));
        d.setAssignedOwner(c.getOwnerName());
        d.setAssignedOwnerId(c.getOwnerId());
        d.setAssignedOwnerType(c.getOwnerType());
        // A missing time becomes -1, which sorts ahead of any real time in the ascending last-seen
        // order.
        d.setLastSeen(c.getLastSeenOn() != null ? c.getLastSeenOn() : -1);

        d.setPaused(c.getInternetPaused() != null ? c.getInternetPaused() : false);
        d.setManaged(c.getNofManageable() != null ? c.getNofManageable() : true);
        d.setInstallable(c.getNortonEndpointInstallable());
        d.setInstalled(c.getNortonEndpointInstalled());

        d.setBlocked(c.getBlocked() != null ? c.getBlocked() : false);
        d.setUpnpPfRequested(c.getUpnpPfRequested() != null ? c.getUpnpPfRequested() : false);
        d.setUpnpPfBlocked(c.getUpnpPfBlocked() != null ? c.getUpnpPfBlocked() : false);
        d.setQuarantined(c.getQuarantined() != null ? c.getQuarantined() : false);

        ValueAndVersion dt = c.getDeviceTypeAndVersion();
        ValueAndVersion os = c.getOperatingSystemAndVersion();

        // device type
        String type = dt != null ? dt.getValue() : null;
        // Type and model are set only when they are non-empty, so otherwise the Device keeps
        // whatever it holds by default.
        if (!TextUtils.isEmpty(type)) {
            d.setType(type);
        }

        // device model
        String model = dt != null ? dt.getVersionInfo() : null;
        if (!TextUtils.isEmpty(model)) {
            d.setModel(model);
        }

        // os
        if (os != null) {
            // Both OS parts are passed as found, even when one of them is null.
            d.setOs(os.getValue(), os.getVersionInfo());
        }

        d.setSubTitle(c.getSecondLevelDescriptionForDisplay());
        d.setVendor(c.getManufacturer());
        d.setConnectionState(c.getConnectionState());
        d.setSSIDInterfaceName(c.getSsidInterfaceName());


        Policy devicePolicy = new Policy();
        UiCurfewDays curfewDays = getCurfewDays(policy);
        UiTimeLimitDays timelimitDays = getTimelimitDays(policy);

        if (curfewDays != null) {
            UiCurfewDay weekDayCurfewDayDto = curfewDays.getWeekday();
            UiCurfewDay weekEndCurfewDayDto = curfewDays.getWeekend();

            if (weekDayCurfewDayDto != null) {
                devicePolicy.addBedTime(DayType.Weekday.toString(),
                        new BedTime().setFrom(weekDayCurfewDayDto.getFrom())
                                .setTo(weekDayCurfewDayDto.getTo()));
            }

            if (weekEndCurfewDayDto != null) {
                devicePolicy.addBedTime(DayType.Weekend.toString(),
                        new BedTime().setFrom(weekEndCurfewDayDto.getFrom())
                                .setTo(weekEndCurfewDayDto.getTo()));
            }
        }

        if (timelimitDays != null) {
            devicePolicy.addTimeLimit(DayType.Weekday.toString(), timelimitDays.getWeekday());
            devicePolicy.addTimeLimit(DayType.Weekend.toString(), timelimitDays.getWeekend());
        }

        CategoryContentFilter ccf = getCategoryContentFiler(policy);
        SiteContentFilter scf = getSiteContentFiler(policy);

        if (ccf != null) {
            devicePolicy.setContentCategoriesAllow(ccf.getAllow());
            devicePolicy.setContentCategoriesDeny(ccf.getDeny());
            devicePolicy.setContentCategoriesAllowButNotify(ccf.getAllowButNotify());
        }
        if (scf != null) {
            devicePolicy.setSiteContentAllow(scf.getAllow());
            devicePolicy.setSiteContentDeny(scf.getDeny());
            devicePolicy.setSiteContentAllowButNotify(scf.getAllowButNotify());

        }

        return d;
    }

    private String getValueAndVersion(ValueAndVersion dto) {

        if (dto != null) {
            String value = dto.getValue() != null ? dto.getValue() : "";
            String version = dto.getVersionInfo() != null ? dto.getVersionInfo() : "";
            return new StringBuilder().append(value).append(" ").append(version).toString().trim();
        }
        return "";
    }


    /**
     * Walks from the policy through parental control and time to the curfew's online days. It
     * returns null as soon as any link is missing, so callers need only one null check.
     */
    private UiCurfewDays getCurfewDays(UiPolicy policy) {
        UiTimeFilter timeFilterDto = getTimeFilter(policy);
        if (timeFilterDto == null) return null;

        UiCurfew uiCurfew = timeFilterDto.getCurfew();
        if (uiCurfew == null)
            return null;

        return uiCurfew.getOnline();
    }

    /**
     * Same null-propagating walk, ending at the online time-limit days.
     */
    private UiTimeLimitDays getTimelimitDays(UiPolicy policy) {
        UiTimeFilter timeFilterDto = getTimeFilter(policy);
        if (timeFilterDto == null) return null;

        UiTimeLimits uiTimeLimitsDto = timeFilterDto.getLimits();
        if (uiTimeLimitsDto == null) {
            return null;
        }

        return uiTimeLimitsDto.getOnline();
    }

    /**
     * Shared middle step for the curfew and limit walks: null when the policy or its parental
     * control is missing.
     */
    private UiTimeFilter getTimeFilter(UiPolicy policy) {
        UiParentalControl parentalControlDto = getParentalControl(policy);
        if (parentalControlDto == null) return null;

        return parentalControlDto.getTime();
    }

    /**
     * Root of the helper chain. A null policy makes every helper built on it return null.
     */
    private UiParentalControl getParentalControl(UiPolicy policy) {
        if (policy == null)
            return null;
        return policy.getParentalControl();
    }


    /**
     * Category rules sit under the same content filter as site rules. This returns null when any
     * link up to the content filter is missing.
     */
    private CategoryContentFilter getCategoryContentFiler(UiPolicy policy) {
        ContentFilter contentFilter = getContentFilter(policy);
        if (contentFilter == null) return null;
        return contentFilter.getCategories();
    }

    /**
     * Site-level counterpart of getCategoryContentFiler, with the same null behaviour.
     */
    private SiteContentFilter getSiteContentFiler(UiPolicy policy) {
        ContentFilter contentFilter = getContentFilter(policy);
        if (contentFilter == null) return null;
        return contentFilter.getSites();
    }

    /**
     * Shared step for both content helpers, read from the parental control.
     */
    private ContentFilter getContentFilter(UiPolicy policy) {
        UiParentalControl parentalControlDto = getParentalControl(policy);
        if (parentalControlDto == null) return null;
        return parentalControlDto.getContent();
    }

    @Override
    public void setNortonCoreOnlineStatus(NortonCoreOnlineStatus nortonCoreOnlineStatus) {
        mNortonCoreOnlineStatus = nortonCoreOnlineStatus;
        CoreOnlineStatusUtil.sendCoreOnlineStatusUpdated(mContext,
                mNortonCoreOnlineStatus);
        if (mDeviceStatusCallback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mDeviceStatusCallback.onSuccess(mNortonCoreOnlineStatus);
            } else {
                // The runnable checks the listener again, since it may be cleared before the post
                // runs. It reads the field at run time, so it delivers whichever status is current
                // at that moment.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDeviceStatusCallback != null) {
                            mDeviceStatusCallback.onSuccess(mNortonCoreOnlineStatus);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void getNortonCoreOnlineStatus(final Rover.Callback<NortonCoreOnlineStatus> callback) {
        // Replaces the cached status with the gateway's answer, or with the online default when
        // the body is null, then broadcasts it and answers the caller. This path does not call the
        // registered listener.
        new DeviceManagerRoverCloudWorker<GetGatewayOnlineResponse, NortonCoreOnlineStatus>(
                mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String authToken, String param,
                    RoverApiClient.RoverApiCallback<GetGatewayOnlineResponse> apiCallback) {

                apiClient.getGatewayOnline(authToken, apiCallback);
            }

            @Override
            void handleSuccess(GetGatewayOnlineResponse gatewayOnlineResponse) {
                if (gatewayOnlineResponse != null) {
                    mNortonCoreOnlineStatus = new NortonCoreOnlineStatus(
                            gatewayOnlineResponse.getOnline(),
                            gatewayOnlineResponse.getLastUpdatedOn());
                } else {
                    mNortonCoreOnlineStatus = new NortonCoreOnlineStatus(true, 0);
                }

                CoreOnlineStatusUtil.sendCoreOnlineStatusUpdated(mContext,
                        mNortonCoreOnlineStatus);
                callback.onSuccess(mNortonCoreOnlineStatus);
            }
        };
    }

    @Override
    public void setNortonCoreOnlineStatusListener(
            Rover.Callback<NortonCoreOnlineStatus> deviceStatusCallback) {
        // Replaces any earlier listener.
        mDeviceStatusCallback = deviceStatusCallback;

    }

    @Override
    public void updateDeviceBlockedStatus(final Device device, final boolean isDeviceBlock,
            final Rover.Callback<Device> callback) {
        // device must be non-null; its id and main-network flag go to the API. On success the same
        // Device instance is marked and returned, so the caller's own object changes too.
        new DeviceManagerRoverCloudWorker<SuccessRequestIdResponse, Device>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> apiCallback) {
                    apiClient
                            .updateDeviceSecurityPolicy(authToken, device.getDeviceId(),
                                    isDeviceBlock, device.isOnMainNetwork(), apiCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                device.setBlocked(isDeviceBlock);
                callback.onSuccess(device);
            }
        };
    }

    @Override
    public void deleteDeviceBlockedStatus(final String deviceId,
            final boolean blocked,
            final String site,
            Rover.Callback<Void> callback) {
        // The parameters go straight to the delete call, and the caller gets null on success.
        new DeviceManagerRoverCloudWorker<SuccessRequestIdResponse, Void>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> apiCallback) {
                apiClient.deleteDeviceSecurityPolicy(authToken, deviceId, blocked, site,
                        apiCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void setQuarantined(Device device, Boolean isQuarantined, Rover.Callback<Void> callback) {
        // The whole Device is sent to the API. The local quarantine flag is left as it was, and
        // the caller gets null.
        new DeviceManagerRoverCloudWorker<SuccessRequestIdResponse, Void>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient,
                    String authToken, String param,
                    RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> apiCallback) {
                apiClient.setQuarantined(authToken, device, isQuarantined, apiCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void getAdminDeviceId(final Rover.Callback<String> callback) {
        // The Wi-Fi address is read once, before the fetch, so the comparison uses the address the
        // app had when the call was made.
        final String appHostWifiIpAddress = NetworkUtils.getWifiIpAddress(mContext);

        // Uses the list without forcing a refresh, narrowed to connected, unblocked devices.
        getDevices(false, CURRENTLY_CONNECTED_DEVICES_FILTER, new Rover.Callback<List<Device>>() {
            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.e(TAG, "getAdminDeviceId(): Failed to force fetch devices. Error code: "
                        + errorCode
                        + " error data: "
                        + errorData);
                callback.onFailure(errorCode, errorData);
            }

            @Override
            public void onSuccess(List<Device> devices) {
                // Finding no candidate is reported as a success with null, not as a failure, so
                // callers must check the id for null.
                if (devices == null || devices.isEmpty()) {
                    RoverLog.d(TAG, "getAdminDeviceId(): No connected devices found");
                    callback.onSuccess(null);
                    return;
                }

                for (Device device : devices) {
                    // The first device whose IP equals the app's Wi-Fi address wins. The list is
                    // sorted ascending by last seen, so if two entries share that IP, the one seen
                    // least recently is returned.
                    if (Objects.equals(device.getIpAddress(), appHostWifiIpAddress)) {
                        RoverLog.d(TAG, "getAdminDeviceId(): Found admin device id: "
                                + device.getDeviceId());
                        callback.onSuccess(device.getDeviceId());
                        return;
                    }
                }

                RoverLog.d(TAG, "getAdminDeviceId(): Connected devices does not have an admin"
                        + " device i.e. device with IP address same as app host wifi ip address: "
                        + appHostWifiIpAddress);
                callback.onSuccess(null);
            }
        });
    }

    @Override
    public boolean isAdminDevice(@NonNull Device device) {
        // The device must be connected, compared by the enum's name string, and its IP must equal
        // the app host's current Wi-Fi address. A null device returns false.
        if (device == null
                || !Objects.equals(
                        device.getConnectionState(), Connection.connected.name())) {
            return false;
        }

        String appHostWifiIpAddress = NetworkUtils.getWifiIpAddress(mContext);
        return Objects.equals(device.getIpAddress(), appHostWifiIpAddress);
    }

    /**
     * Shared base for the cloud calls in this class. Subclasses supply exec and handleSuccess,
     * while this class maps network, auth, server and unknown failures and a missing gateway to
     * the manager's error codes. Each worker is created and then not referenced again, so creating
     * it is what sets its request going.
     */
    private abstract class DeviceManagerRoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CACHE_CB>
            extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CACHE_CB> {
        DeviceManagerRoverCloudWorker(Context context, RoverApiClient apiClient,
                Rover.Callback<T_ROVER_CACHE_CB> deviceCallback) {
            super(context, apiClient, deviceCallback);
        }

        @Override
        void handleNetworkFailure(String errMsg) {
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, errMsg);
        }

        @Override
        void handleAuthFailure(int errorCode) {
            // The numeric code from the API becomes the message string, while the error code tells
            // the caller to log in again.
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED,
                    String.valueOf(errorCode));
        }

        @Override
        void handleServerFailure(int errorCode) {
            // Server failures likewise carry the numeric code as the message text.
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE,
                    String.valueOf(errorCode));
        }

        @Override
        void handleUnknownFailure(String message) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, message);
        }

        @Override
        void handleNoGatewayFailure() {
            // No message goes with a missing gateway; the error code alone tells the caller.
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }
}

/*
 * Declares the device operations built on the cloud wrapper: listing and fetching devices, reading
 * usage, categories, policies and vulnerabilities, and changing a device's metadata, access,
 * blocking and quarantine state. Most operations are asynchronous and report through a
 * Rover.Callback. A few are synchronous: converting a raw cloud device, filtering an already
 * fetched list, checking for the admin device and setting the online status. The nested Builder
 * creates the implementation from a Context and a RoverCloudWrapper, while UsageFilter bundles the
 * device id, range and category for getUsage.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceCategory;
import com.lanretro.roverrouter.model.DeviceUPnPLeasesData;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.List;
import java.util.Locale;

/**
 * This interface defines various methods either in managing a Device object itself or mixing with other objects.
 */
public interface DeviceManager {
    String ERROR_MESSAGE_NO_DEVICE_FOUND = "Device is not found using the specified device id.";
    /**
     * Codes -1 to -4 have the same names and values as in Event, but -5 means a missing device
     * here and an SNS registration error there. A code must be read against the interface that
     * reported it.
     */
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    int ERROR_CODE_NO_DEVICE_FOUND = -5;
    int ERROR_CODE_DEVICES_NOT_FOUND = -6;
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    void updateDeviceManufacturer(String deviceId, String manufacturer,
                                  Rover.Callback<Device> callback);

    void updateDeviceModel(String deviceId, String model, Rover.Callback<Device> callback);

    void updateDeviceType(String deviceId, String type, Rover.Callback<Device> callback);

    void updateDeviceOs(String deviceId, String osName, String osVersion, Rover.Callback<Device> callback);

    void hideDevice(String deviceId, Rover.Callback<Device> callback);

    void updateDeviceDisplayName(String deviceID, String deviceDisplayName, Rover.Callback<Device> callback);

    void updateDeviceInternetPause(String deviceID, boolean allow, Rover.Callback<Device> callback);

    void updateDeviceInternetAccess(String deviceID, boolean blocked, boolean paused, Rover.Callback<Device> callback);

    void updateDeviceBlockedStatus(Device device, boolean blocked, Rover.Callback<Device> callback);

    void deleteDeviceBlockedStatus(String deviceID, boolean blocked, String adminDeviceId, Rover.Callback<Void> callback);

    void updateDeviceGamerMode(String deviceId, boolean isGamer, Rover.Callback<Void> callback);

    void updateDeviceNoFManageability(String deviceId, boolean allow, Rover.Callback<Device> callback);

    void updateDeviceResourcePermission(String deviceId, String resource, Boolean consentSetting, Rover.Callback<Void> callback);

    void getDevices(Rover.Callback<List<Device>> callback);

    /**
     * The filter overloads yield app-level Device models, while the overload taking a list of ids
     * yields the raw V1Devices cloud model.
     */
    void getDevices(boolean refreshDevice, DeviceFilter filter, Rover.Callback<List<Device>> callback);

    void getDevices(DeviceFilter filter, Rover.Callback<List<Device>> callback);

    void getDevices(boolean refreshDevice, List<String> deviceIds, Rover.Callback<V1Devices> callback);

    void getDevice(String deviceId, Rover.Callback<Device> callback);

    void getUsage(UsageFilter usageFilter, Rover.Callback<Usage> callback);

    void getDeviceCategory(Rover.Callback<DeviceCategory> callback);

    /**
     * Converts one cloud-model device into the app's Device model synchronously, without a
     * callback.
     */
    Device getDeviceFromRawData(com.lanretro.rover.cloud.model.Device rawDevice);

    void setNortonCoreOnlineStatusListener(Rover.Callback<NortonCoreOnlineStatus> listener);

    void getNortonCoreOnlineStatus(Rover.Callback<NortonCoreOnlineStatus> callback);

    void setNortonCoreOnlineStatus(NortonCoreOnlineStatus onlineStatus);

    /**
     * Filters a list the caller already holds, with a filter that must be non-null, instead of
     * fetching from the cloud.
     */
    List<Device> filterDevices(List<Device> devices, @NonNull DeviceFilter filter);

    void setQuarantined(Device device, Boolean isQuarantined, Rover.Callback<Void> callback);

    boolean isAdminDevice(@NonNull Device device);

    void getAdminDeviceId(Rover.Callback<String> callback);

    void getAllUPnPDeviceLeases(Rover.Callback<List<DeviceUPnPLeasesData>> callback);

    void getDevicesSecurityPolicies(Boolean blEnabledOnly, Rover.Callback<SecurityPolicyDevices> callback);

    /**
     * Defining the connectivity type of a device with a router.
     * * connected: The device is connected to the network;
     * * notConnected: The device is disconnected from the network;
     * * authenticated: The device has been authenticated;
     * * authenticating: The device is in the process of being authenticated;
     * * associating: The device is in the process of associating with an Access Point;
     * * associated: The device is associated with a Supplicant.
     */
    enum Connection {
        connected, notConnected, authenticated, authenticating, associating, associated
    }

    void getDeviceIotInsightVulnerabilities(Rover.Callback<DeviceIotInsightVulnerabilities> callback);

    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(@NonNull RoverCloudWrapper cloudWrapper) {
            mCloudWrapper = cloudWrapper;
            return this;
        }

        /**
         * Both setters must have been called; build checks each with AssertUtil before
         * constructing DeviceManagerImp.
         */
        public DeviceManager build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);
            return new DeviceManagerImp(mContext, mCloudWrapper);
        }
    }

    /**
     * Describes a usage query for a single device. Only its Builder creates one, and the Builder
     * requires a non-empty device id.
     */
    class UsageFilter {
        private static final String STRINGIFY_TEMPLATE = "ID: %s\n" +
                "Category: %s\n" +
                "Range: %s";

        private String deviceId;
        private Range range;
        private Category category;

        private UsageFilter() {

        }

        String getDeviceId() {
            return deviceId;
        }

        /**
         * Maps the range to the string sent with the usage query. All has no case and falls
         * through to an empty string.
         */
        public String getRange() {
            switch (this.range) {
                case Today:
                    return "TODAY";
                case Yesterday:
                    return "YESTERDAY";
                case LastWeek:
                    return "LAST_WEEK";
                case LastMonth:
                    return "LAST_MONTH";
                case CalendarWeek:
                    return "CAL_WEEK";
                case CalendarMonth:
                    return "CAL_MONTH";
            }
            return "";
        }

        /**
         * Only Data maps to DATA; every other category, which here is just Time, yields TIME.
         */
        public String getCategory() {
            switch (this.category) {
                case Data:
                    return "DATA";
            }
            return "TIME";
        }

        @Override
        public String toString() {
            // Prints the enum constant names, not the strings that getRange and getCategory
            // return.
            return String.format(Locale.ENGLISH, STRINGIFY_TEMPLATE, deviceId, category, range);
        }

        public static class Builder {
            private String mDeviceId;
            /**
             * With only an id set, the filter asks for range "" (All) and category TIME.
             */
            private Range mRange = Range.All;
            private Category mCategory = Category.Time;

            public Builder setDeviceId(String deviceId) {
                this.mDeviceId = deviceId;
                return this;
            }

            public Builder setRange(Range range) {
                this.mRange = range;
                return this;
            }

            public Builder setCategory(Category category) {
                this.mCategory = category;
                return this;
            }

            public UsageFilter build() {
                // TextUtils.isEmpty treats both null and "" as missing, so either one makes build
                // throw.
                if (TextUtils.isEmpty(mDeviceId)) {
                    throw new IllegalArgumentException("DeviceID MUST be designated!");
                }

                UsageFilter usageFilter = new UsageFilter();
                usageFilter.deviceId = this.mDeviceId;
                usageFilter.range = this.mRange;
                usageFilter.category = this.mCategory;
                return usageFilter;
            }
        }

        public enum Range {
            All, Today, Yesterday, LastWeek, CalendarWeek, LastMonth, CalendarMonth
        }

        public enum Category {
            Time, Data
        }
    }
}

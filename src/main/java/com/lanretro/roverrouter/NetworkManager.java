/*
 * Declares the usage queries made against the router cloud, the error codes their callbacks report
 * and the time ranges they accept. It also holds a builder that assembles NetworkManagerImpl from
 * a context, a device manager, a user service and a cloud wrapper.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.List;
import java.util.Locale;

public interface NetworkManager {
    /**
     * All failure codes are negative; NetworkManagerImpl maps each failure kind of its cloud
     * requests to one of them.
     */
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    void getAllDeviceUsages(UsageRange range, Rover.Callback<List<Pair<Device, Usage>>> callback);

    void getAllUserUsages(UsageRange range, Rover.Callback<List<SimpleUser>> callback);

    void getAllUserTimeUsage(UsageRange usageRange, Rover.Callback<List<SimpleUser>> callback);

    enum UsageRange {
        TODAY,
        YESTERDAY,
        LAST_WEEK,
        LAST_MONTH;

        public String getStringValue() {
            // Lowercases the constant name using the device's default locale; for example,
            // LAST_WEEK gives last_week.
            return name().toLowerCase(Locale.getDefault());
        }
    }

    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;
        private DeviceManager mManager;
        private UserService mUserService;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return this;
        }

        public Builder setDeviceManager(DeviceManager deviceManager) {
            mManager = deviceManager;
            return this;
        }

        /**
         * Unlike the other setters, this one is package-private, yet build requires its value, so
         * only code in this package can build a NetworkManager.
         */
        Builder setUserService(@NonNull UserService userService) {
            AssertUtil.assertNotNull(userService);
            mUserService = userService;
            return this;
        }

        /**
         * Every dependency must be set first; build asserts all four before constructing.
         */
        public NetworkManager build() {
            // validation
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mManager);
            AssertUtil.assertNotNull(mUserService);
            AssertUtil.assertNotNull(mCloudWrapper);

            return new NetworkManagerImpl(mContext, mManager, mUserService, mCloudWrapper);
        }
    }
}

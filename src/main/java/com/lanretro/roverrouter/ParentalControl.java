package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.UsageFilter;
import com.lanretro.roverrouter.model.people.ParentalControls;
import com.lanretro.roverrouter.model.people.PeopleConfiguration;
import com.lanretro.roverrouter.model.people.SharedGroup;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.Map;

/**
 * Error codes returned through Rover.Callback.onFailure are negative and distinct. Callers compare
 * against these constants, so their values must not change or collide.
 */
public interface ParentalControl {

    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    int ERROR_CODE_DEVICES_NOT_FOUND = -5;
    int ERROR_CODE_USER_NOT_FOUND = -6;
    int ERROR_CODE_USERS_NOT_FOUND = -7;
    int ERROR_CODE_GROUP_NOT_FOUND = -8;

    /**
     * Kept far from the small codes so that new specific codes can be added as -9, -10 and so on
     * without clashing.
     */
    int ERROR_CODE_UNKNOWN_ERROR = -10000;


    /**
     * These messages pair with codes -5 to -8. The code is what identifies the error.
     */
    String ERROR_MESSAGE_DEVICES_NOT_FOUND = "Devices not found.";
    String ERROR_MESSAGE_USER_NOT_FOUND = "User is not found using the specified user id.";
    String ERROR_MESSAGE_USERS_NOT_FOUND = "Users not found.";
    String ERROR_MESSAGE_GROUP_NOT_FOUND = "Group not found.";

    /**
     * Get a list of all users
     *
     * @param callback The callback used to capture the result
     */
    void getAllUsers(@NonNull Rover.Callback<ParentalControls> callback);

    /**
     * Get a user
     *
     * @param id       Id of the user to be returned
     * @param callback The callback used to receive the user object
     */
    void getUser(@NonNull String id, @NonNull Rover.Callback<SimpleUser> callback);

    /**
     * Create a new user
     *
     * @param user     The user instance need to be saved
     * @param callback The callback used to capture the add result
     */
    void addUser(@NonNull V1User user, @NonNull Rover.Callback<V1User> callback);

    /**
     * Delete/Remove a user
     *
     * @param id       The id of the User wants to be deleted
     * @param callback called back with Void type Data if success, with errorCode XXX if failed
     */
    void removeUser(@NonNull String id, @NonNull Rover.Callback<Void> callback);

    /**
     * Update User
     *
     * @param user     The user instance need to be updated
     * @param callback called back with Void type Data if success, with errorCode XXX if failed
     */
    void updateUser(@NonNull V1User user, @NonNull Rover.Callback<Void> callback);

    /**
     * Update User assigned devices
     *
     * @param v1user   v1user that needs to be updated
     * @param callback called back with Void type Data if success, with errorCode XXX if failed
     */
    void updateUserAssignedDevices(@NonNull V1User v1user, @NonNull Rover.Callback<Void> callback);


    /**
     * Get usage information of an user
     *
     * @param userId   Id of the user needs to get usage information
     * @param filter   Filter to apply to the usage information
     * @param callback The callback used to capture the usage information
     */
    void getUsage(@NonNull String userId, @NonNull UsageFilter filter, @NonNull Rover.Callback<UsageDeviceGroupSeries> callback);

    /**
     * Get usage of all users
     *
     * @param filter   A filter to filter the usage
     * @param callback A callback used to return a Map of usages.
     */
    void getAllUsersUsage(@NonNull UsageFilter filter, @NonNull Rover.Callback<Map<String, Usage>> callback);

    /**
     * Get shared group device usage
     *
     * @param filter   A filter used to filter the usage details
     * @param callback A callback used to retrieve call result.
     */
    void getSharedGroupUsage(@NonNull UsageFilter filter, @NonNull Rover.Callback<UsageDeviceGroupSeries> callback);


    /**
     * Pause the Gateway
     *
     * @param paused   Pause or Resume
     * @param callback called back with Void type Data if success, with errorCode XXX if failed
     */
    void setPauseAll(boolean paused, @NonNull Rover.Callback<Void> callback);

    /**
     * Cascade Pause/Resume of a device
     *
     * @param paused The device whose pause state is cascaded
     */
    void cascadeDevicePause(@NonNull Device paused);

    /**
     * Cascade device Pause/Resume upon user Pause/Resume
     *
     * @param userId  For user id
     * @param disable Pause(true) / Resume (false)
     */
    void cascadeUserPause(@NonNull String userId, boolean disable);

    /**
     * Get system pause status
     *
     * @param isCheck  Check if Pause all is set (when true)
     * @param callback called back with the gateway if success, with errorCode XXX if failed
     */
    void getPauseAll(boolean isCheck, @NonNull Rover.Callback<com.lanretro.rover.cloud.model.Gateway> callback);

    /**
     * Get People configuration
     *
     * @param peopleConfigCallback called back with the people configuration if success, with errorCode XXX if failed
     */
    void getPeopleConfiguration(@NonNull Rover.Callback<PeopleConfiguration> peopleConfigCallback);

    /**
     * Get shared group
     *
     * @param useCache Skips cache if false
     * @param callback to get notified about success/error upon actions
     */
    void getSharedGroup(boolean useCache, Rover.Callback<Group> callback);

    /**
     * Update shared group
     *
     * @param sharedGroup the shared group need to be updated
     * @param callback    to get notified about success/error upon actions
     */
    void updateSharedGroup(@NonNull SharedGroup sharedGroup, @NonNull Rover.Callback<Void> callback);

    /**
     * Update shared group
     *
     * @param group    the shared group need to be updated
     * @param callback to get notified about success/error upon actions
     */
    void updateSharedGroup(@NonNull Group group, @NonNull Rover.Callback<Void> callback);

    /**
     * Update user
     *
     * @param user     The user to be updated
     * @param callback to get notified about success/error upon actions
     */
    void updateUser(@NonNull SimpleUser user, @NonNull Rover.Callback<Void> callback);


    /**
     * Allow website
     *
     * @param userId   The user id
     * @param url      The url needs to be allowed
     * @param callback to get notified about success/error upon actions
     */
    void allowWebsite(@NonNull String userId, String url, @NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    void getPresetForUsers(Rover.Callback<ParentalControlsPresets> callback);

    /**
     * Each constant carries its cloud string, and from() matches on that string exactly, including
     * case.
     */
    enum ContentFilterLevel {
        AGE_UNDER_8("Under8"),
        AGE_8_TO_11("Age8To11"),
        AGE_12_TO_14("Age12To14"),
        AGE_15_PLUS("Age15AndUp"),
        NONE("None");

        @NonNull
        private final String name;

        ContentFilterLevel(@NonNull String name) {
            this.name = name;
        }

        @NonNull
        public String getName() {
            return this.name;
        }

        /**
         * Returns NONE, never null, for a null or unmatched name. Because equals(null) is false,
         * null falls through the loop.
         */
        @Nullable
        public static ContentFilterLevel from(@Nullable String name) {
            for (ContentFilterLevel level : values()) {
                if (level.getName().equals(name)) {
                    return level;
                }
            }

            // An unknown cloud value reads as no filtering.
            return NONE;
        }
    }

    /**
     * Setters may be called in any order, but build() asserts that all four values are non-null.
     */
    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;
        private DeviceManager mDeviceManager;
        private UserService mUserService;

        public Builder() {

        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(RoverCloudWrapper cloudWrapper) {
            this.mCloudWrapper = cloudWrapper;
            return this;
        }

        public Builder setDeviceManager(DeviceManager deviceManager) {
            this.mDeviceManager = deviceManager;
            return this;
        }

        /**
         * Package-private, so only code in this package can supply the user service. It asserts
         * right away, not only at build().
         */
        Builder setUserService(@NonNull final UserService userService) {
            AssertUtil.assertNotNull(userService);
            this.mUserService = userService;
            return this;
        }

        /**
         * Each call creates a new ParentalControlImp from the current field values, so a Builder
         * can be reused.
         */
        public ParentalControl build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);
            AssertUtil.assertNotNull(mDeviceManager);
            AssertUtil.assertNotNull(mUserService);
            return new ParentalControlImp(mContext, mCloudWrapper, mDeviceManager, mUserService);
        }
    }
}

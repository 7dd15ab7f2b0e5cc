package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.Activity;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.List;

/**
 * API calls in regards to notifications sent from the router
 */
public interface NotificationApi {
    /**
     * The shared cases use the same values as NetworkManager's codes, and -5 is added for an
     * invalid app notification.
     */
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    int ERROR_CODE_INVALID_APP_NOTIFICATION = -5;
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    /**
     * Extends guest network
     *
     * @param callback     will receive {@link Rover.Callback#onSuccess(Object) success},
     *                     or {@link Rover.Callback#onFailure(int, String) failure} if there's
     *                     some network issue, or server side issue.
     * @param notification received
     * @param hours to extend
     */
    void extendGuestNetwork(@NonNull Notification notification, int hours, @NonNull final Rover.Callback<Void> callback);

    /**
     * extends quality of service device
     *
     * @param callback     will receive {@link Rover.Callback#onSuccess(Object) success},
     *                     or {@link Rover.Callback#onFailure(int, String) failure} if there's
     *                     some network issue, or server side issue.
     * @param notification received
     */
    void extendQoSDevice(@NonNull Notification notification, @NonNull final Rover.Callback<Void> callback);

    /**
     * Unblocks a particular Site for a User
     *
     * @param callback     will receive {@link Rover.Callback#onSuccess(Object) success},
     *                     or {@link Rover.Callback#onFailure(int, String) failure} if there's
     *                     some network issue, or server side issue.
     * @param notification to be unblocked
     */
    void unblockSiteUser(@NonNull Notification notification, @NonNull final Rover.Callback<Void> callback);

    /**
     * Unblocks a particular Site for a Device
     *
     * @param callback     will receive {@link Rover.Callback#onSuccess(Object) success},
     *                     or {@link Rover.Callback#onFailure(int, String) failure} if there's
     *                     some network issue, or server side issue.
     * @param notification to unblock device
     */
    void unblockSiteDevice(@NonNull Notification notification, @NonNull final Rover.Callback<Void> callback);

    /**
     * sets UPnPStatus
     *
     * @param callback     will receive {@link Rover.Callback#onSuccess(Object) success},
     *                     or {@link Rover.Callback#onFailure(int, String) failure} if there's
     *                     some network issue, or server side issue.
     * @param notification received
     * @param enabled     is enabled
     */
    void setUPnPStatus(@NonNull Notification notification, boolean enabled, final Rover.Callback<Void> callback);

    /**
     * handles a reboot notification
     * see {@link Rover.Callback#onSuccess(Object) success}
     * see {@link Rover.Callback#onFailure(int, String) failure} if there's some network issue, or server side issue.
     *
     * @param notification receieved
     */
    void reboot(@NonNull Notification notification, final Rover.Callback<Void> callback);

    /**
     * acknowledges message from router has been received.
     *
     * @param notification to acknowledge
     * @param callback     {@link Rover.Callback} that will receive the
     *                     {@link Rover.Callback#onSuccess(Object) success}, or
     *                     {@link Rover.Callback#onFailure(int, String) failure} if there's some network issue, or server side issue.
     */
    void acknowledgeNotificationReceived(@NonNull Notification notification, final @Nullable Rover.Callback<Void> callback);

    /**
     * This overload takes a sort order and a mask flag. The other overload pages through results
     * with pageToken instead.
     */
    void getActivities(int limit,
                       String sort,
                       boolean mask,
                       @NonNull final Rover.Callback<List<Activity>> callback);

    void getActivities(int limit,
                       String pageToken,
                       @NonNull final Rover.Callback<List<Activity>> callback);

    void removePortForwardingRuleAdded(@NonNull Notification notification, @NonNull Rover.Callback<Void> callback);

    void updateUPnPDevicePermission(@NonNull Notification message, boolean allow, @NonNull Rover.Callback<Void> callback);

    /**
     * allow and approve are passed as separate flags.
     */
    void setAllowDeviceOnNetwork(@NonNull Notification message, boolean allow, boolean approve, @NonNull Rover.Callback<Void> callback);

    void getNotifications(@NonNull final Rover.Callback<List<Notification>> callback);

    /**
     * Nested in an interface, this class is implicitly public and static. Only setDeviceManager is
     * public, though, and build() is package-private, so only this package can build a
     * NotificationApi.
     */
    static class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;
        private DeviceManager mDeviceManager;
        private UserService mUserService;

        Builder setContext(Context context) {
            mContext = context;
            // Builder.this is the same object as this here. The builder returns itself for
            // chaining.
            return Builder.this;
        }

        Builder setRoverCloudWrapper(RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return Builder.this;
        }

        public Builder setDeviceManager(DeviceManager deviceManager) {
            mDeviceManager = deviceManager;
            return Builder.this;
        }

        /**
         * A null user service fails here, when it is set, rather than in build().
         */
        Builder setUserService(@NonNull UserService userService) {
            AssertUtil.assertNotNull(userService);
            mUserService = userService;
            return this;
        }

        /**
         * All four dependencies are required. The asserts run before NotificationApiImp is
         * constructed.
         */
        NotificationApi build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);
            AssertUtil.assertNotNull(mDeviceManager);
            AssertUtil.assertNotNull(mUserService);

            return new NotificationApiImp(mContext, mCloudWrapper, mDeviceManager, mUserService);
        }
    }
}

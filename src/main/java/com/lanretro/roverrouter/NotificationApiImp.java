/*
 * Carries out actions carried by notifications against the router's cloud service, and fetches
 * notifications and activities from it. Direct cloud requests go through anonymous
 * NotificationCloudWorker subclasses: exec issues the request with the token it is given,
 * handleSuccess converts the reply for the caller, and the worker turns cloud failures into
 * ParentalControl error codes. Other actions are handed to the Setting, ParentalControl and
 * DeviceManager helpers, which share the same Context and cloud wrapper. Most actions read their
 * parameters from the notification's changeContext map. After a successful action, setUPnPStatus,
 * setAllowDeviceOnNetwork, extendGuestNetwork, removePortForwardingRuleAdded and unblockSiteUser
 * also delete the notification from the cloud.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanretro.rover.cloud.model.Activities;
import com.lanretro.rover.cloud.model.Activity;
import com.lanretro.rover.cloud.model.Notifications;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UpnpPfDeviceStateOptions;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.cloudenum.DeviceUPnPPermission;
import com.lanretro.roverrouter.model.Qos;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each worker is created inline and never stored or called again, so every public method returns
 * before its cloud result arrives and reports only through the callback.
 */
public class NotificationApiImp implements NotificationApi {

    @NonNull
    private final Context mContext;
    @NonNull
    private final RoverCloudWrapper mRoverCloudWrapper;
    @NonNull
    private final DeviceManager mDeviceManager;
    /**
     * Built here rather than injected, so it uses the same Context, cloud wrapper and
     * DeviceManager as this class; the UserService is passed only to it and not kept here.
     */
    @NonNull
    private final ParentalControl mParentalControlManager;
    /**
     * Built here from the same Context and cloud wrapper; handles UPnP, guest SSID and port
     * forwarding changes.
     */
    @NonNull
    private final Setting mSetting;

    /**
     * getName gives the fully qualified class name, so log tags include the package.
     */
    private final static String TAG = NotificationApiImp.class.getName();

    public NotificationApiImp(@NonNull Context context,
                              @NonNull RoverCloudWrapper roverCloudWrapper,
                              @NonNull DeviceManager deviceManager,
                              @NonNull UserService userService) {
        mContext = context;
        mRoverCloudWrapper = roverCloudWrapper;
        // The builder reads mContext and mRoverCloudWrapper, so both must be assigned before this
        // line.
        mSetting = new Setting.Builder()
                .setContext(mContext)
                .setRoverCloudWrapper(mRoverCloudWrapper)
                .build();
        mDeviceManager = deviceManager;

        // mDeviceManager must be assigned before this; ParentalControl.Builder.build asserts that
        // every value it was given is non-null, so a reordering would make it receive null and
        // fail the assertion.
        mParentalControlManager = new ParentalControl.Builder()
                .setContext(mContext)
                .setRoverCloudWrapper(mRoverCloudWrapper)
                .setDeviceManager(mDeviceManager)
                .setUserService(userService)
                .build();
    }

    /**
     * For every notification retrieved, it can be acknowledged using this API
     *
     * @param rawNotification The notification need to be acknowledged
     * @param callback        If null, will be ignored
     */
    @Override
    public void acknowledgeNotificationReceived(@NonNull final Notification rawNotification, @Nullable final Rover.Callback<Void> callback) {
        // Acknowledging means deleting the notification in the cloud by its id; the gateway id
        // passed to exec is not used.
        new NotificationCloudWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token,
                      String currentGatewayId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.deleteNotification(token, rawNotification.getId(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                RoverLog.d(TAG, "acknowledgeNotificationReceived(): Delete notification with id: " + rawNotification.getId() + " succeeded.");
                // The result type is Void, so null is the only value to deliver.
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Get a list of activities
     *
     * @param limit           The number of item count needs to be returned
     * @param createdAfterUtc The timestamp string with UTC timezone, any activity before this point will be ignored
     * @param callback        The callback used to capture the result
     */
    @Override
    public void getActivities(final int limit, final String createdAfterUtc, final Rover.Callback<List<Activity>> callback) {
        // Uses the default of delivering the result straight from handleSuccess.
        getActivities(limit, createdAfterUtc, true, callback);
    }

    /**
     * Get a list of activities
     *
     * @param limit                 The number of item count needs to be returned
     * @param createdAfterUtc       The timestamp string with UTC timezone, any activity before this point will be ignored
     * @param returnResultOnMainThd Return result on main thread or background one
     * @param callback              The callback used to capture the result
     */
    @Override
    public void getActivities(final int limit, final String createdAfterUtc, final boolean returnResultOnMainThd, final Rover.Callback<List<Activity>> callback) {
        new NotificationCloudWorker<Activities, List<Activity>>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token, String currentGatewayId, RoverApiClient.RoverApiCallback<Activities> callback) {
                // limit and createdAfterUtc are forwarded unchanged; the cloud does the filtering.
                roverApiClient.getActivities(true, token, limit, createdAfterUtc, callback);
            }

            @Override
            void handleSuccess(final Activities activities) {
                RoverLog.d(TAG, "getActivities() succeeded: " + activities.size() + " activities");
                // When true, the result is delivered on whichever thread runs handleSuccess.
                if (returnResultOnMainThd){
                    sendSuccessCallback(activities);
                } else {
                    // When false, every call starts a new unpooled Thread just to deliver the
                    // result, so the callback runs on that thread.
                    new Thread(new Runnable(){

                        @Override
                        public void run() {
                            sendSuccessCallback(activities);
                        }
                    }).start();
                }
            }
        };
    }

    /**
     * Download a list of notifications from cloud
     *
     * @param callback The callback used to capture the list of notifications
     */
    @Override
    public void getNotifications(final Rover.Callback<List<Notification>> callback) {
        new NotificationCloudWorker<Notifications, List<Notification>>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token, String currentGatewayId, RoverApiClient.RoverApiCallback<Notifications> callback) {
                roverApiClient.getInteractiveNotifications(true, token, callback);
            }

            @Override
            void handleSuccess(Notifications cloudNotifications) {
                RoverLog.d(TAG, "getNotifications() succeeded.");
                // A null reply yields an empty list and still counts as success.
                List<Notification> notifications = new ArrayList<>();
                if (cloudNotifications != null) {
                    for (com.lanretro.rover.cloud.model.Notification notificationFromCloud : cloudNotifications) {
                        // Entries with a null or empty category are dropped, so the returned list
                        // can be shorter than the cloud's.
                        if (!TextUtils.isEmpty(notificationFromCloud.getCategory())) {
                            Notification notification = new Notification();
                            notification.setId(notificationFromCloud.getNotificationId());
                            notification.setCategory(notificationFromCloud.getCategory());
                            notification.setChangeType(notificationFromCloud.getChangeType());
                            notification.setRequestId(notificationFromCloud.getRequestId());
                            notification.setStatus(notificationFromCloud.getStatus());
                            notification.setMessage(notificationFromCloud.getMessage());
                            // The JSON becomes a Map<String, Object> through Gson, which turns
                            // JSON numbers into Double. Later readers cast values to String, so
                            // fields they read must arrive as JSON strings:
                            // {"externalPort":"8080"} gives the String "8080", while
                            // {"externalPort":8080} gives the Double 8080.0 and the String cast in
                            // removePortForwardingRuleAdded throws ClassCastException.
                            if (!TextUtils.isEmpty(notificationFromCloud.getChangeContextJson())) {
                                try {
                                    notification.setChangeContext(new Gson().fromJson(notificationFromCloud.getChangeContextJson(), new TypeToken<Map<String, Object>>() {
                                    }.getType()));
                                } catch (JsonSyntaxException e) {
                                    // Malformed JSON is only logged; the notification is still
                                    // added, just without a change context, and the action methods
                                    // then reject it.
                                    RoverLog.d(TAG, "Parse changeContext json failed: " + notificationFromCloud.getChangeContextJson());
                                }
                            }
                            // The timestamp is the cloud's creation time, not the time of
                            // download.
                            notification.setTimeStamp(notificationFromCloud.getCreatedOn());

                            notifications.add(notification);
                        }
                    }
                }
                sendSuccessCallback(notifications);
            }
        };
    }

    /**
     * Set UPnP enabled or disabled according to rawNotification
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param callback        Invoked if the setting succeed or failed
     */
    @Override
    public void setUPnPStatus(@NonNull final Notification rawNotification, final boolean enableUpnp, final Rover.Callback<Void> callback) {
        // The UPnP state comes from enableUpnp, not from the notification; rawNotification is only
        // used to acknowledge it.
        mSetting.setUPnPEnabled(enableUpnp, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                RoverLog.e(TAG, "setUPnPStatus() to " + enableUpnp + "succeeded.");
                // The caller hears of success before the acknowledgement is sent; that
                // acknowledgement has a null callback, so its outcome is never reported and cannot
                // change the result the caller got.
                callback.onSuccess(null);
                acknowledgeNotificationReceived(rawNotification, null);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.e(TAG, "setUPnPStatus(): Failed to set UPnP status.");
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void setAllowDeviceOnNetwork(@NonNull final Notification rawNotification,
                                        final boolean isMainNetwork, final boolean isAllow,
                                        @NonNull final Rover.Callback<Void> callback) {
        // @NonNull is not enforced at runtime, hence the explicit null check. A missing context is
        // reported as ERROR_CODE_DEVICES_NOT_FOUND with a null message.
        if (rawNotification == null || rawNotification.getChangeContext() == null) {
            RoverLog.e(TAG, "setAllowDeviceOnNetwork(): rawNotification MUST NOT be null and MUST contain non-null changeContext.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        final String deviceId = Notification.getDeviceId(rawNotification);
        // Both a null and an empty device id stop here.
        if (TextUtils.isEmpty(deviceId)) {
            RoverLog.e(TAG, "setAllowDeviceOnNetwork(): changeContext MUST contain valid value for deviceId.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        // Allow device to join guest network.
        new NotificationCloudWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token, String currentGatewayId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                // The third argument is the negation of isAllow: isAllow true sends false, and
                // isAllow false sends true. isMainNetwork is forwarded unchanged.
                roverApiClient.updateDeviceSecurityPolicy(token, deviceId, !isAllow, isMainNetwork, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                RoverLog.d(TAG, "setAllowDeviceOnNetwork(): Allow device to join guest network succeeded.");
                // Success is reported first; the acknowledgement is sent afterwards and its result
                // is ignored.
                sendSuccessCallback(null);
                acknowledgeNotificationReceived(rawNotification, null);
            }
        };

    }

    /**
     * Extend guest network expiration time
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param minutes         Extending time in minutes
     * @param callback        Invoked if the extension succeed or failed
     */
    @Override
    public void extendGuestNetwork(@NonNull final Notification rawNotification, final int minutes, @NonNull final Rover.Callback<Void> callback) {
        // Reads the current guest SSIDs, sets a new expiration time on each and writes the whole
        // list back, so the second call depends on the first succeeding.
        mSetting.getGuestSSID(new Rover.Callback<List<SSID>>() {
            @Override
            public void onSuccess(final List<SSID> ssids) {
                // A null list is treated as a server problem; an empty list still goes through to
                // setGuestSSID and is acknowledged on success.
                if (ssids == null) {
                    RoverLog.e(TAG, "extendGuestNetwork(): get guest SSID returns null SSID list. ");
                    callback.onFailure(ParentalControl.ERROR_CODE_SERVER_ISSUE, null);
                    return;
                }

                for (SSID ssid : ssids) {
                    // The new expiry is counted from the current clock, not added to the old
                    // expiry. minutes * 60 * 1000 is int arithmetic done before the widening to
                    // long, so minutes must stay below 35792 to remain positive; for example, 60
                    // gives 3,600,000 ms, one hour from now. Each SSID gets its own Date, so the
                    // times can differ by a few milliseconds.
                    ssid.setGuestNetworkExpTime(new Date(System.currentTimeMillis() + minutes * 60 * 1000));
                }

                mSetting.setGuestSSID(ssids, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        RoverLog.d(TAG, "extendGuestNetwork(): Extend guest network time succeeded.");
                        callback.onSuccess(null);
                        acknowledgeNotificationReceived(rawNotification, null);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        RoverLog.e(TAG, "extendGuestNetwork(): Extended guest network time failed: " + errorMsg);
                        // A failure to write the list back is passed on with the code and message
                        // from Setting, and the notification is not acknowledged.
                        callback.onFailure(errorCode, errorMsg);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.e(TAG, "extendGuestNetwork(): Failed to obtain guest SSID to extend time.");
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Remove a portforwarding rule from gateway based on rawNotification
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param callback        Invoked if the removal succeed or failed
     */
    @Override
    public void removePortForwardingRuleAdded(@NonNull final Notification rawNotification, @NonNull final Rover.Callback<Void> callback) {
        if (rawNotification == null || rawNotification.getChangeContext() == null) {
            RoverLog.e(TAG, "removePortForwardingRuleAdded(): rawNotification MUST NOT be null and MUST contain non-null changeContext.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        PortForwardingRedirectOptionDelete portForwardingDelete = new PortForwardingRedirectOptionDelete();

        Map<String, Object> itemMap = rawNotification.getChangeContext();

        // The String casts throw ClassCastException if a value is present but not a string, as
        // with a JSON number parsed by Gson.
        String protocols = (String) itemMap.get("protocols");
        String ipDevice = (String) itemMap.get("ipDevice");
        String externalPort = (String) itemMap.get("externalPort");
        String internalPort = (String) itemMap.get("internalPort");

        // All four fields are required. A missing key, a null value or an empty string makes the
        // call fail with ERROR_CODE_DEVICES_NOT_FOUND before any request is made.
        if (TextUtils.isEmpty(protocols) || TextUtils.isEmpty(ipDevice) || TextUtils.isEmpty(externalPort) || TextUtils.isEmpty(internalPort)) {
            RoverLog.e(TAG, "removePortForwardingRuleAdded(): changeContext MUST contain valid values for protocols, ipDevice, externalPort and internalPort.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        // Reads the map again instead of using the checked locals; the values are the same because
        // nothing changes the map in between.
        portForwardingDelete.setProtocols((String) itemMap.get("protocols"));
        portForwardingDelete.setIpDevice((String) itemMap.get("ipDevice"));
        portForwardingDelete.setExternalPort((String) itemMap.get("externalPort"));
        portForwardingDelete.setInternalPort((String) itemMap.get("internalPort"));

        // Only on success is the notification acknowledged; on failure it stays in the cloud.
        mSetting.deletePortForwardingEntry(portForwardingDelete, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                RoverLog.d(TAG, "removePortForwardingRuleAdded(): Newly created portforwarding rule removed.");
                callback.onSuccess(null);
                acknowledgeNotificationReceived(rawNotification, null);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.e(TAG, "removePortForwardingRuleAdded(): Failed to remove newly added portforwarding rule removed.");
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Routine to allow the website
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param callback        Invoked if unblocking url succeed or failed
     */
    @Override
    public void unblockSiteUser(@NonNull final Notification rawNotification, @NonNull final Rover.Callback<Void> callback) {

        if (rawNotification == null || rawNotification.getChangeContext() == null) {
            RoverLog.e(TAG, "unblockSite(): rawNotification MUST NOT be null and MUST contain non-null changeContext.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        Map<String, Object> itemMap = rawNotification.getChangeContext();

        String url;
        // "allow" wins whenever the key exists, even if its value is null or empty, and then the
        // check below fails with no fallback to "url". For example, {"allow":"", "url":"a.com"} is
        // rejected, while {"url":"a.com"} uses a.com.
        if(itemMap.containsKey("allow"))    url = (String) itemMap.get("allow");
        else    url = (String) itemMap.get("url");

        // deviceOwnerId is only logged before use and is passed to allowWebsite exactly as read
        // from the map.
        String deviceOwnerId = (String) itemMap.get("deviceOwnerId");
        RoverLog.d(TAG, "unblockSiteUser(): deviceOwnerId = " + deviceOwnerId);

        if (TextUtils.isEmpty(url)) {
            RoverLog.e(TAG, "unblockSite(): changeContext MUST contain valid values for allow.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        // The allow request goes through the ParentalControl helper built in the constructor; its
        // SuccessRequestIdResponse is dropped and the caller gets null.
        mParentalControlManager.allowWebsite(deviceOwnerId, url, new Rover.Callback<SuccessRequestIdResponse>() {
            @Override
            public void onSuccess(SuccessRequestIdResponse data) {
                RoverLog.i(TAG, "url allowed success");

                callback.onSuccess(null);
                acknowledgeNotificationReceived(rawNotification, null);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                RoverLog.e(TAG, "url allowed failed. Error code: " + errorCode + ", data:" + errorMsg);
                callback.onFailure(errorCode, errorMsg);
            }
        });

    }

    @Override
    public void unblockSiteDevice(@NonNull Notification rawNotification, @NonNull Rover.Callback<Void> callback) {

        if (rawNotification == null || rawNotification.getChangeContext() == null) {
            RoverLog.e(TAG, "unblockSite(): rawNotification MUST NOT be null and MUST contain non-null changeContext.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        Map<String, Object> itemMap = rawNotification.getChangeContext();

        // "device" and "content" are read without any emptiness check and passed straight on.
        String deviceId = (String) itemMap.get("device");
        String resource = (String) itemMap.get("content");


        RoverLog.d(TAG, "unblockSiteDevice(): " + resource + " for device " + deviceId);
        // The caller's callback goes straight to DeviceManager with true as the permission flag,
        // so results come from there and the notification is not acknowledged.
        mDeviceManager.updateDeviceResourcePermission(deviceId, resource, true, callback);

    }

    /**
     * Update Device UPnP permission remotely
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param allow           Set permission enable or blocked
     * @param callback        Invoked if the extension succeed or failed
     */
    @Override
    public void updateUPnPDevicePermission(@NonNull final Notification rawNotification, final boolean allow, @NonNull final Rover.Callback<Void> callback) {
        // rawNotification is dereferenced without a null check here.
        if (rawNotification.getChangeContext() == null) {
            RoverLog.e(TAG, "updateUPnPDevicePermission(): rawNotification MUST contain non-null changeContext.");
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        final String deviceId = Notification.getDeviceId(rawNotification);

        // Only null is rejected; an empty device id still reaches the cloud request.
        if (deviceId == null) {
            RoverLog.e(TAG, "Device id doesn't exist on notification: " + rawNotification.getId());
            callback.onFailure(ParentalControl.ERROR_CODE_DEVICES_NOT_FOUND, null);
            return;
        }

        new NotificationCloudWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token, String currentGatewayId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                UpnpPfDeviceStateOptions state = new UpnpPfDeviceStateOptions();
                // The boolean selects ALLOW or BLOCK, and the enum supplies the value the cloud
                // expects.
                state.setDeviceState((allow ? DeviceUPnPPermission.ALLOW : DeviceUPnPPermission.BLOCK).getCloudValue());
                roverApiClient.updateUPnPDevicePermission(token, deviceId, state, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                // Unlike most actions, success here does not acknowledge the notification.
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Extend QoS for targeted device
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param callback        Invoked if the extension succeed or failed
     */
    @Override
    public void extendQoSDevice(@NonNull final Notification rawNotification, @NonNull final Rover.Callback<Void> callback) {
        // The Qos object is built from the notification once, before the worker starts; exec only
        // converts it with toCloudQos.
        final Qos qos = new Qos(rawNotification);
        new NotificationCloudWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String token, String currentGatewayId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.setPriority(token, qos.toCloudQos(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse response) {
                // Success is reported without acknowledging the notification.
                sendSuccessCallback(null);
            }
        };
    }


    /**
     * Reboot upon notification; currently does nothing
     *
     * @param rawNotification Notification contains the action need to be executed
     * @param callback        Not invoked
     */
    @Override
    public void reboot(@NonNull final Notification rawNotification, final Rover.Callback<Void> callback) {
        // TODO to be implemented

    }


    /**
     * Cloud worker that maps cloud failures to callback error codes
     *
     * @param <T_ROVER_CLOUD_CB> Type returned by the cloud call
     * @param <T_ROVER_CB>       Type delivered to the callback
     */
    private abstract class NotificationCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

        /**
         * The callback is passed to the base worker unchanged; every result and failure reaches
         * the caller through sendSuccessCallback or sendFailureCallback.
         */
        public NotificationCloudWorker(Context context, RoverApiClient roverApiClient, Rover.Callback<T_ROVER_CB> cb) {
            super(context, roverApiClient, cb);
        }

        @Override
        void handleNetworkFailure(String errorMsg) {
            // Network failures keep the original message, under ERROR_CODE_NETWORK_ISSUE (-1).
            sendFailureCallback(ParentalControl.ERROR_CODE_NETWORK_ISSUE, errorMsg);
        }

        @Override
        void handleAuthFailure(int errorCode) {
            // The caller gets ERROR_CODE_LOGIN_NEEDED (-2), with the auth error code turned into
            // text as the message.
            sendFailureCallback(ParentalControl.ERROR_CODE_LOGIN_NEEDED, String.valueOf(errorCode));
        }

        @Override
        void handleServerFailure(int statusCode) {
            // The HTTP status becomes the message; for example, status 503 reaches the caller as
            // onFailure(-3, "503").
            sendFailureCallback(ParentalControl.ERROR_CODE_SERVER_ISSUE, String.valueOf(statusCode));
        }

        @Override
        void handleUnknownFailure(String errorMsg) {
            // Any other failure is reported as ERROR_CODE_UNKNOWN_ERROR (-10000) with its original
            // message.
            sendFailureCallback(ParentalControl.ERROR_CODE_UNKNOWN_ERROR, errorMsg);
        }

        @Override
        void handleNoGatewayFailure() {
            // No gateway is reported as ERROR_CODE_NO_ROUTER_FOUND (-4) with a null message.
            sendFailureCallback(ParentalControl.ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }
}

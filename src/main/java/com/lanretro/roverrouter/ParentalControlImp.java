/*
 * Runs the parental-control operations against the cloud API, and keeps local copies of what it
 * reads so that later steps can use them. Most public methods wrap one RoverApiClient call in a
 * ParentalControlRoverCloudWorker subclass. The update methods first ask DeviceManager for the
 * admin device id and then send the update, passing null as the id when that lookup fails.
 * Successful reads are stored in the gateway, users, group, devices and usersUsageMap fields.
 * getPeopleConfiguration and the pause cascades read those fields rather than the responses they
 * receive. Adding users, removing users and changing device assignments end with forced refetches
 * of the gateway, users, shared group and devices.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.cloud.model.UsageList;
import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1Group;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1UpdatedParentalControls;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.UsageFilter;
import com.lanretro.roverrouter.model.people.ParentalControls;
import com.lanretro.roverrouter.model.people.PeopleConfiguration;
import com.lanretro.roverrouter.model.people.SharedGroup;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The cached fields below are overwritten by whichever matching response is handled last, with no
 * locking. A reader sees the state after the last successful fetch of that kind.
 */
class ParentalControlImp implements ParentalControl {

    /**
     * Passed unchanged to every worker this class creates.
     */
    private final Context mContext;
    /**
     * getApiClient() is called again each time a worker is built, so each request uses the client
     * the wrapper returns at that moment.
     */
    private final RoverCloudWrapper mRoverCloudWrapper;
    /**
     * Supplies the admin device id for update requests, and the isAdminDevice test that keeps the
     * admin's own device out of pause cascades.
     */
    private DeviceManager mDeviceManager;
    /**
     * Serves the user list in getUsers. getSharedGroup and getAllUsers call getV1Users on the API
     * client directly instead.
     */
    private final UserService mUserService;

    private static final String TAG = "ParentalControlImp";
    /**
     * Stays null until getPauseAll gets a non-null response. The failure path of setPauseAll only
     * writes to it after that.
     */
    private Gateway gateway;
    /**
     * Starts as an empty V1ParentalControls. It is replaced by every non-null response to
     * getUsers, and again in cascadeGlobalPause.
     */
    private V1ParentalControls users = new V1ParentalControls();
    /**
     * Starts empty and is replaced with the group from each non-null getSharedGroup response,
     * before that method's callback runs.
     */
    private V1Group group = new V1Group();
    /**
     * This one list instance is kept for the life of the object. getDevices clears and refills it,
     * and the pause checks and cascades iterate it.
     */
    private List<Device> devices = new ArrayList<>();
    /**
     * Maps usage id to Usage. It stays empty until getAllUsersUsage succeeds, so until then
     * getPeopleConfiguration gives every user a null usage.
     */
    private Map<String, Usage> usersUsageMap = new HashMap<>();
    /**
     * Starts false. It only changes when a gateway response carries a policy with a
     * parental-control section. Otherwise the previous value is reused.
     */
    private boolean pauseAll;


    /**
     * Only stores the collaborators; no request is made until a method is called.
     */
    ParentalControlImp(Context context, RoverCloudWrapper roverCloudWrapper,
                       DeviceManager deviceManager,
                       UserService userService) {
        mContext = context;
        mRoverCloudWrapper = roverCloudWrapper;
        mDeviceManager = deviceManager;
        mUserService = userService;
    }

    /**
     * Runs three fetches one after another: shared group, then users, then gateway. The callbacks
     * are declared in reverse order because each one starts the next step. A failure at any step
     * goes straight to peopleConfigurationCallback and ends the chain. The final result is built
     * from the cached fields, not from the responses passed along the chain.
     */
    @Override
    public void getPeopleConfiguration(@NonNull final Rover.Callback<PeopleConfiguration> peopleConfigurationCallback) {

        // The last link. It runs after the group and users caches have both been refreshed by the
        // earlier steps.
        final Rover.Callback<Gateway> pauseAllCallback = new Rover.Callback<Gateway>() {

            @Override
            public void onSuccess(Gateway response) {
                // Both levels are checked so that a gateway without a policy or without
                // parental-control data keeps the current pauseAll value instead of failing.
                if (response.getPolicy() != null && response.getPolicy().getParentalControl() != null) {
                    pauseAll = response.getPolicy().getParentalControl().getPauseInternet();
                }
                // ParentalControlImp.this is needed because the local variables here shadow the
                // group and users fields. This reads the group cached by the getSharedGroup step.
                Group group = Group.from(ParentalControlImp.this.group);
                List<SimpleUser> users = new ArrayList<>();
                // Iterates the list cached by the getUsers step, which comes from UserService and
                // not from the getSharedGroup response.
                for (V1User user : ParentalControlImp.this.users.getUsers()) {
                    SimpleUser su = SimpleUser.fromCloudUser(user);
                    // Usage is looked up by the user's id in the map filled by getAllUsersUsage.
                    // If there is no entry, the user gets null usage.
                    su.setUsage(usersUsageMap.get(su.getUserId()));
                    users.add(su);
                }
                peopleConfigurationCallback.onSuccess(new PeopleConfiguration(group, users, pauseAll));
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                peopleConfigurationCallback.onFailure(errorCode, errorDescription);
            }
        };


        // The response is ignored because getUsers has already stored it in the users field. This
        // step only moves on to the gateway fetch.
        final Rover.Callback<V1ParentalControls> usersCallback = new Rover.Callback<V1ParentalControls>() {

            @Override
            public void onSuccess(V1ParentalControls response) {
                getPauseAll(pauseAllCallback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                peopleConfigurationCallback.onFailure(errorCode, errorDescription);
            }
        };

        // The Group argument is ignored because getSharedGroup has already cached the cloud group.
        // This step only moves on to the users fetch.
        final Rover.Callback<Group> groupCallback = new Rover.Callback<Group>() {

            @Override
            public void onSuccess(Group response) {
                getUsers(usersCallback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                peopleConfigurationCallback.onFailure(errorCode, errorDescription);
            }
        };
        // The chain starts with a non-forced download, so the client may serve a stored copy.
        getSharedGroup(false, groupCallback);
    }

    /**
     * Fetches the cloud user list through getV1Users, removes the owner from that response, and
     * caches only the group part. The converted Group goes to groupCallback.
     */
    @Override
    public void getSharedGroup(final boolean forceDownload, final Rover.Callback<Group> groupCallback) {
        new ParentalControlRoverCloudWorker<V1ParentalControls, Group>(mContext, mRoverCloudWrapper.getApiClient(), groupCallback) {

            @Override
            void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1ParentalControls> callback) {
                roverApiClient.getV1Users(forceDownload, accessToken, callback);
            }

            @Override
            void handleSuccess(V1ParentalControls response) {

                // A null response gets the literal code -5 below, not one of the named error
                // constants.
                if (response != null) {
                    int ownerIndex = -1;
                    // Finds the first user flagged as owner. For users [A, B(owner), C],
                    // ownerIndex becomes 1 and the list that is left is [A, C]. Any later owner
                    // would stay in the list, because the loop stops at the first match.
                    for (int i = 0, size = response.getUsers().size(); i < size; i++) {
                        if (response.getUsers().get(i).getOwner()) {
                            ownerIndex = i;
                            break;
                        }
                    }

                    // With no owner in the list, ownerIndex stays -1 and nothing is removed.
                    if (ownerIndex > -1) {
                        response.getUsers().remove(ownerIndex);
                    }
                    // The group is cached before the callback runs, so code reached from that
                    // callback already sees the new value.
                    ParentalControlImp.this.group = response.getGroup();
                    sendSuccessCallback(Group.from(response.getGroup()));
                } else {
                    groupCallback.onFailure(-5, "Users not found.");
                }

            }
        };
    }

    /**
     * Non-forced shorthand used by getPeopleConfiguration, cascadeGlobalPause and
     * getUserFromCache.
     */
    private void getUsers(final Rover.Callback<V1ParentalControls> usersCallback) {
        getUsers(false, usersCallback);
    }

    /**
     * Asks UserService for the users. A non-null result is stored in the users field and then
     * passed on; a null result becomes a failure.
     */
    private void getUsers(final boolean forceDownload, final Rover.Callback<V1ParentalControls> usersCallback) {
        RoverLog.d(TAG, "Getting users");
        mUserService.getUsers(forceDownload, new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls response) {
                if (response != null) {
                    RoverLog.d(TAG, "Successfully got users");
                    // cache users data for future reference
                    users = response;

                    // The cache is written before usersCallback runs, so the next step of
                    // getPeopleConfiguration reads the fresh list.
                    usersCallback.onSuccess(response);
                } else {
                    RoverLog.e(TAG, "Got null users!");
                    // A null response leaves the previous users cache in place and reports
                    // ERROR_CODE_USERS_NOT_FOUND.
                    usersCallback.onFailure(ERROR_CODE_USERS_NOT_FOUND, "Users not found.");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get users. Error code: " + errorCode + " error data: " + errorDescription);
                usersCallback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Non-forced shorthand used by getPeopleConfiguration.
     */
    private void getPauseAll(final Rover.Callback<Gateway> pauseAllCallback) {
        getPauseAll(false, pauseAllCallback);
    }

    /**
     * Fetches the gateway and caches the whole object. Callers read the pause flag from its policy
     * themselves. Unlike most workers here, handleSuccess calls pauseAllCallback directly instead
     * of sendSuccessCallback.
     */
    @Override
    public void getPauseAll(final boolean forceDownload, @NonNull final Rover.Callback<Gateway> pauseAllCallback) {
        new ParentalControlRoverCloudWorker<Gateway, Gateway>(mContext, mRoverCloudWrapper.getApiClient(), pauseAllCallback) {

            @Override
            void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<Gateway> callback) {
                roverApiClient.getGateWayInfo(forceDownload, accessToken, callback);
            }

            @Override
            void handleSuccess(Gateway response) {
                // A null gateway is reported as a failure with code 0, and the previously cached
                // gateway is kept.
                if (response != null) {
                    // cache gateway data for future reference
                    gateway = response;

                    pauseAllCallback.onSuccess(response);
                } else {
                    //fixme get proper code
                    pauseAllCallback.onFailure(0, "just because");
                }
            }
        };
    }

    /**
     * Fetches the preset list and passes it through unchanged. Neither the access token nor the
     * user id is sent with this request, and nothing is cached.
     */
    @Override
    public void getPresetForUsers(final Rover.Callback<ParentalControlsPresets> presetsCallback) {
        new ParentalControlRoverCloudWorker<ParentalControlsPresets, ParentalControlsPresets>(mContext, mRoverCloudWrapper.getApiClient(), presetsCallback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<ParentalControlsPresets> callback) {
                // Only the worker callback is passed. The accessToken and userId parameters are
                // not used.
                roverApiClient.getPresetForUsers(callback);
            }

            @Override
            void handleSuccess(ParentalControlsPresets response) {
                sendSuccessCallback(response);
            }
        };
    }

    /**
     * Looks up the admin device id first, then sends the pause request. A failed lookup does not
     * stop the request; it goes out with a null admin id.
     */
    @Override
    public void setPauseAll(final boolean pauseAll, @NonNull final Rover.Callback<Void> callback) {
        // Fetch and pass admin device Id
        mDeviceManager.getAdminDeviceId(new Rover.Callback<String>() {
            // Both branches continue to the private overload with the same pauseAll and callback.
            // Only the admin id differs.
            @Override
            public void onSuccess(String adminDeviceId) {
                RoverLog.d(TAG, "setPauseAll(): Got admin device Id: " + adminDeviceId);
                setPauseAll(pauseAll, adminDeviceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "setPauseAll(): Failed to get admin device Id. Error code: " + errorCode + " error data: " + errorDescription);
                setPauseAll(pauseAll, null, callback);
            }
        });
    }

    /**
     * Sends the global pause flag to the cloud. On success it tells the caller and then pushes the
     * flag into the local caches. On failure it adjusts the cached gateway before reporting the
     * error.
     */
    private void setPauseAll(final boolean pauseAll, final String adminDeviceId, @NonNull final Rover.Callback<Void> callback) {
        // Sits between the worker and the caller's callback, so that both outcomes can add a local
        // step.
        Rover.Callback<Void> cascadeCallback = new Rover.Callback<Void>() {

            @Override
            public void onSuccess(Void response) {
                // The caller is told first, and only then does cascadeGlobalPause start. The
                // caller never waits for the caches to update, and failures inside the cascade are
                // only logged.
                callback.onSuccess(null);
                cascadeGlobalPause(pauseAll);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                // Sets the cached gateway's pauseInternet flag to the opposite of what was
                // requested. For example, a failed request for pause true leaves the cached flag
                // false. Nothing happens here when no gateway has been cached yet.
                if (gateway != null) {
                    gateway.getPolicy().getParentalControl().setPauseInternet(!pauseAll);
                }
                callback.onFailure(errorCode, errorDescription);
            }
        };
        // The V1UpdatedParentalControls response is thrown away. Through cascadeCallback the
        // caller only sees null on success.
        new ParentalControlRoverCloudWorker<V1UpdatedParentalControls, Void>(mContext, mRoverCloudWrapper.getApiClient(), cascadeCallback) {

            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1UpdatedParentalControls> callback) {
                // The request body holds only the paused flag and the admin id. No users or group
                // are included.
                V1ParentalControls v1Pc = new V1ParentalControls();
                v1Pc.setPaused(pauseAll);
                v1Pc.setAdminDeviceId(adminDeviceId);
                roverApiClient.updateParentalControls(accessToken, v1Pc, callback);
            }

            @Override
            void handleSuccess(V1UpdatedParentalControls response) {
                sendSuccessCallback(null);
            }
        };


    }

    /**
     * Goes through the public updateUser(V1User), so it also gets the admin-id lookup. On success
     * it starts a full forced refresh of the caches and then notifies updateCallback. Failures are
     * logged and forwarded as they are.
     */
    @Override
    public void updateUserAssignedDevices(@NonNull final V1User userWithAssignedDevicesOnly, @NonNull final Rover.Callback<Void> updateCallback) {
        updateUser(userWithAssignedDevicesOnly, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                RoverLog.d(TAG, "Successfully updated assigned devices list of user with userId:  " + userWithAssignedDevicesOnly.getId());
                // The refresh is started before updateCallback runs. Its outcomes are only logged
                // and never reach the caller.
                forceGetAllPCEntities();
                updateCallback.onSuccess(response);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to update assigned devices list of user with userId: " + userWithAssignedDevicesOnly.getId());
                updateCallback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Refetches the gateway, users, shared group and devices with forceDownload true. Each fetch
     * goes through the shared helper, which writes its own cache field. The four callbacks only
     * log the outcome.
     */
    private void forceGetAllPCEntities() {
        Rover.Callback<V1Devices> onGetDevicesCb = new Rover.Callback<V1Devices>() {
            @Override
            public void onSuccess(V1Devices response) {
                RoverLog.d(TAG, "Successfully force fetched devices from cloud");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to force fetch devices from cloud. Error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        Rover.Callback<V1ParentalControls> onGetUsersCb = new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls response) {
                RoverLog.d(TAG, "Successfully force fetched users from cloud");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to force fetch users from cloud. Error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        Rover.Callback<Group> onGetSharedGroupCb = new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group response) {
                RoverLog.d(TAG, "Successfully force fetched shared group from cloud");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to force fetch shared group from cloud. Error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        Rover.Callback<Gateway> onGetGatewayCb = new Rover.Callback<Gateway>() {
            @Override
            public void onSuccess(Gateway response) {
                RoverLog.d(TAG, "Successfully force fetched gateway from cloud");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to force fetch gateway from cloud. Error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        // The four requests are issued one after another without waiting for each other's
        // callbacks. A failure in one does not stop the others.
        getPauseAll(true, onGetGatewayCb);
        getUsers(true, onGetUsersCb);
        getSharedGroup(true, onGetSharedGroupCb);
        getDevices(true, onGetDevicesCb);
    }

    /**
     * Pushes a new global pause value into three caches through three separate fetches: devices,
     * users and the shared group. The fetches do not depend on each other, and every failure is
     * only logged.
     */
    private void cascadeGlobalPause(final boolean globalPause) {
        // Cascade global pause down to all devices
        Rover.Callback<V1Devices> onGetAllDevicesCb = new Rover.Callback<V1Devices>() {
            @Override
            public void onSuccess(V1Devices response) {
                // The V1Devices response is ignored. The loop walks the devices field, which
                // getDevices has just rebuilt from that same response before calling here.
                for (Device device : devices) {
                    // Only managed devices that are not the admin device change. For example, with
                    // an admin device, a managed child device and an unmanaged device, only the
                    // child device gets the new pause value.
                    if (false == mDeviceManager.isAdminDevice(device) && device.isManaged()) {
                        device.setPaused(globalPause);
                    }
                }
                RoverLog.d(TAG, "Successfully cascaded global pause to all managed devices in cache");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get all devices from cache, error code: " + errorCode + " error data: " + errorDescription);
            }
        };
        RoverLog.d(TAG, "Trying to cascade global pause: " + globalPause + " to all devices in cache");
        getDevices(onGetAllDevicesCb);

        // Cascade global pause down to all managed users
        Rover.Callback<V1ParentalControls> onGetAllUsersCb = new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls response) {
                // getUsers has already stored this response. It is assigned again here and then
                // marked paused as a whole through V1ParentalControls.setPaused.
                users = response;
                users.setPaused(globalPause);
                RoverLog.d(TAG, "Successfully cascaded global pause to all users and their devices in cache");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get all users from cache, error code: " + errorCode + " error data: " + errorDescription);
            }
        };
        RoverLog.d(TAG, "Trying to cascade global pause: " + globalPause + " to all users in cache");
        getUsers(onGetAllUsersCb);

        // Cascade global pause down to shared group cache object
        Rover.Callback<Group> onGetSharedGroupCb = new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group response) {
                RoverLog.d(TAG, "Successfully cascaded global pause to shared group in cache");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get shared group from cache, error code: " + errorCode + " error data: " + errorDescription);
            }
        };
        RoverLog.d(TAG, "Trying to cascade global pause: " + globalPause + " to shared group in cache");
        // This step refetches the shared group with forceDownload true, so the cached group
        // becomes the cloud's copy. No pause value is written here.
        getSharedGroup(true, onGetSharedGroupCb);
    }

    /**
     * Pushes one user's pause state onto the cached devices assigned to that user, after
     * refreshing the devices list. The outcome is only logged.
     */
    @Override
    public void cascadeUserPause(@NonNull final String userId, final boolean userPause) {

        Rover.Callback<Void> onUpdateUserPauseCb = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                RoverLog.d(TAG, "Successfully cascaded user: " + userId + " pause: " + userPause + " to global pause");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to cascade user pause to global pause, error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        // Cascade pause down to the user's assigned devices in the cache
        Rover.Callback<V1Devices> onGetAllDevicesCb = new Rover.Callback<V1Devices>() {
            @Override
            public void onSuccess(V1Devices response) {
                // Matches on the assigned owner id with Objects.equals, so a device with no owner
                // never matches the non-null userId. Unlike cascadeGlobalPause, managed state is
                // not checked here, and only the admin device is skipped.
                for (Device device : devices) {
                    if (Objects.equals(device.getAssignedOwnerId(), userId)
                        && !mDeviceManager.isAdminDevice(device)) {
                        device.setPaused(userPause);
                        RoverLog.d(TAG, "Successfully cascaded user pause to device: " + device.getDeviceId() + " of user: " + userId);
                    }
                }

                RoverLog.d(TAG, "Successfully cascaded user pause to his devices in the devices cache");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to cascade user pause, failed to get devices cache list, error code: " + errorCode + " error data: " + errorDescription);
            }
        };
        RoverLog.d(TAG, "Trying to cascade user pause: " + userPause + " of user: " + userId);
        getDevices(onGetAllDevicesCb);

        // Cascade pause up to global pause
        boolean globalPause = userPause && areAllManagedDevicesPaused();
        // The global value above is true only when userPause is true and every managed device in
        // the cache is paused. If userPause is false, the result is false and the devices are not
        // scanned.
        RoverLog.d(TAG, "Trying to cascade user pause: " + userPause + " to global pause: " + globalPause);
    }

    /**
     * Works out, from one device's new pause state, whether its owner (the shared group or a user)
     * should count as paused, and writes that to the owner's cache. It does this after refreshing
     * the devices list.
     */
    @Override
    public void cascadeDevicePause(@NonNull final Device device) {

        // The device's fields are copied into finals now. The callback further down uses the state
        // at call time, even if the Device object changes later.
        final String deviceId = device.getDeviceId();
        final boolean devicePause = device.getIsPaused();
        final String deviceOwnerId = device.getAssignedOwnerId();
        final Device.OwnerType deviceOwnerType = device.getAssignedOwnerType();
        final String deviceOwnerName = device.getAssignedOwner();

        // Callback used to update the pause field of a device's assigned owner in the cache
        Rover.Callback<Void> onDeviceOwnerPauseUpdateCb = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                RoverLog.d(TAG, "Successfully cascaded device pause to its owner");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to cascade device pause to its owner, error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        Rover.Callback<Void> onUpdateGlobalPauseCb = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                RoverLog.d(TAG, "Successfully cascaded device pause to global pause");
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to cascade device pause to global pause, error code: " + errorCode + " error data: " + errorDescription);
            }
        };

        // Callback used to fetch the cached global pause
        Rover.Callback<V1Devices> onGetAllDevicesCb = new Rover.Callback<V1Devices>() {
            // The response is ignored; the pause checks read the devices field, which was just
            // rebuilt. A global pause needs devicePause to be true and every managed device to be
            // paused. For example, if any managed device is unpaused, globalPause is false.
            @Override
            public void onSuccess(V1Devices response) {
                // Cascade up the pause to global pause
                boolean globalPause = (devicePause && areAllManagedDevicesPaused());
                RoverLog.d(TAG, "Cascading device pause: " + devicePause + " to global pause: " + globalPause);

                // Cascade to device owner pause
                boolean ownerPause = devicePause && (globalPause || areAllOwnerDevicesPaused(deviceOwnerId));
                // The owner counts as paused only when the device is paused and either the global
                // pause holds or every device assigned to that owner is paused. For example,
                // devicePause true, globalPause false, and an owner with two devices both paused
                // gives ownerPause true.
                RoverLog.d(TAG, "Cascading device pause: " + devicePause + " to owner pause: " + ownerPause + " for owner: " + deviceOwnerName);
                // GROUP owners go to the shared-group path and USER owners go to the user path by
                // id. Any other owner type falls into default and nothing is updated.
                switch (deviceOwnerType) {
                    case GROUP:
                        updateSharedGroupPauseInCache(ownerPause, onDeviceOwnerPauseUpdateCb);
                        break;
                    case USER:
                        updateUserPauseInCache(deviceOwnerId, ownerPause, onDeviceOwnerPauseUpdateCb);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Unable to cascade device pause, failed to get devices cache list, error code: " + errorCode + " error data: " + errorDescription);
            }
        };
        // Fetch the cached devices list to check their pause state
        getDevices(onGetAllDevicesCb);
    }

    /**
     * Returns false as soon as a managed device reports paused equal to false. Devices that are
     * not managed are skipped. For example, [managed paused, managed unpaused] gives false. An
     * empty list, or one with no managed devices, gives true.
     */
    private boolean areAllManagedDevicesPaused() {

        for (Device device : devices) {
            // Objects.equals only counts a device as managed when isManaged is exactly true.
            if (Objects.equals(true, device.isManaged())) {
                if (Objects.equals(false, device.isPaused())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false as soon as a device owned by ownerId reports paused equal to false. Devices of
     * other owners are ignored. If the owner has no devices in the cache, the result is true.
     */
    private boolean areAllOwnerDevicesPaused(@NonNull String ownerId) {

        for (Device device : devices) {
            if (Objects.equals(device.getAssignedOwnerId(), ownerId)
                    && Objects.equals(false, device.isPaused())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Refetches the shared group with forceDownload true, which refreshes the group cache, and
     * then reports success with null. A failed fetch is logged and forwarded with its code.
     */
    private void updateSharedGroupPauseInCache(boolean pause, Rover.Callback<Void> updateCallback) {

        getSharedGroup(true, new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group group) {
                updateCallback.onSuccess(null);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get shared from cache, error code: " + errorCode + " error data: " + errorDescription);
                updateCallback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Looks up the user through getUserFromCache, calls setPaused on the SimpleUser it gets back,
     * and reports success with null. A failed lookup is logged and forwarded.
     */
    private void updateUserPauseInCache(String userId, boolean pause, Rover.Callback<Void> updateCallback) {

        getUserFromCache(userId, new Rover.Callback<SimpleUser>() {
            @Override
            public void onSuccess(SimpleUser user) {
                user.setPaused(pause);
                updateCallback.onSuccess(null);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get user from cache, error code: " + errorCode + " error data: " + errorDescription);
                updateCallback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Non-forced shorthand used by the pause cascades.
     */
    private void getDevices(@NonNull final Rover.Callback<V1Devices> callback) {
        getDevices(false, callback);
    }

    /**
     * Fetches all devices. On a non-null response it rebuilds the devices cache by converting each
     * entry with Device.from, and it hands the original V1Devices to the callback.
     */
    private void getDevices(final boolean forceDownload, @NonNull final Rover.Callback<V1Devices> callback) {
        new ParentalControlRoverCloudWorker<V1Devices, V1Devices>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1Devices> workerCallback) {
                RoverLog.d(TAG, "Try to get all devices.");
                roverApiClient.getDevices(forceDownload, accessToken, workerCallback);
            }

            @Override
            void handleSuccess(V1Devices v1Devices) {
                if (v1Devices != null) {
                    // cache data for future reference
                    devices.clear();
                    // The list is cleared just before refilling, so afterwards it holds exactly
                    // the latest response. For example, a cache of 5 devices followed by a
                    // 3-device response leaves 3. On a null response the cache is left untouched.
                    for (V1Device device : v1Devices) {
                        devices.add(Device.from(device));
                    }

                    // notify callback
                    callback.onSuccess(v1Devices);
                } else {
                    // A null response is reported as ERROR_CODE_DEVICES_NOT_FOUND.
                    RoverLog.e(TAG, "Got null devices!");
                    callback.onFailure(ERROR_CODE_DEVICES_NOT_FOUND, "Devices not found.");
                }
            }
        };
    }

    /**
     * Loads the users through the non-forced getUsers, which also refreshes the users field, and
     * then looks for childUserId in that list. The match is converted with
     * SimpleUser.fromCloudUser.
     */
    private void getUserFromCache(@NonNull final String childUserId, @NonNull final Rover.Callback<SimpleUser> callback) {
        getUsers(new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls allUsers) {

                SimpleUser user = null;
                if (allUsers != null) {
                    // A linear scan where the first user with an equal id wins. A null list, or no
                    // match, falls through to the not-found failure below.
                    for (V1User cloudUser : allUsers.getUsers()) {
                        if (Objects.equals(cloudUser.getId(), childUserId)) {
                            user = SimpleUser.fromCloudUser(cloudUser);
                            break;
                        }
                    }
                }

                if (user != null) {
                    callback.onSuccess(user);
                } else {
                    RoverLog.e(TAG, "User not found in cloud users list cache, user id: " + childUserId);
                    // When the user is missing, the failure uses ERROR_CODE_USER_NOT_FOUND and not
                    // the code of a failed fetch.
                    callback.onFailure(ERROR_CODE_USER_NOT_FOUND, "User is not found using the specified user id.");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to get cloud users list cache, error code: " + errorCode + " error data: " + errorDescription);
                callback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Wraps getUserFromCache and checks the user it returns for null again before passing it on.
     * Lookup failures are logged with the user id and forwarded with their code.
     */
    @Override
    public void getUser(@NonNull final String childUserId, @NonNull final Rover.Callback<SimpleUser> callback) {

        getUserFromCache(childUserId, new Rover.Callback<SimpleUser>() {
            @Override
            public void onSuccess(SimpleUser user) {
                if (user != null) {
                    callback.onSuccess(user);
                } else {
                    RoverLog.e(TAG, "User not found in cache, with userId: " + childUserId);
                    callback.onFailure(ERROR_CODE_USER_NOT_FOUND, "User is not found using the specified user id.");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "Failed to fetch user from cache, with userId: " + childUserId);
                callback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * First refreshes the shared group without forcing, which updates the group cache. Only then
     * does it fetch the users. A failure of the group step stops the call and goes to the caller.
     */
    @Override
    public void getAllUsers(@NonNull final Rover.Callback<ParentalControls> callback) {
        getSharedGroup(false, new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group response) {
                new ParentalControlRoverCloudWorker<V1ParentalControls, ParentalControls>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
                    @Override
                    public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1ParentalControls> workerCallback) {
                        // This second fetch always forces a download. Its list is converted with
                        // ParentalControls.fromCloud exactly as received, without the owner
                        // removal that getSharedGroup does, and it is not cached.
                        roverApiClient.getV1Users(true, accessToken, workerCallback);
                    }

                    @Override
                    void handleSuccess(V1ParentalControls v1ParentalControls) {
                        callback.onSuccess(ParentalControls.fromCloud(v1ParentalControls));
                    }
                };
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(errorCode, errorDescription);
            }
        });
    }

    /**
     * Sends an allow request for url on behalf of childUserId. The SuccessRequestIdResponse is
     * discarded and the caller receives null.
     */
    @Override
    public void allowWebsite(@NonNull final String childUserId, @NonNull final String url, @NonNull final Rover.Callback<SuccessRequestIdResponse> callback) {
        new ParentalControlRoverCloudWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> workerCallback) {
                roverApiClient.allowWebsite(accessToken, childUserId, url, workerCallback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse successRequestIdResponse) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Wraps the new user in a one-element V1ParentalControls and sends it through updateUser,
     * keyed by the new user's own id. No admin device id is sent.
     */
    @Override
    public void addUser(@NonNull final V1User newUser, @NonNull final Rover.Callback<V1User> callback) {
        new ParentalControlRoverCloudWorker<V1User, V1User>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1User> workerCallback) {
                V1ParentalControls parentalControls = new V1ParentalControls();
                List<V1User> users = new ArrayList<>();
                users.add(newUser);
                parentalControls.setUsers(users);
                roverApiClient.updateUser(accessToken, newUser.getId(), parentalControls, workerCallback);
            }

            @Override
            void handleSuccess(V1User v1User) {
                // The created user goes to the caller first. The forced refresh of all caches
                // starts afterwards and its outcome is only logged.
                sendSuccessCallback(v1User);
                forceGetAllPCEntities();
            }
        };
    }

    /**
     * Looks up the admin device id and then sends the V1User update. A lookup failure is logged,
     * and the update is still sent with a null admin id.
     */
    @Override
    public void updateUser(@NonNull final V1User updatedUser, @NonNull final Rover.Callback<Void> callback) {
        // Fetch and pass admin device Id
        mDeviceManager.getAdminDeviceId(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String adminDeviceId) {
                RoverLog.d(TAG, "updateUser(): Got admin device Id: " + adminDeviceId);
                updateUser(updatedUser, adminDeviceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "updateUser(): Failed to get admin device Id. Error code: " + errorCode + " error data: " + errorDescription);
                updateUser(updatedUser, null, callback);
            }
        });
    }

    /**
     * Builds a body holding only this user and the admin id, and sends it to updateUser with the
     * user's id. The V1User that comes back is discarded, and the caller gets null.
     */
    private void updateUser(@NonNull final V1User updatedUser, final String adminDeviceId, @NonNull final Rover.Callback<Void> callback) {
        new ParentalControlRoverCloudWorker<V1User, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1User> workerCallback) {
                V1ParentalControls parentalControls = new V1ParentalControls();
                List<V1User> users = new ArrayList<>();
                users.add(updatedUser);
                parentalControls.setUsers(users);
                parentalControls.setAdminDeviceId(adminDeviceId);
                roverApiClient.updateUser(accessToken, updatedUser.getId(), parentalControls, workerCallback);
            }

            @Override
            void handleSuccess(V1User v1User) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Same admin-id lookup as the V1User overload, but it continues into the SimpleUser path.
     */
    @Override
    public void updateUser(@NonNull final SimpleUser updatedUser, @NonNull final Rover.Callback<Void> callback) {

        // Fetch and pass admin device Id
        mDeviceManager.getAdminDeviceId(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String adminDeviceId) {
                RoverLog.d(TAG, "updateUser(): Got admin device Id: " + adminDeviceId);
                updateUser(updatedUser, adminDeviceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "updateUser(): Failed to get admin device Id. Error code: " + errorCode + " error data: " + errorDescription);
                updateUser(updatedUser, null, callback);
            }
        });
    }

    /**
     * Unlike the V1User overload, this converts with toCloud and sends the body through
     * updateParentalControls, with no separate user id argument.
     */
    private void updateUser(@NonNull final SimpleUser updatedUser, final String adminDeviceId, @NonNull final Rover.Callback<Void> callback) {
        new ParentalControlRoverCloudWorker<V1UpdatedParentalControls, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1UpdatedParentalControls> workerCallback) {
                V1ParentalControls parentalControls = new V1ParentalControls();
                List<V1User> users = new ArrayList<>();
                users.add(updatedUser.toCloud());
                parentalControls.setUsers(users);
                parentalControls.setAdminDeviceId(adminDeviceId);
                roverApiClient.updateParentalControls(accessToken, parentalControls, workerCallback);
            }

            @Override
            void handleSuccess(V1UpdatedParentalControls v1UpdatedParentalControls) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Deletes childUserId in the cloud. On success the forced refresh starts before the caller is
     * notified, which is the reverse of the order in addUser.
     */
    @Override
    public void removeUser(@NonNull final String childUserId, @NonNull final Rover.Callback<Void> callback) {
        new ParentalControlRoverCloudWorker<Void, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<Void> workerCallback) {
                roverApiClient.deleteUser(accessToken, childUserId, workerCallback);
            }

            @Override
            void handleSuccess(Void v) {
                forceGetAllPCEntities();
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Fetches usage for all users for the filter's category and range, and rebuilds usersUsageMap
     * from the result. getPeopleConfiguration later attaches these entries to users.
     */
    @Override
    public void getAllUsersUsage(@NonNull final UsageFilter filter, @NonNull final Rover.Callback<Map<String, Usage>> callback) {
        new ParentalControlRoverCloudWorker<UsageList, Map<String, Usage>>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<UsageList> workerCallback) {
                // Always forces a download. It sends the names of the filter's category and range,
                // with an empty string as the fifth argument.
                roverApiClient.getUsageForAllUsers(true, accessToken, filter.getCategory().getName(), filter.getRange().getName(), "", workerCallback);
            }

            @Override
            void handleSuccess(UsageList usageList) {
                if (null != usageList) {
                    // clear out previously cached data
                    usersUsageMap = new HashMap<>();
                    // A new map is assigned instead of clearing the old one, so a map already
                    // handed to an earlier callback stays as it was. If two entries share an id,
                    // the later one replaces the earlier.
                    for (com.lanretro.rover.cloud.model.Usage u : usageList) {
                        usersUsageMap.put(u.getId(), Usage.from(u));
                    }

                    sendSuccessCallback(usersUsageMap);
                } else {
                    // A null list is reported as ERROR_CODE_SERVER_ISSUE, and the previous
                    // usersUsageMap is kept.
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Null response"); // fixme code
                }
            }
        };
    }

    /**
     * Fetches one user's usage series for the filter's category and range. The result is passed
     * through and not cached.
     */
    @Override
    public void getUsage(@NonNull final String childUserId, @NonNull final UsageFilter filter, @NonNull final Rover.Callback<UsageDeviceGroupSeries> callback) {
        new ParentalControlRoverCloudWorker<UsageDeviceGroupSeries, UsageDeviceGroupSeries>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<UsageDeviceGroupSeries> workerCallback) {
                // Argument order: force flag, token, category name, child user id, empty string,
                // range name, callback.
                roverApiClient.getUserUsage(true,
                        accessToken,
                        filter.getCategory().getName(),
                        childUserId,
                        "",
                        filter.getRange().getName(),
                        workerCallback);
            }

            @Override
            void handleSuccess(UsageDeviceGroupSeries m) {
                if (m != null) {
                    sendSuccessCallback(m);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Null response"); // fixme proper code
                }
            }
        };
    }

    /**
     * Same as getUsage but for the shared group, with no user id. The result is not cached.
     */
    @Override
    public void getSharedGroupUsage(@NonNull final UsageFilter filter, @NonNull final Rover.Callback<UsageDeviceGroupSeries> callback) {
        new ParentalControlRoverCloudWorker<UsageDeviceGroupSeries, UsageDeviceGroupSeries>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<UsageDeviceGroupSeries> workerCallback) {
                roverApiClient.getUsageForSharedGroup(true,
                        accessToken,
                        filter.getCategory().getName(),
                        "",
                        filter.getRange().getName(),
                        workerCallback);
            }

            @Override
            void handleSuccess(UsageDeviceGroupSeries m) {
                if (null != m) {
                    sendSuccessCallback(m);
                } else {
                    sendFailureCallback(ERROR_CODE_SERVER_ISSUE, "Null response"); // fixme proper code
                }
            }
        };
    }

    /**
     * Looks up the admin device id, then sends the Group update. A lookup failure only means the
     * request carries a null admin id.
     */
    @Override
    public void updateSharedGroup(@NonNull final Group updatedGroup, @NonNull final Rover.Callback<Void> callback) {
        // Fetch and pass admin device Id
        mDeviceManager.getAdminDeviceId(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String adminDeviceId) {
                RoverLog.d(TAG, "updateSharedGroup(): Got admin device Id: " + adminDeviceId);
                updateSharedGroup(updatedGroup, adminDeviceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "updateSharedGroup(): Failed to get admin device Id. Error code: " + errorCode + " error data: " + errorDescription);
                updateSharedGroup(updatedGroup, null, callback);
            }
        });
    }

    /**
     * The request body holds only the group, taken from getCloudGroup, and the admin id. No users
     * are included. The response is discarded and the caller gets null.
     */
    private void updateSharedGroup(@NonNull final Group updatedGroup, final String adminDeviceId, @NonNull final Rover.Callback<Void> callback) {
        new ParentalControlRoverCloudWorker<V1UpdatedParentalControls, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1UpdatedParentalControls> workerCallback) {
                V1ParentalControls parentalControls = new V1ParentalControls();
                parentalControls.setGroup(updatedGroup.getCloudGroup());
                parentalControls.setAdminDeviceId(adminDeviceId);
                roverApiClient.updateParentalControls(accessToken, parentalControls, workerCallback);
            }

            @Override
            void handleSuccess(V1UpdatedParentalControls response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Same admin-id lookup flow as the Group overload, for a SharedGroup.
     */
    @Override
    public void updateSharedGroup(@NonNull final SharedGroup updatedGroup, @NonNull final Rover.Callback<Void> callback) {

        // Fetch and pass admin device Id
        mDeviceManager.getAdminDeviceId(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String adminDeviceId) {
                RoverLog.d(TAG, "updateSharedGroup(): Got admin device Id: " + adminDeviceId);
                updateSharedGroup(updatedGroup, adminDeviceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                RoverLog.e(TAG, "updateSharedGroup(): Failed to get admin device Id. Error code: " + errorCode + " error data: " + errorDescription);
                updateSharedGroup(updatedGroup, null, callback);
            }
        });
    }

    /**
     * The same update as the Group variant, except that the cloud group is built with
     * SharedGroup.toCloud.
     */
    private void updateSharedGroup(@NonNull final SharedGroup updatedGroup, final String adminDeviceId, @NonNull final Rover.Callback<Void> callback) {
        new ParentalControlRoverCloudWorker<V1UpdatedParentalControls, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            public void exec(RoverApiClient roverApiClient, String accessToken, String userId, RoverApiClient.RoverApiCallback<V1UpdatedParentalControls> workerCallback) {
                V1ParentalControls parentalControls = new V1ParentalControls();
                parentalControls.setGroup(updatedGroup.toCloud());
                parentalControls.setAdminDeviceId(adminDeviceId);
                roverApiClient.updateParentalControls(accessToken, parentalControls, workerCallback);
            }

            @Override
            void handleSuccess(V1UpdatedParentalControls response) {
                sendSuccessCallback(null);
            }
        };
    }

    /**
     * Base for every worker in this class. It only turns each kind of failure into one of the
     * interface's error codes, so subclasses implement just exec and handleSuccess.
     */
    private abstract class ParentalControlRoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

        ParentalControlRoverCloudWorker(Context context, RoverApiClient roverApiClient, Rover.Callback<T_ROVER_CB> roverCallback) {
            super(context, roverApiClient, roverCallback);
        }

        @Override
        void handleNetworkFailure(String errorDescription) {
            // Network failures keep their description and get ERROR_CODE_NETWORK_ISSUE.
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, errorDescription);
        }

        @Override
        void handleAuthFailure(int errorCode) {
            // The numeric auth code becomes the description text. For example, errorCode 401
            // reaches the caller as ERROR_CODE_LOGIN_NEEDED with the description "401".
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED, String.valueOf(errorCode));
        }

        @Override
        void handleServerFailure(int errorCode) {
            // Works like auth failures: the server's code becomes the description text under
            // ERROR_CODE_SERVER_ISSUE.
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(errorCode));
        }

        @Override
        void handleUnknownFailure(String errorDescription) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, errorDescription);
        }

        @Override
        void handleNoGatewayFailure() {
            // Reported with a null description, so callers must not assume the text is present.
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }

    }

}

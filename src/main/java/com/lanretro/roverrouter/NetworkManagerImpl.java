/*
 * Answers usage queries by combining two lookups: first the devices or users, then the usage
 * records, which are matched to them by id. Device and usage requests run through anonymous
 * NetworkManagerRoverCloudWorker subclasses. Their exec issues the RoverApiClient call for the
 * given gateway id, and their failure handlers turn each failure kind into a NetworkManager error
 * code. Users come from UserService. The first lookup's result is kept in a field (mDevices or
 * mUsers) that the usage callback reads, so the usage request starts only after that field is
 * filled.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.lanretro.rover.cloud.model.UsageList;
import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.ArrayList;
import java.util.List;

public class NetworkManagerImpl implements NetworkManager {
    @SuppressWarnings("FieldCanBeLocal")
    private final Context mContext;

    private final DeviceManager mDeviceManager;

    private static final String TAG = NetworkManager.class.getSimpleName();

    private final UserService mUserService;
    private static final String CATEGORY_DATA = "DATA";
    private static final String CATEGORY_TIME = "TIME";
    private static final String RESOLUTION = "";

    private final RoverCloudWrapper mRoverCloudWrapper;

    /**
     * Each successful device fetch in getAllDeviceUsages refills this list before the usage
     * request starts. The usage callback reads this field rather than a local copy.
     */
    private List<Device> mDevices = new ArrayList<>();
    /**
     * Stays null until the first successful user fetch. It is set just before the user usage
     * request, whose callback iterates its users.
     */
    private V1ParentalControls mUsers;


    NetworkManagerImpl(Context context, DeviceManager deviceManager, UserService userService, RoverCloudWrapper roverCloudWrapper) {
        mContext = context;
        mDeviceManager = deviceManager;
        mUserService = userService;
        mRoverCloudWrapper = roverCloudWrapper;
    }


    @Override
    public void getAllDeviceUsages(final UsageRange range, final Rover.Callback<List<Pair<Device, Usage>>> callback) {
        final Rover.Callback<List<Usage>> getUsageCallback = new Rover.Callback<List<Usage>>() {
            @Override
            public void onSuccess(List<Usage> usages) {
                // associate each device with the usage matching it
                List<Pair<Device, Usage>> toReturn = new ArrayList<>();
                for (Device device : mDevices) {
                    String deviceId = device.getDeviceId();
                    Usage relevantUsage = null;
                    // There is no break, so when several usage records share an id, the last one
                    // wins. For example, with devices d1 and d2 and usages for d2 and an unknown
                    // id, only (d2, usage) is returned.
                    for (Usage usage : usages) {
                        if (usage.getID().equals(deviceId)) {
                            relevantUsage = usage;
                        }
                    }
                    // Devices without a matching usage are left out, so the result can be shorter
                    // than mDevices or empty.
                    if (relevantUsage != null) {
                        toReturn.add(Pair.create(device, relevantUsage));
                    }
                }
                callback.onSuccess(toReturn);
            }

            @Override
            public void onFailure(int errorCode, String errorData) {
                callback.onFailure(errorCode, errorData);
            }
        };

        getDevices(new Rover.Callback<V1Devices>() {
            @Override
            public void onSuccess(V1Devices result) {
                // Cleared first so that devices from an earlier call do not mix with the current
                // list.
                mDevices.clear();
                for (V1Device v1Device : result) {
                    mDevices.add(Device.from(v1Device));
                }
                // The usage request starts only after mDevices is filled, which is the order the
                // matching step depends on.
                getAllDevicesUsage(range, getUsageCallback);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                callback.onFailure(errorCode, data);
            }
        });
    }

    @Override
    public void getAllUserUsages(UsageRange range, final Rover.Callback<List<SimpleUser>> callback) {
        // Both public user queries share one path and differ only in the category sent: DATA here,
        // TIME in getAllUserTimeUsage.
        getAllUserUsages(CATEGORY_DATA, range, callback);
    }

    @Override
    public void getAllUserTimeUsage(UsageRange range, Rover.Callback<List<SimpleUser>> callback) {
        getAllUserUsages(CATEGORY_TIME, range, callback);
    }

    private void getAllUserUsages(final String category, final UsageRange usageRange, final Rover.Callback<List<SimpleUser>> callback) {
        final Rover.Callback<List<Usage>> getUserUsageCallback = new Rover.Callback<List<Usage>>() {
            @Override
            public void onSuccess(List<Usage> usages) {
                // associate each user with the usage matching it
                List<SimpleUser> toReturn = new ArrayList<>();
                // Matching works as for devices: users come from the stored V1ParentalControls,
                // the last usage with an equal id wins, and users without usage are dropped. Each
                // kept user is converted with SimpleUser.fromCloudUser and given its usage.
                for (V1User user : mUsers.getUsers()) {
                    String userId = user.getId();
                    Usage relevantUsage = null;
                    for (Usage usage : usages) {
                        if (usage.getID().equals(userId)) {
                            relevantUsage = usage;
                        }
                    }
                    if (relevantUsage != null) {
                        SimpleUser newUser = SimpleUser.fromCloudUser(user);
                        newUser.setUsage(relevantUsage);
                        toReturn.add(newUser);
                    }
                }
                callback.onSuccess(toReturn);
            }

            @Override
            public void onFailure(int errorCode, String errorData) {
                callback.onFailure(errorCode, errorData);
            }
        };


        getUsers(new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls result) {
                // Stored before the usage request so that its callback can read the users.
                mUsers = result;
                getAllUserUsagesData(category, usageRange, getUserUsageCallback);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                callback.onFailure(errorCode, data);
            }
        });


    }

    private void getAllUserUsagesData(final String category, final UsageRange usageRange, final Rover.Callback<List<Usage>> callback) {
        new NetworkManagerRoverCloudWorker<UsageList, List<Usage>>(
                mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(@NonNull RoverApiClient apiClient, @NonNull String gatewayId, @NonNull String DID, @NonNull RoverApiClient.RoverApiCallback<UsageList> callback) {
                // The range goes out as the enum constant's name, for example LAST_MONTH, not the
                // lowercase getStringValue form. The leading false and RESOLUTION are passed as
                // they are.
                apiClient.getUsageForAllUsers(false, gatewayId, category, usageRange.name(), RESOLUTION, callback);
            }

            @Override
            void handleSuccess(@NonNull UsageList result) {
                ArrayList<Usage> usages = new ArrayList<>();
                for (com.lanretro.rover.cloud.model.Usage usage : result) {
                    usages.add(Usage.from(usage));
                }
                sendSuccessCallback(usages);
            }
        };
    }

    private void getAllDevicesUsage(final UsageRange range, final Rover.Callback<List<Usage>> callback) {
        new NetworkManagerRoverCloudWorker<UsageList, List<Usage>>(
                mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(@NonNull RoverApiClient apiClient,
                      @NonNull String gatewayId,
                      @NonNull String DID,
                      @NonNull RoverApiClient.RoverApiCallback<UsageList> callback) {
                // Device usage always asks for the DATA category and passes true as the first
                // flag, where the user usage request passes false.
                apiClient.getUsageForManagedDevices(true, gatewayId, CATEGORY_DATA, range.name(), callback);
            }

            @Override
            void handleSuccess(@NonNull UsageList result) {
                if (result != null) {
                    ArrayList<Usage> usages = new ArrayList<>();
                    for (com.lanretro.rover.cloud.model.Usage usage : result) {
                        usages.add(Usage.from(usage));
                    }
                    sendSuccessCallback(usages);
                } else {
                    // A null result becomes a failure with code 0 and a message that starts with
                    // the tag.
                    sendFailureCallback(0, TAG + ": received empty data");
                }
            }
        };
    }

    private void getUsers(@NonNull final Rover.Callback<V1ParentalControls> callback) {
        RoverLog.d(TAG, "Getting users");

        // Wraps UserService.getUsers with debug and error logging; results and errors are
        // forwarded unchanged.
        mUserService.getUsers(false, new Rover.Callback<V1ParentalControls>() {
            @Override
            public void onSuccess(V1ParentalControls result) {
                RoverLog.d(TAG, "Successfully got users");
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to get users. Error code: " + errorCode + " error data: " + data);
                callback.onFailure(errorCode, data);
            }
        });
    }

    private void getDevices(@NonNull final Rover.Callback<V1Devices> callback) {
        new NetworkManagerRoverCloudWorker<V1Devices, V1Devices>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(@NonNull RoverApiClient apiClient, @NonNull String gatewayId, @NonNull String subscriptionHash, @NonNull RoverApiClient.RoverApiCallback<V1Devices> callback) {
                RoverLog.d(TAG, "Try to get all devices.");
                apiClient.getDevices(false, gatewayId, callback);
            }

            @Override
            void handleSuccess(@NonNull V1Devices v1Devices) {
                // The cloud result goes straight to the caller's callback without conversion,
                // since the worker's cloud and result types are both V1Devices. A null result
                // fails with code 0.
                if (v1Devices != null) {
                    callback.onSuccess(v1Devices);
                } else {
                    callback.onFailure(0, "just because");
                }
            }
        };
    }

    /**
     * Sets how all three workers in this class report failures: each failure kind from
     * RoverCloudWorker becomes a NetworkManager error code through sendFailureCallback. Subclasses
     * supply only exec and handleSuccess.
     */
    private abstract class NetworkManagerRoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

        NetworkManagerRoverCloudWorker(Context context, RoverApiClient roverApiClient, Rover.Callback<T_ROVER_CB> callback) {
            super(context, roverApiClient, callback);
        }

        @Override
        void handleNetworkFailure(String cause) {
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, cause);
        }

        @Override
        void handleAuthFailure(int failureCode) {
            // The numeric failure code is passed on as the message text; for example, a failure
            // code of 7 arrives as ERROR_CODE_LOGIN_NEEDED with the message "7".
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED, String.valueOf(failureCode));
        }

        @Override
        void handleServerFailure(int failureCode) {
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(failureCode));
        }

        @Override
        void handleUnknownFailure(String cause) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, cause);
        }

        @Override
        void handleNoGatewayFailure() {
            // A missing gateway maps to ERROR_CODE_NO_ROUTER_FOUND with no message.
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }
}

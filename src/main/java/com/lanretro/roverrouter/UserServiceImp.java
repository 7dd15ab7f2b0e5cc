/*
 * Implements UserService on top of the cloud API client held by the RoverCloudWrapper. Each public
 * method creates an anonymous UserServiceWorker. Its exec issues one cloud request, and its
 * handleSuccess converts the cloud model into the type the caller's callback expects. Failures go
 * through the shared UserServiceWorker overrides, which map network, auth, server, unknown and
 * missing-gateway outcomes onto the UserService error codes.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.User;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

class UserServiceImp implements UserService {

    private final Context mContext;
    private final RoverCloudWrapper mRoverCloudWrapper;

    UserServiceImp(@NonNull Context context, @NonNull RoverCloudWrapper roverCloudWrapper) {
        mContext = context;
        mRoverCloudWrapper = roverCloudWrapper;
    }

    @Override
    public void getLicenseInfo(final Rover.Callback<License> rcb) {
        // No reference to the worker is kept, so nothing in this method can cancel or inspect the
        // request after construction.
        new UserServiceWorker<com.lanretro.rover.cloud.model.License, License>(mContext,
                mRoverCloudWrapper.getApiClient(), rcb) {
            @Override
            void exec(final RoverApiClient apiClient,
                      final String tokenId,
                      final String guid,
                      final RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.License>
                              rcb) {
                // The license lookup is keyed by guid rather than tokenId. It goes through a fresh
                // getApiClient() call instead of the apiClient parameter.
                mRoverCloudWrapper.getApiClient().getLicenseInfo(guid, rcb);
            }

            @Override
            void handleSuccess(final com.lanretro.rover.cloud.model.License data) {
                sendSuccessCallback(License.fromCloud(data));
            }
        };
    }

    @Override
    public void getAccountOwner(final Rover.Callback<SimpleUser> rcb) {
        new UserServiceWorker<V1ParentalControls, SimpleUser>(mContext,
                mRoverCloudWrapper.getApiClient(), rcb) {
            @Override
            void exec(final RoverApiClient apiClient,
                      final String tokenId,
                      final String guid,
                      final RoverApiClient.RoverApiCallback<V1ParentalControls> rcb) {
                // Always passes true as the first argument, whereas getUsers forwards the caller's
                // force flag.
                apiClient.getV1Users(true, tokenId, rcb);
            }

            @Override
            void handleSuccess(final V1ParentalControls data) {
                if (data != null) {
                    // Only the owner entry reaches the caller; the rest of the user list is
                    // discarded.
                    sendSuccessCallback(SimpleUser.fromCloudUser(data.getOwner()));
                } else {
                    // A null payload is reported with code 0, which is not one of the UserService
                    // error constants.
                    sendFailureCallback(0, "Empty cloud user data");
                }
            }
        };
    }

    @Override
    public void getUsers(final boolean force, final Rover.Callback<V1ParentalControls> usersCallback) {
        new UserServiceWorker<V1ParentalControls, V1ParentalControls>(mContext,
                mRoverCloudWrapper.getApiClient(), usersCallback) {
            @Override
            void exec(final RoverApiClient apiClient,
                      final String tokenId,
                      final String guid,
                      final RoverApiClient.RoverApiCallback<V1ParentalControls> rcb) {
                apiClient.getV1Users(force, tokenId, rcb);
            }

            @Override
            void handleSuccess(final V1ParentalControls data) {
                if (data != null) {
                    // Drop the account owner from the returned user list
                    int index = -1;
                    // Finds the first user flagged as owner. The size is read once, which holds
                    // because the loop stops right after the first match. For example, users [A,
                    // B(owner), C] give index 1.
                    for (int i = 0, T = data.getUsers().size(); i < T; ++i) {
                        if (data.getUsers().get(i).getOwner()) {
                            index = i;
                            break;
                        }
                    }

                    if (index > -1) {
                        // Removes in place, so the caller receives the same V1ParentalControls
                        // object the client returned, now without the owner. With [A, B(owner), C]
                        // the caller gets [A, C]. Only the first owner is dropped.
                        data.getUsers().remove(index);
                    }

                    sendSuccessCallback(data);
                } else {
                    // Null data goes straight to the caller's callback with
                    // ERROR_CODE_NO_USERS_FOUND (-5) and its message, rather than through
                    // sendFailureCallback.
                    usersCallback.onFailure(ERROR_CODE_NO_USERS_FOUND,
                            ERROR_MESSAGE_NO_USERS_FOUND);
                }

            }
        };
    }

    @Override
    public void getUser(final String userId, final Rover.Callback<User> userCallback) {
        new UserServiceWorker<com.lanretro.rover.cloud.model.User, User>(mContext,
                mRoverCloudWrapper.getApiClient(), userCallback) {
            @Override
            void exec(final RoverApiClient apiClient,
                      final String tokenId,
                      final String guid,
                      final RoverApiClient.RoverApiCallback<com.lanretro.rover.cloud.model.User> rcb) {
                // Always passes true as the first argument and looks the user up by the userId
                // captured from the outer call.
                apiClient.getUser(true, tokenId, userId, rcb);
            }

            @Override
            void handleSuccess(final com.lanretro.rover.cloud.model.User data) {
                // Reports straight to userCallback instead of sendSuccessCallback. There is no
                // null check, so User.from receives whatever data arrives.
                userCallback.onSuccess(User.from(data));
            }
        };
    }

    @Override
    public void updateNortonCommunityWatchOptIn(final boolean isOptedIn,
                                                final Rover.Callback<SuccessRequestIdResponse>
                                                        callback) {
        new UserServiceWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext,
                mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(final RoverApiClient apiClient,
                      final String tokenId,
                      final String guid,
                      final RoverApiClient.RoverApiCallback<SuccessRequestIdResponse> rcb) {
                apiClient.updateNortonCommunityWatchPreference(isOptedIn, tokenId, rcb);
            }

            @Override
            void handleSuccess(final SuccessRequestIdResponse data) {
                // The response body is dropped, and the caller always receives null on success.
                callback.onSuccess(null);
            }
        };
    }

    /**
     * Binds the generic cloud worker to this service's error scheme. T_ROVER_CLOUD_CB is the model
     * the cloud API returns, and T_ROVER_CB is the type delivered to the caller.
     */
    private abstract class UserServiceWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends
            RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {
        UserServiceWorker(final Context context,
                          final RoverApiClient roverApiClient,
                          final Rover.Callback<T_ROVER_CB> roverCallback) {
            super(context, roverApiClient, roverCallback);
        }

        @Override
        void handleNetworkFailure(final String errorMessage) {
            sendFailureCallback(ERROR_CODE_NETWORK_ISSUE, errorMessage);
        }

        @Override
        void handleAuthFailure(final int code) {
            // The numeric status is passed as the message text. For example, an auth code of 401
            // reaches the caller as ERROR_CODE_LOGIN_NEEDED (-2) with the message "401".
            sendFailureCallback(ERROR_CODE_LOGIN_NEEDED, String.valueOf(code));
        }

        @Override
        void handleServerFailure(final int code) {
            // Server errors follow the same pattern, so a code of 500 becomes
            // ERROR_CODE_SERVER_ISSUE (-3) with the message "500".
            sendFailureCallback(ERROR_CODE_SERVER_ISSUE, String.valueOf(code));
        }

        @Override
        void handleUnknownFailure(final String errorMessage) {
            sendFailureCallback(ERROR_CODE_UNKNOWN_ERROR, errorMessage);
        }

        @Override
        void handleNoGatewayFailure() {
            // The missing-gateway case carries no message, so callers can tell it apart only by
            // ERROR_CODE_NO_ROUTER_FOUND (-4).
            sendFailureCallback(ERROR_CODE_NO_ROUTER_FOUND, null);
        }
    }
}

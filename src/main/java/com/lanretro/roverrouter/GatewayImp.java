/*
 * Carries out each gateway request by wrapping one cloud API call in a short-lived worker and
 * reporting the outcome to the caller's Rover.Callback. Every public method builds an anonymous
 * GatewayWorker and does nothing else. The worker's exec override picks the RoverApiClient call,
 * and its handleSuccess override decides what the caller receives. GatewayWorker turns each kind
 * of cloud failure into one of the Gateway error codes. The first type argument of each worker is
 * the model the cloud returns; the second is the type the caller's callback expects, so
 * handleSuccess is where any conversion or null check happens.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.cloud.model.DataScanned;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.GatewayCredential;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.RouterHsn;
import com.lanretro.rover.cloud.model.RouterState;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.ThreatsBlockedDetails;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Rover.Callback;
import com.lanretro.roverrouter.model.RouterCommand;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverApiClient.RoverApiCallback;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

/**
 * Created by Gateway.Builder, which asserts that the context and cloud wrapper are non-null before
 * calling the package-private constructor.
 */
public class GatewayImp implements Gateway {
    /**
     * Log tag used by the failure logging in InternalRoverCallback.
     */
    private static final String TAG = "GatewayImp";

    /**
     * Queried with getApiClient() on every request rather than once here, so each request uses
     * whatever client the wrapper hands out at the moment of the call.
     */
    private final RoverCloudWrapper mRoverCloudWrapper;
    private final Context mContext;

    GatewayImp(Context context, RoverCloudWrapper wrapper) {
        mContext = context;
        mRoverCloudWrapper = wrapper;
    }

    @Override
    public void getThreatCount(Rover.Callback<ThreatCount> callback) {
        // The cloud model and the public model share the simple name ThreatCount, so the cloud
        // type is written fully qualified to tell the two apart.
        new GatewayWorker<com.lanretro.rover.cloud.model.ThreatCount, ThreatCount>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<com.lanretro.rover.cloud.model.ThreatCount> callback) {
                roverApiClient.getThreatCount(routerGuid, callback);
            }

            @Override
            void handleSuccess(com.lanretro.rover.cloud.model.ThreatCount data) {
                // The cloud response is not passed through; ThreatCount.fromCloud converts it to
                // the public model before the caller sees it.
                sendSuccessCallback(ThreatCount.fromCloud(data));
            }

            // Replaces GatewayWorker's server-failure mapping, so a server error never reaches the
            // caller as ERROR_CODE_SERVER_ISSUE. The caller gets a success with whatever fromCloud
            // builds from null. Network, auth, unknown and no-gateway failures still use the
            // inherited mappings.
            @Override
            void handleServerFailure(int code) {
                sendSuccessCallback(ThreatCount.fromCloud(null));
            }
        };
    }

    @Override
    public void getDataScanned(Rover.Callback<DataScanned> callback) {
        new GatewayWorker<DataScanned, DataScanned>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<DataScanned> callback) {
                roverApiClient.getDataScanned(routerGuid, callback);
            }

            @Override
            void handleSuccess(DataScanned data) {
                sendSuccessCallback(data);
            }

            // Like getThreatCount, a server error is reported as a success carrying null. Callers
            // of getDataScanned must therefore accept null data in onSuccess even though no
            // failure was signalled.
            @Override
            void handleServerFailure(int code) {
                // Plain successes also pass the cloud data through unchecked, so null can reach
                // onSuccess by either path.
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void sendGatewayLog(Callback<Void> callback) {
        // The cloud replies with a SuccessRequestIdResponse, but the caller's callback is typed
        // Void, so the request id is not passed on.
        new GatewayWorker<SuccessRequestIdResponse, Void>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                // Sends the gateway the command string taken from RouterCommand.UPLOAD_CRASH_DUMPS
                // rather than calling a dedicated endpoint.
                roverApiClient.sendCommand(routerGuid, RouterCommand.UPLOAD_CRASH_DUMPS.getGatewayCommand(), callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                // Null is the only value a Void callback can take, so success carries no data.
                sendSuccessCallback(null);
            }
        };
    }

    @Override
    public void resetRouter(@NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.reset(routerGuid, callback);
            }

            // The response is forwarded as it arrives, with no null check. This differs from the
            // getter methods below, which turn a null body into a failure.
            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void resetAndWipeRouterData(@NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            // The same reset flow as resetRouter, but it calls resetAndWipe on the API client
            // instead of reset.
            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                apiClient.resetAndWipe(gatewayGuid, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    /**
     * numberOfDays is final because the anonymous worker captures it and reads it later inside
     * exec.
     */
    @Override
    public void getThreatsBlockedCounts(final int numberOfDays, @NonNull Rover.Callback<ThreatsBlockedDetails> callback) {
        new GatewayWorker<ThreatsBlockedDetails, ThreatsBlockedDetails>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<ThreatsBlockedDetails> callback) {
                apiClient.getThreatCountDetails(gatewayGuid, numberOfDays, callback);
            }

            @Override
            void handleSuccess(ThreatsBlockedDetails data) {
                // A null body is reported as ERROR_CODE_NETWORK_ISSUE rather than as a server
                // error. Callers therefore cannot tell an empty reply from a dropped connection by
                // code alone.
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }

        };
    }

    /**
     * range is captured by the anonymous worker and passed to the cloud as the caller gave it.
     * Nothing here checks it against the TrafficScannedRange values.
     */
    @Override
    public void getTrafficScanned(String range, Rover.Callback<DataScannedList> callback) {
        new GatewayWorker<DataScannedList, DataScannedList>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<DataScannedList> callback) {
                roverApiClient.getTrafficScanned(routerGuid, range, callback);
            }

            @Override
            void handleSuccess(DataScannedList data) {
                // Null data becomes a network-issue failure, so onSuccess always gets a non-null
                // DataScannedList.
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }

        };

    }

    @Override
    public void rebootSatelliteNode(@NonNull String satelliteEndpointId, @NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                // Both the router guid and the satellite id are sent, so the cloud addresses the
                // satellite through its main router.
                roverApiClient.rebootSatelliteNode(routerGuid, satelliteEndpointId, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void deleteSatelliteNode(@NonNull String satelliteEndpointId, @NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                apiClient.deleteSatelliteNode(gatewayGuid, satelliteEndpointId, callback);
            }

            // The null check only decides between success and failure. On success the caller gets
            // null instead of the SuccessRequestIdResponse, even though the callback is typed to
            // receive one.
            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                if (data != null) {
                    sendSuccessCallback(null);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null response from cloud");
                }
            }
        };
    }

    /**
     * locationName is not annotated NonNull, unlike locationType, and is sent to the cloud without
     * any check.
     */
    @Override
    public void updateMainNodeLocation(String locationName, @NonNull String locationType, @NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                roverApiClient.updateMainNodeLocation(routerGuid, locationName, locationType, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void updateSatelliteLocation(String locationName, @NonNull String locationType, @NonNull String satelliteEndpointId, @NonNull Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {
            @Override
            void exec(RoverApiClient roverApiClient, String routerGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                // The API client takes the satellite id before the location name and type, which
                // is a different order from this method's parameters. Keep the order in mind when
                // changing either signature.
                roverApiClient.updateSatelliteNodeLocation(routerGuid, satelliteEndpointId, locationName, locationType, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void getBackhaulCredential(@NonNull Callback<GatewayCredential> callback) {
        new GatewayWorker<GatewayCredential, GatewayCredential>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<GatewayCredential> callback) {
                // The credential is fetched by the router guid the worker supplies; the caller
                // passes no identifier.
                apiClient.getBackhaulCredential(gatewayGuid, callback);
            }

            @Override
            void handleSuccess(GatewayCredential data) {
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }
        };
    }

    @Override
    public void getHsnWanMac(String wanMac, @NonNull Callback<RouterHsn> callback) {
        new GatewayWorker<RouterHsn, RouterHsn>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            // The gatewayGuid and accountGuid handed to exec are ignored here. The lookup is keyed
            // only by the caller's wanMac.
            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<RouterHsn> callback) {
                apiClient.getHsnWanMac(wanMac, callback);
            }

            @Override
            void handleSuccess(RouterHsn data) {
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }
        };
    }

    /**
     * Reads the policy for the whole gateway; a null body becomes a network-issue failure, as in
     * the other getters.
     */
    @Override
    public void getIoTInsightPolicy(Callback<GatewayIotInsightPolicy> callback) {
        new GatewayWorker<GatewayIotInsightPolicy, GatewayIotInsightPolicy>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<GatewayIotInsightPolicy> callback) {
                apiClient.getIoTInsightPolicy(gatewayGuid, callback);
            }

            @Override
            void handleSuccess(GatewayIotInsightPolicy data) {
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }
        };
    }

    @Override
    public void updateIoTInsightPolicy(GatewayIotInsightPolicy iotInsightPolicy, Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                // The policy object is captured from the caller and sent without a null check or
                // copy, so changes the caller makes before exec runs go with the request.
                apiClient.updateIoTInsightPolicy(gatewayGuid, iotInsightPolicy, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void updateDeviceIoTInsightPolicy(GatewayIotInsightPolicyDevice deviceIoTInsightPolicy, Callback<SuccessRequestIdResponse> callback) {
        new GatewayWorker<SuccessRequestIdResponse, SuccessRequestIdResponse>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<SuccessRequestIdResponse> callback) {
                // The per-device variant sends a GatewayIotInsightPolicyDevice rather than a
                // whole-gateway policy, and also forwards the response without a null check.
                apiClient.updateDeviceIoTInsightPolicy(gatewayGuid, deviceIoTInsightPolicy, callback);
            }

            @Override
            void handleSuccess(SuccessRequestIdResponse data) {
                sendSuccessCallback(data);
            }
        };
    }

    @Override
    public void getRouterState(Callback<RouterState> callback) {
        new GatewayWorker<RouterState, RouterState>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<RouterState> callback) {
                apiClient.getRouterState(gatewayGuid, callback);
            }

            // A null RouterState is turned into ERROR_CODE_NETWORK_ISSUE, so onSuccess always
            // receives a non-null state.
            @Override
            void handleSuccess(RouterState data) {
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }
        };
    }

    @Override
    public void getFeaturesAvailable(Callback<FeaturesAvailable> callback) {
        new GatewayWorker<FeaturesAvailable, FeaturesAvailable>(mContext, mRoverCloudWrapper.getApiClient(), callback) {

            @Override
            void exec(RoverApiClient apiClient, String gatewayGuid, String accountGuid, RoverApiCallback<FeaturesAvailable> callback) {
                apiClient.getFeaturesAvailable(gatewayGuid, callback);
            }

            @Override
            void handleSuccess(FeaturesAvailable data) {
                // Same null guard as the other getters: a successful call with an empty body is
                // reported to the caller as a network failure with a fixed message.
                if (data != null) {
                    sendSuccessCallback(data);
                } else {
                    sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, "Unexpected null data from cloud");
                }
            }
        };
    }

    /**
     * Holds the failure mapping that all the request workers share. Each handle override sends one
     * Gateway error code through sendFailureCallback, which comes from RoverCloudWorker. An
     * anonymous subclass can override any of these, as getThreatCount does, to report that failure
     * differently.
     */
    private abstract class GatewayWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> extends RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

        GatewayWorker(Context context, RoverApiClient apiClient, Callback<T_ROVER_CB> callback) {
            super(context, apiClient, callback);
        }

        @Override
        void handleNetworkFailure(String errorMsg) {
            // The cloud's error message is passed through unchanged as the failure text.
            sendFailureCallback(Gateway.ERROR_CODE_NETWORK_ISSUE, errorMsg);
        }

        @Override
        void handleAuthFailure(int code) {
            // Any auth failure becomes ERROR_CODE_LOGIN_NEEDED. The cloud status code survives
            // only as the message string; for example, a code of 401 arrives as "401".
            sendFailureCallback(Gateway.ERROR_CODE_LOGIN_NEEDED, String.valueOf(code));
        }

        @Override
        void handleServerFailure(int code) {
            // As with auth failures, the server's numeric code is kept only in the message text,
            // for example "500" with ERROR_CODE_SERVER_ISSUE.
            sendFailureCallback(Gateway.ERROR_CODE_SERVER_ISSUE, String.valueOf(code));
        }

        @Override
        void handleUnknownFailure(String errorMsg) {
            sendFailureCallback(Gateway.ERROR_CODE_UNKNOWN_ERROR, errorMsg);
        }

        /**
         * Raised when no gateway is available for the request. It carries no message, so callers
         * get ERROR_CODE_NO_ROUTER_FOUND with a null errorMsg.
         */
        @Override
        void handleNoGatewayFailure() {
            sendFailureCallback(Gateway.ERROR_CODE_NO_ROUTER_FOUND, null);
        }

        /**
         * Adapts a callback typed for internal data to an external callback of a possibly
         * different type. The subclass supplies onSuccess and the data conversion; the failure
         * path forwards through mExtCb.
         */
        private abstract class InternalRoverCallback<T_INTERNAL_DATA, T_EXTERNAL_DATA> implements Callback<T_INTERNAL_DATA> {
            private final Callback<T_EXTERNAL_DATA> mExtCb;

            InternalRoverCallback(Callback<T_EXTERNAL_DATA> cb) {
                mExtCb = cb;
            }

            /**
             * With a non-null external callback, the code is logged at debug level and forwarded
             * with its message. With a null callback, an error is logged and the failure is
             * dropped, so no exception is raised.
             */
            protected void sendFailureCallback(int code, String errorMsg) {
                if (mExtCb != null) {
                    RoverLog.d(TAG, "Send  Rover Cloud failure callback: " + code);
                    mExtCb.onFailure(code, errorMsg);
                } else {
                    RoverLog.e(TAG, "Has a null Rover.Callback, won't invoke the callback");
                }
            }
        }
    }
}

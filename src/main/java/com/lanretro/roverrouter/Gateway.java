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
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

/**
 * Every operation here returns nothing and reports its outcome only through the Rover.Callback it
 * is given. Failures carry one of the negative codes below.
 */
public interface Gateway {
    // These codes are defined for the caller to know what kind of failure happened when a Rover callback takes a failure call.
    // As Rover is the library between the caller app and the device, which has more knowledge about the failure scenario rather than the caller app,
    // there is need for some error code constants to be shared between Rover and the client app.
    int ERROR_CODE_NETWORK_ISSUE = -1;
    /**
     * GatewayImp sends LOGIN_NEEDED for auth failures and SERVER_ISSUE for server failures. In
     * both cases the numeric failure code is passed as the message text.
     */
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    /**
     * NO_ROUTER_FOUND is always sent with a null message.
     */
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    // ERROR_CODE_UNKNOWN_ERROR is the generic error we choose to send out when we're not able to determine the failure type/reason / exception occurring at gateway side.
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    /**
     * getTrafficScanned takes its range as a String and hands it to the cloud unchanged, so this
     * enum is not what that method receives.
     */
    enum TrafficScannedRange {
        TODAY, YESTERDAY, LAST_7_DAYS, LAST_30_DAYS, All
    }

    /**
     * This is used for sending a command to a router for diagnosis when a problem occurred.
     * The gateway crash log file will be uploaded to cloud account for diagnosis.
     *
     * @param callback Callback Caller is called with success or failure code on completion.
     */
    void sendGatewayLog(Rover.Callback<Void> callback);

    void getThreatCount(Rover.Callback<ThreatCount> callback);

    void getDataScanned(Rover.Callback<DataScanned> callback);

    void resetAndWipeRouterData(@NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    void resetRouter(@NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * numberOfDays is passed to the cloud as given, with no range check on this side.
     */
    void getThreatsBlockedCounts(int numberOfDays, @NonNull Rover.Callback<ThreatsBlockedDetails> callback);

    /**
     * This is used for getting all the devices traffic data based on the specific range
     *
     * @param range    traffic range.
     * @param callback Callback Caller is called with success or failure code on completion.
     */
    void getTrafficScanned(String range, Rover.Callback<DataScannedList> callback);

    /**
     * This is used for rebooting a satellite node.
     */
    void rebootSatelliteNode(@NonNull String satelliteEndpointId, @NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for removing a satellite node.
     */
    void deleteSatelliteNode(@NonNull String satelliteEndpointId, @NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for updating location which associate to the mainnode.
     */
    void updateMainNodeLocation(String locationName, @NonNull String locationType, @NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for updating location which is associated to a satellite node.
     */
    void updateSatelliteLocation(String locationName, @NonNull String locationType, @NonNull String satelliteEndpointId, @NonNull Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for getting backhaul credentials
     */
    void getBackhaulCredential(@NonNull Rover.Callback<GatewayCredential> callback);

    /**
     * This is used for getting HsnWanMac
     */
    void getHsnWanMac(String wanMac, @NonNull Rover.Callback<RouterHsn> callback);

    /**
     * This is used for getting iot insight policy for all devices
     */
    void getIoTInsightPolicy(Rover.Callback<GatewayIotInsightPolicy> callback);

    /**
     * This is used for updating iot insight policy for routers
     *
     * @param callback         Callback Caller is called with success or failure code on completion.
     */
    void updateIoTInsightPolicy(GatewayIotInsightPolicy iotInsightPolicy, Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for updating iot insight policy for devices
     *
     * @param callback               Callback Caller is called with success or failure code on completion.
     */
    void updateDeviceIoTInsightPolicy(GatewayIotInsightPolicyDevice deviceIoTInsightPolicy, Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * This is used for getting router state
     *
     * @param callback Callback Caller is called with success or failure code on completion.
     */
    void getRouterState(Rover.Callback<RouterState> callback);

    /**
     * This is used for getting the available features
     *
     * @param callback Callback Caller is called with success or failure code on completion.
     */
    void getFeaturesAvailable(Rover.Callback<FeaturesAvailable> callback);

    /**
     * Both setters must be called before build(). Each build() returns a new GatewayImp that
     * shares the given context and wrapper.
     */
    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return this;
        }

        public Gateway build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);

            return new GatewayImp(mContext, mCloudWrapper);
        }

    }
}

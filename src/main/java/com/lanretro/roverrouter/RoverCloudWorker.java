/*
 * Runs one Rover Cloud API call and turns its outcome into a Rover.Callback result, classifying
 * each failure for subclasses to handle. The constructor reads the stored user and endpoint IDs
 * and starts work at once. With both IDs present it calls exec. Without a user ID it reports an
 * auth failure. With a user ID but no endpoint ID it first fetches the user's gateways and saves
 * the first gateway's endpoint ID. RoverCloudResponseHandler routes a success to handleSuccess and
 * an error to handleException, which picks exactly one abstract failure handler and may broadcast
 * connectivity or logout intents.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.lanretro.rover.cloud.model.UserGatewayIds;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.io.IOException;
import java.net.HttpURLConnection;

abstract class RoverCloudWorker<T_ROVER_CLOUD_CB, T_ROVER_CB> {

    /**
     * Instance of RoverCloudWorker will broadcast this action when the logged in user has to be logged out due to an
     * authentication failure reported by the server
     */
    public static final String LOGOUT_REQUIRED = "com.lanretro.roverrouter.RoverCloudWorker.403";
    private static final String TAG = "RoverCloudWorker";
    private final Rover.Callback<T_ROVER_CB> mCallback;
    private Context mContext;
    private final RoverApiClient mRoverApiClient;
    private final Preferences mPreferences;

    private String mEndpointId;
    private String mUserId;

    /**
     * All work starts in this constructor, so exec and the abstract handlers can run before a
     * subclass constructor body or its field initializers do.
     */
    RoverCloudWorker(Context context, RoverApiClient roverApiClient, Rover.Callback<T_ROVER_CB> callback) {
        this.mCallback = callback;
        this.mContext = context;
        this.mRoverApiClient = roverApiClient;
        mPreferences = new Preferences.Factory(context).createInstance();
        mEndpointId = mPreferences.getStringPreference("endpoint.id");
        mUserId = mPreferences.getStringPreference("user.id");

        if (!TextUtils.isEmpty(mEndpointId) && !TextUtils.isEmpty(mUserId)) {
            RoverLog.v(TAG, "Already have an valid endpointId and userId. Start executing RoverCloud API");
            exec(mRoverApiClient, mEndpointId, mUserId, new RoverCloudResponseHandler());
        } else if(TextUtils.isEmpty(mUserId)){
            RoverLog.e(TAG, "No userId found, need to login first!");
            // A missing user ID skips the network entirely and is reported as an auth failure with
            // HTTP_NOT_FOUND (404).
            handleAuthFailure(HttpURLConnection.HTTP_NOT_FOUND);
        } else{
            RoverLog.v(TAG, "No endpointId. Try to retrieve first.");
            mRoverApiClient.getGatewaysForUser(true, mUserId, new RoverApiClient.RoverApiCallback<UserGatewayIds>() {
                @Override
                public void onResponse(UserGatewayIds result) {
                    // An empty gateway list and a first gateway with an empty endpoint ID both end
                    // in handleNoGatewayFailure, and in either case nothing is saved.
                    if (result.isEmpty()) {
                        RoverLog.e(TAG, "No gateway found under user: " + mUserId);
                        handleNoGatewayFailure();
                    } else {
                        // The first gateway of the user is used as the default one
                        mEndpointId = result.get(0).getEndpointId();
                        if (TextUtils.isEmpty(mEndpointId)) {
                            RoverLog.e(TAG, "Got an empty endpointId from the gateway");
                            handleNoGatewayFailure();
                        } else {
                            RoverLog.v(TAG, "EndpointId retrieved. Start executing RoverCloud API");
                            // The retrieved ID is saved before exec, so later workers take the
                            // direct path without another gateway lookup.
                            mPreferences.saveStringPreference("endpoint.id", mEndpointId);
                            exec(mRoverApiClient, mEndpointId, mUserId, new RoverCloudResponseHandler());
                        }
                    }
                }

                @Override
                public void onThrowable(String api, AmazonClientException t) {
                    handleException(api, t);
                }
            });
        }
    }

    /**
     * Called after each successful response so receivers can track reachability; no broadcast is
     * sent when no context was given.
     */
    private void handleConnectionEstablished() {
        if (null != mContext) {
            mContext.sendBroadcast(new Intent("internet connected"));
        }
    }

    private void handleNetworkNoResponse() {
        RoverLog.i(TAG, "Server has no response");
        if (null != mContext) {
            mContext.sendBroadcast(new Intent("internet connection lost"));
        }
    }

    abstract void handleSuccess(T_ROVER_CLOUD_CB result);

    protected void sendSuccessCallback(T_ROVER_CB result) {
        if (this.mCallback != null) {
            RoverLog.d(TAG, "Send Rover Cloud success callback! Data: " + result);
            this.mCallback.onSuccess(result);
        } else {
            RoverLog.e(TAG, "Has a null Rover.Callback, won't invoke the callback");
        }
    }

    protected void sendFailureCallback(int errorCode, String message) {
        if (this.mCallback != null) {
            RoverLog.d(TAG, "Send  Rover Cloud failure callback: " + errorCode + ", " + message);
            this.mCallback.onFailure(errorCode, message);
        } else {
            RoverLog.w(TAG, "Has a null Rover.Callback, won't invoke the callback");
        }
    }

    abstract void handleAuthFailure(int serviceErrorCode);

    abstract void handleNetworkFailure(String message);

    abstract void handleServerFailure(int serviceErrorCode);

    abstract void handleNoGatewayFailure();

    abstract void handleUnknownFailure(String message);

    abstract void exec(RoverApiClient roverApiClient, String endpointId, String userId, RoverApiClient.RoverApiCallback<T_ROVER_CLOUD_CB> callback);

    protected void handleException(String api, AmazonClientException amazonException) {
        if (amazonException instanceof AmazonServiceException) {
            AmazonServiceException ase = (AmazonServiceException) amazonException;
            int serviceErrorCode = ase.getStatusCode();

            // A 401, a 403, or any error from the service named AmazonCognitoIdentity counts as an
            // auth problem. The logout broadcast is sent first, and then handleAuthFailure gets
            // the raw status, so a Cognito error with status 400 reaches it as 400.
            if (HttpURLConnection.HTTP_UNAUTHORIZED == serviceErrorCode ||
                    HttpURLConnection.HTTP_FORBIDDEN == serviceErrorCode ||
                    "AmazonCognitoIdentity".equals(ase.getServiceName())) {
                RoverLog.e(TAG, "Auth issue. Need to ask user sign in again to get a valid token. API: " + api, amazonException);
                logout();
                handleAuthFailure(serviceErrorCode);
            } else if (serviceErrorCode == 0) {
                RoverLog.i(TAG, "Server has no response when calling " + api + ", treats it as no internet connection", amazonException);
                handleNetworkNoResponse();
                handleNetworkFailure("Server timeout.");
            } else {
                RoverLog.e(TAG, "Server issue: " + serviceErrorCode + " when calling " + api, amazonException);
                serviceErrorCode = ase.getStatusCode();
                // Any other status, such as 500, goes to handleServerFailure unchanged.
                handleServerFailure(serviceErrorCode);
            }

        } else {
            Throwable cause = amazonException.getCause();
            // Client-side errors are split by cause. An IOException cause is a network failure
            // that carries the cause's message. Any other cause, including none, is an unknown
            // failure that carries the exception's own message.
            if (cause instanceof IOException) {
                RoverLog.e(TAG, "Got an io exception when calling " + api, cause);
                handleNetworkFailure(cause.getMessage());
            } else {
                RoverLog.e(TAG, "Got an unrecognised exception when calling " + api, amazonException);
                handleUnknownFailure(amazonException.getMessage());
            }
        }
    }

    private void logout() {
        RoverLog.e(TAG, "Received 403 from cloud, will logout user");
        Intent intent = new Intent();
        intent.setAction(LOGOUT_REQUIRED);
        // The broadcast carries only the LOGOUT_REQUIRED action and no extras, so receivers must
        // register for that action to react.
        mContext.sendBroadcast(intent);
    }

    /**
     * Used by both the direct path and the gateway-lookup path, so success and error handling are
     * the same whichever way exec was reached.
     */
    private class RoverCloudResponseHandler implements RoverApiClient.RoverApiCallback<T_ROVER_CLOUD_CB> {

        RoverCloudResponseHandler() {
        }

        @Override
        public void onResponse(T_ROVER_CLOUD_CB result) {
            RoverLog.v(TAG, "Got success response from Rover Cloud");
            handleConnectionEstablished();
            handleSuccess(result);
        }

        @Override
        public void onThrowable(String api, AmazonClientException t) {
            RoverLog.v(TAG, "Got error response from Rover Cloud");
            handleException(api, t);
        }
    }
}

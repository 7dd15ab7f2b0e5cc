package com.lanretro.nortoncloud.cloudconnect;

import android.content.Context;

import com.lanretro.nortoncloud.NortonCloud;

/**
 * Norton Cloud Connect service provides a standard way to connect Norton SDK applications via Norton cloud.
 * Using the {@link #setup(String, NortonCloud.Callback)} API, the application will get a {@link Identity} from Norton Cloud, which can be used to connect to the other Norton SDK applications.
 */
public interface CloudConnect {

    // Generic result declaration
    int RESULT_SUCCESS = 0;
    /**
     * Codes 5 to 8 are generic, and 1 to 4 below are bridge-close results. All values must stay
     * distinct, because CloudConnectActivity maps every close event to exactly one of them, with 0
     * meaning success.
     */
    int RESULT_END_BY_USER = 5;
    int RESULT_END_BY_NATIVE_APP = 6;
    int RESULT_UNKNOWN_ERROR = 7;
    int RESULT_EXISTING_CCFLOW = 8;

    // CCT workflow result declaration
    // Bridge close events map to the below definitions
    int RESULT_END_BY_WEBAPP = 1;
    /**
     * This is sent when the bridge closes with ON_APP_TIMEOUT.
     */
    int RESULT_END_BY_WEBAPP_TIMEOUT = 2;

    int RESULT_END_BY_WEB_ERROR = 3;
    int RESULT_END_BY_SSL_ERROR = 4;

    // Service error code
    String ERROR_VALUE_NORTON_CORE_CLAIMED = "-1027";

    //Broadcast action to be registered by host app
    String CC_ACTION_COMPLETION = "nortoncloud.cloudConnect.completed";

    /**
     * Trigger side Norton Cloud Sign in flow.
     * It will ask target Norton Cloud account,
     * then calls SDK server to generate Identity
     *
     * @param callback Callback to accept the new created Identity
     */
    void signin(NortonCloud.Callback<Identity> callback);

    /**
     * Trigger side Norton Cloud Setup flow.
     * The flow will generate a new Identity, and associate this new created Identity with
     * the specified PSN.
     *
     * @param psn      The PSN device to be associated with
     * @param callback Callback to accept the new created Identity
     */
    void setup(String psn, NortonCloud.Callback<Identity> callback);

    /**
     * Trigger side Norton Cloud Renew flow.
     * The flow will either renew an existing expired Identity or generate a new Identity,
     * and associate the new Identity with the specified PSN & endpointID
     *
     * @param psn        The PSN device to be associated with
     * @param endpointID The endpointID device to be associated with
     * @param callback   Callback to accept the new created Identity
     */
    void renew(String psn, String endpointID, NortonCloud.Callback<Identity> callback);

    /**
     * Trigger side Norton Cloud Reset flow.
     * The flow will remove the entitlement associated with this application from
     * Norton Cloud.
     *
     * @param psn      The PSN device
     * @param callback Callback to accept the operation result
     */
    void reset(String psn, NortonCloud.Callback<String> callback);

    /**
     * Builder does not check the context until build(). build() throws IllegalArgumentException if
     * setContext was never called or was given null.
     */
    class Builder {
        private Context mContext;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public CloudConnect build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Context MUST NOT be null!");
            }

            // Utils is initialised before the implementation is constructed, so the implementation
            // can rely on it.
            Utils.init(mContext);
            // Each build() returns a new implementation instance. Nothing is shared between
            // builds.
            return new CloudConnectImp(mContext);
        }
    }

}

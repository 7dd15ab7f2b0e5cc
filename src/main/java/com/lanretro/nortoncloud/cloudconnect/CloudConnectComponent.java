/*
 * Bridges messages from a web page to stored sign-in state. receiveMessage dispatches on the
 * action name, turns the first JSON argument into a string map, and hands it to CCPreferences to
 * save, or reads every stored property back. Each handled path answers through the WebCallback: OK
 * with a JSON object, JSON_PARSE_ERROR echoing the raw arguments, or FUNCTION_NOT_FOUND for an
 * unknown action. One CCPreferences instance is built in the constructor from NortonCloud's
 * context, and every call shares it.
 */
package com.lanretro.nortoncloud.cloudconnect;

import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.Component;
import com.lanretro.webkitbridge.api.WebCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudConnectComponent implements Component {

    static final String TAG = "CloudConnectComponent";

    /**
     * These are the action names the page sends as targetAction. receiveMessage compares them
     * case-sensitively with equals, so any other spelling falls through to FUNCTION_NOT_FOUND.
     */
    static final String ACTION_IDENTITY = "identity";
    static final String ACTION_SET_PROPERTY = "setProperty";
    static final String ACTION_GET_ALL = "getAll";
    static final String ACTION_CLEAN_UP = "cleanup";

    static final String ACTION_KEY_IDENTITY_FIRSTNAME = "identity.firstname";
    static final String ACTION_KEY_IDENTITY_LASTNAME = "identity.lastname";
    static final String ACTION_KEY_IDENTITY_GUID = "identity.accountguid";
    static final String ACTION_KEY_IDENTITY_USERNAME = "identity.username";
    static final String ACTION_KEY_IDENTITY_IDP = "identity.identityproviderid";
    static final String ACTION_KEY_IDENTITY_LLT = "identity.llt";
    static final String ACTION_KEY_IDENTITY_OIDC = "identity.oidctokens";

    /**
     * These are keys of the map exchanged with the page. Of these, this class reads only
     * PROPERTY_KEY_ENDPOINT_ID, in saveEndpointID.
     */
    static final String PROPERTY_KEY_FIRST_NAME = "nortoncloud.firstName";

    static final String PROPERTY_KEY_LAST_NAME = "nortoncloud.lastName";

    static final String PROPERTY_KEY_ACCOUNT_GUID = "nortoncloud.accountGuid";

    static final String PROPERTY_KEY_ACTION  = "nortoncloud.action";

    static final String PROPERTY_KEY_USERNAME = "nortoncloud.userName";

    static final String PROPERTY_KEY_IDENTITY_PROVIDER_ID = "nortoncloud.identityProviderId";

    static final String PROPERTY_KEY_OIDC_TOKENS = "nortoncloud.oidcTokens";

    static final String PROPERTY_KEY_ENDPOINT_ID  = "nortoncloud.endpointId";

    static final String PROPERTY_KEY_REQUESTER_IDS  = "nortoncloud.requesterIds";

    static final String PROPERTY_KEY_LAYOUT_PRODUCT_LANGUAGE  = "nortoncloud.layoutProductLanguage";

    static final String PROPERTY_KEY_PSN = "nortoncloud.licensePSN";


    /**
     * This marker is added under KEY_JOB_RESULT to say a job finished. Cleanup and identity
     * replies carry it; getAll and setProperty replies do not.
     */
    private static final String JOB_SUCCESS = "0";
    private static final String KEY_JOB_RESULT = "job.result";

    /**
     * Every read and write in this component goes through this single instance.
     */
    private final CCPreferences mCCPreferences;
    public CloudConnectComponent() {
        mCCPreferences = new CCPreferences(NortonCloud.getContext());
    }

    @Override
    public void receiveMessage(String targetPage, String targetAction, JSONArray args, WebCallback callback) {
        if (ACTION_GET_ALL.equals(targetAction)) {
            sendProperties(callback);

        } else if (ACTION_IDENTITY.equals(targetAction)) {
            // A malformed argument is answered with JSON_PARSE_ERROR and the raw array text
            // instead of being thrown back to the bridge.
            try {
                HashMap<String, String> identityIncomingProperties = getMessageFromArgument(args);
                setIdentity(identityIncomingProperties, callback);

            } catch (JSONException e) {
                RoverLog.e(TAG, "receiveMessage", e);
                callback.sendResponse(Bridge.ResponseStatus.JSON_PARSE_ERROR, args.toString());

            }
        } else if (ACTION_SET_PROPERTY.equals(targetAction)) {
            // The same parse-error handling as the identity branch applies, but this path also
            // stores the endpoint ID and replies with re-read state.
            try {
                HashMap<String, String> properties = getMessageFromArgument(args);
                setProperties(properties, callback);

            } catch (JSONException e) {
                RoverLog.e(TAG, "receiveMessage", e);
                callback.sendResponse(Bridge.ResponseStatus.JSON_PARSE_ERROR, args.toString());

            }
        } else if(ACTION_CLEAN_UP.equals(targetAction)) {
            // Cleanup stores and clears nothing. It only acknowledges with job.result set to "0".
            RoverLog.d(TAG, "Clean up action received");
            HashMap<String, String> cleanUpResponse = new HashMap<>();
            cleanUpResponse.put(KEY_JOB_RESULT, JOB_SUCCESS);
            JSONObject jobSuccess = new JSONObject(cleanUpResponse);
            callback.sendResponse(Bridge.ResponseStatus.OK, jobSuccess);
        } else {
            sendUnknownCCAction(callback);
        }
    }

    /**
     * Flattens only element 0 of args into a string map and ignores any later elements.
     * getJSONObject throws JSONException when args is empty or element 0 is not an object.
     * getString turns non-string values into text, so {"a":1} gives a="1".
     */
    private HashMap<String, String> getMessageFromArgument(JSONArray args) throws JSONException {
        HashMap<String, String> messageFromJS = new HashMap<String, String>();
        JSONObject msg = args.getJSONObject(0);
        Iterator<String> j = msg.keys();
        while (j.hasNext()) {
            String k = j.next();
            messageFromJS.put(k, msg.getString(k));
        }
        return messageFromJS;
    }

    private void sendUnknownCCAction(WebCallback callback){
        RoverLog.e(TAG, "Unknown CC action. send failure response");
        callback.sendResponse(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
    }


    @Override
    public void onDestroy() {}

    private void sendProperties(WebCallback callback) {
        RoverLog.d(TAG, "sendProperties");
        HashMap<String, String> propertiesToSend = populateProperties();
        JSONObject propertiesToSendJSON = new JSONObject(propertiesToSend);
        callback.sendResponse(Bridge.ResponseStatus.OK, propertiesToSendJSON);
    }

    /**
     * Saves the incoming fields first, then adds job.result to the same map and echoes it back.
     * The reply is what the page sent plus the success marker. Because the save runs before the
     * put, the marker is never passed to saveIdentity.
     */
    private void setIdentity(HashMap<String, String> propertiesToSet, WebCallback callback) throws JSONException {
        RoverLog.d(TAG, "setIdentity");
        saveIdentity(propertiesToSet);
        propertiesToSet.put(KEY_JOB_RESULT, JOB_SUCCESS);
        JSONObject jobSuccess = new JSONObject(propertiesToSet);
        callback.sendResponse(Bridge.ResponseStatus.OK, jobSuccess);
    }

    /**
     * Saves identity fields and the endpoint ID from one map, then replies with everything re-read
     * from storage. The page therefore sees the stored state rather than its own input. If the map
     * has no endpoint key, get returns null and null is passed on.
     */
    private void setProperties(HashMap<String, String> propsToSet, WebCallback callback) throws JSONException {
        RoverLog.d(TAG, "setProperties");
        saveIdentity(propsToSet);
        saveEndpointID(propsToSet);
        HashMap<String, String> propertiesToSend = populateProperties();
        JSONObject propertiesToSendJSON = new JSONObject(propertiesToSend);
        callback.sendResponse(Bridge.ResponseStatus.OK, propertiesToSendJSON);
    }

    /**
     * Saves the Identity to SharedPreferences
     */
    private void saveIdentity(HashMap<String, String> propertiesReceived) throws JSONException {
        mCCPreferences.saveIdentity(propertiesReceived);
    }

    private void saveEndpointID(HashMap<String, String> propsToSet) {
        saveEndpointID(propsToSet.get(PROPERTY_KEY_ENDPOINT_ID));
    }

    private void saveEndpointID(String endpointID) {
        mCCPreferences.saveEndpointID(endpointID);
    }


    /**
     * Both the getAll and setProperty replies are built from this, so an override changes both.
     */
    protected HashMap<String,String> populateProperties() {
        return mCCPreferences.populateProperties();
    }
}

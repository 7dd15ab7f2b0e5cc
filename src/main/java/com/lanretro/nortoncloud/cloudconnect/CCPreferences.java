/*
 * Keeps the cloud connect identity and the per-flow values (endpoint ID, action, PSN) as string
 * entries in a SharedPreferences taken from Utils, and reads them back in two shapes. saveIdentity
 * and the save setters write; populateProperties flattens everything into a map of nortoncloud
 * keys for the bridge, while getIdentity rebuilds an Identity object. Every read falls back to an
 * empty string for an absent key, so reads made before any save give empty values rather than
 * nulls.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretro.rover.log.RoverLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This is cloud connect preferences.
 * It stores the cloud connect identity and flow state in shared preferences.
 */
class CCPreferences {
    private static final String TAG = CCPreferences.class.getSimpleName();
    /**
     * Preference keys: each saved value is stored under one of these names, and populateProperties
     * and getIdentity read the same names back.
     */
    private static final String KEY_ACCOUNT_GUID = "accountGuid";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_IDENTITY_PROVIDER_ID = "identityProviderId";
    private static final String KEY_USERNAME = "userName";
    private static final String KEY_LLT = "llt";
    private static final String KEY_OIDC_TOKENS = "oidcTokens";
    private static final String KEY_ENDPOINT_ID = "endpointId";
    private static final String KEY_ACTION = "action";
    private static final String KEY_PSN = "psn";

    /**
     * The only entry that the static block puts into REQUESTER_IDS; populateProperties sends that
     * list to the bridge as JSON array text.
     */
    public static final String ROVER_REQUESTER_ID = "https://token.example";

    private static final List<String> REQUESTER_IDS = new ArrayList<>();

    static {
        REQUESTER_IDS.add(ROVER_REQUESTER_ID);
    }

    private final SharedPreferences mSharedPreferences;

    /**
     * Calls Utils.init with the context before constructing the Utils whose SharedPreferences this
     * instance keeps for all later reads and writes.
     */
    CCPreferences(Context context) {
        Utils.init(context);
        mSharedPreferences = new Utils().getSharedPreferences();
    }

    /**
     * save the Norton cloud identity to preference
     *
     * @param resultData Identity to save
     */
    void saveIdentity(HashMap<String, String> resultData) throws JSONException {
        // validate the oidc tokens
        new Utils().parseOidcTokens(resultData.get("identity.oidctokens"));
        // save all keys
        mSharedPreferences.edit().putString(KEY_FIRST_NAME, resultData.get("identity.firstname"))
                .putString(KEY_LAST_NAME, resultData.get("identity.lastname"))
                .putString(KEY_ACCOUNT_GUID, resultData.get("identity.accountguid"))
                .putString(KEY_USERNAME, resultData.get("identity.username"))
                .putString(KEY_IDENTITY_PROVIDER_ID, resultData.get("identity.identityproviderid"))
                .putString(KEY_LLT, resultData.get("identity.llt"))
                .putString(KEY_OIDC_TOKENS, resultData.get("identity.oidctokens"))
                .apply();
    }

    /**
     * Populate custom properties for bridge service
     *
     * @return properties to pass to bridge
     */
    HashMap<String, String> populateProperties() {
        // Each stored entry that is missing becomes an empty string, so the map always holds all
        // eleven keys. The product language comes from Utils, not from preferences, and the stored
        // llt is not passed on.
        final HashMap<String, String> properties = new HashMap<>();

        properties.put("nortoncloud.firstName", mSharedPreferences.getString(KEY_FIRST_NAME, ""));
        properties.put("nortoncloud.lastName", mSharedPreferences.getString(KEY_LAST_NAME, ""));
        properties.put("nortoncloud.accountGuid", mSharedPreferences.getString(KEY_ACCOUNT_GUID, ""));
        properties.put("nortoncloud.userName", mSharedPreferences.getString(KEY_USERNAME, ""));
        properties.put("nortoncloud.identityProviderId", mSharedPreferences.getString(KEY_IDENTITY_PROVIDER_ID, ""));
        properties.put("nortoncloud.oidcTokens", mSharedPreferences.getString(KEY_OIDC_TOKENS, ""));
        properties.put("nortoncloud.layoutProductLanguage", new Utils().getProductLanguage());
        properties.put("nortoncloud.endpointId", mSharedPreferences.getString(KEY_ENDPOINT_ID, ""));
        properties.put("nortoncloud.action", mSharedPreferences.getString(KEY_ACTION, ""));
        properties.put("nortoncloud.licensePSN", mSharedPreferences.getString(KEY_PSN, ""));

        // With the single static entry this gives a one-element JSON array holding
        // ROVER_REQUESTER_ID, serialized to a string because the map holds only strings.
        JSONArray requesterIds = new JSONArray(REQUESTER_IDS);
        properties.put("nortoncloud.requesterIds", requesterIds.toString());

        return properties;
    }

    /**
     * Each setter uses apply(), which updates the in-memory preferences at once and writes to disk
     * in the background, so the matching getter sees the new value straight away.
     */
    void saveEndpointID(String endpointID) {
        mSharedPreferences.edit().putString(KEY_ENDPOINT_ID, endpointID).apply();
    }

    void saveAction(String action) {
        mSharedPreferences.edit().putString(KEY_ACTION, action).apply();
    }

    /**
     * Returns an empty string when no action has been saved.
     */
    String getAction() {
        return mSharedPreferences.getString(KEY_ACTION, "");
    }

    void savePsn(String psn) {
        mSharedPreferences.edit().putString(KEY_PSN, psn).apply();
    }

    String getPsn() {
        return mSharedPreferences.getString(KEY_PSN, "");
    }

    /**
     * Rebuilds an Identity from the stored strings. If the stored tokens fail to parse, the
     * JSONException is logged and oidcTokens keeps whatever value a new Identity starts with,
     * while the other fields are still filled and returned.
     */
    Identity getIdentity() {
        Identity identity = new Identity();
        Utils util = new Utils();
        identity.firstName = mSharedPreferences.getString(KEY_FIRST_NAME, "");
        identity.lastName = mSharedPreferences.getString(KEY_LAST_NAME, "");
        identity.accountGuid = mSharedPreferences.getString(KEY_ACCOUNT_GUID, "");
        identity.userName = mSharedPreferences.getString(KEY_USERNAME, "");
        identity.idp = mSharedPreferences.getString(KEY_IDENTITY_PROVIDER_ID, "");
        identity.llt = mSharedPreferences.getString(KEY_LLT, "");
        try {
            identity.oidcTokens = util.parseOidcTokens(mSharedPreferences.getString(KEY_OIDC_TOKENS, ""));
        } catch (JSONException e) {
            RoverLog.e(TAG, "Exception while parsing tokens:", e);
        }
        return identity;
    }

}

package com.lanretro.nortoncloud.cloudconnect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds helpers for the package. It keeps one application Context, set once by init and required
 * by the preferences and language getters. It also builds the Cloud Connect user-agent string and
 * parses a JSON object of requester keys into OidcTokens.
 */
class Utils {
    private static Context sContext;
    private static final String X_SYMC_USER_AGENT_PATTERN = "NC/%s/Android/%s/%s/%s";

    /**
     * The first call wins and later calls are ignored. Only the application context is kept, so no
     * activity is held.
     */
    static void init(Context context) {
        if (sContext != null) {
            return;
        }

        sContext = context.getApplicationContext();
    }

    /**
     * The preferences file is named after this class's package.
     */
    SharedPreferences getSharedPreferences() {
        checkInit();

        return sContext.getSharedPreferences(getClass().getPackage().getName(), Context.MODE_PRIVATE);
    }

    private void checkInit() {
        if (sContext == null) {
            throw new IllegalStateException("Must call Utils.init(Context) before touching any other Utils parts");
        }
    }

    /**
     * Returns the locale language in upper case, so a locale of en_US gives "EN". Locale.US keeps
     * the casing rule independent of the device locale.
     */
    String getProductLanguage() {
        checkInit();
        return sContext.getResources().getConfiguration().locale.getLanguage().toUpperCase(Locale.US);
    }

    /**
     * Fills the pattern as NC/2.22/Android/<release>/<manufacturer>/<model>. It does not need
     * init.
     */
    String getCCUserAgent() {
        return String.format(Locale.US,X_SYMC_USER_AGENT_PATTERN, "2.22", Build.VERSION.RELEASE,Build.MANUFACTURER,Build.MODEL );
    }

    /**
     * Reads each top-level value as text and parses it again with OidcTokens(String), which needs
     * access_token, refresh_token and id_token. Any missing key throws JSONException, and no
     * partial map is returned.
     */
    public Map<String, OidcTokens> parseOidcTokens(String oidcTokens) throws JSONException {
        Map<String, OidcTokens> tokensMap = new HashMap<String, OidcTokens>();
        JSONObject tokensJSON = new JSONObject(oidcTokens);
        Iterator<String> i = tokensJSON.keys();
        while (i.hasNext()) {
            String key = i.next();
            tokensMap.put(key, new OidcTokens(tokensJSON.getString(key)));
        }

        return tokensMap;
    }
}

/*
 * Supplies Cognito logins for the Rover identity pool from an OpenID id token kept in Preferences,
 * exchanging the stored refresh token through TokenClient when that id token is near expiry. The
 * SDK calls refresh(), which puts a cached or freshly exchanged id token into the logins map and
 * then calls getIdentityId(), re-exchanging and retrying when Cognito rejects the login.
 * refreshTokenWhenExpired writes the new tokens and creation time back to Preferences, which the
 * next refresh() reads to judge expiry. gethWebSessionAccessToken is a separate static path that
 * requests an access token with the open web session scope and stores nothing.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.rovercloud.nsl.TokenClient;
import com.lanretro.roverrouter.rovercloud.nsl.TokenResult;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoverCloudIdentityProvider extends AWSAbstractCognitoIdentityProvider {
    private static final String TAG = RoverCloudIdentityProvider.class.getName();
    /**
     * Highest retry counter still allowed, so getIdentityId() runs at most eleven times per
     * refresh (counters 0 through 10).
     */
    private static final int RETRY_TIME = 10;

    private final Context context;
    private final TokenClient tokenClient;

    RoverCloudIdentityProvider(Context context, Regions regions) {
        // No account id is passed; the identity pool id comes from a string resource.
        super(null, context.getString(R.string.cognito_identity_pool_id_rover), regions);
        this.context = context;
        this.tokenClient = new TokenClient(this.context);
    }

    /**
     * Returns null when no refresh token is stored, when the exchange fails or yields no token, or
     * on an IOException; nothing is written to Preferences, so the returned access token and any
     * rotated refresh token are not cached here.
     */
    public static String gethWebSessionAccessToken(Context context) {
        TokenClient tokenClient = new TokenClient(context);

        Preferences prefs = new Preferences.Factory(context).createInstance();
        String refreshToken = prefs.getStringPreference("oidc.refresh.token");
        if (TextUtils.isEmpty(refreshToken)) {
            RoverLog.e(TAG, "Missing refresh token.");
            return null;
        }

        try {
            // True adds the max_age and open web session scope query to the token request.
            TokenResult tokenResult = tokenClient.nslRequest(TokenClient.GRANT_TYPE_REFRESH_TOKEN, refreshToken, true);
            Login.OpenIdToken openIdToken = tokenResult.getOpenIdToken();
            if (tokenResult.isSuccess() && openIdToken != null) {
                refreshToken = openIdToken.accessToken;
            } else {
                refreshToken = null;
            }
        } catch (IOException e) {
            RoverLog.e(TAG, "Error happens in the middle of getting AWS credentials. Exception message: " + e.getMessage());
            refreshToken = null;
        }

        return refreshToken;
    }

    /**
     * Always returns null; its effect is the logins set on this provider and the identity id
     * fetched afterwards.
     */
    @Override
    public String refresh() {
        final Map<String, String> logins = new HashMap<>(1);
        Preferences prefs = new Preferences.Factory(context).createInstance();
        // Expiry in milliseconds is the stored creation time plus the id token lifetime in
        // seconds, for example 1,000,000 ms + 3600 s gives 4,600,000 ms.
        long aTokenExpTime = prefs.getLongPreference("oidc.token.created")
                + TimeUnit.SECONDS.toMillis(prefs.getLongPreference("oidc.id.token.exp"));
        final String key = context.getString(R.string.aws_credential_provider_name_nsl);

        // A 30 second margin treats a token as expired early, so with the example above the cached
        // token is used only before 4,570,000 ms.
        if (System.currentTimeMillis() < aTokenExpTime - TimeUnit.SECONDS.toMillis(30)) {
            RoverLog.d(TAG, "Found valid token in shared preferences.");
            logins.put(key, prefs.getStringPreference("oidc.id.token"));
            setLogins(logins);
        } else {
            refreshTokenWhenExpired(prefs, logins, key);
        }
        // Runs on both paths, so a cached token Cognito no longer accepts still leads to a
        // re-exchange.
        tryToGetIdentityId(prefs, logins, key, 0);
        return null;
    }

    /**
     * Each NotAuthorizedException triggers one more token exchange and a recursive attempt with
     * the counter raised by one; once the counter passes RETRY_TIME it logs and returns without an
     * identity id.
     */
    private void tryToGetIdentityId(Preferences prefs, Map<String, String> logins,
                                    final String key, final int retryTimes) {
        if (retryTimes > RETRY_TIME) {
            RoverLog.d(TAG, "Failed to refresh access token for " + RETRY_TIME + " times, There's something horribly wrong");
            return;
        }
        try {
            getIdentityId();
            //session invalid, re-get session
        } catch (NotAuthorizedException e) {
            // If the exchange fails this leaves the logins unchanged, so the next attempt repeats
            // the same login until the counter runs out.
            refreshTokenWhenExpired(prefs, logins, key);
            tryToGetIdentityId(prefs, logins, key, retryTimes + 1);
        }
    }

    /**
     * Exchanges the stored refresh token for new tokens; with no stored refresh token, an
     * IOException, a failed response or a missing token body, nothing is saved and the logins stay
     * as they were.
     */
    private void refreshTokenWhenExpired(Preferences prefs, Map<String, String> logins, final String key) {
        RoverLog.d(TAG, "Cached token is expired, try to exchange id token with refresh token.");
        TokenResult tokenResult = null;
        try {
            String refreshToken = prefs.getStringPreference("oidc.refresh.token");
            if (!TextUtils.isEmpty(refreshToken)) {
                // false: request the default token without the open web session scope.
                tokenResult = tokenClient.nslRequest(TokenClient.GRANT_TYPE_REFRESH_TOKEN, refreshToken, false);
            }
        } catch (IOException e) {
            RoverLog.e(TAG, "Error happens in the middle of getting AWS credentials. Exception message: " + e.getMessage());
            // Only a connect timeout, matched by its exact message, broadcasts an intent with the
            // action "internet connection lost"; other I/O errors are just logged.
            if (context != null && "connect timed out".equals(e.getMessage())) {
                context.sendBroadcast(new Intent("internet connection lost"));
            }
        }

        // Null means no request was made or it threw, so there is no status to log.
        if (tokenResult == null) {
            return;
        }
        RoverLog.d(TAG, "Token result isSuccess: " + tokenResult.isSuccess() + ", statusCode: " + tokenResult.getStatusCode());
        if (tokenResult.isSuccess()) {
            Login.OpenIdToken openIdToken = tokenResult.getOpenIdToken();
            if (openIdToken != null) {
                // The creation time is the local clock at save, which refresh() adds the id token
                // lifetime to; the new refresh token replaces the old one for later exchanges.
                prefs.saveLongPreference("oidc.token.created", System.currentTimeMillis());
                prefs.saveLongPreference("oidc.id.token.exp", openIdToken.idTokenExpInSecs);
                prefs.saveStringPreference("oidc.access.token", openIdToken.accessToken);
                prefs.saveStringPreference("oidc.refresh.token", openIdToken.refreshToken);
                prefs.saveStringPreference("oidc.id.token", openIdToken.idToken);

                logins.put(key, openIdToken.idToken);
                setLogins(logins);
            }
        }
    }

    /**
     * The same name is returned by RoverPinpointIdentityProvider.
     */
    @Override
    public String getProviderName() {
        return "Cognito";
    }

}

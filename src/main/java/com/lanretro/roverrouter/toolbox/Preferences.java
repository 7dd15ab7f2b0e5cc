package com.lanretro.roverrouter.toolbox;

import android.content.Context;

/**
 * Keys for one SharedPreferences store. Each name's prefix gives the value type to use with the
 * matching save/get pair.
 */
public interface Preferences {

    // Indicate if the current GCM token has been sent to SNS
    String BOOLEAN_PLATFORM_REGISTRATION_TOKEN_SENT_TO_SNS = "gcm.token.sent";

    // Indicate if we need to subscribe notification for the endpoint.
    String BOOLEAN_ENDPOINT_ARN_ON_FOR_NOTIFICATION = "notification.on";

    // Whether we have already asked the user for the Bluetooth permission.
    String BOOL_BLUETOOTH_PERMISSION_REQUESTED = "bt.permission.requested";

    // Whether the user has marked "Don't Ask Again" on our Bluetooth's permission request dialog.
    String BOOL_BLUETOOTH_PERMISSION_DO_NOT_ASK_AGAIN = "bt.permission.do.not.ask.again";

    // OIDC related data (OidcId, OidcToken etc.).
    String STRING_OIDC_ID_TOKEN = "oidc.id.token";
    String STRING_OIDC_ACCESS_TOKEN = "oidc.access.token";
    String STRING_OIDC_REFRESH_TOKEN = "oidc.refresh.token";
    String STRING_AWS_CLIENT_ID = "aws.client.id";
    String STRING_SNS_ENDPOINT_ARN = "sns.endpoint.arn";
    String STRING_USER_ID = "user.id";
    String STRING_APP_ID = "app.id";

    String LONG_OIDC_ID_TOKEN_EXP_SECS = "oidc.id.token.exp";
    String LONG_OIDC_TOKEN_CREATED = "oidc.token.created";

    String STRING_ENDPOINT_ID = "endpoint.id";

    String OBJECT_ACCOUNT_INFO = "account.info";

    /**
     * In PreferencesImp, missing keys read as false, null, 0 and 0, so an unset key can't be told
     * apart from a stored default.
     */
    void saveBoolPreference(final String key, final boolean value);

    boolean getBoolPreference(final String key);

    void saveStringPreference(final String key, final String value);

    String getStringPreference(final String key);

    void saveLongPreference(final String key, final long value);

    long getLongPreference(final String key);

    void saveIntPreference(final String key, final int value);

    int getIntPreference(final String key);

    void clearAllData();

    class Factory {

        private Context mContext;

        public Factory(Context context) {
            mContext = context;
        }

        /**
         * Null is rejected only here, when the instance is created.
         */
        public Preferences createInstance() {
            if (mContext != null) {
                return new PreferencesImp(mContext);
            } else {
                throw new IllegalArgumentException("Context MUST NOT be null!");
            }
        }
    }
}

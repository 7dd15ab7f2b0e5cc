/*
 * Keeps the signed-in account in local Preferences and answers account and sign-out requests from
 * that stored state. login writes the OpenID tokens, account id, timestamps and Gson-serialized
 * account info, then asks the cloud wrapper to reload credentials. getAccountInfo parses that JSON
 * back. logout unregisters the stored endpoint through Setting and clears storage only after that
 * succeeds.
 */
package com.lanretro.roverrouter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;
import com.lanretro.roverrouter.toolbox.Preferences;

class LoginImp implements Login {
    private Context mContext;

    private Preferences mPreferences;
    private Setting mSetting;
    private RoverCloudWrapper mRoverCloudWrapper;

    LoginImp(Context context, Setting setting, RoverCloudWrapper roverCloudWrapper) {
        mContext = context;
        mPreferences = new Preferences.Factory(mContext).createInstance();
        mSetting = setting;
        mRoverCloudWrapper = roverCloudWrapper;
    }

    @Override
    public void login(AccountInfo accountInfo, AccountOpenIdToken token, Rover.Callback<Void> callback) {
        AssertUtil.assertNotNull(token);
        mPreferences.saveStringPreference("oidc.refresh.token", token.refreshToken);
        mPreferences.saveStringPreference("oidc.access.token", token.accessToken);
        mPreferences.saveStringPreference("oidc.id.token", token.idToken);
        mPreferences.saveStringPreference("user.id", token.accountGuid);
        mPreferences.saveLongPreference("oidc.token.created", System.currentTimeMillis());
        mPreferences.saveLongPreference("oidc.id.token.exp", token.idTokenExpInSecs);

        // The account info is checked only after the token values are written, so if this check
        // stops the call, the tokens stay saved.
        AssertUtil.assertNotNull(accountInfo);
        String accountInfoJsonString = new Gson().toJson(accountInfo);
        mPreferences.saveStringPreference("account.info", accountInfoJsonString);

        // This runs after all the writes above, so a reload that reads the stored credentials sees
        // this login.
        mRoverCloudWrapper.reloadCredentialData(mContext);

        // login has no failure branch: it always posts success.
        sendResultToCallback(true, callback);
    }

    private void sendResultToCallback(final boolean success, final Rover.Callback<Void> cb) {
        // new Handler() binds to the calling thread's Looper, so the callback runs later on that
        // thread, after the method has returned; that thread needs a Looper.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    cb.onSuccess(null);
                } else {
                    cb.onFailure(ERROR_CODE_LOGIN_NEEDED, null);
                }
            }
        });
    }

    @Override
    public void getAccountInfo(final Rover.Callback<AccountInfo> cb) {
        final AccountInfo accountInfo;
        String json = mPreferences.getStringPreference("account.info");
        // Both null and an empty string count as no account and lead to ERROR_CODE_LOGIN_NEEDED
        // below.
        if (!TextUtils.isEmpty(json)) {
            accountInfo = new Gson().fromJson(json, AccountInfo.class);
        } else {
            accountInfo = null;
        }
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (accountInfo != null) {
                    cb.onSuccess(accountInfo);
                } else {
                    cb.onFailure(ERROR_CODE_LOGIN_NEEDED, null);
                }
            }
        });
    }

    @Override
    public void logout(final Rover.Callback<Void> callback) {
        /**
         *
         *   1. unregister SNS
         *   2. reset aws credential data
         *   3. reset oidc data
         */

        String endpointArn = mPreferences.getStringPreference("sns.endpoint.arn");
        // With no stored endpoint, logout fails at once and synchronously, and nothing is cleared.
        if (endpointArn == null || endpointArn.length() <= 0) {
            callback.onFailure(ERROR_CODE_UNKNOWN_ERROR, "Error: Failed to reset ARN data");
            return;
        }

        mSetting.unregisterEndpointArn(endpointArn, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                mPreferences.saveStringPreference("sns.endpoint.arn", null);

                // Storage is cleared only after unregistration succeeds, so a failed unregister
                // leaves the session intact.
                mPreferences.clearAllData();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The setting's own error code and message are replaced by a generic code and
                // fixed text.
                callback.onFailure(ERROR_CODE_UNKNOWN_ERROR, "Error: Failed to unregister endpoint ARN");
            }
        });
    }
}

package com.lanretro.roverrouter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

/**
 * The error code values are identical to Gateway's. One set of checks handles failures from either
 * interface only while both lists stay equal.
 */
public interface Login {
    // These codes are defined for the caller to know what kind of failure happened when a Rover callback takes a failure call.
    // As Rover is the library between the caller app and the device, which has more knowledge about the failure scenario rather than the caller app,
    // there is need for some error code constants to be shared between Rover and the client app.
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    // ERROR_CODE_UNKNOWN_ERROR is the generic error we choose to send out when we're not able to determine the failure type/reason / exception occurring at gateway side.
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    class OpenIdToken {
        // {"access_token":"<access_token>","id_token":"<id_token>","expires_in":1800,"token_type":"Bearer"}

        @SerializedName("access_token")
        public String accessToken;

        @SerializedName("id_token")
        public String idToken;

        @SerializedName("expires_in")
        public long idTokenExpInSecs = 1800;

        /**
         * Read when present; the sample above has no refresh_token, which leaves this field null.
         */
        @SerializedName("refresh_token")
        public String refreshToken;

        @SerializedName("token_type")
        public String tokenType;
    }

    /**
     * accountGuid has no SerializedName, so it maps only from a JSON key spelled exactly
     * accountGuid.
     */
    class AccountOpenIdToken extends OpenIdToken {
        public String accountGuid;
    }

    class AccountInfo {
        public String accountGuid;
        public String firstName;
        public String lastName;

        /**
         * email of the login account
         */
        public String userName;

        /**
         * Order of preference: "first last", then whichever name is non-empty, then userName up to
         * the first '@' (the whole userName if it has no '@'). Returns null when all three are
         * empty. Names made only of spaces count as non-empty.
         */
        public String getDisplayName() {
            String displayName = null;
            if (!TextUtils.isEmpty(firstName)) {
                displayName = firstName;
            }

            if (!TextUtils.isEmpty(lastName)) {
                if (TextUtils.isEmpty(displayName)) {
                    displayName = lastName; // first name is empty
                } else {
                    displayName = displayName + " " + lastName; // first last
                }
            }

            if (TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(userName)) {
                int index = userName.indexOf("@");
                if (-1 == index) {
                    displayName = userName;
                } else {
                    displayName = userName.substring(0, index);
                }
            }

            return displayName;
        }

        /**
         * The result keeps the '@' itself plus everything after the first '@'. Returns null when
         * userName is empty or contains no '@'.
         */
        public String getDomain() {
            String domain = null;
            if (!TextUtils.isEmpty(userName)) {
                int index = userName.indexOf("@");
                if (-1 != index) {
                    domain = userName.substring(index);
                }
            }

            return domain;
        }
    }

    void login(AccountInfo account, AccountOpenIdToken openIdToken, Rover.Callback<Void> callback);

    void getAccountInfo(Rover.Callback<AccountInfo> callback);

    void logout(Rover.Callback<Void> callback);

    /**
     * All three setters must be called before build().
     */
    class Builder {
        private Context mContext;
        private Setting mSetting;
        private RoverCloudWrapper mCloudWrapper;

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setSetting(Setting setting) {
            mSetting = setting;
            return this;
        }

        public Builder setRoverCloudWrapper(RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return this;
        }

        public Login build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mSetting);
            AssertUtil.assertNotNull(mCloudWrapper);

            return new LoginImp(mContext, mSetting, mCloudWrapper);
        }
    }

}

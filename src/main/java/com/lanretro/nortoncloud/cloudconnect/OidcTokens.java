package com.lanretro.nortoncloud.cloudconnect;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set of tokens that are received from the OIDC (OpenID Connect) protocol.
 * These tokens includes a Valid Symantec Identity Token, a Symantec Access Token,
 * and a Symantec Refresh Token
 */
public class OidcTokens implements android.os.Parcelable {
    private static final String ID_TOKEN_KEY = "id_token";

    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String REFRESH_TOKEN_KEY = "refresh_token";

    public String idToken;
    public String accessToken;
    public String refreshToken;

    /**
     * All three tokens stay null until assigned.
     */
    public OidcTokens(){
        idToken = null;
        refreshToken = null;
        accessToken = null;
    }

    /**
     * Creates a tokens object based on a json string of the form: { access_token
     * : str, refresh_token : str, id_token : str }
     */
    OidcTokens(String json) throws JSONException {
        JSONObject tokens = new JSONObject(json);
        accessToken = tokens.getString(ACCESS_TOKEN_KEY);
        refreshToken = tokens.getString(REFRESH_TOKEN_KEY);
        idToken = tokens.getString(ID_TOKEN_KEY);
    }

    /**
     * Read order is id, access, refresh. It must match writeToParcel.
     */
    protected OidcTokens(Parcel in) {
        idToken = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OidcTokens> CREATOR = new Creator<OidcTokens>() {
        @Override
        public OidcTokens createFromParcel(Parcel in) {
            return new OidcTokens(in);
        }

        @Override
        public OidcTokens[] newArray(int size) {
            return new OidcTokens[size];
        }
    };
}

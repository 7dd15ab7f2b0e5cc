package com.lanretro.roverrouter.rovercloud.nsl;

import com.lanretro.roverrouter.Login;

/**
 * The outcome of one token request: the HTTP status and, on 200, the tokens read from the body.
 */
public class TokenResult {

    private int statusCode;
    private Login.OpenIdToken openIdToken;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Login.OpenIdToken getOpenIdToken() {
        return openIdToken;
    }

    public void setOpenIdToken(Login.OpenIdToken openIdToken) {
        this.openIdToken = openIdToken;
    }

    public boolean isSuccess() {
        return statusCode == 200;
    }
}

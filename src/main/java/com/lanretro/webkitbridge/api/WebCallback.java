package com.lanretro.webkitbridge.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This is a convenience WebCallback for users of Webkitbridge. It is understood that when
 * this object is exposed on the WebView, it needs a simple construct to send the response
 * back to the Javascript.
 */
public class WebCallback {
    private final String mAction;
    private final String mCallbackContext;
    private final Bridge mBridge;


    /**
     * Binds one JavaScript callback context to a bridge, so every sendResponse goes back to that
     * same context.
     */
    public WebCallback(Bridge bridge, String action, String callbackContext) {
        mBridge = bridge;
        mAction = action;
        mCallbackContext = callbackContext;
    }

    public String getAction() {
        return mAction;
    }

    public Bridge getBridge() {
        return mBridge;
    }

    public void sendResponse(Bridge.ResponseStatus status, JSONObject response) {
        // The Object casts make this call pick the private overload instead of recursing. A null
        // response is sent as an empty JSON object, an empty array or "" respectively.
        sendResponse(status, response == null ? (Object) new JSONObject() : (Object) response);
    }

    public void sendResponse(Bridge.ResponseStatus status, JSONArray response) {
        sendResponse(status, response == null ? (Object) new JSONArray() : (Object) response);
    }

    public void sendResponse(Bridge.ResponseStatus status, String response) {
        sendResponse(status, response == null ? "" : (Object) response);
    }

    public void sendResponse(Bridge.ResponseStatus status) {
        sendResponse(status, "");
    }

    /**
     * Every public overload ends here, so the web side always receives a non-null result.
     */
    private void sendResponse(Bridge.ResponseStatus status, Object response) {
        mBridge.sendResponseToWeb(status, response, mCallbackContext);
    }
}

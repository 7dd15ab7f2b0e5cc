package com.lanretro.webkitbridge.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request from the page: {"component": name, "action": action, "args": [...], "context": c}.
 * The context is echoed in the response so the page can match it to its request.
 */
class Request {
    private static final String KEY_COMPONENT = "component";
    private static final String KEY_ACTION = "action";
    private static final String KEY_ARGS = "args";
    private static final String KEY_CONTEXT = "context";

    private String mComponent;
    private String mAction;
    private JSONArray mArgument;
    private String mCallbackContext;

    static Request fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Request request = new Request();
        request.mComponent = object.getString(KEY_COMPONENT);
        request.mAction = object.getString(KEY_ACTION);
        JSONArray args = object.optJSONArray(KEY_ARGS);
        request.mArgument = args == null ? new JSONArray() : args;
        request.mCallbackContext = object.optString(KEY_CONTEXT, "");
        return request;
    }

    String getComponent() {
        return mComponent;
    }

    String getAction() {
        return mAction;
    }

    JSONArray getArgument() {
        return mArgument;
    }

    String getCallbackContext() {
        return mCallbackContext;
    }
}

/*
 * Builds the JSON reply to the page with chained setters, then serialises it in toJson. The code
 * stays 0 when setCode is never called.
 */
package com.lanretro.webkitbridge.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response to the page: {"code": status, "context": c, "data": result}.
 */
class Response {
    private int mCode;
    private String mContext;
    private Object mData;

    Response setCode(int code) {
        mCode = code;
        return this;
    }

    Response setContext(String context) {
        mContext = context;
        return this;
    }

    Response setData(Object data) {
        mData = data;
        return this;
    }

    String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("code", mCode);
        // An empty string replaces a null context because JSONObject.put with a null value removes
        // the key, and the page needs "context" present.
        object.put("context", mContext == null ? "" : mContext);
        // JSONObject.NULL makes "data" appear as JSON null instead of being dropped from the
        // object.
        object.put("data", mData == null ? JSONObject.NULL : mData);
        return object.toString();
    }
}

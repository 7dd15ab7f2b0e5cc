/*
 * Writes one info log line for each request or response passed between app components and back-end
 * services. Each line is a FLOW: prefix followed by a JSON-like object. Timestamps are whole
 * seconds since the epoch. The params value is flattened to a string with its quotes swapped so it
 * stays inside its quoted field.
 */
package com.lanretro.rover.log;

import android.text.format.DateUtils;

public class FlowLog {

    private static final String TAG = "psl.FlowLog";

    public enum Type {
        REQUEST,
        RESPONSE
    }

    public enum ResponseType {
        SUCCESS,
        ERROR
    }

    public enum Entity {
        NMS_PSL,
        NMS_WEBKITBRIDGE,
        NMS_MANAGEMENT,
        NMS_LIFECYCLE,
        NMS_OXYGEN,
        NMS_SPOC,
        BACKEND_CC,
        BACKEND_XLS,
        BACKEND_SAS,
        BACKEND_SSO,
        BACKEND_OXYGEN,
        BACKEND_SPOC,
        BACKEND_SAS_SPOC,
    }

    public static void logRequest(
            Entity from,
            Entity to,
            String action,
            Object params
    ) {
        // For example, logRequest(NMS_PSL, BACKEND_CC, "get", null) writes params as an empty
        // string; enum values print by their names, and integer division turns 1500 ms into 1.
        RoverLog.i(TAG, String.format(
                "FLOW: {\"ts\": %d, \"type\": \"REQUEST\", \"from\": \"%s\", \"to\": \"%s\", \"action\": \"%s\", \"params\": \"%s\"}",
                System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS, from, to, action, getParamsString(params)
        ));
    }

    public static void logResponse(
            Entity from,
            Entity to,
            String action,
            Object params,
            ResponseType responseType
    ) {
        RoverLog.i(TAG, String.format(
                "FLOW: {\"ts\": %d, \"type\": \"RESPONSE\", \"from\": \"%s\", \"to\": \"%s\", \"action\": \"%s\", \"params\": \"%s\", \"response_type\": \"%s\"}",
                System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS, from, to, action, getParamsString(params), responseType
        ));
    }

    private static final int MAX_PARAMS_STRING_LENGTH = 1000;

    /**
     * Null becomes an empty string, double quotes become single quotes, and any string longer than
     * 1000 characters is cut to its first 999.
     */
    private static String getParamsString(Object params) {
        String string = params != null ? params.toString() : "";
        // Replace double quotes with single quotes
        string = string.replace('"', '\'');
        // Truncate if necessary
        if (string.length() > MAX_PARAMS_STRING_LENGTH) {
            string = string.substring(0, MAX_PARAMS_STRING_LENGTH - 1);
        }
        return string;
    }
}

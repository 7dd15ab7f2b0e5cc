package com.lanretro.symlog;

/**
 * A log utility for flows involving both NMS and backend.
 * e.g. when NMS sends a request to "BACKEND_CC" and then get the response back, this
 * FlowLog provides a entry/exit point for all flows so that it will be easy to know the
 * entire request/response process
 */
public class FlowLog {
    private static final String TAG = "psl.FlowLog";

    // Entities that involved in a flow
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
        BACKEND_SAS_SPOC
    };


    public enum Type {REQUEST, RESPONSE};
    public enum ResponseType {SUCCESS, ERROR};


    // Private constructor as this class will not be instantiated
    private FlowLog() {}


    /**
     * Writes one "FLOW: {...}" line shaped like JSON. ts is whole seconds since the epoch, and
     * from/to print as enum names.
     */
    public static void logRequest(FlowLog.Entity from, FlowLog.Entity to, String action, Object params) {
        SymLog.i(TAG, String.format("FLOW: {" +
                        "\"ts\": %d, " +
                        "\"type\": \"REQUEST\", " +
                        "\"from\": \"%s\", " +
                        "\"to\": \"%s\", " +
                        "\"action\": \"%s\", " +
                        "\"params\": \"%s\"}",
                System.currentTimeMillis() / 1000, from, to, action, getParamsString(params)));
    }

    /**
     * Same shape as logRequest, with response_type added.
     */
    public static void logResponse(FlowLog.Entity from, FlowLog.Entity to, String action, Object params, ResponseType responseType) {
        SymLog.i(TAG, String.format("FLOW: {" +
                        "\"ts\": %d, " +
                        "\"type\": \"RESPONSE\", " +
                        "\"from\": \"%s\", " +
                        "\"to\": \"%s\", " +
                        "\"action\": \"%s\", " +
                        "\"params\": \"%s\", " +
                        "\"response_type\": \"%s\"}",
                System.currentTimeMillis() / 1000, from, to, action, getParamsString(params), responseType));
    }


    /**
     * Null params become an empty string. Single quotes replace double quotes so the value stays
     * inside its JSON string.
     */
    private static String getParamsString(Object params) {
        String paramsStr = (params != null) ? params.toString() : "";
        // Double quotes would break the surrounding JSON string
        paramsStr = paramsStr.replace('"', '\'');
        // Longer strings keep their first 999 characters.
        if (paramsStr.length() > 1000) {
            paramsStr = paramsStr.substring(0, 999);
        }
        return paramsStr;
    }

}

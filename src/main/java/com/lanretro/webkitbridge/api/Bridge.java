package com.lanretro.webkitbridge.api;

import org.json.JSONArray;

/**
 * Bridge interface is to provide the public APIs for Application.
 * With this interface, Application can set the listener to Bridge object,
 * send request to WebkitWebView, and receive the callback from WebkitWebView
 *
 */
public interface Bridge {

    /**
     * Listener for Bridge errors and close events
     */
    public interface BridgeListener {

        /**
         * Callback For Bridge issue SSL error.
         * @param primaryError error code
         * @param message Description about the error
         * @param url The URL which meets the error
         * @param callback the callback provided for Application
         */
        public void onBridgeSslError(int primaryError, String message, String url, BridgeErrorCallback callback);

        /**
         * Callback For Bridge issue generic HTTP error
         * @param errorCode error code
         * @param description Description about the error
         * @param failingUrl The URL which meets the error
         * @param callback the callback provided for Application
         */
        public void onBridgeHttpError(int errorCode, String description, String failingUrl, BridgeErrorCallback callback);

        /**
         * Callback For Bridge meets Form Resubmit Error
         */
        public void onBridgeFormResubmission(BridgeErrorCallback callback);

        /**
         * Callback when Bridge is closing
         * @param closeEvent the close event from below. The details can be found in define of closeEvent.
         */
        public void onBridgeClosed(Bridge.CloseEvent closeEvent, String message);
    }

    /**
     * Extends BridgeListener with UI callbacks. Each boolean result reports whether the
     * application handled the request.
     */
    public interface BridgeForegroundListener extends BridgeListener {
        /**
         * Callback when Bridge needs to show UI.
         * @return true: success, false: fail
         */
        public boolean onBridgeShowUI();

        /**
         * Callback when webkitwebview needs progress show up for web loading
         */
        public boolean onBridgeShowProgress();

        /**
         * Callback when application can dismiss progress for web loading
         */
        public boolean onBridgeDismissProgress();

        /**
         * Callback when Bridge finishes the job, so application can hide WebkitWebView.
         * If application doesn't support it, return false
         * @return true: success, false: not supported
         */
        public boolean onBridgeHideUI();
    }

    /**
     * Interface to handle the error callback from Webview
     */
    public interface BridgeErrorCallback {

        /**
         * Ignore the current error
         */
        public void proceed();

        /**
         * Handle the current error
         */
        public void cancel();
    }

    /**
     * Close Event.
     * Each event is corresponding to one error type
     */
    public enum CloseEvent {

        /**
         * unexpected error
         */
        UNEXPECTED,

        /**
         * error from server side
         */
        ON_WEB_ERROR,

        /**
         * ssl error
         */
        ON_SSL_ERROR,

        /**
         * application request to close Bridge
         */
        ON_NATIVE_REQUEST,

        /**
         * HTML close request
         */
        ON_WEB_REQUEST,

        /**
         * pop up to close
         */
        ON_USER_REQUEST,

        /**
         * Cannot handle the malformed URL
         */
        ON_MALFORMED_URL,

        /**
         * load the HTTP stop URL
         */
        ON_STOP_URL,

        /**
         * The WebkitWebView cannot get app content ready in specified time
         */
        ON_APP_TIMEOUT
    }

    /**
     * Status code for sending callback.
     */
    public enum ResponseStatus {
        /**
         * The numbers, not ordinal(), are the codes read through value(). Reordering the constants
         * leaves them unchanged, but editing a number changes what is sent.
         */
        UNKNOWN_ERROR(-1),
        OK(0),
        FUNCTION_NOT_FOUND(1),
        MALFORMED_URL(2),
        JSON_PARSE_ERROR(3),
        API_NEXT(1000);

        /**
         * This is fixed per constant at class load and cannot change at runtime.
         */
        private final int _value;

        /**
         * Enum constructors are implicitly private, so the codes can only be the six listed above.
         */
        ResponseStatus(int value) {
            _value = value;
        }

        /**
         * Callers that need the numeric status code use this value rather than name() or
         * ordinal().
         */
        public int value() {
            return _value;
        }
    }

    /**
     * Get request from Webview level and send back the result
     * @param request request message
     * @return result
     */
    public String sendRequestToNative(String request);

    /**
     * Get response from Webview level
     * @param response response message
     * @return result
     */
    public String sendResponseToNative(String response);

    /**
     * Send request to WebkitWebView layer, and get callback from it
     * @param requestMethod the request method from phone to web
     * @param modulePath the request path from phone to web
     * @param args arguments
     * @param callbackContext context of callback parameters
     */
    public void sendRequestToWeb(String requestMethod, String modulePath, JSONArray args, String callbackContext);

    /**
     * Send response to WebkitWebView layer
     * @param status response status
     * @param result the result
     * @param callbackContext context of callback parameters
     */
    public void sendResponseToWeb(Bridge.ResponseStatus status, Object result, String callbackContext);

    /**
     * Close the bridge
     * @param closeEvent information from application
     */
    public void close(Bridge.CloseEvent closeEvent);
}

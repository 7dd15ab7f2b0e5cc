/*
 * Actions a hosting browser exposes to the bridge, each reporting a status and, for typed results,
 * a value.
 */
package com.lanretro.webkitbridge.bridge;

import com.lanretro.webkitbridge.api.Bridge;

interface Browser {
    /**
     * The single-argument constructor leaves data null, since Void results carry none.
     */
    class BrowserResponse<T> {
        BrowserResponse(Bridge.ResponseStatus status, T data) {
            this.status = status;
            this.data = data;
        }

        BrowserResponse(Bridge.ResponseStatus status) {
            this.status = status;
        }

        Bridge.ResponseStatus status;
        T data;
    }

    BrowserResponse<Void> closeMe();

    BrowserResponse<Void> showMe();

    BrowserResponse<Void> hideMe();

    BrowserResponse<Void> showProgress();

    BrowserResponse<Void> dismissProgress();

    BrowserResponse<Void> launchUri(String uri);

    BrowserResponse<Void> setAppReady();
}

/*
 * Serves the "Browser" service for web pages. receiveMessage dispatches each action name to the
 * currently attached Browser and answers through the WebCallback with the status that browser
 * returns. The browser sets and clears itself here, so a call that arrives with none attached gets
 * FUNCTION_NOT_FOUND. A network-wait request is answered at once when connected. Otherwise it is
 * held while a connectivity broadcast receiver is registered, then answered on the first connected
 * broadcast, after which the receiver is removed. closeBridge clears any pending wait before
 * handing the close to the bridge.
 */
package com.lanretro.webkitbridge.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.api.Component;
import com.lanretro.webkitbridge.api.WebCallback;
import com.lanretro.webkitbridge.tool.BridgeLog;

import org.json.JSONArray;
import org.json.JSONException;

class BrowserComponent implements Component {
    static final String SERVICE_NAME = "Browser";
    private static final String ACTION_CLOSE_ME = "closeMe";
    private static final String ACTION_SHOW_ME = "showMe";
    private static final String ACTION_HIDE_ME = "hideMe";
    private static final String ACTION_SHOW_PROGRESS = "showProgress";
    private static final String ACTION_DISMISS_PROGRESS = "dismissProgress";
    private static final String ACTION_LAUNCH_URI = "launchUri";
    private static final String ACTION_LISTEN_NETWORK_CONNECTED = "listenNetworkConnected";
    private static final String ACTION_SET_WEB_APP_READY = "setAppReady";


    private WebkitBridge mWebkitBridge;
    private BridgeConfig mConfig;
    private BridgeDataParams mData;
    private Browser mBrowser;
    private Context mContext;

    /**
     * Holds at most one pending network-wait callback; while it is non-null the receiver is
     * registered, and both are cleared together.
     */
    private WebCallback mCallback = null;
    private BroadcastReceiver mNetworkListener;

    BrowserComponent(Context context, WebkitBridge webkitBridge, BridgeDataParams data, BridgeConfig config) {
        this.mWebkitBridge = webkitBridge;
        this.mData = data;
        this.mConfig = config;

        // The application context is kept so the connectivity receiver and system service lookups
        // do not hold on to an Activity.
        this.mContext = context.getApplicationContext();
    }

    ForegroundBrowser newForegroundBrowser() {
        ForegroundBrowser browser = new ForegroundBrowser();
        browser.setBrowserComponent(this);
        return browser;
    }

    void startBackgroundBrowser() {
        new BackgroundBrowser(mContext,this);
    }

    void closeBridge(Bridge.CloseEvent reason) {
        closeBridge(reason, "");
    }


    /**
     * Clears the pending network callback and receiver first, so no response is sent after the
     * bridge closes.
     */
    void closeBridge(Bridge.CloseEvent reason, String extraInfo) {
        mCallback = null;
        unregisterNetworkListener();
        mWebkitBridge.closeBridge(reason, extraInfo);
    }

    void setWebView(WebkitWebView webView) {
        mWebkitBridge.attachWebView(webView, mData);
    }

    WebkitBridge getBridge() {
        return mWebkitBridge;
    }

    BridgeDataParams getData() {
        return mData;
    }

    Browser getBrowser() {
        return mBrowser;
    }

    void setBrowser(Browser browser) {
        mBrowser = browser;
    }

    BridgeConfig getConfig() {
        return mConfig;
    }

    @Override
    public void receiveMessage(String serviceName, String action, JSONArray jsonArgs,
                               WebCallback webCallback) {
        if (mBrowser == null) {
            String errMsg = "BrowserComponent.receiveMessage: Cannot find a browser attached to do action: " + action;
            BridgeLog.e(errMsg);
            webCallback.sendResponse(Bridge.ResponseStatus.FUNCTION_NOT_FOUND, errMsg);
            return;
        }

        try {
            // closeMe sends no response. Its first argument, e.g. ["done"], becomes the close
            // event's extra info, and a missing argument ends in the outer JSON_PARSE_ERROR.
            if (action.equals(ACTION_CLOSE_ME)) {
                closeBridge(Bridge.CloseEvent.ON_WEB_REQUEST, jsonArgs.getString(0));
            } else if (action.equals(ACTION_HIDE_ME)) {
                Browser.BrowserResponse<Void> response = mBrowser.hideMe();
                webCallback.sendResponse(response.status);
            } else if (action.equals(ACTION_SHOW_ME)) {
                Browser.BrowserResponse<Void> response = mBrowser.showMe();
                webCallback.sendResponse(response.status);
            } else if (action.equals(ACTION_SHOW_PROGRESS)) {
                try {
                    Browser.BrowserResponse<Void> response;
                    // showProgress takes a boolean first argument: true shows, false dismisses. A
                    // missing or non-boolean argument is answered here with JSON_PARSE_ERROR and
                    // no message.
                    if (jsonArgs.getBoolean(0)) {
                        response = mBrowser.showProgress();
                    } else {
                        response = mBrowser.dismissProgress();
                    }
                    webCallback.sendResponse(response.status);
                } catch (JSONException e) {
                    webCallback.sendResponse(Bridge.ResponseStatus.JSON_PARSE_ERROR);
                }
            } else if (action.equals(ACTION_DISMISS_PROGRESS)) {
                Browser.BrowserResponse<Void> response = mBrowser.dismissProgress();
                webCallback.sendResponse(response.status);
            } else if (action.equals(ACTION_LAUNCH_URI)) {
                Browser.BrowserResponse<Void> response = mBrowser.launchUri(jsonArgs.getString(0));
                webCallback.sendResponse(response.status);
            } else if (action.equals(ACTION_LISTEN_NETWORK_CONNECTED)){
                // Answers OK right away when connected; otherwise the callback waits for
                // InternalNetworkListener.
                if (isNetworkAvailable()) {
                    webCallback.sendResponse(Bridge.ResponseStatus.OK);
                } else {
                    queueNetworkConnectedCallback(webCallback);
                }
            } else if (action.equals(ACTION_SET_WEB_APP_READY)) {
                mBrowser.setAppReady();
            } else {
                webCallback.sendResponse(Bridge.ResponseStatus.FUNCTION_NOT_FOUND,
                        "Action " + action + " not found in browser component.");
            }
        } catch (JSONException e) {
            webCallback.sendResponse(Bridge.ResponseStatus.JSON_PARSE_ERROR, e.getMessage());
        }
    }

    /**
     * Registers the receiver only when no callback is pending, so repeated waits do not register
     * it twice; a newer callback replaces the held one.
     */
    private void queueNetworkConnectedCallback(WebCallback webCallback) {
        if (mCallback == null) {
            registerNetworkListener();
        }
        this.mCallback = webCallback;
    }

    /**
     * Sends OK to the held callback once, then drops both it and the receiver; it also works when
     * nothing is pending.
     */
    private void notifyNetworkConnectedCallbacks() {
        if (mCallback != null) {
            mCallback.sendResponse(Bridge.ResponseStatus.OK);
            mCallback = null;
        }
        unregisterNetworkListener();
    }

    private void registerNetworkListener() {
        mNetworkListener = new InternalNetworkListener();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mNetworkListener, filter);
    }

    /**
     * The null check makes repeated calls harmless, since unregisterReceiver throws for a receiver
     * that is not registered.
     */
    private void unregisterNetworkListener() {
        if (mNetworkListener != null) {
            mContext.unregisterReceiver(mNetworkListener);
            mNetworkListener = null;
        }
    }

    /**
     * Looks only at the active network; having no active network counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        boolean available = false;
        ConnectivityManager manager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if ((networkInfo != null) && networkInfo.isConnected()) {
            available = true;
        }
        return available;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Connectivity broadcasts also arrive on disconnects, so the state is rechecked and nothing
     * happens until a connection is up.
     */
    private class InternalNetworkListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BridgeLog.d("BrowserComponent.onReceive: Network status change detected.");
            if (isNetworkAvailable()) {
                BridgeLog.d("BrowserComponent.onReceive: Network connected. Notify callbacks");
                notifyNetworkConnectedCallbacks();
            }
        }
    }
}

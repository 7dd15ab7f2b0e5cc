package com.lanretro.webkitbridge.bridge;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.api.IllegalParamsException;
import com.lanretro.webkitbridge.tool.BridgeLog;
import com.lanretro.webkitbridge.tool.WebViewTool;

/**
 * The WebKit-based web view with specific behavior for Bridge usage.
 */
public class WebkitWebView extends WebView {

    /**
     * Bundle key under which saveState stores mCurrentUrl for restoreState.
     */
    private final String STATE_KEY_CURRENT_URL = "current_url";
    private BridgeConfig mConfig;
    private EventListener mListener;
    private String mCurrentUrl;
    private BridgeDataParams mParams;
    private BroadcastReceiver mReceiver;

    public WebkitWebView(Context context) {
        super(context);
        if (context == null) {
            throw new IllegalParamsException(
                    "Context to create a WebkitWebView MUST NOT be NULL!");
        }
        setWebViewClient(createWebViewClient());
        setWebChromeClient(new WebkitChromeClient(this));
    }

    public WebkitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            throw new IllegalParamsException(
                    "Context to create a WebkitWebView MUST NOT be NULL!");
        }
        setWebViewClient(createWebViewClient());
        setWebChromeClient(new WebkitChromeClient(this));
    }

    private WebkitWebViewClient createWebViewClient() {
        // API 21 and above uses the Lollipop client, API 11 to 20 the Honeycomb client, and
        // anything older the base client.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new WebkitWebViewClientLollipop(this);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new WebkitWebViewClientHoneycomb(this);
        } else {
            return new WebkitWebViewClient(this);
        }
    }

    void setEventListener(EventListener listener) {
        mListener = listener;
    }

    /**
     * Loads the given URL.
     *
     * @param url The URL of the resource to load.
     */
    void loadHttpUrl(String url) {
        BridgeLog.d("WebkitWebView.loadHttpUrl: " + url);

        // Set before loading so that bridge access checks see the requested URL at once.
        mCurrentUrl = url;
        // Custom headers are sent only where the config allows them for this URL; setup must have
        // run first.
        if (mConfig.enableCustomHeader(url)) {
            BridgeLog.d("WebkitWebView.loadHttpUrl: loading with custom" +
                    " header " + mParams.getCustomHttpHeaders());
            loadUrl(url, mParams.getCustomHttpHeaders());
        } else {
            loadUrl(url);
        }
        if (mListener != null) {
            mListener.onLoadingStart();
        }
    }

    void loadJsUrl(String js) {
        if (!TextUtils.isEmpty(js)) {
            // Runs the script in the current page through the javascript: scheme. Empty input is
            // logged and ignored.
            loadUrl("javascript:" + js);
        } else {
            BridgeLog.e("WebkitWebView.loadJsUrl: I will not load empty Js.");
        }
    }

    /** Stores the bridge config and params and applies the web view settings. */
    @SuppressLint("SetJavaScriptEnabled")
    void setup(BridgeConfig config, final BridgeDataParams params) {
        mConfig = config;
        mParams = params;
        setFocusable(true);
        // A scale of 0 leaves the initial zoom to the WebView's default.
        setInitialScale(0);
        setVerticalScrollBarEnabled(false);
        requestFocusFromTouch();

        WebSettings webSettings = getSettings();

        // A single directory is used for the database, app cache and geolocation storage.
        final String dbDir = this.getContext().getDatabasePath("webkitbridge").getPath();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        // Form data is saved, but passwords are not.
        webSettings.setSavePassword(false);

        webSettings.setDatabasePath(dbDir);
        webSettings.setDatabaseEnabled(true);

        webSettings.setAppCachePath(dbDir);
        // Cap of 5 * 1024 * 1024 = 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        webSettings.setAppCacheEnabled(true);

        webSettings.setGeolocationDatabasePath(dbDir);
        webSettings.setGeolocationEnabled(true);

        // On devices without the plugin enum or class, the setting is skipped and only logged.
        try {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        } catch (NoSuchFieldError e) {
            BridgeLog.d("WebkitWebView.setup: Device doesn't have " +
                    "WebSettings.PluginState.ON enum");
        } catch (NoClassDefFoundError e) {
            BridgeLog.d("WebkitWebView.setup: Device doesn't have " +
                    "WebSettings.PluginState class");
        }

        // A custom agent replaces the default one. An appending agent is then added after a "/",
        // so custom "A" with appending "B" gives "A/B".
        if (!TextUtils.isEmpty(mParams.getCustomUserAgent())) {
            webSettings.setUserAgentString(mParams.getCustomUserAgent());
        }
        if (!TextUtils.isEmpty(mParams.getAppendingUserAgent())) {
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat
                    ("/" + mParams.getAppendingUserAgent()));
        }

        if(mParams.shouldClearCookiesOnStart()) {
            new WebViewTool(getContext()).clearCookies();
        }
    }

    /**
     * Saves the state of this WebView and Followed by the method in the base class to restore
     * later.
     *
     * @param outState            The Bundle to hold the state.
     * @return                    The same copy of the back/forward list used to save the state.
     */
    @Override
    public WebBackForwardList saveState(Bundle outState) {
        // mCurrentUrl is saved next to the WebView's own state so that restoreState can re-issue
        // it with headers.
        outState.putString(STATE_KEY_CURRENT_URL, mCurrentUrl);
        return super.saveState(outState);
    }


    /**
     * Restores the state of this WebView and re-loads current URL with custom headers if enabled.
     *
     * @param inState             The incoming Bundle of state.
     * @return                    The restored back/forward list.
     */
    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        super.restoreState(inState);

        mCurrentUrl = inState.getString(STATE_KEY_CURRENT_URL);

        // The restored page would load without custom headers, so it is stopped and loaded again
        // with them. This requires setup to have run before restore.
        if (mConfig.enableCustomHeader(mCurrentUrl)) {
            stopLoading();
            loadUrl(mCurrentUrl, mParams.getCustomHttpHeaders());
        }
        // Returns a fresh copy of the history list rather than the value from super.restoreState.
        return copyBackForwardList();
    }

    @Override
    public void destroy() {

        // Destroy major mutable fields
        mListener = null;
        mParams = null;
        mListener = null;
        mConfig = null;
        mCurrentUrl = null;

        // removes the child views that were added with addView(View). Webview would still work internally.
        if (!TextUtils.isEmpty(getUrl())) {
            removeAllViews();
        }

        // Destroy any configuration receivers
        if (mReceiver != null) {
            try {
                getContext().unregisterReceiver(mReceiver);
                mReceiver = null;
            } catch (Exception e) {
                BridgeLog.e("WebkitWebView.destroy: Error " +
                        "unregistering configuration receiver: " +
                        e.getMessage(), e);
            }
        }

        // Free resources
        super.destroy();
    }

    /**
     * Get the current Url that has been loaded.
     */
    String getCurrentUrl() {
        return mCurrentUrl;
    }

    void updateCurrentUrl(String url) {
        mCurrentUrl = url;
    }

    /**
     * Give the host application a chance to take over the control when a new
     * url is about to be loaded in the current WebView.
     *
     * @param url The url to be loaded.
     * @return true to override, false for default behavior.
     */
    boolean handleOverrideUrlLoading(String url) {
        if (mListener != null) {
            return mListener.onOverrideUrlLoading(url);
        }
        return false;
    }

    /**
     * Notify the host application that a page has started loading.
     *
     * @param url The loading page URL
     */
    void handlePageStart(String url) {
        mCurrentUrl = url;
        if (mListener != null) {
            mListener.onPageStart(url);
        }
    }

    /**
     * Notify the host application that a page has finished loading.
     * This method is called only for main frame.
     *
     * @param url The loaded page URL
     */
    void handlePageFinish(String url) {
        mCurrentUrl = url;
        if (mListener != null) {
            mListener.onPageFinish(url);
        }
    }

    /**
     * Report an HTTP or General error to the host application.
     *
     * @param failingUrl The failing url
     * @param error      One of the error codes defined in {@link WebViewClient}
     */
    void handleHttpError(int error, String description, String failingUrl) {
        if (mListener != null) {
            mListener.onHttpError(error, description, failingUrl);
        }
    }

    /**
     * Notify the host application that an SSL error occurred while loading a
     * resource.
     *
     * @param event Contains all the information that an {@link SslErrorHandler}
     *              needs to create a dialog.
     */
    void handleSslError(SslErrorHandler sslErrorHandler, SslError event) {
        if (mListener != null) {
            mListener.onSslError(sslErrorHandler, event);
        }
    }

    /**
     * Ask the host application if the browser should resend data as the
     * requested page was a result of a POST. The default is to not resend the
     * data.
     *
     * @param dontResend The message to send if the browser should not resend
     * @param resend     The message to send if the browser should resend data
     */
    void handleFormResubmission(Message dontResend, Message resend) {
        if (mListener != null) {
            mListener.onFormResubmission(dontResend, resend);
        }
    }

    void handleCloseFromWeb() {
        if (mListener != null) {
            // Without web content, the current URL is passed on as the content.
            mListener.onCloseFromWebPage(mCurrentUrl);
        }
    }

    void handleCloseFromWeb(String webContent) {
        if (mListener != null) {
            mListener.onCloseFromWebPage(webContent);
        }
    }

    /**
     * Inform the host application that the loading progress is changed.
     *
     * @param newProgress  The new loading progress ranging from 0 to 100.
     */
    void handleProgressChange(int newProgress) {
        if (mListener != null) {
            // 100 means finished, 1 to 99 means in progress, and 0 or below is treated as a fresh
            // start.
            if (100 == newProgress) {
                mListener.onLoadingFinish();
            } else if (newProgress > 0) {
                mListener.onLoading(newProgress);
            } else {
                mListener.onLoadingStart();
            }
        }
    }

    /**
     * A listener can be used to react to different events while the webkitBridge
     * is loading a web page.
     */
    interface EventListener {

        void onLoadingStart();

        void onLoading(int progress);

        void onLoadingFinish();

        boolean onOverrideUrlLoading(String url);

        void onPageStart(String url);

        void onPageFinish(String url);

        void onHttpError(int error, String description, String failingUrl);

        void onSslError(SslErrorHandler sslErrorHandler, SslError event);

        void onFormResubmission(Message dontResend, Message resend);

        void onCloseFromWebPage(String webContent);

    }
}

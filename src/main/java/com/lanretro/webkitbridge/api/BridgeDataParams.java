package com.lanretro.webkitbridge.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This customized class is to contain the data needed by Bridge.
 * Application can put the parameters into this object and pass it to Bridge.
 *
 */
public class BridgeDataParams {

    /**
     * Customized User Agent, will cover whatever UserAgent from WebkitWebView and real UA
     */
    private String mOverridingCustomUserAgent;

    /**
     * This is to append the UserAgent to the selected UserAgent
     */
    private String mAppendingCustomUserAgent;

    /**
     * The start URL
     */
    private String mStartUrl;

    /**
     * Config file ID
     */
    private int mConfigResourceId;

    /**
     * Config JSON string
     */
    private String mConfigJsonString;

    /**
     * stopURLs for selecting which page can be viewed
     */
    private Map<String, Boolean> mStopUrls = new HashMap<>();

    /**
     * stopURLsPath for selecting which page can be viewed
     */
    private Map<String, Boolean> mStopUrlPaths = new HashMap<>();

    /**
     * the map to save the HTTP headers for the request
     */
    private final Map<String, String> mCustomHttpHeaders = new HashMap<>();

    /**
     * flag to indicate whether clear all cookies on start load
     */
    private boolean mClearCookiesOnStart = false;

    /**
     * The time to wait for web app ready.
     * If the app page is still not ready after timeOut, WebkitWebView will treat it as timeout error
     */
    private int mWebAppTimeout;

    /**
     * Instances come only from create(), which allows the chained setter style.
     */
    private BridgeDataParams() {}

    /**
     * Create a bridge data object
     * @return a new bridge data object
     */
    public static BridgeDataParams create() {
        return new BridgeDataParams();
    }

    /**
     * Set start url for WebkitWebView to load
     * @param url start url
     * @return This object for chain use
     */
    public BridgeDataParams setStartUrl(String url) {
        this.mStartUrl = url;
        return this;
    }

    /**
     * Get the start URL for WebkitWebView to load
     * @return The start url
     */
    public String getStartUrl() {
        return mStartUrl;
    }

    /**
     * This API provide the capability to add some url to stop WebkitWebView
     * @param url The url to add to stop WebkitWebView, will create event to close
     * @param isAutoOpen True means it will pop up for user, false will auto close
     * @return This object for chain use
     */
    public BridgeDataParams addStopUrl(String url, boolean isAutoOpen) {
        // Null or empty URLs are ignored. Adding the same URL again replaces its flag.
        if (!TextUtils.isEmpty(url)) {
            mStopUrls.put(url, isAutoOpen);
        }
        return this;
    }

    /**
     * This API provide the capability to add some url to stop WebkitWebView
     * @param url to add to stop WebkitWebView, will create event to close
     * @return This object for chain use
     */
    public BridgeDataParams addStopUrl(String url) {
        // With no flag given, the stop URL defaults to auto-open (true).
        addStopUrl(url, true);
        return this;
    }

    /**
     * Add some url path to stop WebkitWebView. Any url containing the path is treated as a stop url.
     * @param urlPath The url to add as a stop url path
     * @param isAutoOpen whether will open the closed page for user to read
     * @return This object for chain use
     */
    public BridgeDataParams addStopUrlPath(String urlPath, boolean isAutoOpen) {
        // Null or empty paths are ignored, because an empty path would be contained in every URL.
        if (!TextUtils.isEmpty(urlPath)) {
            mStopUrlPaths.put(urlPath, isAutoOpen);
        }
        return this;
    }

    /**
     * Add some url path to stop WebkitWebView. Any url containing the path is treated as a stop url.
     * @param urlPath The url to add as a stop url path
     * @return This object for chain use
     */
    public BridgeDataParams addStopUrlPath(String urlPath) {
        addStopUrlPath(urlPath, true);
        return this;
    }

    /**
     * Check whether this is stop URL. Parameters of the URL are ignored when matching stop URLs.
     * @param url to check whether it's stop url
     * @return true: stop url, false: not
     */
    public boolean isStopUrl(String url) {
        if (mStopUrls.keySet().contains(getUrlWithoutParams(url))) {
            return true;
        }

        // This is a substring match on the full URL, query included. url must be non-null once any
        // path is registered, because contains() is called on it.
        for (String urlPath : mStopUrlPaths.keySet()) {
            if (url.contains(urlPath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Whether the stop url is for launching page for user to use
     * @param url to check whether it's stop url
     * @return true: for launching page, false:  won't open page
     */
    public boolean isAutoStopUrl(String url) {
        // An exact match with true returns at once. An exact match with false falls through, so a
        // matching path with true can still make the result true.
        Boolean result = mStopUrls.get(getUrlWithoutParams(url));
        if (result != null && result == true) {
            return true;
        }

        for (String urlPath : mStopUrlPaths.keySet()) {
            if (url.contains(urlPath)) {
                // The first matching path in HashMap iteration order decides the result. That
                // order is unspecified when several paths match with different flags.
                return mStopUrlPaths.get(urlPath);
            }
        }

        return false;
    }

    /**
     * Get pure url without parameters
     * @param url with complete parameters
     * @return url with scheme, host and path
     */
    private String getUrlWithoutParams(String url) {
        if (TextUtils.isEmpty(url)) {
            // This empty result never equals a stored key, because addStopUrl rejects empty URLs.
            return "";
        }

        Uri uri = Uri.parse(url);
        StringBuilder sb = new StringBuilder();

        sb.append(uri.getScheme())
                .append("://")
                .append(uri.getHost())
                .append(uri.getPath());

        return sb.toString();
    }

    /**
     * To set the config file resource id.
     * @param fileId resource Id which points to the json file we want to use
     * @return This object for chain use
     */
    public BridgeDataParams setConfigFileId(int fileId) {
        this.mConfigResourceId = fileId;
        return this;
    }

    /**
     * get config file id
     * @return the config file resource id
     */
    public int getConfigFileId() {
        return mConfigResourceId;
    }

    /**
     * To set the config JSON string.
     * @param configResourceId the config JSON string
     * @return This object for chain use
     */
    public BridgeDataParams setConfigJsonString(String configResourceId) {
        this.mConfigJsonString = configResourceId;
        return this;
    }

    /**
     * get config JSON string
     * @return the config JSON string
     */
    public String getConfigJsonString() {
        return mConfigJsonString;
    }

    /**
     * set user agent if customized
     * @param userAgent: user agent customized
     * @return This object for chain use
     */
    public BridgeDataParams setCustomUserAgent(String userAgent) {
        this.mOverridingCustomUserAgent = userAgent;
        return this;
    }

    /**
     * get user agent
     * @return user agent customized
     */
    public String getCustomUserAgent() {
        return mOverridingCustomUserAgent;
    }

    /**
     * set user agent which is to give more info to the old user agent
     * @param appendingUserAgent: user agent customized
     * @return This object for chain use
     */
    public BridgeDataParams setAppendingUserAgent(String appendingUserAgent) {
        this.mAppendingCustomUserAgent = appendingUserAgent;
        return this;
    }

    /**
     * get user agent which is to append to the old user agent
     * @return user agent customized
     */
    public String getAppendingUserAgent() {
        return mAppendingCustomUserAgent;
    }

    /**
     * add HTTP headers for requesting the web. There can be 0 to many entries
     * @param key
     * @param value
     * @return This object for chain use
     */
    public BridgeDataParams addCustomHttpHeader(String key, String value) {
        // A repeated key replaces the earlier value, so each header name holds one value.
        mCustomHttpHeaders.put(key, value);
        return this;
    }

    /**
     * get the map of HTTP headers
     * @return A Map of HTTP headers
     */
    public Map<String, String> getCustomHttpHeaders() {
        // This returns the live map, not a copy, so changes made by the caller affect these
        // params.
        return mCustomHttpHeaders;
    }

    /**
     * Set flag to clear cookies on start. By default, it won't clear cookie
     * @param clear
     * @return This object for chain use
     */
    public BridgeDataParams setClearCookiesOnStart(boolean clear) {
        this.mClearCookiesOnStart = clear;
        return this;
    }

    /**
     * Check if webkitwebview need to clear cookie when start up
     * @return true means need to clear cookie on start; false means not
     */
    public boolean shouldClearCookiesOnStart () {
        return mClearCookiesOnStart;
    }

    /**
     * Set the time for web app ready in second
     * @param webAppTimeOut how long should webkitwebview wait for app content ready
     * @return This object for chain use
     */
    public BridgeDataParams setWebAppTimeOut(int webAppTimeOut) {
        // The value is in seconds. BackgroundBrowser treats 0 as no wait, and schedules other
        // values as seconds times 1000 ms.
        this.mWebAppTimeout = webAppTimeOut;
        return this;
    }

    /**
     * Get the timeout settings for web app ready
     * @return the timeout in seconds
     */
    public int getWebAppTimeOut() {
        return mWebAppTimeout;
    }
}

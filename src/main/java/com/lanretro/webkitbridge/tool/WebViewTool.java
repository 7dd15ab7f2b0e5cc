package com.lanretro.webkitbridge.tool;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * Helpers for the WebView state the bridge shares with the system.
 */
public class WebViewTool {
    private final Context mContext;

    public WebViewTool(Context context) {
        mContext = context;
    }

    /**
     * Removes every cookie the web views of this app hold.
     */
    @SuppressWarnings("deprecation")
    public void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(mContext);
            syncManager.startSync();
            cookieManager.removeAllCookie();
            syncManager.stopSync();
            syncManager.sync();
        }
    }
}

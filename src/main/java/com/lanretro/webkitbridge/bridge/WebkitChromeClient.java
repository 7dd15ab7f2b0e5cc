/*
 * Forwards two WebChromeClient callbacks, load progress and the page's request to close its
 * window, to the WebkitWebView given at construction, which handles both.
 */
package com.lanretro.webkitbridge.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the page's loading progress and close requests to the WebkitWebView.
 */
class WebkitChromeClient extends WebChromeClient {
    private final WebkitWebView mWebView;

    WebkitChromeClient(WebkitWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mWebView.handleProgressChange(newProgress);
    }

    @Override
    public void onCloseWindow(WebView window) {
        mWebView.handleCloseFromWeb();
    }
}

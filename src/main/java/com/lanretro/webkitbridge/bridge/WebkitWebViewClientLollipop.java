package com.lanretro.webkitbridge.bridge;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Web view client for API 21 and above: requests arrive as WebResourceRequest and are handled as
 * their URL.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class WebkitWebViewClientLollipop extends WebkitWebViewClientHoneycomb {

    WebkitWebViewClientLollipop(WebkitWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}

package com.lanretro.webkitbridge.bridge;

/**
 * Web view client for API 11 to 20.
 */
class WebkitWebViewClientHoneycomb extends WebkitWebViewClient {

    WebkitWebViewClientHoneycomb(WebkitWebView webView) {
        super(webView);
    }
}

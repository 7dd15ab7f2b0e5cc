/*
 * Routes a WebView's page events to a callback: after each page finishes it pushes the page markup
 * into a JavaScript bridge and then notifies the callback. Links with a tel: prefix go to the
 * callback and are not loaded. Both navigation overloads share handleRequest, so the WebView
 * follows only links that it does not claim.
 */
package com.lanretro.rover.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RoverWebViewClient extends WebViewClient {

    public interface RoverWebViewClientCallback {
        void onPageFinished();
        void makePhoneCall(String phoneDialerUri);
    }

    private final RoverWebViewClientCallback mCallback;

    public RoverWebViewClient(RoverWebViewClientCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs in the page and passes '<html>' plus the root element's inner markup plus '</html>'
        // to window.HTMLOUT.processHTML. The WebView must expose an object under that name, or the
        // script fails inside the page.
        view.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        mCallback.onPageFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final boolean handleRequest = handleRequest(url);
        // Returning true tells the WebView the URL was consumed, so the view does not navigate to
        // it.
        if (handleRequest) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final boolean handleRequest = handleRequest(request.getUrl().toString());
        if (handleRequest) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * The prefix test is case-sensitive, so "TEL:5551234" falls through to default handling. The
     * full URI, scheme included, is what makePhoneCall receives.
     */
    private boolean handleRequest(String uri) {
        boolean handled = false;
        if (uri.startsWith("tel:")) {
            // A "tel:" scheme has been requested
            handled = true;
            mCallback.makePhoneCall(uri);
        }
        return handled;
    }
}

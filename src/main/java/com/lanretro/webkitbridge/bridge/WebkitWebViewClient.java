/*
 * Routes page-lifecycle callbacks from the Android WebView to the owning WebkitWebView's handle
 * methods, which pass them on to its EventListener. It also logs each event through FlowLog,
 * tagged with a backend entity chosen from the URL prefix. Navigation is left to the WebView only
 * when neither the listener nor the custom-scheme launch claims the URL. A failed load is replaced
 * by a blank white page before the error is reported.
 */
package com.lanretro.webkitbridge.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanretro.symlog.FlowLog;
import com.lanretro.webkitbridge.tool.BridgeLog;

import java.util.Locale;

class WebkitWebViewClient extends WebViewClient {

    /**
     * White, empty page loaded over any page that fails, so the WebView shows this instead of its
     * own error page.
     */
    private static final String mBlankHtml = "<html><body bgcolor=\"#FFFFFF\"><!--THIS IS A WEBKIT" +
            " BRIDGE ERROR PAGE--></body></html>";

    private final WebkitWebView mWebView;
    /**
     * Last URL seen in onPageStarted, kept for tagging SSL errors, which report no URL here; it
     * stays null until the first page starts.
     */
    private String mUrl;

    WebkitWebViewClient(WebkitWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        BridgeLog.d(String.format(
                "WebkitWebViewClient.shouldOverrideUrlLoading: URL=%s", url));
        // the WebView loads the url itself only when
        // 1. the event listener do not want to handle the loading
        // 2. there is no workaround need to execute
        boolean needOverrideLoading = true;
        // The listener is asked first, and handleWorkaround runs only if the listener returns
        // false, because && short-circuits. Returning true tells the WebView not to load the URL
        // itself.
        if (!mWebView.handleOverrideUrlLoading(url)
                && !handleWorkaround(url)) {
            // The current URL changes only when this URL's page starts (onPageStarted); until
            // then the page that asked for it is still the one loaded.
            needOverrideLoading = false;
        }

        FlowLog.logRequest(getEntity(url),FlowLog.Entity.NMS_WEBKITBRIDGE,
                "REDIRECT " + url, "shouldOverrideUrlLoading " +
                        "return " + needOverrideLoading);
        return needOverrideLoading;
    }

    private boolean handleWorkaround(String url) {
        String scheme = Uri.parse(url).getScheme();
        boolean needWorkAround = (scheme != null
                && !scheme.startsWith("http")
                && !scheme.startsWith("https")
                && !scheme.startsWith("javascript")
                && !scheme.startsWith("norton-app"));

        if (needWorkAround) {
            Uri url2Launch = Uri.parse(url);
            Intent launchAppIntent = new Intent(android.content.Intent.ACTION_VIEW, url2Launch);
            try {
                mWebView.getContext().startActivity(launchAppIntent);
                // successfully handled
                return true;
            } catch (ActivityNotFoundException e1) {
                // No activity handles this custom scheme; fall back to the web view.
                BridgeLog.d("Activity not found for handle the custom" +
                        " scheme \"" + url2Launch.getScheme() + "\". Try load url with" +
                        " web view.");
                // Returning false makes shouldOverrideUrlLoading return false, so the WebView
                // tries the URL itself.
                return false;
            }
        }
        // current scheme does not need workaround
        return false;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        mUrl = url;
        BridgeLog.d(String.format(
                "WebkitWebViewClient.onPageStarted: URL=%s", url));
        // handlePageStart stores this URL as the view's current URL, which WebkitBridge checks for
        // bridge access.
        mWebView.handlePageStart(url);
        FlowLog.logRequest(FlowLog.Entity.NMS_WEBKITBRIDGE, getEntity(url), "GET " + url, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        BridgeLog.d(String.format(
                "WebkitWebViewClient.onPageFinished: URL=%s", url));
        mWebView.handlePageFinish(url);
        FlowLog.logResponse(getEntity(url), FlowLog.Entity.NMS_WEBKITBRIDGE,
                "onPageFinished", url, FlowLog.ResponseType.SUCCESS);
    }

    @Override
    public void onReceivedError(WebView webView, int message, String description,
                                String url) {
        BridgeLog.d(String.format("WebkitWebViewClient.onReceivedError:" +
                " Error code=%s Description=%s URL=%s", message, description, url));
        FlowLog.logResponse(getEntity(url), FlowLog.Entity.NMS_WEBKITBRIDGE,
                description + "(" + message + ")", url, FlowLog.ResponseType.ERROR);

        // Load blank html into current web view to keep current situation
        // and prevent error page pop-up by loading url.
        BridgeLog.d("Load blank html directly into web view by loadDataWithBaseURL()");
        // The failing URL is passed as both base and history URL, so the blank page stands at the
        // failed page's address.
        mWebView.loadDataWithBaseURL(url, mBlankHtml, "text/html", null,
                url);

        // The listener hears of the error only after the blank page has been requested.
        mWebView.handleHttpError(message, description, url);
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler,
                                   final SslError sslError) {
        BridgeLog.d(String.format("WebkitWebViewClient.onReceivedSslError:" +
                        " Cert=%s Error Code=%s", sslError.getCertificate().toString(),
                sslError.getPrimaryError()));
        // getEntity lowercases its argument, so a null mUrl, meaning no page has started yet, is
        // logged with a null entity instead.
        FlowLog.logResponse(mUrl == null ? null : getEntity(mUrl), FlowLog.Entity.NMS_WEBKITBRIDGE,
                "SSL error", sslError, FlowLog.ResponseType.ERROR);
        mWebView.handleSslError(sslErrorHandler, sslError);
    }

    @Override
    public void onFormResubmission(final WebView webView, final Message dontResend,
                                   final Message resend) {
        BridgeLog.d("WebkitWebViewClient.onFormResubmission()");
        mWebView.handleFormResubmission(dontResend, resend);
    }

    private FlowLog.Entity getEntity(String url) {
        url = url.toLowerCase(Locale.US);
        FlowLog.Entity entity = null;
        if (url.startsWith("https://cloudconnect")) {
            entity = FlowLog.Entity.BACKEND_CC;
        } else if (url.startsWith("https://login")) {
            entity = FlowLog.Entity.BACKEND_SSO;
        }
        return entity;
    }
}

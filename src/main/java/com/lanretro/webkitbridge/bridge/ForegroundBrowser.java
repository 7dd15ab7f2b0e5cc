/*
 * Fragment that shows the bridge's WebkitWebView and a progress bar, acts as the Browser for
 * BrowserComponent, and turns web view events into bridge closes or client callbacks.
 * setBrowserComponent must be called before the view is created. onCreateView then registers this
 * fragment with the component, attaches the web view to the bridge, loads the start URL and
 * fetches the foreground listener. UI actions from the page go to that listener and report OK
 * whatever it returns. Stop URLs end the bridge at several points during loading, and errors are
 * offered to the listener, whose proceed or cancel choice retries, continues or closes.
 */
package com.lanretro.webkitbridge.bridge;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanretro.webkitbridge.R;
import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.tool.BridgeLog;

public class ForegroundBrowser extends Fragment implements Browser,
        WebkitWebView.EventListener {
    /**
     * Taken from the bridge in onCreateView; the bridge's listener must implement
     * BridgeForegroundListener or the cast fails.
     */
    private Bridge.BridgeForegroundListener mBridgeForegroundListener;
    private WebkitWebView mWebView;
    private ProgressBar mProgress;
    private BrowserComponent mBrowserComponent;

    public ForegroundBrowser() {

    }

    void setBrowserComponent(BrowserComponent browserComponent) {
        this.mBrowserComponent = browserComponent;
    }

    /**
     * Stops and destroys the web view and drops the reference; the fragment itself is not removed
     * here.
     */
    @Override
    public BrowserResponse<Void> closeMe() {
        mWebView.stopLoading();
        mWebView.destroy();
        mWebView = null;

        BridgeLog.d("ForegroundBrowser closed.");
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BridgeLog.d("ForegroundBrowser.onCreateView: inState=" + savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_webkit_browser, container, false);
        mProgress = view.findViewById(R.id.id_progress);

        mWebView = view.findViewById(R.id.id_webview);

        // Registered before the load starts, so actions from the page find a browser.
        mBrowserComponent.setBrowser(this);
        mWebView.setEventListener(this);
        mBrowserComponent.getBridge().attachWebView(mWebView, mBrowserComponent.getData());

        // Begin load data url
        loadUrl(mBrowserComponent.getData().getStartUrl());
        mBridgeForegroundListener = (Bridge.BridgeForegroundListener) mBrowserComponent.getBridge().getBridgeListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = null;

        // Detaching from the component makes later page actions get FUNCTION_NOT_FOUND instead of
        // reaching a destroyed view.
        mBrowserComponent.setWebView(null);
        mBrowserComponent.setBrowser(null);

        super.onDestroyView();
    }

    private void loadUrl(String url) {
        BridgeLog.d("ForegroundBrowser.loadUrl: " + url);
        mWebView.loadHttpUrl(url);
    }

    @Override
    public BrowserResponse<Void> showMe() {
        // The listener's boolean is only logged; the page always receives OK.
        boolean response = mBridgeForegroundListener.onBridgeShowUI();
        BridgeLog.d("ForegroundBrowser.showMe: response from client is " + response);
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> hideMe() {
        boolean response = mBridgeForegroundListener.onBridgeHideUI();
        BridgeLog.d("ForegroundBrowser.hideMe: response from client is " + response);
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> showProgress() {
        boolean response = mBridgeForegroundListener.onBridgeShowProgress();
        BridgeLog.d("ForegroundBrowser.showProgress: response from client is " + response);
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> dismissProgress() {
        boolean response = mBridgeForegroundListener.onBridgeDismissProgress();
        BridgeLog.d("ForegroundBrowser.dismissProgress: response from client is " + response);
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> launchUri(String uri) {
        // A tel: or https: URI is handed to whatever app handles ACTION_VIEW; if none does, the
        // page gets FUNCTION_NOT_FOUND.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BridgeLog.d("ForegroundBrowser.launchUri: No web browser found, bridge cannot handle launchUri call");
            return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
        }
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> setAppReady() {
        BridgeLog.d("ForegroundBrowser.setAppReady: web app is ready.");
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        // Returning true consumes the navigation. A URL that is both a stop URL and an auto-stop
        // URL never loads and closes the bridge with that URL as extra info.
        if (mBrowserComponent.getData().isStopUrl(url) && mBrowserComponent.getData().isAutoStopUrl(url)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, url);
            return true;
        }

        return false;
    }

    @Override
    public void onPageStart(String currentURL) {
        BridgeLog.d("ForegroundBrowser.onPageStart: url=" + currentURL);

        // An empty page URL closes the bridge as malformed before any other check.
        if (TextUtils.isEmpty(currentURL)) {
            BridgeLog.d("ForegroundBrowser.onPageStart: Empty URL detected. Close bridge");
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_MALFORMED_URL);
            return;
        }

        if (mBrowserComponent.getData().isStopUrl(currentURL) && mBrowserComponent.getData().isAutoStopUrl(currentURL)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, currentURL);
            return;
        }

        mProgress.setVisibility(View.VISIBLE);
        // This branch only logs when the page lacks bridge access; nothing else here depends on
        // the check.
        if (!mBrowserComponent.getConfig().hasBridgeAccess(mWebView.getCurrentUrl())) {
            BridgeLog.d("ForegroundBrowser.onPageStart: " + mWebView.getCurrentUrl() + " does not have bridge access, no loading timer started");
        }
    }

    @Override
    public void onPageFinish(String url) {
        BridgeLog.d("ForegroundBrowser.onPageFinish: The real URL loaded: " + mWebView.getUrl());
        mProgress.setVisibility(View.GONE);

        // A page without bridge access cannot call showMe, so the UI is shown once it finishes
        // loading.
        if (!mBrowserComponent.getConfig().hasBridgeAccess(url)) {
            mBridgeForegroundListener.onBridgeShowUI();
        }
    }

    @Override
    public void onHttpError(final int errorCode, String description, final String failingUrl) {
        BridgeLog.d("ForegroundBrowser.onHttpError(" + errorCode + ", " + description + ", " + failingUrl + ")");

        // A redirect to an unsupported scheme that matches a stop URL counts as a normal stop, not
        // an error.
        if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME &&
                mBrowserComponent.getData().isStopUrl(failingUrl)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, failingUrl);
            return;
        }

        // proceed reloads the failing URL; cancel closes with the code as text, e.g.
        // ERROR_HOST_LOOKUP (-2) becomes "-2".
        mBridgeForegroundListener.onBridgeHttpError(errorCode, description, failingUrl, new Bridge.BridgeErrorCallback() {
            @Override
            public void proceed() {
                loadUrl(failingUrl);
            }

            @Override
            public void cancel() {
                mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_WEB_ERROR, String.valueOf(errorCode));
            }
        });
    }

    @TargetApi(14)
    @Override
    public void onSslError(final SslErrorHandler handler, final SslError error) {
        // The handler must get exactly one of proceed or cancel from the listener's choice, as
        // WebView waits on it; cancel also closes the bridge with the primary error code as text.
        mBridgeForegroundListener.onBridgeSslError(error.getPrimaryError(), error.toString(), error.getUrl(), new Bridge.BridgeErrorCallback() {
            @Override
            public void proceed() {
                handler.proceed();
            }

            @Override
            public void cancel() {
                handler.cancel();
                mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_SSL_ERROR, String.valueOf(error.getPrimaryError()));
            }
        });
    }

    @Override
    public void onFormResubmission(final Message dontResend, final Message resend) {
        // Sending resend re-posts the form and sending dontResend abandons it, so exactly one of
        // the two messages should be sent.
        mBridgeForegroundListener.onBridgeFormResubmission(new Bridge.BridgeErrorCallback() {
            @Override
            public void proceed() {
                resend.sendToTarget();
            }

            @Override
            public void cancel() {
                dontResend.sendToTarget();
            }
        });
    }

    @Override
    public void onCloseFromWebPage(String url) {
        BridgeLog.d("ForegroundBrowser.onCloseFromWebPage: " + url);
        // Unlike onPageStart, a stop URL closes here without the auto-stop check.
        if (mBrowserComponent.getData().isStopUrl(url)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, url);
        } else {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_WEB_REQUEST, url);
        }
    }

    @Override
    public void onLoadingStart() {
        BridgeLog.d("ForegroundBrowser.onLoadingStart() " +mWebView.getCurrentUrl());
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoading(int percentage) {
        mProgress.setProgress(percentage);
    }

    @Override
    public void onLoadingFinish() {
        BridgeLog.d("ForegroundBrowser.onLoadingFinish() " +mWebView.getCurrentUrl());
        mProgress.setVisibility(View.GONE);
    }
}

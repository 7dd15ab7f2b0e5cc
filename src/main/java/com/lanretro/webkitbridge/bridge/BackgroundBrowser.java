/*
 * Runs a WebkitWebView that is never shown, loads the configured start URL in it, and reports each
 * outcome by closing the bridge through the BrowserComponent. The constructor registers this
 * browser and the view with the component, then loads the URL, or closes with UNEXPECTED if the
 * view cannot be built. Start, finish, override and close-from-page events are checked against the
 * stop URLs, and an empty URL closes the bridge as malformed. After a page finishes, a one-shot
 * timer allows the page WebAppTimeOut seconds to call setAppReady before the bridge closes with
 * ON_APP_TIMEOUT on the main thread. HTTP, SSL and form-resubmission errors go to the bridge
 * listener together with callbacks that retry or proceed, or else close. The UI and progress calls
 * are not supported here and return FUNCTION_NOT_FOUND.
 */
package com.lanretro.webkitbridge.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.tool.BridgeLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * BackgroundBrowser will only loads content in WebView. Background WebView will never be displayed.
 */
class BackgroundBrowser implements Browser, WebkitWebView.EventListener {
    private WebkitWebView mWebView;
    private final BrowserComponent mBrowserComponent;
    private BridgeDataParams mData;
    private Bridge.BridgeListener mBridgeListener;

    /* App ready timer */
    private Timer mWaitAppReadyTimer;
    /**
     * Set by setAppReady, or at setup when the timeout is 0; the timeout runnable reads it on the
     * main thread.
     */
    private boolean mIsAppReady;

    private String mReturnUrl;

    /**
     * Bound to the main looper, so the timeout close runs on the main thread rather than on the
     * Timer thread.
     */
    Handler mMainThreadHandler;

    BackgroundBrowser(Context context, BrowserComponent browserComponent) {
        mBrowserComponent = browserComponent;
        mMainThreadHandler = new Handler(context.getMainLooper());
        // Taken before setupBrowser runs; mData stays null until setupBrowser assigns it, so the
        // start URL can only be read after it.
        mBridgeListener = mBrowserComponent.getBridge().getBridgeListener();
        if (setupBrowser(context)) {
            loadUrl(mData.getStartUrl());
        } else {
            BridgeLog.d("BackgroundBrowser.constructor: Cannot setup browser." );
            mBrowserComponent.closeBridge(Bridge.CloseEvent.UNEXPECTED, "BackgroundBrowser.constructor: Cannot setup browser.");
        }
    }

    private boolean setupBrowser(Context context) {
        mData = mBrowserComponent.getData();
        // A timeout of 0 marks the app ready at once, so startTimerForAppReady never creates a
        // timer.
        if (mData.getWebAppTimeOut() == 0) {
            // If app timeout is 0, we don't care about web app ready.
            mIsAppReady = true;
        }
        // Registered before the view is built, so the component already holds this browser if
        // creation fails and the bridge is closed.
        mBrowserComponent.setBrowser(this);
        try {
            mWebView = new WebkitWebView(context);
        } catch (Exception e) {
            BridgeLog.d("Error occurred creating WebkitWebView: " + e.getMessage());
            return false;
        }
        mWebView.setEventListener(this);
        mBrowserComponent.setWebView(mWebView);
        return true;
    }


    private void loadUrl(String url) {
        mWebView.loadHttpUrl(url);
    }

    @Override
    public BrowserResponse<Void> closeMe() {
        BridgeLog.d("BackgroundBrowser destroying...");

        // The null check and reset make a second closeMe call skip the view teardown.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        // Cancelling here prevents an ON_APP_TIMEOUT close from firing after the browser is gone.
        cancelWaitAppReadyTimer();

        BridgeLog.d("BackgroundBrowser destroyed.");
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> showMe() {
        BridgeLog.d("BackgroundBrowser doesn't support showMe() API");
        return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
    }

    @Override
    public BrowserResponse<Void> hideMe() {
        BridgeLog.d("BackgroundBrowser doesn't support hideMe() API");
        return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
    }

    @Override
    public BrowserResponse<Void> showProgress() {
        BridgeLog.d("BackgroundBrowser doesn't support showProgress(int) API");
        return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
    }

    @Override
    public BrowserResponse<Void> dismissProgress() {
        BridgeLog.d("BackgroundBrowser doesn't support dismissProgress() API");
        return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
    }

    @Override
    public BrowserResponse<Void> launchUri(String url) {

        BridgeLog.d("BackgroundBrowser launchUri: url=" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(mWebView.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mWebView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BridgeLog.d("BackgroundBrowser launchUri: No web browser found, we cannot handle launchUri call");
            return new BrowserResponse<>(Bridge.ResponseStatus.FUNCTION_NOT_FOUND);
        }
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }

    @Override
    public BrowserResponse<Void> setAppReady() {
        // The flag is set before the cancel, so a timeout runnable already posted to the main
        // thread sees it and does nothing.
        mIsAppReady = true;
        cancelWaitAppReadyTimer();
        return new BrowserResponse<>(Bridge.ResponseStatus.OK);
    }


    @Override
    public boolean onOverrideUrlLoading(String url) {
        /* Check against stop URLs */
        if (mData.isStopUrl(url)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, url);
            // Returning true reports the load as handled, so the view does not navigate to the
            // stop URL.
            return true;
        }

        return false;
    }

    @Override
    public void onPageStart(String url) {
        if (TextUtils.isEmpty(url)) {
            BridgeLog.d("BackgroundBrowser.onPageStart Empty URL detected. Close bridge");
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_MALFORMED_URL);
        } else {
            // Catches stop URLs whose load starts without passing through onOverrideUrlLoading.
            if (mData.isStopUrl(url)) {
                mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, url);
            }
        }
    }

    @Override
    public void onPageFinish(String url) {
        if (TextUtils.isEmpty(url)) {
            BridgeLog.d("BackgroundBrowser.onPageFinish Empty URL detected. Close bridge");

            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_MALFORMED_URL, url);
        } else {
            if (url.equals(mReturnUrl)) {
                mReturnUrl = null;
            }

            // Start the wait for app ready timer after page loads
            startTimerForAppReady();
        }
    }

    /**
     * Runs on every page finish but creates only one timer, so the timeout counts from the first
     * finished page until setAppReady; for a timeout of 10 the delay is 10 * 1000 = 10000 ms.
     */
    private void startTimerForAppReady() {
        if (!mIsAppReady && mWaitAppReadyTimer == null) {
            mWaitAppReadyTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Uses the same monitor as cancelWaitAppReadyTimer; if a cancel has already
                    // cleared the field, the expiry is dropped.
                    synchronized (BackgroundBrowser.this) {
                        if (mWaitAppReadyTimer == null) {
                            return;
                        }
                        cancelWaitAppReadyTimer();
                    }
                    // mIsAppReady is checked again on the main thread, because setAppReady may run
                    // between the expiry and this runnable.
                    mMainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mIsAppReady) {
                                mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_APP_TIMEOUT);
                            }
                        }
                    });
                }
            };

            mWaitAppReadyTimer.schedule(timerTask, mData.getWebAppTimeOut() * 1000);
        }
    }

    /**
     * Cancels and clears the timer so later page finishes cannot restart it; it may be called from
     * the timer's own task.
     */
    private synchronized void cancelWaitAppReadyTimer() {
        if (null != mWaitAppReadyTimer) {
            mWaitAppReadyTimer.cancel();
            mWaitAppReadyTimer = null;
        }
    }

    @Override
    public void onLoadingStart() { }

    @Override
    public void onLoadingFinish() { }

    @Override
    public void onLoading(int progress) { }

    @Override
    public void onHttpError(final int errorCode, String description, final String failingUrl) {
        // An unsupported-scheme failure on a stop URL counts as reaching that stop URL, not as an
        // HTTP error.
        if(errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME && mData.isStopUrl(failingUrl)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, failingUrl);
            return;
        }

        mBridgeListener.onBridgeHttpError(errorCode, description, failingUrl, new Bridge.BridgeErrorCallback() {
            @Override
            public void proceed() {
                // Proceeding reloads the failing URL, which may report the same error again.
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
        mBridgeListener.onBridgeSslError(error.getPrimaryError(),
                error.toString(),
                error.getUrl(),
                new Bridge.BridgeErrorCallback() {
                    @Override
                    public void proceed() {
                        // Lets the view continue past the certificate error; only cancel closes
                        // the bridge, passing the primary error code as the message.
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
        BridgeLog.d("BackgroundBrowser.onFormResubmission: resubmitted");
        mBridgeListener.onBridgeFormResubmission(new Bridge.BridgeErrorCallback() {
            @Override
            public void proceed() {
                // Each Message goes back to the view's own handler; proceed resends the form and
                // cancel does not.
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
        BridgeLog.d("BackgroundBrowser.onCloseFromWebPage: " + url);
        // A close request from the page is reported as ON_STOP_URL when its URL matches a stop
        // URL, otherwise as ON_WEB_REQUEST.
        if (mData.isStopUrl(url)) {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_STOP_URL, url);
        } else {
            mBrowserComponent.closeBridge(Bridge.CloseEvent.ON_WEB_REQUEST, url);
        }
    }

}

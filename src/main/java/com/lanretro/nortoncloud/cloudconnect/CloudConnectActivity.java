/*
 * Runs one cloud connect web flow in a foreground WebkitBridge whose webview fragment fills this
 * screen, configured from the launching intent's extras. Bridge callbacks switch the container
 * between visible and invisible and manage two dialog slots: a progress dialog that is shown only
 * while no alert is up, and a single alert dialog for HTTP, SSL, form-resubmission and exit
 * prompts. When the bridge closes, its close event is mapped to a CloudConnect result code and
 * broadcast locally under CC_ACTION_COMPLETION, together with the action, close event, data and,
 * on success, the stored identity, after which the activity finishes.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lanretro.nortoncloud.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.bridge.WebkitBridge;

/**
 * CloudConnectActivity hosts the cloud connect web flow
 * and broadcasts its result when the bridge closes.
 */
public class CloudConnectActivity extends AppCompatActivity implements Bridge.BridgeForegroundListener {

    //Cloud Connect Constants
    static final String CC_PARAM_ACTION = "action";
    /**
     * Keys read from the launching intent's extras; CC_PARAM_ACTION is also written back into the
     * result broadcast.
     */
    static final String CC_PARAM_PSN = "licensePsn";
    static final String CC_PARAM_IDENTITY = "identity";
    static final String CC_PARAM_USER_AGENT = "userAgent";
    static final String CC_PARAM_SHOW_PROGRESS_WHEN_INVISIBLE = "showProgressWhenInvisible";
    static final String CC_PARAM_USER_AGENT_HEADER = "userAgentHeaderKey";
    static final String CC_PARAM_CLEAR_COOKIE_ONSTART = "clearCookiesOnStart";
    static final String CC_PARAM_DATA = "data";
    static final String CC_PARAM_START_URL = "startUrl";
    static final String CC_PARAM_LOADING_TIMEOUT = "loadingTimeout";

    /**
     * Extra keys added only to the completion broadcast, next to CC_PARAM_ACTION, CC_PARAM_DATA
     * and CC_PARAM_IDENTITY.
     */
    static final String CC_PARAM_RESULT_CODE = "resultCode";
    static final String CC_PARAM_CLOSE_EVENT = "closeEvent";

    /**
     * HTTP header name under which the custom user agent from the extras is sent with the web
     * requests.
     */
    private static final String X_SYMC_USER_AGENT_HEADER = "X-Symc-User-Agent";

    private final String TAG = "CCForegroundActivity";
    private Fragment mBridgeFragment;

    private View mBridgeContainerLayout;

    /**
     * Overwritten in onCreate by Bundle.getBoolean, which returns false when the extra is absent,
     * so this true default does not survive creation.
     */
    private boolean mShowProgressWhenInvisible = true;
    private ProgressDialog mProgressDialog;
    private Dialog mAlertDialog;
    private String mAction = "";
    private WebkitBridge mWebkitBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccforeground_service);

        // hide the action bar so the web view gets the full window
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // keep the screen on while the flow runs
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Missing extras fall back to Bundle defaults: null for strings, false for booleans and 0
        // for the loading timeout.
        Bundle httpBundle = getIntent().getExtras();
        String customUserAgent = httpBundle.getString(CC_PARAM_USER_AGENT);
        boolean clearCookie = httpBundle.getBoolean(CC_PARAM_CLEAR_COOKIE_ONSTART);
        mAction = httpBundle.getString(CC_PARAM_ACTION);
        BridgeDataParams bridgeDataParams = BridgeDataParams.create()
                .setStartUrl(httpBundle.getString(CC_PARAM_START_URL))
                .setWebAppTimeOut(httpBundle.getInt(CC_PARAM_LOADING_TIMEOUT))
                .addCustomHttpHeader(X_SYMC_USER_AGENT_HEADER, customUserAgent)//custom user agent header
                .setConfigFileId(R.raw.bridge_config_cc) // set the configFileId
                .setClearCookiesOnStart(clearCookie);
        mShowProgressWhenInvisible = httpBundle.getBoolean(CC_PARAM_SHOW_PROGRESS_WHEN_INVISIBLE);
        // pass callback to Bridge
        mWebkitBridge = WebkitBridge.createForegroundInstance(this, bridgeDataParams, this);
        // The container starts invisible, so the user sees the progress dialog instead of the page
        // until the bridge calls onBridgeShowUI.
        mBridgeContainerLayout = findViewById(R.id.id_webbrowser_container);
        if (null != mBridgeContainerLayout) {
            mBridgeContainerLayout.setVisibility(View.INVISIBLE);
        }
        // set the fragment
        mBridgeFragment = mWebkitBridge.getWebviewFragment();
        // executePendingTransactions runs the replace at once, so the bridge fragment is attached
        // before the first progress check below.
        getSupportFragmentManager().beginTransaction().replace(R.id.id_bridge_fragment, mBridgeFragment).commit();
        getSupportFragmentManager().executePendingTransactions();
        tryShowProgressDialogWhenInvisible();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed so that no dialog window outlives the activity.
        dismissProgressDialog();
        closeAlertDialog();
        super.onDestroy();
    }

    /**
     * Clears the progress dialog before the page is revealed, so no spinner sits on top of visible
     * content.
     */
    @Override
    public boolean onBridgeShowUI() {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeShowUI is called");
        dismissProgressDialog();
        mBridgeContainerLayout.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onBridgeHideUI() {
        // Hiding the page brings the progress placeholder back, but only when
        // mShowProgressWhenInvisible is set.
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeHideUI is called");
        mBridgeContainerLayout.setVisibility(View.INVISIBLE);
        tryShowProgressDialogWhenInvisible();
        return true;
    }

    /**
     * While the page is visible, progress is always shown; while it is hidden, it is shown only
     * when mShowProgressWhenInvisible allows it.
     */
    @Override
    public boolean onBridgeShowProgress() {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeShowProgress is called");
        if (mBridgeContainerLayout.getVisibility() == View.VISIBLE) {
            showProgressDialog();
        } else {
            tryShowProgressDialogWhenInvisible();
        }
        return true;
    }

    /**
     * Dismisses only while the page is visible; while it is hidden, the spinner stays as the
     * placeholder until onBridgeShowUI clears it.
     */
    @Override
    public boolean onBridgeDismissProgress() {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeDismissProgress is called");
        if (mBridgeContainerLayout.getVisibility() == View.VISIBLE) {
            dismissProgressDialog();
        }
        return true;
    }

    @Override
    public void onBridgeClosed(Bridge.CloseEvent closeEvent, String data) {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeClosed() closeEvent = " + closeEvent + ", data = " + data);
        sendCloudConnectServiceResult(closeEvent, data);
    }

    /**
     * Retry closes the alert, restores the hidden-page progress and lets the bridge proceed;
     * Cancel only closes the alert and cancels the request.
     */
    @Override
    public void onBridgeHttpError(int errorCode, final String description,
                                  String failingUrl, final Bridge.BridgeErrorCallback errorCallback) {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeHttpError() errorCode = " + errorCode);
        dismissProgressDialog();
        final View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAlertDialog();
                tryShowProgressDialogWhenInvisible();
                errorCallback.proceed();
            }
        };
        final View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAlertDialog();
                errorCallback.cancel();
            }
        };

        mAlertDialog = buildCustomDialog(
                R.drawable.ic_dialog_alert,
                R.string.nortoncloud_cct_http_error_header,
                R.string.nortoncloud_http_error,
                R.string.nortoncloud_retry, R.string.nortoncloud_cancel,
                positiveListener, negativeListener);
        showDialog();
    }

    /**
     * The dialog has a single OK button (negativeId 0 adds no second button), and OK always
     * cancels the request, so an SSL error offers no way to continue.
     */
    @Override
    public void onBridgeSslError(int errorCode, String description,
                                 String failingUrl, final Bridge.BridgeErrorCallback errorCallback) {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeSslError() errorCode = " + errorCode);
        dismissProgressDialog();

        final View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAlertDialog();
                errorCallback.cancel();
            }
        };

        mAlertDialog = buildCustomDialog(
                R.drawable.ic_dialog_alert,
                R.string.nortoncloud_cct_ssl_error_header,
                R.string.nortoncloud_ssl_error,
                R.string.nortoncloud_ok, 0,
                positiveListener, null);
        showDialog();
    }

    /**
     * Asks before resubmitting form data: OK proceeds and restores progress, Cancel cancels the
     * request.
     */
    @Override
    public void onBridgeFormResubmission(final Bridge.BridgeErrorCallback errorCallback) {
        RoverLog.i(TAG, "CloudConnectActivity: onBridgeFormResubmission()");
        dismissProgressDialog();
        final View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAlertDialog();
                tryShowProgressDialogWhenInvisible();
                errorCallback.proceed();
            }
        };
        final View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAlertDialog();
                errorCallback.cancel();
            }
        };
        mAlertDialog = buildCustomDialog(
                R.drawable.ic_dialog_info,
                R.string.nortoncloud_cct_submit_form_header,
                R.string.nortoncloud_form_resubmit,
                R.string.nortoncloud_ok, R.string.nortoncloud_cancel,
                positiveListener, negativeListener);
        showDialog();
    }

    /**
     * The isAlertVisible guard keeps repeated back presses from stacking prompts. OK closes the
     * bridge with ON_USER_REQUEST, which sendCloudConnectServiceResult maps to RESULT_END_BY_USER;
     * Cancel returns to the flow.
     */
    private void showExitAlert() {
        RoverLog.d(TAG, "CloudConnectActivity: showExitAlert()");
        dismissProgressDialog();
        if (!isAlertVisible()) {
            final View.OnClickListener positiveListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAlertDialog();
                    mWebkitBridge.close(Bridge.CloseEvent.ON_USER_REQUEST);
                }
            };
            final View.OnClickListener negativeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAlertDialog();
                    tryShowProgressDialogWhenInvisible();
                }
            };
            mAlertDialog = buildCustomDialog(
                    R.drawable.ic_dialog_alert,
                    R.string.nortoncloud_cct_exit_confirm_header,
                    R.string.nortoncloud_exiting_cc,
                    R.string.nortoncloud_ok, R.string.nortoncloud_cancel,
                    positiveListener, negativeListener);
            showDialog();
        }
    }

    /**
     * Shows progress only for a hidden page and only when the launching extras enabled it.
     */
    private void tryShowProgressDialogWhenInvisible() {
        if (mBridgeContainerLayout.getVisibility() == View.INVISIBLE && mShowProgressWhenInvisible) {
            showProgressDialog();
        }
    }

    private void showDialog() {
        mAlertDialog.show();
    }

    /**
     * The null check stops a second progress dialog from being built while one exists, and no
     * progress is shown over a visible alert.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null && !isAlertVisible()) {
            mProgressDialog = buildProgressBar(this, R.string.nortoncloud_loading_cc);
            mProgressDialog.show();
        }
    }

    /**
     * Resets the field to null so that the next showProgressDialog call can build a fresh dialog.
     */
    private void dismissProgressDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private boolean isAlertVisible() {
        return (null != mAlertDialog) && (mAlertDialog.isShowing());
    }

    /**
     * Dismisses the alert and clears the slot, so isAlertVisible reports false afterwards.
     */
    private void closeAlertDialog() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * The dialog ignores outside touches, but the back key cancels it. onCancel then routes to
     * onBackPressed and the exit confirmation, which also dismisses this progress dialog.
     */
    private ProgressDialog buildProgressBar(Activity activity, int messageId) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(messageId));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // user press back button while loading progress dialog, ask to exit cloud connect
                onBackPressed();
            }
        });
        return progressDialog;
    }

    /**
     * Closes any current alert first, so mAlertDialog only ever refers to one dialog. A button id
     * of 0 leaves out that button and its listener.
     */
    private CloudConnectConfirmDialog buildCustomDialog(int iconId, int titleId, int messageId,
                                                        int postiveId, int negativeId,
                                                        View.OnClickListener positiveListener,
                                                        View.OnClickListener negativeListener) {
        closeAlertDialog();
        CloudConnectConfirmDialog dialog = CloudConnectConfirmDialog.create(this, iconId, titleId)
                .setIcon(iconId)
                .setTitleText(titleId)
                .setMessage(messageId);

        if (0 != postiveId) {
            dialog.setPositiveButton(postiveId, positiveListener);
        }

        if (0 != negativeId) {
            dialog.setNegativeButton(negativeId, negativeListener);
        }

        return dialog;
    }

    /**
     * Back never leaves the screen directly; it always goes through the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        // user press back button, display alert dialog to confirm user's decision to exit
        showExitAlert();
    }

    /**
     * Maps the close event to a result code. For example, ON_WEB_REQUEST with null or "" data
     * gives RESULT_SUCCESS (0), the same event with non-empty data gives RESULT_END_BY_WEBAPP (1),
     * ON_MALFORMED_URL gives RESULT_END_BY_WEB_ERROR (3), and any event not listed gives
     * RESULT_UNKNOWN_ERROR (7).
     */
    private void sendCloudConnectServiceResult(Bridge.CloseEvent closeEvent, String data) {
        int resultCode = 0;
        switch (closeEvent) {
            case ON_WEB_ERROR:
            case ON_MALFORMED_URL:
                resultCode = CloudConnect.RESULT_END_BY_WEB_ERROR;
                break;

            case ON_APP_TIMEOUT:
                resultCode = CloudConnect.RESULT_END_BY_WEBAPP_TIMEOUT;
                break;

            case ON_NATIVE_REQUEST:
                resultCode = CloudConnect.RESULT_END_BY_NATIVE_APP;
                break;

            case ON_USER_REQUEST:
                resultCode = CloudConnect.RESULT_END_BY_USER;
                break;

            case ON_WEB_REQUEST:
                // empty data from the web app means success
                resultCode = TextUtils.isEmpty(data) ?
                        CloudConnect.RESULT_SUCCESS : CloudConnect.RESULT_END_BY_WEBAPP;
                break;

            case ON_SSL_ERROR:
                resultCode = CloudConnect.RESULT_END_BY_SSL_ERROR;
                break;

            default:
                resultCode = CloudConnect.RESULT_UNKNOWN_ERROR;
        }
        Intent intent = new Intent(CloudConnect.CC_ACTION_COMPLETION);
        Bundle bundle = new Bundle();
        bundle.putString(CC_PARAM_ACTION,mAction);
        bundle.putInt(CC_PARAM_RESULT_CODE, resultCode);
        bundle.putString(CC_PARAM_CLOSE_EVENT, closeEvent.toString());
        bundle.putString(CC_PARAM_DATA, data);
        // The identity is attached only on success and is read from preferences at this moment, so
        // it reflects whatever was last saved there.
        if (resultCode == CloudConnect.RESULT_SUCCESS) {
            //on success we want to provide identity
            bundle.putParcelable(CC_PARAM_IDENTITY, new CCPreferences(getApplicationContext()).getIdentity());
        }

        intent.putExtras(bundle);
        RoverLog.i(TAG, "CloudConnectActivity: invoked for resultcode:" + resultCode);
        // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
        // process, under the CC_ACTION_COMPLETION action.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        // Finishes only after the broadcast has been sent, so each closed bridge yields exactly
        // one result before the screen goes away.
        finish();
    }
}

/*
 * Starts the Cloud Connect web flow in CloudConnectActivity and reports its outcome to a
 * NortonCloud.Callback. setup, reset and renew each check the static sCCRunning flag, then store
 * the endpoint ID, the action and, for renew, the subscription in CCPreferences. They then
 * register a local broadcast receiver and launch the activity, which is handed that stored action.
 * The receiver waits for the nortoncloud.cloudConnect.completed broadcast, dispatches on its
 * action extra, calls the callback, clears the flag and unregisters itself. Because the flag is
 * static, a second flow cannot start in any instance while one is marked running.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.nortoncloud.R;
import com.lanretro.rover.log.RoverLog;

class CloudConnectImp implements CloudConnect {

    private static final String TAG = CloudConnectImp.class.getSimpleName();
    private static final String X_SYMC_USER_AGENT_HEADER = "X-Symc-User-Agent";
    /**
     * This flag is shared by all instances and is cleared only inside the receiver. Until a
     * completion broadcast for the running action arrives, every later setup, reset or renew fails
     * with code 8.
     */
    private static boolean sCCRunning = false;
    /**
     * These action names are stored in CCPreferences, sent to the activity as the "action" extra,
     * and matched against the broadcast's action extra.
     */
    private static final String CC_ACTION_ONBOARD = "onboard";
    private static final String CC_ACTION_RESTOCK = "restock";
    private static final String CC_ACTION_RENEW = "renew";

    private static final int CC_LOADING_TIMEOUT = 30;
    private Context mContext;
    /**
     * Holds the receiver of the current flow. It is set to null on completion, and the receiver
     * checks for that to ignore broadcasts delivered after unregistering.
     */
    private BroadcastReceiver mBroadcastReceiver;

    CloudConnectImp(Context context){
        this.mContext = context;
    }

    @Override
    public void signin(final NortonCloud.Callback<Identity> callback) {

        // This is the same as setup with a null endpoint ID, which is what gets stored.
        RoverLog.i(TAG,"launching CC with onboard action and no endpointID");

        setup(null,callback);
    }

    @Override
    public void setup(String endpointId, final NortonCloud.Callback<Identity> callback) {
       if(sCCRunning){
            RoverLog.d(TAG, "already CC flow running");
           // The failure is posted to the main looper instead of being called directly. The
           // callback therefore runs on the main thread, after this method has returned.
           new Handler(Looper.getMainLooper()).post(new Runnable() {
               @Override
               public void run() {
                   callback.onFailure(8, "CC already running");
               }
           });
            return;
       }

        RoverLog.d(TAG, "starting CC flow");
        // The flag is set and the action saved before startCC runs, because startCC reads the
        // action back from CCPreferences to pick the URL and extras.
        sCCRunning = true;
        saveEndPointID(endpointId);
        saveAction(CC_ACTION_ONBOARD);
        registerBroadcastListener(callback);
        startCC(true);
    }


    @Override
    public void reset(String endpointId, final NortonCloud.Callback<String> callback) {

        if(sCCRunning){
            RoverLog.d(TAG, "already CC flow running");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(8, "CC already running");
                }
            });
            return;
        }

        RoverLog.d(TAG, "starting CC  reset flow");
        sCCRunning = true;
        saveEndPointID(endpointId);
        saveAction(CC_ACTION_RESTOCK);
        registerBroadcastListener(callback);
        // Passing false here turns off showProgressWhenInvisible for reset; onboard and renew pass
        // true.
        startCC(false);
    }

    @Override
    public void renew(String subscription, String endpointId, final NortonCloud.Callback<Identity> callback) {
        if(sCCRunning){
            RoverLog.d(TAG, "already CC flow running");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(8, "CC already running");
                }
            });
            return;
        }

        RoverLog.d(TAG, "starting CC  renew flow");
        sCCRunning = true;
        saveEndPointID(endpointId);
        saveAction(CC_ACTION_RENEW);
        // Only renew stores a subscription. startCC sends whatever getPsn returns for every
        // action.
        savePsn(subscription);
        registerBroadcastListener(callback);
        startCC(true);
    }

    /**
     * Each of these helpers builds a new CCPreferences on mContext instead of keeping one.
     */
    private void saveEndPointID(String endpointId) {
        new CCPreferences(mContext).saveEndpointID(endpointId);
    }

    private void saveAction(String action) {
        new CCPreferences(mContext).saveAction(action);
    }

    private String getAction() {
       return new CCPreferences(mContext).getAction();
    }


    private void savePsn(String subscription) {
        new CCPreferences(mContext).savePsn(subscription);
    }

    private String getPsn() {
        return new CCPreferences(mContext).getPsn();
    }


    /**
     * The raw Callback type lets one receiver serve both Callback<Identity> and Callback<String>.
     * The restock and renew branches pass null as the success result.
     */
    private void registerBroadcastListener(final NortonCloud.Callback callback){
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent or missing extras is only logged. The flow is not ended, and the
                // flag stays set.
                if(mBroadcastReceiver == null){
                    RoverLog.i(TAG, "CC completeRecevier: receiver already unregistered");
                    return;
                }

                if (intent == null) {
                    RoverLog.i(TAG, "CC completeRecevier: intent null");
                    return;
                }

                if (intent.getExtras() == null) {
                    RoverLog.i(TAG, "CC completeRecevier: no extras");
                    return;
                }

                // In the onboard branch, a missing resultCode defaults to -100 and counts as a
                // failure, and a missing data extra becomes "". On success, the Identity is read
                // from CCPreferences, which CloudConnectComponent fills through saveIdentity while
                // the page runs.
                if (CC_ACTION_ONBOARD.equals(intent.getExtras().getString("action"))) {
                    int resultCode = intent.getExtras().getInt("resultCode", -100);
                    if (resultCode != RESULT_SUCCESS) {
                       callback.onFailure(resultCode, intent.getExtras().getString("data", ""));
                    } else {
                        Identity identity = (new CCPreferences(context)).getIdentity();
                        callback.onSuccess(resultCode, identity);
                    }

                    RoverLog.i(TAG, "CloudConnectImp: callback executed");
                    // important - unregister this listener to prevent memory leak
                    sCCRunning = false;
                    LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
                    mBroadcastReceiver = null;
                }

                if (CC_ACTION_RESTOCK.equals(intent.getExtras().getString("action"))) {
                    int resultCode = intent.getExtras().getInt("resultCode", -100);
                    if (resultCode != RESULT_SUCCESS) {
                        callback.onFailure(resultCode, intent.getExtras().getString("data", ""));
                    } else {
                        callback.onSuccess(resultCode,null);
                    }

                    RoverLog.i(TAG, "CloudConnectImp: reset callback executed");
                    sCCRunning = false;
                    LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
                    mBroadcastReceiver = null;
                }
                // Renew clears the flag and unregisters before invoking the callback, so a new
                // flow started from inside this callback is accepted. In the onboard and restock
                // branches, the same call would still see sCCRunning set and fail with code 8.
                if (CC_ACTION_RENEW.equals(intent.getExtras().getString("action"))) {
                    sCCRunning = false;
                    LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
                    mBroadcastReceiver = null;
                    int resultCode = intent.getExtras().getInt("resultCode", -100);
                    if (resultCode != 0) {
                        callback.onFailure(resultCode, intent.getExtras().getString("data", ""));
                    } else {
                        callback.onSuccess(resultCode,null);
                    }
                    RoverLog.i(TAG, "CloudConnectImp: renew callback executed");

                }

            }
        };

        // LocalBroadcastManager delivers this only within the process. It resolves to the same
        // manager whether it is given mContext or the application context used when unregistering.
        IntentFilter filter = new IntentFilter();
        filter.addAction("nortoncloud.cloudConnect.completed");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver,filter);


    }

    /**
     * Packs the launch options into extras for CloudConnectActivity. The renew action swaps in a
     * start URL that carries the stored access token. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from the application context rather than from an activity.
     */
    private void startCC(boolean isOnboarding) {
        String ccUserAgent = new Utils().getCCUserAgent();
        Intent ccIntent = new Intent(mContext.getApplicationContext(), CloudConnectActivity.class);
        Bundle ccArgs = new Bundle();
        ccArgs.putString("userAgent", ccUserAgent);
        if( getAction().equals(CC_ACTION_RENEW)) {
            ccArgs.putString("startUrl", getCcUrlForRenew());
        } else {
            ccArgs.putString("startUrl", getCcUrl());
        }
        ccArgs.putInt("loadingTimeout", CC_LOADING_TIMEOUT);
        ccArgs.putString("userAgentHeaderKey", X_SYMC_USER_AGENT_HEADER);
        ccArgs.putBoolean("showProgressWhenInvisible", isOnboarding);
        ccArgs.putBoolean("clearCookiesOnStart", true);
        ccArgs.putString("action",getAction());
        ccArgs.putString("licensePsn", getPsn());
        ccIntent.putExtras(ccArgs);
        ccIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.getApplicationContext().startActivity(ccIntent);
    }

    private String getCcUrl() {
        return mContext.getString(R.string.cloudconnect_url);
    }

    /**
     * Falls back to the plain URL when there is no stored identity or no token under
     * ROVER_REQUESTER_ID. Otherwise it appends the access token, so a base URL u with token abc
     * becomes u?access_token=abc.
     */
    private String getCcUrlForRenew() {
        CCPreferences mPrefs = new CCPreferences(mContext);
        Identity identity = mPrefs.getIdentity();
        if (identity == null || identity.getRoverTokens() == null) {
            return getCcUrl();
        }
        String ccAccessToken = identity.getRoverTokens().accessToken;
        return mContext.getString(R.string.cloudconnect_url) + "?access_token=" + ccAccessToken;
    }
}

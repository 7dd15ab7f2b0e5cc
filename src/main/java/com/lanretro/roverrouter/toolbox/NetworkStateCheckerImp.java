/*
 * Reports whether the device has a connected active network, asking the system ConnectivityManager
 * afresh on each call.
 */
package com.lanretro.roverrouter.toolbox;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkStateCheckerImp implements NetworkStateChecker {

    private final Context mContext;

    NetworkStateCheckerImp(Context context) {
        mContext = context;
    }

    /**
     * True for a connected active network.
     */
    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both end as false rather than a
        // NullPointerException.
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}

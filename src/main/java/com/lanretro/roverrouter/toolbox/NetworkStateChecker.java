/*
 * Abstracts a network-availability check behind isNetworkAvailable. The nested Factory builds the
 * NetworkStateCheckerImp implementation from an Android Context and throws
 * IllegalArgumentException if that context was null; the null check happens in createInstance, not
 * in the Factory constructor.
 */
package com.lanretro.roverrouter.toolbox;

import android.content.Context;

public interface NetworkStateChecker {

    boolean isNetworkAvailable();

    class Factory {

        private Context mContext;

        public Factory(Context context) {
            mContext = context;
        }

        public NetworkStateChecker createInstance() {
            if (mContext != null) {
                return new NetworkStateCheckerImp(mContext);
            } else {
                throw new IllegalArgumentException("Context MUST NOT be null!");
            }
        }
    }
}

/*
 * Base screen that tracks whether it is in the foreground, reacts to connectivity broadcasts while
 * resumed, and routes fragment changes into the container a subclass names. onResume sets the
 * active flag and registers the network receiver, and onPause clears the flag and unregisters it,
 * so the receiver runs only between the two. On each broadcast the receiver calls
 * onNetworkStatusChanged, then either onNetworkConnected or onNetworkDisconnected, which
 * subclasses may override.
 */
package com.lanretro.rover.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

import com.lanretro.rover.nointernet.NoInternetConnectionActivity;
import com.lanretro.rover.utils.FragmentHelper;

public abstract class RoverActivity extends RoverBaseActivity {
    /**
     * Per instance, so it tracks whether this screen is between onResume and onPause.
     */
    private boolean active;
    /**
     * Shared by every RoverActivity instance; when false, the receiver takes the disconnected
     * branch even if the system reports a connected network.
     */
    protected static boolean sHasInternetConnection = true;

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        registerReceiver(mOnNetworkChangedReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        active = false;
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this must stay paired with the registration in onResume.
        unregisterReceiver(getNetworkChangedReceiver());
        super.onPause();
    }

    protected Boolean isActive() {
        return active;
    }
    protected BroadcastReceiver getNetworkChangedReceiver() {
        return mOnNetworkChangedReceiver;
    }

    @IdRes
    protected abstract int getMainContainerId();

    //called whenever network status is changed, not only connectivity state is changed.
    protected void onNetworkStatusChanged() {}

    protected void onNetworkDisconnected() {
        // Only users who pass loggedIn are sent to the no-internet screen; for anyone else a
        // disconnect does nothing here.
        if (loggedIn()) {
            Intent intentNoInternet = new Intent(this, NoInternetConnectionActivity.class);
            startActivity(intentNoInternet);
        }
    }

    protected void onNetworkConnected() {}

    private boolean loggedIn() {
        // A missing PreferenceManager counts as logged in; otherwise both setup and network
        // creation must be recorded.
        return mPreferenceManager == null || (mPreferenceManager.isSetupDone() && mPreferenceManager.isNetworkCreated());
    }

    private final BroadcastReceiver mOnNetworkChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();

            onNetworkStatusChanged();

            // Example: a connected Wi-Fi network with sHasInternetConnection false still goes to
            // onNetworkDisconnected, and so does a null NetworkInfo when there is no active
            // network.
            if (info != null && info.isConnected() && sHasInternetConnection)
                onNetworkConnected();
             else
                onNetworkDisconnected();
        }
    };

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, false);
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack) {
        pushFragment(fragment, addToBackStack, true);
    }

    public void pushFragment(Fragment fragment, boolean addToBackStack, boolean show) {
        // Transactions requested while paused or finishing are dropped, not queued.
        if (isActive() && ! isFinishing())
            FragmentHelper.PushFragment(getSupportFragmentManager(), getMainContainerId(), fragment, addToBackStack, show);
    }

    public Fragment findFragmentWithTag(String tag) {
        return FragmentHelper.findFragment(getSupportFragmentManager(), tag);
    }

    /**
     * Unlike pushFragment, this and the helpers below run without checking the active flag.
     */
    public void pushRootFragment(Fragment fragment) {
        FragmentHelper.ReplaceFragment(getSupportFragmentManager(), getMainContainerId(), fragment, false);
    }

    public void addFragment(Fragment fragment) {
        FragmentHelper.AddFragment(getSupportFragmentManager(), getMainContainerId(), fragment, true);
    }

    public void goBackToFragment(Class<? extends Fragment> fragment) {
        FragmentHelper.GoBackToFragment(getSupportFragmentManager(), fragment);
    }

    public void goBackToRoot() {
        FragmentHelper.GoBackToRoot(getSupportFragmentManager());
    }

    protected int getStatusBarHeight() {
        // Stays 0 when the platform has no status_bar_height dimension, because getIdentifier then
        // returns 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}

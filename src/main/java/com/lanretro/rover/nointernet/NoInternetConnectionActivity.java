/*
 * Shows a placeholder screen while there is no internet connection and closes itself once
 * connectivity returns. onCreate injects dependencies, inflates the data-bound layout and gives
 * the toolbar a drawer toggle whose drawer stays locked closed. Only between onResume and onPause,
 * a broadcast receiver listens for the "internet connected" action; it sets the inherited
 * sHasInternetConnection flag and then calls onNetworkConnected, which finishes the activity.
 * Pressing back closes the whole affinity instead of returning to earlier screens.
 */
package com.lanretro.rover.nointernet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.databinding.ActivityNoInternetBinding;

public class NoInternetConnectionActivity extends RoverActivity {

    private ActivityNoInternetBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getApplication()).getAppComponent().inject(this);
        // Lock the orientation to portrait below Oreo
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        setSupportActionBar(mBinding.include.toolbar);
        // The toggle only draws and syncs the navigation icon in the toolbar; onDrawerOpened is
        // overridden with an empty body, so opening the drawer triggers nothing here.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.fakeDrawer, mBinding.include.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };
        mBinding.fakeDrawer.addDrawerListener(mDrawerToggle);
        // Locked closed, the drawer cannot be swiped or tapped open, so the toolbar icon looks
        // like the other screens without giving access to navigation while offline.
        mBinding.fakeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // syncState runs after the toggle is attached as a listener so the indicator matches the
        // drawer's current (closed) state.
        mDrawerToggle.syncState();
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.no_internet_activity_title);
        }
    }

    @Override
    protected void onNetworkConnected() {
        // Finishing uncovers whatever activity sits beneath this one in the back stack.
        finish();
    }

    @Override
    protected void onNetworkDisconnected() {
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it with the same affinity
        // in the task, so back leaves the app rather than revealing screens that need a
        // connection.
        finishAffinity();
    }

    /**
     * Only the exact action string "internet connected" counts; any other intent that reaches this
     * receiver is ignored. The flag is set before onNetworkConnected so it is already true when
     * the activity finishes.
     */
    private final BroadcastReceiver mInternetConnected = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("internet connected".equals(intent.getAction())) {
                sHasInternetConnection = true;
                onNetworkConnected();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the receiver active only
        // while the screen is in the foreground, and each unregister is matched by an earlier
        // register.
        registerReceiver(mInternetConnected, new IntentFilter("internet connected"));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mInternetConnected);
        super.onPause();
    }

    @Override
    protected int getMainContainerId() {
        // Reports this layout's container view id to the base activity.
        return R.id.main_container;
    }
}

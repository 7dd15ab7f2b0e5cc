/*
 * Sets up the bandwidth screen in order: the portrait lock below Android O, injection, the toolbar
 * with an up arrow and a title, and then BandwidthConsumptionFragment as the root fragment. The up
 * arrow itself is handled by NetworkBaseActivity.
 */
package com.lanretro.rover.network;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.ActivityNetworkBandwidthBinding;
import com.lanretro.rover.network.bandwidth.BandwidthConsumptionFragment;

/**
 * Bandwidth used by people and by devices, opened from the network screen.
 */
public class NetworkBandwidthActivity extends NetworkBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested only below API 26. From O on, no orientation is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((RoverApp) getApplication()).getAppComponent().inject(this);

        final ActivityNetworkBandwidthBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_network_bandwidth);
        setSupportActionBar(binding.include.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.network_bandwidth_title);
        }
        // The root fragment is pushed only on first creation. After recreation the fragment
        // manager restores it, so pushing again would add a second copy.
        if (savedInstanceState == null) {
            pushRootFragment(BandwidthConsumptionFragment.newInstance());
        }
    }

    @Override
    protected int getMainContainerId() {
        // This is the container in activity_network_bandwidth that is handed to the base class for
        // the pushed fragments.
        return R.id.main_container;
    }
}

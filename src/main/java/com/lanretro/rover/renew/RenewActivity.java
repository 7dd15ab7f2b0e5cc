/*
 * Shows the subscription renewal screen, with buttons that open the benefits, legal-details and
 * renew flows. onCreate injects the preference store before anything reads it and sends users who
 * have not finished setup to onboarding. It then inflates the layout and wires the buttons and
 * toolbar. Renewing takes one of two paths by license type: one hands off to a shared helper, the
 * other asks the cloud service to renew with the license's getPsn value and this device's endpoint
 * id, and on success records the renewal and reopens the main screen.
 */
package com.lanretro.rover.renew;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.nortoncloud.cloudconnect.CloudConnect;
import com.lanretro.nortoncloud.cloudconnect.Identity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.RenewNowBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.roverrouter.Rover;

import javax.inject.Inject;

public class RenewActivity extends AppCompatActivity {
    /**
     * Log tag used when a renew request fails.
     */
    public static final String TAG = "RenewActivity";
    private Toolbar mTopToolbar;
    RenewNowBinding mBinding;
    @Inject
    PreferenceManager mPreferenceManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //lock screen orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // inject needed components
        ((RoverApp) getApplication())
                .getAppComponent()
                .inject(this);

        // If the user is not logged in, redirect to the onboarding
        if (!loggedIn()) {
            Intent intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task, so pressing back from onboarding
            // cannot come back here; finish also ends this instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // This runs before the toolbar is installed, so it targets whatever action bar the theme
        // gives, if there is one; the block after setSupportActionBar sets the title shown on the
        // toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.renew_now_subscription_toolbar_benefits_title);
        }

        // Setup the main container of this activity
        mBinding = DataBindingUtil.setContentView(this, R.layout.renew_now);
        // Binding fields match view ids in the renew_now layout; each listener forwards to one of
        // the private handlers below.
        mBinding.whatHappens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whatHappensClicked(view);
            }
        });

        mBinding.subscriptionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                legalClicked(view);
            }
        });

        mBinding.subscriptionRenewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renewClicked(view);
            }
        });

        // Using a more customizable version of ActionBar
        mTopToolbar = (Toolbar) findViewById(R.id.subscription_toolbar);
        setSupportActionBar(mTopToolbar);
        mTopToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.renew_now_toolbar_title);
        }
    }

    /**
     * Returns false while injection has not set the store, so an activity that was not injected
     * counts as logged out; otherwise both setup-done and network-created must be true.
     */
    private Boolean loggedIn() {
        return (mPreferenceManager != null && mPreferenceManager.isSetupDone() && mPreferenceManager.isNetworkCreated());
    }

    private void whatHappensClicked(View v) {
        startActivity(new Intent(this, WhatHappensActivity.class));
    }

    private void legalClicked(View v) {
        startActivity(new Intent(this, LegalActivity.class));
    }

    private void renewClicked(View v) {
        // When isSOSLicense is true, the cloud call is skipped and this activity is passed to the
        // shared helper.
        if (LicenseManager.shared.isSOSLicense()) {
            RenewButtonHelper.shared.renewButtonClicked(this);
        } else {
            final NortonCloud nortonCloud = NortonCloud.getInstance();
            final CloudConnect cloudConnect = nortonCloud.getCloudConnectService();
            final String endpointId = Rover.getInstance().getEndpointID();
            // The callback only logs failures, so a failed renew does nothing else; success goes
            // on to onRenewSuccess.
            cloudConnect.renew(LicenseManager.shared.getPsn(), endpointId, new NortonCloud.Callback<Identity>() {
                @Override
                public void onSuccess(int reqId, Identity identity) {
                    onRenewSuccess();
                }

                @Override
                public void onFailure(int reqId, String error) {
                    RoverLog.e(TAG, "errorCode = " + reqId + ", data = " + error);
                }
            });
        }
    }

    private void onRenewSuccess() {
        mPreferenceManager.setLicenseRenewed(true);
        // Implicit intent resolved by its action string, so some activity must declare
        // main.intent.open.nav.item in an intent filter, or startActivity throws
        // ActivityNotFoundException; NEW_TASK with CLEAR_TASK drops this screen and the rest of
        // the task.
        Intent intent = new Intent("main.intent.open.nav.item");
        intent.putExtra("main.intent.extra.nav.item", R.id.nav_home);//Switch to home tab in nav drawer
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

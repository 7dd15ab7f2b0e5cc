/*
 * Shows a static explanation screen inflated through data binding; the toolbar is installed as the
 * action bar, and its navigation icon finishes the activity to return to the caller.
 */
package com.lanretro.rover.renew;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.SubscriptionBenefitsWhatHappensBinding;

public class WhatHappensActivity extends AppCompatActivity {
    private Toolbar mTopToolbar;
    SubscriptionBenefitsWhatHappensBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before Android O (API 26) the screen is pinned to portrait; on O and later no
        // orientation is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //lock screen orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Setup the main container of this activity
        mBinding = DataBindingUtil.setContentView(this, R.layout.subscription_benefits_what_happens);

        // Using a more customizable version of ActionBar
        mTopToolbar = (Toolbar) findViewById(R.id.subscription_toolbar);
        setSupportActionBar(mTopToolbar);
        // The navigation icon shows because setDisplayHomeAsUpEnabled below is applied to this
        // toolbar; clicking it closes the screen and does not navigate to any declared parent.
        mTopToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.renew_now_subscription_toolbar_benefits_title);
        }
    }
}

/*
 * Lets the user type an issue description and submit it as an incident through the injected
 * Setting, retrying a failed submission until two minutes have passed since the user pressed send.
 * onCreate injects dependencies and binds the layout, and onStart and onStop create and drop the
 * progress dialog that sendClicked shows and the callbacks dismiss. reportIncident calls itself
 * again from its own failure callback, passing update=false so the first attempt's timestamp stays
 * the reference for the retry window. On success it uploads a screenshot to the returned log URL
 * and shows the incident ID; once the window has passed it shows a failure dialog.
 */
package com.lanretro.rover.settings.report;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.databinding.ReportActivityBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.LogSupport;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReportActivity extends RoverActivity {

    private static final String TAG = ReportActivity.class.getSimpleName();
    private static final String KEY_FILE_TO_SEND = "file_to_send";
    /**
     * Retry window, measured from the user's send click: 2 minutes = 120000 ms.
     */
    private static final long RETRY_TIME_OUT = TimeUnit.MINUTES.toMillis(2);
    @Inject
    Setting setting;
    ReportActivityBinding binding;
    private RoverProgressDialog mRoverProgressDialog;
    private long mReportTimeStamp;

    /**
     * Builds the intent that opens this screen, with the file stored as a Serializable extra under
     * KEY_FILE_TO_SEND.
     */
    public static Intent createIntentForActivity(Context c, File fileToSend) {
        Intent reportActivityIntent = new Intent(c, ReportActivity.class);
        reportActivityIntent.putExtra(KEY_FILE_TO_SEND, fileToSend);
        return reportActivityIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below Android O (API 26); newer versions keep the manifest or
        // default orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((RoverApp) getApplication()).getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.report_activity);
        setSupportActionBar(binding.include.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.report_toolbar_title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The dialog exists only between onStart and onStop, so sendClicked and the callbacks rely
        // on the activity being started when they touch it.
        mRoverProgressDialog = new RoverProgressDialog(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        mRoverProgressDialog = null;
    }

    public void sendClicked(View v) {
        String description = binding.issueDescription.getText().toString();
        mRoverProgressDialog.show();
        reportIncident(description, true);
    }

    /**
     * update is true only for a user-initiated send, which resets mReportTimeStamp to now; retries
     * pass false so the two-minute window does not restart on every attempt.
     */
    private void reportIncident(final String description, boolean update) {
        if(update) {
            mReportTimeStamp = (new Date()).getTime();
        }

        setting.reportIncident(description, new Rover.Callback<CreateIncidentResponse>() {
            @Override
            public void onSuccess(CreateIncidentResponse response) {
                RoverLog.d(TAG, "Incident report successfully. Incident ID: " + response.getIncidentId());
                // The reply can arrive after the user has left the screen, so UI work runs only
                // while isActive() is true.
                if (isActive()) {
                    mRoverProgressDialog.dismiss();
                    LogSupport.uploadScreenshot(ReportActivity.this, response.getMobileLogUrl());
                    showIncidentId(response.getIncidentId());
                }
            }

            @Override
            public void onFailure(int errStatus, String errData) {
                RoverLog.e(TAG, "Failed to report incident: " + errStatus + ", " + errData);
                if (isActive()) {
                    Date now = new Date();
                    Date last = new Date(mReportTimeStamp);
                    // Example: first send at t=0 and a failure at t=90 s gives 90000 < 120000, so
                    // another attempt starts at once; a failure at t=125 s stops retrying and
                    // shows the failure dialog.
                    long diffInMillis = now.getTime() - last.getTime();
                    if (diffInMillis < RETRY_TIME_OUT) {
                        reportIncident(description, false);
                    } else {
                        mRoverProgressDialog.dismiss();
                        showReportFailed();
                    }
                }
            }
        });
    }

    private void showIncidentId(int incidentId) {
        if (isActive()) {
            String msg = String.format(getString(R.string.report_incident_id), incidentId);
            RoverAlertDialog.Builder(this)
                    .setTitle(R.string.report_submitted)
                    .setMessage(msg)
                    .setPositiveButton(R.string.report_okay, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming closes this screen the same way a back press would.
                            onBackPressed();
                        }
                    })
                    .show();
        }
    }

    private void showReportFailed() {
        if (isActive()) {
            RoverAlertDialog.Builder(this)
                    .setTitle(R.string.report_title)
                    .setMessage(R.string.report_failed_message)
                    .setPositiveButton(R.string.report_okay, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }
}

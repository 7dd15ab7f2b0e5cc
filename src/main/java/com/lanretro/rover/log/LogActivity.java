/*
 * Hosts the log viewer screens. It sets up the toolbar with an up arrow, starts on the log file
 * list, and owns the dialog for emailing a log. Fragments open the dialog through
 * showSendLogFileEmailDialog or showSendLogEmailDialog. The activity keeps at most one such dialog
 * open and dismisses it when destroyed.
 */
package com.lanretro.rover.log;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.lanretro.rover.R;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.databinding.ActivityLogBinding;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.utils.LogSupport;

import java.io.File;

public class LogActivity extends RoverActivity {
    private AlertDialog mSendLogEmailDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Lock to portrait below Android O
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ActivityLogBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log);
        setSupportActionBar(mBinding.toolbar.toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only if the toolbar was
        // attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        pushRootFragment(LogFileListFragment.newInstance());
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //this will actually invoke the onBackPress functionality below
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean shouldDetectShake() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away keeps its window from outliving the
        // activity.
        if (mSendLogEmailDialog != null && mSendLogEmailDialog.isShowing()) {
            mSendLogEmailDialog.dismiss();
        }
        mSendLogEmailDialog = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first so it does not stay on screen after the fragment or
        // activity is popped.
        KeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Sends the combined log by resolving the overall file and reusing the per-file dialog path.
     */
    protected void showSendLogEmailDialog() {
        showSendLogFileEmailDialog(LogSupport.getOverallFile(this));
    }

    protected void showSendLogFileEmailDialog(@NonNull File file) {
        // Closes any dialog already showing, so repeated taps never stack two dialogs.
        if (mSendLogEmailDialog != null && mSendLogEmailDialog.isShowing()) {
            mSendLogEmailDialog.dismiss();
            mSendLogEmailDialog = null;
        }
        mSendLogEmailDialog = LogSupport.getShowLogEmailDialog(this, file, null);
        mSendLogEmailDialog.show();
    }
}

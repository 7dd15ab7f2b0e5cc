/*
 * Handles a tap on the renew button. A user without an SOS license is sent to RenewActivity. An
 * SOS user is sent to the stored purchase URL through an ACTION_VIEW intent. When no purchase URL
 * is stored yet, a forced branding update starts and a non-cancelable progress dialog is shown.
 * Whichever comes first, the branding broadcast or a timer of numberSeconds, dismisses the dialog,
 * then either opens the URL or shows an alert.
 */
package com.lanretro.rover.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.renew.RenewActivity;

import javax.inject.Inject;

public class RenewButtonHelper {
    /**
     * Single shared instance. Because it is built with new, its injected field stays null until
     * the first click fills it.
     */
    public static RenewButtonHelper shared = new RenewButtonHelper();
    /**
     * Seconds to wait for the branding broadcast. A value of 10 gives a 10000 ms timer that ticks
     * every 1000 ms.
     */
    int numberSeconds = 10;

    @Inject
    public PreferenceManager mPreferenceManager;


    public void renewButtonClicked(Activity mActivity) {

        // Injects mPreferenceManager through the application's component on first use, because
        // nothing injects the shared instance when it is created.
        if (mPreferenceManager == null)
            ((RoverApp)mActivity.getApplication()).getAppComponent().inject(this);
        // if Non-Sos user then launch the Renew Login Activity
        if (!LicenseManager.shared.isSOSLicense()) {
            Intent activity = new Intent(mActivity, RenewActivity.class);
            mActivity.startActivity(activity);
        } else {

            // TextUtils.isEmpty treats null and "" alike, so an unset URL takes this path.
            if (TextUtils.isEmpty(mPreferenceManager.getPurchaseUrl())) {

                final ProgressDialog mProgress = new ProgressDialog(mActivity);

                BrandingUpdater mbrandingupdater = BrandingUpdater.getInstance(mActivity, LicenseManager.shared.getManifest());

                // Listens for the branding-resource action registered below and then runs the same
                // completion callback as the timer.
                BroadcastReceiver mBrandingReceiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        updateBrandingReceiverCallback(mActivity, mProgress);
                    }
                };
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("intent.action.BRANDING_RESOURCE_NEW");
                LocalBroadcastManager.getInstance(mActivity.getApplicationContext()).registerReceiver(mBrandingReceiver, intentFilter);
                //changes to support when dismiss on broadcast is not received
                new CountDownTimer(numberSeconds * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        updateBrandingReceiverCallback(mActivity, mProgress);
                    }
                }.start();
                // The forced flag is set before updateBranding, so that call sees it.
                mbrandingupdater.setForcedUpdateNeeded(true);
                mbrandingupdater.updateBranding();
                mProgress.setTitle(R.string.progress_dialog_title);
                mProgress.setMessage(mActivity.getApplicationContext().getString(R.string.progress_dialog_message));
                // Not cancelable, so only updateBrandingReceiverCallback can close the dialog.
                mProgress.setCancelable(false);
                mProgress.show();
            } else {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mPreferenceManager.getPurchaseUrl())));
            }
        }
    }

    /**
     * Acts only while the progress dialog is still showing, so a second call from the timer or the
     * broadcast does nothing. It reads the purchase URL again after the branding update. If the
     * URL is still empty, it shows an alert; otherwise it opens the URL.
     */
    private void updateBrandingReceiverCallback(Activity mActivity, ProgressDialog mProgress) {
        if (mProgress.isShowing()) {
            mProgress.dismiss();
            if (TextUtils.isEmpty(mPreferenceManager.getPurchaseUrl())) {
                final AlertDialog mAlertDialog = new AlertDialog.Builder(mActivity).create();
                mAlertDialog.setTitle(R.string.alert_dialog_title);
                mAlertDialog.setMessage(mActivity.getApplicationContext().getString(R.string.alert_dialog_message));

                mAlertDialog.setButton(AlertDialog.BUTTON_NEUTRAL ,"OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                            }
                        });
                mAlertDialog.show();

            } else {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mPreferenceManager.getPurchaseUrl())));
            }
        }
    }

}

/*
 * Builds a non-cancelable alert that reports a sign-in failure and routes its outcomes to a
 * RoverAlertDialog.Handler given through setHandler. The positive button forwards onPositive, the
 * negative button builds a send-log email intent and hands it to onStartActivity, and onCancel
 * forwards onNegative. With no handler set, a button press only closes the dialog.
 */
package com.lanretro.rover.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.R;

public class NoRouterFoundDialog extends DialogFragment {

    /**
     * Kept only in this field, not in the arguments, so a fragment recreated by the system holds
     * null here until setHandler is called again.
     */
    private RoverAlertDialog.Handler mHandler;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getActivity());
        builder.setTitle(R.string.sign_in_failed_title);
        builder.setMessage(R.string.sign_in_failed_no_core);
        builder.setPositiveButton(R.string.action_text_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mHandler != null) {
                    mHandler.onPositive();
                }
            }
        });
        builder.setNegativeButton(R.string.sign_in_failed_no_core_email, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The intent arrives later through the Response callback, so mHandler is read
                // again at that point rather than captured now.
                new CreateSendLogEmailIntentTask(getContext(), new CreateSendLogEmailIntentTask.Response() {
                    @Override
                    public void onResult(Intent intent) {
                        if (mHandler != null) {
                            mHandler.onStartActivity(intent);
                        }
                    }
                }).execute();
            }
        });
        builder.setCancelable(false);
        AlertDialog dlg = builder.create();
        dlg.setCancelable(false);
        // DialogFragment reapplies its own cancelable flag to its dialog, so this call is what
        // keeps back presses and outside touches from cancelling.
        setCancelable(false);
        return dlg;
    }

    public void setHandler(RoverAlertDialog.Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mHandler != null) {
            mHandler.onNegative();
        }
        super.onCancel(dialog);
    }
}

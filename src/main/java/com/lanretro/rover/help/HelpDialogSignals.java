/*
 * Shows a connection-details dialog whose only per-type content is its title. The constructor
 * inflates the layout, sets this object as the binding's handler, and wraps the view in a dialog
 * with a transparent window background that closes on outside touch.
 */
package com.lanretro.rover.help;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.DialogHelpSignalsBinding;

public class HelpDialogSignals {

    private final Dialog mDialog;
    private final DialogHelpSignalsBinding mBinding;
    private final Context mContext;
    private final HelpType mType;
    private boolean mShouldDismiss = false;

    HelpDialogSignals(Context context, HelpType type) {
        mContext = context;
        mType = type;

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_help_signals, null, false);
        mBinding.setDialog(this);

        mDialog = new Dialog(context, R.style.Rover_Dialog);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // A zero title resource keeps the layout's default heading.
        if (type.getTitleRes() != 0) {
            mBinding.connectionDetailsTitle.setText(type.getTitleRes());
        }

        mDialog.setContentView(mBinding.getRoot());
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }

    @SuppressWarnings("unused")
    public void hide(View view) {
        mDialog.dismiss();
    }
}

/*
 * Builds a dialog from the norton_alert_dialog layout in which every part starts hidden. The
 * chained setters reveal and fill only the parts a caller asks for. create returns the bare
 * dialog. The icon and title can be shown later only if a nonzero id was passed to create, because
 * otherwise their views are never looked up and stay null.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.nortoncloud.R;

class CloudConnectConfirmDialog extends Dialog {
    private TextView mTitle ;
    private TextView mMessage ;
    private ImageView mIcon ;
    private Button mPositiveButton;
    private Button mNegativeButton;

    static CloudConnectConfirmDialog create(final Context context, final int iconId, final int titleId){
        return new CloudConnectConfirmDialog(context,iconId, titleId);
    }

    /**
     * Every view starts GONE so that unset parts take no space. FEATURE_NO_TITLE is requested
     * before setContentView because Android refuses window features once content has been added.
     */
    private CloudConnectConfirmDialog(Context context, int iconId,int titleId) {
        super(context, R.style.nortonSecurityDialogTheme);
        View mConfirmDialogParentView = LayoutInflater.from(context).inflate(R.layout.norton_alert_dialog, null);
        if (iconId != 0) {
            mIcon = mConfirmDialogParentView.findViewById(R.id.alert_dialog_icon);
            mIcon.setVisibility(View.GONE);
        }
        if (titleId != 0) {
            mTitle = mConfirmDialogParentView.findViewById(R.id.alert_dialog_title);
            mTitle.setVisibility(View.GONE);
        }
        mMessage = mConfirmDialogParentView.findViewById(R.id.alert_dialog_message);
        mMessage.setVisibility(View.GONE);
        mPositiveButton = mConfirmDialogParentView.findViewById(R.id.alert_dialog_button_ok);
        mPositiveButton.setVisibility(View.GONE);
        mNegativeButton = mConfirmDialogParentView.findViewById(R.id.alert_dialog_button_cancel);
        mNegativeButton.setVisibility(View.GONE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mConfirmDialogParentView);

    }

    /**
     * Does nothing when create got iconId 0 (mIcon is null) or when iconId is not positive.
     * Otherwise it shows the view and sets the image.
     */
    CloudConnectConfirmDialog setIcon(int iconId){
        if (mIcon != null && iconId > 0 ) {
            mIcon.setVisibility(View.VISIBLE);
            mIcon.setImageResource(iconId);
        }
        return this;
    }
    /**
     * Has no guard, because the message view is always looked up in the constructor.
     */
    CloudConnectConfirmDialog setMessage(int message){
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message);
        return this;
    }

    /**
     * Uses the same guard as setIcon: a title of 0, or a dialog created with titleId 0, leaves the
     * title hidden.
     */
    CloudConnectConfirmDialog setTitleText( int title){
        if (mTitle != null && title > 0) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        return this;
    }

    /**
     * Each call replaces the previous listener. Nothing here dismisses the dialog, so closing it
     * is left to the listener.
     */
    CloudConnectConfirmDialog setNegativeButton(int negativeButtonTitle, View.OnClickListener listener){
        mNegativeButton.setVisibility(View.VISIBLE);
        mNegativeButton.setText(negativeButtonTitle);
        mNegativeButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Works like setNegativeButton, but for the OK button.
     */
    CloudConnectConfirmDialog setPositiveButton(int positiveButtonTitle, View.OnClickListener listener){
        mPositiveButton.setVisibility(View.VISIBLE);
        mPositiveButton.setText(positiveButtonTitle);
        mPositiveButton.setOnClickListener(listener);
        return this;
    }

}

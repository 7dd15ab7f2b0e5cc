/*
 * Shows a two-button alert built with RoverAlertDialog's builder, with the title, message and
 * button labels taken from string resources. Both buttons report to the one listener, which tells
 * them apart by its which argument.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.RoverAlertDialog;

public abstract class OnBoardingRestorePopupDialog {
  public static void showDialog(@NonNull Context context, @NonNull DialogInterface.OnClickListener listener) {
    //set up dialog style
    AlertDialog.Builder builder = RoverAlertDialog.Builder(context);
    builder.setTitle(R.string.restore_cancel_popup_title);
    builder.setMessage(R.string.restore_cancel_popup_description);
    builder.setPositiveButton(R.string.restore_action_yes, listener);
    builder.setNegativeButton(R.string.restore_action_cancel, listener);
    // Back or an outside tap cannot dismiss it, so one of the two buttons must be chosen.
    builder.setCancelable(false);
    builder.show();
  }
}

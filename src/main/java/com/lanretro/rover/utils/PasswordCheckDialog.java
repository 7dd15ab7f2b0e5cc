package com.lanretro.rover.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;

/**
 * Informational dialog. Its single button only dismisses it.
 */
public class PasswordCheckDialog extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getActivity());
        builder.setTitle(R.string.password_unacceptable_title);
        builder.setMessage(R.string.password_unacceptable_message);
        builder.setPositiveButton(R.string.password_unacceptable_button_text,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }
        );

        return builder.create();
    }

    /**
     * A password has been identified as not conforming to our needs.
     * Inform the user and guide him towards selecting an appropriate one.
     *
     * @param roverFragment fragment that receives the dialog as target
     */
    public static void showInvalidPasswordDialog(RoverFragment roverFragment) {
        // Shown under no tag, with the caller as target fragment and request code 0. The fragment
        // must be attached, since its activity supplies the fragment manager.
        PasswordCheckDialog alerDialog = new PasswordCheckDialog();
        alerDialog.setTargetFragment(roverFragment, 0);
        alerDialog.show(roverFragment.getActivity().getSupportFragmentManager(), null);
    }
}

/*
 * Hosts a RoverProgressDialog inside a support DialogFragment, so the fragment manager decides
 * when the progress dialog is shown and dismissed.
 */
package com.lanretro.rover.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.lanretro.rover.view.RoverProgressDialog;

public class RoverDialogFragment extends DialogFragment {

    RoverProgressDialog mDialog;

    public static RoverDialogFragment newInstance() {
        Bundle args = new Bundle();
        RoverDialogFragment fragment = new RoverDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built once per fragment object, and any later onCreateDialog call on the
        // same instance returns the cached dialog.
        if (mDialog == null) {
            mDialog = new RoverProgressDialog(getContext());
        }

        return mDialog;
    }
}

/*
 * Dialog fragment whose title, body layout and two button labels are resource ids stored in its
 * arguments. newInstanceInternal fills those arguments and sets the target fragment. onCreateView
 * inflates a data-bound frame, binds this dialog into it, and inflates the caller's body layout
 * into the frame's container. Both buttons only dismiss unless a subclass overrides their
 * handlers.
 */
package com.lanretro.rover.people.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentDialogTwoButtonsBinding;

/**
 * A dialog fragment with a title, a custom layout and two buttons.
 */
public class TwoButtonsDialog extends DialogFragment {

    public static final String KEY_TITLE_RES = "KEY_TITLE_RES";
    public static final String KEY_LAYOUT_RES = "KEY_LAYOUT_RES";
    public static final String KEY_NEGATIVE_BUTTON_RES = "KEY_NEGATIVE_BUTTON_RES";
    public static final String KEY_POSITIVE_BUTTON_RES = "KEY_POSITIVE_BUTTON_RES";

    /**
     * Works on a dialog that is already constructed, so a subclass can pass its own type; the
     * target fragment is recorded with request code 0. The getters below read these keys back.
     */
    protected static DialogFragment newInstanceInternal(
        @NonNull DialogFragment dialog,
        @NonNull Fragment target,
        @LayoutRes int layoutRes,
        @StringRes int positiveLabelRes,
        @StringRes int negativeButtonRes,
        @StringRes int titleRes) {
            final Bundle args = new Bundle();
            args.putInt(KEY_LAYOUT_RES, layoutRes);
            args.putInt(KEY_NEGATIVE_BUTTON_RES, negativeButtonRes);
            args.putInt(KEY_POSITIVE_BUTTON_RES, positiveLabelRes);
            args.putInt(KEY_TITLE_RES, titleRes);
            dialog.setTargetFragment(target, 0);
            dialog.setArguments(args);
            return dialog;
        }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before the window gets any content, so it is done
        // here, before onCreateView runs.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) { window.requestFeature(Window.FEATURE_NO_TITLE); }
        return dialog;
    }

    @Override
    @NonNull
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FragmentDialogTwoButtonsBinding binding = FragmentDialogTwoButtonsBinding.inflate(inflater, container, false);
        binding.setDialog(this);

        final View rootView = binding.getRoot();
        final ViewGroup dialogContainer = rootView.findViewById(R.id.dialog_two_buttons_container);
        // attachToRoot is true, so the body layout becomes a child of the container and is not
        // returned on its own.
        inflater.inflate(getLayoutRes(), dialogContainer, true);
        return rootView;
    }

    @StringRes
    public int getTitleRes() {
        // Bundle.getInt returns 0 when the key is absent, as it is if the dialog was created
        // without newInstanceInternal.
        return getArguments().getInt(KEY_TITLE_RES);
    }

    @StringRes
    public int getNegativeButtonRes() {
        return getArguments().getInt(KEY_NEGATIVE_BUTTON_RES);
    }

    @StringRes
    public int getPositiveButtonRes() {
        return getArguments().getInt(KEY_POSITIVE_BUTTON_RES);
    }

    @LayoutRes
    private int getLayoutRes() {
        return getArguments().getInt(KEY_LAYOUT_RES);
    }

    /**
     * Both handlers only dismiss; subclasses override them to act on the choice. They take the
     * clicked View so that layout click bindings can call them directly.
     */
    public void onPositiveClick(View button) {
        dismiss();
    }

    public void onNegativeClick(View button) {
        dismiss();
    }
}

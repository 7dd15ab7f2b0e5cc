/*
 * Shows a password-strength warning whose strength value travels in the fragment arguments, so it
 * is set through newInstance and read back in onCreateDialog. Only the weak strength is accepted.
 * The message joins an introduction, four bulleted conditions and a question. The positive button
 * reports to the handler given through setHandler, while the negative button just closes the
 * dialog.
 */
package com.lanretro.rover.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;

import com.lanretro.rover.R;

public class PasswordStrengthDialog extends DialogFragment {
    private static final String PASSWORD_STRENGTH = "password_strength";

    /**
     * Plain field outside the arguments, so it is null after the system recreates the fragment
     * until setHandler is called again.
     */
    private RoverAlertDialog.Handler mHandler;

    public static PasswordStrengthDialog newInstance(PasswordStrength passwordStrength) {
        PasswordStrengthDialog fragment = new PasswordStrengthDialog();
        Bundle args = new Bundle();
        args.putInt(PASSWORD_STRENGTH, passwordStrength.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    public void setHandler(RoverAlertDialog.Handler handler) {
        mHandler = handler;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // -100 marks a missing argument; the default is returned only when the key is absent.
        int passwordStrength = getArguments()
                .getInt(PASSWORD_STRENGTH, -100);
        if (-100 == passwordStrength) {
            throw new IllegalArgumentException("No password strength");
        }
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getActivity());
        // Any value other than WEAK throws, so the dialog cannot be built for other strengths.
        if (PasswordStrength.WEAK.getValue() == passwordStrength) {
            builder.setTitle(R.string.password_strength_weak_title);
        } else {
            throw new IllegalArgumentException("Invalid password strength");
        }
        createDialogMessage(passwordStrength, builder);

        builder.setPositiveButton(R.string.password_check_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The handler runs before dismiss, and with no handler the button only closes the
                // dialog.
                if (mHandler != null) {
                    mHandler.onPositive();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.password_check_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }

    private void createDialogMessage(int passwordStrength, AlertDialog.Builder builder) {
        // TextUtils.concat keeps the spans of its parts, which plain string concatenation would
        // drop, so the bullets survive into the message.
        builder.setMessage(TextUtils.concat(
                getResources().getText(R.string.password_strength_message),
                "\n",
                getConditions(),
                "\n",
                getQuestion(passwordStrength)));
    }

    /**
     * Each condition becomes its own line, with a BulletSpan of 16 px gap covering the text but
     * not the newline. The + "\n" turns each part into a String, so any styling in the resources
     * is lost.
     */
    private CharSequence getConditions() {
        SpannableString s;

        CharSequence message = "";

        CharSequence part1 = getResources().getText(R.string.password_strength_submessage_1);
        s = new SpannableString(part1 + "\n");
        s.setSpan(new BulletSpan(16), 0, part1.length(), 0);

        // Append bullet item
        message = TextUtils.concat(message, s);

        CharSequence part2 = getResources().getText(R.string.password_strength_submessage_2);
        s = new SpannableString(part2 + "\n");
        s.setSpan(new BulletSpan(16), 0, part2.length(), 0);

        // Append bullet item
        message = TextUtils.concat(message, s);

        CharSequence part3 = getResources().getText(R.string.password_strength_submessage_3);
        s = new SpannableString(part3 + "\n");
        s.setSpan(new BulletSpan(16), 0, part3.length(), 0);

        // Append bullet item
        message = TextUtils.concat(message, s);

        CharSequence part4 = getResources().getText(R.string.password_strength_submessage_4);
        s = new SpannableString(part4 + "\n");
        s.setSpan(new BulletSpan(16), 0, part4.length(), 0);

        // Append bullet item
        message = TextUtils.concat(message, s);

        return message;
    }

    /**
     * Returns the weak-strength question, or empty text for other values.
     */
    private CharSequence getQuestion(int passwordStrength) {
        if (PasswordStrength.WEAK.getValue() == passwordStrength) {
            return getResources().getText(R.string.password_strength_weak_question);

        } else {
            return "";
        }
    }

    public interface PasswordStrengthDialogListener {
        void onPasswordAccepted();
    }
}

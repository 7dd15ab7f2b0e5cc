/*
 * Single-choice dialog offering four usage ranges: today, yesterday, last week and last month.
 * Each is a checkable row whose label comes from NetworkUtil. The checked look is drawn by hand
 * with a checkmark drawable and a background color, and the current row is tracked so a click can
 * uncheck it. Clicking a row moves the check, reports the matching range to the listener and
 * closes the dialog. setCheckedValue and setListener return the dialog so calls can be chained.
 */
package com.lanretro.rover.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.DialogDatePickerBinding;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.roverrouter.NetworkManager;

/**
 * Dialog to pick date range for network usage
 */

public class DatePickerDialog extends Dialog {

    public interface DatePickerListener {
        void onDatePicked(NetworkManager.UsageRange usageRange);
    }

    /**
     * A single listener serves all four rows, and the clicked view is matched against the binding
     * fields to choose the range.
     */
    final private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The previously checked row is cleared first, so only the clicked row keeps the
            // checked look.
            if (mCurrentlyCheckedOption != null) {
                setViewChecked(mCurrentlyCheckedOption, false);
            }
            NetworkManager.UsageRange usageRange;

            if (v.equals(mBinding.value1)) {
                usageRange = NetworkManager.UsageRange.TODAY;
                setViewChecked(mBinding.value1);
            } else if (v.equals(mBinding.value2)) {
                usageRange = NetworkManager.UsageRange.YESTERDAY;
                setViewChecked(mBinding.value2);
            } else if (v.equals(mBinding.value3)) {
                usageRange = NetworkManager.UsageRange.LAST_WEEK;
                setViewChecked(mBinding.value3);
            } else if (v.equals(mBinding.value4)) {
                usageRange = NetworkManager.UsageRange.LAST_MONTH;
                setViewChecked(mBinding.value4);
            } else {
                throw new IllegalArgumentException("Incorrect view: " + v);
            }

            // Without a listener the clicked row is still marked, but the dialog stays open.
            if (mListener != null) {
                mListener.onDatePicked(usageRange);
                dismiss();
            }
        }
    };

    private DialogDatePickerBinding mBinding;
    private CheckedTextView mCurrentlyCheckedOption;
    private DatePickerListener mListener;

    public DatePickerDialog(Context context) {
        super(context);

        mBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // Each row gets its label and the shared click listener, and none is checked until
        // setCheckedValue is called or a row is clicked.
        setupCheckedTextView(mBinding.value1, NetworkUtil.getStringOfRange(context,
               NetworkManager.UsageRange.TODAY));
        setupCheckedTextView(mBinding.value2, NetworkUtil.getStringOfRange(context,
                NetworkManager.UsageRange.YESTERDAY));
        setupCheckedTextView(mBinding.value3, NetworkUtil.getStringOfRange(context,
                NetworkManager.UsageRange.LAST_WEEK));
        setupCheckedTextView(mBinding.value4, NetworkUtil.getStringOfRange(context,
                NetworkManager.UsageRange.LAST_MONTH));
    }

    private void setupCheckedTextView(CheckedTextView textView, String text) {
        textView.setText(text);
        textView.setOnClickListener(mOnClickListener);
    }

    /**
     * Unlike a click, this does not uncheck the row checked before, so calling it with two
     * different options leaves both rows drawn as checked.
     */
    public DatePickerDialog setCheckedValue(NetworkManager.UsageRange option) {
        switch (option) {
            case TODAY:
                setViewChecked(mBinding.value1);
                break;
            case YESTERDAY:
                setViewChecked(mBinding.value2);
                break;
            case LAST_WEEK:
                setViewChecked(mBinding.value3);
                break;
            case LAST_MONTH:
                setViewChecked(mBinding.value4);
                break;
            default:
                // Reached only for a UsageRange value other than the four rows shown.
                throw new IllegalArgumentException("Illegal option: " + option.name());
        }

        return this;
    }

    public DatePickerDialog setListener(DatePickerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Marks the given text view as checked and remembers it as the current option
     */
    private void setViewChecked(CheckedTextView view) {
        setViewChecked(view, true);
        mCurrentlyCheckedOption = view;
    }

    private void setViewChecked(CheckedTextView view, boolean checked) {
        // The checked look is the checkmark plus the greyF9 background, and the unchecked look
        // removes the mark and makes the background transparent.
        if (checked) {
            view.setCheckMarkDrawable(R.drawable.checkmark);
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.greyF9));
        } else {
            view.setCheckMarkDrawable(null);
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
    }
}

/*
 * Dialog that lets the user pick one of four traffic-scanned ranges, each shown as a
 * CheckedTextView labelled by getStringOfRange. The constructor inflates the layout, labels the
 * four options and gives them one shared click listener. Callers then chain setCheckedValue and
 * setListener before show(). A click clears the mark on the option recorded in
 * mCurrentlyCheckedOption and marks the tapped one. It then maps that option to its range and,
 * when a listener is set, reports the range and dismisses the dialog.
 */
package com.lanretro.rover.threats.subview.scanned;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.TrafficScannedDialogDatePickerBinding;
import com.lanretro.roverrouter.Gateway.TrafficScannedRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TrafficScannedDatePickerDialog extends Dialog {

    public interface TrafficScannedDatePickerDialogListener {

        void onDatePicked(TrafficScannedRange choice);
    }

    /**
     * Shared by all instances; the pattern gives the full month name, a two-digit day and a
     * four-digit year, in the default locale as it stood when the class loaded.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

    private TrafficScannedDialogDatePickerBinding mBinding;

    /**
     * Set only by the one-argument setViewChecked, so it stays null until setCheckedValue or a
     * click marks an option. The click handler unchecks it first, which is why setCheckedValue is
     * expected to run before the dialog is shown.
     */
    private CheckedTextView mCurrentlyCheckedOption;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            setViewChecked(mCurrentlyCheckedOption, false);

            TrafficScannedRange choice;
            if (view.equals(mBinding.value1)) {
                choice = TrafficScannedRange.TODAY;
                setViewChecked(mBinding.value1);
            } else if (view.equals(mBinding.value2)) {
                choice = TrafficScannedRange.YESTERDAY;
                setViewChecked(mBinding.value2);
            } else if (view.equals(mBinding.value3)) {
                choice = TrafficScannedRange.LAST_7_DAYS;
                setViewChecked(mBinding.value3);
            } else if (view.equals(mBinding.value4)) {
                choice = TrafficScannedRange.LAST_30_DAYS;
                setViewChecked(mBinding.value4);
            } else {
                // Only the four option views get this listener, so any other view reaching here is
                // rejected.
                throw new IllegalArgumentException("Incorrect view: " + view);
            }

            // Without a listener the new mark is shown but the dialog stays open.
            if (mListener != null) {
                mListener.onDatePicked(choice);
                TrafficScannedDatePickerDialog.this.dismiss();
            }
        }
    };

    private TrafficScannedDatePickerDialogListener mListener;

    public TrafficScannedDatePickerDialog(Context context) {
        super(context);

        mBinding = TrafficScannedDialogDatePickerBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        setupCheckedTextView(mBinding.value1, getStringOfRange(context, TrafficScannedRange.TODAY));
        setupCheckedTextView(mBinding.value2, getStringOfRange(context, TrafficScannedRange.YESTERDAY));
        setupCheckedTextView(mBinding.value3, getStringOfRange(context, TrafficScannedRange.LAST_7_DAYS));
        setupCheckedTextView(mBinding.value4, getStringOfRange(context, TrafficScannedRange.LAST_30_DAYS));
    }

    /**
     * Today and yesterday get a label with the formatted date filled in; the two longer ranges use
     * plain labels with no date.
     */
    public static String getStringOfRange(final Context context, final TrafficScannedRange range) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        switch (range) {
            case TODAY:
                return getFullString(context, calendar, R.string.traffic_scanned_today);
            case YESTERDAY:
                // Calendar.add carries across month and year boundaries, so the first day of a
                // month becomes the last day of the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                return getFullString(context, calendar, R.string.traffic_scanned_yesterday);
            case LAST_7_DAYS:
                return context.getString(R.string.traffic_scanned_last_week);
            case LAST_30_DAYS:
                return context.getString(R.string.traffic_scanned_last_30_days);
            default:
                throw new IllegalArgumentException("Illegal option: " + range.name());
        }
    }

    private static String getFullString(final Context context, final Calendar calendar, final int stringRes) {
        // The formatted date is passed as the format argument of the string resource.
        return context.getResources().getString(stringRes, format.format(calendar.getTime()));
    }

    private void setupCheckedTextView(CheckedTextView textView, String text) {
        textView.setText(text);
        textView.setOnClickListener(mOnClickListener);
    }

    /**
     * Sets the displayed choice and returns this object.
     * Allows caller to chain this method to show().
     */
    public TrafficScannedDatePickerDialog setCheckedValue(TrafficScannedRange selected) {
        switch (selected) {
            case TODAY:
                setViewChecked(mBinding.value1);
                break;
            case YESTERDAY:
                setViewChecked(mBinding.value2);
                break;
            case LAST_7_DAYS:
                setViewChecked(mBinding.value3);
                break;
            case LAST_30_DAYS:
                setViewChecked(mBinding.value4);
                break;
            default:
                throw new IllegalArgumentException("Illegal option: " + selected.name());
        }

        return this;
    }

    public TrafficScannedDatePickerDialog setListener(TrafficScannedDatePickerDialogListener listener) {
        mListener = listener;
        return this;
    }

    private void setViewChecked(CheckedTextView textView) {
        setViewChecked(textView, true);
        mCurrentlyCheckedOption = textView;
    }

    /**
     * Only the check-mark drawable and background colour change; the CheckedTextView's own checked
     * state is never set, and mCurrentlyCheckedOption is not updated here.
     */
    private void setViewChecked(CheckedTextView textView, boolean isChecked) {
        if (isChecked) {
            textView.setCheckMarkDrawable(R.drawable.checkmark);
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.greyF9));
        } else {
            textView.setCheckMarkDrawable(null);
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }
    }
}

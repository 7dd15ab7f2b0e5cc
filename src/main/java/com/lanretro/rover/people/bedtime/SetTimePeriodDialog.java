/*
 * Lets the user choose a bedtime interval with two pickers, one over the start values and one over
 * the end values loaded from resources. newInstance builds the dialog through TwoButtonsDialog's
 * shared setup and puts the row's adapter position and current indexes into its arguments.
 * onCreate loads the arrays before onCreateView sets up the pickers from them, and four buttons
 * step each picker up or down with wrap-around. On the positive button the target fragment gets
 * the position and both picked indexes through OnSetTimePeriodListener.
 */
package com.lanretro.rover.people.bedtime;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.people.base.TwoButtonsDialog;
import com.lanretro.rover.view.ValuePicker;

public class SetTimePeriodDialog extends TwoButtonsDialog implements View.OnClickListener {

    /**
     * Argument keys; the values are read back through the getters below each time rather than kept
     * in fields.
     */
    private static final String KEY_SELECTED_TIME_START_INDEX = "KEY_SELECTED_TIME_START_INDEX";
    private static final String KEY_SELECTED_TIME_END_INDEX = "KEY_SELECTED_TIME_END_INDEX";
    private static final String KEY_ITEM_ADAPTER_POSITION = "KEY_ITEM_ADAPTER_POSITION";

    private ValuePicker valuePickerStart;
    private ValuePicker valuePickerEnd;

    // Pre-defined values for bedtime time interval picker
    private String[] bedtimeStartValues;
    private String[] bedtimeEndValues;

    /**
     * onPositiveClick casts getTargetFragment() to this interface, so the target fragment must
     * implement it.
     */
    public interface OnSetTimePeriodListener {

        void onTimePeriodChanged(int adapterPosition, int selectedTimeStartIndex,
            int selectedTimeEndIndex);
    }

    public static DialogFragment newInstance(@NonNull Fragment callerFragment,
        int itemAdapterPosition, @StringRes int titleId, int selectedTimeStartIndex,
        int selectedTimeEndIndex) {
        DialogFragment dialogFragment = newInstanceInternal(new SetTimePeriodDialog(),
            callerFragment, R.layout.fragment_dialog_set_time_period,
            R.string.dialog_set_time_period_positive_button_name,
            R.string.dialog_set_time_period_negative_button_name, titleId);

        // Relies on newInstanceInternal having set a non-null arguments Bundle; the extras go into
        // that same Bundle.
        Bundle args = dialogFragment.getArguments();
        args.putInt(KEY_SELECTED_TIME_START_INDEX, selectedTimeStartIndex);
        args.putInt(KEY_SELECTED_TIME_END_INDEX, selectedTimeEndIndex);
        args.putInt(KEY_ITEM_ADAPTER_POSITION, itemAdapterPosition);

        return dialogFragment;
    }

    private int getSelectedTimeEndIndex() {
        // getInt returns 0 for a missing key, so without these arguments the pickers start at the
        // first values and position 0 is reported.
        return getArguments().getInt(KEY_SELECTED_TIME_END_INDEX);
    }

    private int getSelectedTimeStartIndex() {
        return getArguments().getInt(KEY_SELECTED_TIME_START_INDEX);
    }

    private int getItemAdapterPosition() {
        return getArguments().getInt(KEY_ITEM_ADAPTER_POSITION);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same resources the fragment uses, so a picker value is a valid index for the
        // fragment's converters and arrays.
        bedtimeStartValues = getResources().getStringArray(R.array.array_bedtime_start_values);
        bedtimeEndValues = getResources().getStringArray(R.array.array_bedtime_end_values);
    }

    @Override
    public void onPositiveClick(View v) {
        OnSetTimePeriodListener listener = (OnSetTimePeriodListener) getTargetFragment();
        // Reports picker values, which are array indexes rather than displayed strings, before the
        // base class handles the click.
        listener.onTimePeriodChanged(getItemAdapterPosition(), valuePickerStart.getValue(),
            valuePickerEnd.getValue());
        super.onPositiveClick(v);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The base class inflates the layout given in newInstance, and the pickers and buttons are
        // looked up in that view.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        valuePickerStart = root.findViewById(R.id.dialog_set_time_period_start_value_picker);
        setUpValuePicker(valuePickerStart, getSelectedTimeStartIndex(), bedtimeStartValues);
        valuePickerEnd = root.findViewById(R.id.dialog_set_time_period_end_value_picker);
        setUpValuePicker(valuePickerEnd, getSelectedTimeEndIndex(), bedtimeEndValues);

        root.findViewById(R.id.dialog_set_time_period_end_button_down)
            .setOnClickListener(this);
        root.findViewById(R.id.dialog_set_time_period_end_button_up)
            .setOnClickListener(this);
        root.findViewById(R.id.dialog_set_time_period_start_button_down)
            .setOnClickListener(this);
        root.findViewById(R.id.dialog_set_time_period_start_button_up)
            .setOnClickListener(this);
        return root;
    }

    private void setUpValuePicker(@NonNull ValuePicker picker, int selectedValueIndex,
        String[] values) {
        // A range of 0 to length - 1 makes each picker value an index into values; with 48 entries
        // the range is 0 to 47.
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selectedValueIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_set_time_period_end_button_down:
                onButtonDownClick(valuePickerEnd);
                break;
            case R.id.dialog_set_time_period_end_button_up:
                onButtonUpClick(valuePickerEnd);
                break;
            case R.id.dialog_set_time_period_start_button_down:
                onButtonDownClick(valuePickerStart);
                break;
            case R.id.dialog_set_time_period_start_button_up:
                onButtonUpClick(valuePickerStart);
                break;
            default:
                throw new IllegalArgumentException("Unknown view id: " + v.getId());
        }
    }

    // Moves to the next value, wrapping around to the first one past the end
    private void onButtonDownClick(@NonNull ValuePicker picker) {
        // Example with max 47: value 47 becomes 48, which is past the max, so the picker goes to
        // 0.
        int selectedValueIndex = picker.getValue() + 1;
        picker.setValue(selectedValueIndex > picker.getMaxValue() ? picker.getMinValue()
            : selectedValueIndex);
    }

    // Moves to the previous value, wrapping around to the last one before the start
    private void onButtonUpClick(@NonNull ValuePicker picker) {
        // Example: value 0 becomes -1, below the min of 0, so the picker goes to the max.
        int selectedValueIndex = picker.getValue() - 1;
        picker.setValue(selectedValueIndex < picker.getMinValue() ? picker.getMaxValue()
            : selectedValueIndex);
    }
}

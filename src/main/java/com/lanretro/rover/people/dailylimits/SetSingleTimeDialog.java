package com.lanretro.rover.people.dailylimits;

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

/**
 * Shows a dialog for selecting a single time for applying as daily time limit.
 * Currently used for selecting the time limit for weekdays or weekends daily time limits.
 */
public class SetSingleTimeDialog extends TwoButtonsDialog implements View.OnClickListener {

    /**
     * Values live in the arguments bundle, which survives recreation of the dialog, unlike plain
     * fields.
     */
    private static final String KEY_SELECTED_TIME_INDEX = "KEY_SELECTED_TIME_INDEX";
    private static final String KEY_ITEM_ADAPTER_POSITION = "KEY_ITEM_ADAPTER_POSITION";

    private ValuePicker valuePicker;

    /**
     * Interface that would be invoked on the target fragment when the selected time was changed.
     */
    public interface OnSetSingleTimeListener {
        /**
         * Would be invoked when time is changed.
         *
         * @param itemAdapterPosition So the receiver of the callback would know which of its items has changed
         * @param selectedTimeIndex Index in the time limits values array of the selected time
         */
        void onTimeChanged(int itemAdapterPosition, int selectedTimeIndex);
    }

    private String[] timeLimits;

    /**
     * Creates an instance of this class.
     *
     * @param fragment Fragment which will receive the callback after time was changed.
     * @param itemAdapterPosition Passed to the callback when time was changed,
     * @param dialogTitle The dialog title, allowing the caller to address the dialog for different purposes.
     * @param selectedTimeIndex Index in the time limits values array of the selected time
     * @return An instance of a dialog fragment for setting a daily time limit.
     */
    public static DialogFragment newInstance(@NonNull Fragment fragment, int itemAdapterPosition, @StringRes int dialogTitle, int selectedTimeIndex) {
        DialogFragment setSingleTimeDialog = newInstanceInternal(
                new SetSingleTimeDialog(),
                fragment,
                R.layout.fragment_dialog_set_single_time,
                R.string.dialog_set_single_time_positive_button_name,
                R.string.dialog_set_single_time_negative_button_name,
                dialogTitle);

        // getArguments() must return a bundle here or putInt throws.
        Bundle args = setSingleTimeDialog.getArguments();
        args.putInt(KEY_SELECTED_TIME_INDEX, selectedTimeIndex);
        args.putInt(KEY_ITEM_ADAPTER_POSITION, itemAdapterPosition);

        return setSingleTimeDialog;
    }

    private int getSelectedTimeIndex() {
        // getInt gives 0 when the key is absent.
        return getArguments().getInt(KEY_SELECTED_TIME_INDEX);
    }

    private int getItemAdapterPosition() {
        return getArguments().getInt(KEY_ITEM_ADAPTER_POSITION);
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same array as the fragment's Time rows, so a picker value is directly a row index.
        timeLimits = getResources().getStringArray(R.array.array_daily_time_limits);
    }

    @Override
    public void onPositiveClick(final View view) {
        // The target fragment must implement OnSetSingleTimeListener or this cast throws
        // ClassCastException. The listener runs before super handles the click.
        OnSetSingleTimeListener onTimeChangedListener = (OnSetSingleTimeListener) getTargetFragment();
        onTimeChangedListener.onTimeChanged(getItemAdapterPosition(), valuePicker.getValue());

        super.onPositiveClick(view);
    }

    @NonNull
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        valuePicker = view.findViewById(R.id.dialog_set_single_time_value_picker);
        // The range makes picker values indexes into timeLimits, 0 to length-1. It is set before
        // the stored index is applied.
        valuePicker.setMinValue(0);
        valuePicker.setMaxValue(timeLimits.length - 1);
        valuePicker.setDisplayedValues(timeLimits);
        valuePicker.setValue(getSelectedTimeIndex());

        view.findViewById(R.id.dialog_set_single_time_button_down).setOnClickListener(this);
        view.findViewById(R.id.dialog_set_single_time_button_up).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the up and down buttons register this listener; any other id throws.
        switch (view.getId()) {
            case R.id.dialog_set_single_time_button_down: {
                onButtonDownClick();
            }
            break;

            case R.id.dialog_set_single_time_button_up: {
                onButtonUpClick();
            }
            break;

            default: {
                throw new IllegalArgumentException("Unknown view id: " + view.getId());
            }
        }
    }

    private void onButtonDownClick() {
        int newValue = valuePicker.getValue() + 1;

        if (newValue > valuePicker.getMaxValue()) {
            newValue = valuePicker.getMinValue();
        }

        valuePicker.setValue(newValue);
    }

    private void onButtonUpClick() {
        int newValue = valuePicker.getValue() - 1;

        if (newValue < valuePicker.getMinValue()) {
            newValue = valuePicker.getMaxValue();
        }

        valuePicker.setValue(newValue);
    }
}

/*
 * Shows and edits a child's bedtime limits as a list of a header, an on/off switch and one
 * interval row each for school nights and weekends. onCreate loads the start and end value arrays
 * from resources and builds one converter per array. getItems then turns currentUser's stored
 * 24-hour values into array indexes for the rows, and onCreateView hands those rows to a new
 * adapter. Clicking an interval row opens SetTimePeriodDialog, whose positive button calls
 * onTimePeriodChanged with the row position and the chosen indexes; these are converted back and
 * written to currentUser. Any edit enables optionsMenuItem, and the subclass decides in
 * onOptionsItemClick what that item does.
 */
package com.lanretro.rover.people.bedtime;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.PeopleBedtimeItemSwitchBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

public abstract class PeopleBedtimeFragment extends BasePeopleFragment implements
    SetTimePeriodDialog.OnSetTimePeriodListener {
    protected static final String TAG = "PeopleBedtimeFragment";

    // Bedtime time interval
    @SuppressWarnings("FieldCanBeLocal")
    private BedTimeConverter bedtimeStartConverter;
    /**
     * Each converter maps between positions in its own array and 24-hour values on currentUser, so
     * a start index must only go through the start converter and an end index only through the end
     * converter.
     */
    private BedTimeConverter bedtimeEndConverter;

    // Pre-defined values for bedtime time interval picker
    private String[] bedtimeStartValues;
    /**
     * TimeHolder reads these arrays directly at a row's selected indexes, so every row index must
     * lie within 0 to length - 1 of its array or bind throws.
     */
    private String[] bedtimeEndValues;

    // Adapter for recycler view
    private BedtimeAdapter bedtimeAdapter;

    /**
     * Must be non-null before any menu click or edit, because onOptionsItemSelected,
     * onTimePeriodChanged and Switch.setEnabled all dereference it.
     */
    protected MenuItem optionsMenuItem;

    /*
     * exposed for testing purpose
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    @VisibleForTesting
    DialogFragment setTimePeriodDialog;

    /**
     * Row order fixes the adapter positions: header 0, switch 1, school nights 2, weekends 3. The
     * dialog is opened only from Time rows, so the position it reports back points at a Time,
     * which onTimePeriodChanged casts to.
     */
    @NonNull
    public List<BaseItem> getItems() {
        // Indexes are derived from currentUser's stored values, so every rebuild reflects currentUser, not
        // earlier row edits.
        return Arrays.asList(
            new Header(),
            new Switch(R.string.people_enable, currentUser.getBedtimeLimitsEnabled()),
            new Time(BedtimeType.SCHOOL_NIGHTS,
                R.string.people_bedtime_item_time_school_nights_title,
                R.string.people_bedtime_item_time_school_nights_sub_title,
                R.string.people_bedtime_item_time_dialog_school_nights_title,
                bedtimeStartConverter.convert24HourBedTimeValueToIndexOrDefault(
                    currentUser.getBedtimeSchoolNightsStart()),
                bedtimeEndConverter.convert24HourBedTimeValueToIndexOrDefault(
                    currentUser.getBedtimeSchoolNightsEnd())),
            new Time(BedtimeType.WEEKENDS,
                R.string.people_bedtime_item_time_weekends_title,
                R.string.people_bedtime_item_time_weekends_sub_title,
                R.string.people_bedtime_item_time_dialog_weekends_title,
                bedtimeStartConverter.convert24HourBedTimeValueToIndexOrDefault(
                    currentUser.getBedtimeWeekendsStart()),
                bedtimeEndConverter.convert24HourBedTimeValueToIndexOrDefault(
                    currentUser.getBedtimeWeekendsEnd()))
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment does not take part in the options menu and
        // onOptionsItemSelected is never called for it.
        setHasOptionsMenu(true);
        bedtimeStartValues = getResources().getStringArray(R.array.array_bedtime_start_values);
        bedtimeEndValues = getResources().getStringArray(R.array.array_bedtime_end_values);
        // The converters must exist before getItems runs; onCreate comes before onCreateView, the
        // first caller of getItems here.
        bedtimeStartConverter = new BedTimeConverter(bedtimeStartValues);
        bedtimeEndConverter = new BedTimeConverter(bedtimeEndValues);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_people_bedtime, container, false);

        RecyclerView recyclerView = root.findViewById(R.id.people_bedtime_recycler_view);
        // A new adapter with fresh items from currentUser is created each time the view is created.
        bedtimeAdapter = new BedtimeAdapter(getContext(), getItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        recyclerView.setAdapter(bedtimeAdapter);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dynamically set child name to activity title
        ((AppCompatActivity) getActivity())
            .getSupportActionBar().setTitle(currentUser.getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches by id against optionsMenuItem; any other item falls through to the superclass.
        if (item.getItemId() == optionsMenuItem.getItemId()) {
            onOptionsItemClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTimePeriodChanged(int adapterPosition, int selectedTimeStartIndex,
        int selectedTimeEndIndex) {
        // Enabled even if the conversion below fails or the indexes equal the old ones, so every
        // confirmed dialog marks the screen as changed.
        optionsMenuItem.setEnabled(true);

        // Update time interval according to user input
        Time item = (Time) bedtimeAdapter.getItem(adapterPosition);
        // Row indexes are updated before conversion. On ParseException the row shows the new
        // choice while currentUser keeps its previous values.
        item.selectedTimeStartIndex = selectedTimeStartIndex;
        item.selectedTimeEndIndex = selectedTimeEndIndex;
        try {
            // Example: start index 2 and end index 5 become the 24-hour values for position 2 of
            // the start array and position 5 of the end array.
            String startTime = bedtimeStartConverter
                .convertIndexTo24HourBedTimeValue(selectedTimeStartIndex);
            String endTime = bedtimeEndConverter
                .convertIndexTo24HourBedTimeValue(selectedTimeEndIndex);
            // Both values are written only after both conversions succeed, so currentUser never gets
            // half an interval.
            if (item.bedtimeType == BedtimeType.SCHOOL_NIGHTS) {
                currentUser.setBedtimeSchoolNightsStart(startTime);
                currentUser.setBedtimeSchoolNightsEnd(endTime);
            } else if (item.bedtimeType == BedtimeType.WEEKENDS) {
                currentUser.setBedtimeWeekendsStart(startTime);
                currentUser.setBedtimeWeekendsEnd(endTime);
            }
        } catch (ParseException e) {
            // The exception is logged and shown but not rethrown, so control still reaches the
            // redraw below.
            RoverLog.e(TAG, "Failed to parse selected bedtime index to 24 hour value", e);
            ViewUtil.showSnackBar(getActivity(),
                R.string.people_bedtime_error_parse_bedtime_index_to_24hr_value,
                Snackbar.LENGTH_LONG);
        }

        // Redraws only this row from its updated indexes; the other rows keep their bound views.
        bedtimeAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    protected void onUserRefreshed() {
        // Needs bedtimeAdapter, which is created only in onCreateView.
        RoverLog.d(TAG, "Reloading UI items as user: " + currentUser.getUserId() + " is refreshed");
        // Replaces every row with values rebuilt from currentUser. A row index never written to currentUser,
        // as after a parse failure, is reverted.
        bedtimeAdapter.replaceItems(getItems());
    }

    /**
     * Called from onOptionsItemSelected when optionsMenuItem is clicked; the subclass supplies the
     * action.
     */
    protected abstract void onOptionsItemClick();

    /**
     * Maps each row kind to its layout. intValue is the ordinal, and BedtimeAdapter receives
     * values(), which lists the constants in ordinal order, so each int maps back to one constant.
     */
    private enum BedtimeViewType implements ViewType {
        HEADER(R.layout.people_bedtime_item_header),
        SWITCH(R.layout.people_bedtime_item_switch),
        TIME(R.layout.people_bedtime_item_time);

        private final int layout;

        BedtimeViewType(int layout) {
            this.layout = layout;
        }

        @Override
        public int intValue() {
            return ordinal();
        }

        @Override
        public int getLayout() {
            return layout;
        }
    }

    private class BedtimeAdapter extends BaseRecyclerViewAdapter<BedtimeViewType> {

        BedtimeAdapter(@NonNull Context context, @NonNull List<BaseItem> items) {
            super(context, items, BedtimeViewType.values());
        }

        @NonNull
        @Override
        protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent,
            @NonNull BedtimeViewType viewType) {
            // The default branch cannot be hit by the three constants above; it only guards a
            // constant without a case here.
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case SWITCH:
                    return new SwitchHolder(parent);
                case TIME:
                    return new TimeHolder(parent);
                default:
                    throw new IllegalArgumentException(
                        "No holder for given view type: " + viewType);
            }
        }
    }

    private class HeaderHolder extends BaseHolder<Header> {

        HeaderHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(@NonNull Header item) {
            // Nothing to bind here
        }
    }

    /**
     * Static because it reads no fragment state; it exists only to select the HEADER layout.
     */
    public static class Header extends BaseItem<BedtimeViewType> {
        @NonNull
        @Override
        public BedtimeViewType getViewType() {
            return BedtimeViewType.HEADER;
        }
    }

    /**
     * Hands the whole Switch item to the generated binding, so the layout expressions decide what
     * the row shows and how it calls back into the item.
     */
    private class SwitchHolder extends BaseHolder<Switch> {
        private final PeopleBedtimeItemSwitchBinding binding;

        SwitchHolder(@NonNull ViewGroup parent) {
            super(parent);
            binding = PeopleBedtimeItemSwitchBinding.bind(itemView);
        }

        @Override
        public void bind(@NonNull Switch item) {
            binding.setItem(item);
        }
    }

    /**
     * Inner, not static, because setEnabled touches optionsMenuItem and currentUser.
     */
    public class Switch extends BaseItem<BedtimeViewType> {
        public boolean enabled;
        @StringRes
        public final int title;

        public Switch(@StringRes int title, boolean enabled) {
            this.enabled = enabled;
            this.title = title;
        }

        /**
         * Assigning the enabled field directly skips both side effects below. Only this setter
         * marks the screen changed and updates currentUser.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;

            // Any toggle enables the item, even one that returns to the stored value.
            optionsMenuItem.setEnabled(true);

            // Set updated bedtime to user
            currentUser.setBedtimeLimitsEnabled(enabled);
        }

        public boolean isEnabled() {
            return enabled;
        }

        @NonNull
        @Override
        public BedtimeViewType getViewType() {
            return BedtimeViewType.SWITCH;
        }
    }

    /**
     * Inner so bind can read the fragment's value arrays and onItemClick can open the dialog with
     * the fragment as its caller.
     */
    private class TimeHolder extends BaseHolder<Time> implements View.OnClickListener {
        private final TextView title;
        private final TextView subTitle;
        private final TextView endTimeValue;
        private final TextView startTimeValue;

        TimeHolder(@NonNull ViewGroup parent) {
            super(parent);
            parent.setOnClickListener(this);

            title = parent.findViewById(R.id.people_bedtime_item_time_title);
            subTitle = parent.findViewById(R.id.people_bedtime_item_time_sub_title);
            endTimeValue = parent.findViewById(R.id.people_bedtime_item_time_button_end_value);
            startTimeValue = parent.findViewById(R.id.people_bedtime_item_time_button_start_value);
        }

        @Override
        public void bind(@NonNull Time item) {
            title.setText(item.title);
            subTitle.setText(item.subTitle);
            // The indexes come from the converters in getItems or from the dialog pickers, whose
            // range is 0 to length - 1 of these same arrays.
            endTimeValue.setText(bedtimeEndValues[item.selectedTimeEndIndex]);
            startTimeValue.setText(bedtimeStartValues[item.selectedTimeStartIndex]);
        }

        @Override
        public void onClick(View v) {
            // Only the row container is expected here; any other view id throws.
            if (v.getId() == R.id.people_bedtime_item_container) {
                onItemClick();
            } else {
                throw new IllegalArgumentException("Unknown view id: " + v.getId());
            }
        }

        private void onItemClick() {
            // The position is read at click time and passed to the dialog, so onTimePeriodChanged
            // later updates this row; the current indexes preselect the pickers.
            Time item = (Time) bedtimeAdapter.getItem(getAdapterPosition());
            setTimePeriodDialog = SetTimePeriodDialog
                .newInstance(PeopleBedtimeFragment.this, getAdapterPosition(), item.dialogTitle,
                    item.selectedTimeStartIndex, item.selectedTimeEndIndex);
            // Shown without a tag, so the setTimePeriodDialog field is the way to reach this
            // instance.
            setTimePeriodDialog.show(getFragmentManager(), null);
        }
    }

    /**
     * Static row model; the selected indexes are not final because onTimePeriodChanged updates
     * them in place before the redraw.
     */
    public static class Time extends BaseItem<BedtimeViewType> {

        /**
         * Selects which pair of currentUser setters onTimePeriodChanged calls.
         */
        final BedtimeType bedtimeType;
        @StringRes
        public final int title;
        @StringRes
        final int subTitle;
        @StringRes
        final int dialogTitle;
        /**
         * Positions in bedtimeStartValues and bedtimeEndValues, not times.
         */
        int selectedTimeStartIndex;
        int selectedTimeEndIndex;

        public Time(BedtimeType bedtimeType, @StringRes int title, @StringRes int subTitle,
            @StringRes int dialogTitle, int selectedTimeStartIndex, int selectedTimeEndIndex) {
            this.bedtimeType = bedtimeType;
            this.title = title;
            this.subTitle = subTitle;
            this.dialogTitle = dialogTitle;
            this.selectedTimeStartIndex = selectedTimeStartIndex;
            this.selectedTimeEndIndex = selectedTimeEndIndex;
        }

        @NonNull
        @Override
        public BedtimeViewType getViewType() {
            return BedtimeViewType.TIME;
        }
    }

    /**
     * Only tells the two Time rows apart through == checks; the constant order is not used.
     */
    private enum BedtimeType {
        WEEKENDS,
        SCHOOL_NIGHTS,
    }
}

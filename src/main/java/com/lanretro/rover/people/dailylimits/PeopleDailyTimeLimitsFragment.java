/*
 * Builds a four-row list from currentUser, and every row reads and writes currentUser directly.
 * Tapping a time row opens SetSingleTimeDialog with this fragment as its target. On a positive
 * click the dialog calls onTimeChanged with the row's adapter position and the picked index. That
 * index is converted to minutes in 30 minute steps, stored on currentUser, and the row is rebound.
 * Any change enables the subclass's menu item. The subclass decides when the edited user is saved.
 */
package com.lanretro.rover.people.dailylimits;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemHeaderBinding;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemSwitchBinding;
import com.lanretro.rover.databinding.PeopleDailyTimeLimitsItemTimeBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.Arrays;
import java.util.List;

/**
 * Lists daily time limits for currentUser: a header, an enable switch, then weekday and weekend time
 * rows. Subclasses inflate the menu, set optionsMenuItem, and decide what clicking it does.
 */
public abstract class PeopleDailyTimeLimitsFragment extends BasePeopleFragment implements SetSingleTimeDialog.OnSetSingleTimeListener {
    private static final String TAG = "PeopleDailyTimeLimitsFragment";

    /**
     * Created in onCreateView. onTimeChanged, Switch.setEnabled and onUserRefreshed dereference
     * it, so they assume the view already exists.
     */
    private DailyTimeLimitsAdapter dailyTimeLimitsAdapter;
    /**
     * Created in onCreate, which runs before onCreateView, so it exists by the time the Time rows
     * first convert values.
     */
    private DailyTimeLimitsConverter dailyTimeLimitsConverter;

    /**
     * Assigned only by a subclass's onCreateOptionsMenu. onOptionsItemSelected, onTimeChanged and
     * Switch.setEnabled all dereference it.
     */
    protected MenuItem optionsMenuItem;

    /**
     * The last dialog opened by onChangeTimeClick, kept package-visible for tests.
     */
    @VisibleForTesting
    DialogFragment setSingleTimeDialog;

    /**
     * intValue returns the ordinal, so reordering these constants changes each type's int value.
     */
    private enum DailyTimeLimitsViewType implements ViewType {

        HEADER(R.layout.people_daily_time_limits_item_header),
        SWITCH(R.layout.people_daily_time_limits_item_switch),
        TIME(R.layout.people_daily_time_limits_item_time);

        private final int layout;

        DailyTimeLimitsViewType(int layout) {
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

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the subclasses' onCreateOptionsMenu would not be called and
        // optionsMenuItem would stay unset.
        setHasOptionsMenu(true);

        // Uses the same string array as the Time rows, so an index means the same time to both.
        dailyTimeLimitsConverter = new DailyTimeLimitsConverter(getResources().getStringArray(R.array.array_daily_time_limits));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_people_daily_time_limits, container, false);

        final RecyclerView recyclerView = view.findViewById(R.id.people_daily_time_limits_recycler_view);

        // Items are built from currentUser here, so currentUser must already be set.
        dailyTimeLimitsAdapter = new DailyTimeLimitsAdapter(getContext(), getItems());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        recyclerView.setAdapter(dailyTimeLimitsAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(currentUser.getName());
    }

    @NonNull
    public List<BaseItem> getItems() {
        // Fixed order: header at position 0, switch at 1, weekday time at 2, weekend time at 3.
        // Arrays.asList gives a fixed-size list, so the rows can be replaced but not added or
        // removed. The two anonymous Time rows differ only in which currentUser field they read
        // and write.
        return Arrays.asList(
                new Header(getContext(), currentUser),
                new Switch(R.string.people_enable, currentUser),
                new Time(
                        R.string.people_daily_time_limits_item_time_weekdays_title,
                        R.string.people_daily_time_limits_item_time_weekdays_sub_title,
                        R.array.array_daily_time_limits,
                        R.string.people_daily_time_limits_item_time_dialog_weekdays_title,
                        currentUser) {
                    @Override
                    Integer getSelectedTimeMinutes() {
                        return currentUser.getDailyTimeLimitsWeekdays();
                    }

                    @Override
                    void setSelectedTimeMinutes(final int selectedTimeMinutes) {
                        // Writes straight into currentUser; nothing is persisted until the
                        // subclass acts on the menu click.
                        currentUser.setDailyTimeLimitsWeekdays(selectedTimeMinutes);
                    }
                },
                new Time(
                        R.string.people_daily_time_limits_item_time_weekend_title,
                        R.string.people_daily_time_limits_item_time_weekends_sub_title,
                        R.array.array_daily_time_limits,
                        R.string.people_daily_time_limits_item_time_dialog_weekends_title,
                        currentUser) {
                    @Override
                    Integer getSelectedTimeMinutes() {
                        return currentUser.getDailyTimeLimitsWeekends();
                    }

                    @Override
                    void setSelectedTimeMinutes(final int selectedTimeMinutes) {
                        currentUser.setDailyTimeLimitsWeekends(selectedTimeMinutes);
                    }
                }
        );
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the subclass's single menu item is handled here; any other item goes to the
        // superclass.
        if (item.getItemId() == optionsMenuItem.getItemId()) {
            onOptionsItemClick();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onTimeChanged(final int adapterPosition, final int selectedTimeIndex) {
        // Any picked time counts as an edit, even if it equals the previous value.
        optionsMenuItem.setEnabled(true);

        // The position was captured when the dialog opened and travels back through its arguments.
        // The cast assumes it still points at a Time row.
        Time time = (Time) dailyTimeLimitsAdapter.getItem(adapterPosition);
        // For example, index 3 becomes 3 * 30 = 90 minutes on currentUser.
        time.setSelectedTimeIndex(selectedTimeIndex);

        // Rebinds only this row, so its label shows the new value.
        dailyTimeLimitsAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * This method (which would be implemented in a derived concrete class) would be invoked when user clicks the options menu.
     */
    protected abstract void onOptionsItemClick();

    /**
     * Rebuilds every item so all rows show the refreshed currentUser.
     */
    @Override
    protected void onUserRefreshed() {
        RoverLog.d(TAG, "Reloading UI items as user: " + currentUser.getUserId() + " is refreshed");

        // A fresh list is built, so every row, including the header text and the switch, reflects
        // the refreshed currentUser.
        dailyTimeLimitsAdapter.replaceItems(getItems());
    }

    private class DailyTimeLimitsAdapter extends BaseRecyclerViewAdapter<DailyTimeLimitsViewType> {

        DailyTimeLimitsAdapter(@NonNull final Context context, @NonNull final List<BaseItem> items) {
            // All view types are passed so the base adapter can map each item to a holder type.
            super(context, items, DailyTimeLimitsViewType.values());
        }

        @NonNull
        @Override
        protected BaseHolder onCreateViewHolder(@NonNull final ViewGroup parent, @NonNull final DailyTimeLimitsViewType viewType) {
            // Each of the three types has a holder. The default case throws for any type that is
            // added without one.
            switch (viewType) {
                case HEADER: {
                    return new HeaderHolder(parent);
                }

                case SWITCH: {
                    return new SwitchHolder(parent);
                }

                case TIME: {
                    return new TimeHolder(parent);
                }

                default: {
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
                }
            }
        }
    }

    private class HeaderHolder extends BaseHolder<Header> {
        /**
         * Field initializers run after super(parent), so itemView is already set when the binding
         * attaches to it.
         */
        private final PeopleDailyTimeLimitsItemHeaderBinding binding = PeopleDailyTimeLimitsItemHeaderBinding.bind(itemView);

        HeaderHolder(@NonNull final ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(@NonNull final Header item) {
            binding.setItem(item);
        }
    }

    private class SwitchHolder extends BaseHolder<Switch> {
        private final PeopleDailyTimeLimitsItemSwitchBinding binding = PeopleDailyTimeLimitsItemSwitchBinding.bind(itemView);

        SwitchHolder(@NonNull final ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(@NonNull final Switch item) {
            binding.setItem(item);
        }
    }

    public class TimeHolder extends BaseHolder<Time> {
        private final PeopleDailyTimeLimitsItemTimeBinding binding = PeopleDailyTimeLimitsItemTimeBinding.bind(itemView);

        TimeHolder(@NonNull final ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(@NonNull final Time item) {
            binding.setItem(item);
            // Exposes this holder to the binding alongside the item.
            binding.setHolder(this);
        }

        /**
         * Reads the position at click time and passes the row's current index. This way the dialog
         * opens on the stored value and reports back to the right row.
         */
        public void onChangeTimeClick(final View view) {
            int adapterPosition = getAdapterPosition();
            Time time = (Time) dailyTimeLimitsAdapter.getItem(adapterPosition);

            // Passing this fragment lets the dialog later call onTimeChanged on it through its
            // target fragment.
            setSingleTimeDialog = SetSingleTimeDialog.newInstance(
                    PeopleDailyTimeLimitsFragment.this,
                    adapterPosition,
                    time.dialogTitle,
                    time.getSelectedTimeIndex());

            setSingleTimeDialog.show(getFragmentManager(), null);
        }
    }

    /**
     * A Group gets the shared description. Any other user gets a description that includes the
     * user's name.
     */
    public static class Header extends BaseItem<DailyTimeLimitsViewType> {
        public final String text;

        private Header(Context context, @NonNull SimpleUser user) {
            if (user instanceof Group) {
                text = context.getString(R.string.people_daily_time_limits_item_header_description_shared);
            } else {
                text = context.getString(R.string.people_daily_time_limits_item_header_description, user.getName());
            }
        }

        @NonNull
        @Override
        public DailyTimeLimitsViewType getViewType() {
            return DailyTimeLimitsViewType.HEADER;
        }
    }

    public class Switch extends BaseItem<DailyTimeLimitsViewType> {
        @StringRes
        public final int title;

        public Switch(@StringRes int title, @NonNull SimpleUser user) {
            PeopleDailyTimeLimitsFragment.this.currentUser = user;
            this.title = title;
        }

        @NonNull
        @Override
        public DailyTimeLimitsViewType getViewType() {
            return DailyTimeLimitsViewType.SWITCH;
        }

        public boolean isEnabled() {
            return currentUser.getDailyTimeLimitsEnabled();
        }

        /**
         * Enables the menu item, stores the flag on currentUser, then rebinds every Time row,
         * since their enabled state depends on that flag.
         */
        public void setEnabled(final boolean isEnabled) {
            optionsMenuItem.setEnabled(true);

            currentUser.setDailyTimeLimitsEnabled(isEnabled);

            // Scans all items by type instead of relying on the Time rows sitting at positions 2
            // and 3.
            for (int i = 0; i < dailyTimeLimitsAdapter.getItemCount(); ++i) {
                if (dailyTimeLimitsAdapter.getItem(i) instanceof Time) {
                    dailyTimeLimitsAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * One time row. Each subclass binds it to one field of currentUser through the abstract getter and
     * setter. The picker index and the stored minutes convert in 30 minute steps.
     */
    public abstract class Time extends BaseItem<DailyTimeLimitsViewType> {
        @StringRes
        public final int title;

        @StringRes
        public final int subTitle;

        @StringRes
        private final int dialogTitle;

        /**
         * Both rows load array_daily_time_limits, the same array the converter uses, so indexes
         * line up.
         */
        String[] timeValues;

        Time(@StringRes int title, @StringRes int subTitle, @ArrayRes int timeValuesArrayRes, @StringRes int dialogTitle, @NonNull SimpleUser user) {
            this.title = title;
            this.subTitle = subTitle;
            // getResources needs the fragment to be attached. Items are only built from
            // onCreateView and onUserRefreshed.
            this.timeValues = getResources().getStringArray(timeValuesArrayRes);
            this.dialogTitle = dialogTitle;

            PeopleDailyTimeLimitsFragment.this.currentUser = user;
        }

        @NonNull
        @Override
        public DailyTimeLimitsViewType getViewType() {
            return DailyTimeLimitsViewType.TIME;
        }

        public boolean isEnabled() {
            return currentUser.isDailyTimeLimitEnabled();
        }

        /** Abstract method to get the selected time (in minutes) for this object instance.
         * This time would be used through out this instance for generating input for the UI, and consuming the UI output.
         *
         * @return Selected time for this object instance
         */
        abstract Integer getSelectedTimeMinutes();

        /** Abstract method to set the selected time (in minutes) for this object instance
         *
         * @param selectedTimeMinutes Selected time (in minutes) for this object instance
         */
        abstract void setSelectedTimeMinutes(final int selectedTimeMinutes);

        /**
         * For example, picker index 2 is stored as 60 minutes.
         */
        void setSelectedTimeIndex(final int selectedTimeIndex) {
            setSelectedTimeMinutes(dailyTimeLimitsConverter.convertDailyTimeLimitIndexToValue(selectedTimeIndex));
        }

        @NonNull
        public String getSelectedTimeString() {
            // For example, 90 minutes gives index 3 and timeValues[3]. With integer division, 45
            // minutes gives index 1, the same label as 30.
            return timeValues[getSelectedTimeIndex()];
        }

        int getSelectedTimeIndex() {
            // Unboxes the Integer from the subclass; the converter asserts it is not null before
            // dividing by 30.
            return dailyTimeLimitsConverter.convertDailyTimeLimitValueToIndex(getSelectedTimeMinutes());
        }
    }
}

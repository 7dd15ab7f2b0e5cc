/*
 * Runs the people list screen. The list has a pause-all header, or an empty-state header when
 * there are no users, then one row per non-owner user and a shared-group row, all built from the
 * shared PeopleDataFetcher and the injected ParentalControl. loadData runs on every resume and on
 * each device-policy broadcast. parentalControlsCallback rebuilds the rows, and usage is then
 * applied from a cached map or requested from the router. Pause toggles change the row first, send
 * the change and roll it back on failure, keeping the header and the rows in step. The last
 * controls and usage map live in adapterData, which is saved as JSON across recreation and cleared
 * whenever fresh usage is wanted.
 */
package com.lanretro.rover.people.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.PeopleListItemGroupBinding;
import com.lanretro.rover.databinding.PeopleListItemHeaderBinding;
import com.lanretro.rover.databinding.PeopleListItemHeaderEmptyBinding;
import com.lanretro.rover.databinding.PeopleListItemPersonBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.PeopleDataFetcher;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.people.dailylimits.DailyTimeLimitsConverter;
import com.lanretro.rover.people.person.PeoplePersonFragment;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.UsageFilter;
import com.lanretro.roverrouter.model.people.ParentalControls;
import com.lanretro.roverrouter.model.people.SharedGroup;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * isRootOnHomeScreen returns true for this fragment.
 */
public class PeopleListFragment extends HomeBaseFragment
{

    /**
     * Log tag for every RoverLog call in this class and its holders.
     */
    private static final String TAG = PeopleListFragment.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState writes adapterData as JSON and restoreState reads
     * it back.
     */
    private static final String PEOPLE_LIST_ADAPTER_DATA = "people_list_adapter_data";

    private UserPhotoHelper userPhotoHelper;
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. didLoadParentalControls replaces the whole list and hands it to the
     * adapter, and the pause helpers and usage callback walk it by index, treating index i as
     * adapter position i.
     */
    private List<BaseItem> items = new ArrayList<>();
    /**
     * One Header instance is reused across reloads, so onUserPauseChange and onUserPauseFail can
     * change pauseAll on it directly and notify position 0, where didLoadParentalControls places
     * it whenever there are users.
     */
    private final Header header = new Header(false);
    /**
     * Size of the full user list, owner included, set in addUsersInfo; onCreateOptionsMenu hides
     * the add-user item once it reaches 25.
     */
    private int peopleCount;
    private Handler handler;
    private PeopleListAdapter peopleAdapter;
    /**
     * Created in registerBroadcastReceivers and nulled in unRegisterBroadcastReceivers; the
     * receiver checks it, so a delivery after unregistering does nothing.
     */
    private BroadcastReceiver mParentalControlChangeReceiver;
    /**
     * Static so the static Person class can reach it in setTimeUsage. It is assigned in onCreate,
     * so a Person must not be given a positive-limit usage before some instance of this fragment
     * has been created.
     */
    private static DailyTimeLimitsConverter dailyTimeLimitsConverter;

    /**
     * Set when a person row opens the person screen and cleared in onResume, so repeated taps
     * before returning launch only one activity.
     */
    private boolean mIgnoreClick = false;

    @Inject
    ParentalControl parentalControl;

    /**
     * Cached controls and usage map; null means nothing cached. startActivity and deleteUser null
     * it so the next load requests usage again instead of reusing the old map.
     */
    PeopleListAdapterData adapterData;

    /**
     * Plain holder that Gson converts to and from JSON for the saved instance state.
     */
    private class PeopleListAdapterData {
        ParentalControls parentalControls;
        Map<String, Usage> usersUsageMap;
    }

    public static PeopleListFragment newInstance()
    {
        return new PeopleListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((RoverApp)getActivity().getApplication()).getAppComponent().inject(this);
        userPhotoHelper = new UserPhotoHelper(getContext());
        peopleAdapter = new PeopleListAdapter(getContext());
        handler = new Handler();
        // Built from a string-array resource; every Person uses it to turn its daily limit into
        // display text.
        dailyTimeLimitsConverter = new DailyTimeLimitsConverter(
                getResources().getStringArray(R.array.array_daily_time_limits));
        // On recreation the cached data is read back, so addUsersInfo can apply the saved usage
        // map without a request.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getActivity().setTitle(R.string.people_toolbar_title);
        // Re-enables person-row clicks after coming back from the person screen.
        mIgnoreClick = false;

        // Loading and listening start on each resume and the listener is dropped in onPause, so
        // policy broadcasts are handled only while the fragment is in the foreground.
        loadData();
        registerBroadcastReceivers();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Closes a dialog left open by a pending pause request so it does not stay over the next
        // screen.
        hideProgressDialog();
        unRegisterBroadcastReceivers();
    }

    /**
     * Row kinds, each carrying the layout inflated for it.
     */
    private enum PeopleListViewType implements ViewType
    {
        HEADER(R.layout.people_list_item_header),
        HEADER_EMPTY(R.layout.people_list_item_header_empty),
        PERSON(R.layout.people_list_item_person),
        GROUP(R.layout.people_list_item_group);

        @LayoutRes
        private final int layout;

        PeopleListViewType(int layout)
        {
            this.layout = layout;
        }

        @Override
        public int intValue()
        {
            // The adapter's type number is the ordinal, and getSwipeDirs relies on that when it
            // maps the number back with values()[type]. Reordering the constants keeps both sides
            // in step, but intValue must stay the ordinal.
            return ordinal();
        }

        @Override
        public int getLayout()
        {
            return layout;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_people_list, container, false);
        mRecyclerView = view.findViewById(R.id.people_list_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(peopleAdapter);
        // With an expired license the list is drawn almost fully transparent.
        if (LicenseManager.shared.isLicenseExpired()) {
            mRecyclerView.setAlpha(0.05f);
        }
        // Needs mRecyclerView, so it must come after the view is found and the adapter set.
        setupItemTouchHelper();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Gson writes a null adapterData as the JSON literal null, so restoreState then reads back
        // null and the next load fetches everything.
        String data = new GsonBuilder().create().toJson(adapterData);
        outState.putString(PEOPLE_LIST_ADAPTER_DATA, data);
    }

    private void restoreState(@NonNull Bundle savedInstanceState) {
        Gson gson = new GsonBuilder().create();
        String data = savedInstanceState.getString(PEOPLE_LIST_ADAPTER_DATA);
        // A missing key yields a null string, for which Gson returns null, leaving adapterData
        // empty.
        adapterData = gson.fromJson(data, PeopleListAdapterData.class);
    }

    private void setupItemTouchHelper()
    {
        // No drag directions and only leftward swipes; getSwipeDirs further limits swiping to
        // person rows.
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT)
        {
            private Drawable background;
            private Drawable backgroundIcon;
            private int backgroundIconMargin;
            private boolean initiated;

            // Called from onChildDraw on the first drawn swipe, so the drawables and margin are
            // built once and only if a swipe actually happens.
            private void init()
            {
                background = new ColorDrawable(Color.RED);
                backgroundIcon = ContextCompat.getDrawable(getActivity(), R.drawable.swipe_delete_item_background_icon);
                // Tints the icon white so it shows on the red background.
                backgroundIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                backgroundIconMargin = (int) getActivity().getResources().getDimension(R.dimen.swipe_delete_item_background_icon_margin);
                initiated = true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
            {
                // Rows cannot be dragged to reorder.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
            {
                // Position is read before removal; both undo and a failed delete reuse it to put
                // the person back where it was.
                int position = viewHolder.getAdapterPosition();
                // Only person rows can be swiped, so the cast holds. The row disappears at once,
                // while the server delete waits for the snackbar to close.
                Person person = (Person) peopleAdapter.removeItem(position);
                ViewUtil.showSnackBar(getActivity(),
                        getString(R.string.people_list_user_removed, person.user.getName()),
                        Snackbar.LENGTH_LONG,
                        R.string.people_list_remove_user_undo,
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Re-inserts the row; the snackbar then closes with
                                // DISMISS_EVENT_ACTION, so onDismissed skips the delete.
                                peopleAdapter.addItem(position, person);
                            }
                        },
                        new Snackbar.Callback()
                        {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event)
                            {
                                super.onDismissed(snackbar, event);
                                // Any other close commits the delete: timeout, swipe-away, or
                                // replacement by another snackbar. For example, swiping a second
                                // person shows a new snackbar, which dismisses the first one and
                                // deletes the first user then.
                                if (DISMISS_EVENT_ACTION != event) // not undo
                                {
                                    deleteUser(position, person);
                                }
                            }
                        });
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // Maps the holder's type number back to a constant, which depends on intValue
                // returning the ordinal.
                switch (PeopleListViewType.values()[viewHolder.getItemViewType()])
                {
                    case PERSON:
                        // Person rows keep the callback's leftward direction; header, empty-header
                        // and group rows return 0 and cannot be swiped.
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    default:
                        return 0;
                }
            }

            @Override
            public void onChildDraw(Canvas c,
                                    RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY,
                                    int actionState,
                                    boolean isCurrentlyActive)
            {
                View itemView = viewHolder.itemView;
                int itemHeight = itemView.getBottom() - itemView.getTop();

                // Holders without an adapter position, such as one just removed, return before
                // super.onChildDraw, so this method neither paints nor moves them.
                if (viewHolder.getAdapterPosition() == -1)
                {
                    // not interested in those
                    return;
                }

                // Lazy setup on the first swipe frame; initiated keeps init from running again.
                if (!initiated)
                {
                    init();
                }

                // draw red background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                        itemView.getRight(), itemView.getBottom());
                // dX is negative for a left swipe, so the red area spans right + dX to right. With
                // right 1080 and dX -300 it covers x 780 to 1080 and widens as the row slides.
                background.draw(c);

                // draw icon
                int intrinsicWidth = backgroundIcon.getIntrinsicWidth();
                int intrinsicHeight = backgroundIcon.getIntrinsicHeight();
                // The icon is pinned to the right edge, inset by the margin, and does not move
                // with dX.
                int iconLeft = itemView.getRight() - backgroundIconMargin - intrinsicWidth;
                int iconRight = itemView.getRight() - backgroundIconMargin;
                // Centres the icon vertically: a row 200 high and an icon 48 high put the icon 76
                // below the row top.
                int iconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
                int iconBottom = iconTop + intrinsicHeight;
                backgroundIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                backgroundIcon.draw(c);

                // Super translates the row itself after the background and icon are painted
                // beneath it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_people_list_menu, menu);

        MenuItem peopleListMenuAddUser = menu.findItem(R.id.people_list_menu_add_user);
        // peopleCount includes the owner, so the owner plus 24 other users already hides the item.
        // The menu is rebuilt after each load because addUsersInfo invalidates it.
        if ((peopleCount >= 25)
                || LicenseManager.shared.isLicenseExpired()) {
            peopleListMenuAddUser.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.people_list_menu_add_user:
                startPeopleActivityWithPeopleAddFragment();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void startPeopleActivityWithPeopleAddFragment() {
        getMainActivity().addNewUser();
    }

    @Override
    public void startActivity(Intent intent) {
        // Any activity started from this fragment drops the cache, so coming back triggers a fresh
        // usage request instead of reusing the old map.
        adapterData = null;
        super.startActivity(intent);
    }

    /**
     * Model of the top row; pauseAll drives the header toggle and its play or pause icon.
     */
    public static class Header extends BaseItem<PeopleListViewType>
    {
        /**
         * Mutable so the header toggle, the row pause handlers and didLoadParentalControls can
         * change it in place before notifying position 0.
         */
        public boolean pauseAll;

        private Header(boolean pauseAll)
        {
            this.pauseAll = pauseAll;
        }

        @NonNull
        @Override
        public PeopleListViewType getViewType()
        {
            return PeopleListViewType.HEADER;
        }
    }

    /**
     * Row model for one non-owner user; its observable fields feed the row binding.
     */
    public static class Person extends BaseItem<PeopleListViewType>
    {

        /**
         * Cached round avatar; bind starts a photo load only while this is null, so each Person
         * loads its photo at most once successfully.
         */
        public final ObservableField<Drawable> photo = new ObservableField<>();
        public final ObservableBoolean unlimitedToday = new ObservableBoolean(false);
        public final ObservableField<String> timeTotal = new ObservableField<>();
        public final ObservableField<String> timeUsed = new ObservableField<>();
        public final ObservableInt timeLeftPercentage = new ObservableInt(0);
        public final SimpleUser user;
        private final Context context;
        /**
         * Paused state the row shows. It can differ from user.isPaused() while a pause-all request
         * is pending: onGlobalPauseChangeSuccess copies it into the user, and
         * onGlobalPauseChangeFail copies the user back into it.
         */
        boolean isPaused;

        private Person(Context context, @NonNull SimpleUser user)
        {
            this.context = context;
            this.user = user;
            isPaused = user.isPaused();
            setTimeUsage(user.getUsage());
        }

        static Person from(@NonNull Context context, @NonNull SimpleUser user)
        {
            return new Person(context, user);
        }

        /**
         * A null usage leaves whatever the row already shows.
         */
        void setTimeUsage(Usage usage) {
            if (usage == null) {
                return;
            }
            // Stores the usage on the user too, so it goes along with the user when the row opens
            // the person screen.
            user.setUsage(usage);
            int dailyLimit = usage.getDailyLimit();
            if (dailyLimit > 0) {
                // daily limit is in hours, usage in minutes
                dailyLimit = dailyLimit * 60;
                unlimitedToday.set(false);
                // The text is built from the original hour value, not the converted minutes.
                timeTotal.set(dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(usage.getDailyLimit()));
                timeUsed.set(DateUtil.getTimeUsageFormattedString(context, usage.getUsage()));
                // Example: a 2-hour limit becomes 120 minutes, and 30 minutes used gives 30 * 100
                // / 120 = 25. Multiplying as long keeps large usage values from overflowing int
                // before the divide; usage past the limit gives more than 100.
                int timeLeftPercentage = (int)((usage.getUsage() * 100L) / dailyLimit);
                this.timeLeftPercentage.set(timeLeftPercentage);
            }
            else {
                // The unlimited flag is set here and cleared when a Person later gets a positive
                // limit.
                unlimitedToday.set(true);
                // timeTotal and timeLeftPercentage are not reset here, so they keep any values
                // from an earlier positive limit.
                timeUsed.set(context.getString(R.string.people_list_user_usage_unlimited));
            }
        }

        public String getAvatar() {
            return user.getAvatar();
        }

        @NonNull
        @Override
        public PeopleListViewType getViewType()
        {
            return PeopleListViewType.PERSON;
        }
    }

    /**
     * Placeholder row shown when there are no users, carrying no data. Unlike the other item types
     * it is an inner class, so only a fragment instance can create it.
     */
    class HeaderEmpty extends BaseItem<PeopleListViewType>
    {

        @NonNull
        @Override
        public PeopleListViewType getViewType()
        {
            return PeopleListViewType.HEADER_EMPTY;
        }
    }

    /**
     * Row model for the shared group. isPaused is what the toggle shows, and
     * group.isInternetPaused() is the value last accepted by the router.
     */
    public static class Group extends BaseItem<PeopleListViewType>
    {

        public final ObservableBoolean isPaused = new ObservableBoolean();
        public final SharedGroup group;

        private Group(@NonNull SharedGroup group)
        {
            this.group = group;
            isPaused.set(group.isInternetPaused());
        }

        static Group from(@NonNull SharedGroup group)
        {
            return new Group(group);
        }

        @NonNull
        @Override
        public PeopleListViewType getViewType()
        {
            return PeopleListViewType.GROUP;
        }
    }

    /**
     * Starts with an empty list; didLoadParentalControls fills it through replaceItems.
     */
    private class PeopleListAdapter extends BaseRecyclerViewAdapter<PeopleListViewType>
    {

        private PeopleListAdapter(@NonNull Context context)
        {
            super(context, new ArrayList<BaseItem>(), PeopleListViewType.values());
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull PeopleListViewType viewType)
        {
            switch (viewType)
            {
                case PERSON:
                    return new PersonHolder(parent);
                case HEADER:
                    return new HeaderHolder(parent);
                case HEADER_EMPTY:
                    return new HeaderEmptyHolder(parent);
                case GROUP:
                    return new GroupHolder(parent);
                default:
                    // Unreachable with the four current types; adding a type requires a case here.
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }
    }

    private class GroupHolder extends BaseHolder<Group> implements CompoundButton.OnCheckedChangeListener
    {
        /**
         * One listener per holder; it does not depend on which Group is bound at click time.
         */
        private final View.OnClickListener itemClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only the failure path below hides this indicator again.
                showLoadingIndicator();
                // The shared group is fetched again before opening the person screen. That screen
                // receives it under the same key used for a single user. On failure the error is
                // logged and shown.
                parentalControl.getSharedGroup(false, new Rover.Callback<com.lanretro.roverrouter.model.Group>() {
                    @Override
                    public void onSuccess(com.lanretro.roverrouter.model.Group group) {
                        Intent intent = new Intent(PeopleListFragment.this.getContext(), PeopleActivity.class)
                                .putExtra("KEY_FRAGMENT_CLASS", PeoplePersonFragment.class)
                                .putExtra("KEY_USER", group);

                        // Goes through the overridden startActivity, which clears adapterData.
                        PeopleListFragment.this.startActivity(intent);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorData) {
                        RoverLog.e(TAG, "Failed to get shared group, error code: " + errorCode + ", data: " + errorData);
                        if (getActivity() != null) {
                            hideLoadingIndicator();
                            ViewUtil.showSnackBar(getActivity(), errorCode + " " + errorData, Snackbar.LENGTH_LONG);
                        }
                    }
                });
            }
        };

        private final PeopleListItemGroupBinding binding;
        private final FontIconToggleButton pauseToggle;

        GroupHolder(@NonNull ViewGroup root)
        {
            super(root);
            binding = PeopleListItemGroupBinding.bind(root);
            binding.setHandler(itemClickListener);
            pauseToggle = binding.peopleListItemGroupPause;
            // This listener stays attached during binding, unlike the person and header holders,
            // so onCheckedChanged itself must tell user presses from programmatic changes.
            pauseToggle.setOnCheckedChangeListener(this);
        }

        @Override
        public void bind(@NonNull Group group)
        {
            binding.setItem(group);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            Group item = binding.getItem();
            // A programmatic change has isPressed false, and a press matching item.isPaused
            // changes nothing, so both fall through to the warning log.
            if (buttonView.isPressed() && !Objects.equals(isChecked, item.isPaused.get())) {
                if (buttonView.getId() == R.id.people_list_item_group_pause) {
                    onPauseToggled(item, isChecked);
                }
                // Returns for any qualifying press, even if the id check fails, so the warning is
                // logged only for ignored changes.
                return;
            }
            RoverLog.w(TAG, "Group pause toggle changed by program or trying to set same pause value - Ignored");
        }

        /**
         * Changes the view and the model first, then sends updateSharedGroup; on failure both
         * revert to !pause.
         */
        private void onPauseToggled(final Group group, final boolean pause)
        {
            RoverLog.d(TAG, "Trying to update shared group pause to: " + pause);
            showProgressDialog();

            group.isPaused.set(pause);
            group.group.setInternetPaused(pause);
            // Updates the header before the request: pausing may complete an all-paused list, and
            // unpausing clears pause-all.
            onUserPauseChange(pause);

            Rover.Callback<Void> pauseCallback = new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    RoverLog.d(TAG, "Successfully updated shared group pause to: " + pause);
                    if (getActivity() != null) {
                        hideProgressDialog();
                        // Passes the group id to cascadeUserPause only after the router has
                        // accepted the change.
                        onUserPauseSuccess(group.group.getGroupId(), pause);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorData) {
                    RoverLog.e(TAG, "Failed to update shared group pause to: " + pause +
                            " error code: " + errorCode + " error data: " + errorData);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        hideProgressDialog();
                        group.isPaused.set(!pause);
                        group.group.setInternetPaused(!pause);
                        // Recomputes the header from the rows after this row has been reverted.
                        onUserPauseFail();
                        ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_LONG);
                    }
                }
            };
            parentalControl.updateSharedGroup(group.group, pauseCallback);
        }
    }

    private class PersonHolder extends BaseHolder<Person> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
    {

        private final PeopleListItemPersonBinding binding;
        private final ToggleButton pause;
        private final ImageView avatarImageView;
        private final FontIconTextView avatarDefaultView;

        PersonHolder(@NonNull ViewGroup root)
        {
            super(root);
            binding = PeopleListItemPersonBinding.bind(root);
            avatarImageView = binding.peopleListItemPersonPictureFrameLayout.peoplePersonAvatar;
            avatarDefaultView = binding.peopleListItemPersonPictureFrameLayout.peoplePersonAvatarPlaceholder;
            // Only the container gets the click listener; onClick throws for any other view id.
            binding.peopleListItemPersonContainer.setOnClickListener(this);
            pause = binding.peopleListItemPersonPause;
        }

        @Override
        public void bind(@NonNull final Person person)
        {
            binding.setItem(person);
            // Set with the listener detached, so rebinding a recycled holder does not send a pause
            // request.
            updatePauseUserButton(person.isPaused);
            if (person.photo.get() == null) {
                userPhotoHelper.loadPhoto(person.getAvatar(), new UserPhotoHelper.OnLoadPhotoListener() {
                    @Override
                    public void onPhotoLoaded(@Nullable final Uri photoUri) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable runs on the thread that created handler in
                                // onCreate. It applies the photo only while the UI is active, a
                                // photo exists and this holder still shows the same person; a
                                // holder since rebound to someone else is left alone.
                                if (isUiActive() && (photoUri != null) && (binding.getItem() == person)) {
                                    PictureUtil.loadRoundImage(PeopleListFragment.this.getContext(), photoUri, avatarImageView, avatarDefaultView);
                                    // Caches the drawable so later binds skip the load.
                                    person.photo.set(avatarImageView.getDrawable());
                                }
                            }
                        });
                    }
                });
            }
        }

        /**
         * Removes the listener around setChecked so code-driven changes never reach
         * onCheckedChanged.
         */
        private void updatePauseUserButton(boolean isPause) {
            pause.setOnCheckedChangeListener(null);
            pause.setChecked(isPause);
            pause.setOnCheckedChangeListener(this);
        }

        /**
         * Only user presses reach here, since every programmatic setChecked goes through
         * updatePauseUserButton with the listener removed.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean pause)
        {
            showProgressDialog();

            // Position and Person are captured now and reused by both callbacks, so the rollback
            // targets this exact object and index.
            final int pos = getAdapterPosition();
            final Person person = ((Person) peopleAdapter.getItem(pos));
            RoverLog.d(TAG, "Trying to update user: " + person.user.getUserId() + " pause to: " + pause);

            person.isPaused = pause;
            person.user.setPaused(pause);
            // The rebind sets the toggle from person.isPaused with the listener detached.
            peopleAdapter.notifyItemChanged(pos);
            onUserPauseChange(pause);

            Rover.Callback<Void> pauseCallback = new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    RoverLog.d(TAG, "Successfully updated user: " + person.user.getUserId() + " pause to: " + pause);
                    if (getActivity() != null) {
                        hideProgressDialog();
                        // Passes the user id to cascadeUserPause only after the router has
                        // accepted the change.
                        onUserPauseSuccess(person.user.getUserId(), pause);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorData) {
                    RoverLog.e(TAG, "Failed to update user: " + person.user.getUserId() + " pause to: " + pause +
                            " error code: " + errorCode + " error data: " + errorData);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        hideProgressDialog();
                        // Flips the toggle back without re-entering this handler, then restores
                        // the model.
                        updatePauseUserButton(!pause);
                        person.isPaused = !pause;
                        person.user.setPaused(!pause);
                        peopleAdapter.notifyItemChanged(pos);
                        // Recomputes the header from the reverted rows.
                        onUserPauseFail();
                        ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_LONG);
                    }
                }
            };
            parentalControl.updateUser(person.user, pauseCallback);
        }

        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.people_list_item_person_container:
                    onLimitedItemClick();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + view.getId());
            }
        }

        private void onLimitedItemClick()
        {
            int adapterPosition = getAdapterPosition();
            Person person = (Person) peopleAdapter.getItem(adapterPosition);

            // The indicator is shown even when the click is ignored.
            showLoadingIndicator();

            // Blocks repeat launches until onResume resets the flag.
            if (!mIgnoreClick) {
                mIgnoreClick = true;
                Intent intent = new Intent(PeopleListFragment.this.getContext(), PeopleActivity.class)
                        .putExtra("KEY_FRAGMENT_CLASS", PeoplePersonFragment.class)
                        .putExtra("KEY_USER", person.user);

                // Goes through the overridden startActivity, which clears adapterData.
                PeopleListFragment.this.startActivity(intent);
            }
        }
    }

    private class HeaderHolder extends BaseHolder<Header> implements CompoundButton.OnCheckedChangeListener
    {
        private final PeopleListItemHeaderBinding binding;
        private final ToggleButton pause;

        HeaderHolder(@NonNull ViewGroup root)
        {
            super(root);
            binding = PeopleListItemHeaderBinding.bind(root);
            // The listener is attached later, in updatePauseAllButton on the first bind.
            pause = binding.peopleListItemHeaderPauseButton;
        }

        @Override
        public void bind(@NonNull Header header)
        {
            binding.setItem(header);
            updatePauseAllButton(header.pauseAll);
        }

        private void updatePauseAllButton(boolean isPauseAll) {
            pause.setOnCheckedChangeListener(null);
            pause.setChecked(isPauseAll);
            pause.setOnCheckedChangeListener(this);

            // The icon shows the action a tap would take: play while everything is paused, pause
            // otherwise.
            Drawable background = ContextCompat.getDrawable(PeopleListFragment.this.getContext(), (isPauseAll ? R.drawable.play : R.drawable.pause));
            pause.setBackground(background);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isPauseAll)
        {
            showProgressDialog();

            final int pos = getAdapterPosition();
            // The header toggle only exists when there are users, so this row is the Header at
            // position 0.
            final Header item = (Header) peopleAdapter.getItem(pos);
            item.pauseAll = isPauseAll;
            peopleAdapter.notifyItemChanged(pos);
            // Only the displayed states change here. The users' and group's stored flags keep
            // their old values until success, which is what lets the failure path restore them.
            onGlobalPauseChange(isPauseAll);

            Rover.Callback<Void> pauseCallback = new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (getActivity() != null) {
                        hideProgressDialog();
                        onGlobalPauseChangeSuccess();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorData) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        hideProgressDialog();
                        // Flips the toggle back with the listener detached, then restores
                        // pauseAll.
                        updatePauseAllButton(!isPauseAll);
                        item.pauseAll = !isPauseAll;
                        peopleAdapter.notifyItemChanged(pos);
                        // Reloads every row's shown state from its unchanged model.
                        onGlobalPauseChangeFail();
                        ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_LONG);
                    }
                }
            };
            parentalControl.setPauseAll(isPauseAll, pauseCallback);
        }
    }

    public class HeaderEmptyHolder extends BaseHolder<HeaderEmpty>
    {

        private final PeopleListItemHeaderEmptyBinding binding;

        HeaderEmptyHolder(@NonNull ViewGroup root)
        {
            super(root);
            binding = PeopleListItemHeaderEmptyBinding.bind(root);
        }

        @Override
        public void bind(@NonNull HeaderEmpty item)
        {
            // Hands the holder itself to the binding; nothing in this class calls onAddClick.
            binding.setHolder(this);
        }

        public void onAddClick(View view)
        {
            startPeopleActivityWithPeopleAddFragment();
        }
    }

    /**
     * Kept after dismissal; showProgressDialog creates a new dialog whenever the current one is
     * not showing.
     */
    @VisibleForTesting
    RoverProgressDialog progressDialog;

    private void showProgressDialog()
    {
        // Only one dialog at a time: requests from several toggles share it, and the first success
        // or failure to arrive hides it for all of them.
        if (progressDialog == null || !progressDialog.isShowing())
        {
            progressDialog = new RoverProgressDialog(getContext());
            progressDialog.show();
        }
    }

    private void hideProgressDialog()
    {
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    public void loadData()
    {
        PeopleDataFetcher peopleDataFetcher = PeopleDataFetcher.getShared();
        // Registers this fragment with the shared fetcher before any fetch starts.
        PeopleDataFetcher.setPeopleListFragment(this);

        // With no cached data, the full loading indicator is shown; otherwise populateData is
        // called and no indicator appears. fetchAllData then refreshes in either case, and
        // mOnCountDownFinished ends the wait.
        if (!peopleDataFetcher.hasData()) {
            showLoadingIndicator();
        } else {
            peopleDataFetcher.populateData();
        }

        peopleDataFetcher.setManager(parentalControl);
        peopleDataFetcher.fetchAllData(mOnCountDownFinished);
    }

    public void onError(@StringRes int resId)
    {
        // Errors arriving after the UI has stopped are dropped silently.
        if (isUiActive())
        {
            ViewUtil.showSnackBar(getActivity(), getString(resId), Snackbar.LENGTH_SHORT);
        }
    }

    private void didLoadParentalControls(ParentalControls parentalControls)
    {
        items = new ArrayList<>();
        // For null or empty controls, the list is HeaderEmpty followed by the group when controls
        // exist. No Header is added, and peopleCount keeps its previous value because addUsersInfo
        // is not called.
        if ((parentalControls == null) || parentalControls.isEmpty())
        {
            items.add(new HeaderEmpty());
            if (parentalControls != null) {
                items.add(Group.from(parentalControls.getSharedGroup()));
            }
        }
        else
        {
            // Reuses the single header instance with the router's pause-all value.
            header.pauseAll = parentalControls.isPauseAll();
            items.add(header);
            addUsersInfo(parentalControls);
            items.add(Group.from(parentalControls.getSharedGroup()));
        }

        // The adapter receives the same list object that the helpers later index into.
        peopleAdapter.replaceItems(items);
    }

    /**
     * Appends a Person for each non-owner user, refreshes the count and menu, then applies usage
     * from the cache or from the router.
     */
    private void addUsersInfo(ParentalControls parentalControls) {
        for (SimpleUser user : parentalControls.getUsers())
        {
            if (!user.isOwner()) //hide home owner
            {
                items.add(Person.from(getContext(), user));
            }
        }
        // Counts the owner too: an owner plus 3 other users gives 3 person rows but a peopleCount
        // of 4.
        peopleCount = parentalControls.getUsers().size();

        // hide user creation menu item if already 25 people
        setHasOptionsMenu(true);
        // Rebuilds the menu so onCreateOptionsMenu sees the new count.
        getActivity().supportInvalidateOptionsMenu();

        // When reached from parentalControlsCallback, adapterData was just created or kept there,
        // so it is non-null. A cached map from restoreState or an earlier load is applied at once
        // without a request, so a reload from a broadcast or resume reuses the earlier usage.
        if (adapterData.usersUsageMap != null) {
            usersUsagesCallback.onSuccess(adapterData.usersUsageMap);
        } else {
            parentalControl.getAllUsersUsage(usersUsageFilter, usersUsagesCallback);
        }
    }

    public final Rover.Callback<ParentalControls> parentalControlsCallback = new Rover.Callback<ParentalControls>()
    {
        @Override
        public void onSuccess(ParentalControls parentalControls)
        {
            // Results arriving after the UI has stopped are neither stored nor shown.
            if (isUiActive())
            {
                // Keeps any cached usage map; only the controls are replaced.
                if (adapterData == null) {
                    adapterData = new PeopleListAdapterData();
                }
                adapterData.parentalControls = parentalControls;
                hideProgressDialog();
                didLoadParentalControls(parentalControls);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorData)
        {
            if (isUiActive())
            {
                hideProgressDialog();
                ViewUtil.showSnackBar(getActivity(), errorCode + " " + errorData, Snackbar.LENGTH_SHORT);
            }
        }
    };

    public final Rover.Callback<Map<String, Usage>> usersUsagesCallback = new Rover.Callback<Map<String, Usage>>()
    {
        @Override
        public void onSuccess(Map<String, Usage> usagesByUserId)
        {
            // A late result while the UI is inactive is dropped without caching.
            if (isUiActive()) {
                if (adapterData == null) {
                    adapterData = new PeopleListAdapterData();
                }
                adapterData.usersUsageMap = usagesByUserId;

                // Walks items rather than the adapter. Each Person receives its own user's entry,
                // and a user missing from the map gets null, which setTimeUsage ignores.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    BaseItem item = items.get(i);
                    if (item.getViewType() == PeopleListViewType.PERSON) {
                        Person person = (Person) item;
                        person.setTimeUsage(usagesByUserId != null ? usagesByUserId.get(person.user.getUserId()) : null);
                        // Notified even when the usage was null and nothing changed.
                        peopleAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
        @Override
        public void onFailure(int code, String data)
        {
            // Unlike the success path, this checks only that an activity exists.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewUtil.showSnackBar(activity, "Failed to get usages." + code + " " + data, Snackbar.LENGTH_LONG);
            }
        }
    };

    /**
     * Requests today's time usage, which setTimeUsage compares against each user's daily limit.
     */
    private final UsageFilter usersUsageFilter = new UsageFilter.Builder()
        .setRange(UsageFilter.Range.TODAY)
        .setCategory(UsageFilter.Category.TIME)
        .build();

    private void deleteUser(final int position, @NonNull final Person person)
    {
        // Drops cached usage so the reload after deletion requests usage again.
        adapterData = null;
        final SimpleUser user = person.user;
        final String userId = user.getUserId();
        parentalControl.removeUser(userId, new Rover.Callback<Void>()
        {
            @Override
            public void onSuccess(Void nothing)
            {
                // Also skips when the fragment has been detached while the request ran.
                if ((getActivity() == null) || !isAdded()) {
                    return;
                }
                RoverLog.d(TAG, "Successfully deleted user: " + userId);
                String avatar = user.getAvatar();
                if (avatar != null) {
                    userPhotoHelper.deleteUserAvatar(avatar);
                }
                // Marking the fetcher empty makes the following loadData show the loading
                // indicator instead of calling populateData.
                PeopleDataFetcher.getShared().setHasData(false);
                loadData();
            }

            @Override
            public void onFailure(int errorCode, String errorData)
            {
                RoverLog.e(TAG, "Failed to delete user: " + userId +
                        " error code: " + errorCode +
                        " error data: " + errorData);
                if ((getActivity() == null) || !isAdded()) {
                    return;
                }
                // Puts the row back at the index it was swiped from and names the user in the
                // error snackbar.
                peopleAdapter.addItem(position, person);
                ViewUtil.showSnackBar(getActivity(), getString(R.string.people_list_remove_user_failed,
                        person.user.getName()), Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Called with the new value before the request goes out. Pausing sets pauseAll only when every
     * Person and Group row is now paused, while unpausing any row clears it.
     */
    private void onUserPauseChange(boolean pause) {
        if (pause) {
            if (areAllUsersPaused()) {
                header.pauseAll = true;
                peopleAdapter.notifyItemChanged(0);
            }
        } else {
            if (header.pauseAll) {
                header.pauseAll = false;
                peopleAdapter.notifyItemChanged(0);
            }
        }
    }

    private void onUserPauseSuccess(@NonNull String popsUserId, boolean pause) {
        // Receives either a user id or the shared group id, depending on which holder succeeded.
        parentalControl.cascadeUserPause(popsUserId, pause);
    }

    /**
     * By now the row has been reverted, so pauseAll is recomputed from all rows.
     */
    private void onUserPauseFail() {
        header.pauseAll = areAllUsersPaused();
        peopleAdapter.notifyItemChanged(0);
    }

    /**
     * Returns the paused flag of the last Person or Group inspected and stops at the first
     * unpaused one. The result is true only when all of them are paused, and false when there are
     * none. Example: paused, unpaused, paused stops at the second row and returns false.
     */
    private boolean areAllUsersPaused() {
        boolean isPaused = false;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BaseItem item = items.get(i);
            if (item.getViewType().equals(PeopleListViewType.GROUP)) {
                Group group = (Group) item;
                isPaused = group.isPaused.get();
            } else if (item.getViewType().equals(PeopleListViewType.PERSON)) {
                Person person = (Person) item;
                isPaused = person.isPaused;
            } else {
                // do nothing for Header and HeaderEmpty
                continue;
            }
            if (!isPaused) {
                break;
            }
        }
        return isPaused;
    }

    /**
     * Changes only the shown state of every Person and Group, then notifies each row so its toggle
     * is rebound.
     */
    private void onGlobalPauseChange(boolean pauseAll) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BaseItem item = items.get(i);
            if (item.getViewType().equals(PeopleListViewType.GROUP)) {
                Group group = (Group) item;
                group.isPaused.set(pauseAll);
                peopleAdapter.notifyItemChanged(i);
            } else if (item.getViewType().equals(PeopleListViewType.PERSON)) {
                Person person = (Person) item;
                person.isPaused = pauseAll;
                peopleAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Commits the shown pause state into the models after the router accepts pause-all; the rows
     * were already notified in onGlobalPauseChange.
     */
    private void onGlobalPauseChangeSuccess() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BaseItem item = items.get(i);
            if (item.getViewType().equals(PeopleListViewType.GROUP)) {
                Group group = (Group) item;
                group.group.setInternetPaused(group.isPaused.get());
            } else if (item.getViewType().equals(PeopleListViewType.PERSON)) {
                Person person = (Person) item;
                person.user.setPaused(person.isPaused);
            }
        }
    }

    /**
     * Restores each row from its model, which still holds the value from before the request
     * because only success writes into it.
     */
    private void onGlobalPauseChangeFail() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            BaseItem item = items.get(i);
            if (item.getViewType().equals(PeopleListViewType.GROUP)) {
                Group group = (Group) item;
                group.isPaused.set(group.group.isInternetPaused());
                peopleAdapter.notifyItemChanged(i);
            } else if (item.getViewType().equals(PeopleListViewType.PERSON)) {
                Person person = (Person) item;
                person.isPaused = person.user.isPaused();
                peopleAdapter.notifyItemChanged(i);
            }
        }
    }

    private void registerBroadcastReceivers() {
        // A new receiver on each resume; the previous one was unregistered and nulled in onPause.
        mParentalControlChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mParentalControlChangeReceiver == null) {
                    return;
                }
                RoverLog.d(TAG, "PC policy change event received - reloading UI items");
                // Reloads through the same path onResume uses.
                PeopleListFragment.this.loadData();
            }
        };

        RoverLog.d(TAG, "registering for Device Policies changed event Notification");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mParentalControlChangeReceiver,
                new IntentFilter("DEVICE_POLICIES_CHANGED"));
    }

    private void unRegisterBroadcastReceivers() {
        RoverLog.d(TAG, "Un-registering broadcast receiver for: DEVICE_POLICIES_CHANGED");
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mParentalControlChangeReceiver);
        // Nulling the field makes a late delivery to the old receiver return early.
        mParentalControlChangeReceiver = null;
    }

    @Override
    public boolean isRootOnHomeScreen() {
        return true;
    }

    /**
     * Passed to fetchAllData by every loadData.
     */
    public RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished() {

        @Override
        public void onCountDownFinished() {
            if (isUiActive()) {
                // Marks the shared fetcher as holding data, so the next loadData populates at once
                // without the indicator; if the UI is inactive, hasData stays unchanged.
                PeopleDataFetcher.getShared().setHasData(true);
                hideLoadingIndicator();
            }
        }
    };
}

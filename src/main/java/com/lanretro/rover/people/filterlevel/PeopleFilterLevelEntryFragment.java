/*
 * Shows one header row and then one checkbox row per content category for a person and a chosen
 * filter level, and writes the checked categories back to currentUser when save is chosen. When
 * the view is created, it asks ParentalControl for presets. When they arrive, rows come from
 * currentUser's saved blocked list if the user's level equals the requested level and the list
 * exists; otherwise they come from the preset named after that level. Rows are sorted by their
 * displayed name. Checkbox toggles and the allow-all and block-all items record changed row
 * positions in modifiedEntries, and save is enabled only while that list is non-empty. Save stores
 * the checked names on currentUser, goes back if the UI is active, then notifies the host
 * activity, which onAttach requires to implement OnFilterSettingsChangeListener.
 */
package com.lanretro.rover.people.filterlevel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.ParentalControlsPresetsItem;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the content categories for one person and filter level, lets them be blocked or allowed,
 * and writes the chosen set into currentUser on save.
 */
public class PeopleFilterLevelEntryFragment extends BasePeopleFragment {
    /**
     * Log tag passed to RoverLog.
     */
    private static final String TAG = PeopleFilterLevelEntryFragment.class.getSimpleName();

    /**
     * Bundle key for the EntryType, written by newInstance and read back by getEntryType.
     */
    @VisibleForTesting
    static final String KEY_ENTRY_TYPE = "KEY_ENTRY_TYPE";
    /**
     * Bundle key for the ContentFilterLevel, written by newInstance and read back by
     * getContentFilterLevel.
     */
    @VisibleForTesting
    static final String KEY_CONTENT_FILTER_LEVEL = "KEY_CONTENT_FILTER_LEVEL";

    /**
     * Single top row; it carries the entry type so HeaderHolder can show its name and decide
     * whether the info button is visible.
     */
    private static class Header extends BaseItem<FilterLevelEntryViewType> {
        private final PeopleFilterLevelFragment.EntryType entryType;

        private Header(final PeopleFilterLevelFragment.EntryType entryType) {
            this.entryType = entryType;
        }

        @NonNull
        @Override
        public FilterLevelEntryViewType getViewType() {
            return FilterLevelEntryViewType.HEADER;
        }
    }

    /**
     * One checkbox row: id is the key in FILTER_CATEGORY_MAPPING and entry is that mapping entry.
     * checked is mutable and is the only row state read back by save and the bulk actions. The
     * natural order compares ids as strings, so "10" sorts before "9"; the lists built here are
     * sorted with categoryComparator instead.
     */
    public static class Category extends BaseItem<FilterLevelEntryViewType> implements
            Comparable<Category> {
        private final String id;
        private final Map.Entry<String, Pair<Integer, Integer>> entry;
        private boolean checked;

        @VisibleForTesting
        Category(@NonNull final String id,
                 @NonNull final Map.Entry<String, Pair<Integer, Integer>> entry,
                 final boolean checked) {
            this.id = id;
            this.checked = checked;
            this.entry = entry;
        }

        @StringRes
        public int getIcon() {
            // The pair's first value feeds the icon TextView as text; -1 is returned when it is
            // null.
            return entry.getValue().first != null ? entry.getValue().first : -1;
        }

        @StringRes
        public int getName() {
            // The pair's second value is the name resource; -1 is returned when it is null.
            return entry.getValue().second != null ? entry.getValue().second : -1;
        }

        @NonNull
        @Override
        public FilterLevelEntryViewType getViewType() {
            return FilterLevelEntryViewType.CATEGORY;
        }

        @Override
        public int compareTo(@NonNull final Category other) {
            return this.id.compareTo(other.id);
        }
    }

    /**
     * Row kinds, each with its layout. getSwipeDirs indexes values() with the holder's item view
     * type, so that number is expected to be the ordinal returned by intValue.
     */
    private enum FilterLevelEntryViewType implements ViewType {
        HEADER(
                R.layout.people_filter_level_entry_item_header
        ),
        CATEGORY(
                R.layout.people_filter_level_entry_item_category
        );

        @LayoutRes
        private final int layout;

        FilterLevelEntryViewType(@LayoutRes final int layout) {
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

    /**
     * Save menu item; it stays null until onCreateOptionsMenu runs for BLOCKED_CATEGORIES.
     */
    @Nullable
    private MenuItem save;
    private RecyclerView mRecyclerView;
    /**
     * Presets from the last successful load; it is assigned before getItems runs, because the
     * defaults path iterates it.
     */
    private ParentalControlsPresets mPresets;
    /**
     * Host activity cast in onAttach; it is called after a save.
     */
    private PeopleFilterLevelEditFragment.OnFilterSettingsChangeListener mFilterSettingsChangedCallback;
    /**
     * Created only in the presets success callback; the bulk actions, save and onUserRefreshed all
     * read rows through it.
     */
    private FilterLevelEntryAdapter filterLevelEntryAdapter;
    /**
     * Adapter positions whose checked state differs from the start or from the last bulk action. A
     * position toggled twice is removed again, so undoing every change disables save.
     */
    private List<Integer> modifiedEntries;

    /**
     * The callback is built with LEFT swipes, but getSwipeDirs returns 0 for both row kinds, so no
     * row can actually be swiped. Drag is off as well: the drag flags are 0 and onMove returns
     * false.
     */
    private final ItemTouchHelper.SimpleCallback swipeToDeleteCallback =
            new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                @Override
                public int getSwipeDirs(final RecyclerView recyclerView,
                                        final RecyclerView.ViewHolder viewHolder) {
                    final FilterLevelEntryViewType viewType =
                            FilterLevelEntryViewType.values()[viewHolder.getItemViewType()];
                    switch (viewType) {
                        case HEADER:
                        case CATEGORY:
                            return 0;
                        default:
                            throw new IllegalArgumentException("Unsupported view type: " + viewType);
                    }
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
                        viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

                }
            };

    @Inject
    ParentalControl mParentalControl;

    @NonNull
    public static Fragment newInstance(
            @NonNull final ParentalControl.ContentFilterLevel contentFilterLevel,
            @NonNull final PeopleFilterLevelFragment.EntryType entryType) {
        final Bundle b = new Bundle();

        // Both values must be non-null (checked by AssertUtil) and go into the bundle as
        // Serializable, so they survive fragment recreation.
        b.putSerializable(KEY_ENTRY_TYPE, AssertUtil.assertNotNull(entryType));
        b.putSerializable(KEY_CONTENT_FILTER_LEVEL, AssertUtil.assertNotNull(contentFilterLevel));

        final Fragment f = new PeopleFilterLevelEntryFragment();
        f.setArguments(b);
        return f;
    }

    private PeopleFilterLevelFragment.EntryType getEntryType() {
        // Without arguments the entry type falls back to BLOCKED_CATEGORIES, the only type
        // getItems accepts.
        if (getArguments() != null) {
            return (PeopleFilterLevelFragment.EntryType) getArguments().getSerializable(KEY_ENTRY_TYPE);
        }
        return PeopleFilterLevelFragment.EntryType.BLOCKED_CATEGORIES;
    }

    private ParentalControl.ContentFilterLevel getContentFilterLevel() {
        if (getArguments() != null) {
            // Without arguments the level falls back to NONE.
            return (ParentalControl.ContentFilterLevel) getArguments().getSerializable(KEY_CONTENT_FILTER_LEVEL);
        }
        return ParentalControl.ContentFilterLevel.NONE;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView calls getFilterBlockDefaults, which uses
        // mParentalControl.
        getAppComponent().inject(this);

        // Lets onCreateOptionsMenu add the entry type's menu with its save, allow-all and
        // block-all items.
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(
                R.layout.fragment_people_filter_level_entry,
                container,
                false);

        mRecyclerView = v.findViewById(R.id.people_filter_level_entry_recycler_view);

        // Reset on each view creation, so changes tracked for an earlier view are dropped.
        modifiedEntries = new ArrayList<>();

        // Starts the asynchronous preset load; the recycler view gets its layout manager and
        // adapter only when the load succeeds.
        getFilterBlockDefaults();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(currentUser.getName());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host must implement OnFilterSettingsChangeListener; otherwise the cast fails and is
        // rethrown with a message naming the required interface.
        final Activity activity = (Activity) context;
        try {
            mFilterSettingsChangedCallback = (PeopleFilterLevelEditFragment.OnFilterSettingsChangeListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement PeopleFilterLevelEditFragment.OnFilterSettingsChangeListener");
        }
    }

    @NonNull
    private List<BaseItem> getItems() {
        // Builds the header first, then category rows in sorted order. Any entry type other than
        // BLOCKED_CATEGORIES throws.
        final PeopleFilterLevelFragment.EntryType entryType = getEntryType();
        final List<BaseItem> items = new ArrayList<>();
        items.add(new Header(entryType));
        switch (entryType) {
            case BLOCKED_CATEGORIES:
                fillItemsForBlockedCategories(items);
                break;
            default:
                throw new IllegalArgumentException("No case for given entry type: " + entryType);
        }
        return items;
    }

    private void getFilterBlockDefaults() {
        showLoadingIndicator();
        mParentalControl.getPresetForUsers(new Rover.Callback<ParentalControlsPresets>() {
            @Override
            public void onSuccess(ParentalControlsPresets presets) {
                // The result is dropped if the fragment is no longer active or has lost its
                // context, so no views are touched after teardown.
                if (!isUiActive() || getContext() == null) {
                    return;
                }

                mPresets = presets;
                filterLevelEntryAdapter =
                        new FilterLevelEntryAdapter(getContext(), getItems());
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
                mRecyclerView.setAdapter(filterLevelEntryAdapter);
                // The touch helper is attached only when the entry type allows swipe-to-delete.
                if (getEntryType().isSwipeToDeleteAllowed()) {
                    new ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(mRecyclerView);
                }

                hideLoadingIndicator();
            }

            @Override
            public void onFailure(int error, String errorMessage) {
                // On failure no adapter is created, so the list stays empty.
                cloudError();
            }
        });
    }

    private void fillItemsForBlockedCategories(@NonNull final List<BaseItem> items) {
        final ParentalControl.ContentFilterLevel chosenCategory = getContentFilterLevel();
        // Saved settings are used only if the person's current level equals the requested one and
        // a blocked list exists. For example, a person on level A who opens level B gets B's
        // preset defaults, not the saved list.
        if (currentUser.getContentFilterLevel() == chosenCategory && currentUser.getBlockedCategories() != null) {
            fillItemsForBlockedCategoriesWithSettings(currentUser.getBlockedCategories(), items);
        } else {
            fillItemsForBlockedCategoriesWithDefaults(items, chosenCategory);
        }
    }

    private void fillItemsForBlockedCategoriesWithSettings(
            @Nullable final List<String> blocked,
            @NonNull final List<BaseItem> items) {
        // Null is treated as an empty list, which leaves every row unchecked.
        final List<String> blockedList = blocked != null ? blocked : Collections.<String>emptyList();
        final List<Category> categories = new ArrayList<>(FilterLevels.FILTER_CATEGORY_MAPPING.size());
        for (Map.Entry<String, Pair<Integer, Integer>> entry : FilterLevels.FILTER_CATEGORY_MAPPING.entrySet()) {
            // Entries without a name resource are skipped, because both matching and saving use
            // the name string.
            if (entry.getValue().second == null)
                continue;
            // Saved categories are stored as localized display names, so matching resolves each
            // row's name resource with getString and compares the strings.
            final boolean checked = blockedList.contains(getString(entry.getValue().second));
            categories.add(new Category(entry.getKey(), entry, checked));
        }
        Collections.sort(categories, categoryComparator);
        items.addAll(categories);
    }

    private void fillItemsForBlockedCategoriesWithDefaults(
            @NonNull final List<BaseItem> items,
            @NonNull ParentalControl.ContentFilterLevel contentFilterLevel) {
        // Uses the first preset whose getPreset equals the level's getName. If none matches, items
        // holds only the header.
        for (final ParentalControlsPresetsItem item : mPresets) {
            if (item.getPreset().equals(contentFilterLevel.getName())) {
                final List<Category> categories = new ArrayList<>(FilterLevels.FILTER_CATEGORY_MAPPING.size());
                for (Map.Entry<String, Pair<Integer, Integer>> entry : FilterLevels.FILTER_CATEGORY_MAPPING.entrySet()) {
                    String categoryId = entry.getKey();
                    try {
                        // The mapping key is parsed as an Integer and looked up in the preset's
                        // deny list; for example, key "12" is checked if the deny list contains
                        // 12.
                        final boolean checked = item.getDeny().contains(Integer.valueOf(categoryId));
                        categories.add(new Category(entry.getKey(), entry, checked));
                    } catch (NumberFormatException e) {
                        // A key that is not numeric is logged and gets no row.
                        RoverLog.e(TAG, "number formatting exception for  " + categoryId);
                    }
                }
                Collections.sort(categories, categoryComparator);
                items.addAll(categories);
                break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        final PeopleFilterLevelFragment.EntryType entryType = getEntryType();
        // The entry type supplies the menu resource. Save starts disabled and is enabled only by
        // tracked changes.
        inflater.inflate(entryType.getMenu(), menu);
        if (entryType == PeopleFilterLevelFragment.EntryType.BLOCKED_CATEGORIES) {
            save = menu.findItem(R.id.people_filter_level_blocked_categories_menu_save);
            save.setEnabled(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.people_filter_level_blocked_categories_menu_allow_all:
                // Allow all clears every checkbox; block all sets every checkbox.
                setAllCategory(false);
                return true;
            case R.id.people_filter_level_blocked_categories_menu_block_all:
                setAllCategory(true);
                return true;
            case R.id.people_filter_level_blocked_categories_menu_save:
                // Save runs first so that currentUser already holds the new list when the listener
                // reads it.
                onSaveBlockedCategoriesClick();
                // The listener is called after currentUser has been updated.
                mFilterSettingsChangedCallback.onFilterSettingsChanged();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Clears modifiedEntries, then records only the positions whose state flips. For example, with
     * 3 of 5 rows checked, block all records 2 positions and enables save; pressing it again
     * records none and disables save.
     */
    private void setAllCategory(final boolean check) {
        modifiedEntries.clear();
        for (int i = 0; i < filterLevelEntryAdapter.getItemCount(); i++) {
            BaseItem item = filterLevelEntryAdapter.getItem(i);
            if (item instanceof Category) {
                Category entry = (Category) item;
                if (entry.checked != check) {
                    entry.checked = check;
                    modifiedEntries.add(i);
                }
            }
        }
        // A full refresh because any number of rows may have changed.
        filterLevelEntryAdapter.notifyDataSetChanged();
        if (save != null) {
            save.setEnabled(!modifiedEntries.isEmpty());
        }
    }

    private void onSaveBlockedCategoriesClick() {
        final List<String> blockedCategories = new ArrayList<>();
        for (int i = 0; i < filterLevelEntryAdapter.getItemCount(); i++) {
            BaseItem item = filterLevelEntryAdapter.getItem(i);
            // The instanceof test skips the header row.
            if (item instanceof Category) {
                Category entry = (Category) item;
                RoverLog.d(TAG, "entry " + entry.id);
                // Only checked rows with a name resource contribute, each as its localized name
                // string.
                if (entry.checked && entry.entry.getValue().second != null) {
                    blockedCategories.add(getString(entry.entry.getValue().second));
                }
            }
        }
        // Replaces the person's whole blocked list; nothing is merged with the old list.
        currentUser.setBlockedCategories(blockedCategories);
        // Navigation is skipped when the UI is no longer active. currentUser is still updated.
        if (isUiActive()) {
            hideProgressDialog();
            goBack();
        }
    }

    @Override
    protected void onUserRefreshed() {
        // Rebuilds all rows from the current currentUser settings and the loaded presets.
        filterLevelEntryAdapter.replaceItems(getItems());
    }

    /**
     * Maps each row kind to its holder; the base adapter receives all view types from values().
     */
    private class FilterLevelEntryAdapter extends BaseRecyclerViewAdapter<FilterLevelEntryViewType> {

        private FilterLevelEntryAdapter(
                @NonNull final Context context,
                @NonNull final List<BaseItem> items) {
            super(context, items, FilterLevelEntryViewType.values());
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(
                @NonNull final ViewGroup parent,
                @NonNull final FilterLevelEntryViewType viewType) {
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case CATEGORY:
                    return new CategoryHolder(parent);
                default:
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }
    }

    /**
     * Shows the entry type's name and an info button that opens the web category help. The button
     * is visible only for BLOCKED_CATEGORIES.
     */
    private class HeaderHolder extends BaseHolder<Header> {
        private final TextView title;
        private final FontIconButton mButton;

        HeaderHolder(@NonNull final ViewGroup parent) {
            super(parent);
            title = parent.findViewById(R.id.people_filter_level_entry_item_header_title);
            mButton = parent.findViewById(R.id.info_button);
        }

        @Override
        public void bind(@NonNull final Header item) {
            title.setText(item.entryType.getName());
            // The click listener is set again on every bind, so a recycled holder always opens
            // help from the current activity.
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpMessageUtil.showHelpMessage(getActivity(),
                            HelpType.CORE_CSH_WEBCAT);
                }
            });
            switch (item.entryType) {
                case BLOCKED_CATEGORIES:
                    mButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    mButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private class CategoryHolder extends BaseHolder<Category> implements
            CompoundButton.OnCheckedChangeListener {
        private TextView icon;
        private TextView name;
        private CheckBox checkbox;

        CategoryHolder(@NonNull final ViewGroup parent) {
            super(parent);
            icon = parent.findViewById(R.id.people_filter_level_entry_item_category_icon);
            name = parent.findViewById(R.id.people_filter_level_entry_item_category_name);
            checkbox = parent.findViewById(R.id.people_filter_level_entry_item_category_checkbox);
        }

        @Override
        public void bind(@NonNull final Category item) {
            icon.setText(item.getIcon());
            name.setText(item.getName());
            // The listener is detached while the bound state is applied, so binding is not counted
            // as a user change in modifiedEntries.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(item.checked);
            checkbox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The adapter position identifies the row; it is also the value tracked in
            // modifiedEntries.
            final int position = getAdapterPosition();
            final Category item = (Category) filterLevelEntryAdapter.getItem(position);
            item.checked = isChecked;
            // The change triggers a rebind; bind reapplies the same state with the listener
            // detached, so there is no loop.
            filterLevelEntryAdapter.notifyItemChanged(position);
            // Toggling membership means a row changed and then changed back leaves no trace. For
            // example, checking row 3 gives [3] and save is enabled; unchecking it again gives []
            // and save is disabled.
            if (modifiedEntries.contains(position)) {
                // Integer.valueOf forces remove(Object); remove(int) would remove by index
                // instead.
                modifiedEntries.remove(Integer.valueOf(position));
            } else {
                modifiedEntries.add(position);
            }
            save.setEnabled(!modifiedEntries.isEmpty());
        }
    }

    /**
     * Orders rows by their localized display names, resolved through the activity on every
     * comparison. The names are resolved only while an activity is attached and both sides have a
     * name resource.
     */
    private Comparator<Category> categoryComparator = new Comparator<Category>() {
        @Override
        public int compare(Category lObject, Category rObject) {
            Pair<Integer, Integer> left = FilterLevels.FILTER_CATEGORY_MAPPING.get(lObject.id);
            Pair<Integer, Integer> right = FilterLevels.FILTER_CATEGORY_MAPPING.get(rObject.id);

            String leftString = "";
            String rightString = "";


            if (getActivity() != null && left.second != null && right.second != null) {
                leftString = getActivity().getString(left.second);
                rightString = getActivity().getString(right.second);
            }
            return leftString.compareTo(rightString);
        }
    };
}

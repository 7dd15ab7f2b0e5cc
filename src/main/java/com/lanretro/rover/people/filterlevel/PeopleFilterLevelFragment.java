/*
 * Shows a person's or group's content filter level as a radio group in a list header, with one
 * entry row below it that opens the blocked-categories screen. When the view is created, it builds
 * the list from currentUser and asks ParentalControl for the filter presets. When the presets
 * arrive, mCheckedId is set from the user's level and setLevel runs. Each radio change also stores
 * the checked id and calls setLevel. setLevel rebuilds the user's blocked category names from the
 * matching preset and writes the level. Subclasses decide what the options menu item does, and
 * setLevel enables that item once the level differs.
 */
package com.lanretro.rover.people.filterlevel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.ParentalControlsPresetsItem;
import com.lanretro.rover.databinding.PeopleFilterLevelItemEntryBinding;
import com.lanretro.rover.databinding.PeopleFilterLevelItemHeaderBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.view.FilterLevelGroupView;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

abstract public class PeopleFilterLevelFragment extends BasePeopleFragment {
    private static final String TAG = "PeopleFilterLevelFragment";
    private static final String STRING_EMPTY = "";
    private static final String STRING_SPACE = " ";

    private FilterLevelAdapter filterLevelAdapter;

    @Inject
    ParentalControl mParentalControl;

    /**
     * setLevel uses this as an index into ContentFilterLevel.values(), so radio button ids must
     * equal level ordinals; it stays 0 until the presets load or a button is checked.
     */
    int mCheckedId = 0;
    /**
     * Map of levels handed to FilterLevelGroupView.addFilterLevels each time the header binds.
     */
    private Map<ParentalControl.ContentFilterLevel, Integer> filterLevels;
    protected MenuItem optionsMenuItem;
    /**
     * Mirrors the enabled state that setLevel gives optionsMenuItem.
     */
    protected boolean optionsMenuItemEnabled;
    // List that contains the list of filter preferences for default and filter levels
    private ParentalControlsPresets mPresets;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected is called for this fragment's menu.
        setHasOptionsMenu(true);
        filterLevels = FilterLevels.CONTENT_FILTER_LEVEL_MAPPING;
        // Injection fills mParentalControl, which getFilterBlockDefaults needs in onCreateView, so
        // it must happen here in onCreate.
        getAppComponent().inject(this);
    }

    private void getFilterBlockDefaults() {
        showLoadingIndicator();
        // get preset filter list for Default and Filter Levels
        mParentalControl.getPresetForUsers(new Rover.Callback<ParentalControlsPresets>() {
            @Override public void onSuccess(@NonNull ParentalControlsPresets result) {
                // A result that arrives after the UI is inactive is dropped, and mPresets stays
                // null.
                if (isUiActive()) {
                    mPresets = result;
                    // Starting from the user's own level makes setLevel compare the level with
                    // itself, so it only fills blocked categories when they are null.
                    mCheckedId = currentUser.getContentFilterLevel().ordinal();
                    setLevel();
                    hideLoadingIndicator();
                }
            }

            // mPresets stays null after a failure, so later level choices write nothing to
            // currentUser.
            @Override public void onFailure(int errorCode, @NonNull String errorMessage) {
                cloudError();
            }
        });
    }

    @Nullable @Override public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_people_filter_level,
                container,
                false);
        final RecyclerView recyclerView = view.findViewById(R.id.people_filter_level_recycler_view);
        filterLevelAdapter = new FilterLevelAdapter(getContext(), getItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        recyclerView.setAdapter(filterLevelAdapter);
        // request the filter presets; the header uses them when the level changes
        getFilterBlockDefaults();
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(currentUser.getName());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // optionsMenuItem is read here without a null check, so it must be assigned before any
        // menu selection arrives.
        if (item.getItemId() == optionsMenuItem.getItemId()) {
            onOptionsItemClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected abstract void onOptionsItemClick();

    /**
     * The header carries the user's name and whether currentUser is a Group; the one entry is
     * always BLOCKED_CATEGORIES.
     */
    private List<BaseItem> getItems() {
        final List<BaseItem> result = new ArrayList<>();
        result.add(new Header(currentUser.getName(), currentUser instanceof Group));
        result.add(new Entry(EntryType.BLOCKED_CATEGORIES));
        return result;
    }

    /**
     * Example: the user is at ordinal 1 and button 3 is checked, so newLevel is values()[3]; the
     * levels differ, so the menu item is enabled and the preset defaults are written. With equal
     * levels and non-null blocked categories, nothing changes. An id outside values() throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setLevel() {

        final ParentalControl.ContentFilterLevel oldLevel = currentUser.getContentFilterLevel();
        final ParentalControl.ContentFilterLevel newLevel = ParentalControl.ContentFilterLevel.values()[mCheckedId];

        if (oldLevel != newLevel) {
            if (optionsMenuItem != null) {
                optionsMenuItem.setEnabled(true);
                optionsMenuItemEnabled = true;
            }
            setUserBlockedCategoriesToFilterDefaults(newLevel);
        } else if (currentUser.getBlockedCategories() == null)
            setUserBlockedCategoriesToFilterDefaults(newLevel);
    }

    private void setUserBlockedCategoriesToFilterDefaults(@NonNull ParentalControl.ContentFilterLevel contentFilterLevel) {
        // Until the presets load, nothing is written, not even the new level. A choice made
        // earlier leaves currentUser unchanged.
        if (mPresets == null)
            return;
        // Finds the first preset whose name equals the level's name and maps each denied id, as a
        // string, through FILTER_CATEGORY_MAPPING to a string resource. Example: with deny [12,
        // 99] where only 12 is mapped, the list holds one name. If no preset matches, an empty
        // list is still written.
        final List<String> list = new ArrayList<>();
        for (ParentalControlsPresetsItem item : mPresets) {
            if (item.getPreset().equals(contentFilterLevel.getName())) {
                for (Integer deniedCat : item.getDeny()) {
                    // check filter map for string value
                    final Pair<Integer, Integer> pair = FilterLevels.FILTER_CATEGORY_MAPPING.get(deniedCat.toString());
                    if (pair == null) {
                        continue;
                    }
                    // add to the list of blocked categories
                    list.add(getString((int) (pair.second)));
                }
                // Stops after the first matching preset, so later presets with the same name are
                // ignored.
                break;
            }
        }
 
        // Categories are written before the level; both go only to the in-memory currentUser here.
        currentUser.setBlockedCategories(list);
        currentUser.setContentFilterLevel(contentFilterLevel);
    }

    private class FilterLevelAdapter extends BaseRecyclerViewAdapter<FilterLevelViewType> {

        private FilterLevelAdapter(@NonNull final Context context, @NonNull final List<BaseItem> items) {
            super(context, items, FilterLevelViewType.values());
        }

        @NonNull @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull FilterLevelViewType viewType) {
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case ENTRY:
                    return new EntryHolder(parent);
                default:
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }

    }

    private class HeaderHolder extends BaseHolder<Header> implements RadioGroup.OnCheckedChangeListener {

        private final PeopleFilterLevelItemHeaderBinding binding;
        private final FilterLevelGroupView filterLevelGroupView;

        HeaderHolder(@NonNull ViewGroup parent) {
            super(parent);
            // The binding is taken from parent, and its header group view receives the level
            // buttons.
            binding = PeopleFilterLevelItemHeaderBinding.bind(parent);
            filterLevelGroupView = binding.peopleFilterLevelItemHeaderGroup;
        }

        @Override public void bind(@NonNull Header item) {
            binding.setItem(item);
            // The listener is detached while the buttons are added, so filling the group cannot
            // trigger setLevel.
            filterLevelGroupView.setOnCheckedChangeListener(null);
            filterLevelGroupView.addFilterLevels(filterLevels);
            filterLevelGroupView.setOnCheckedChangeListener(this);
            // The check is posted to this thread's looper to run after binding. With the listener
            // attached again, it fires onCheckedChanged with the user's current ordinal, which
            // sets mCheckedId to that ordinal and runs setLevel with an unchanged level.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override public void run() {
                    filterLevelGroupView.check(currentUser.getContentFilterLevel().ordinal());
                }
            });
        }

        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            mCheckedId = checkedId;
            setLevel();
        }

    }

    private class EntryHolder extends BaseHolder<Entry> implements View.OnClickListener {

        private final PeopleFilterLevelItemEntryBinding binding;

        EntryHolder(@NonNull ViewGroup parent) {
            super(parent);
            binding = PeopleFilterLevelItemEntryBinding.bind(parent);
            parent.setOnClickListener(this);
        }

        @Override public void bind(@NonNull Entry item) {
            binding.setItem(item);
        }

        @Override public void onClick(View v) {
            // Passes the level currentUser holds now, which only changes after presets have
            // loaded. Using the back stack lets back return to this screen.
            final Entry entry = (Entry) filterLevelAdapter.getItem(getAdapterPosition());
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.people_container, PeopleFilterLevelEntryFragment.newInstance(currentUser.getContentFilterLevel(), entry.entryType))
                    .commit();
        }

    }

    /**
     * Example: a type other than BLOCKED_CATEGORIES with itemsCount 3 gets its name, a space and
     * the suffix formatted with 3. A count of 0 or less leaves just the name.
     */
    @NonNull String getTitleForEntry(Entry entry) {
        // blocked categories are shown without a count
        if (entry.entryType == EntryType.BLOCKED_CATEGORIES)
            return getString(entry.entryType.getName());

        return getString(entry.entryType.getName()) + (entry.itemsCount <= 0 ? STRING_EMPTY :
                STRING_SPACE + getString(R.string.people_filter_level_item_entry_title_suffix, entry.itemsCount));
    }

    /**
     * Rebuilds both rows from the refreshed currentUser. filterLevelAdapter is set in
     * onCreateView, so this assumes the view has been created.
     */
    @Override protected void onUserRefreshed() {
        RoverLog.d(TAG, "Reloading UI items as user: " + currentUser.getUserId() + " is refreshed");
        filterLevelAdapter.replaceItems(getItems());
    }

    /**
     * The adapter's view types; intValue is the ordinal and getLayout gives the row's layout.
     */
    private enum FilterLevelViewType implements ViewType {
        HEADER(R.layout.people_filter_level_item_header),
        ENTRY(R.layout.people_filter_level_item_entry);

        @LayoutRes
        private final int layout;

        FilterLevelViewType(@LayoutRes final int layout) {
            this.layout = layout;
        }

        @Override public int intValue() {
            return ordinal();
        }

        @Override public int getLayout() {
            return layout;
        }

    }

    /**
     * Row data bound into the header layout: the display name and whether the user is a Group.
     */
    public static class Header extends BaseItem<FilterLevelViewType> {

        public final String name;
        public final boolean isSharedGroup;

        private Header(@NonNull String name, boolean isSharedGroup) {
            this.name = name;
            this.isSharedGroup = isSharedGroup;
        }

        @NonNull @Override
        public FilterLevelViewType getViewType() {
            return FilterLevelViewType.HEADER;
        }

    }

    /**
     * An inner class, not static, because getTitle delegates to the fragment's getTitleForEntry.
     * itemsCount is always 0 from the only constructor.
     */
    public class Entry extends BaseItem<FilterLevelViewType> {

        private final EntryType entryType;
        private final int itemsCount;

        private Entry(@NonNull EntryType entryType) {
            this.entryType = AssertUtil.assertNotNull(entryType);
            this.itemsCount = 0;
        }

        @NonNull @Override
        public FilterLevelViewType getViewType() {
            return FilterLevelViewType.ENTRY;
        }

        public String getTitle() {
            return getTitleForEntry(this);
        }

    }

    /**
     * Each type pairs a title string with a menu resource and a swipe-to-delete flag.
     * BLOCKED_CATEGORIES disallows swipe-to-delete.
     */
    enum EntryType {

        BLOCKED_CATEGORIES(
                R.string.people_filter_level_entry_type_blocked_categories,
                R.menu.fragment_people_filter_level_blocked_categories_menu,
                false);

        @StringRes
        private final int name;

        @MenuRes
        private final int menu;

        private final boolean swipeToDeleteAllowed;

        EntryType(@StringRes int name, @MenuRes int menu, boolean swipeToDeleteAllowed) {
            this.name = name;
            this.menu = menu;
            this.swipeToDeleteAllowed = swipeToDeleteAllowed;
        }

        @MenuRes
        public int getMenu() {
            return menu;
        }

        @StringRes
        public int getName() {
            return name;
        }

        public boolean isSwipeToDeleteAllowed() {
            return swipeToDeleteAllowed;
        }

    }

}

/*
 * Hosts the tab bar and pager for the allowed and blocked lists of one user or of the shared
 * group. Add and edit requests come in as local broadcasts, either from rows through editUrl or
 * from addNewUrl. The options-menu add button opens the editor directly for the current tab. The
 * broadcast receiver and the listeners that keep the tabs and pager in sync are active only
 * between onResume and onPause. The selected page index is saved and restored when the view is
 * recreated.
 */
package com.lanretro.rover.people.websites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentWebsitesBinding;
import com.lanretro.rover.fragment.RoverFragment;

public class WebsitesFragment extends RoverFragment {
    private static final String TAG = WebsitesFragment.class.getSimpleName();

    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_IS_SHARED_GROUP = "key_is_shared_group";
    private static final String CURRENT_INDEX = "current_index";

    /**
     * These actions are sent and received only through LocalBroadcastManager, so they stay inside
     * the app process.
     */
    private static final String ACTION_START_ADD_NEW_URL = "add_new_url";
    private static final String ACTION_START_EDIT_URL = "edit_url";

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_WEBSITE_TYPE = "website_type";

    private FragmentWebsitesBinding mBinding;
    private WebsiteTabAdapter mAdapter;
    private TabLayout.TabLayoutOnPageChangeListener mOnPageChangeListener;
    private IntentFilter mIntentFilter;

    /**
     * No URL extra is added, so the receiver reads a null URL, the same as the menu's add path.
     */
    public static void addNewUrl(@NonNull Context context, @NonNull WebsiteListFragment.WebsiteType type) {
        Intent intent = new Intent(ACTION_START_ADD_NEW_URL);
        intent.putExtra(EXTRA_WEBSITE_TYPE, type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void editUrl(@NonNull Context context, @NonNull String url, @NonNull WebsiteListFragment.WebsiteType type) {
        Intent intent = new Intent(ACTION_START_EDIT_URL);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_WEBSITE_TYPE, type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The shared group has no user id, so null is stored under KEY_USER_ID.
     */
    public static WebsitesFragment newInstanceForSharedGroup() {
        return newInstance(null, true);
    }

    public static WebsitesFragment newInstance(@NonNull String userId) {
        return newInstance(userId, false);
    }

    private static WebsitesFragment newInstance(String userId, boolean isSharedGroup) {
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        args.putBoolean(KEY_IS_SHARED_GROUP, isSharedGroup);

        WebsitesFragment fragment = new WebsitesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once and reused across view recreations. It uses the child fragment manager, so
        // the list pages are nested inside this fragment.
        mAdapter = new WebsiteTabAdapter(this, getContext(), getUserId(), isSharedGroup(), getChildFragmentManager());

        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_START_ADD_NEW_URL);
        mIntentFilter.addAction(ACTION_START_EDIT_URL);

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWebsitesBinding.inflate(inflater, container, false);

        mBinding.viewPager.setAdapter(mAdapter);
        // Moves the tab indicator when the pager is swiped; mOnTabSelectedListener handles the
        // other direction.
        mOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout);
        // Tabs are added in WebsiteType order, which matches the pager positions.
        setupTabs();

        // Without saved state the pager opens on the allowed list at index 0.
        int currentItem = savedInstanceState != null ?
                savedInstanceState.getInt(CURRENT_INDEX) : 0;
        mBinding.viewPager.setCurrentItem(currentItem);

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_INDEX, mBinding.viewPager.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        mBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Broadcasts sent while the fragment is paused have no registered receiver here and are
        // dropped.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, mIntentFilter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
        mBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mBinding.tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_websites_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.people_website_add) {
            // Converts the pager index to a type by position, so index 0 gives ALLOWED and index 1
            // gives BLOCKED.
            openAddEditUrlFragment(null, WebsiteListFragment.WebsiteType.fromInt(mBinding.viewPager.getCurrentItem()));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Add and edit share one path; add intents carry no URL extra, so url arrives as null.
            if (ACTION_START_ADD_NEW_URL.equals(action) || ACTION_START_EDIT_URL.equals(action)) {
                WebsiteListFragment.WebsiteType type = (WebsiteListFragment.WebsiteType) intent.getSerializableExtra(EXTRA_WEBSITE_TYPE);
                String url = intent.getStringExtra(EXTRA_URL);
                openAddEditUrlFragment(url, type);
            }
        }
    };

    private void openAddEditUrlFragment(String url, WebsiteListFragment.WebsiteType type) {
        pushFragment(WebsiteAddEditUrlFragment.newInstance(getUserId(), isSharedGroup(), url, type));
    }

    private String getUserId() {
        return getArguments().getString(KEY_USER_ID);
    }

    private boolean isSharedGroup() {
        return getArguments().getBoolean(KEY_IS_SHARED_GROUP);
    }

    /**
     * Goes through getValues in declaration order, which gives ALLOWED first and BLOCKED second.
     */
    private void setupTabs() {
        TabLayout tabLayout = mBinding.tabLayout;
        for (WebsiteListFragment.WebsiteType type : WebsiteListFragment.WebsiteType.getValues()) {
            mBinding.tabLayout.addTab(tabLayout.newTab().setText(type.getTitleRes()));
        }
    }

    /**
     * Moves the pager to match the tapped tab; a reselected tab does the same.
     */
    private final TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mBinding.viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            mBinding.viewPager.setCurrentItem(tab.getPosition());
        }
    };
}

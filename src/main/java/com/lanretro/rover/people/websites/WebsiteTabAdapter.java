/*
 * Supplies the two pages of WebsitesFragment's pager: position 0 is the allowed-websites list and
 * position 1 is the blocked one. Both pages get the same user id and shared-group flag. Each page
 * also gets a Handler that forwards loading-indicator calls to the parent fragment.
 */
package com.lanretro.rover.people.websites;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanretro.rover.R;

public class WebsiteTabAdapter extends FragmentPagerAdapter {

    private final WebsitesFragment mMainFragment;
    private final Context mContext;
    private final String mUserId;
    private final boolean mIsSharedGroup;

    /**
     * One handler shared by every page, so an indicator request from either list reaches the same
     * parent fragment.
     */
    private final WebsiteListFragment.Handler mHandler = new WebsiteListFragment.Handler() {
        @Override
        public void showLoadingIndicator() {
            mMainFragment.showLoadingIndicator();
        }

        @Override
        public void hideLoadingIndicator() {
            mMainFragment.hideLoadingIndicator();
        }
    };

    public WebsiteTabAdapter(WebsitesFragment mainFragment, Context context, @NonNull String userId, boolean isSharedGroup, FragmentManager fm) {
        super(fm);
        mMainFragment = mainFragment;
        mContext = context;
        mUserId = userId;
        mIsSharedGroup = isSharedGroup;
    }

    /**
     * The positions follow the order of the WebsiteType constants, so position 0 becomes ALLOWED
     * and position 1 becomes BLOCKED.
     */
    @Override
    public Fragment getItem(int position) {
        WebsiteListFragment fragment = null;
        switch (position) {
            case 0:
                fragment = WebsiteListFragment.newInstance(mUserId, mIsSharedGroup, WebsiteListFragment.WebsiteType.ALLOWED);
                break;
            case 1:
                fragment = WebsiteListFragment.newInstance(mUserId, mIsSharedGroup, WebsiteListFragment.WebsiteType.BLOCKED);
                break;
        }

        fragment.setHandler(mHandler);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // These strings are the same resources as WebsiteType's title resources, in the same
        // order.
        switch (position) {
            case 0:
                return mContext.getString(R.string.people_filter_level_entry_type_allowed_websites);
            case 1:
                return mContext.getString(R.string.people_filter_level_entry_type_blocked_websites);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Matches the two cases handled in getItem.
        return 2;
    }
}

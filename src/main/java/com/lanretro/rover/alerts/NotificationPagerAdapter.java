/*
 * Supplies the two pages of a notification pager, a NotificationFragment and an
 * ActivityFeedFragment. Both receive the same Helper, so their loading indicators are shown by the
 * host. Page positions, count and titles all come from the declaration order of the Type enum.
 */
package com.lanretro.rover.alerts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanretro.rover.R;

class NotificationPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final Helper mHelper;

    NotificationPagerAdapter(Context context, FragmentManager fragmentManager, @NonNull Helper helper) {
        super(fragmentManager);
        mContext = context;
        mHelper = helper;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Position follows declaration order: 0 is ACTIVITY and 1 is NOTIFICATION. A position such
        // as 2 or -1 makes fromInt throw IllegalArgumentException.
        Type type = Type.fromInt(position);

        switch (type) {
            case NOTIFICATION:
                fragment = NotificationFragment.newInstance(mHelper);
                break;

            case ACTIVITY:
                fragment = ActivityFeedFragment.newInstance(mHelper);
                break;

        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Equals the number of Type constants, two as declared here.
        return Type.getItemCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence pageTitle = null;
        Type type = Type.fromInt(position);

        switch (type) {
            case NOTIFICATION:
                pageTitle = mContext.getResources().getString(R.string.notifications);
                break;

            case ACTIVITY:
                pageTitle = mContext.getResources().getString(R.string.activity_feed);
                break;
        }

        return pageTitle;
    }

    public enum Type {
        ACTIVITY, NOTIFICATION;

        /**
         * Cached once because values() returns a new array on each call.
         */
        private static final Type[] values = Type.values();

        public static Type fromInt(int n) {
            final boolean validIndex = n > -1 && n < values.length;

            if (validIndex) {
                return values[n];
            }

            throw new IllegalArgumentException("Illegal index for enum " + Type.class.getName() + ": " + n);
        }

        public static int getItemCount() {
            return values.length;
        }
    }

    /**
     * Passed to the constructor and handed to every page; each call names the fragment that made
     * it.
     */
    public interface Helper {
        void showLoadingIndicator(Fragment fragment);

        void hideLoadingIndicator(Fragment fragment);
    }
}

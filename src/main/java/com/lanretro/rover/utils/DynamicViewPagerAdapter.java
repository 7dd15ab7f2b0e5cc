package com.lanretro.rover.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lanretro.rover.fragment.RoverFragment;

/**
 * A PagerAdapter that set current position's view to the current measured view
 * USAGE: use this adapter for DynamicViewPager as it makes pager able to change its size correctly
 * based on the fragment in it.
 */
public abstract class DynamicViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * -1 matches no page, so the first primary item is always measured.
     */
    private int mCurrentPosition = -1;

    public DynamicViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // Measure "primary" view when it is different than before
        if (position != mCurrentPosition) {
            // Pages must be RoverFragments and the container a DynamicViewPager, or these casts
            // throw.
            RoverFragment fragment = (RoverFragment) object;
            DynamicViewPager pager = (DynamicViewPager) container;

            if (fragment != null && fragment.getView() != null) {
                // Recorded only once a view exists, so a later call retries.
                mCurrentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
}

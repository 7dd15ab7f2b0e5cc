/*
 * Supplies the two tab pages in BandwidthType order and records each page's fragment tag when it
 * is instantiated, so later data can reach the page through the fragment manager. Device data is
 * filtered, sorted by descending bytes and forwarded. People data is only sorted by descending
 * usage and forwarded. If a page has not been instantiated yet, its tag is null or finds nothing,
 * and the data is not delivered.
 */
package com.lanretro.rover.network.bandwidth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lanretro.rover.utils.DeviceUsageUtil;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class BandwidthPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    /**
     * Tag of the device page, set in instantiateItem; it stays null until that page has been
     * instantiated.
     */
    private String mDeviceFragmentTag;
    private final UserUsageComparator mComparator = new UserUsageComparator();
    private String mPeopleFragmentTag;

    BandwidthPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new page for the position. FragmentPagerAdapter calls this only when no
        // fragment with its tag already exists.
        return BandwidthType.fromInt(position).createFragment();
    }

    @Override
    public int getCount() {
        return BandwidthType.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BandwidthType type = BandwidthType.fromInt(position);
        return mContext.getResources().getString(type.getTitleRes());
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Super returns either the existing fragment or a new one from getItem. The tag is
        // recorded each time, so it also stays correct after the manager restores fragments.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        BandwidthType type = BandwidthType.fromInt(position);
        switch (type) {
            case PEOPLE:
                mPeopleFragmentTag = fragment.getTag();
                break;
            case DEVICE:
                mDeviceFragmentTag = fragment.getTag();
                break;
            default:
                throw new IllegalArgumentException("Illegal position, did you intent to add a new subtype but forgot to modify this method?");
        }

        return fragment;
    }

    void updateDeviceUsageData(FragmentManager fm, List<DeviceUsageWrapper> devices, long maxBytes) {
        // The cast relies on the device tag belonging to the page that BandwidthType.DEVICE
        // creates.
        BandwidthDevicesFragment fragment = (BandwidthDevicesFragment) fm.findFragmentByTag(mDeviceFragmentTag);
        // Removal through the iterator edits the caller's list in place, which is the fragment's
        // mDeviceUsages.
        for (Iterator<DeviceUsageWrapper> itr = devices.iterator(); itr.hasNext(); /*empty*/) {
            Device d = itr.next().getDeviceModel().getDevice();
            boolean dateIntervalFlag = DeviceUsageUtil.getlastSeenDateInterval(d.getLastSeen());
            //remove the devices that are hidden and not connected (or have no connectionState),
            //as well as those flagged by the last-seen date interval
            if (((d.getConnectionState() == null || d.getConnectionState().equals("notConnected")) && d.isHidden())
                    || dateIntervalFlag) {
                itr.remove();
            }
        }
        System.out.print(devices);

        //Sort with descending order base on bytes
        if (devices != null && devices.size() > 1) {
            // Sorts in place, largest usage first, using DeviceUsageComparator.
            Collections.sort(devices, new DeviceUsageComparator());
        }

        if (fragment != null) {
            fragment.updateDeviceUsage(devices, maxBytes);
        }
    }

    void updatePeopleUsageData(FragmentManager fm, List<SimpleUser> users, long maxBytes) {
        BandwidthPeopleFragment fragment = (BandwidthPeopleFragment) fm.findFragmentByTag(mPeopleFragmentTag);

        /**
         * Sort the user list base on usage.
         */
        if (users != null && users.size() > 1) {
            // Sorts the caller's list in place, largest usage first.
            Collections.sort(users, mComparator);
        }

        if (fragment != null) {
            fragment.updateUserUsageData(users, maxBytes);
        }
    }

    /**
     * Orders users by usage, largest first. For usages 500 and 200, compare returns -1, so the 500
     * user comes first; equal usages return 0.
     */
    private class UserUsageComparator implements Comparator<SimpleUser> {

        @Override
        public int compare(SimpleUser lhs, SimpleUser rhs) {
            long leftUsage = userUsage(lhs);
            long rightUsage = userUsage(rhs);
            return leftUsage < rightUsage ? 1 : (leftUsage == rightUsage ? 0 : -1);
        }
    }

    private class DeviceUsageComparator implements Comparator<DeviceUsageWrapper> {
        @Override
        public int compare(DeviceUsageWrapper lhs, DeviceUsageWrapper rhs) {
            long leftUsage = lhs.getDeviceUsage();
            long rightUsage = rhs.getDeviceUsage();
            return leftUsage < rightUsage ? 1 : (leftUsage == rightUsage ? 0 : -1);
        }
    }

    /**
     * A null user or a null usage counts as 0 bytes, so such entries sort to the end.
     */
    private long userUsage(SimpleUser user) {
        return user != null && user.getUsage() != null ? user.getUsage().getUsage() : 0L;
    }
}

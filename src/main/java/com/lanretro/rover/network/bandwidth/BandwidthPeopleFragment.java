/*
 * People tab page: a BandwidthSubFragment whose list adapter reports the PEOPLE type and shows
 * SimpleUser rows, scaled to the given byte figure.
 */
package com.lanretro.rover.network.bandwidth;

import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.List;

public class BandwidthPeopleFragment extends BandwidthSubFragment {

    private final BandwidthListAdapter<SimpleUser> mListAdapter = new BandwidthListAdapter<SimpleUser>() {
        @Override
        public BandwidthType getType() {
            return BandwidthType.PEOPLE;
        }
    };

    public static BandwidthPeopleFragment newInstance() {
        return new BandwidthPeopleFragment();
    }

    @Override
    public BandwidthListAdapter getListAdapter() {
        return mListAdapter;
    }

    /**
     * Shows the users as given, already sorted by the pager adapter; a null list shows as empty.
     */
    public void updateUserUsageData(List<SimpleUser> users, long maxBytes) {
        mListAdapter.setItemList(users, maxBytes);
    }
}

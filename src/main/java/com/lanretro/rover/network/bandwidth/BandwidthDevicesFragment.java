/*
 * Device tab page: a BandwidthSubFragment whose list adapter reports the DEVICE type and shows
 * DeviceUsageWrapper rows.
 */
package com.lanretro.rover.network.bandwidth;

import java.util.List;

public class BandwidthDevicesFragment extends BandwidthSubFragment {
    private final BandwidthListAdapter<DeviceUsageWrapper> mListAdapter = new BandwidthListAdapter<DeviceUsageWrapper>() {
        @Override
        public BandwidthType getType() {
            return BandwidthType.DEVICE;
        }
    };

    public static BandwidthDevicesFragment newInstance() {
        return new BandwidthDevicesFragment();
    }

    @Override
    public BandwidthListAdapter getListAdapter() {
        return mListAdapter;
    }

    /**
     * Shows the list as given, already filtered and sorted by the pager adapter, with bars scaled
     * to maxBytes.
     */
    public void updateDeviceUsage(List<DeviceUsageWrapper> users, long maxBytes) {
        mListAdapter.setItemList(users, maxBytes);
    }
}

/*
 * Feeds the home screen's RecyclerView: six fixed tiles (security score, network title, three
 * network tiles, people title), then one tile per person and possibly an add-user tile. Each
 * position is also its view type, and HomeViewType.fromInt maps it back to a tile kind. Callers
 * push data through the update methods, which store it in adapterData and forward it at once if
 * that tile's holder exists; onBindViewHolder replays the stored values whenever a holder is
 * bound.
 */
package com.lanretro.rover.view.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;
import com.lanretro.rover.view.SecurityLevelEnum;
import com.lanretro.roverrouter.model.CoreNode;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeViewHolder> {
    /**
     * Bundle key under which adapterData is saved as JSON and read back on restore.
     */
    private static final String ADAPTER_DATA = "adapter_data";
    private List<SimpleUser> mPeopleList;
    private List<CoreNode> mCoreList;

    // home level view holders
    private HomeSecurityScoreViewHolder mSecurityScoreViewHolder;
    /**
     * Each field holds the most recently created holder for its fixed tile, set in
     * onCreateViewHolder; they stay null until that tile is first created, which is why every
     * update method checks before forwarding.
     */
    private HomeNetworkGridViewHolder mDevices;
    private HomeNetworkGridViewHolder mSpeedTest;
    private HomeNetworkGridViewHolder mGuestWifi;

    /**
     * Last known data for each tile, grouped so Gson can save it in one call; boxed types let null
     * mean no value has arrived yet.
     */
    private class AdapterData {
        SecurityScore mScore;
        ThreatCount mCount;
        DataScannedList mScanned;
        Integer mDeviceCount;
        SpeedTestResult mSpeedTestResult;
        Boolean mGuestNetworkEnabled;
        Boolean mGuestNetworkCreated;
        Boolean mLicenseExpired;
        Boolean mHasRecentlyExpired;
        Integer mGuestDeviceCount;
        GuestNetwork mGuestNetwork;
    }
    private AdapterData adapterData = new AdapterData();

    /**
     * Kept outside AdapterData, so it is not written to the Bundle.
     */
    private boolean mIsRunningSpeedTest = false;
    private final HomeViewHolder.HomeViewHolderOnClickHandler mHandler;

    public HomeRecyclerViewAdapter(HomeViewHolder.HomeViewHolderOnClickHandler handler) {
        mPeopleList = new ArrayList<>();
        mCoreList = new ArrayList<>();

        mHandler = handler;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since getItemViewType returns the position, 0 to 5 select fixed tiles and any higher
        // value falls to the default branch as PEOPLE_GRID.
        final HomeViewHolder.HomeViewType type = HomeViewHolder.HomeViewType.fromInt(viewType);

        switch (type) {
            case SECURITY_SCORE:
                mSecurityScoreViewHolder = new HomeSecurityScoreViewHolder(parent, mHandler);
                return mSecurityScoreViewHolder;
            case NETWORK_TITLE:
                return new HomeSectionTitleViewHolder(parent, HomeViewHolder.HomeViewType.NETWORK_TITLE);
            case NETWORK_GRID_DEVICES:
                mDevices = new HomeNetworkGridViewHolder(parent, HomeViewHolder.HomeViewType.NETWORK_GRID_DEVICES, mHandler);
                return mDevices;
            case NETWORK_GRID_SPEED_TEST:
                mSpeedTest = new HomeNetworkGridViewHolder(parent, HomeViewHolder.HomeViewType.NETWORK_GRID_SPEED_TEST, mHandler);
                return mSpeedTest;
            case NETWORK_GRID_GUEST_WIFI:
                mGuestWifi = new HomeNetworkGridViewHolder(parent, HomeViewHolder.HomeViewType.NETWORK_GRID_GUEST_WIFI, mHandler);
                return mGuestWifi;
            case PEOPLE_TITLE:
                return new HomeSectionTitleViewHolder(parent, HomeViewHolder.HomeViewType.PEOPLE_TITLE);
            default:
                // The license flag is read at creation time to choose the expired tile or the
                // normal person tile; a null flag counts as not expired.
                if (adapterData.mLicenseExpired != null && adapterData.mLicenseExpired)
                    return new HomePeopleExpiredViewHolder(parent, mHandler);
                else
                    return new HomePeopleGridViewHolder(parent, mHandler);
        }
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        // Fixed tiles are updated through the stored holder fields rather than the holder
        // argument; types matched by neither switch, such as section titles, get no binding.
        switch (holder.getType()) {
            case SECURITY_SCORE:
                // With an expired license the score shows one of two expired levels and both
                // counters are forced to zero, returning before any cached data is shown.
                if (adapterData.mLicenseExpired != null && adapterData.mLicenseExpired) {
                    if (adapterData.mHasRecentlyExpired) {
                        mSecurityScoreViewHolder.updateSecurityScore(new SecurityScore(SecurityLevelEnum.EXPIRED_RECENTLY_SCORE));
                    } else {
                        mSecurityScoreViewHolder.updateSecurityScore(new SecurityScore(SecurityLevelEnum.EXPIRED_SCORE));
                    }
                    mSecurityScoreViewHolder.updateThreatsCount(new ThreatCount(0L));
                    DataScannedList list = new DataScannedList();
                    list.setTotalDataScanned(0L);
                    mSecurityScoreViewHolder.updateDataScanned(list);
                    return;
                }

                if (adapterData.mScore != null) {
                    mSecurityScoreViewHolder.updateSecurityScore(adapterData.mScore);
                }
                // Passed even when null; the holder then shows 0 and 0 KB.
                mSecurityScoreViewHolder.updateThreatsCount(adapterData.mCount);
                mSecurityScoreViewHolder.updateDataScanned(adapterData.mScanned);
                return;
            case PEOPLE_GRID:
                // Skipping while expired keeps the cast to HomePeopleGridViewHolder below to the
                // normal person tile.
                if (adapterData.mLicenseExpired) return;
                // Subtracts the six fixed tiles to get a list index, e.g. position 8 gives index
                // 2.
                final int pos = position - HomeViewHolder.HomeViewType.getFixedTileCount();

                if (mPeopleList.size() > 0 && pos < mPeopleList.size()) {
                    final SimpleUser user = mPeopleList.get(pos);
                    ((HomePeopleGridViewHolder) holder).setUser(user, pos);
                } else {
                    ((HomePeopleGridViewHolder) holder).setUser(null, pos);
                }

                // The slot right after the last person is the add-user button; with three people
                // that is pos 3 at position 9, the extra item counted in getItemCount.
                if (mPeopleList.size() > 0 && pos == mPeopleList.size()) {
                    ((HomePeopleGridViewHolder) holder).addUserCreationButton();
                }
                return;
        }

        switch (holder.getType()) {
            case NETWORK_GRID_DEVICES:
                if (adapterData.mDeviceCount != null) {
                    mDevices.updateTileAsDevices(adapterData.mDeviceCount);
                }
                return;
            case NETWORK_GRID_SPEED_TEST:
                if (adapterData.mSpeedTestResult != null) {
                    mSpeedTest.updateTileAsSpeedTest(adapterData.mSpeedTestResult, mIsRunningSpeedTest);
                }
                return;
            case NETWORK_GRID_GUEST_WIFI:
                // Applied in order: enabled flag, the create prompt only when the network is known
                // not to exist, then device count and remaining time, each skipped while null.
                if (adapterData.mGuestNetworkEnabled != null) {
                    mGuestWifi.updateTileGuestWifiEnabled(adapterData.mGuestNetworkEnabled);
                }
                if (adapterData.mGuestNetworkCreated != null && !adapterData.mGuestNetworkCreated) {
                    mGuestWifi.updateTileGuestWifiCreate();
                }
                if (adapterData.mGuestDeviceCount != null) {
                    mGuestWifi.updateTileGuestDeviceCount(adapterData.mGuestDeviceCount);
                }
                if (adapterData.mGuestNetwork != null) {
                    mGuestWifi.updateTileGuestTimeRemaining(adapterData.mGuestNetwork);
                }
                return;
        }
    }

    @Override
    public int getItemCount() {
        // Six fixed tiles plus two placeholders for an empty list or one per person, plus the add
        // button when there are people and no expiry; 3 people give 6 + 3 + 1 = 10, none give 8.
        int count = HomeViewHolder.HomeViewType.getFixedTileCount();      // number of fixed grid items
        count += mPeopleList.size() == 0 ? 2 : mPeopleList.size();
        // Don't show extra Add person grid, if license expired
        if (!adapterData.mLicenseExpired && getUserCount() > 0)
            count += 1;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position represents a unique view type.
        return position;
    }

    /**
     * Only adapterData is saved; the people and core lists and the speed-test running flag must be
     * supplied again after a restore.
     */
    public void onSaveInstanceState(Bundle bundle) {
        Gson gson = new GsonBuilder().create();
        bundle.putString(ADAPTER_DATA, gson.toJson(adapterData));
    }

    public void onRestoreInstanceState(Bundle state) {
        Gson gson = new GsonBuilder().create();
        // Replaces the cached data without notifying, so tiles on screen keep old content until
        // bound again.
        adapterData = gson.fromJson(state.getString(ADAPTER_DATA), AdapterData.class);
    }

    // update security score model
    public void updateSecurityScore(SecurityScore securityScore) {
        // The tile update methods below store first so a later bind can replay the value, then
        // forward to the holder if it exists.
        adapterData.mScore = securityScore;
        if (mSecurityScoreViewHolder != null) {
            mSecurityScoreViewHolder.updateSecurityScore(adapterData.mScore);
        }
    }

    // update network status - threats blocked model
    public void updateThreatCount(ThreatCount threatCount) {
        adapterData.mCount = threatCount;
        if (mSecurityScoreViewHolder != null) {
            mSecurityScoreViewHolder.updateThreatsCount(adapterData.mCount);
        }
    }

    // update network status - traffic scanned model
    public void updateTrafficScanned(DataScannedList dataScannedList) {
        adapterData.mScanned = dataScannedList;
        if (mSecurityScoreViewHolder != null) {
            mSecurityScoreViewHolder.updateDataScanned(adapterData.mScanned);
        }
    }

    // update network section - devices model
    public void updateDeviceCount(int deviceCount) {
        adapterData.mDeviceCount = deviceCount;
        if (mDevices != null) {
            mDevices.updateTileAsDevices(adapterData.mDeviceCount);
        }
    }

    /**
     * Not cached, so it reaches only an existing devices holder and is not reapplied on a later
     * bind.
     */
    public void updateAlertIcon() {
        if (mDevices != null) {
            mDevices.updateAlertIcon();
        }
    }

    // update network section - speed test model
    public void updateSpeedTest(final SpeedTestResult speedTestResult, final boolean isRunningSpeedTest) {
        adapterData.mSpeedTestResult = speedTestResult;
        mIsRunningSpeedTest = isRunningSpeedTest;
        if (mSpeedTest != null) {
            mSpeedTest.updateTileAsSpeedTest(adapterData.mSpeedTestResult, mIsRunningSpeedTest);
        }
    }

    // update network section - guest wifi create model
    public void updateGuestWifiCreate() {
        // A later bind also shows the create prompt while this flag stays false.
        adapterData.mGuestNetworkCreated = false;
        if (mGuestWifi != null) {
            mGuestWifi.updateTileGuestWifiCreate();
        }
    }

    // update network section - guest wifi enabled model
    public void updateGuestWifiEnabled(boolean isEnabled) {
        // An enabled state implies the network exists, so the created flag is set true and later
        // binds drop the create prompt.
        adapterData.mGuestNetworkCreated = true;
        adapterData.mGuestNetworkEnabled = isEnabled;

        if (mGuestWifi != null) {
            mGuestWifi.updateTileGuestWifiEnabled(adapterData.mGuestNetworkEnabled);
        }
    }

    // update network section - guest wifi devices model
    public void updateGuestWifiDeviceCount(int deviceCount) {
        adapterData.mGuestDeviceCount = deviceCount;
        if (mGuestWifi != null) {
            mGuestWifi.updateTileGuestDeviceCount(adapterData.mGuestDeviceCount);
        }
    }

    // Update network section - guest wifi remaining time model
    public void updateGuestWifiRemainingTime(GuestNetwork guestNetwork) {
        adapterData.mGuestNetwork = guestNetwork;
        if (mGuestWifi != null) {
            mGuestWifi.updateTileGuestTimeRemaining(guestNetwork);
        }
    }

    // update people section - people model
    public void updatePeopleList(List<SimpleUser> list) {
        // Copies into the adapter's own list, then refreshes everything because the item count
        // depends on the list size.
        mPeopleList.clear();
        mPeopleList.addAll(list);
        notifyDataSetChanged();
    }

    // update router section - cores model
    public void updateCoreList(List<CoreNode> list) {
        mCoreList.clear();
        mCoreList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateLicenseExpired(boolean isExpired, boolean hasRecentlyExpired) {
        // Expiry changes the item count, the person tile kind and the score tile, hence the full
        // refresh.
        adapterData.mLicenseExpired = isExpired;
        adapterData.mHasRecentlyExpired = hasRecentlyExpired;
        notifyDataSetChanged();
    }

    public int getUserCount() {
        return mPeopleList.size();
    }
}

/*
 * Shows the home Wi-Fi settings as a RecyclerView list of previews and switches. Each resume runs
 * two fetches, the main SSIDs and the user notification setting, and a count-down latch sized to
 * them rebuilds the list and refreshes the adapter after both callbacks count down, whether they
 * succeed or fail. SSID results pass through updateUIWithSSIDs: one SSID becomes the combined
 * network, and more are split by frequency into 2.4 and 5 GHz fields. The adapter reads the items
 * and switch states back through the Handler methods. Switch changes are sent to the router, and
 * the fields and views are updated when the reply arrives.
 */
package com.lanretro.rover.settings.wireless;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentWirelessBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.UserNotification;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeWiFiFragment extends RoverFragment implements WirelessAdapter.Handler {
    private static final String TAG = HomeWiFiFragment.class.getSimpleName();
    /**
     * Set only when the router returns exactly one SSID; its presence is what isSmartSsid reports.
     */
    private SSID mCombinedSSID;
    private SSID mSSID24;
    private SSID mSSID5;

    @Inject WirelessSettings mWirelessSettings;
    @Inject Setting mSettings;


    private WirelessAdapter mAdapter;

    /**
     * Null until the notification fetch succeeds; the block-notification switch reads false and
     * ignores toggles until then.
     */
    private UserNotification mNotification;

    /**
     * Each fetcher's callbacks count the latch down once, and the array length is the latch count,
     * so adding a fetch needs both.
     */
    private final Fetcher[] mFetchActions = {
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchMainSsids();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchUserSettings();
                }
            },
    };

    /**
     * Created once and started again on each fetchAllData.
     */
    private RoverCountDownLatch mLatch;
    /**
     * Returned as-is by getViewItems, so the adapter sees every rebuild made by updateData.
     */
    private final ArrayList<ViewItem> mViewItemList = new ArrayList<>();

    public static HomeWiFiFragment newInstance() {
        return new HomeWiFiFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        // Created in onCreate, so the same adapter and its handler survive when the view is
        // rebuilt.
        mAdapter = new WirelessAdapter(this);
    }

    @Override
    @Nullable public View onCreateView(final LayoutInflater inflater,
                                       @Nullable final ViewGroup container,
                                       @Nullable final Bundle savedInstanceState) {
        final FragmentWirelessBinding mBinding = FragmentWirelessBinding.inflate(inflater,
                container,
                false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.home_wifi_title_bar);

        fetchAllData();
    }

    private void updateData() {
        if (mViewItemList.size() > 0) {
            mViewItemList.clear();
        }

        if (mCombinedSSID != null) {
            mViewItemList.add(ViewItem.generateNetworkPreviewViewItem(mCombinedSSID));
        }

        if (mSSID24 != null) {
            // Inserted at index 0 so the 2.4 GHz preview comes first; two SSIDs give 2.4, 5,
            // smart, block, warning, and one gives combined, smart, block, warning.
            mViewItemList.add(0, ViewItem.generateNetworkPreview24ViewItem(mSSID24));
        }

        if (mSSID5 != null) {
            mViewItemList.add(ViewItem.generateNetworkPreview5ViewItem(mSSID5));
        }
        mViewItemList.add(ViewItem.generateSmartSsidViewItem());
        mViewItemList.add(ViewItem.generateBlockNotificationViewItem());
        mViewItemList.add(ViewItem.generateWirelessWarningViewItem());
    }

    private void fetchAllData() {
        if (!isUiActive()) {
            return;
        }

        // Built lazily and reused, so its finish callback is created only once.
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(getContext(), mFetchActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    if (!isUiActive()) {
                        return;
                    }
                    hideLoadingIndicator();
                    updateData();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

        // Started before any fetch is issued, ahead of any callback's countDown.
        mLatch.start();

        showLoadingIndicator();

        // Requests go out in array order, but their callbacks may finish in any order; the latch
        // waits for both.
        for (final Fetcher fetcher : mFetchActions) {
            fetcher.fetch();
        }
    }

    /*
    Smart SSID state is derived from the number of SSIDs: if only one SSID is returned,
    smart SSID is on, otherwise it's off.
     */
    private void fetchMainSsids() {
        mWirelessSettings.getMainSSIDsforUI(mGetSsidCallback);
    }

    private final Rover.Callback<UserNotification> mGetNotificationSettingCallback = new Rover.Callback<UserNotification>() {

        @Override
        public void onSuccess(final UserNotification data) {
            RoverLog.i(TAG, "Fetch user notification setting successfully");
            mNotification = data;

            // Counted down on success and failure alike, so one failed fetch cannot stop the list
            // from being built.
            mLatch.countDown();
        }

        @Override
        public void onFailure(final int i, final String s) {
            RoverLog.e(TAG, "Failed to fetch user settings. Error code: " + i + ", data: " + s);
            mLatch.countDown();
        }
    };

    private final WirelessSettings.WirelessSettingsCallback<List<SSID>> mGetSsidCallback = new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
        @Override
        public void onSuccess(final List<SSID> data) {
            RoverLog.i(TAG, "Fetch wireless Ssids successfully");

            // Fields are updated before countDown, so they hold the new SSIDs when the latch
            // callback runs updateData.
            updateUIWithSSIDs(data);

            mLatch.countDown();
        }

        @Override
        public void onError(final int i, final String s) {
            RoverLog.e(TAG, "Failed to fetch wireless Ssids. Error code: " + i + ", data: " + s);

            mLatch.countDown();
        }
    };

    private void fetchUserSettings() {
        mSettings.getUserNotificationSetting(mGetNotificationSettingCallback);
    }

    @Override
    public boolean isSmartSsid() {
        return mCombinedSSID != null;
    }

    @Override
    public boolean isBlockDeviceNotificationSet() {
        // Stays false until a notification setting has been loaded.
        return mNotification != null && mNotification.allowUserBlockMainDevicesNotification();
    }

    @NonNull
    @Override
    public List<ViewItem> getViewItems() {
        return mViewItemList;
    }

    @Override
    public void onSetBlockNotification(boolean checked) {
        // Changes the local copy before the router replies; the failure callback flips it back.
        if (mNotification != null) {
            mNotification.setAllowUserToBlockMainDevicesNotification(checked);
            mSettings.setUserNotificationSetting(mNotification, mSetUserNotificationCallback);
        }
    }

    @Override
    public void onSetSmartSsid(boolean checked) {
        // Hidden again in either branch of mSetSmartSsidCallback, but only while the UI is active.
        showLoadingIndicator();
        mWirelessSettings.setMainSSIDSmart(checked, mSetSmartSsidCallback);
    }

    @Override
    public void onNetworkPreviewClicked(final SSID ssid) {
        pushFragment(WirelessDetailFragment.newInstance(ssid));
    }

    private final WirelessSettings.WirelessSettingsCallback<List<SSID>> mSetSmartSsidCallback = new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
        @Override
        public void onSuccess(final List<SSID> data) {
            RoverLog.i(TAG, "update smart ssid setting successfully");


            // The fields are updated even if the UI has gone, so the next rebuild uses the
            // router's new SSID list.
            updateUIWithSSIDs(data);

            if (isUiActive()) {
                hideLoadingIndicator();

                // update data and set notify to true when smart SSID is on
                updateData();
                mAdapter.notifyNetworkChanged(data.size() < 2);
            }
        }

        @Override
        public void onError(int i, String s) {
            RoverLog.e(TAG, "Failed to update smart SSID setting. Error code: " + i + ", data: " + s);
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(HomeWiFiFragment.this.getActivity(), R.string.wireless_setting_failed_message , Snackbar.LENGTH_LONG);
            }
        }
    };

    private final Rover.Callback<UserNotification> mSetUserNotificationCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification data) {
            RoverLog.i(TAG, "set user notification for AllowUserToBlockMainDevicesNotification successful");
            if (isUiActive()) {
                // Keeps the router's returned copy only while the fragment is active.
                mNotification = data;
            }
        }

        @Override
        public void onFailure(int i, String s) {
            RoverLog.e(TAG, "Failed to set new user notification setting for AllowUserToBlockMainDevicesNotification. Error code: " + i + ", data: " + s);
            if (mNotification != null) {
                // Undoes the local change made in onSetBlockNotification; checking the box sets
                // true, and a failure sets it back to false.
                mNotification.setAllowUserToBlockMainDevicesNotification(!mNotification.allowUserBlockMainDevicesNotification());
            }
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(HomeWiFiFragment.this.getActivity(), R.string.wireless_setting_failed_message , Snackbar.LENGTH_LONG);
                // Rebinds the rows so the switch shows the reverted value.
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private void updateUIWithSSIDs(final List<SSID> ssids) {
        // A single SSID means the bands are combined; otherwise each entry is filed by frequency,
        // with anything not 2.4 GHz going to mSSID5 and a later entry replacing an earlier one of
        // the same kind.
        if (ssids.size() == 1) {
            mCombinedSSID = ssids.get(0);
            mSSID24 = null;
            mSSID5 = null;
        } else {
            mCombinedSSID = null;

            for (SSID ssid: ssids) {
                if (SSID.WIFI_FREQUENCY_2DOT4_GHZ == ssid.getWifiFrequency()) {
                    mSSID24 = ssid;
                } else {
                    mSSID5 = ssid;
                }
            }
        }
    }
}

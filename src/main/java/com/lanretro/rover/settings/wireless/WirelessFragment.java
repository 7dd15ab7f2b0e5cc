/*
 * Loads the router's main SSIDs and the user notification setting at the same time on each resume,
 * waits for both replies on a shared countdown latch, then rebuilds the row list that the adapter
 * shows. The fragment is the adapter's Handler: the adapter reads rows and switch states from it,
 * and taps come back as calls that send changes to the router. The SSID fields, the notification
 * object and the row list are shared state, written by the async callbacks and read during
 * binding.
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

/**
 * Serves as both the screen and the adapter's data source, so every adapter query goes to the
 * fields below.
 */
public class WirelessFragment extends RoverFragment implements WirelessAdapter.Handler {

    private static final String TAG = "WirelessFragment";

    /**
     * Both injected fields are filled by getAppComponent().inject(this) in onCreate and are null
     * before that.
     */
    @Inject WirelessSettings mWirelessSettings;
    @Inject Setting mSettings;
    private WirelessAdapter mAdapter;
    /**
     * Only one layout is used at a time: updateUIWithSSIDs sets mCombinedSSID when the router
     * reports a single SSID, and otherwise fills the per-band fields.
     */
    private SSID mSSID24;
    private SSID mSSID5;
    private SSID mCombinedSSID;
    private UserNotification mNotification;
    /**
     * Holds the switch value from before an optimistic change, so a failed save can put it back.
     */
    private boolean mPreviousAllowBlockNotification;
    /**
     * Created on the first fetch and then reused on every later resume.
     */
    private RoverCountDownLatch mLatch;
    /**
     * These fetches run together, and the array length sets the latch count, so a new fetch here
     * also needs a callback that counts down.
     */
    private final Fetcher[] mFetchActions = new Fetcher[] {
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
            }
    };
    /**
     * getViewItems returns this same instance, so the list is rebuilt in place and the adapter is
     * then notified.
     */
    private final ArrayList<ViewItem> mViewItemList = new ArrayList<>();

    public static WirelessFragment newInstance() {
        return new WirelessFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any fetch or toggle, because those use the injected settings objects.
        getAppComponent().inject(this);
        mAdapter = new WirelessAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWirelessBinding binding = FragmentWirelessBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.wireless_toolbar_title);
        // Fetches again on every resume, so changes made on the detail screen show up when the
        // user returns.
        fetchAllData();
    }

    private void updateData() {
        if (mViewItemList.size() > 0) {
            mViewItemList.clear();
        }

        // Order example: with two bands the list becomes [2.4 GHz, 5 GHz, smart, block, warning],
        // because the 2.4 row is put at index 0 and 5 GHz is appended. With one SSID it becomes
        // [combined, smart, block, warning].
        if (mCombinedSSID != null) {
            mViewItemList.add(ViewItem.generateNetworkPreviewViewItem(mCombinedSSID));
        }
        if (mSSID24 != null) {
            mViewItemList.add(0, ViewItem.generateNetworkPreview24ViewItem(mSSID24));
        }
        if (mSSID5 != null) {
            mViewItemList.add(ViewItem.generateNetworkPreview5ViewItem(mSSID5));
        }
        // These three rows are added even when both fetches failed.
        mViewItemList.add(ViewItem.generateSmartSsidViewItem());
        mViewItemList.add(ViewItem.generateBlockNotificationViewItem());
        mViewItemList.add(ViewItem.generateWirelessWarningViewItem());
    }

    private void fetchAllData() {
        if (!isUiActive()) {
            return;
        }

        if (mLatch == null) {
            // The count is two, one for each fetcher, and each fetch callback calls countDown on
            // both success and failure.
            mLatch = new RoverCountDownLatch(getContext(), mFetchActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    // Both replies may come back after the fragment has left the screen, so the
                    // views are only touched while it is still active.
                    if (isUiActive()) {
                        hideLoadingIndicator();
                        updateData();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Runs on every round before the fetches are issued, because the same latch object is
        // reused.
        mLatch.start();

        showLoadingIndicator();
        for (Fetcher fetcher : mFetchActions) {
            fetcher.fetch();
        }
    }

    private void fetchMainSsids() {
        mWirelessSettings.getMainSSIDsforUI(mGetSsidCallback);
    }

    private void fetchUserSettings() {
        mSettings.getUserNotificationSetting(mGetNotificationSettingCallback);
    }

    // region Handler implementation

    @Override
    public boolean isSmartSsid() {
        // True exactly when the last SSID list had one entry.
        return mCombinedSSID != null;
    }

    @Override
    public boolean isBlockDeviceNotificationSet() {
        // False when the setting has not loaded yet or the fetch failed.
        return mNotification != null && mNotification.allowUserBlockMainDevicesNotification();
    }

    @NonNull
    @Override
    public List<ViewItem> getViewItems() {
        return mViewItemList;
    }

    @Override
    public void onSetBlockNotification(boolean allow) {
        // The toggle is ignored until the notification setting has been fetched. mNotification
        // stays null if that fetch failed.
        if (mNotification == null) {
            return;
        }
        // The object is changed in place before the request, so the switch reads the new value
        // right away. The old value is saved for the failure callback to restore.
        mPreviousAllowBlockNotification = mNotification.allowUserBlockMainDevicesNotification();
        mNotification.setAllowUserToBlockMainDevicesNotification(allow);
        mSettings.setUserNotificationSetting(mNotification, mSetUserNotificationCallback);
    }

    @Override
    public void onSetSmartSsid(boolean smartSsidOn) {
        // Both outcomes of mSetSmartSsidCallback hide this indicator, but only while the UI is
        // still active.
        showLoadingIndicator();
        mWirelessSettings.setMainSSIDSmart(smartSsidOn, mSetSmartSsidCallback);
    }

    @Override
    public void onNetworkPreviewClicked(SSID ssid) {
        pushFragment(WirelessDetailFragment.newInstance(ssid));
    }

    // endregion

    private void updateUIWithSSIDs(List<SSID> ssids) {
        // Example: a one-element list makes smart mode active and clears both band fields. A
        // two-element list with 2.4 and 5 GHz entries fills mSSID24 and mSSID5.
        if (ssids.size() == 1) {
            mCombinedSSID = ssids.get(0);
            mSSID24 = null;
            mSSID5 = null;
        } else {
            mCombinedSSID = null;
            for (SSID ssid : ssids) {
                // Any frequency other than the 2.4 GHz constant is treated as the 5 GHz band.
                if (SSID.WIFI_FREQUENCY_2DOT4_GHZ == ssid.getWifiFrequency()) {
                    mSSID24 = ssid;
                } else {
                    mSSID5 = ssid;
                }
            }
        }
    }

    private final Rover.Callback<UserNotification> mGetNotificationSettingCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification userNotification) {
            RoverLog.i(TAG, "Fetch user notification setting successfully");
            mNotification = userNotification;
            // Counts down even though the fetch succeeded, so the latch reaches zero whether this
            // reply came back good or bad.
            mLatch.countDown();
        }

        @Override
        public void onFailure(int code, String s) {
            RoverLog.e(TAG, "Failed to fetch user settings. Error code: " + code + ", data: " + s);
            mLatch.countDown();
        }
    };

    private final WirelessSettings.WirelessSettingsCallback<List<SSID>> mGetSsidCallback = new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
        @Override
        public void onSuccess(List<SSID> result) {
            RoverLog.i(TAG, "Fetch wireless Ssids successfully");
            // Only records the SSIDs here. updateData runs once the latch finishes.
            updateUIWithSSIDs(result);
            mLatch.countDown();
        }

        @Override
        public void onError(int code, String s) {
            RoverLog.e(TAG, "Failed to fetch wireless Ssids. Error code: " + code + ", data: " + s);
            mLatch.countDown();
        }
    };

    private final WirelessSettings.WirelessSettingsCallback<List<SSID>> mSetSmartSsidCallback = new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
        @Override
        public void onSuccess(List<SSID> ssids) {
            RoverLog.i(TAG, "update smart ssid setting successfully");
            // The SSID state is updated even when the view is gone, so the next resume starts from
            // the router's reply.
            updateUIWithSSIDs(ssids);
            if (isUiActive()) {
                hideLoadingIndicator();
                updateData();
                // Passes true when the router now reports fewer than two SSIDs, which is the
                // combined case set just above.
                mAdapter.notifyNetworkChanged(ssids.size() < 2);
            }
        }

        @Override
        public void onError(int code, String s) {
            RoverLog.e(TAG, "Failed to update smart SSID setting. Error code: " + code + ", data: " + s);
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.wireless_setting_failed_message, Snackbar.LENGTH_LONG);
            }
        }
    };

    private final Rover.Callback<UserNotification> mSetUserNotificationCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification userNotification) {
            RoverLog.i(TAG, "set user notification for AllowUserToBlockMainDevicesNotification successful");
            if (isUiActive()) {
                // Replaced with the router's copy only while the screen is active. Otherwise the
                // locally changed object is kept.
                mNotification = userNotification;
            }
        }

        @Override
        public void onFailure(int code, String s) {
            RoverLog.e(TAG, "Failed to set new user notification setting for AllowUserToBlockMainDevicesNotification. Error code: " + code + ", data: " + s);
            // Puts the saved value back before checking the UI state. notifyDataSetChanged then
            // rebinds the switch to that value, and the switch holder ignores check events while
            // it binds, so no new request is sent.
            mNotification.setAllowUserToBlockMainDevicesNotification(mPreviousAllowBlockNotification);
            if (isUiActive()) {
                hideLoadingIndicator();
                mAdapter.notifyDataSetChanged();
                ViewUtil.showSnackBar(getActivity(), R.string.wireless_setting_failed_message, Snackbar.LENGTH_LONG);
            }
        }
    };

}

/*
 * Shows router bandwidth use for a chosen date range in two tabs, one for people and one for
 * devices, with an overall total above them. Each resume or date pick runs fetchAllData, which
 * shows the loader, starts a countdown latch sized to the fetcher array and fires both fetches
 * against the injected NetworkManager. Each callback stores its list when the UI is active and
 * counts the latch down whether the fetch succeeded or failed. When the latch calls
 * mOnCountDownFinished, both lists and their byte totals go to the pager adapter, which passes
 * them on to its child pages. The total text follows the visible tab and is refreshed on each
 * fetch result and each tab switch.
 */
package com.lanretro.rover.network.bandwidth;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentBandwidthConsumptionBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.view.DatePickerDialog;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BandwidthConsumptionFragment extends RoverFragment {
    private static final String TAG = BandwidthConsumptionFragment.class.getSimpleName();

    /**
     * Filled by the generated members injector when onCreate calls getAppComponent().inject(this),
     * so it is null until then, and both fetch methods depend on it.
     */
    @Inject
    NetworkManager mManager;

    /**
     * Starts empty so updateData can total it before any device fetch succeeds. Each successful
     * fetch replaces it with a new list, which the pager adapter then filters and sorts in place.
     */
    private List<DeviceUsageWrapper> mDeviceUsages = new ArrayList<>();
    /**
     * Has no initial value, so it stays null until the first successful user fetch. The totals
     * helper and the pager adapter receive it as it is.
     */
    private List<SimpleUser> mUserUsages;
    /**
     * Passed to both fetches and shown on the date divider. It starts at TODAY and only the date
     * picker changes it.
     */
    private NetworkManager.UsageRange mSelectedDateRange = NetworkManager.UsageRange.TODAY;
    private FragmentBandwidthConsumptionBinding mBinding;
    private BandwidthPagerAdapter adapter;
    private FragmentManager mFragmentManager;
    /**
     * Holds one fetcher for each data source. The array length sets the latch count, so each
     * fetcher here needs a callback that calls countDown once.
     */
    private final Fetcher[] mFetchActions = new Fetcher[] {
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchDeviceUsages();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchUserUsages();
                }
            },
    };
    /**
     * Built on the first fetchAllData and reused by later refreshes.
     */
    private RoverCountDownLatch mLatch;
    /**
     * Hides the loader only while the UI is active; updateData checks the UI on its own.
     */
    private final RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            if (isUiActive()) {
                hideLoadingIndicator();
            }
            updateData();
        }
    };

    /**
     * Keeps the users and refreshes the header total only while the UI is active. Both outcomes
     * call countDown, so a failed fetch still moves the latch on.
     */
    private final Rover.Callback<List<SimpleUser>> mGetUserUsagesCallback = new Rover.Callback<List<SimpleUser>>() {
        @Override
        public void onSuccess(List<SimpleUser> users) {
            if (isUiActive()) {
                mUserUsages = users;
                updateDataUsageText();
            }
            countDown();
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.d(TAG, "Failed to get user usages. Error code: " + errorCode + ", data: " + data);
            countDown();
        }
    };

    /**
     * Drops any pair whose device or usage is null and wraps each remaining device in a
     * DeviceModel together with its usage. The new list replaces mDeviceUsages as a whole.
     */
    private final Rover.Callback<List<Pair<Device, Usage>>> mGetDeviceUsagesCallback = new Rover.Callback<List<Pair<Device, Usage>>>() {
        @Override
        public void onSuccess(List<Pair<Device, Usage>> devices) {
            if (isUiActive()) {
                final List<DeviceUsageWrapper> deviceUsageWrappers = new ArrayList<>();
                for (Pair<Device, Usage> pair : devices) {
                    // Ignore any null values
                    if (pair.first != null && pair.second != null) {
                        //Wrap into Wrapper class, so we can display the usage later
                        deviceUsageWrappers.add(new DeviceUsageWrapper(new DeviceModel(pair.first, false), pair.second));
                    }
                }
                mDeviceUsages = deviceUsageWrappers;
                updateDataUsageText();
            }
            countDown();
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.d(TAG, "Failed to get device usages. Error code: " + errorCode + ", data: " + data);
            countDown();
        }
    };

    public static Fragment newInstance() {
        return new BandwidthConsumptionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because the fetch methods read mManager.
        getAppComponent().inject(this);

        // The same child manager is later passed to updateData, so the fragment tags that the
        // adapter records in instantiateItem can be found in it.
        mFragmentManager = getChildFragmentManager();
        adapter = new BandwidthPagerAdapter(getContext(), mFragmentManager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBandwidthConsumptionBinding.inflate(inflater, container, false);
        mBinding.subviewContainer.setAdapter(adapter);
        // Tabs take their titles and count from the pager adapter, and the listener added next
        // keeps the total text in step with the tab.
        mBinding.tabs.setupWithViewPager(mBinding.subviewContainer);
        mBinding.tabs.addOnTabSelectedListener(mOnTabSelectedListener);
        mBinding.dateDivider.setOnClickListener(mOnSelectDateClickedListener);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Reset view to the devices tab
        mBinding.subviewContainer.setCurrentItem(1);
        fetchAllData();
    }

    /**
     * The latch is started before the fetches are issued, so the countDown calls from the
     * callbacks arrive after start. setupUI runs last so the divider shows the range that was just
     * requested.
     */
    private void fetchAllData() {
        showLoadingIndicator();
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(getContext(), mFetchActions.length,
                    mOnCountDownFinished);
        }
        if (!mLatch.isRunning()) {
            mLatch.start();
        }

        for (Fetcher fetcher : mFetchActions) {
           fetcher.fetch();
        }

        setupUI();
    }

    /**
     * Skips the count when the UI is gone or the latch has not been built yet.
     */
    private void countDown() {
        if (isUiActive() && mLatch != null) {
            mLatch.countDown();
        }
    }

    /**
     * The totals are passed as maxBytes, so each row's bar is measured against the sum of all rows
     * in its list rather than against the largest row.
     */
    private void updateData() {
        if (isUiActive()) {
            adapter.updateDeviceUsageData(mFragmentManager, mDeviceUsages,
                    NetworkUtil.getTotalByteFromDevices(mDeviceUsages));
            adapter.updatePeopleUsageData(mFragmentManager, mUserUsages,
                    NetworkUtil.getTotalByteFromUsers(mUserUsages));
        }
    }

    private void setupUI() {
        mBinding.dateDivider.setText(NetworkUtil.getStringOfRange(getContext(), mSelectedDateRange));
    }

    private void fetchDeviceUsages() {
        mManager.getAllDeviceUsages(mSelectedDateRange, mGetDeviceUsagesCallback);
    }

    private void fetchUserUsages() {
        mManager.getAllUserUsages(mSelectedDateRange, mGetUserUsagesCallback);
    }

    /**
     * A zero total shows the fixed text "0 KB" in place of the formatter's output; any other total
     * is formatted by Formatter.formatFileSize.
     */
    private String getTotalDeviceUsageString(){
        long totalBytes = NetworkUtil.getTotalByteFromDevices(mDeviceUsages);

        //Show Zero Data
        if (totalBytes == 0) {
            return "0 KB";
        }
        return Formatter.formatFileSize(getContext(), totalBytes);
    }

    /**
     * Same zero rule as the device total, but it formats with the activity's base context.
     */
    private String getTotalPeopleUsageString(){
        long totalBytes = NetworkUtil.getTotalByteFromUsers(mUserUsages);

        //Show Zero Data
        if (totalBytes == 0) {
            return "0 KB";
        }
        return Formatter.formatFileSize(getActivity().getBaseContext(), totalBytes);
    }

    /**
     * Opens the picker with the current range already checked.
     */
    private final View.OnClickListener mOnSelectDateClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Show a date picker dialog
            new DatePickerDialog(getContext())
                    .setListener(mOnDatePickedListener)
                    .setCheckedValue(mSelectedDateRange)
                    .show();
        }
    };

    private final DatePickerDialog.DatePickerListener mOnDatePickedListener = new DatePickerDialog.DatePickerListener() {
        @Override
        public void onDatePicked(NetworkManager.UsageRange range) {
            // The new range is stored before fetchAllData, so both fetches and the divider text
            // use it.
            mSelectedDateRange = range;

            fetchAllData();
        }
    };

    /**
     * Uses the pager's current page, which matches the selected tab because the two are linked in
     * onCreateView.
     */
    private void updateDataUsageText(){
        updateDataUsageText(mBinding.subviewContainer.getCurrentItem());
    }

    /**
     * Only selection matters here; unselect and reselect do nothing.
     */
    private final TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateDataUsageText(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Position 0 is PEOPLE in BandwidthType order, and any other position shows the device total.
     */
    private void updateDataUsageText(int position) {
        if (position == 0){
            mBinding.overallConsumption.setText(getTotalPeopleUsageString());
        } else {
            mBinding.overallConsumption.setText(getTotalDeviceUsageString());
        }
    }
}

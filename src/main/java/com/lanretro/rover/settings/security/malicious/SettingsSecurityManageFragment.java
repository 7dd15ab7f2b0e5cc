/*
 * Lists the devices whose security policy has a non-empty allowed or blocked list. On every resume
 * it starts two fetches, one for security policies and one for recently seen devices, through a
 * count-down latch sized to the fetcher array, and each callback stores its result and counts
 * down. When the latch finishes, the devices are filtered against the policies, sorted by last
 * seen and shown. If the license has expired, the expired-license fragment is added on top.
 * Tapping a row opens a tab fragment for that device. mDevices and mSecurityPolicyDevices are
 * shared between the fetch callbacks and the latch completion.
 */
package com.lanretro.rover.settings.security.malicious;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.SecurityPolicyDevice;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.databinding.FragmentMaliciousBinding;
import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.network.priority.SimpleDeviceListAdapter;
import com.lanretro.rover.network.priority.ViewHolderOnClickListener;
import com.lanretro.rover.people.list.ManageExpiredFragment;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.DeviceLastSeenComparator;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SettingsSecurityManageFragment extends RoverFragment {
    private static final String TAG = "MaliciousFragment";
    private FragmentMaliciousBinding mBinding;
    /**
     * Rows in displayed order; the click handler indexes this list by adapter position, so it must
     * match what the adapter was given.
     */
    private final List<DeviceViewItem> mAllItems = new LinkedList<>();
    /**
     * Created on the first fetchAllData call and then reused for every later refresh.
     */
    private RoverCountDownLatch mLatch;
    /**
     * The array length sets the latch count (two here). Any fetcher added here must lead to
     * exactly one countdown() call, on success and on failure.
     */
    private final Fetcher[] mFetchActions = new Fetcher[]{
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchPolicies();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchDevices();
                }
            },
    };
    private SimpleDeviceListAdapter mDeviceListAdapter;

    @Inject
    DeviceManager mDeviceManager;
    /**
     * Null until the first successful policy fetch; a failed fetch leaves the previous value.
     */
    private SecurityPolicyDevices mSecurityPolicyDevices;
    /**
     * Holds the fetched list until filterDevices replaces it with the filtered list.
     */
    private List<Device> mDevices;

    public static SettingsSecurityManageFragment newInstance() {
        return new SettingsSecurityManageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Injection has to run before onResume, where the fetches use mDeviceManager.
        RoverApp.get().getAppComponent().inject(this);
        mBinding = FragmentMaliciousBinding.inflate(inflater, container, false);

        final FragmentActivity activity = getActivity();
        if (activity != null)
            activity.setTitle(R.string.malicious_title);

        // mOnDeviceClicked is declared further down, but all field initializers run before
        // onCreateView, so it is already set here.
        mDeviceListAdapter = new SimpleDeviceListAdapter(mOnDeviceClicked);
        final RecyclerView recyclerListView = mBinding.recyclerView;
        recyclerListView.setAdapter(mDeviceListAdapter);
        recyclerListView.setLayoutManager(new LinearLayoutManager(getContext()));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a device's detail screen reloads both policies
        // and devices.
        fetchAllData();
    }

    /**
     * Notify the latch that a fetch action is done (whether succeeded or failed).
     */
    private void countdown() {
        // The fetch action might finish after the user has left this UI hence it's safer to not
        // access anything UI-related
        if (!isUiActive()) {
            return;
        }
        mLatch.countDown();
    }

    private void fetchAllData() {
        // If the Activity is not visible anymore, or it is about to be destroyed, do not continue
        // because any operation done to the UI is impossible
        if (!isUiActive()) {
            return;
        }

        // lazy initialization of the latch
        if (mLatch == null) {
            // The count is mFetchActions.length, so the completion callback below waits for both
            // the policy and device fetches.
            mLatch = new RoverCountDownLatch(RoverApp.get().getApplicationContext(),
                    mFetchActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    // Activity has become inactive while still fetching data
                    if (!isUiActive()) {
                        return;
                    }

                    // refresh the list display
                    hideLoadingIndicator();
                    // Filtering has to come before updateDeviceList, which shows mDevices as it
                    // is.
                    filterDevices();
                    updateDeviceList();

                    // Checked after the list is shown, so the expired-license fragment is added on
                    // top of a filled screen.
                    if (LicenseManager.shared.isLicenseExpired()) {
                        addFragment(ManageExpiredFragment.newInstance());
                    }
                }
            });
        }

        // reset count and start (reuse objects where possible)
        mLatch.start();

        // The indicator stays up until the latch completion hides it.
        showLoadingIndicator();
        for (final Fetcher action : mFetchActions) {
            action.fetch();
        }
    }

    public void fetchPolicies() {
        mDeviceManager.getDevicesSecurityPolicies(true, new Rover.Callback<SecurityPolicyDevices>() {
            @Override
            public void onSuccess(SecurityPolicyDevices securityPolicyDevices) {
                mSecurityPolicyDevices = securityPolicyDevices;
                countdown();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                // A failed policy fetch still counts down so the latch can finish, and no error is
                // shown to the user.
                countdown();
            }
        });
    }

    private void fetchDevices() {
        showLoadingIndicator();

        mDeviceManager.getDevices(DeviceFilterHelper.getRecentlySeenDeviceFilter(),
                new Rover.Callback<List<Device>>() {
                    @Override
                    public void onSuccess(List<Device> deviceList) {
                        mDevices = deviceList;
                        countdown();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Only a failed device fetch shows the cloud error; mDevices is left as it
                        // was.
                        cloudError();
                        countdown();
                    }
                });
    }

    /**
     * Keeps a device only when a policy with the same device id has a non-empty allowed or blocked
     * list. For example, device "a" with policy allowed ["x"] is kept, while "a" with both lists
     * null or empty, or with no policy at all, is dropped. A null device list or null policies
     * yield an empty, non-null list.
     */
    private void filterDevices() {
        List<Device> filteredDevices = new ArrayList<>();
        if (mDevices != null) {
            for (Device device : mDevices) {
                if (mSecurityPolicyDevices != null) {
                    for (SecurityPolicyDevice securityPolicyDevice : mSecurityPolicyDevices) {
                        // equals is called on the policy's device id, so the policy side supplies
                        // the receiver.
                        boolean deviceIdsMatch = securityPolicyDevice.getDeviceId().equals(device.getDeviceId());

                        List<String> allowed = securityPolicyDevice.getAllowed();
                        List<String> blocked = securityPolicyDevice.getBlocked();

                        boolean allowedListIsNotEmpty = false;
                        if (allowed != null && allowed.size() > 0) {
                            allowedListIsNotEmpty = true;
                        }

                        boolean blockedListIsNotEmpty = false;
                        if (blocked != null && blocked.size() > 0) {
                            blockedListIsNotEmpty = true;
                        }

                        if (deviceIdsMatch && (allowedListIsNotEmpty || blockedListIsNotEmpty)) {
                            filteredDevices.add(device);
                            // Stops at the first matching policy, so a device is added once even
                            // if several policies match it.
                            break;
                        }
                    }
                }
            }
        }

        // Overwrites the fetched list, so the unfiltered devices are gone after this.
        mDevices = filteredDevices;
    }

    private void updateDeviceList() {
        // A null or empty list hides the recycler view and shows the no-device message instead.
        if (mDevices != null && mDevices.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.noDeviceMessage.setVisibility(View.GONE);

            // Sort by last seen
            Collections.sort(mDevices, new DeviceLastSeenComparator());

            // Rebuilt from the sorted devices so that row positions line up with mAllItems for the
            // click handler.
            mAllItems.clear();
            for (final Device device : mDevices) {
                mAllItems.add(new DeviceViewItem(new DeviceModel(device, false)));
            }

            // DEVICE_DETAIL is the list mode the rows are shown in.
            mDeviceListAdapter.setDeviceList(mAllItems, DevicesFragment.ListMode.DEVICE_DETAIL);
            mDeviceListAdapter.notifyDataSetChanged();
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.noDeviceMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the user clicking on one of the device icons in the list.
     * Pushes the device detail fragment onto the back stack.
     */
    private final ViewHolderOnClickListener mOnDeviceClicked = new ViewHolderOnClickListener() {
        @Override
        public void onClick(final View view, final int position) {
            // The tapped position indexes mAllItems, and the cast below requires the host activity
            // to be a MainActivity.
            final MaliciousTabFragment fragment = MaliciousTabFragment.newInstance();
            fragment.setDeviceViewItem(mAllItems.get(position));
            ((MainActivity) getActivity()).pushFragment(fragment);
        }
    };
}

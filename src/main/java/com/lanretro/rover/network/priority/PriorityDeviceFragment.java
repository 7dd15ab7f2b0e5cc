/*
 * Shows recently seen devices as a list and, on a tap, opens SelectDurationFragment for that
 * device. Each onResume calls loadData, which shows a one-count progress dialog and asks the
 * injected DeviceManager for devices. Either callback counts the dialog down, and the success path
 * switches between the list and the empty message and refills mAllItems. The adapter is handed
 * mAllItems itself, so the list it displays and the list the click listener indexes are the same
 * object.
 */
package com.lanretro.rover.network.priority;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentPriorityDeviceBinding;
import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkPriorityActivity;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.DeviceLastSeenComparator;
import com.lanretro.rover.utils.DeviceUsageUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.CountDownLatchProgressDialog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class PriorityDeviceFragment extends Fragment {
    private static final String TAG = PriorityDeviceFragment.class.getSimpleName();

    private FragmentPriorityDeviceBinding mBinding;
    /**
     * Shared by the adapter and the click handler; it is cleared and refilled on every successful
     * load, never replaced.
     */
    private final List<DeviceViewItem> mAllItems = new LinkedList<>();

    private SimpleDeviceListAdapter mDeviceListAdapter;
    private CountDownLatchProgressDialog mCountDownLatchProgress;

    @Inject DeviceManager mDeviceManager;

    public PriorityDeviceFragment() {

    }

    public static PriorityDeviceFragment newInstance() {
        return new PriorityDeviceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mOnDeviceClicked is a field initializer, so it is already set when onCreate runs.
        mDeviceListAdapter = new SimpleDeviceListAdapter(mOnDeviceClicked);

        // The count of 1 matches the single device request in loadData; the callback ignores the
        // status and passes the same mAllItems reference to the adapter in DEVICE_DETAIL mode.
        mCountDownLatchProgress = new CountDownLatchProgressDialog(getActivity(), 1,
                new CountDownLatchProgressDialog.OnProgressFinished() {
                    @Override
                    public void onProgressFinished(int status) {
                        mDeviceListAdapter.setDeviceList(mAllItems,
                                DevicesFragment.ListMode.DEVICE_DETAIL);
                    }
                });

        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPriorityDeviceBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setAdapter(mDeviceListAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return mBinding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the fragment comes back, for example after
        // returning from the duration screen.
        loadData();
    }

    private void loadData() {
        mCountDownLatchProgress.show();

        mDeviceManager.getDevices(DeviceFilterHelper.getRecentlySeenDeviceFilter(), new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> devices) {
                // Counted down before the host check, so the progress dialog still finishes when
                // the fragment has been detached.
                mCountDownLatchProgress.countDown();
                // A null host means the fragment is no longer attached, so the binding views are
                // not touched.
                if (getHost() == null) {
                    return;
                }

                // A null or empty result shows the no-device message instead of the list;
                // updateDeviceList then leaves mAllItems empty.
                if (devices != null && devices.size() > 0) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.noDeviceMessage.setVisibility(View.GONE);
                } else{
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.noDeviceMessage.setVisibility(View.VISIBLE);
                }
                updateDeviceList(devices);
            }


            @Override
            public void onFailure(int errorCode, String description) {
                mCountDownLatchProgress.countDown();

                RoverLog.e(TAG, "Failed to get devices, error code: " + errorCode + ", message: " + description);
                // On failure mAllItems keeps its previous contents and only a snackbar is shown.
                ViewUtil.showSnackBar(getActivity(), R.string.priority_failed_to_get_data, Snackbar.LENGTH_LONG);
            }
        });
    }

    private void updateDeviceList(List<Device> devicesArray){
        mAllItems.clear();

        if(devicesArray != null && devicesArray.size() > 0) {
            // Sorts the caller's list in place with DeviceLastSeenComparator, so mAllItems keeps
            // that order.
            Collections.sort(devicesArray, new DeviceLastSeenComparator());

            for (Device device : devicesArray) {
                boolean moreThanFDays = DeviceUsageUtil.getlastSeenDateInterval(device.getLastSeen());

                // A device is skipped when it is hidden and has a null or "notConnected"
                // connection state, when getlastSeenDateInterval returns true for its last-seen
                // value, or when it is blocked; a hidden device that is connected is still shown.
                if (((device.getConnectionState() == null ||
                        device.getConnectionState().equals("notConnected")) &&
                        device.isHidden()) || moreThanFDays || device.isBlocked()) {
                    continue;
                }

                DeviceViewItem item = new DeviceViewItem(new DeviceModel(device, false));
                // Duplicates are dropped by DeviceViewItem equality, so the first one in sorted
                // order wins; contains scans the LinkedList, so each add costs time linear in the
                // list size.
                if (!mAllItems.contains(item)) {
                    mAllItems.add(item);
                }
            }
        }
    }

    private final ViewHolderOnClickListener mOnDeviceClicked = new ViewHolderOnClickListener() {
        @Override
        public void onClick(View view, int position) {
            // The holder's layout position indexes mAllItems directly, which works because the
            // adapter shows this same list in the same order.
            DeviceViewItem item = mAllItems.get(position);
            SelectDurationFragment fragment = SelectDurationFragment.newInstance();
            // The item must be set before the fragment is pushed, because SelectDurationFragment
            // reads it when its view is created.
            fragment.setDeviceViewItem(item);
            ((NetworkPriorityActivity) getActivity()).pushFragment(fragment);
        }
    };
}

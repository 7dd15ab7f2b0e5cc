/*
 * Lets the user pick one BLE device from the activity's scan results and hand it back to the
 * activity. onCreate builds the adapter from the current scan list. A BLE scan broadcast receiver,
 * live only between onVisible and onCovered, refreshes the list as results change. The selection
 * lives in mSelectedDeviceName. The adapter reads it through mAdapterDataHandler, and updateUI
 * redraws the list and enables Next only while a name is selected. Next stores the choice in the
 * activity and goes back.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingSelectDeviceBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import java.util.List;

public class OnBoardingSelectDeviceFragment extends OnBoardingBaseFragment {
    private OnBoardingDeviceListAdapter mDeviceListAdapter;
    private Handler mRescanHandler = new Handler();
    private String mSelectedDeviceName;
    private FragmentOnBoardingSelectDeviceBinding mBinding;

    public static OnBoardingSelectDeviceFragment newInstance() {
        return new OnBoardingSelectDeviceFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.SELECT_BLE_DEVICE;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // mAdapterDataHandler is assigned by a field initializer during construction, so it is
        // already non-null here even though it is declared further down.
        mDeviceListAdapter = new OnBoardingDeviceListAdapter(getOnBoardingActivity().getDeviceScanned(), mAdapterDataHandler);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingSelectDeviceBinding.inflate(inflater, container, false);
        // The adapter comes from onCreate, so a recreated view reuses the same adapter and its
        // items.
        mBinding.connectDevicesListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.connectDevicesListRecyclerView.setAdapter(mDeviceListAdapter);
        mBinding.onboardingNext.setOnClickListener(mOnNext);
        return mBinding.getRoot();
    }

    private final BroadcastReceiver mBLEScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rereads the activity's list rather than using intent extras. If the selected device
            // vanished from the scan, the selection is cleared, which disables Next.
            List<String> scannedDevices = getOnBoardingActivity().getDeviceScanned();
            mDeviceListAdapter.updateItems(scannedDevices);
            if (!scannedDevices.contains(mSelectedDeviceName)) {
                mSelectedDeviceName = null;
            }
            updateUI();
        }
    };

    @Override
    public void onVisible() {
        super.onVisible();
        // Registered only while visible, and unregistered in onCovered, so scan updates never
        // touch an unbound view.
        OnBoardingBroadcastHelper.registerBLEScanBroadcast(getContext(), mBLEScanReceiver);
    }

    @Override
    public void onCovered() {
        OnBoardingBroadcastHelper.unregisterBLEScanBroadcast(getContext(), mBLEScanReceiver);
        // Clears any pending posts on mRescanHandler before the base class handles the cover.
        mRescanHandler.removeCallbacksAndMessages(null);
        super.onCovered();
    }

    private final View.OnClickListener mOnNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // May pass null, but the button is only enabled when updateUI sees a non-empty
            // selection.
            getOnBoardingActivity().setSelectedDevice(mSelectedDeviceName);
            goBack();
        }
    };

    private final OnBoardingDeviceListAdapter.AdapterDataHandler mAdapterDataHandler = new OnBoardingDeviceListAdapter.AdapterDataHandler() {
        @Override
        public void onSelectDevice(String deviceName) {
            mSelectedDeviceName = deviceName;
            updateUI();
        }

        @Override
        public boolean isSelectedDevice(String deviceName) {
            // With nothing selected this compares against null and returns false, so no row shows
            // the checkmark.
            return deviceName.equals(mSelectedDeviceName);
        }
    };

    private void updateUI() {
        // Redraws every row, because a selection change affects both the old and the new selected
        // rows.
        mDeviceListAdapter.notifyDataSetChanged();
        boolean isEnabled = !TextUtils.isEmpty(mSelectedDeviceName);
        mBinding.onboardingNext.setEnabled(isEnabled);
    }
}

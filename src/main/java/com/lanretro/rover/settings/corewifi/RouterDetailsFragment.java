/*
 * Shows a read-only list of eight router facts. newInstance stores the strings in static fields
 * and returns a bare fragment, onCreateView inflates the layout, and onResume copies each field
 * into its text view. A null or empty value shows the "not available" string instead. Because the
 * fields are static, every instance reads the values from the latest newInstance call. An instance
 * created any other way shows whatever was last stored, or the placeholder if nothing was.
 */
package com.lanretro.rover.settings.corewifi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentRouterDetailsBinding;
import com.lanretro.rover.main.HomeBaseFragment;

import java.util.Objects;

public class RouterDetailsFragment extends HomeBaseFragment {

    /**
     * Static, so one set of values is shared by all instances and is overwritten by each
     * newInstance call.
     */
    private static String mWanIpAddress;
    private static String mRouterIpAddress;
    private static String mMacAddress;
    private static String mHardwareVersion;
    private static String mModelNumber;
    private static String mModelName;
    private static String mSerialNumber;
    private static String mFirmwareVersion;

    private FragmentRouterDetailsBinding mBinding;

    /**
     * Parameters map in order to model name, model number, serial number, firmware, WAN IP, router
     * IP, MAC and hardware version. Callers must keep that order, since all eight are plain
     * strings and a swap still compiles.
     */
    public static RouterDetailsFragment newInstance(String model, String modelNumber,
                                                    String gatewaySerialNumber, String fw,
                                                    String wanIp, String routerIp, String macAddress,
                                                    String hardwareVersion) {
        mModelName = model;
        mModelNumber = modelNumber;
        mSerialNumber = gatewaySerialNumber;
        mFirmwareVersion = fw;
        mWanIpAddress = wanIp;
        mRouterIpAddress = routerIp;
        mMacAddress = macAddress;
        mHardwareVersion = hardwareVersion;
        return new RouterDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentRouterDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws NullPointerException if the fragment is no longer attached to an
        // activity when it resumes.
        Objects.requireNonNull(getActivity()).setTitle(R.string.router_details);
        // TextUtils.isEmpty covers both null and "", so an empty serial number such as "" also
        // falls to router_data_not_available. The same rule repeats for all eight fields below.
        if (mModelName == null || TextUtils.isEmpty(mModelName)) {
            mBinding.modelNameValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.modelNameValue.setText(mModelName);
        }
        if (mModelNumber == null || TextUtils.isEmpty(mModelNumber)) {
            mBinding.modelNumberValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.modelNumberValue.setText(mModelNumber);
        }
        if (mSerialNumber == null || TextUtils.isEmpty(mSerialNumber)) {
            mBinding.serialNumberValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.serialNumberValue.setText(mSerialNumber);
        }
        if (mFirmwareVersion == null || TextUtils.isEmpty(mFirmwareVersion)) {
            mBinding.routerFirmwareValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.routerFirmwareValue.setText(mFirmwareVersion);
        }
        if (mWanIpAddress == null || TextUtils.isEmpty(mWanIpAddress)) {
            mBinding.tvWanIpValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.tvWanIpValue.setText(mWanIpAddress);
        }
        if (mRouterIpAddress == null || TextUtils.isEmpty(mRouterIpAddress)) {
            mBinding.tvRouterIpValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.tvRouterIpValue.setText(mRouterIpAddress);
        }
        if (mMacAddress == null || TextUtils.isEmpty(mMacAddress)) {
            mBinding.macAddressValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.macAddressValue.setText(mMacAddress);
        }
        if (mHardwareVersion == null || TextUtils.isEmpty(mHardwareVersion)) {
            mBinding.hardwareVersionValue.setText(R.string.router_data_not_available);
        } else {
            mBinding.hardwareVersionValue.setText(mHardwareVersion);
        }
    }

    /**
     * Answers false for this detail screen.
     */
    @Override
    public boolean isRootOnHomeScreen() {
        return false;
    }


}

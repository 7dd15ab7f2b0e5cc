/*
 * Screen for one device that shows its allowed and blocked website lists in two pager tabs, filled
 * from the device security policies fetched through DeviceManager. setDeviceViewItem must be
 * called before the view is created, because the header, getDeviceId and the policy lookup all
 * read that item. Each onResume calls fetchAllData, which shows a progress dialog, fetches the
 * policies and, if the UI is still active, hands the matching device's lists to the tab fragments;
 * list fragments also call it after a removal. Tab fragments are created lazily and cached per
 * tab, and the pager and the refresh path use the same cached fragments.
 */
package com.lanretro.rover.settings.security.malicious;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.SecurityPolicyDevice;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.databinding.FragmentMaliciousTabBinding;
import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.DynamicViewPagerAdapter;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaliciousTabFragment extends RoverFragment {
    private static final String TAG = "MaliciousFragmentTab";

    private FragmentMaliciousTabBinding mBinding;
    /**
     * Cache of tab fragments keyed by tab, so the pager and populateLists reach the same
     * instances.
     */
    private Map<MaliciousTab, MaliciousListFragment> mTabs = new HashMap<>();

    @Inject
    UserService mUserService;

    @Inject
    Setting mSetting;

    @Inject
    DeviceManager mManager;

    /**
     * The injector fills both Setting fields from one provider, and both DeviceManager fields from
     * another; fetchAllData calls through mManager.
     */
    @Inject
    Setting setting;

    @Inject
    DeviceManager mDeviceManager;

    private DeviceViewItem mItem;
    private RoverProgressDialog mRoverProgressDialog;

    public void fetchAllData() {
        mRoverProgressDialog.show();
        mManager.getDevicesSecurityPolicies(true, new Rover.Callback<SecurityPolicyDevices>() {
            @Override
            public void onSuccess(SecurityPolicyDevices devices) {
                // Callbacks can arrive after the fragment has left the screen, so the lists and
                // the dialog are touched only while the UI is active. On failure the lists keep
                // their previous content.
                if (isUiActive()) {
                    populateLists(devices);
                    mRoverProgressDialog.hide();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                if (isUiActive()) {
                    mRoverProgressDialog.hide();
                }
            }
        });
    }

    public static MaliciousTabFragment newInstance() {
        return new MaliciousTabFragment();
    }

    /**
     * A linear search by device id; it returns null when no entry in the fetched policies has this
     * device's id.
     */
    private SecurityPolicyDevice getSecurityPolicyDevice(SecurityPolicyDevices devices) {
        String deviceId = mItem.getDeviceModel().getDevice().getDeviceId();

        for (SecurityPolicyDevice device : devices) {
            if (device.getDeviceId().equals(deviceId)) {
                return device;
            }
        }

        return null;
    }

    private void populateLists(SecurityPolicyDevices devices) {
        SecurityPolicyDevice device = getSecurityPolicyDevice(devices);
        // Without a match, neither tab is updated and the missing id is logged.
        if (device == null) {
            RoverLog.e(TAG, "no policy for device " + mItem.getDeviceModel().getDevice().getDeviceId());
            return;
        }

        getListFragment(MaliciousTab.ALLOWED).setList(device.getAllowed());
        getListFragment(MaliciousTab.BLOCKED).setList(device.getBlocked());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
        // The dialog is built once here and reused for every fetch; onPause hides it and onDestroy
        // dismisses it.
        mRoverProgressDialog = new RoverProgressDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_malicious_tab, container, false);
        mBinding.device.setContext(getContext());
        mBinding.device.setDeviceModel(mItem.getDeviceModel());
        // Uses the child fragment manager so the list pages are nested inside this fragment.
        mBinding.pager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));
        mBinding.tabs.setupWithViewPager(mBinding.pager);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.malicious_title);
        fetchAllData();
    }

    @Override
    public void onPause() {
        mRoverProgressDialog.hide();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRoverProgressDialog.dismiss();
        super.onDestroy();
    }

    String getDeviceId() {
        return mItem.getDeviceModel().getDevice().getDeviceId();
    }

    /**
     * Creates a tab's fragment only while the UI is active and none is cached yet; otherwise it
     * returns the cached entry, which is null if none was ever made.
     */
    private MaliciousListFragment getListFragment(MaliciousTab tab) {
        if (isUiActive() && mTabs.get(tab) == null) {
            mTabs.put(tab, MaliciousListFragment.newInstance(tab, this));
        }
        return mTabs.get(tab);
    }

    /**
     * Pager adapter that maps positions 0 and 1 to the allowed and blocked tabs through
     * MaliciousTab.fromInt. Its pages come from getListFragment, so they are the same cached
     * fragments that fetchAllData fills.
     */
    private class TabsPagerAdapter extends DynamicViewPagerAdapter {
        private TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MaliciousTab tab = MaliciousTab.fromInt(position);
            return getListFragment(tab);
        }

        @Override
        public int getCount() {
            return MaliciousTab.getCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            MaliciousTab tab = MaliciousTab.fromInt(position);
            return getResources().getString(tab.getTitleRes());
        }
    }

    public void setDeviceViewItem(DeviceViewItem item) {
        mItem = item;
    }

}

/*
 * Shows one tab's domains, allowed or blocked, for the device chosen in a parent
 * MaliciousTabFragment, and removes a domain when its row asks. The parent creates it through
 * newInstance and pushes lists through setList, and rows call back into updateDomain. After a
 * removal succeeds, the parent reloads all lists. The DeviceManager field is injected in
 * onCreateView, which has to run before any removal.
 */
package com.lanretro.rover.settings.security.malicious;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentPageMaliciousBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaliciousListFragment extends RoverFragment {
    private static final String TAG = "MaliciousListFragment";

    @Inject
    DeviceManager mDeviceManager;

    private FragmentPageMaliciousBinding mBinding;

    private MaliciousTab mTab;
    /**
     * One adapter lives as long as the fragment, so setList can update it even before the view
     * exists; onCreateView later attaches it to the RecyclerView.
     */
    private MaliciousListAdapter adapter = new MaliciousListAdapter();

    MaliciousTabFragment mMaliciousTabFragment;
    List<String> mList = new ArrayList<>();

    public static MaliciousListFragment newInstance(MaliciousTab tab,
                                                    MaliciousTabFragment maliciousTabFragment) {

        MaliciousListFragment pageMaliciousFragment = new MaliciousListFragment();
        pageMaliciousFragment.mTab = tab;
        pageMaliciousFragment.mMaliciousTabFragment = maliciousTabFragment;
        return pageMaliciousFragment;
    }

    void setList(List<String> list) {
        mList = list;
        // adapter.update reads the list back through getDomainList, so the field has to be set
        // first.
        adapter.update(this);
    }

    List<String> getDomainList() {
        return mList;
    }

    MaliciousTab getTab() {
        return mTab;
    }

    void updateDomain(final String domain) {
        // The tab sets the flag sent with the delete request: true for the blocked list, false for
        // the allowed list.
        Boolean isBlocked = mTab == MaliciousTab.BLOCKED;
        mDeviceManager.deleteDeviceBlockedStatus(mMaliciousTabFragment.getDeviceId(), isBlocked, domain, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The parent refetches and refills both tabs after the change; this is skipped
                // once the UI is no longer active.
                if (isUiActive()) {
                    mMaliciousTabFragment.fetchAllData();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to delete domain " + domain + ". Error code: " + errorCode + ", data: " + data);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);

        mBinding = FragmentPageMaliciousBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }
}

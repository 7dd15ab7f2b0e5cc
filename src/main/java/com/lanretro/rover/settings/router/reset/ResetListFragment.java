/*
 * Lists two reset options and, when one is tapped, pushes a RemoveCoreFragment whose boolean says
 * whether the delete-network option was chosen. The binding is inflated in onCreateView, and both
 * option rows use this fragment as their click listener.
 */
package com.lanretro.rover.settings.router.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentRemoveCoreOptionsBinding;
import com.lanretro.rover.fragment.RoverFragment;

/**
 * Shows a list of reset options for the user
 */
public class ResetListFragment extends RoverFragment implements View.OnClickListener {

    private FragmentRemoveCoreOptionsBinding mBinding;

    public static ResetListFragment newInstance() {
        return new ResetListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRemoveCoreOptionsBinding.inflate(inflater, container, false);
        setClickListeners();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume, including when the user comes back from the
        // pushed fragment.
        this.getActivity().setTitle(this.getActivity().getString(R.string.router_reset_title));
    }

    @Override
    public void onClick(View view) {
        final RemoveCoreFragment fragment;
        // Only the delete-network row maps to true; the erase-personal-data row, like any other
        // view, falls to default and gets false.
        switch (view.getId()) {
            case R.id.reset_delete_network_layout:
                fragment =  RemoveCoreFragment.newInstance(true);
                break;
            default:
                fragment = RemoveCoreFragment.newInstance(false);
        }
        pushFragment(fragment);

    }

    private void setClickListeners() {
        mBinding.resetDeleteNetworkLayout.setOnClickListener(this);
        mBinding.resetErasePersonalDataLayout.setOnClickListener(this);
    }
}

/*
 * Shows the forwarded-port details of one device. newInstance serialises the DeviceWithLeases to
 * JSON in the argument bundle, onCreate parses it back and builds the adapter, and onCreateView
 * wires that adapter into a vertical list. The fragment must be created through newInstance, since
 * onCreate reads the argument without checking for it.
 */
package com.lanretro.rover.settings.network.upnp.portForwarding;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentUpnpDeviceDetailBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.settings.network.upnp.DeviceWithLeases;

/**
 * Display UPnP forwarded port details of a given device
 */
public class UPnPDeviceDetailFragment extends RoverFragment
{
    private static final String KEY_DEVICE_DETAIL = "device_detail";

    private FragmentUpnpDeviceDetailBinding mBinding;

    private UPnPDeviceDetailAdapter mAdapter;

    /**
     * Create UPnPDeviceDetailFragment from UPnP device leases
     */
    public static UPnPDeviceDetailFragment newInstance(@NonNull final DeviceWithLeases deviceWithLeases)
    {
        final Bundle args = new Bundle();
        // Keeping the data as a JSON string in the arguments lets the framework hand the same
        // device back when it recreates the fragment.
        args.putString(KEY_DEVICE_DETAIL, new GsonBuilder().create().toJson(deviceWithLeases));

        final UPnPDeviceDetailFragment fragment = new UPnPDeviceDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The data is parsed once per fragment instance. The resulting adapter outlives view
        // recreation and is reused by each onCreateView.
        final DeviceWithLeases deviceWithLeases = new GsonBuilder().create().fromJson(getArguments().getString(KEY_DEVICE_DETAIL), DeviceWithLeases.class);
        mAdapter = new UPnPDeviceDetailAdapter(deviceWithLeases);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        mBinding = FragmentUpnpDeviceDetailBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The title is set on every resume, so it is reapplied each time this fragment returns to
        // the foreground.
        getActivity().setTitle(R.string.upnp_port_forwarding_title);
    }
}

/*
 * Base for both tab pages. It inflates the list layout and sets up its RecyclerView with the
 * subclass's adapter, a vertical LinearLayoutManager and a divider decoration. The adapter is read
 * in onCreateView, so subclasses must have it ready by then; both subclasses create theirs as
 * field initializers.
 */
package com.lanretro.rover.network.bandwidth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentBandwidthSubBinding;
import com.lanretro.rover.view.RoverDividerItemDecoration;

public abstract class BandwidthSubFragment<T> extends Fragment {
    protected FragmentBandwidthSubBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBandwidthSubBinding.inflate(inflater, container, false);

        // The binding is kept in a protected field so subclasses can reach the view after
        // creation.
        final RecyclerView recyclerView = binding.bandwidthSubviewList;
        recyclerView.setAdapter(getListAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));

        return binding.getRoot();
    }

    public abstract BandwidthListAdapter<T> getListAdapter();

}

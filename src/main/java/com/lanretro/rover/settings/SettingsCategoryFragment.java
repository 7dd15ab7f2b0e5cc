/*
 * Fragment showing a vertical, divider-separated RecyclerView whose adapter comes from a data
 * provider. setDataProvider must run before onCreateView, because onCreateView asks that provider
 * for its adapter. newInstance does this, or a subclass can, as SettingsFragment does in onCreate.
 * The provider is kept only in a field.
 */
package com.lanretro.rover.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentSettingsCategoryListBinding;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.view.RoverDividerItemDecoration;

/**
 * Handle the connections and presentations of the category list in settings.
 */
public class SettingsCategoryFragment extends HomeBaseFragment {

    @Override
    public boolean isRootOnHomeScreen() {
        // Subclasses may override this; SettingsFragment returns true.
        return false;
    }

    /**
     * Interface to provide the RecyclerView with adapter of its own.
     */
    public interface SettingsCategoryDataProvider {
        RecyclerView.Adapter getAdapter();
    }

    public static SettingsCategoryFragment newInstance(SettingsCategoryDataProvider category) {
        final SettingsCategoryFragment fragment = new SettingsCategoryFragment();
        fragment.setDataProvider(category);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSettingsCategoryListBinding binding = FragmentSettingsCategoryListBinding.inflate(inflater, container, false);
        binding.recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is requested each time the view is built. SettingsFragment's getAdapter
        // creates a fresh one on every call.
        binding.recyclerView.setAdapter(mDataProvider.getAdapter());
        return binding.getRoot();
    }

    /**
     * Protected so that a subclass can register itself as the provider.
     */
    protected void setDataProvider(SettingsCategoryDataProvider categoryDataProvider) {
        mDataProvider = categoryDataProvider;
    }

    private SettingsCategoryDataProvider mDataProvider;
}

/*
 * Builds a single-choice list from the strings packed by createNewInstance and checks the entry
 * equal to the default text. A row tap sends that row's string to
 * DeviceEditActivity.onDeviceChanged, and the other button calls onOtherSelected. Both are dropped
 * when the host is not that activity.
 */
package com.lanretro.rover.device.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanretro.rover.databinding.DeviceEditListBinding;
import com.lanretro.rover.device.DeviceEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice list of one device field (type, manufacturer, OS) in DeviceEditActivity, the current
 * value checked. A tapped row is handed to the activity; "Other" opens the free-text editor.
 */
public class DeviceEditListFragment extends Fragment {
    private static final String KEY_LIST = "list";
    private static final String KEY_DEFAULT_TEXT = "default_text";
    private static final String KEY_EDIT_MODE = "edit_mode";

    public static DeviceEditListFragment createNewInstance(List<String> list, String defaultText, int deviceEditMode) {
        final Bundle args = new Bundle();
        // The list is copied into an ArrayList because the Bundle stores ArrayList<String>. The
        // caller's list is not kept, so later changes to it do not reach the fragment.
        args.putStringArrayList(KEY_LIST, new ArrayList<>(list));
        args.putString(KEY_DEFAULT_TEXT, defaultText);
        args.putInt(KEY_EDIT_MODE, deviceEditMode);
        final DeviceEditListFragment fragment = new DeviceEditListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final DeviceEditListBinding binding = DeviceEditListBinding.inflate(inflater, container, false);
        final List<String> values = getArguments().getStringArrayList(KEY_LIST);
        final String defaultText = getArguments().getString(KEY_DEFAULT_TEXT);
        // Single-choice mode must be set before setItemChecked below, or the check mark is not
        // kept.
        binding.list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.list.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_list_item_single_choice, values));
        // indexOf matches with equals, and the first occurrence wins. With values [Samsung, Apple]
        // and default "Apple", row 1 is checked. A default that is not in the list, or is null,
        // gives -1 and leaves nothing checked.
        final int current = values.indexOf(defaultText);
        if (current >= 0) {
            binding.list.setItemChecked(current, true);
        }
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same captured list the adapter shows, so the string sent is
                // exactly the tapped row's text.
                if (getActivity() instanceof DeviceEditActivity) {
                    ((DeviceEditActivity) getActivity()).onDeviceChanged(values.get(position));
                }
            }
        });
        binding.otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof DeviceEditActivity) {
                    ((DeviceEditActivity) getActivity()).onOtherSelected();
                }
            }
        });
        return binding.getRoot();
    }
}

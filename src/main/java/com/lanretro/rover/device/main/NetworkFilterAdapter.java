/*
 * Supplies the filter spinner's views. The closed spinner shows only the entry text, and the open
 * dropdown rows show the text plus a checkmark for the selected entry and a gray circle otherwise.
 * Rows read `mItems`, the same list handed to `ArrayAdapter`, so in-place edits followed by
 * `notifyDataSetChanged` are shown.
 */
package com.lanretro.rover.device.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.NetworkFilterSpinnerItemBinding;
import com.lanretro.rover.databinding.SpinnerDropDownViewBinding;

import java.util.List;

public class NetworkFilterAdapter extends ArrayAdapter<NetworkFilterItem> {
    private final Context mContext;
    private final List<NetworkFilterItem> mItems;

    public NetworkFilterAdapter(@NonNull Context context, int resource, @NonNull List<NetworkFilterItem> objects) {
        super(context, resource, objects);
        mContext = context;
        mItems = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        NetworkFilterSpinnerItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.network_filter_spinner_item, parent, false);
        } else {
            // A recycled view is rebound rather than inflated. This assumes it came from the same
            // row layout.
            binding = DataBindingUtil.bind(convertView);
        }
        // The position indexes the live list, so it must be within the list's current size.
        NetworkFilterItem networkFilterItem = mItems.get(position);
        binding.networkFilterItemText.setText(networkFilterItem.getText());
        binding.yellowCheck.setImageResource(networkFilterItem.isSelected() ? R.drawable.checkmark : R.drawable.circle_light_gray);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerDropDownViewBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.spinner_drop_down_view, parent, false);
        } else {
            // As in the dropdown, a recycled view is reused by binding it to the title layout.
            binding = DataBindingUtil.bind(convertView);
        }
        NetworkFilterItem networkFilterItem = mItems.get(position);
        binding.dropDownTitle.setText(networkFilterItem.getText());
        return binding.getRoot();
    }
}

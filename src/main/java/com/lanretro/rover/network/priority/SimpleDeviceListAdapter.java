/*
 * RecyclerView adapter that shows a list of DeviceViewItem rows, building each
 * SimpleDeviceViewHolder with the current list mode and the click listener given to the
 * constructor. It keeps the list reference it is given rather than a copy, so the caller's later
 * edits appear after the next notify.
 */
package com.lanretro.rover.network.priority;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.device.main.DevicesFragment;

import java.util.List;

public class SimpleDeviceListAdapter extends RecyclerView.Adapter<SimpleDeviceViewHolder> {

    private List<DeviceViewItem> mDeviceList;

    private final ViewHolderOnClickListener mOnClickListener;
    private DevicesFragment.ListMode mListMode;


    public SimpleDeviceListAdapter(ViewHolderOnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public SimpleDeviceViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // mListMode is read only when a holder is created; no holders exist before setDeviceList,
        // because the count is 0 while the list is null.
        SimpleDeviceViewHolder holder = new SimpleDeviceViewHolder(parent, mListMode);
        holder.setOnClickListener(mOnClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(SimpleDeviceViewHolder holder, int position) {
        // position must be below getItemCount, that is, within the list last passed to
        // setDeviceList.
        holder.bind(mDeviceList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDeviceList != null ? mDeviceList.size() : 0;
    }

    public void setDeviceList(List<DeviceViewItem> devices, DevicesFragment.ListMode listMode) {
        mDeviceList = devices;
        mListMode = listMode;
        // Rebinds every row; holders that already exist keep the list mode they were built with.
        notifyDataSetChanged();
    }
}

/*
 * Lists scanned BLE device names under a single title row, as a RecyclerView adapter. Position 0
 * is always the title, and positions 1 to n map to item n-1. Clicks on a device row and the
 * selected state are both delegated to the AdapterDataHandler, so the owner keeps the selection.
 * updateItems replaces the data but does not notify, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_DEVICE = 1;
    private final AdapterDataHandler mHandler;
    private List<String> mItems = new ArrayList<>();

    public OnBoardingDeviceListAdapter(@NonNull List<String> deviceNames,
                                       @NonNull AdapterDataHandler handler) {
        mHandler = handler;
        // Copies the names into the adapter's own list, so later changes to the caller's list are
        // not seen until updateItems runs.
        mItems.addAll(deviceNames);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_TITLE
                ? new OnBoardingTitleViewHolder(parent) : new OnBoardingDeviceViewHolder(parent, new OnBoardingDeviceViewHolder.Callback() {
                    @Override
                    public void onDeviceSelected(String bleDeviceName) {
                        mHandler.onSelectDevice(bleDeviceName);
                    }
                });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnBoardingDeviceViewHolder) {
            // Subtracts one for the title row. With items ["A","B"], position 2 binds "B".
            String bleDeviceName = mItems.get(position - 1);
            OnBoardingDeviceViewHolder deviceViewHolder = (OnBoardingDeviceViewHolder) holder;
            deviceViewHolder.bind(bleDeviceName, mHandler.isSelectedDevice(bleDeviceName));
        }
    }

    @Override
    public int getItemCount() {
        // The title row is counted too, so an empty list still shows one row.
        return mItems.size() + 1;
    }

    public interface AdapterDataHandler {
        void onSelectDevice(String deviceName);
        boolean isSelectedDevice(String deviceName);
    }

    public void updateItems(List<String> deviceNames) {
        mItems.clear();
        // A null list leaves the adapter empty (title only) rather than throwing.
        if (deviceNames != null) {
            mItems.addAll(deviceNames);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_DEVICE;
    }
}

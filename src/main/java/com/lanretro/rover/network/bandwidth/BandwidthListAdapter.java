/*
 * RecyclerView adapter base for both tab lists. Subclasses supply only getType. setItemList stores
 * the rows and one byte figure that every row's bar is scaled against, then redraws the whole
 * list.
 */
package com.lanretro.rover.network.bandwidth;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class BandwidthListAdapter<T> extends RecyclerView.Adapter<BandwidthViewHolder> {
    private List<T> mItemList;
    private long mMaxUsage;

    @Override
    public BandwidthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BandwidthViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BandwidthViewHolder holder, int position) {
        // Both current types bind the same way; the default case throws for any type added later
        // without handling here.
        switch (getType()) {
            case PEOPLE:
            case DEVICE:
                holder.bindData(mItemList.get(position), mMaxUsage);
                break;
            default:
                throw new IllegalArgumentException("Illegal view type: " + position);
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet (null) shows as zero rows.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    void setItemList(List<T> userList, long maxBytes) {
        mItemList = userList;
        mMaxUsage = maxBytes;
        notifyDataSetChanged();
    }

    public abstract BandwidthType getType();
}

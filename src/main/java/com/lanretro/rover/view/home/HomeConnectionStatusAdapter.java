/*
 * Feeds core nodes to grid view holders and adds one extra tile after the last core, which the
 * holder shows as the add-core tile when it is bound with null. Each update copies the given list
 * into an internal list, so the caller must still notify the adapter afterwards.
 */
package com.lanretro.rover.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.roverrouter.model.CoreNode;

import java.util.ArrayList;
import java.util.List;

class HomeConnectionStatusAdapter
    extends RecyclerView.Adapter<HomeConnectionStatusGridViewHolder> {

    private final List<CoreNode> mCoreList = new ArrayList<>();
    private final HomeViewHolder.HomeViewHolderOnClickHandler mHandler;

    HomeConnectionStatusAdapter(final HomeViewHolder.HomeViewHolderOnClickHandler handler) {
        mHandler = handler;
    }

    @Override
    public HomeConnectionStatusGridViewHolder onCreateViewHolder(final ViewGroup parent,
        final int viewType) {
        return new HomeConnectionStatusGridViewHolder(parent, mHandler);
    }

    @Override
    public void onBindViewHolder(final HomeConnectionStatusGridViewHolder holder,
        final int position) {
        // If we are at the end of the list of mini cores, show the Add Core icon
        if (position >= mCoreList.size()) {
            holder.setCore(null);
        } else {
            holder.setCore(mCoreList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCoreList.size() + 1; // Add extra row for add core
    }

    /**
     * Clearing before adding makes each call replace the list rather than append to it; an empty
     * list leaves only the add-core tile.
     */
    void setCoreList(List<CoreNode> coreList) {
        mCoreList.clear();
        mCoreList.addAll(coreList);
    }
}

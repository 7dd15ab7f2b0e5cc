/*
 * Feeds a RecyclerView with the domain strings of one MaliciousListFragment, binding each row to
 * that fragment and its domain through MaliciousListViewHolder. update replaces the whole list and
 * must run before rows bind, because binding passes the stored fragment to each holder.
 */
package com.lanretro.rover.settings.security.malicious;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MaliciousListAdapter extends RecyclerView.Adapter<MaliciousListViewHolder> {

    private List<String> mDataset = new ArrayList<>();
    private MaliciousListFragment mFragment;

    @Override
    public MaliciousListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaliciousListViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(MaliciousListViewHolder holder, int position) {
        String domain = mDataset.get(position);
        holder.update(mFragment, domain);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void update(MaliciousListFragment fragment) {
        mFragment = fragment;

        // A null list empties the display; otherwise the adapter keeps the fragment's own list
        // object, not a copy.
        List<String> list = fragment.getDomainList();
        if (list == null) {
            mDataset.clear();
        } else {
            mDataset = list;
        }

        notifyDataSetChanged();
    }
}

/*
 * Holds the port-forwarding rules shown in a RecyclerView and binds each rule to a
 * PortForwardingRulesViewHolder. All holders share one callback. The list is replaced through
 * updatePortForwarding and shrunk through removeItem; neither method notifies the RecyclerView, so
 * callers must send the change notifications themselves.
 */
package com.lanretro.rover.settings.network.portForwarding;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.roverrouter.model.PortForward;

import java.util.ArrayList;
import java.util.List;

public class PortForwardingRulesAdapter extends RecyclerView.Adapter<PortForwardingRulesViewHolder>{

    /**
     * The adapter's own list. updatePortForwarding copies entries into it, so later changes to the
     * caller's list do not reach it.
     */
    private final List<PortForward> mPortForwards = new ArrayList<>();
    private final PortForwardingRulesViewHolder.Callback mCallback;

    public PortForwardingRulesAdapter(PortForwardingRulesViewHolder.Callback callback) {
        mCallback = callback;
    }

    @Override
    public PortForwardingRulesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PortForwardingRulesViewHolder(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(PortForwardingRulesViewHolder holder, int position) {
        holder.onBindView(mPortForwards.get(position));
    }

    public void updatePortForwarding(List<PortForward> portForwards) {
        mPortForwards.clear();
        mPortForwards.addAll(portForwards);
    }

    /**
     * Out-of-range positions, including -1, return null instead of throwing. For example, position
     * 3 with three rules gives null.
     */
    @Nullable
    public PortForward getItem(int position) {
        if (position > -1 && position < mPortForwards.size()) {
            return mPortForwards.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mPortForwards.size();
    }

    /**
     * Remove item from the mPortForwards.
     *
     * @param position index to remove
     */
    public void removeItem(int position){
        // Uses the same bounds as getItem, so an out-of-range position is ignored and nothing is
        // removed.
        if (position > -1 && position < mPortForwards.size()) {
            this.mPortForwards.remove(position);
        }
    }
}

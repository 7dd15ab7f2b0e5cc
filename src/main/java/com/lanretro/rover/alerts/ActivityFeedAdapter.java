/*
 * Shows activity-feed entries in a RecyclerView and reports taps on a row to a Callback.
 * updateList replaces the adapter's own list and redraws everything. onBindViewHolder fills each
 * recycled row with alternating background colours, the message with a repeat count, and a
 * descriptive time. The click listener looks up the row's current position at tap time, so the
 * Callback receives the entry shown at that moment.
 */
package com.lanretro.rover.alerts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed;
import com.lanretro.rover.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

class ActivityFeedAdapter extends RecyclerView.Adapter<ActivityFeedAdapter.ActivityViewHolder> {

    /**
     * The adapter owns this list; updateList copies the caller's entries into it rather than
     * keeping the caller's list.
     */
    private List<ActivityFeed> mActivityFeedList = new ArrayList<>();
    private final Callback mCallback;

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        Context context;
        TextView desc, time;

        ActivityViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            desc = itemView.findViewById(R.id.activity_feed_desc);
            time = itemView.findViewById(R.id.activity_feed_time);
        }
    }

    ActivityFeedAdapter(@NonNull final Callback callback) {
        mCallback = callback;
    }

    /**
     * Clears, copies, then redraws the whole list; a null argument throws from addAll after the
     * list is already cleared.
     */
    void updateList(List<ActivityFeed> item) {
        mActivityFeedList.clear();
        mActivityFeedList.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_feed_list_view, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ActivityViewHolder holder, final int position) {
        ActivityFeed activityFeed = mActivityFeedList.get(position);
        Context context = holder.context;

        // Even positions, starting at 0, get the selected-radio background; the colour is set on
        // every bind because recycled views keep the previous row's colour.
        if (position % 2 == 1) { // odd rows are white background
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.radio_button_selected_bkg));
        }

        long count = activityFeed.getCount();
        // The count is appended only when above one: message "Blocked" with count 3 shows "Blocked
        // (3)", while a count of 1 or 0 shows "Blocked".
        String msg = activityFeed.getMessage() + ((count > 1) ? " (" + count + ")" : "");
        holder.desc.setText(msg);
        holder.time.setText(NotificationUtils.getDescriptiveTime(context, activityFeed.getLastModified()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing the bind position, because
                // the row may have moved since it was bound; NO_POSITION means the holder is no
                // longer tied to an item.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mCallback.onOpenActivityFeedDetailView(mActivityFeedList.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mActivityFeedList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Implemented by the hosting fragment to open the detail view for a tapped entry.
     */
    interface Callback {
        void onOpenActivityFeedDetailView(@NonNull ActivityFeed activityFeed);
    }
}

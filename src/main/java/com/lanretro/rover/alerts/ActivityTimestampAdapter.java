/*
 * Lists the timestamps of one activity-feed entry, each shown as descriptive text. It reuses the
 * activity-feed row layout. updateData replaces the adapter's own list and redraws every row.
 */
package com.lanretro.rover.alerts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.database.activityfeed.entity.ActivityFeedTimestamp;
import com.lanretro.rover.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

class ActivityTimestampAdapter extends RecyclerView.Adapter<ActivityTimestampAdapter.TimestampViewHolder> {

    private final List<ActivityFeedTimestamp> mTimestamps = new ArrayList<>();
    /**
     * This activity context, not the parent's context, is passed to NotificationUtils when each
     * timestamp is formatted.
     */
    private Context context;

    ActivityTimestampAdapter(Context activityContext) {
        this.context = activityContext;
    }

    class TimestampViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        TimestampViewHolder(View itemView) {
            super(itemView);
            // The layout's description view is reused to hold the time, and the separate time view
            // is hidden, so each row shows a single line of text.
            time = itemView.findViewById(R.id.activity_feed_desc);
            TextView timeStamp = itemView.findViewById(R.id.activity_feed_time);
            timeStamp.setVisibility(View.GONE);
        }

    }

    @Override
    public TimestampViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_feed_list_view, parent, false);
        return new TimestampViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimestampViewHolder holder, final int position) {
        ActivityFeedTimestamp item = mTimestamps.get(position);

        String formattedTime = NotificationUtils.getDescriptiveTime(context, item.getTimestamp());
        holder.time.setText(formattedTime);
    }

    @Override
    public int getItemCount() {
        return mTimestamps.size();
    }

    /**
     * Copies the given items into the owned list and redraws; a null list throws from addAll after
     * the list is cleared.
     */
    public void updateData(List<ActivityFeedTimestamp> items) {
        mTimestamps.clear();
        mTimestamps.addAll(items);
        notifyDataSetChanged();
    }
}

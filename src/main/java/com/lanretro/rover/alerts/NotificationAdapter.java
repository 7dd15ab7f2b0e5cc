/*
 * Shows UiNotification rows, with all binding delegated to NotificationViewHolder and its
 * NotificationActionHandler. The constructor and updateDataset keep one entry per message text and
 * sort the entries newest first by their parsed timestamps. add and remove change the list one
 * item at a time and send fine-grained change notices.
 */
package com.lanretro.rover.alerts;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.notification.UiNotification;
import com.lanretro.rover.utils.NotificationUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    private List<UiNotification> mNotificationsList;
    private final NotificationActionHandler mHandler;

    /**
     * position must lie between 0 and the list size, or List.add throws before any notification is
     * sent.
     */
    public void add(int position, UiNotification item) {
        mNotificationsList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * indexOf matches by equals, so only the first equal entry is removed, and an absent item
     * changes nothing.
     */
    public void remove(UiNotification item) {
        int position = mNotificationsList.indexOf(item);
        if (position > -1) {
            mNotificationsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    NotificationAdapter(List<UiNotification> uiNotificationList, NotificationActionHandler handler) {
        mNotificationsList = deduplicateAndSort(uiNotificationList);
        mHandler = handler;
    }

    /**
     * Entries with the same message collapse to the one appearing last in the input. For a 10:00
     * entry (o1) and an 11:00 entry (o2), prev.compareTo(next) is positive, so the 11:00 entry
     * comes first. A timestamp that fails to parse makes the pair compare as equal.
     */
    private List<UiNotification> deduplicateAndSort(List<UiNotification> input) {
        Map<String, UiNotification> map = new HashMap<>();
        for (UiNotification n : input) {
            map.put(n.getMessage(), n);
        }
        ArrayList result = new ArrayList<>(map.values());
        Collections.sort(result, new Comparator<UiNotification>() {
            @Override
            public int compare(UiNotification o1, UiNotification o2) {
                Date next;
                Date prev;
                try {
                    next = NotificationUtils.createdOn2Date(o1.getTimeStamp());
                    prev = NotificationUtils.createdOn2Date(o2.getTimeStamp());
                } catch (ParseException e) {
                    return 0;
                }
                return prev.compareTo(next);
            }
        });
        return (List<UiNotification>) result;
    }

    /**
     * Replaces the list but sends no change notice itself.
     */
    void updateDataset(List<UiNotification> notificationList) {
        mNotificationsList = deduplicateAndSort(notificationList);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // The position is passed along so the handler's performAction can tell which row triggered
        // it.
        final UiNotification uiNotification = mNotificationsList.get(position);
        holder.setNotification(uiNotification, position, mHandler);
    }

    @Override
    public int getItemCount() {
        return mNotificationsList.size();
    }
}

package com.lanretro.rover.settings.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * A simple ViewHolder which only contains a TextView explaining the function of sub switch buttons
 */
public class NotificationExplainViewHolder extends NotificationBaseViewHolder
{
    /**
     * Static explanatory row: EXPLAIN has title resource 0, so nothing is bound from the type and
     * the push state never dims this row.
     */
    public NotificationExplainViewHolder(final ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_notification_setting_explain,
                parent,
                false));
    }

    @Override
    void onBind(final NotificationSettingType notificationSettingType)
    {
        // Nothing to bind
    }

    @Override
    void setPushNotificationEnabled(final boolean enabled)
    {
        // Nothing to be affected
    }
}

package com.lanretro.rover.settings.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base ViewHolder contains abstract method for bind data.
 */
public abstract class NotificationBaseViewHolder extends RecyclerView.ViewHolder
{

    public NotificationBaseViewHolder(final View itemView)
    {
        super(itemView);
    }

    /**
     * Subclasses fill their views from the given type; rows with nothing to show may leave this
     * empty.
     */
    abstract void onBind(NotificationSettingType notificationSettingType);

    /**
     * Give the notification push state to set VH mask alpha or not.
     * Since this VH is reused by others, we do this way to refresh all VH mask alpha refresh by call
     * setPushNotificationEnabled(boolean enabled) once.
     */
    abstract void setPushNotificationEnabled(boolean enabled);
}

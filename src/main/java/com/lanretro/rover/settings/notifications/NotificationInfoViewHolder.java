/*
 * Row holder for a section title with an info button. Taps on the button go to the handler passed
 * through setSwitcherCheckedChangedListener. The adapter shows or hides a mask view through
 * setPushNotificationEnabled.
 */
package com.lanretro.rover.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingInfoBinding;

/**
 * The ViewHolder to display the sub title row, which only contains a title and an "i" button.
 */
class NotificationInfoViewHolder extends NotificationBaseViewHolder
{
    private final ViewHolderNotificationSettingInfoBinding mBinding;
    /**
     * This stays null until setSwitcherCheckedChangedListener is called, which must happen before
     * the info button is tapped.
     */
    private NotificationsRecyclerViewAdapter.NotificationSettingsHandler mNotificationSettingsHandler;

    NotificationInfoViewHolder(ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_notification_setting_info,
                parent,
                false));

        mBinding = ViewHolderNotificationSettingInfoBinding.bind(itemView);
    }

    void setSwitcherCheckedChangedListener(NotificationsRecyclerViewAdapter.NotificationSettingsHandler notificationSettingsHandler)
    {
        mNotificationSettingsHandler = notificationSettingsHandler;
    }

    @Override
    void onBind(NotificationSettingType notificationSettingType)
    {
        mBinding.title.setText(notificationSettingType.getTitleStringRes());
        // Each bind replaces the previous listener. The listener reads the handler field at click
        // time, so a handler set after binding is still the one used.
        mBinding.infoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                mNotificationSettingsHandler.showInfo();
            }
        });
    }

    /**
     * Call by {@link NotificationsRecyclerViewAdapter} to affect visibility of mask view by
     * push settings switch button.
     */
    @Override
    void setPushNotificationEnabled(final boolean enabled)
    {
        // The mask is visible only while push notifications are disabled and gone while they are
        // enabled.
        mBinding.mask.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}

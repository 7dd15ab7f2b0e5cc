/*
 * Shows a section heading whose text comes from the setting type's title string; it has no switch,
 * so the push-enabled flag leaves it unchanged.
 */
package com.lanretro.rover.settings.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingTitleBinding;

public class NotificationTitleViewHolder extends NotificationBaseViewHolder {

    private final ViewHolderNotificationSettingTitleBinding mBinding;

    public NotificationTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_holder_notification_setting_title, parent, false));

        mBinding = ViewHolderNotificationSettingTitleBinding.bind(itemView);
    }

    @Override
    void onBind(NotificationSettingType notificationSettingType) {

        mBinding.titleView.setText(notificationSettingType.getTitleStringRes());
    }

    /**
     * Left empty, so headings look the same whether push is on or off.
     */
    @Override
    void setPushNotificationEnabled(boolean isPushNotificationEnabled) {

    }
}

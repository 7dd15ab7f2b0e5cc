/*
 * Renders a SUB_SWITCH row: a title plus a switch, with a mask that covers the switch when push
 * notifications are off. Toggles made by the user are forwarded to the handler together with the
 * row's type, while setSwitcherChecked changes the switch from code without forwarding anything.
 */
package com.lanretro.rover.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingSubswitchBinding;

public class NotificationSubSwitcherViewHolder extends NotificationBaseViewHolder {
    private NotificationsRecyclerViewAdapter.NotificationSettingsHandler mNotificationSettingsHandler;

    /**
     * Set by onBind; the listener reports this value, so a toggle before the first bind would pass
     * null.
     */
    private NotificationSettingType mType;

    private final ViewHolderNotificationSettingSubswitchBinding mBinding;

    private final CompoundButton.OnCheckedChangeListener mSwitcherListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            if (mNotificationSettingsHandler != null) {

                mNotificationSettingsHandler.onCheckedChanged(mType, isChecked);
            }
        }
    };

    public NotificationSubSwitcherViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_holder_notification_setting_subswitch, parent, false));

        mBinding = ViewHolderNotificationSettingSubswitchBinding.bind(itemView);
        // The listener is attached once and reads the handler at call time, so it stays silent
        // until the adapter supplies a handler.
        mBinding.switcher.setOnCheckedChangeListener(mSwitcherListener);
    }

    @Override
    void onBind(NotificationSettingType notificationSettingType) {
        mType = notificationSettingType;

        mBinding.switcherTitle.setText(notificationSettingType.getTitleStringRes());
    }

    @Override
    void setPushNotificationEnabled(boolean isPushNotificationEnabled) {

        // Mask and switch are always opposite: push enabled shows the switch and hides the mask,
        // and disabled does the reverse.
        mBinding.mask.setVisibility(isPushNotificationEnabled ? View.GONE : View.VISIBLE);
        mBinding.switcher.setVisibility(isPushNotificationEnabled ? View.VISIBLE : View.GONE);
    }

    public void setSwitcherCheckedChangedListener(NotificationsRecyclerViewAdapter.NotificationSettingsHandler listener) {

        mNotificationSettingsHandler = listener;
    }

    void setSwitcherChecked(boolean isChecked) {

        // Detaching the handler around setChecked keeps a state set during binding from being
        // reported as a user change and sent to the backend.
        NotificationsRecyclerViewAdapter.NotificationSettingsHandler tempValue = mNotificationSettingsHandler;

        mNotificationSettingsHandler = null;
        mBinding.switcher.setChecked(isChecked);
        mNotificationSettingsHandler = tempValue;
    }
}

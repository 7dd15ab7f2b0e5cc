/*
 * Renders a top-level SWITCH row with a title, a switch and a mask shown while push notifications
 * are off. For the push row the switch itself is not clickable, and a click on the row view goes
 * to onSwitcherViewClicked instead; other rows forward toggles through onCheckedChanged.
 * Programmatic updates through setSwitcherChecked are not forwarded to the handler.
 */
package com.lanretro.rover.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNotificationSettingSwitchBinding;

public class NotificationSwitchViewHolder extends NotificationBaseViewHolder {

    private NotificationsRecyclerViewAdapter.NotificationSettingsHandler mNotificationSettingsHandler;

    private NotificationSettingType mType;

    private ViewHolderNotificationSettingSwitchBinding mBinding;

    /**
     * Reports user toggles together with the type stored by the last onBind.
     */
    private final CompoundButton.OnCheckedChangeListener mSwitcherListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            if (mNotificationSettingsHandler != null) {

                mNotificationSettingsHandler.onCheckedChanged(mType, isChecked);
            }
        }
    };

    /**
     * Attached to the row view only for the push row, to send its tap to the handler.
     */
    private final View.OnClickListener mOnSwitcherClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (mNotificationSettingsHandler != null) {

                 mNotificationSettingsHandler.onSwitcherViewClicked(mType);
            }
        }
    };

    NotificationSwitchViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_holder_notification_setting_switch, parent, false));

        mBinding = ViewHolderNotificationSettingSwitchBinding.bind(itemView);
        mBinding.switcher.setOnCheckedChangeListener(mSwitcherListener);
    }

    @Override
    void onBind(NotificationSettingType notificationSettingType) {

        mType = notificationSettingType;
        mBinding.switcherTitle.setText(mType.getTitleStringRes());

        // The push row's switch cannot be flipped directly, so a tap on its row opens the system
        // settings instead. Other rows set both values back, because a recycled holder may
        // previously have been bound to the push row.
        if (notificationSettingType == NotificationSettingType.ALLOW_PUSH_NOTIF) {

            mBinding.switcher.setClickable(false);
            mBinding.switcherView.setOnClickListener(mOnSwitcherClickedListener);
        } else {

            mBinding.switcher.setClickable(true);
            mBinding.switcherView.setOnClickListener(null);
        }
    }

    @Override
    void setPushNotificationEnabled(boolean isPushNotificationEnabled) {

        // Push enabled shows the switch and hides the mask, and disabled does the reverse.
        mBinding.mask.setVisibility(isPushNotificationEnabled ? View.GONE : View.VISIBLE);
        mBinding.switcher.setVisibility(isPushNotificationEnabled ? View.VISIBLE : View.GONE);
    }

    void setSwitcherCheckedChangedListener(NotificationsRecyclerViewAdapter.NotificationSettingsHandler listener) {

        mNotificationSettingsHandler = listener;
    }

    void setSwitcherChecked(boolean isChecked) {

        // The handler is set aside while setChecked runs, so a state set during binding does not
        // trigger onCheckedChanged and a save.
        NotificationsRecyclerViewAdapter.NotificationSettingsHandler tempValue = mNotificationSettingsHandler;

        mNotificationSettingsHandler = null;
        mBinding.switcher.setChecked(isChecked);
        mNotificationSettingsHandler = tempValue;
    }
}

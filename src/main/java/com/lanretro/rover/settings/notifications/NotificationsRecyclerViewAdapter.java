/*
 * Feeds the notification settings list. Each position maps through
 * NotificationSettingType.fromInt, which also depends on isSubRecycler, to a setting type whose
 * subtype chooses the view holder class. On bind, rows get the handler and their switch state only
 * when push is enabled or when the row is the push row itself; otherwise they show their mask. The
 * handler both supplies state and receives toggles, clicks and info requests.
 */
package com.lanretro.rover.settings.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class NotificationsRecyclerViewAdapter extends RecyclerView.Adapter<NotificationBaseViewHolder> {

    public interface NotificationSettingsHandler {

        boolean isPushNotificationEnabled();

        boolean getSwitcherState(NotificationSettingType notificationSettingType);

        void onCheckedChanged(NotificationSettingType notificationSettingType, boolean isChecked);

        void onSwitcherViewClicked(NotificationSettingType notificationSettingType);

        void showInfo();
    }

    /**
     * Changes which type fromInt returns for each position; rows that are already bound only pick
     * up the change when they are bound again.
     */
    private boolean isSubRecycler = false;

    private final NotificationSettingsHandler mProvider;

    public NotificationsRecyclerViewAdapter(NotificationSettingsHandler provider) {

        mProvider = provider;
    }

    public void setSubRecycler() {
        isSubRecycler = true;
    }

    @Override
    public NotificationBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the subtype ordinal produced by getItemViewType, which fromInt converts back
        // into a subtype.
        final NotificationSettingSubtype subtype = NotificationSettingSubtype.fromInt(viewType);
        switch (subtype) {

            case SWITCH:
                return new NotificationSwitchViewHolder(parent);

            case EXPLAIN:
                return new NotificationExplainViewHolder(parent);

            case TITLE:
                return  new NotificationTitleViewHolder(parent);

            case TITLE_WITH_INFO:
                return new NotificationInfoViewHolder(parent);

            case SUB_SWITCH:
                return new NotificationSubSwitcherViewHolder(parent);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(NotificationBaseViewHolder holder, int position) {

        final NotificationSettingType type = NotificationSettingType.fromInt(position, isSubRecycler);
        final NotificationSettingSubtype subtype = type.getSubtype();

        // onBind runs first so the holder's type is stored before its listener can fire.
        holder.onBind(type);

        // Example: with push disabled, an RN_FIRMWARE_UPDATES row only gets
        // setPushNotificationEnabled(false) and keeps its earlier listener and checked state
        // beneath the mask. The push row is always treated as enabled, so it can still open the
        // system settings.
        if (mProvider.isPushNotificationEnabled() || type == NotificationSettingType.ALLOW_PUSH_NOTIF) {

            holder.setPushNotificationEnabled(true);

            switch (subtype) {
                case SWITCH:
                    // These casts rely on onCreateViewHolder having built the holder from the same
                    // subtype that getItemViewType reported for this position.
                    final NotificationSwitchViewHolder switchViewHolder = (NotificationSwitchViewHolder) holder;
                    switchViewHolder.setSwitcherCheckedChangedListener(mProvider);
                    switchViewHolder.setSwitcherChecked(mProvider.getSwitcherState(type));
                    break;

                case SUB_SWITCH:
                    final NotificationSubSwitcherViewHolder subSwitcherViewHolder = (NotificationSubSwitcherViewHolder) holder;
                    subSwitcherViewHolder.setSwitcherCheckedChangedListener(mProvider);
                    subSwitcherViewHolder.setSwitcherChecked(mProvider.getSwitcherState(type));
                    break;

                case TITLE_WITH_INFO:
                    final NotificationInfoViewHolder infoViewHolder = (NotificationInfoViewHolder) holder;
                    infoViewHolder.setSwitcherCheckedChangedListener(mProvider);
                    break;

                case EXPLAIN:
                case TITLE:
                default:
            }

        } else {

            holder.setPushNotificationEnabled(false);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The ordinal returned here must match what NotificationSettingSubtype.fromInt decodes in
        // onCreateViewHolder.
        return NotificationSettingType.fromInt(position, isSubRecycler).getSubtype().ordinal();
    }

    @Override
    public int getItemCount() {

        // The count is taken without isSubRecycler, so both list modes report the same number of
        // rows.
        return NotificationSettingType.getItemCount();
    }
}

/*
 * Turns a "DISPLAY_NOTIFICATION" event into a system notification. The event bundle's serialized
 * Notification is wrapped in a UiNotification, rejected if its message is empty, and posted with
 * one button per action. Each button is an "action.click" broadcast restricted to this package,
 * carrying the action id and raw notification that ActionReceiver reads. The notification id comes
 * from the category, so a newer notification of the same category replaces the shown one, and
 * ActionReceiver cancels by that same id.
 */
package com.lanretro.rover.notification.sns.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.notification.Action;
import com.lanretro.rover.notification.Category;
import com.lanretro.rover.notification.NotificationId;
import com.lanretro.rover.notification.UiNotification;
import com.lanretro.rover.utils.NotificationUtils;
import com.lanretro.roverrouter.Event;
import com.lanretro.roverrouter.model.notification.Notification;

import java.util.List;

public class GCMReceiver extends Event.EventReceiver {

    private final static String TAG = "UI.GCM.GCMReceiver";

    public GCMReceiver() {
        // Subscribes to the single event name this receiver reacts to.
        addEvent("DISPLAY_NOTIFICATION");
    }

    @Override
    public void onEvent(final Context context, final String event, final Bundle data) {
        RoverLog.d(TAG, "Received notification");
        if (data == null || !data.containsKey("notification")) {
            RoverLog.e(TAG, "AppNotificationReceiver:onEvent(): event data MUST NOT be null and "
                    + "MUST contain notification entry.");
            return;
        }

        // Fetch notification
        final Notification notification = (Notification) data.getSerializable("notification");
        if (notification == null) {
            return;
        }
        final UiNotification uiNotification = new UiNotification(context, notification);
        if (TextUtils.isEmpty(uiNotification.getMessage())) {
            RoverLog.e(TAG, "notification MUST NOT be null and MUST contain non empty message.");
            return;
        }
        // Messages in this category are parsed as HTML and flattened to plain text, so tags do not
        // appear literally in the notification.
        if (uiNotification.getCategory() != null &&
                uiNotification.getCategory().equals(Category.IOT_INSIGHT_VULNERABILITY)) {
            final Spanned spanned = Html.fromHtml(uiNotification.getMessage());
            uiNotification.setMessage(spanned.toString());
        }
        showNotification(context, uiNotification);
    }

    private void showNotification(@NonNull final Context context,
                                  @NonNull final UiNotification uiNotification) {
        // BigTextStyle repeats the message so long texts can expand; auto-cancel removes the
        // notification when its body is tapped.
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "com.lanretro.core.notifications_channel_id")
                        .setSmallIcon(R.drawable.norton_yellow_notification)
                        .setColor(ContextCompat.getColor(context, R.color.yellow))
                        .setContentText(uiNotification.getMessage())
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(uiNotification.getMessage()))
                        .setAutoCancel(true);

        // Add action buttons
        final List<Action> actions = uiNotification.getActions();
        if (actions != null) {
            for (Action action : actions) {
                final Intent intent = new Intent("action.click");
                // Restricting the package keeps the action broadcast from being delivered to other
                // apps.
                intent.setPackage(context.getPackageName());
                final Bundle bundle = new Bundle();
                bundle.putInt("extra.action.id", action.getId());
                bundle.putSerializable("extra.notification", uiNotification.getRawNotification());
                intent.putExtras(bundle);
                // Each category/action pair gets its own request code, so separate buttons yield
                // separate PendingIntents; FLAG_UPDATE_CURRENT overwrites the extras of an
                // existing matching one with this notification's data.
                builder.addAction(0,
                        action.getTitle(context),
                        PendingIntent.getBroadcast(context,
                                getRequestCode(uiNotification.getCategory(), action.getId()),
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }

        // Always add a main activity intent.
        final Intent intent = new Intent("main.intent.open.nav.item");
        intent.putExtra("main.intent.extra.nav.item", R.id.nav_home);
        // Request code 0 with FLAG_UPDATE_CURRENT means every posted notification reuses one
        // content PendingIntent that opens the home item.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        final android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The channel is ensured before notify because the builder references it by id.
            NotificationUtils.addNotificationChannel(context, notificationManager);
            notificationManager.notify(NotificationId.getId(uiNotification.getCategory()),
                    builder.build());
        }
    }

    /**
     * Generate request code for PendingIntent, combines the notification id/category and action id.
     *
     * @param category Category of the notification.
     * @param actionId ID of the action.
     * @return an integer that represents the combination of notification id/category and action id.
     */
    private int getRequestCode(@NonNull final Category category, int actionId) {
        // Concatenates the decimal digits of the category's notification id and the action id,
        // then parses them back into an int: for example, id 3 and action 12 give "312", which
        // becomes 312.
        return Integer.valueOf(String.valueOf(NotificationId.getId(category)) +
                String.valueOf(actionId));
    }
}

/*
 * Turns a scheduled broadcast that carries a remaining-day count into a renewal reminder
 * notification. On each delivery the receiver injects its preference store and picks a message
 * from the day count and license type. It points the tap action at the main screen or the renewal
 * screen, and posts the notification only when setup is done and a network has been created.
 */
package com.lanretro.rover.renew;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.NotificationUtils;
import com.lanretro.rover.utils.PreferenceManager;

import javax.inject.Inject;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Intent extra that holds the day count as a long; a missing extra reads as -1, and the
     * broadcast is then ignored.
     */
    public static final String REMAINING_DAYS_KEY = "RemainingDays";

    @Inject
    PreferenceManager mPreferenceManager;

    // checks if try to send a notification while user is not logged in.
    private boolean loggedIn(Context context) {
        // Needs both the network-created and setup-done flags; the context argument is not used.
        return (mPreferenceManager.isNetworkCreated() && mPreferenceManager.isSetupDone());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((RoverApp) (Application) context.getApplicationContext())
                .getAppComponent()
                .inject(this);
        // Injection above must come first, because loggedIn reads mPreferenceManager later in this
        // method.
        long remainingDays = intent.getLongExtra(REMAINING_DAYS_KEY, -1);
        RoverLog.d("Notification", "received alarm: " + remainingDays);
        if (remainingDays == -1) {
            return;
        }
        String title = context.getString(R.string.app_label);
        String defaultMesage = (LicenseManager.shared.isSOSLicense()) ?
                context.getString(R.string.renew_notification_message_cancelled) :
                context.getString(R.string.renew_notification_message_expired);
        // Positive counts use the countdown text, with the singular form for exactly 1 (1 gives
        // the single-day string, 5 gives the plural string formatted with 5); zero or negative
        // counts fall back to the cancelled or expired message, chosen by license type.
        String message = remainingDays > 0 ? (remainingDays == 1 ?
                String.format(context.getString(R.string.renew_notification_message_single), remainingDays) :
                String.format(context.getString(R.string.renew_notification_message), remainingDays)) :
                defaultMesage;

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity in the task
        // instead of stacking a new copy on top.
        Intent intent1 = new Intent(context, LicenseManager.shared.isSOSLicense() ? MainActivity.class : RenewActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new NotificationCompat.Builder(context, "com.lanretro.core.notifications_channel_id")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.norton_notification_icon)
                .setAutoCancel(false)
                .setOngoing(false)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .build();

        // Auto-cancel is set on the built notification's flags, so tapping it dismisses it even
        // though the builder was given setAutoCancel(false).
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (loggedIn(context) && manager != null) {
            // The channel is registered before notify so that the builder's channel id exists on
            // Android O and later; the fixed id 1 makes each new reminder replace the previous
            // one.
            NotificationUtils.addNotificationChannel(context, manager);
            manager.notify(1, notification);
        }
    }
}

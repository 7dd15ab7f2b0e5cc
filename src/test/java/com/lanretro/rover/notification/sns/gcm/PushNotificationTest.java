/*
 * Sends a push message through the GCM listener service and checks the notification it posts. Then
 * it fires that notification's first action and starts MainActivity from the intent the action
 * launched. The requests helper counts the cloud server's recorded requests by method and path
 * suffix. This lets the test wait for the DELETE, and for a fresh licence GET, instead of sleeping
 * for fixed times. The steps must run in order: the app is signed in and has its licence before
 * the push arrives. The licence GET count is also taken before MainActivity is built, so only that
 * activity's own request moves it.
 */
package com.lanretro.rover.notification.sns.gcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.gms.gcm.GcmListenerService;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.rovercloud.pushnotification.sns.gcm.RoverGcmListenerService;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, a pushed weak Wi-Fi password message becomes DISPLAY_NOTIFICATION and a system
 * notification with Yes/No; its "Yes" runs through ActionReceiver, which deletes the notification
 * in the cloud, removes it and opens the main screen on the Home Wi-Fi settings. That main screen,
 * started on nav_settings_wireless, keeps running when its licence answer arrives (the answer
 * used to be applied to the current nav screen as a home screen, which threw).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {
    /**
     * The same text goes into the push's "message" extra and is expected back as the
     * notification's EXTRA_TEXT, so both uses follow this one constant.
     */
    private static final String MESSAGE = "Your Wi-Fi password is weak. Change it now?";

    /**
     * Method must match exactly, but the path only has to end with pathEnd; no match gives 0,
     * which the waits below treat as "not yet".
     */
    private static long requests(CloudServer cloud, String method, String pathEnd) {
        return cloud.recorded().stream().filter(r -> method.equals(r.method) && r.path.endsWith(pathEnd)).count();
    }

    @Test
    public void aPushedNotificationIsShownAndItsActionRuns() throws Exception {
        SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        // Waits until LicenseManager holds a licence, so the sign-in's own licence traffic has
        // settled before the push is delivered.
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        Application app = RuntimeEnvironment.getApplication();

        // The timestamp is the current instant rendered in UTC with milliseconds and a literal
        // trailing Z.
        Intent push = new Intent(GcmListenerService.ACTION_RECEIVE)
                .putExtra("from", "push-sender")
                .putExtra("category", "WEAK_WIFI_PASSWORD")
                .putExtra("changeType", "WeakWifiPassword")
                .putExtra("status", "new")
                .putExtra("notificationId", "notification-9")
                .putExtra("message", MESSAGE)
                .putExtra("timestamp", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(ZoneOffset.UTC).format(Instant.now()));
        // Delivers the push as the system would: the service is created, then onStartCommand runs
        // with flags 0 and startId 1.
        Robolectric.buildService(RoverGcmListenerService.class, push).create().startCommand(0, 1);
        // Lets the main looper run for 500 ms so work posted by the service can reach the
        // notification manager.
        Screens.runFor(500);

        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification must be posted; none or a duplicate fails here.
        assertEquals(1, shown.size());
        Notification posted = shown.getAllNotifications().get(0);
        assertEquals(MESSAGE, posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2, posted.actions.length);
        assertEquals(app.getString(R.string.action_text_yes), posted.actions[0].title.toString());

        // send() only hands the PendingIntent over, so nothing is asserted until waitFor sees the
        // DELETE for this notification's id recorded.
        posted.actions[0].actionIntent.send();
        Screens.waitFor("acknowledged", () -> requests(cloud, "DELETE", "/notifications/notification-9") > 0);
        assertEquals(0, shown.size());
        // getNextStartedActivity removes the intent it returns, so this is the activity the action
        // started.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.INTENT_OPEN_NAV_ITEM, open.getAction());
        // Defaulting to 0 makes a missing extra fail instead of matching by accident.
        assertEquals(R.id.nav_settings_wireless, open.getIntExtra(MainActivity.INTENT_EXTRA_NAV_ITEM, 0));

        // Snapshot taken before MainActivity is built, so the wait below only passes on a licence
        // request made after this point.
        long licenceAsked = requests(cloud, "GET", "/license");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Screens.waitFor("licence answered", () -> requests(cloud, "GET", "/license") > licenceAsked);
        // Gives the licence answer 1500 ms to be applied; if the activity switches away from the
        // wireless screen, the check below fails.
        Screens.runFor(1500);
        Fragment current = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The assertion message is the fragment's string form, or "null" when the container is
        // empty.
        assertTrue(String.valueOf(current), current instanceof HomeWiFiFragment);
    }
}

/*
 * Walks Settings while signed in with an expired licence, using SettingsNav to tap rows by
 * SettingCategory ordinal and to wait until each fragment is resumed on top of the main container.
 * The looper is paused, so queued UI work and network replies only run inside the Screens.waitFor
 * and Screens.runFor calls. The notification and inspection screens are checked first, and then
 * the core removal is confirmed. The cloud server's recorded requests are then searched for the
 * reset POST. The splash intent captured after sign-out is built into an activity to check that it
 * goes on to onboarding.
 */
package com.lanretro.rover.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.activity.SplashActivity;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.settings.application.ApplicationFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.notifications.NotificationMobileAppExpiredFragment;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment;
import com.lanretro.rover.settings.router.reset.RemoveCoreFragment;
import com.lanretro.rover.settings.router.reset.ResetListFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.security.malicious.NetworkSecurityExpiredFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Signed in with the stand-in's expired licence, from the drawer's Settings: notification
 * settings and network inspection show their expired screens; then removing the core (delete
 * network, confirmed) sends the reset to the cloud and signs out, back to onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsExpiredAndResetTest {

    /**
     * Scans every fragment the activity's manager holds, not only the main container's top one
     * that SettingsNav.top returns. A match counts only once it is resumed, so a fragment still
     * attaching or being torn down is not taken as shown.
     */
    private static boolean added(MainActivity main, Class<? extends Fragment> screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.isResumed()) return true;
        }
        return false;
    }

    @Test
    public void expiredScreensShowAndRemovingTheCoreSignsOut() throws Exception {
        // signInToSettings waits for the licence to load before opening Settings, so the expired
        // state is known before any screen below is opened.
        MainActivity main = SettingsNav.signInToSettings();
        // Its recorded() list is read at the end to find the reset request.
        CloudServer cloud = HostStandIns.start().cloud();

        // Rows are tapped by SettingCategory ordinal, so the enum's order has to match the order
        // of the settings list. Row 1 of the application screen leads to notification settings.
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.MOBILE_APP.ordinal());
        SettingsNav.tapRow(SettingsNav.shows(main, ApplicationFragment.class), 1);
        SettingsNav.shows(main, NotificationSettingsFragment.class);
        // The expired screen is found with added rather than SettingsNav.shows, because it need
        // not be the main container's top fragment.
        Screens.waitFor("notifications expired screen", () -> added(main, NotificationMobileAppExpiredFragment.class));

        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.SECURITY.ordinal());
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsSecurityFragment.class), 1);
        Screens.waitFor("inspection expired screen", () -> added(main, NetworkSecurityExpiredFragment.class));
        // The inspection screen itself must still be resumed next to its expired screen.
        assertTrue(added(main, SettingsSecurityNetworkFragment.class));

        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.CORE_WIFI.ordinal());
        SettingsNav.shows(main, RouterInfoFragment.class).getView().findViewById(R.id.router_remove_layout).performClick();
        SettingsNav.shows(main, ResetListFragment.class).getView().findViewById(R.id.reset_delete_network_layout).performClick();
        SettingsNav.shows(main, RemoveCoreFragment.class).getView().findViewById(R.id.reset_button).performClick();
        // Lets the confirmation dialog get posted before the latest dialog is fetched. Under the
        // paused looper it would not exist yet.
        Screens.runFor(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Once signed out, the app starts the splash activity.
        Intent splash = Screens.nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        boolean resetSent = false;
        for (CloudServer.Recorded r : cloud.recorded()) {
            // The |= means any one matching request sets the flag, whatever its place among the
            // recorded requests.
            resetSent |= r.method.equals("POST") && r.path.equals("/prod/gateways/gateway-1/reset");
        }
        assertTrue(resetSent);
        // Robolectric does not run the started activity by itself. Building it from the captured
        // intent lets its next start be checked: with the session gone, that is onboarding.
        Activity splashScreen = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertEquals(OnBoardingActivity.class.getName(), Screens.nextStarted(splashScreen).getComponent().getClassName());
    }
}

/*
 * Signs in, pushes the account settings fragment straight onto MainActivity, presses Sign out and
 * then follows the resulting intents by hand. Because the main looper is paused, runFor advances
 * it in 200 ms steps between short real sleeps, so background work can post its results. The
 * activity that sign-out starts is built from its intent. The test then checks that setup is no
 * longer marked done and that this screen moves on to onboarding.
 */
package com.lanretro.rover.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing out from the account settings of a signed-in user (opened as the drawer header opens
 * them) starts the app again signed out, which leads to onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSettingsTest {

    /**
     * Loops until the wall-clock deadline. Each pass moves the paused looper's clock forward 200
     * ms and then sleeps 20 ms, so virtual time runs well ahead of real time.
     */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The next activity the app starts from this activity or its application, waiting for it. */
    private static MainActivity signedInWithAccountSettings() throws Exception {
        MainActivity main = SignIn.signIn();
        long end = System.currentTimeMillis() + 30_000;
        // Waits up to 30 s of real time for the licence to load before the fragment is pushed;
        // when the deadline passes, the loop gives up without failing.
        while (LicenseManager.shared.isLicenseNull() && System.currentTimeMillis() < end) {
            runFor(200);
        }
        main.pushFragment(AccountSettingsFragment.newInstance());
        runFor(500);
        return main;
    }

    @Test
    public void signingOutReturnsToOnboarding() throws Exception {
        MainActivity main = signedInWithAccountSettings();

        main.findViewById(R.id.sign_out_button).performClick();
        Intent splash = Screens.nextStarted(main);
        Activity splashScreen = Robolectric.buildActivity(
                Class.forName(splash.getComponent().getClassName()).asSubclass(Activity.class), splash).setup().get();
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).isSetupDone());

        Intent next = Screens.nextStarted(splashScreen);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Follows the app's first two screens under a paused main looper, where delayed posts run only
 * when the test advances the clock with idleFor. One test walks from Startor to the splash screen
 * and then past its short delay to onboarding. The other pauses the splash screen before its
 * longer delay and expects nothing to start.
 */
package com.lanretro.rover.activity;

import android.content.Intent;
import android.os.Looper;

import com.lanretro.rover.Startor;
import com.lanretro.rover.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: Startor opens the splash screen, which sends a user who has not signed in to
 * onboarding once its short delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {

    @Test
    public void signedOutStartLeadsToOnboarding() {
        Startor startor = Robolectric.buildActivity(Startor.class).setup().get();
        Intent splashIntent = shadowOf(startor).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(startor.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // Right after setup nothing has been started, so the move to onboarding waits for the
        // delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_SHORT));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the two task flags, so other flags on the intent do not affect the
        // check, while both of these must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void splashPausedBeforeItsDelayLaunchesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

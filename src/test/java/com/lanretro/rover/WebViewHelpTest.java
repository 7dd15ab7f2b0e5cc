/*
 * Drives the Help entry of the signed-in drawer end to end. SignIn yields a resumed MainActivity,
 * and the drawer item's action records an intent. The test builds WebViewActivity from that same
 * intent, so its extras reach the screen. Injection is checked by reading a private field through
 * reflection. The loaded page is read from Robolectric's WebView shadow, which records the last
 * URL it was given and fetches nothing.
 */
package com.lanretro.rover;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.lanretro.rover.activity.RoverBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the drawer's Help opens WebViewActivity (injected like the app's other screens),
 * titled Help, which loads the help page for the phone's language and country; Back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebViewHelpTest {

    @Test
    public void helpPageLoadsItsUrl() throws Exception {
        MainActivity main = SignIn.signIn();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_help, 0);
        // The drawer starts the screen from MainActivity, so the intent is read from
        // MainActivity's own shadow.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        WebViewActivity help = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // getDeclaredField does not search superclasses, so the field is looked up on
        // RoverBaseActivity, where it is declared, and then read from the WebViewActivity
        // instance.
        Field preferences = RoverBaseActivity.class.getDeclaredField("mPreferenceManager");
        preferences.setAccessible(true);
        assertNotNull("injected", preferences.get(help));
        assertEquals(help.getString(R.string.help_toolbar_title), help.getSupportActionBar().getTitle().toString());
        WebView page = help.findViewById(R.id.web_view);
        assertEquals("https://help.example.invalid/?lang=en&country=us", shadowOf(page).getLastLoadedUrl());

        help.onBackPressed();
        assertTrue(help.isFinishing());
    }
}

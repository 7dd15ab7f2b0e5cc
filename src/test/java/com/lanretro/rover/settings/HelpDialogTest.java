/*
 * Drives the signed-in app to Settings > Advanced > DNS and clicks the screen's info button. It
 * then checks the newest dialog's title and content strings, that its learn-more button starts
 * WebViewActivity with a URL ending in the DNS help id, and that its dismiss button hides it. The
 * steps must run in this order, because each click acts on whatever screen or dialog the step
 * before left open.
 */
package com.lanretro.rover.settings;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.settings.network.NetworkCategory;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.network.dns.DNSFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, Settings > Advanced > DNS: the screen's help icon opens the help dialog
 * (HelpMessageUtil, HelpDialog) with the DNS title and message; its "Learn more" opens the DNS
 * help page in the app, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HelpDialogTest {

    @Test
    public void helpIconShowsTheMessage() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.ADVANCED.ordinal());
        // Row positions come from enum ordinals, so each tap hits the intended row only while the
        // list order follows SettingCategory and NetworkCategory.
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsNetworkFragment.class), NetworkCategory.DNS.ordinal());

        SettingsNav.shows(main, DNSFragment.class).getView().findViewById(R.id.info_button).performClick();
        Screens.runFor(300);
        // getLatestDialog returns the most recently created dialog, so it is read straight after
        // the click and the wait.
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(main.getString(R.string.help_snippet_dns_title), ((TextView) help.findViewById(R.id.title)).getText().toString());
        assertEquals(main.getString(R.string.help_snippet_dns), ((TextView) help.findViewById(R.id.content)).getText().toString());

        // Drains every intent recorded so far; without it the read after the learn-more click
        // could return an earlier start instead of the help page.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the app started before: not the help page
        }
        help.findViewById(R.id.learn_more_button).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(WebViewActivity.KEY_URL);
        // The URL doubles as the assertion message, so a failure shows the whole address.
        assertTrue(url, url.endsWith("&helpid=core_csh_dns"));

        help.findViewById(R.id.dismiss_button).performClick();
        Screens.runFor(300);
        assertFalse(help.isShowing());
    }
}

/*
 * Opens the Security screen of a signed-in user from the navigation drawer and checks what an
 * expired licence leaves visible. The test first waits for the shared LicenseManager to hold a
 * licence, then for the TabLayout to reach three tabs, because both load asynchronously on the
 * paused main looper. Assertions cover the score card, each tab's title and issue badge, and the
 * expired panel that replaces the pager, ending with its renew button starting RenewActivity.
 */
package com.lanretro.rover.security;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in (the licence is always expired), the drawer's Security opens the Security screen: its
 * score is the expired one, and its tabs (security settings with the contributors, activities,
 * security app) are listed with the badges of what the cloud holds (the UPnP contributor, one
 * malicious-site override, unprotected devices) while their pages stay behind the expired gate,
 * whose Renew now opens the renew screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityScreenTest {

    /**
     * A tab counts as badged when the issueCount view inside its custom view is visible; the tab
     * must have been given a custom view.
     */
    private static boolean badge(TabLayout tabs, int tab) {
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.issueCount).getVisibility() == View.VISIBLE;
    }

    @Test
    public void expiredScoreAndTabsBehindTheRenewGate() throws Exception {
        MainActivity main = SignIn.signIn();
        // The drawer action only runs once sign-in has loaded a licence, so the screen is built
        // with the licence state already known.
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_security, 0);
        // Both checks are needed: the tabs view may not exist yet, and once it does, its tabs may
        // still be being added.
        Screens.waitFor("security loaded", () -> main.findViewById(R.id.tabs) != null
                && ((TabLayout) main.findViewById(R.id.tabs)).getTabCount() == 3);
        TabLayout tabs = main.findViewById(R.id.tabs);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The failure message is the fragment that was actually shown.
        assertTrue(String.valueOf(shown), shown instanceof SecurityFragment);

        View score = main.findViewById(R.id.security_score_view);
        // The expired licence gives a score of 0 together with the expired-recently title.
        assertEquals("0", ((TextView) score.findViewById(R.id.security_score_score_text)).getText().toString());
        assertEquals(main.getString(R.string.security_score_expired_recently),
                ((TextView) score.findViewById(R.id.security_score_title)).getText().toString());

        assertEquals(main.getString(R.string.security_settings), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.activities), tabs.getTabAt(1).getText().toString());
        assertEquals(main.getString(R.string.norton_security), tabs.getTabAt(2).getText().toString());
        assertTrue("contributors badge", badge(tabs, 0));
        assertTrue("activities badge", badge(tabs, 1));
        assertTrue("unprotected devices badge", badge(tabs, 2));

        // Under the expired gate the pager is GONE, not merely hidden, and the expired layout is
        // shown in its place.
        assertEquals(View.GONE, main.findViewById(R.id.pager).getVisibility());
        assertTrue(main.findViewById(R.id.security_expired_layout).isShown());
        assertEquals(main.getString(R.string.security_expired_text),
                ((TextView) main.findViewById(R.id.security_expired_label)).getText().toString());
        main.findViewById(R.id.renew_button).performClick();
        // The intent is read from the activity's shadow; RenewActivity itself is never built here.
        Intent renew = shadowOf(main).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
    }
}

/*
 * Robolectric test that signs in, waits for the licence, then opens the drawer and taps six menu
 * items in turn. After each tap it checks that the matching fragment is resumed in the main
 * container and that the item is checked. Taps go through the drawer's own row views, found by a
 * recursive search, rather than through the menu API. The looper is paused, so Screens.runFor
 * advances it after each step. Help sits at the end of the list, so the list is scrolled there
 * before its row can be found and tapped, and Help must start WebViewActivity.
 */
package com.lanretro.rover;

import android.content.Intent;
import android.support.design.internal.NavigationMenuItemView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;

import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.network.NetworkFragment;
import com.lanretro.rover.people.list.PeopleListExpiredFragment;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.security.SecurityFragment;
import com.lanretro.rover.settings.SettingsFragment;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, each drawer item opens its screen as the main screen's root (People with the
 * expired-licence overlay, as the licence is expired), and Help opens the help page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainDrawerTest {

    /**
     * True only for a fragment of the given class that is resumed and placed in
     * R.id.main_container; one that is paused or held elsewhere does not count.
     */
    private static boolean shows(MainActivity main, Class<? extends Fragment> screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.isResumed() && f.getId() == R.id.main_container) return true;
        }
        return false;
    }

    /** Taps the drawer's row of a menu item, as a person does. */
    private static boolean tap(View drawer, int itemId) {
        // Depth-first search. A NavigationMenuItemView row whose item id matches is clicked and
        // the result of performClick is returned. Any other ViewGroup is searched child by child,
        // stopping at the first click that returns true.
        if (drawer instanceof NavigationMenuItemView
                && ((NavigationMenuItemView) drawer).getItemData().getItemId() == itemId) {
            return drawer.performClick();
        } else if (drawer instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) drawer).getChildCount(); i++) {
                if (tap(((ViewGroup) drawer).getChildAt(i), itemId)) return true;
            }
        }
        // Gives false when no bound row carries that id, for example a row scrolled off the list
        // that the RecyclerView has not bound.
        return false;
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        NavigationView nav = main.findViewById(R.id.nav_view);
        // items and screens are parallel arrays: index i pairs a menu id with the fragment class
        // it must show, so both must be edited together.
        int[] items = {R.id.nav_security, R.id.nav_people, R.id.nav_devices, R.id.nav_network, R.id.nav_settings, R.id.nav_home};
        Class<?>[] screens = {SecurityFragment.class, PeopleListFragment.class, DevicesFragment.class,
                NetworkFragment.class, SettingsFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
            // The looper is paused, so the drawer's opening only runs while runFor idles it.
            Screens.runFor(300);
            assertTrue(tap(nav, items[i]));
            // Gives the fragment transaction and the screen's loading 1500 ms to run before the
            // checks.
            Screens.runFor(1500);
            assertTrue(screens[i].getSimpleName(), shows(main, screens[i].asSubclass(Fragment.class)));
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
            // People also shows PeopleListExpiredFragment because the signed-in licence has
            // expired.
            if (items[i] == R.id.nav_people) {
                assertTrue(shows(main, PeopleListExpiredFragment.class));
            }
        }

        // The NavigationView's first child is its RecyclerView of rows. Scrolling to the last
        // position binds the Help row so that tap can find it.
        RecyclerView rows = (RecyclerView) nav.getChildAt(0);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.runFor(300);
        assertTrue(tap(nav, R.id.nav_help));
        // Help starts an activity instead of swapping a fragment, so it is read from the
        // activity's queue of started intents.
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
    }
}

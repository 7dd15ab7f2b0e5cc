package com.lanretro.rover.settings;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.utils.LicenseManager;

import java.util.List;

/** Signed in, opens the drawer's Settings item and walks its screens as a person taps them. */
final class SettingsNav {

    private SettingsNav() {
    }

    static MainActivity signInToSettings() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        openSettings(main);
        return main;
    }

    static SettingsFragment openSettings(MainActivity main) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        return shows(main, SettingsFragment.class);
    }

    /** Goes back, as the back key does, until the settings list shows again. */
    static SettingsFragment backToSettings(MainActivity main) throws Exception {
        for (int i = 0; i < 6 && !(top(main) instanceof SettingsFragment); i++) {
            main.onBackPressed();
            Screens.runFor(500);
        }
        return shows(main, SettingsFragment.class);
    }

    /** The screen on top of the main container. */
    static Fragment top(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.getId() == R.id.main_container && f.isResumed()) return f;
        }
        return null;
    }

    static <T extends Fragment> T shows(MainActivity main, Class<T> screen) throws Exception {
        Screens.waitFor(screen.getSimpleName() + " shown", () -> screen.isInstance(top(main)) && top(main).getView() != null);
        return screen.cast(top(main));
    }

    /** Taps row {@code position} of the list on a screen, once it is listed. */
    static void tapRow(Fragment screen, int position) throws Exception {
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        Screens.waitFor("row " + position, () -> {
            Screens.layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

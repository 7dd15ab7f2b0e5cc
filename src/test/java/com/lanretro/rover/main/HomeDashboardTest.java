package com.lanretro.rover.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Signed in (the licence is always expired), the home dashboard ends its loading and shows the
 * cards of an expired licence: the expired security score with Renew and no threats or traffic,
 * the seeded router's connected devices, its guest Wi-Fi (off) and speed test tiles, the people
 * cards asking to renew, and the bell counting the seeded notifications.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp") // a window tall enough to lay out every card
public class HomeDashboardTest {

    @Test
    public void homeCardsShowTheSeededDataOfAnExpiredLicence() throws Exception {
        MainActivity main = SignIn.signIn();
        View root = main.getWindow().getDecorView();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        Screens.waitFor("loading ended", () -> main.findViewById(R.id.threat_count_value) != null
                && root.findViewById(R.id.loading_ring) == null);
        Screens.runFor(1000);

        assertTrue(LicenseManager.shared.isLicenseExpired());
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        Screens.layOut(cards);
        List<String> shown = Screens.texts(cards);
        assertEquals(View.VISIBLE, main.findViewById(R.id.renew_button_layout).getVisibility());
        assertEquals("0", ((TextView) main.findViewById(R.id.threat_count_value)).getText().toString());
        assertEquals(0.0, Double.parseDouble(((TextView) main.findViewById(R.id.traffic_scanned_value)).getText().toString()), 0);
        assertTrue(main.findViewById(R.id.license_re_enable).isShown());
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.home_grid_network_devices)));
        // the seeded router's 5 connected devices (of 6); its guest network is off: "Create"
        assertEquals(shown.toString(), "5", shown.get(shown.indexOf(main.getString(R.string.home_grid_network_devices)) + 1));
        assertEquals(shown.toString(), main.getString(R.string.home_grid_network_create),
                shown.get(shown.indexOf(main.getString(R.string.home_grid_network_guest_wifi)) + 1));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.home_grid_network_speed_test)));
        // one renew card per seeded person (Sam and Jamie; the account owner is not among them)
        assertEquals(shown.toString(), 2, Collections.frequency(shown, main.getString(R.string.home_people_expired_text)));
        TextView bell = main.findViewById(R.id.bellCount);
        assertTrue(bell.isShown());
        assertEquals(main.getString(R.string.home_bell_count, 3), bell.getText().toString());
        assertNull(root.findViewById(R.id.loading_ring));
    }
}

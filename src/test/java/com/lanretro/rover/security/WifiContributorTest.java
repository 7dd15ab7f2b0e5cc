package com.lanretro.rover.security;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.settings.wireless.WirelessDetailFragment;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Security screen's contributors page, given the Wi-Fi encryption contributor as the screen's
 * fetch hands it over (the page itself is behind the expired licence, so it is shown on its own):
 * tapping the row opens Home Wi-Fi with the home network (it used to open the network detail with
 * no network, which threw), and the network opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WifiContributorTest {

    private static <T extends Fragment> T top(MainActivity main, Class<T> screen) throws Exception {
        Fragment[] top = {null};
        Screens.waitFor(screen.getSimpleName() + " shown", () -> {
            top[0] = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            return screen.isInstance(top[0]) && top[0].isResumed() && top[0].getView() != null;
        });
        return screen.cast(top[0]);
    }

    @Test
    public void wifiContributorOpensTheHomeNetwork() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        ContributorFragment contributors = ContributorFragment.newInstance();
        main.pushFragment(contributors);
        top(main, ContributorFragment.class);
        contributors.setContributors(main, Collections.singletonList(ContributorKey.wifiMainNetworkEncryptionType));
        View row = contributors.getView().findViewById(R.id.contributor_layout);
        assertEquals(main.getString(R.string.contributor_encryption_title),
                ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.performClick();
        RecyclerView networks = top(main, HomeWiFiFragment.class).getView().findViewById(R.id.recycler_view);
        View[] preview = {null};
        Screens.waitFor("home network listed", () -> {
            Screens.layOut(networks);
            return (preview[0] = networks.findViewById(R.id.container)) != null;
        });
        assertTrue(Screens.texts(preview[0]).contains("HomeWiFi"));
        preview[0].performClick();
        RecyclerView detail = top(main, WirelessDetailFragment.class).getView().findViewById(R.id.recycler_view);
        Screens.waitFor("network name", () -> {
            Screens.layOut(detail);
            return detail.findViewById(R.id.network_name_field) != null;
        });
        assertEquals("HomeWiFi", ((EditText) detail.findViewById(R.id.network_name_field)).getText().toString());
    }
}

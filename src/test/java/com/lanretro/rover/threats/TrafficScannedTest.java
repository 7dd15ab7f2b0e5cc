package com.lanretro.rover.threats;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.threats.subview.TrafficScannedFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, Threats and traffic (opened from the home card) shows its two tabs; the "Traffic
 * scanned" tab shows the traffic page. The licence being expired, the page shows its gate (the
 * traffic text and Renew) instead of the scanned traffic and its date range, and asks the cloud for
 * no traffic.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp") // a window tall enough to lay out every home card
public class TrafficScannedTest {

    private static View page(ThreatsAndTrafficFragment screen) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof TrafficScannedFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void trafficScannedTabStopsAtTheExpiredGate() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        Screens.waitFor("home cards", () -> main.findViewById(R.id.threats_blocked_wrapper) != null);
        main.findViewById(R.id.threats_blocked_wrapper).performClick();
        Screens.waitFor("threats and traffic shown", () -> ThreatsBlockedTest.top(main) instanceof ThreatsAndTrafficFragment);
        ThreatsAndTrafficFragment screen = (ThreatsAndTrafficFragment) ThreatsBlockedTest.top(main);

        TabLayout tabs = screen.getView().findViewById(R.id.tabs);
        Screens.waitFor("tabs", () -> tabs.getTabCount() == 2);
        assertEquals(Arrays.asList(main.getString(R.string.threats_blocked_title), main.getString(R.string.traffic_scanned_title)),
                Screens.texts(tabs));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        ViewPager pages = screen.getView().findViewById(R.id.subview_container);
        Screens.waitFor("traffic page shown", () -> pages.getCurrentItem() == 1 && page(screen) != null);
        Screens.runFor(1000);

        View gate = page(screen).findViewById(R.id.expired_layout);
        assertTrue(gate.isShown());
        assertEquals(View.GONE, page(screen).findViewById(R.id.recycler_view).getVisibility());
        assertTrue(gate.findViewById(R.id.traffic_scanned_header_expired).isShown());
        assertFalse(gate.findViewById(R.id.threats_blocked_expired_header).isShown());
        assertTrue(gate.findViewById(R.id.renew_button).isShown());
        for (CloudServer.Recorded r : standIns.cloud().recorded()) {
            // the home card asks for all the traffic; the page would ask for its range (30 days)
            assertFalse(r.toString(), r.path.endsWith("/datascanned/devices") && !"range=All".equals(r.query));
        }
    }
}

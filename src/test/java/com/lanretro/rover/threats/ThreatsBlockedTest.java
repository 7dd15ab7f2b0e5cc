/*
 * Checks that, with an expired licence, the threats page of Threats and traffic shows its gate and
 * that Renew starts the renewal screen. It then checks that each drill-down screen survives
 * activity recreation. top() is shared with TrafficScannedTest. Screens.recreate returns the new
 * activity, so every lookup after it uses that returned instance. The drill-down chain is entered
 * by pushing the per-device fragment directly with a hand-built ThreatCount, since the gate hides
 * the list that would open it.
 */
package com.lanretro.rover.threats;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.threats.subview.ThreatsBlockedFragment;
import com.lanretro.rover.threats.subview.blocked.details.DeviceThreatsWrapper;
import com.lanretro.rover.threats.subview.blocked.details.ThreatCount;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedDetailedInfoFragment;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedPerCategoryListFragment;
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedPerDeviceAllCategoryListFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.model.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the home card's "threats blocked" opens Threats and traffic on its threats page. The
 * licence being expired, the page shows its gate instead of the drill-down list (device list, per
 * category, detail): the expired header and text, and Renew, which opens the renewal screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp") // a window tall enough to lay out every home card
public class ThreatsBlockedTest {

    /**
     * Asks the manager for the fragment in the main container, rather than scanning its list as
     * SettingsNav.top does. It gives null unless that fragment is resumed, so a wait never accepts
     * a screen still starting.
     */
    static Fragment top(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return f != null && f.isResumed() ? f : null;
    }

    @Test
    public void threatsBlockedFromTheHomeCardStopAtTheExpiredGate() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        // The card exists only once the home screen is laid out, which the tall window makes
        // possible for every card.
        Screens.waitFor("home cards", () -> main.findViewById(R.id.threats_blocked_wrapper) != null);
        main.findViewById(R.id.threats_blocked_wrapper).performClick();

        Screens.waitFor("threats and traffic shown", () -> top(main) instanceof ThreatsAndTrafficFragment);
        ThreatsAndTrafficFragment screen = (ThreatsAndTrafficFragment) top(main);
        assertEquals(main.getString(R.string.threats_and_traffic_title), main.getTitle().toString());
        // The threats page is a child fragment of the screen's own manager, so it is waited for
        // there, until resumed.
        Screens.waitFor("threats page", () -> {
            for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                if (page instanceof ThreatsBlockedFragment && page.isResumed()) return true;
            }
            return false;
        });
        // The last ThreatsBlockedFragment in the child list supplies the page view. The wait above
        // has already made sure it is resumed.
        View page = null;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof ThreatsBlockedFragment) page = f.getView();
        }
        View gate = page.findViewById(R.id.expired_layout);
        assertTrue(gate.isShown());
        // With the gate showing, the drill-down list is gone.
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        assertTrue(gate.findViewById(R.id.threats_blocked_expired_header).isShown());
        TextView headerView = gate.findViewById(R.id.threats_blocked);
        // The header is the expired string followed by a count sentence; the count of 3 comes from
        // the cloud's data.
        Screens.waitFor("last year's count", () -> headerView.getText().toString().equals(
                main.getString(R.string.threats_blocked_expired) + " 3 threats blocked in the last year."));
        assertEquals(main.getString(R.string.threats_blocked_expired_text),
                ((TextView) gate.findViewById(R.id.threats_blocked_text)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // Drains the activities started earlier, so the next one read is the one this Renew tap
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the activities started before this tap
        }
        gate.findViewById(R.id.renew_button).performClick();
        Intent renew = shadowOf(app).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());

        // Rotated, the threats page comes back; past the gate, so does each drill-down screen.
        MainActivity threats = Screens.recreate(main);
        Screens.waitFor("threats and traffic again", () -> top(threats) instanceof ThreatsAndTrafficFragment);
        Device tablet = new Device();
        tablet.setDisplayName("Kitchen tablet");
        // One phishing record with a URL; the remaining arguments are passed as the constructor
        // takes them.
        ThreatCount phishing = new ThreatCount(ThreatsBlockedType.PHISHING, 1795992800000L, 1,
                "http://login-verify.example/a", "web", 8, "18");
        threats.pushFragment(ThreatsBlockedPerDeviceAllCategoryListFragment.Companion.newInstance(
                new DeviceThreatsWrapper(new DeviceModel(tablet), Collections.singletonList(phishing))), false, true);
        // Recreation must restore the device screen from its arguments, with the device name as
        // the title.
        MainActivity rotated = Screens.recreate(threats);
        Screens.waitFor("device's categories", () -> top(rotated) instanceof ThreatsBlockedPerDeviceAllCategoryListFragment);
        assertEquals("Kitchen tablet", rotated.getTitle().toString());
        RecyclerView categories = rotated.findViewById(R.id.threats_type_list_view);
        // One category row is expected, for the single ThreatCount.
        Screens.waitFor("category row", () -> categories.getChildCount() == 1);
        categories.getChildAt(0).performClick();
        Screens.waitFor("phishing list", () -> top(rotated) instanceof ThreatsBlockedPerCategoryListFragment);
        // Recreated again, the category list keeps the phishing title.
        MainActivity again = Screens.recreate(rotated);
        Screens.waitFor("phishing list again", () -> top(again) instanceof ThreatsBlockedPerCategoryListFragment);
        assertEquals(again.getString(R.string.threats_blocked_type_phishing), again.getTitle().toString());
        RecyclerView sites = again.findViewById(R.id.threats_list_view);
        Screens.waitFor("site row", () -> sites.getChildCount() == 1);
        sites.getChildAt(0).performClick();
        Screens.waitFor("site detail", () -> top(again) instanceof ThreatsBlockedDetailedInfoFragment);
        // Recreated a third time, the site detail must still show the record's URL.
        MainActivity last = Screens.recreate(again);
        Screens.waitFor("site detail again", () -> top(last) instanceof ThreatsBlockedDetailedInfoFragment);
        assertEquals("http://login-verify.example/a",
                ((TextView) top(last).getView().findViewById(R.id.url)).getText().toString());
    }
}

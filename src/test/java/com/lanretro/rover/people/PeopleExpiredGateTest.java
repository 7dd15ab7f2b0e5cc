/*
 * The cloud server is started once for the class, and each test logs in again before it runs.
 * parentalControlWrites counts non-GET requests to user or parental-control paths, so any cloud
 * write made while behind the gate shows up as a changed count. The test takes that count only
 * after the licence is known to be expired. It then taps the person's row with real touch events
 * and calls addNewUser, checking what gets started and that the count stays the same.
 */
package com.lanretro.rover.people;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.list.PeopleAddRenewDialog;
import com.lanretro.rover.people.list.PeopleListExpiredFragment;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The licence gate in front of the people jobs, signed in against the cloud stand-in (whose
 * licence is always expired): the People item shows the expired screen over the list, a tap on a
 * person's row under it reaches the gate and not the row, and adding a person opens the renew
 * dialog instead of the create-user wizard, writing nothing to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeopleExpiredGateTest {

    /**
     * Shared by every test of the class; assigned once in startCloud.
     */
    private static CloudServer sCloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        sCloud = HostStandIns.start().cloud();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.logIn(sCloud);
    }

    private int parentalControlWrites() {
        int n = 0;
        for (CloudServer.Recorded r : sCloud.recorded()) {
            // Any method but GET counts, on any path containing "/users" or "parentalcontrols",
            // sub-paths included.
            if (!r.method.equals("GET") && (r.path.contains("/users") || r.path.contains("parentalcontrols"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void peopleShowsTheExpiredScreenAndAddingAsksToRenew() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The baseline is taken only once expiry is reported, so writes made while signing in are
        // not counted against the gate.
        Screens.waitFor("licence expired", () -> LicenseManager.shared.isLicenseExpired());
        int writes = parentalControlWrites();

        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_people));
        // A one-element array lets the lambda pass the found row out; it stays null until the
        // list's recycler shows that row.
        View[] sam = new View[1];
        Screens.waitFor("expired gate over the people", () -> {
            boolean gate = false;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                gate |= f instanceof PeopleListExpiredFragment && f.isResumed();
                if (f instanceof PeopleListFragment) sam[0] = FromThePeopleItem.row(f, "Sam");
            }
            return gate && sam[0] != null;
        });
        // The touch lands 4 px inside the row's left edge at its vertical middle; for example, a
        // row at window (0, 300) with height 72 gives (4, 336).
        int[] at = new int[2];
        sam[0].getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        // Sent through the decor view rather than by clicking the row, so the window's own
        // hit-testing picks whichever view lies on top at that point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] + sam[0].getHeight() / 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 4, at[1] + sam[0].getHeight() / 2, 0));
        Screens.runFor(300);
        // With no activity started, the row's click handler did not run.
        assertNull("the tap stays on the gate", shadowOf(main).getNextStartedActivity());
        main.addNewUser();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PeopleAddRenewDialog.class.getName(), next.getComponent().getClassName());
        // An equal count means opening the renew dialog sent no write to the cloud.
        assertEquals(writes, parentalControlWrites());
    }
}

/*
 * Fakes a loss of connectivity and checks that the no-internet screen comes and goes with it.
 * network() sets the active network's state, then sends the system's connectivity broadcast and
 * runs the looper. Going offline makes the main activity start the no-internet screen, which is
 * then built by hand from that start. The test checks that the screen was injected and stays open
 * while offline, then finishes once the online broadcast arrives.
 */
package com.lanretro.rover.nointernet;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.activity.RoverBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the phone loses its network: the home screen opens the no-internet screen (injected
 * like the app's other screens), which shows its message and closes once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoInternetScreenTest {

    /** The system's connectivity change: the active network's new state, then its broadcast. */
    private static void network(Context app, boolean connected) throws InterruptedException {
        // The state is set before the broadcast so that receivers reading the active network when
        // the broadcast arrives see the new state.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Sticky, so a receiver registered later, such as the no-internet screen built below, also
        // gets the last state as soon as it registers.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.runFor(300);
    }

    @Test
    public void shownWhileOfflineAndLeavesWhenOnline() throws Exception {
        MainActivity main = SignIn.signIn();
        network(main.getApplication(), false);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NoInternetConnectionActivity.class.getName(), started.getComponent().getClassName());
        NoInternetConnectionActivity screen = Robolectric.buildActivity(NoInternetConnectionActivity.class, started).setup().get();
        // The base activity keeps the field private, so reflection reads it. Non-null shows that
        // setup injected the screen.
        Field preferences = RoverBaseActivity.class.getDeclaredField("mPreferenceManager");
        preferences.setAccessible(true);
        assertNotNull("injected", preferences.get(screen));
        assertEquals(screen.getString(R.string.no_internet_activity_title), screen.getSupportActionBar().getTitle().toString());
        assertTrue(Screens.texts(screen.findViewById(R.id.main_container)).contains(screen.getString(R.string.a_no_internet_message)));
        Screens.runFor(500);
        // After 500 ms offline, the screen has still not closed itself.
        assertFalse(screen.isFinishing());

        network(main.getApplication(), true);
        // The online broadcast, run through network()'s 300 ms, is enough to make the screen
        // finish.
        assertTrue(screen.isFinishing());
    }
}

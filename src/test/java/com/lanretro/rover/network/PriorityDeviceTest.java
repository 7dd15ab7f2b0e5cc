package com.lanretro.rover.network;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.network.priority.PriorityDuration;
import com.lanretro.stubs.cloud.HostStandIns;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Priority device, from the drawer's Network screen: the seeded priority shows with its time left;
 * its row opens the priority screen, where "Add time" adds an hour and "Remove priority" deletes
 * it, each shown after the reload; with no priority the row opens the device picker, one device is
 * picked, one hour is chosen and saved, and the cloud holds that device's priority.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PriorityDeviceTest {
    private static final String QOS = "/gateways/gateway-1/settings/qos";

    /**
     * The adapter's positions follow the ViewType order, so the enum ordinal is the row's
     * position. Returns null while the row is not laid out.
     */
    private static View row(RecyclerView list) {
        Screens.layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(NetworkRecyclerViewAdapter.ViewType.PRIORITY_DEVICE.ordinal());
        return holder == null ? null : holder.itemView;
    }

    /** The time left the priority row shows, or null while it shows none. */
    private static String left(RecyclerView list) {
        // Returns null when the row is missing or when its stats view is hidden, which is how "no
        // priority" shows.
        View row = row(list);
        return row == null || !row.findViewById(R.id.network_stats_view).isShown() ? null
                : ((TextView) row.findViewById(R.id.network_remaining_time)).getText().toString();
    }

    /** Taps the priority row, runs the screen it starts and returns its intent (to report the result). */
    private static Intent openPriority(MainActivity main, RecyclerView list, Activity[] screen) throws Exception {
        // The click only queues the start. The returned intent is what receiveResult needs later
        // to report back to the same request.
        row(list).findViewById(R.id.main_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen[0] = Robolectric.buildActivity(NetworkPriorityActivity.class, intent).setup().get();
        // Lays out the durations list each try, so that its items exist for performItemClick.
        Screens.waitFor("durations shown", () -> {
            View durations = screen[0].findViewById(R.id.selection_view);
            if (durations != null) Screens.layOut(durations);
            return durations != null;
        });
        return intent;
    }

    private static void saveOneHour(Activity screen) throws Exception {
        ((ListView) screen.findViewById(R.id.selection_view)).performItemClick(null, PriorityDuration.ONE_H.ordinal(), 0);
        shadowOf(screen).clickMenuItem(R.id.network_save_btn);
        Screens.waitFor("priority saved", screen::isFinishing);
    }

    @Test
    public void seededPriorityTakesMoreTimeIsRemovedAndIsSetForAPickedDevice() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_network, 0));
        Screens.waitFor("network screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NetworkFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView() != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView().findViewById(R.id.recycler_view);

        // The seeded priority: Jamie's console, for an hour from the stand-in's start.
        Screens.waitFor("seeded priority shown", () -> left(list) != null);
        assertTrue(left(list), left(list).matches("5[89]m \\d+s remaining"));
        assertEquals("Jamie's console", ((TextView) row(list).findViewById(R.id.network_device_name)).getText().toString());

        Activity[] screen = {null};
        Intent intent = openPriority(main, list, screen);
        // An existing priority offers Add time.
        assertTrue(Screens.texts(screen[0].getWindow().getDecorView()).contains(main.getString(R.string.priority_add_time)));
        saveOneHour(screen[0]);
        // 7200 = the seeded 3600 s + the added hour of 3600 s.
        assertEquals(7200, ((JsonObject) standIns.cloud().resource(QOS)).get("allottedTime").getAsLong());
        // Reporting the result makes the main screen reload the priority. The row then shows the
        // new total, minus the time that has passed.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        Screens.waitFor("time added", () -> left(list) != null && left(list).matches("1h 5[89]m remaining"));

        intent = openPriority(main, list, screen);
        Screens.waitFor("remove shown", () -> screen[0].findViewById(R.id.remove_button) != null);
        assertEquals(main.getString(R.string.priority_remove_btn), ((TextView) screen[0].findViewById(R.id.remove_button)).getText().toString());
        screen[0].findViewById(R.id.remove_button).performClick();
        Screens.waitFor("priority removed", screen[0]::isFinishing);
        // Removal deletes the whole qos resource.
        assertNull(standIns.cloud().resource(QOS));
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        Screens.waitFor("no priority shown", () -> left(list) == null);
        // With no priority, the row's button goes back to its set-priority label.
        assertEquals(main.getString(R.string.network_priority_device), ((TextView) row(list).findViewById(R.id.main_button)).getText().toString());

        // No priority: the row opens the device picker.
        row(list).findViewById(R.id.main_button).performClick();
        // The same activity class serves as the picker when it is started without a priority.
        Activity picker = Robolectric.buildActivity(NetworkPriorityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView devices = picker.findViewById(R.id.recycler_view);
        Screens.waitFor("devices listed", () -> devices.getAdapter() != null && devices.getAdapter().getItemCount() > 0);
        Screens.layOut(devices);
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_list_item_device_layout).performClick();
        Screens.waitFor("duration shown", () -> picker.findViewById(R.id.selection_view) != null);
        // A new priority offers no Add time.
        assertFalse(Screens.texts(picker.getWindow().getDecorView()).contains(main.getString(R.string.priority_add_time)));
        saveOneHour(picker);
        JsonObject stored = (JsonObject) standIns.cloud().resource(QOS);
        assertNotNull(stored);
        assertEquals(3600, stored.get("allottedTime").getAsLong());
        // The stored window runs exactly the allotted hour from its start.
        assertEquals(3600, stored.get("timeEnd").getAsLong() - stored.get("timeBegin").getAsLong());
    }
}

/*
 * Signs in, opens the activity feed from the bell and checks the rows three ways: their on-screen
 * order, the messages stored in Room, and the timestamps screen a row opens, including after
 * MainActivity is recreated. SEEDED holds the messages in the order the list is expected to show
 * them. The Room check sorts both sides, so the order in storage is not tested. Each wait polls
 * until the paused looper has delivered the data.
 */
package com.lanretro.rover.alerts;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;

/**
 * Signed in, the bell's activity feed stores the seeded activities in the Room database and lists
 * them newest first; a row opens its timestamps screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityFeedTest {
    private static final List<String> SEEDED = Arrays.asList("Visitor phone joined Home Guest",
            "Internet paused for Sam", "Guest Wi-Fi name changed", "A phishing site was blocked");

    /**
     * Reads only the rows the RecyclerView has laid out as children, so it sees the whole feed
     * only while all seeded entries fit on the screen.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.activity_feed_desc)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theActivityFeedFillsRoomAndShowsIt() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());

        main.findViewById(R.id.bellLayout).performClick();
        // The child count is compared with SEEDED's size, so the wait ends only when all four rows
        // are laid out.
        Screens.waitFor("activities", () -> main.findViewById(R.id.activity_feed_recycle_view) != null
                && ((RecyclerView) main.findViewById(R.id.activity_feed_recycle_view)).getChildCount() == SEEDED.size());
        RecyclerView list = main.findViewById(R.id.activity_feed_recycle_view);
        assertEquals(SEEDED, rows(list));

        RoverLocalDatabase database = RoverLocalDatabase.getInstance(main.getApplicationContext());
        List<String> stored = new ArrayList<>();
        // The query runs on its own thread because Room rejects main-thread queries on a database
        // built without allowMainThreadQueries; get() blocks until the list comes back.
        for (ActivityFeed a : Executors.newSingleThreadExecutor().submit(database::getAllActivityFeeds).get()) {
            stored.add(a.getMessage());
        }
        stored.sort(null);
        List<String> seeded = new ArrayList<>(SEEDED);
        seeded.sort(null);
        assertEquals(seeded, stored);

        // This clicks the second row, so the expected message is SEEDED's element at index 1.
        list.getChildAt(1).performClick();
        Screens.waitFor("timestamps", () -> main.findViewById(R.id.activity_timestamp_message) != null);
        assertEquals(SEEDED.get(1),
                ((TextView) main.findViewById(R.id.activity_timestamp_message)).getText().toString());

        // Rotated, the timestamps screen comes back with the same entry.
        MainActivity rotated = Screens.recreate(main);
        Screens.waitFor("timestamps again", () -> rotated.findViewById(R.id.activity_timestamp_message) != null);
        assertEquals(SEEDED.get(1),
                ((TextView) rotated.findViewById(R.id.activity_timestamp_message)).getText().toString());
    }
}

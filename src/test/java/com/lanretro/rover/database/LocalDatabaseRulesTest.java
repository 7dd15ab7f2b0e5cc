/*
 * Tests the database's retention rules on a fresh in-memory Room instance for each test. A plain
 * Application is used, so the app's own start-up does not run. Threat times are in milliseconds
 * and activity times in seconds. Both are placed relative to the current clock, so the 30, 90 and
 * 365 day windows can be crossed on either side.
 */
package com.lanretro.rover.database;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.lanretro.rover.database.activityfeed.entity.ActivityFeed;
import com.lanretro.rover.database.threatsblocked.entity.Threat;
import com.lanretro.rover.notification.WebPulse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * The local database's keeping rules: threats are kept 365 days and counted per window and
 * category, a second threat with the same time is dropped; activities whose every timestamp is
 * older than 90 days are purged with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDatabaseRulesTest {

    private RoverLocalDatabase db;

    @Before
    public void setUp() {
        // The database is in-memory with main-thread queries allowed, so each test calls the DAO
        // methods directly and starts empty.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoverLocalDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static long daysAgo(int days) {
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }

    /**
     * The category is stored as the text of its cloud value; every other field is the same for
     * every threat.
     */
    private static Threat threat(String device, WebPulse.Category category, long timestamp) {
        return new Threat(device, String.valueOf(category.getCloudValue()), "service", "http://bad.example/", 3, timestamp);
    }

    @Test
    public void threatsAreKeptAYearAndCountedByWindowAndCategory() {
        // d2 and d3 share one time so that their threats collide, and d3's is dropped as a second
        // threat at the same time.
        long tenDaysAgo = daysAgo(10);
        db.insertThreats(Arrays.asList(
                threat("d1", WebPulse.Category.MaliciousOutboundDataBotnets, daysAgo(400)),
                threat("d1", WebPulse.Category.Phishing, daysAgo(200)),
                threat("d2", WebPulse.Category.MaliciousOutboundDataBotnets, tenDaysAgo),
                threat("d3", WebPulse.Category.Spam, tenDaysAgo)));

        // Of the four threats inserted, the 400-day one falls outside 365 days and d3's duplicate
        // is dropped. That leaves the 200-day Phishing threat and the 10-day botnet threat, and
        // only the botnet one lies within 30 days.
        assertEquals(2, db.getAllThreats().size());
        assertEquals(2, db.countThreats(365));
        assertEquals(1, db.countThreats(30));
        assertEquals(1, db.countThreatsWithType(365, WebPulse.Category.MaliciousOutboundDataBotnets));
        assertEquals(1, db.countThreatsWithType(365, WebPulse.Category.Phishing));
        assertEquals(0, db.countThreatsWithType(30, WebPulse.Category.Phishing));
        assertEquals("d2", db.getThreats(30).get(0).getDeviceId());
    }

    @Test
    public void activitiesWithOnlyOldTimestampsArePurgedAfter90Days() {
        long now = System.currentTimeMillis() / 1000L;
        // a2 and a3 share a message but differ in age. After cleanup, the only entry left carries
        // that message with one timestamp record, so a2's 100-day timestamp is gone along with a1.
        db.insertActivity(new ActivityFeed("a1", "Old device joined", "device", "ctx", now - TimeUnit.DAYS.toSeconds(100), 0));
        db.insertActivity(new ActivityFeed("a2", "Recent device joined", "device", "ctx", now - TimeUnit.DAYS.toSeconds(100), 0));
        db.insertActivity(new ActivityFeed("a3", "Recent device joined", "device", "ctx", now - TimeUnit.DAYS.toSeconds(5), 0));

        db.cleanupTable();

        assertEquals(1, db.getAllActivityFeeds().size());
        assertEquals("Recent device joined", db.getAllActivityFeeds().get(0).getMessage());
        assertEquals(1, db.getAllTimestampRecord().size());
    }
}

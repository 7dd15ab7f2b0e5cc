package com.lanretro.rover.threats;

import android.app.Application;
import android.os.Looper;

import com.lanretro.rover.SignIn;
import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Threats blocked: signed in, ThreatsBlockedManager (built as the app's module builds it) downloads
 * the gateway's blocked threats from the cloud stand-in into the Room database, remembers the newest
 * one, and counts them for the threats screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThreatsDownloadTest {

    @Test
    public void threatsAreDownloadedStoredAndCounted() throws Exception {
        SignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(app);
        RoverLocalDatabase database = RoverLocalDatabase.getInstance(app);
        ThreatsBlockedManager manager = new ThreatsBlockedManager(database,
                (Gateway) Rover.getInstance().getRoverService("gateway"), preferences);

        CountDownLatch downloaded = new CountDownLatch(1);
        manager.downloadNewThreats(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                downloaded.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                throw new AssertionError("download failed: " + errorCode + " " + errorMessage);
            }
        });
        long end = System.currentTimeMillis() + 30_000;
        while (downloaded.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(0, downloaded.getCount());

        CountDownLatch counted = new CountDownLatch(1);
        AtomicLong lastYear = new AtomicLong(-1);
        manager.getLastYearCount(new Rover.Callback<Long>() {
            @Override
            public void onSuccess(Long data) {
                lastYear.set(data);
                counted.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }
        });
        assertTrue(counted.await(10, TimeUnit.SECONDS));
        assertEquals(3, lastYear.get());
        assertEquals(3, database.getAllThreats().size());
        assertEquals(Long.valueOf(1795992800000L), preferences.getThreatsLastUpdated());
    }
}

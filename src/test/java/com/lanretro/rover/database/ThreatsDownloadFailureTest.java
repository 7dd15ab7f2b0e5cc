package com.lanretro.rover.database;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/**
 * When the cloud refuses the threats download, ThreatsBlockedManager reports the failure to its
 * caller (so the threats screen can hide its spinner) and stores nothing. A download asks for every
 * day since the last threat stored, a part of a day counting as a whole one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreatsDownloadFailureTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedDownloadIsReportedToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        RoverLocalDatabase db = Room.inMemoryDatabaseBuilder(app, RoverLocalDatabase.class).allowMainThreadQueries().build();
        // The gateway answers every call with a server error.
        Gateway failing = (Gateway) Proxy.newProxyInstance(Gateway.class.getClassLoader(), new Class<?>[]{Gateway.class},
                (proxy, method, args) -> {
                    for (Object a : args == null ? new Object[0] : args) {
                        if (a instanceof Rover.Callback) ((Rover.Callback<Object>) a).onFailure(503, "unavailable");
                    }
                    return null;
                });
        AtomicInteger failure = new AtomicInteger();
        new ThreatsBlockedManager(db, failing, new PreferenceManager(app)).downloadNewThreats(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                failure.set(-1);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                failure.set(errorCode);
            }
        });
        assertEquals(503, failure.get());
        assertEquals(0, db.getAllThreats().size());
        db.close();
    }

    @Test
    public void theDownloadCoversTheWholeTimeSinceTheLastThreat() {
        Application app = RuntimeEnvironment.getApplication();
        RoverLocalDatabase db = Room.inMemoryDatabaseBuilder(app, RoverLocalDatabase.class).allowMainThreadQueries().build();
        // The gateway notes how many days of threats it is asked for, and answers nothing.
        AtomicInteger days = new AtomicInteger();
        Gateway gateway = (Gateway) Proxy.newProxyInstance(Gateway.class.getClassLoader(), new Class<?>[]{Gateway.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getThreatsBlockedCounts")) days.set((Integer) args[0]);
                    return null;
                });
        PreferenceManager preferences = new PreferenceManager(app);
        // The last threat stored came a day and a half ago.
        preferences.setThreatsLastUpdated(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(36));
        new ThreatsBlockedManager(db, gateway, preferences).downloadNewThreats(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }
        });
        assertEquals(2, days.get());
        db.close();
    }
}

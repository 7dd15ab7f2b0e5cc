/*
 * Runs a device save the way the app's intent service would, then reads the results back from the
 * device manager and the threat store. Each save queues a service start. runService takes that
 * start, runs the service's handler on a separate thread, and idles the paused main looper until
 * the handler ends. Callbacks that come back asynchronously are polled by idling the looper in
 * short steps until a value arrives or a wall-clock deadline passes. A local broadcast receiver
 * collects every saved-device broadcast in a list, so each save can be counted.
 */
package com.lanretro.rover.device;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in against the cloud stand-in (one sign-in per run): DeviceSaveIntentService saves a new
 * device name and a pause, broadcasts the saved device, and the device list read back shows them;
 * the blocked threats are downloaded into the Room database, the newest remembered, and counted.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DevicesAndThreatsTest {
    /**
     * The device that is renamed and paused below; readBack finds it in the listed devices by this
     * id.
     */
    private static final String DEVICE = "a4:5e:60:11:22:01";

    /** Runs the service on its worker thread, as an IntentService does, while the app's main looper runs. */
    private static void runService(Application app) throws Exception {
        Intent intent;
        // Skips any queued start that is not the save service. The assertion fails once the queue
        // is empty, so every call needs at least one pending start of this service.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull(intent);
        } while (!DeviceSaveIntentService.class.getName().equals(intent.getComponent().getClassName()));
        final Intent work = intent;
        // create() only sets the service up; its work is started separately below on its own
        // thread.
        DeviceSaveIntentService service = Robolectric.buildIntentService(DeviceSaveIntentService.class, work).create().get();
        // Running the handler on a separate thread lets the test thread keep idling the main
        // looper, so anything the service waits for from the main thread can still run.
        Thread worker = new Thread(() -> {
            try {
                // onHandleIntent is protected, so reflection is needed to call it outside the
                // framework's own worker.
                java.lang.reflect.Method m = DeviceSaveIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                m.setAccessible(true);
                m.invoke(service, work);
            } catch (Exception e) {
                // Thrown on the worker thread, this ends that thread without failing the test
                // directly; the assertions after runService catch a failed save.
                throw new RuntimeException(e);
            }
        });
        worker.start();
        // Each round advances the main looper by 100 ms, then waits up to 20 ms of real time for
        // the worker. There is no deadline, so a handler that never returns hangs the test.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            worker.join(20);
        }
        // A last idle delivers what the worker posted just before it ended, such as the
        // saved-device broadcast, which the local broadcast manager hands out on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks for all devices with no filter and waits up to 20 s. A failure callback gives an empty
     * list. The result stays null if neither callback runs in time.
     */
    private static List<Device> readAll(DeviceManager manager) throws Exception {
        AtomicReference<List<Device>> devices = new AtomicReference<>();
        manager.getDevices(true, (com.lanretro.roverrouter.DeviceFilter) null, new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> data) {
                devices.set(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                devices.set(new ArrayList<>());
            }
        });
        // The deadline is wall-clock time. Each round also sleeps 20 ms so replies coming from
        // other threads can arrive.
        long end = System.currentTimeMillis() + 20_000;
        while (devices.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return devices.get();
    }

    /**
     * Reads the whole list again on every call, so it always reflects the latest saved state.
     */
    private static Device readBack(DeviceManager manager) throws Exception {
        for (Device d : readAll(manager)) {
            if (DEVICE.equals(d.getDeviceId())) return d;
        }
        throw new AssertionError("device not listed");
    }

    @Test
    public void renameAndPauseReachTheCloudAndThreatsAreStored() throws Exception {
        // Sign-in has to come first; the Rover singleton's device and gateway services used below
        // depend on it.
        SignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> saved = new ArrayList<>();
        // Registered before any save so that no broadcast is missed. The count goes to 1 after the
        // rename and to 2 after the pause.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                saved.add(intent);
            }
        }, new IntentFilter(DeviceSaveIntentService.ACTION_GET_SAVED_DEVICE));
        DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");

        // The Devices screen's Wired filter keeps only the seeded device without an SSID (shown as LAN).
        List<Device> wired = manager.filterDevices(readAll(manager), DeviceFilterHelper.getWiredDevicesFilter());
        // Of all the listed devices, only one passes the wired filter.
        assertEquals(1, wired.size());
        assertEquals("a4:5e:60:11:22:04", wired.get(0).getDeviceId());

        // This only queues the service start; runService then does the save.
        DeviceSaveIntentService.updateDisplayName(app, DEVICE, "Den laptop");
        runService(app);
        assertEquals(1, saved.size());
        assertEquals("Den laptop", readBack(manager).getDisplayName());

        DeviceSaveIntentService.updateInternetPause(app, DEVICE, true);
        runService(app);
        assertEquals(2, saved.size());
        assertTrue(readBack(manager).isPaused());

        // Threats blocked: ThreatsBlockedManager, built as the app's module builds it, downloads the
        // gateway's blocked threats into the Room database and counts them for the threats screen.
        PreferenceManager preferences = new PreferenceManager(app);
        RoverLocalDatabase database = RoverLocalDatabase.getInstance(app);
        ThreatsBlockedManager threats = new ThreatsBlockedManager(database,
                (Gateway) Rover.getInstance().getRoverService("gateway"), preferences);

        // The download's success counts the latch down. Its failure throws from inside the
        // callback instead.
        CountDownLatch downloaded = new CountDownLatch(1);
        threats.downloadNewThreats(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                downloaded.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                throw new AssertionError("download failed: " + errorCode + " " + errorMessage);
            }
        });
        // The download gets a 30 s wall-clock deadline and the same idle-and-sleep rounds as
        // readAll.
        long end = System.currentTimeMillis() + 30_000;
        while (downloaded.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A count still at 1 means the deadline passed without success.
        assertEquals(0, downloaded.getCount());

        CountDownLatch counted = new CountDownLatch(1);
        // -1 marks "never called", because a real count cannot be negative.
        AtomicLong lastYear = new AtomicLong(-1);
        threats.getLastYearCount(new Rover.Callback<Long>() {
            @Override
            public void onSuccess(Long data) {
                lastYear.set(data);
                counted.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
            }
        });
        // Unlike the download wait, this await does not idle the main looper. The count callback
        // therefore has to arrive off the main looper, or before getLastYearCount returns.
        assertTrue(counted.await(10, TimeUnit.SECONDS));
        assertEquals(3, lastYear.get());
        // The manager is expected to keep the ts of the first seeded entry as its last-updated
        // mark.
        JsonArray seeded = (JsonArray) HostStandIns.start().cloud().resource("/gateways/gateway-1/threatsblocked");
        assertEquals(Long.valueOf(seeded.get(0).getAsJsonObject().get("ts").getAsLong()), preferences.getThreatsLastUpdated());
    }
}

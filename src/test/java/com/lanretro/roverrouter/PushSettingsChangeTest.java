package com.lanretro.roverrouter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.lanretro.rover.SignIn;
import com.lanretro.roverrouter.rovercloud.pushnotification.mqtt.MQTT;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push over MQTT: after sign-in the app connects to the broker (the AWS IoT stand-in, reached
 * through the hosts file and trust store), and a settings change published on the gateway's topic
 * makes it re-fetch that setting and broadcast SETTINGS_CHANGED.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushSettingsChangeTest {

    /**
     * Started once in the class set-up and shared by every test in the class.
     */
    private static HostStandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = HostStandIns.start();
    }

    @Test
    public void aPublishedSettingsChangeIsRefetchedAndBroadcast() throws Exception {
        CloudServer cloud = standIns.cloud();
        cloud.reset();
        Context context = RuntimeEnvironment.getApplication();
        Rover rover = Rover.getInstance();
        SignIn.logIn(cloud);

        List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // connecting also refreshes settings from the shadow and broadcasts those changes
                if ("Settings_wireless_interfaces_updated".equals(intent.getStringExtra(MQTT.SETTING_CHANGE_TYPE_KEY))) {
                    broadcasts.add(intent);
                }
            }
        }, new IntentFilter("SETTINGS_CHANGED"));

        ((Event) rover.getRoverService(Rover.EVENT_SERVICE)).init(callback(new ArrayList<>()));
        // The Event service's callback results are never read; success is judged only by the
        // broker seeing exactly one connected client within 30 seconds.
        waitFor(() -> standIns.mqtt().connectedClients() == 1);

        // The app subscribes once it has read the shadow: publish until the change arrives.
        String physicalId = ((JsonObject) cloud.resource("/gateways/gateway-1")).get("physicalId").getAsString();
        // The GET count is taken before publishing, so the refetch shows as an increase rather
        // than as an absolute number.
        int before = requests(cloud, "/gateways/gateway-1/settings/wireless/interfaces");
        // At most 40 publishes with 500 ms waits each, about 20 seconds in all, and the loop stops
        // as soon as a matching broadcast is recorded.
        for (int i = 0; i < 40 && broadcasts.isEmpty(); i++) {
            standIns.mqtt().publish("gateways/" + physicalId + "/settingschange",
                    "{\"changeType\":\"Settings_wireless_interfaces_updated\"}");
            waitFor(() -> !broadcasts.isEmpty(), 500);
        }
        // Expecting exactly one rather than at least one also catches a change broadcast twice.
        assertEquals(1, broadcasts.size());
        assertEquals("Settings_wireless_interfaces_updated",
                broadcasts.get(0).getStringExtra(MQTT.SETTING_CHANGE_TYPE_KEY));
        assertTrue(requests(cloud, "/gateways/gateway-1/settings/wireless/interfaces") > before);
    }

    /**
     * Records "ok" or the error code in the given list; here the list only absorbs the Event
     * service's result.
     */
    private static <T> Rover.Callback<T> callback(List<Object> results) {
        return new Rover.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                results.add("ok");
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                results.add(errorCode);
            }
        };
    }

    /**
     * Counts recorded GET requests whose path ends with pathEnd; comparing from the literal means
     * a null method just does not match.
     */
    private static int requests(CloudServer cloud, String pathEnd) {
        int n = 0;
        for (CloudServer.Recorded r : cloud.recorded()) {
            if ("GET".equals(r.method) && r.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    private interface Condition {
        boolean met();
    }

    /**
     * The 30-second form asserts on timeout; the timed form below does not, which lets the publish
     * loop retry after each 500 ms wait.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        waitFor(condition, 30000);
        assertTrue("timed out", condition.met());
    }

    /**
     * The condition is checked before each round; each round runs queued main-looper work and
     * sleeps 10 ms, giving background network and MQTT threads time to move.
     */
    private static void waitFor(Condition condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.met() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

package com.lanretro.rover.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.network.priority.PriorityDuration;
import com.lanretro.roverrouter.Rover;
import com.lanretro.stubs.cloud.HostStandIns;
import com.google.gson.JsonObject;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Qos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Priority device: signed in, the priority screen lists the devices, one is picked, one hour is
 * chosen and saved, and the cloud holds that device's priority; opened again with that priority,
 * "remove" deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PriorityDeviceTest {
    private static final String QOS = "/gateways/gateway-1/settings/qos";

    private static void waitUntil(BooleanSupplier done, String what) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void priorityIsSetForAPickedDeviceAndRemoved() throws Exception {
        SignIn.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkPriorityActivity.class)
                .putExtras(NetworkPriorityActivity.createBundle(null, null));
        NetworkPriorityActivity picker = Robolectric.buildActivity(NetworkPriorityActivity.class, intent).setup().get();
        RecyclerView devices = picker.findViewById(R.id.recycler_view);
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() > 0, "devices listed");
        Screens.layOut(devices);
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_list_item_device_layout).performClick();
        waitUntil(() -> picker.findViewById(R.id.selection_view) != null, "duration shown");

        ListView durations = picker.findViewById(R.id.selection_view);
        durations.performItemClick(null, PriorityDuration.ONE_H.ordinal(), 0);
        shadowOf(picker).clickMenuItem(R.id.network_save_btn);
        waitUntil(picker::isFinishing, "priority saved");

        JsonObject stored = (JsonObject) HostStandIns.start().cloud().resource(QOS);
        assertNotNull(stored);
        assertEquals(3600, stored.get("allottedTime").getAsLong());
        String deviceId = stored.get("deviceId").getAsString();

        AtomicReference<Device> picked = new AtomicReference<>();
        ((com.lanretro.roverrouter.DeviceManager) Rover.getInstance().getRoverService("device"))
                .getDevice(deviceId, new Rover.Callback<Device>() {
                    @Override
                    public void onSuccess(Device data) {
                        picked.set(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                    }
                });
        waitUntil(() -> picked.get() != null, "priority device read");
        Device device = picked.get();
        // The priority as the network screen hands it on: that device, ending in an hour.
        Qos priority = Qos.fromDevice(device).setAllottedTime(3600);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR, 1);
        priority.setEndTime(end);
        Intent again = new Intent(RuntimeEnvironment.getApplication(), NetworkPriorityActivity.class)
                .putExtras(NetworkPriorityActivity.createBundle(priority, device));
        Activity change = Robolectric.buildActivity(NetworkPriorityActivity.class, again).setup().get();
        waitUntil(() -> {
            View list = change.findViewById(R.id.selection_view);
            if (list == null) return false;
            Screens.layOut(list);
            return change.findViewById(R.id.remove_button) != null;
        }, "remove shown");
        change.findViewById(R.id.remove_button).performClick();
        waitUntil(change::isFinishing, "priority removed");
        assertNull(HostStandIns.start().cloud().resource(QOS));
    }
}

package com.lanretro.rover.device;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoOtherFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditNameFragment;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailHeaderViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailInfoViewHolder;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, a device's details screen: the name typed in the name editor, a manufacturer picked
 * from the list (saved through DeviceSaveIntentService) and an OS typed after "Other" are each
 * saved to the cloud with one request carrying only that field, and the details show them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceDetailEditTest {
    private static final String PHONE = "a4:5e:60:11:22:02";

    /**
     * Returns null unless the fragment is resumed and has a view, so an instanceof test alone also
     * guarantees getView is non-null.
     */
    private static Fragment shown(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return f != null && f.isResumed() && f.getView() != null ? f : null;
    }

    /**
     * Only laid-out holders are collected, so an index in the result need not equal the adapter
     * position.
     */
    private static List<RecyclerView.ViewHolder> holders(RecyclerView list) {
        Screens.layOut(list);
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) holders.add(h);
        }
        return holders;
    }

    /** The row of a list whose texts include the given one. */
    private static View row(RecyclerView list, String text) {
        for (RecyclerView.ViewHolder h : holders(list)) {
            if (Screens.texts(h.itemView).contains(text)) return h.itemView;
        }
        return null;
    }

    /**
     * Finds an info row by comparing its type label with the resource string and returns its value
     * text, or null, which a wait's equals check simply treats as not yet.
     */
    private static String value(MainActivity main, RecyclerView details, int label) {
        for (RecyclerView.ViewHolder h : holders(details)) {
            if (h instanceof DeviceDetailInfoViewHolder && main.getString(label).equals(
                    ((TextView) h.itemView.findViewById(R.id.device_details_type)).getText().toString())) {
                return ((TextView) h.itemView.findViewById(R.id.device_details_value)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Same label match as value, but throws when no row has that label, because the caller clicks
     * the row at once.
     */
    private static View infoRow(MainActivity main, RecyclerView details, int label) {
        for (RecyclerView.ViewHolder h : holders(details)) {
            if (h instanceof DeviceDetailInfoViewHolder && main.getString(label).equals(
                    ((TextView) h.itemView.findViewById(R.id.device_details_type)).getText().toString())) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row " + main.getString(label));
    }

    /**
     * Waits each time for a details fragment, because returning from an editor brings a new
     * fragment and view.
     */
    private static RecyclerView details(MainActivity main) throws Exception {
        Screens.waitFor("details shown", () -> shown(main) instanceof DeviceDetailsFragment);
        return shown(main).getView().findViewById(R.id.recycler_view);
    }

    /** The device edits the phone sent, as "field=body". */
    private static List<String> edits(HostStandIns standIns) {
        List<String> edits = new ArrayList<>();
        for (CloudServer.Recorded r : standIns.cloud().recorded()) {
            // Only non-GET, non-OPTIONS requests under the phone's device path are kept. Each is
            // rendered as its path tail plus the body re-serialized by Gson, which makes the form
            // compact: a request to prefix + "manufacturer" with body { "manufacturer" : "X" }
            // becomes manufacturer={"manufacturer":"X"}.
            String prefix = "/prod/gateways/gateway-1/devices/" + PHONE + "/";
            if (r.path.startsWith(prefix) && !"GET".equals(r.method) && !"OPTIONS".equals(r.method)) {
                edits.add(r.path.substring(prefix.length()) + "=" + new JsonParser().parse(r.body));
            }
        }
        return edits;
    }

    /** Runs DeviceSaveIntentService on a worker thread, as the system runs an IntentService. */
    private static void runSaveService(Application app) throws Exception {
        Intent intent;
        // Skips started services of other classes; the non-null assertion on each pull makes an
        // empty queue fail with a message instead of a NullPointerException.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("no save service started", intent);
        } while (!DeviceSaveIntentService.class.getName().equals(intent.getComponent().getClassName()));
        final Intent work = intent;
        DeviceSaveIntentService service = Robolectric.buildIntentService(DeviceSaveIntentService.class, work).create().get();
        Thread worker = new Thread(() -> {
            try {
                // onHandleIntent is protected, so it is called by reflection on the service built
                // by Robolectric.
                java.lang.reflect.Method m = DeviceSaveIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                m.setAccessible(true);
                m.invoke(service, work);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        worker.start();
        // While the worker runs, the main looper is advanced in 100 ms steps so work the service
        // posts to the main thread can run; join(20) rechecks often.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            worker.join(20);
        }
        // A final idle runs whatever the worker posted just before it ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameManufacturerAndOsEditsSaveOnlyTheirField() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_devices, 0));
        Screens.waitFor("devices screen", () -> shown(main) instanceof DevicesFragment);
        RecyclerView devices = shown(main).getView().findViewById(R.id.device_list_recycler_view);
        Screens.waitFor("phone listed", () -> row(devices, "Alex's phone") != null);
        row(devices, "Alex's phone").findViewById(R.id.device_list_item_device_layout).performClick();
        AtomicReference<RecyclerView> details = new AtomicReference<>(details(main));
        // The manufacturer row's seeded value shows that the details came from the cloud, not from
        // a blank device.
        Screens.waitFor("details filled", () -> "Google".equals(value(main, details.get(), R.string.device_details_manufacturer)));

        // Name: the pencil of the header, a new name, Save.
        for (RecyclerView.ViewHolder h : holders(details.get())) {
            // Clicks the pencil on the header holder, the row type that carries the name.
            if (h instanceof DeviceDetailHeaderViewHolder) h.itemView.findViewById(R.id.edit_button).performClick();
        }
        Screens.waitFor("name editor", () -> shown(main) instanceof DeviceDetailEditNameFragment);
        EditText name = shown(main).getView().findViewById(R.id.text_field);
        // Waits for the editor's prefill before typing, so a late prefill cannot overwrite the new
        // name.
        Screens.waitFor("name filled", () -> "Alex's phone".equals(name.getText().toString()));
        name.setText("Alex's Pixel");
        shadowOf(main).clickMenuItem(R.id.action_save_device);
        details.set(details(main));
        // The header is the first laid-out holder, so its texts must include the new name.
        Screens.waitFor("new name shown", () -> Screens.texts(holders(details.get()).get(0).itemView).contains("Alex's Pixel"));
        // Exactly one request so far, and its body carries only displayName.
        assertEquals(Arrays.asList("displayName={\"displayName\":\"Alex's Pixel\"}"), edits(standIns));

        // Manufacturer: the row, a brand of the list, Save.
        infoRow(main, details.get(), R.string.device_details_manufacturer).performClick();
        Screens.waitFor("manufacturer list", () -> shown(main) instanceof DeviceDetailEditInfoFragment);
        RecyclerView brands = shown(main).getView().findViewById(R.id.recycler_view);
        Screens.waitFor("brands listed", () -> row(brands, "iPhone") != null);
        row(brands, "iPhone").performClick();
        // This save only starts the service; without runSaveService below, no request would reach
        // the cloud.
        shadowOf(main).clickMenuItem(R.id.action_save_device);
        runSaveService(app);
        details.set(details(main));
        Screens.waitFor("new manufacturer shown", () -> "iPhone".equals(value(main, details.get(), R.string.device_details_manufacturer)));

        // OS: the row, "Other", a typed OS, Save.
        infoRow(main, details.get(), R.string.device_details_os).performClick();
        Screens.waitFor("OS list", () -> shown(main) instanceof DeviceDetailEditInfoFragment);
        RecyclerView systems = shown(main).getView().findViewById(R.id.recycler_view);
        // The "Other" label comes from resources, so the lookup follows the app's own string.
        String other = main.getString(R.string.device_type_name_other);
        Screens.waitFor("OS listed", () -> row(systems, other) != null);
        row(systems, other).performClick();
        Screens.waitFor("OS editor", () -> shown(main) instanceof DeviceDetailEditInfoOtherFragment);
        EditText os = shown(main).getView().findViewById(R.id.text_field);
        os.setText("GrapheneOS");
        shadowOf(main).clickMenuItem(R.id.action_save_device);
        details.set(details(main));
        // String.valueOf turns a missing row into "null", which fails the startsWith check instead
        // of throwing; startsWith allows text after the OS name.
        Screens.waitFor("new OS shown", () -> String.valueOf(value(main, details.get(), R.string.device_details_os)).startsWith("GrapheneOS"));

        // Three edits in save order. The OS edit sends the typed value with an empty version under
        // the combined operatingSystemValueVersion path.
        assertEquals(Arrays.asList(
                "displayName={\"displayName\":\"Alex's Pixel\"}",
                "manufacturer={\"manufacturer\":\"iPhone\"}",
                "operatingSystemValueVersion={\"operatingSystemValue\":\"GrapheneOS\",\"operatingSystemVersion\":\"\"}"),
                edits(standIns));

        // Back on the list, the device's subtitle names its new maker.
        main.onBackPressed();
        Screens.waitFor("devices screen again", () -> shown(main) instanceof DevicesFragment);
        RecyclerView again = shown(main).getView().findViewById(R.id.device_list_recycler_view);
        // The name row's texts must hold a subtitle made of the new maker followed by the model.
        Screens.waitFor("new subtitle listed", () -> row(again, "Alex's Pixel") != null
                && Screens.texts(row(again, "Alex's Pixel")).contains("iPhone Pixel 8"));
    }
}

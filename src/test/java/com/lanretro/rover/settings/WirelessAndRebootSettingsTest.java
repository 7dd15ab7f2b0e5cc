/*
 * Edits home Wi-Fi, enables the guest network and sets its duration, then reboots the core,
 * checking each change in the cloud server's stored resources as well as on screen. wireless()
 * reads the interfaces resource afresh by interface name, so polling it inside Screens.waitFor
 * sees each save as it lands. Under the paused looper, the UI advances only in waitFor/runFor and
 * in the idle loop at the end. The reboot service is not run by Robolectric. The test takes its
 * started intent, builds the service, and calls onHandleIntent on a worker thread while idling the
 * main looper, so the result broadcast reaches the Advanced screen.
 */
package com.lanretro.rover.settings;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkEditTimeFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.router.reset.RoverRebootIntentService;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.settings.wireless.WirelessDetailFragment;
import com.lanretro.rover.view.PasswordInputLayout;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, from the drawer's Settings: the home Wi-Fi password alone, then its name, are edited and saved,
 * reach the cloud and show on the Home Wi-Fi screen after its re-fetch; the guest network is
 * enabled (confirmed) and given a 24-hour duration, which shows as the time left, and sharing it
 * sends its name and password; the core is restarted, and the reboot
 * result broadcast reaches the Advanced screen open at that moment, which returns home.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WirelessAndRebootSettingsTest {
    /**
     * Resource path of the wireless interface list in the cloud server, read by wireless().
     */
    private static final String INTERFACES = "/gateways/gateway-1/settings/wireless/interfaces";

    /**
     * Returns the wirelessInterfaceOptionList entry whose "name" matches, read from the cloud on
     * every call. An unknown name fails the test at once instead of returning null.
     */
    private static JsonObject wireless(CloudServer cloud, String name) {
        for (JsonElement e : ((JsonObject) cloud.resource(INTERFACES)).getAsJsonArray("wirelessInterfaceOptionList")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no interface " + name);
    }

    /** From the Home Wi-Fi screen, the home network's detail with its edit fields. */
    private static RecyclerView homeNetwork(MainActivity main) throws Exception {
        RecyclerView networks = SettingsNav.shows(main, HomeWiFiFragment.class).getView().findViewById(R.id.recycler_view);
        // The one-element array lets the lambda hand back the view it found, since a lambda can
        // only capture effectively final locals.
        View[] preview = {null};
        Screens.waitFor("network listed", () -> {
            Screens.layOut(networks);
            // The assignment inside the test keeps the first row container found, which the click
            // below opens.
            return (preview[0] = networks.findViewById(R.id.container)) != null;
        });
        preview[0].performClick();
        RecyclerView detail = SettingsNav.shows(main, WirelessDetailFragment.class).getView().findViewById(R.id.recycler_view);
        // The detail list binds its rows only after layout, so the fields are polled for while
        // laying it out.
        Screens.waitFor("edit fields", () -> {
            Screens.layOut(detail);
            return detail.findViewById(R.id.network_name_field) != null;
        });
        // The caller is left on the detail screen. Saving from it returns to Home Wi-Fi, which is
        // why homeNetwork can be called again right after a save.
        return detail;
    }

    /**
     * Takes the most recent dialog, so it must follow the tap that opens one. The 300 ms run lets
     * that dialog be posted first.
     */
    private static void confirm() throws Exception {
        Screens.runFor(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void homeWifiGuestWifiAndRebootResult() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        CloudServer cloud = HostStandIns.start().cloud();

        // Home Wi-Fi: open the network, change its password only, save; then its name.
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.HOME_WIFI.ordinal());
        // Opens the detail from the Home Wi-Fi list.
        RecyclerView detail = homeNetwork(main);
        // Advanced settings shown, then hidden: the list is told of rows added, then removed, right after the toggle row.
        int[] changedAt = {-1, -1};
        detail.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changedAt[0] = start;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changedAt[1] = start;
            }
        });
        View toggle = detail.findViewById(R.id.toggle_text);
        // The toggle text's parent is used as its row to get the adapter position. For example, a
        // toggle row at position 3 means rows are expected to be inserted and then removed
        // starting at 4.
        int afterToggle = detail.getChildAdapterPosition((View) toggle.getParent()) + 1;
        toggle.performClick();
        Screens.runFor(300);
        toggle.performClick();
        Screens.runFor(300);
        // Both the insert and the remove must start just below the toggle: shown, then hidden.
        assertArrayEquals(new int[]{afterToggle, afterToggle}, changedAt);
        ((PasswordInputLayout) detail.findViewById(R.id.password_field)).setPassword("violet-staple-92-orbit");
        Screens.runFor(300);
        shadowOf(main).clickMenuItem(R.id.menu_save);
        // The new password is checked on main5ghz while main24ghz keeps the ssid "HomeWiFi", so a
        // password-only edit must leave the name as it was.
        Screens.waitFor("password saved", () -> "violet-staple-92-orbit".equals(wireless(cloud, "main5ghz").get("key").getAsString()));
        assertEquals("HomeWiFi", wireless(cloud, "main24ghz").get("ssid").getAsString());
        // After the save the app is back on Home Wi-Fi, so the detail is opened again for the
        // rename.
        RecyclerView renamed = homeNetwork(main);
        ((EditText) renamed.findViewById(R.id.network_name_field)).setText("RiveraHome");
        Screens.runFor(300);
        shadowOf(main).clickMenuItem(R.id.menu_save);
        Screens.waitFor("name saved", () -> "RiveraHome".equals(wireless(cloud, "main24ghz").get("ssid").getAsString()));
        RecyclerView refetched = SettingsNav.shows(main, HomeWiFiFragment.class).getView().findViewById(R.id.recycler_view);
        // The Home Wi-Fi list re-fetches after the save; the wait ends once the new name is among
        // its texts.
        Screens.waitFor("new name shown", () -> {
            Screens.layOut(refetched);
            return Screens.texts(refetched).contains("RiveraHome");
        });

        // Guest Wi-Fi: enable it (confirmed), then choose 24 hours.
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.GUEST_WIFI.ordinal());
        View guest = SettingsNav.shows(main, GuestNetworkFragment.class).getView();
        // Before enabling, the guest screen shows its details together with the disabled layout.
        Screens.waitFor("guest network shown disabled", () -> guest.findViewById(R.id.detail_wrap).getVisibility() == View.VISIBLE
                && guest.findViewById(R.id.disabled_layout).getVisibility() == View.VISIBLE);
        guest.findViewById(R.id.enable_switch).performClick();
        confirm();
        // Enabling clears the "disabled" flag of guest24ghz in the cloud; the screen then hides
        // its disabled layout.
        Screens.waitFor("guest enabled in the cloud", () -> !wireless(cloud, "guest24ghz").get("disabled").getAsBoolean());
        Screens.waitFor("guest shown enabled", () -> guest.findViewById(R.id.disabled_layout).getVisibility() == View.GONE);

        guest.findViewById(R.id.remaining_view).performClick();
        ListView durations = SettingsNav.shows(main, GuestNetworkEditTimeFragment.class).getView().findViewById(R.id.time_selection);
        // A checked item means the list has loaded and marked the current duration.
        Screens.waitFor("durations listed", () -> durations.getCheckedItemPosition() >= 0);
        // Item 0 is the 24-hour choice that the check below expects, stored in the cloud as 1440
        // minutes (24 × 60).
        durations.performItemClick(null, 0, 0);
        shadowOf(main).clickMenuItem(R.id.guest_network_menu_save);
        confirm();
        Screens.waitFor("24 hours in the cloud", () -> wireless(cloud, "guest5ghz").get("guestNetworkOriginalDurationInMinutes").getAsLong() == 1440);
        View guestAgain = SettingsNav.shows(main, GuestNetworkFragment.class).getView();
        // The pattern accepts 24 or 23 hours left, since the time left may already be under a full
        // 24 hours when shown.
        Screens.waitFor("time left shown", () -> ((TextView) guestAgain.findViewById(R.id.remaining_value)).getText().toString().matches("2[34] hours left"));
        guestAgain.findViewById(R.id.share_guest_network_button).performClick();
        // The share is started wrapped in another intent; the share intent itself is its
        // EXTRA_INTENT extra.
        Intent share = Screens.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold guest24ghz's ssid and key, as read from the cloud.
        assertTrue(shared, shared.contains(wireless(cloud, "guest24ghz").get("ssid").getAsString())
                && shared.contains(wireless(cloud, "guest24ghz").get("key").getAsString()));

        // Reboot: confirmed on the core's screen, which goes home; the result arrives while
        // Settings > Advanced is open, and that screen goes home on it.
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.CORE_WIFI.ordinal());
        SettingsNav.shows(main, RouterInfoFragment.class).getView().findViewById(R.id.router_restart_layout).performClick();
        confirm();
        // Confirming the restart sends the app to the home screen.
        SettingsNav.shows(main, HomeFragment.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // Settings is reopened through the drawer, and Advanced is opened so that it is the screen
        // showing when the reboot result arrives.
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsFragment.class), SettingCategory.ADVANCED.ordinal());
        SettingsNav.shows(main, SettingsNetworkFragment.class);

        Application app = RuntimeEnvironment.getApplication();
        Intent work;
        // Drains started services until the reboot service's intent turns up, skipping any others.
        // A null means it was never started, and the assertion below fails.
        do {
            work = shadowOf(app).getNextStartedService();
        } while (work != null && !RoverRebootIntentService.class.getName().equals(work.getComponent().getClassName()));
        assertTrue(work != null);
        // The service is only created; its work is then run by calling onHandleIntent directly.
        RoverRebootIntentService service = Robolectric.buildIntentService(RoverRebootIntentService.class, work).create().get();
        final Intent intent = work;
        // onHandleIntent runs on its own thread because the work it does needs the main looper,
        // which only this thread can advance. Reflection is needed because the method is protected
        // in IntentService.
        Thread worker = new Thread(() -> {
            try {
                java.lang.reflect.Method m = RoverRebootIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                m.setAccessible(true);
                m.invoke(service, intent);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        worker.start();
        // While the worker lives, the main looper is idled 100 ms at a time, so whatever the
        // worker posts to the main thread, the result broadcast included, gets to run. join(20)
        // bounds each pause.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            worker.join(20);
        }
        // The Advanced screen goes home on the reboot result.
        SettingsNav.shows(main, HomeFragment.class);
        boolean rebootSent = false;
        for (CloudServer.Recorded r : cloud.recorded()) {
            // Only a POST to the gateway's command path whose body mentions REBOOT counts.
            rebootSent |= r.method.equals("POST") && r.path.equals("/prod/gateways/gateway-1/command") && r.body.contains("REBOOT");
        }
        assertTrue(rebootSent);
    }
}

/*
 * Walks four Settings screens in a single test, and each step depends on the cloud state the step
 * before left. It sets the light ring to Low and waits for the led resource to read 127. It reads
 * RouterInfoFragment's static about field by reflection to wait for the gateway data, then
 * compares the details screen and the Legal firmware rows. Next it writes a newer target firmware
 * straight into the cloud server's private resource map, reopens Legal, and swaps the fragment's
 * mSetting for a proxy that fails the update call, checking that the button comes back. Last, it
 * reads the app version row.
 */
package com.lanretro.rover.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.settings.about.AboutFragment;
import com.lanretro.rover.settings.application.ApplicationCategory;
import com.lanretro.rover.settings.application.ApplicationFragment;
import com.lanretro.rover.settings.corewifi.RouterDetailsFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.router.brightness.BrightnessFragment;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.Brightness;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Signed in, from the drawer's Settings: the core's light ring is set to Low (the cloud holds it
 * and the core's screen shows it after its re-fetch); the router details show the gateway the
 * cloud describes; Legal shows the router's firmware version from the cloud; Mobile app shows the
 * app's version.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterAndAboutSettingsTest {

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The core's screen, once its light ring level has come from the cloud. */
    private static View routerInfo(MainActivity main, String level) throws Exception {
        View info = SettingsNav.shows(main, RouterInfoFragment.class).getView();
        // Waits on the level label rather than on the screen alone, because the level arrives from
        // the cloud after the view exists.
        Screens.waitFor("light ring " + level, () -> level.equals(text(info, R.id.tv_router_lgiht_level)));
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lightRingRouterDetailsFirmwareAndAppVersion() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        CloudServer cloud = HostStandIns.start().cloud();

        // Light ring: High (128) in the cloud; choose Low.
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.CORE_WIFI.ordinal());
        // Starts at High, the level the cloud holds at first, and opens the brightness list from
        // the lighting row.
        routerInfo(main, main.getString(R.string.router_light_ring_high)).findViewById(R.id.router_lighting_layout).performClick();
        ListView levels = SettingsNav.shows(main, BrightnessFragment.class).getView().findViewById(R.id.list_view);
        // List positions follow Brightness ordinals, so High is checked when the checked position
        // equals Brightness.HIGH.ordinal().
        Screens.waitFor("High checked", () -> levels.getCheckedItemPosition() == Brightness.HIGH.ordinal());
        levels.performItemClick(null, Brightness.LOW.ordinal(), 0);
        // Low is confirmed once the cloud's led resource holds brightness 127.
        Screens.waitFor("Low in the cloud", () -> ((JsonObject) cloud.resource("/gateways/gateway-1/settings/led")).get("brightness").getAsInt() == 127);
        main.onBackPressed();
        // Back on the core's screen, routerInfo waits until the re-fetched label reads Low.
        View info = routerInfo(main, main.getString(R.string.router_light_ring_low));

        // Router details: what the cloud says of the gateway (read when the core's screen opens).
        Field about = RouterInfoFragment.class.getDeclaredField("about");
        // about is static, as the get(null) call below shows; setAccessible lets the test read it
        // from outside RouterInfoFragment.
        about.setAccessible(true);
        Screens.waitFor("gateway read", () -> {
            try {
                // A serial of A1B2C3 shows the cloud's gateway description has been read into the
                // field.
                return "A1B2C3".equals(((About) about.get(null)).serialNumber);
            } catch (IllegalAccessException e) {
                // The checked reflection exception becomes an AssertionError, so it ends the test
                // as a failure.
                throw new AssertionError(e);
            }
        });
        info.findViewById(R.id.router_details_layout).performClick();
        View details = SettingsNav.shows(main, RouterDetailsFragment.class).getView();
        List<String> shown = Arrays.asList(text(details, R.id.model_number_value), text(details, R.id.serial_number_value),
                text(details, R.id.router_firmware_value), text(details, R.id.tv_wan_ip_value),
                text(details, R.id.tv_router_ip_value), text(details, R.id.mac_address_value), text(details, R.id.hardware_version_value));
        // The order matches the seven ids read above: model, serial, firmware, WAN IP, router IP,
        // MAC and hardware version.
        assertEquals(Arrays.asList("Rover Core", "A1B2C3", "2.3.1", "203.0.113.7", "192.168.1.1", "a4:5e:60:00:00:01", "1.0"), shown);

        // Legal: the firmware row fills from the cloud's firmware details.
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.LEGAL.ordinal());
        RecyclerView legal = SettingsNav.shows(main, AboutFragment.class).getView().findViewById(R.id.recycler_view);
        Screens.waitFor("firmware shown", () -> {
            Screens.layOut(legal);
            return Screens.texts(legal).containsAll(Arrays.asList("2.3.1", main.getString(R.string.core_up_to_date)));
        });
        // With the firmware current, the update button is not shown.
        assertEquals(View.GONE, legal.findViewById(R.id.update_firmware_button).getVisibility());

        // With newer firmware offered, the cloud refusing the update command gives the button back.
        Field api = CloudServer.class.getDeclaredField("api");
        api.setAccessible(true);
        // store is the object behind the server's private api field, and its private resources map
        // holds the JSON for each path.
        Object store = api.get(cloud);
        Field resources = store.getClass().getDeclaredField("resources");
        resources.setAccessible(true);
        synchronized (store) {
            ((Map<String, JsonElement>) resources.get(store)).put("/gateways/gateway-1/firmware",
                    new JsonParser().parse("{\"currentVersion\":\"2.3.1\",\"targetVersion\":\"2.4.0\"}"));
        }
        // Reopening Legal re-reads the firmware, now with target 2.4.0 above current 2.3.1, so the
        // wait below expects the update button.
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.LEGAL.ordinal());
        AboutFragment offered = SettingsNav.shows(main, AboutFragment.class);
        RecyclerView rows = offered.getView().findViewById(R.id.recycler_view);
        Screens.waitFor("update offered", () -> {
            Screens.layOut(rows);
            return rows.findViewById(R.id.update_firmware_button).getVisibility() == View.VISIBLE;
        });
        Field setting = AboutFragment.class.getDeclaredField("mSetting");
        setting.setAccessible(true);
        // Keeps the fragment's own Setting, so the proxy can pass every other call through to it.
        Object real = setting.get(offered);
        setting.set(offered, Proxy.newProxyInstance(Setting.class.getClassLoader(), new Class<?>[]{Setting.class}, (proxy, method, args) -> {
            // Every method except updateFirmwareToLatest is forwarded unchanged to the real
            // object.
            if (!method.getName().equals("updateFirmwareToLatest")) return method.invoke(real, args);
            ((Rover.Callback<Void>) args[0]).onFailure(500, "refused");
            return null;
        }));
        // The click goes through the proxy; the wait then needs the button visible and the
        // installing text gone, the state after a refused update.
        rows.findViewById(R.id.update_firmware_button).performClick();
        Screens.waitFor("update button back", () -> {
            Screens.layOut(rows);
            return rows.findViewById(R.id.update_firmware_button).getVisibility() == View.VISIBLE
                    && rows.findViewById(R.id.firmware_installing_text).getVisibility() == View.GONE;
        });

        // Mobile app: its first row shows the app's version.
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.MOBILE_APP.ordinal());
        // The version row's index is ApplicationCategory.APPVERSION.ordinal(), and it is waited
        // for like the other list rows.
        RecyclerView app = SettingsNav.shows(main, ApplicationFragment.class).getView().findViewById(R.id.recycler_view);
        Screens.waitFor("version row", () -> {
            Screens.layOut(app);
            return app.findViewHolderForAdapterPosition(ApplicationCategory.APPVERSION.ordinal()) != null;
        });
        assertEquals("2.22", text(app.findViewHolderForAdapterPosition(ApplicationCategory.APPVERSION.ordinal()).itemView, R.id.cell_subtitle));
    }
}

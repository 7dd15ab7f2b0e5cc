package com.lanretro.rover.settings;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.settings.network.NetworkCategory;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.network.dns.DNSFragment;
import com.lanretro.rover.settings.network.upnp.UPnPFragment;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;

/**
 * Signed in, from Settings > Advanced: the DNS is switched to a listed provider, a device's UPnP
 * mappings are blocked and allowed again (each shown in place) and the device forgotten, UPnP is
 * turned off and new port mappings approved, the router's seeded time zone is named and another
 * picked from the list, and USB printer sharing is switched on. Each write is what the cloud
 * stand-in holds and what the screen shows when it is opened again and re-fetches.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetworkServicesSettingsTest {
    private static final String SETTINGS = "/gateways/gateway-1/settings/";

    private static JsonObject stored(CloudServer cloud, String setting) {
        return (JsonObject) cloud.resource(SETTINGS + setting);
    }

    private static SettingsNetworkFragment openAdvanced(MainActivity main) throws Exception {
        SettingsNav.tapRow(SettingsNav.backToSettings(main), SettingCategory.ADVANCED.ordinal());
        return SettingsNav.shows(main, SettingsNetworkFragment.class);
    }

    /** No loading spinner over the screens: the screen's fetches are done. */
    private static boolean loaded(MainActivity main) {
        return main.findViewById(R.id.main_container).findViewById(R.id.loading_ring) == null;
    }

    /** Waits until the row of a category on the Advanced screen shows what is expected. */
    private static void rowShows(SettingsNetworkFragment advanced, NetworkCategory category, String what,
                                 Predicate<View> expected) throws Exception {
        RecyclerView list = advanced.getView().findViewById(R.id.recycler_view);
        Screens.waitFor(what, () -> {
            Screens.layOut(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(category.ordinal());
            return holder != null && expected.test(holder.itemView);
        });
    }

    private static CompoundButton usbSwitch(SettingsNetworkFragment advanced) {
        RecyclerView list = advanced.getView().findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(NetworkCategory.USB_PRINTER.ordinal()).itemView.findViewById(R.id.switcher);
    }

    private static ListView dnsList(MainActivity main, String checked) throws Exception {
        ListView list = SettingsNav.shows(main, DNSFragment.class).getView().findViewById(R.id.lv_dns_entries);
        Screens.waitFor(checked + " checked", () -> loaded(main) && list.getAdapter() != null && list.getCheckedItemPosition() >= 0
                && checked.equals(list.getItemAtPosition(list.getCheckedItemPosition())));
        return list;
    }

    private static SwitchCompat[] upnpSwitches(MainActivity main) throws Exception {
        RecyclerView list = SettingsNav.shows(main, UPnPFragment.class).getView().findViewById(R.id.upnp_recycler_view);
        Screens.waitFor("UPnP switches", () -> {
            Screens.layOut(list);
            return loaded(main) && list.findViewById(R.id.upnp_enable_switch) != null;
        });
        return new SwitchCompat[]{list.findViewById(R.id.upnp_enable_switch), list.findViewById(R.id.upnp_approve_switch)};
    }

    @Test
    public void dnsUpnpTimeZoneAndUsbPrinterSharing() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        CloudServer cloud = HostStandIns.start().cloud();

        // DNS: "Default" is checked; pick Cloudflare.
        SettingsNav.tapRow(openAdvanced(main), NetworkCategory.DNS.ordinal());
        ListView dns = dnsList(main, main.getString(R.string.dns_entry_default));
        int cloudflare = -1;
        for (int i = 0; i < dns.getCount(); i++) {
            if ("Cloudflare".equals(dns.getItemAtPosition(i))) cloudflare = i;
        }
        dns.performItemClick(null, cloudflare, 0);
        Screens.waitFor("custom DNS in the cloud", () -> "custom".equals(stored(cloud, "dhcp/dns").get("dnsOptions").getAsString()));
        assertEquals("[\"1.1.1.1\",\"1.0.0.1\"]", stored(cloud, "dhcp/dns").get("dnsServers").toString());
        SettingsNav.tapRow(openAdvanced(main), NetworkCategory.DNS.ordinal());
        dnsList(main, "Cloudflare");

        // UPnP: Block on the console; the screen's reload shows it blocked, offering Allow, and Allow
        // shows Block again, without leaving the screen.
        SettingsNav.tapRow(openAdvanced(main), NetworkCategory.UPNP.ordinal());
        upnpSwitches(main);
        RecyclerView blocked = SettingsNav.shows(main, UPnPFragment.class).getView().findViewById(R.id.upnp_recycler_view);
        for (String offered : new String[]{main.getString(R.string.upnp_allow), main.getString(R.string.upnp_block)}) {
            blocked.findViewById(R.id.button_block).performClick();
            Screens.waitFor("console offers " + offered, () -> {
                Screens.layOut(blocked);
                TextView button = blocked.findViewById(R.id.button_block);
                return loaded(main) && button != null && offered.equals(button.getText().toString())
                        && (blocked.findViewById(R.id.blocked_icon).getVisibility() == View.VISIBLE) == offered.equals(main.getString(R.string.upnp_allow));
            });
        }
        // UPnP: Forget the console; the cloud drops its mappings and the screen's reload lists it no more.
        blocked.findViewById(R.id.button_forget).performClick();
        Screens.waitFor("console forgotten in the cloud", () -> !cloud.resource("/gateways/gateway-1/devices/upnpleases").toString().contains("a4:5e:60:11:22:04"));
        Screens.waitFor("console gone", () -> {
            Screens.layOut(blocked);
            return loaded(main) && blocked.findViewById(R.id.button_forget) == null;
        });
        // UPnP: on and not approving; turn it off and approve new mappings.
        SwitchCompat[] upnp = upnpSwitches(main);
        Screens.waitFor("UPnP shown on", () -> upnp[0].isChecked() && !upnp[1].isChecked());
        upnp[0].performClick();
        Screens.waitFor("UPnP off in the cloud", () -> !stored(cloud, "upnpd").get("enable").getAsBoolean());
        upnp[1].performClick();
        Screens.waitFor("approval in the cloud", () -> ((JsonObject) cloud.resource("/gateways/gateway-1/securitypolicy/defaults/portpermissions")).get("enabled").getAsBoolean());
        SettingsNav.tapRow(openAdvanced(main), NetworkCategory.UPNP.ordinal());
        SwitchCompat[] again = upnpSwitches(main);
        Screens.waitFor("UPnP shown off and approving", () -> !again[0].isChecked() && again[1].isChecked());

        // Time zone: Advanced names the seeded zone; pick the zone New York is in; Advanced shows its name.
        SettingsNetworkFragment seeded = openAdvanced(main);
        String pacific = TimeZone.getTimeZone(stored(cloud, "system").get("timezoneId").getAsString()).getDisplayName();
        rowShows(seeded, NetworkCategory.ROUTER_TIME_ZONE, "seeded zone shown",
                row -> pacific.equals(((TextView) row.findViewById(R.id.cell_subtitle)).getText().toString()));
        SettingsNav.tapRow(seeded, NetworkCategory.ROUTER_TIME_ZONE.ordinal());
        RecyclerView zones = SettingsNav.shows(main, TimeZoneFragment.class).getView().findViewById(R.id.timezone_recycler_view);
        Screens.waitFor("zones listed", () -> zones.getAdapter() != null);
        List<Pair<String, String>> all = DateUtil.getTimezones();
        String eastern = TimeZone.getTimeZone("America/New_York").getDisplayName();
        int position = -1;
        for (int i = 0; i < all.size(); i++) {
            if (eastern.equals(all.get(i).second)) position = i;
        }
        String zoneId = all.get(position).first;
        zones.scrollToPosition(position);
        final int at = position;
        Screens.waitFor("zone row", () -> {
            Screens.layOut(zones);
            return zones.findViewHolderForAdapterPosition(at) != null;
        });
        zones.findViewHolderForAdapterPosition(position).itemView.performClick();
        SettingsNetworkFragment advanced = SettingsNav.shows(main, SettingsNetworkFragment.class);
        assertEquals(zoneId, stored(cloud, "system").get("timezoneId").getAsString());
        rowShows(advanced, NetworkCategory.ROUTER_TIME_ZONE, "zone shown",
                row -> eastern.equals(((TextView) row.findViewById(R.id.cell_subtitle)).getText().toString()));

        // USB printer sharing: off; switch it on from its row.
        rowShows(advanced, NetworkCategory.USB_PRINTER, "sharing shown off", row -> loaded(main)
                && row.findViewById(R.id.switcher).getVisibility() == View.VISIBLE && !((CompoundButton) row.findViewById(R.id.switcher)).isChecked());
        usbSwitch(advanced).performClick();
        Screens.waitFor("sharing on in the cloud", () -> stored(cloud, "usbprintersharing").get("enabled").getAsBoolean());
        SettingsNetworkFragment advancedAgain = openAdvanced(main);
        rowShows(advancedAgain, NetworkCategory.USB_PRINTER, "sharing shown on", row -> loaded(main)
                && row.findViewById(R.id.switcher).getVisibility() == View.VISIBLE && ((CompoundButton) row.findViewById(R.id.switcher)).isChecked());
    }
}

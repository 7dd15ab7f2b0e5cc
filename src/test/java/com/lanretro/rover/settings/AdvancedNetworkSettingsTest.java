/*
 * Walks the port forwarding and DHCP reservation screens under Settings > Advanced and
 * cross-checks each write against the JSON the CloudServer holds. SettingsNav and Screens provide
 * navigation and waiting; the test waits on list counts because each change is followed by a
 * re-fetch that refreshes the list. The swipe is triggered by calling the list's ItemTouchHelper
 * callback, read through reflection, rather than by a touch gesture. The reservation part types
 * into the two octet fields in turn to bring up each validation message before saving through a
 * confirmation dialog.
 */
package com.lanretro.rover.settings;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.settings.network.NetworkCategory;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingEditFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment;
import com.lanretro.rover.settings.network.reservation.ReservationEditFragment;
import com.lanretro.rover.settings.network.reservation.ReservationRulesFragment;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, from Settings > Advanced: a port forwarding rule is added for a picked device, then
 * swiped away (deleted in the cloud) and brought back with the snackbar's Undo; a DHCP reservation
 * is added for a picked device, once refused for an address already reserved. Each write is what
 * the cloud stand-in holds and what the list shows after its re-fetch.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdvancedNetworkSettingsTest {
    /**
     * Cloud paths of the gateway's port forwarding rules and DHCP leases, read by stored.
     */
    private static final String RULES = "/gateways/gateway-1/settings/firewall/portforwarding";
    private static final String LEASES = "/gateways/gateway-1/settings/dhcp/lease";

    /**
     * Returns -1 while the list has no adapter yet, so a wait on a real count can't match an unset
     * list.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Counts the stored items whose field equals value, accepting either a bare JSON array or an
     * object holding a rules array.
     */
    private static int stored(CloudServer cloud, String path, String field, String value) {
        JsonElement e = (JsonElement) cloud.resource(path);
        JsonArray items = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("rules");
        int n = 0;
        for (JsonElement item : items) {
            n += value.equals(item.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Picks the first device listed by the device picker. */
    private static void pickDevice(MainActivity main) throws Exception {
        // Waits until a device row is laid out; findViewById returns the first matching row, which
        // is the one clicked.
        RecyclerView devices = SettingsNav.shows(main, DevicesFragment.class).getView().findViewById(R.id.device_list_recycler_view);
        View[] row = {null};
        Screens.waitFor("devices listed", () -> {
            Screens.layOut(devices);
            return (row[0] = devices.findViewById(R.id.device_list_item_device_layout)) != null;
        });
        row[0].performClick();
    }

    @Test
    public void portForwardingRuleAddDeleteUndoAndReservationAdd() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        // The CloudServer that stored reads for the checks below.
        CloudServer cloud = HostStandIns.start().cloud();
        // Rows are tapped by enum ordinal, so the row order on screen must match SettingCategory
        // and NetworkCategory.
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.ADVANCED.ordinal());
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsNetworkFragment.class), NetworkCategory.PORT_FORWARDING.ordinal());

        // Add: the device picker, then name and ports, saved from the menu.
        PortForwardingRulesFragment rulesScreen = SettingsNav.shows(main, PortForwardingRulesFragment.class);
        RecyclerView rules = rulesScreen.getView().findViewById(R.id.port_forward_rules_list);
        // One rule is seeded, so adding one makes the list two long.
        Screens.waitFor("seeded rule listed", () -> count(rules) == 1);
        shadowOf(main).clickMenuItem(R.id.action_add);
        pickDevice(main);
        View edit = SettingsNav.shows(main, PortForwardingEditFragment.class).getView();
        ((EditText) edit.findViewById(R.id.port_forward_edit_name)).setText("Game server");
        ((EditText) edit.findViewById(R.id.port_forward_edit_external_port)).setText("25565");
        ((EditText) edit.findViewById(R.id.port_forward_edit_internal_port)).setText("25565");
        shadowOf(main).clickMenuItem(R.id.action_save);
        RecyclerView listed = SettingsNav.shows(main, PortForwardingRulesFragment.class).getView().findViewById(R.id.port_forward_rules_list);
        // Two rows shows the re-fetch has happened, and stored confirms exactly one rule with this
        // name in the cloud.
        Screens.waitFor("new rule listed", () -> count(listed) == 2);
        assertEquals(1, stored(cloud, RULES, "applicationName", "Game server"));

        // Delete by a left swipe (what the list's ItemTouchHelper reports), then Undo.
        int position = -1;
        // Laying out first makes every position's view holder findable; the loop keeps the last
        // row whose texts include the rule name.
        Screens.layOut(listed);
        for (int i = 0; i < count(listed); i++) {
            RecyclerView.ViewHolder holder = listed.findViewHolderForAdapterPosition(i);
            if (Screens.texts(holder.itemView).contains("Game server")) position = i;
        }
        ItemTouchHelper.Callback swipe = null;
        // The ItemTouchHelper is attached to the list as an item decoration; its private mCallback
        // field is read through reflection. If no helper is found, swipe stays null and the
        // onSwiped call below throws.
        for (int i = 0; i < listed.getItemDecorationCount(); i++) {
            if (listed.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                swipe = (ItemTouchHelper.Callback) f.get(listed.getItemDecorationAt(i));
            }
        }
        // A LEFT swipe deletes the rule, which shows both in the list count and in the cloud.
        swipe.onSwiped(listed.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        Screens.waitFor("rule removed", () -> count(listed) == 1);
        assertEquals(0, stored(cloud, RULES, "applicationName", "Game server"));
        View[] undo = {null};
        // The snackbar's action view appears only after the delete; clicking it re-creates the
        // rule in the cloud.
        Screens.waitFor("undo shown", () -> (undo[0] = main.findViewById(android.support.design.R.id.snackbar_action)) != null);
        undo[0].performClick();
        Screens.waitFor("rule restored in the cloud", () -> stored(cloud, RULES, "applicationName", "Game server") == 1);

        // Reservation: back to Advanced, add one for a picked device.
        main.onBackPressed();
        // Back returns to the network settings list, from which the reservation row is tapped.
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsNetworkFragment.class), NetworkCategory.RESERVATION.ordinal());
        RecyclerView leases = SettingsNav.shows(main, ReservationRulesFragment.class).getView().findViewById(R.id.reservation_rules_list);
        // One lease is seeded, as with the rules.
        Screens.waitFor("seeded reservation listed", () -> count(leases) == 1);
        shadowOf(main).clickMenuItem(R.id.action_add);
        pickDevice(main);
        View reservation = SettingsNav.shows(main, ReservationEditFragment.class).getView();
        TextView error = reservation.findViewById(R.id.reservation_validation_error);
        // 300 is no octet: still refused once the free .2 is typed after it.
        ((EditText) reservation.findViewById(R.id.reservation_edit_octet)).setText("300");
        ((EditText) reservation.findViewById(R.id.reservation_edit_octet_end)).setText("2");
        // The error updates as text is set, so it is checked right after typing, without running
        // the looper.
        assertTrue(error.isShown());
        assertEquals(main.getString(R.string.reservation_invalid_ip), error.getText().toString());
        ((EditText) reservation.findViewById(R.id.reservation_edit_octet)).setText("1");
        // .14 is reserved for the Living room TV: refused with its message; the free .2 is taken.
        ((EditText) reservation.findViewById(R.id.reservation_edit_octet_end)).setText("14");
        // This message differs from the invalid-address one, so a reserved address is told apart
        // from a malformed one.
        assertTrue(error.isShown());
        assertEquals(main.getString(R.string.reservation_validation_error), error.getText().toString());
        ((EditText) reservation.findViewById(R.id.reservation_edit_octet_end)).setText("2");
        // A free address clears the error.
        assertFalse(error.isShown());
        shadowOf(main).clickMenuItem(R.id.action_save);
        // Gives the save time to open its confirmation dialog; the dialog's positive button
        // commits the reservation.
        Screens.runFor(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView leasesAfter = SettingsNav.shows(main, ReservationRulesFragment.class).getView().findViewById(R.id.reservation_rules_list);
        Screens.waitFor("reservation listed", () -> count(leasesAfter) == 2);
        assertEquals(1, stored(cloud, LEASES, "ip", "192.168.1.2"));
    }
}

/*
 * Opens a not-connected TV from the drawer's Devices list, waits for its detail rows to show the
 * seeded values, and removes it. It then checks the cloud entry's hidden flag and the return to
 * the list. The helpers lay lists out before reading rows. The hidden check reads the cloud's
 * device array directly.
 */
package com.lanretro.rover.device;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Signed in, the drawer's Devices list: a device opened from the list shows its details (type,
 * manufacturer, model, OS, IP address), and "remove" on a device that is not connected hides it
 * in the cloud and goes back to the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceDetailsTest {
    /**
     * Id matched against each cloud entry's "uuid".
     */
    private static final String TV = "a4:5e:60:11:22:05";

    /**
     * May return null or an unresumed fragment, so the waits also check isResumed.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The laid-out rows of a list (tall enough for all of them). */
    private static List<View> rows(RecyclerView list) {
        Screens.layOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) rows.add(holder.itemView);
        }
        return rows;
    }

    /**
     * Compares the exact name text of each laid-out row; null when no row matches.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (View row : rows(list)) {
            TextView title = row.findViewById(R.id.device_list_item_device_name);
            if (title != null && name.equals(title.getText().toString())) return row;
        }
        return null;
    }

    /**
     * Throws when the entry is absent, so a removal that deleted the device instead of flagging it
     * fails.
     */
    private static boolean hidden(HostStandIns standIns) {
        for (Object o : (JsonArray) standIns.cloud().resource("/v1/gateways/gateway-1/devices")) {
            JsonObject d = (JsonObject) o;
            if (TV.equals(d.get("uuid").getAsString())) return d.get("hidden").getAsBoolean();
        }
        throw new AssertionError("device gone from the cloud");
    }

    @Test
    public void aDeviceOpenedFromTheListShowsItsDetailsAndIsRemoved() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_devices, 0));
        Screens.waitFor("devices screen", () -> shown(main) instanceof DevicesFragment && shown(main).isResumed());
        RecyclerView devices = shown(main).getView().findViewById(R.id.device_list_recycler_view);
        Screens.waitFor("TV listed", () -> rowNamed(devices, "Living room TV") != null);

        rowNamed(devices, "Living room TV").findViewById(R.id.device_list_item_device_layout).performClick();
        Screens.waitFor("details shown", () -> shown(main) instanceof DeviceDetailsFragment && shown(main).isResumed());
        RecyclerView details = shown(main).getView().findViewById(R.id.recycler_view);
        // Texts from every detail row are gathered into one list, so the values can sit in any row
        // order.
        Screens.waitFor("details filled", () -> {
            List<String> texts = new ArrayList<>();
            for (View row : rows(details)) texts.addAll(Screens.texts(row));
            return texts.contains("Sony") && texts.contains("Bravia") && texts.contains("192.168.1.14")
                    && texts.contains("Android TV 12") && texts.contains(main.getString(R.string.device_type_name_tv));
        });
        // The TV starts out not hidden, so the later flag change is caused by the remove tap.
        assertTrue(!hidden(standIns));

        View remove = null;
        // If several rows held a remove button, the last one found would be used.
        for (View row : rows(details)) {
            if (row.findViewById(R.id.remove_button) != null) remove = row.findViewById(R.id.remove_button);
        }
        assertTrue("no remove row for a device that is not connected", remove != null);
        remove.performClick();
        Screens.waitFor("hidden in the cloud", () -> hidden(standIns));
        // The details screen closes on its own after the removal, and the list must be resumed
        // again.
        Screens.waitFor("back to the list", () -> shown(main) instanceof DevicesFragment && shown(main).isResumed());
    }
}

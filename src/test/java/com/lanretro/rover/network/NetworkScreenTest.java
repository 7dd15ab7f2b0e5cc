package com.lanretro.rover.network;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.network.bandwidth.BandwidthPeopleFragment;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the drawer's Network screen: "run speed test" sends the speed-test command to the
 * cloud, and the result the router publishes on its speedtestresults topic is shown. The bandwidth
 * row leads to renewal while the licence is expired; behind that check, the bandwidth screen shows
 * the seeded usage of each person and of each device, largest first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetworkScreenTest {

    private static View row(RecyclerView list, int position) {
        Screens.layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Name and usage text of every row of a bandwidth page, in order. */
    private static List<String[]> rows(RecyclerView list) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.add(new String[]{text(row, R.id.device_name), text(row, R.id.usage_text)});
        }
        return rows;
    }

    @Test
    public void speedTestResultIsShownAndBandwidthShowsTheSeededUsage() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_network, 0));
        Screens.waitFor("network screen", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            return f instanceof NetworkFragment && f.isResumed() && f.getView() != null;
        });
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.main_container)
                .getView().findViewById(R.id.recycler_view);
        int speedRow = NetworkRecyclerViewAdapter.ViewType.SPEED_TEST_CONTAINER.ordinal();
        // The seeded last result (286 / 41 kbit/s) is shown first.
        Screens.waitFor("seeded speed", () -> "0.3".equals(text(row(list, speedRow), R.id.network_download_speed)));

        JsonObject before = ((JsonObject) standIns.cloud().resource("/gateways/gateway-1")).getAsJsonObject("speedTestResults");
        row(list, speedRow).findViewById(R.id.speed_test_button).performClick();
        Screens.waitFor("speed test command", () -> {
            Object commands = standIns.cloud().resource("/gateways/gateway-1/command");
            return commands != null && commands.toString().contains("INTERNET_SPEED_TEST");
        });

        // The router ends the test: a new result on the gateway, reported over MQTT and shown.
        JsonObject[] result = {null};
        Screens.waitFor("speed test ended", () -> !before.equals(result[0] = ((JsonObject) standIns.cloud().resource("/gateways/gateway-1"))
                .getAsJsonObject("speedTestResults")));
        SpeedTestResult ended = new SpeedTestResult(result[0].get("download").getAsInt(), result[0].get("upload").getAsInt(),
                result[0].get("latency").getAsInt(), result[0].get("modifiedOn").getAsString());
        Screens.waitFor("new result shown", () -> ended.getDownloadSpeedString(main).equals(text(row(list, speedRow), R.id.network_download_speed)));
        assertEquals(ended.getUploadSpeedString(main), text(row(list, speedRow), R.id.network_upload_speed));

        // Bandwidth: with the licence expired, the row leads to renewal (the licence check stays).
        int bandwidthRow = NetworkRecyclerViewAdapter.ViewType.BANDWIDTH_CONSUMPTION.ordinal();
        Screens.waitFor("bandwidth row", () -> row(list, bandwidthRow) != null);
        shadowOf(main).clearNextStartedActivities();
        row(list, bandwidthRow).findViewById(R.id.main_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), next.getComponent().getClassName());

        // Behind the licence check: the bandwidth screen as the network screen opens it.
        NetworkBandwidthActivity bandwidth = Robolectric.buildActivity(NetworkBandwidthActivity.class,
                new Intent(main, NetworkBandwidthActivity.class)).setup().get();
        RecyclerView[] pages = new RecyclerView[2];
        Screens.waitFor("both pages listed", () -> {
            Screens.layOut(bandwidth.getWindow().getDecorView());
            for (Fragment f : bandwidth.getSupportFragmentManager().findFragmentById(R.id.main_container)
                    .getChildFragmentManager().getFragments()) {
                if (f.getView() != null) {
                    pages[f instanceof BandwidthPeopleFragment ? 0 : 1] = f.getView().findViewById(R.id.bandwidth_subview_list);
                }
            }
            return pages[0] != null && pages[1] != null && pages[0].getAdapter().getItemCount() > 0
                    && pages[1].getAdapter().getItemCount() > 0;
        });
        RecyclerView people = pages[0], devices = pages[1];
        List<String> shownPeople = new ArrayList<>();
        for (String[] r : rows(people)) shownPeople.add(r[0] + ": " + r[1]);
        // People: the account's people, largest first (the account owner is not among them).
        assertEquals(Arrays.asList("Jamie: " + size(bandwidth, 11760), "Sam: " + size(bandwidth, 6780)), shownPeople);

        // Devices: each row shows the seeded usage of that device, largest first.
        JsonArray seeded = (JsonArray) standIns.cloud().resource("/gateways/gateway-1/devices/managed/usage");
        JsonArray known = (JsonArray) standIns.cloud().resource("/v1/gateways/gateway-1/devices");
        List<String[]> shown = rows(devices);
        assertTrue(shown.size() > 0);
        long previous = Long.MAX_VALUE;
        for (String[] r : shown) {
            long usage = -1;
            for (int i = 0; i < known.size(); i++) {
                JsonObject d = known.get(i).getAsJsonObject();
                for (int j = 0; j < seeded.size() && d.get("displayName").getAsString().equals(r[0]); j++) {
                    if (seeded.get(j).getAsJsonObject().get("id").getAsString().equals(d.get("uuid").getAsString())) {
                        usage = seeded.get(j).getAsJsonObject().get("usage").getAsLong();
                    }
                }
            }
            assertTrue(r[0], usage >= 0 && usage <= previous);
            assertEquals(r[0], size(bandwidth, usage), r[1]);
            previous = usage;
        }
    }

    private static String size(android.content.Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }
}

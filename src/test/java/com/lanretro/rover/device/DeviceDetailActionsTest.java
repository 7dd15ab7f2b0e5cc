package com.lanretro.rover.device;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailGamingViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailHeaderViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailInstallViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailIoTInsightViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailManagedViewHolder;
import com.lanretro.rover.device.devicedetails.viewholder.DeviceDetailQuarantinedViewHolder;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, a device's details screen (opened from the drawer's Devices list): the pause toggle,
 * the gaming switch, the IoT scan switch and the rescan (pull down, "Yes") reach the cloud; with
 * the licence expired, device management is off and locked and the Norton invite row is absent.
 * A device the router has quarantined shows the quarantine row; "remove from quarantine" and
 * "Change" release it in the cloud and the row goes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceDetailActionsTest {
    /**
     * Device ids, matched against the cloud's "uuid" and the IoT policy's "deviceId" fields,
     * passed to DeviceManager and used in the rediscover path.
     */
    private static final String PHONE = "a4:5e:60:11:22:02";
    private static final String TABLET = "a4:5e:60:11:22:03";

    /**
     * Can return null or a fragment that is not yet resumed, so callers pair the instanceof check
     * with isResumed.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Returns the first holder of the given class, or null; callers use null to prove a row is
     * absent, as with the invite row and the released quarantine row.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, Class<?> type) {
        // Lays the list out first because findViewHolderForAdapterPosition only finds rows that
        // have been laid out; positions without a holder give null, and isInstance(null) is false,
        // so they are skipped.
        Screens.layOut(list);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(h)) return h;
        }
        return null;
    }

    /**
     * Throws AssertionError instead of returning null when no entry's uuid equals the id, so a
     * wrong id inside a wait condition fails at once.
     */
    private static JsonObject device(HostStandIns standIns, String id) {
        for (JsonElement e : (JsonArray) standIns.cloud().resource("/v1/gateways/gateway-1/devices")) {
            if (id.equals(e.getAsJsonObject().get("uuid").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no device " + id);
    }

    /** Whether the gateway's IoT insight policy scans the device (null: no entry for it). */
    private static Boolean scans(HostStandIns standIns, String id) {
        JsonObject policy = ((JsonObject) standIns.cloud().resource("/gateways/gateway-1/iotinsightpolicy"))
                .getAsJsonObject("iotInsightPolicy");
        for (JsonElement e : policy.getAsJsonArray("devices")) {
            if (id.equals(e.getAsJsonObject().get("deviceId").getAsString())) {
                return e.getAsJsonObject().get("nmapEnabled").getAsBoolean();
            }
        }
        // Null is kept apart from false: the IoT wait compares with Boolean.valueOf, which never
        // equals null, so a device missing from the policy counts as neither state.
        return null;
    }

    /** Opens a device from the drawer's Devices list and waits for its details. */
    private static RecyclerView open(MainActivity main, String name) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_devices, 0));
        // The devices fragment must be resumed as well as present before its view is read.
        Screens.waitFor("devices screen", () -> shown(main) instanceof DevicesFragment && shown(main).isResumed());
        RecyclerView devices = shown(main).getView().findViewById(R.id.device_list_recycler_view);
        AtomicReference<View> row = new AtomicReference<>();
        // The search is redone on every poll because rows arrive after the screen opens; if
        // several rows carry the name, the last one found wins.
        Screens.waitFor(name + " listed", () -> {
            Screens.layOut(devices);
            for (int i = 0; devices.getAdapter() != null && i < devices.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = devices.findViewHolderForAdapterPosition(i);
                TextView title = h == null ? null : h.itemView.findViewById(R.id.device_list_item_device_name);
                if (title != null && name.equals(title.getText().toString())) row.set(h.itemView);
            }
            return row.get() != null;
        });
        // The click goes to the inner layout view of the row, not to itemView.
        row.get().findViewById(R.id.device_list_item_device_layout).performClick();
        Screens.waitFor("details shown", () -> shown(main) instanceof DeviceDetailsFragment && shown(main).isResumed());
        RecyclerView details = shown(main).getView().findViewById(R.id.recycler_view);
        // Details count as filled once a header holder exists, so later row lookups see a
        // populated adapter.
        Screens.waitFor("details filled", () -> holder(details, DeviceDetailHeaderViewHolder.class) != null);
        return details;
    }

    /** Taps the positive button of the question showing. */
    private static void tapYes(int title) {
        // Keeps the last AlertDialog that is still showing, so dialogs that were already dismissed
        // are passed over.
        AlertDialog question = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) question = (AlertDialog) d;
        }
        assertNotNull("no question shown", question);
        TextView shownTitle = question.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        // Checks the title against the string resource before tapping, so a different question
        // fails instead of being confirmed.
        assertEquals(question.getContext().getString(title), shownTitle.getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * A finger pulling the list down, as for a refresh. The layout tells its listener when its
     * spinner has slid in, which needs frames drawn: told here once the spinner runs.
     */
    private static void pullDown(SwipeRefreshLayout view) throws Exception {
        // Every event shares down time t; event times are offset by y so they keep increasing.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        // Seventy moves, y from 120 to 1500 in steps of 20, make one long downward drag from the
        // down point at y 100.
        for (int y = 120; y <= 1500; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, x, 1500, 0));
        assertTrue("the pull did not start a refresh", view.isRefreshing());
        // Reads the private listener field by reflection; if the support library's field name
        // differs, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        // Lets the refresh handling run for half a second before the caller looks for its dialog.
        Screens.runFor(500);
    }

    @Test
    public void deviceDetailActionsReachTheCloud() throws Exception {
        MainActivity main = SignIn.signIn();
        HostStandIns standIns = HostStandIns.start();
        // The licence must be loaded before the screens open, because the managed switch's locked
        // state depends on it.
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());

        // The router quarantines the tablet (through the app's own device service).
        DeviceManager manager = (DeviceManager) Rover.getInstance().getRoverService("device");
        // One holder is shared by the three device service calls; the callback stores a non-null
        // value on success, and the holder is cleared between calls so each wait sees only its own
        // result.
        AtomicReference<Object> done = new AtomicReference<>();
        manager.getDevice(TABLET, callback(done));
        Screens.waitFor("tablet", () -> done.get() != null);
        Device tablet = (Device) done.getAndSet(null);
        // Quarantines through the router's device service, as the router would, and then confirms
        // the flag in the cloud.
        manager.setQuarantined(tablet, true, callback(done));
        Screens.waitFor("quarantined", () -> done.get() != null);
        assertTrue(device(standIns, TABLET).get("quarantined").getAsBoolean());
        done.set(null);
        // The list is read again, with no filter, and the test waits for it before any screen is
        // opened.
        manager.getDevices(true, (com.lanretro.roverrouter.DeviceFilter) null, callback(done));
        Screens.waitFor("devices read again", () -> done.get() != null);

        RecyclerView details = open(main, "Alex's phone");
        // Pause
        DeviceDetailHeaderViewHolder header = (DeviceDetailHeaderViewHolder) holder(details, DeviceDetailHeaderViewHolder.class);
        // The pause toggle sits on the header row; only the cloud's internetPaused flag is waited
        // on.
        header.itemView.findViewById(R.id.pause_toggle).performClick();
        Screens.waitFor("paused in the cloud", () -> device(standIns, PHONE).get("internetPaused").getAsBoolean());
        // Device management: off and locked while the licence is expired; no Norton invite row.
        CompoundButton managed = holder(details, DeviceDetailManagedViewHolder.class).itemView.findViewById(R.id.switcher);
        // Disabled and unchecked together: the switch is neither usable nor showing management as
        // on.
        assertFalse(managed.isEnabled());
        assertFalse(managed.isChecked());
        assertNull(holder(details, DeviceDetailInstallViewHolder.class));
        // Gaming
        holder(details, DeviceDetailGamingViewHolder.class).itemView.findViewById(R.id.switcher).performClick();
        Screens.waitFor("gaming in the cloud", () -> device(standIns, PHONE).get("gamerMode").getAsBoolean());
        // IoT scan
        CompoundButton iot = holder(details, DeviceDetailIoTInsightViewHolder.class).itemView.findViewById(R.id.switcher);
        // The state is read before the click, so the expected policy value is its opposite
        // whatever the seed holds.
        boolean scanning = iot.isChecked();
        iot.performClick();
        Screens.waitFor("IoT scan in the cloud", () -> Boolean.valueOf(!scanning).equals(scans(standIns, PHONE)));
        // The rows redrawn for the scan change still show gaming on.
        Screens.runFor(500);
        holder(details, DeviceDetailGamingViewHolder.class);
        Screens.runFor(300);
        assertTrue(((CompoundButton) holder(details, DeviceDetailGamingViewHolder.class).itemView.findViewById(R.id.switcher)).isChecked());
        // Rescan
        pullDown(shown(main).getView().findViewById(R.id.swipe_refresh_layout));
        tapYes(R.string.device_details_sure_refresh_title);
        // The rediscover resource only exists once the cloud has received the rescan request, so
        // non-null means it arrived.
        Screens.waitFor("rescan asked", () -> standIns.cloud().resource("/gateways/gateway-1/devices/" + PHONE + "/rediscover") != null);

        // Quarantine release
        main.onBackPressed();
        Screens.runFor(500);
        RecyclerView quarantined = open(main, "Sam's tablet");
        holder(quarantined, DeviceDetailQuarantinedViewHolder.class).itemView.findViewById(R.id.remove_button).performClick();
        tapYes(R.string.device_details_quarantine_dialog_title);
        Screens.waitFor("released in the cloud", () -> !device(standIns, TABLET).get("quarantined").getAsBoolean());
        // The header is still present afterwards, so the list was redrawn without the quarantine
        // row rather than emptied.
        Screens.waitFor("quarantine row gone", () -> holder(quarantined, DeviceDetailQuarantinedViewHolder.class) == null);
        assertNotNull(holder(quarantined, DeviceDetailHeaderViewHolder.class));
    }

    /**
     * onFailure throws AssertionError, so a failing service call surfaces as an error instead of
     * leaving a wait to run out.
     */
    private static <T> Rover.Callback<T> callback(AtomicReference<Object> done) {
        return new Rover.Callback<T>() {
            @Override
            public void onSuccess(T data) {
                // Null data is stored as TRUE, so a finished call with no payload still reads as
                // done.
                done.set(data == null ? Boolean.TRUE : data);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                throw new AssertionError(errorCode + " " + errorMessage);
            }
        };
    }
}

package com.lanretro.stubs.host;

/*
 * Stand-in for the phone: Robolectric hosts the app. It launches com.lanretro.rover.Startor with the
 * real RoverApp, follows the activities the app starts, performs simple steps a person would (the
 * sign-in page is played by SignInPage), and writes what each screen shows (a PNG of the window and
 * its visible texts) into a folder. The phone has Bluetooth LE switched on, location on and the
 * location permission granted; the router to set up (BleRouter.seeded(), the cloud stand-in's
 * seeded router) is plugged in and switched on when the run starts.
 *
 * Run (README): mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 *               -Dhost.out=screens -Dhost.steps="tap:Sign in;wait:2;drawer:nav_people;back"
 * Steps, separated by ';':
 *   tap:<text>         click the visible view showing that text (or its clickable parent)
 *   tap:#<id name>     click the view with that R.id name
 *   type:#<id name>=<text>  type into an EditText
 *   drawer:<id name>   pick that item of the navigation drawer (MainActivity's NavigationView)
 *   menu:<id name>     pick that options-menu item of the current activity
 *   back               press back
 *   wait:<seconds>     let the app work for that long
 *   router:<action>    the router to set up: off, on, settings-posted (it has posted its settings
 *                      to the cloud), update-pending
 */

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.rover.Startor;
import com.lanretro.stubs.ble.BleRouter;
import com.lanretro.stubs.cloud.HostStandIns;
import com.lanretro.stubs.signin.SignInPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {

    private final List<Activity> stack = new ArrayList<>();
    private File out;
    private int shot;
    private BleRouter router;

    @Test
    public void run() throws Exception {
        HostStandIns.start();
        SignInPage.serve(org.robolectric.RuntimeEnvironment.getApplication());
        phone();
        router = BleRouter.seeded();
        router.powerOn();
        out = new File(System.getProperty("host.out", "target/screens"));
        out.mkdirs();
        startActivity(new Intent(null, null, app(), Startor.class));
        settle(3);
        record("start");
        String steps = System.getProperty("host.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            perform(step);
            settle(2);
            record(step);
        }
    }

    private static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The phone: Bluetooth LE present and on, location on, the location permission granted. */
    private static void phone() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Starts one activity as the system would, with the intent the app built. */
    private void startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            stack.add(activity);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper and background work for a while (at least that long on the app's clock
     * and on the wall clock), following every activity the app starts.
     */
    private void settle(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        int rounds = seconds * 2;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            followStarts();
            stack.removeIf(Activity::isFinishing);
        } while (--rounds > 0 || System.currentTimeMillis() < end);
    }

    private void followStarts() {
        boolean started;
        do {
            started = false;
            for (Activity a : new ArrayList<>(stack)) {
                Intent next = shadowOf(a).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    startActivity(next);
                    started = true;
                }
            }
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                startActivity(next);
                started = true;
            }
        } while (started);
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is showing");
        return stack.get(stack.size() - 1);
    }

    private void perform(String step) {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View v = find(root, arg);
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v == null) throw new IllegalArgumentException("nothing to tap: " + arg);
            v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((EditText) find(root, kv[0])).setText(kv[1]);
        } else if (step.startsWith("drawer:")) {
            NavigationView nav = findType(root, NavigationView.class);
            MenuItem item = nav.getMenu().findItem(id(arg));
            DrawerLayout drawer = findType(root, DrawerLayout.class);
            if (drawer != null) drawer.openDrawer(Gravity.START);
            nav.getMenu().performIdentifierAction(item.getItemId(), 0);
        } else if (step.startsWith("menu:")) {
            activity.onOptionsItemSelected(new RoboMenuItem(id(arg)));
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            try {
                settle(Integer.parseInt(arg));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else if (step.startsWith("router:")) {
            if (arg.equals("on")) router.powerOn();
            else if (arg.equals("off")) router.powerOff();
            else if (arg.equals("settings-posted")) router.settingsPosted();
            else if (arg.equals("update-pending")) router.setUpdatePending(true);
            else throw new IllegalArgumentException("unknown router action: " + arg);
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private int id(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private View find(View root, String what) {
        if (what.startsWith("#")) return root.findViewById(id(what.substring(1)));
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && what.equalsIgnoreCase(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T findType(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Writes the window of the top activity as a PNG and its visible texts beside it. */
    private void record(String step) throws IOException {
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String name = String.format("%02d-%s", shot++, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), StandardCharsets.UTF_8.name())) {
            txt.println("step: " + step);
            texts(decor, txt);
        }
        System.out.println("screen " + name + " after '" + step + "'");
    }

    private static void texts(View view, PrintWriter txt) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) txt.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), txt);
        }
    }
}

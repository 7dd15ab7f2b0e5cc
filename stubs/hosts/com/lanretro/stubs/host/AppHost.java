package com.lanretro.stubs.host;

/*
 * Stand-in for the phone: Robolectric hosts the app. It launches com.lanretro.rover.Startor with the
 * real RoverApp, follows the activities the app starts, performs simple steps a person would (the
 * sign-in page is played by SignInPage), and writes what each screen shows (a PNG of the window and
 * its visible texts) into a folder. The phone has Bluetooth LE switched on, location on and the
 * location permission granted; the router to set up (BleRouter.seeded(), the cloud stand-in's
 * seeded router) is plugged in and switched on when the run starts. As the system does, it runs
 * the services the app starts, fires the alarms that come due and shows the dialogs the app shows
 * (the top window: taps and typing reach them first), and hands an activity started for a result
 * its result when it finishes; it records the notifications posted and the requests the cloud
 * stand-in received.
 *
 * Run (README): mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 *               -Dhost.out=screens -Dhost.steps="tap:Sign in;wait:2;drawer:nav_people;back"
 * Steps, separated by ';':
 *   tap:<text>         click the visible view showing that text or described by it to a screen
 *                      reader (or its clickable parent; a row of a list: the row's item click;
 *                      else an action of a posted notification, or the notification itself by its
 *                      title or text); a view that is not enabled ignores it
 *   tap:#<id name>     click the shown view with that R.id name
 *   type:#<id name>=<text>  type into the shown view's EditText (a view holding several EditTexts,
 *                      such as an IP address input: one '.'-separated part into each)
 *   drawer:<id name>   pick that item of the navigation drawer (MainActivity's NavigationView)
 *   menu:<id name>     pick that options-menu item of the current activity (or of its fragments)
 *   back               press back
 *   wait:<seconds>     let the app work for that long
 *   router:<action>    the router to set up: off, on, settings-posted (it has posted its settings
 *                      to the cloud), update-pending, line-static (its line needs a static address),
 *                      line-pppoe (its line needs the PPPoE account alex@isp.example / line-secret)
 *   shake              shake the phone
 *   push:<key>=<value>,...  GCM delivers a downstream message with that data to the app
 *   mqtt:<topic>=<payload>  the cloud publishes that message on that topic
 */

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.rover.Startor;
import com.lanretro.stubs.ble.BleRouter;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;
import com.lanretro.stubs.signin.SignInPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {

    private final List<Activity> stack = new ArrayList<>();
    /** Activities started for a result, each with the activity that started it. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private Activity first;
    private File out;
    private int shot;
    private BleRouter router;
    private HostStandIns standIns;
    private int requestsSeen;
    private long sensorTime = 1_000_000_000L;

    @Test
    public void run() throws Exception {
        standIns = HostStandIns.start();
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

    /**
     * The phone: Bluetooth LE present and on, location on, the location permission granted, an
     * accelerometer, and a display that draws frames at its own pace (a layout that asks for
     * another is laid out again in the next frame, not at once).
     */
    private static void phone() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowChoreographer.setPaused(true);
    }

    /** Starts one activity as the system would, with the intent the app built. */
    private Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            stack.add(activity);
            if (first == null) first = activity;
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands each finished activity that was started for a result its result code and data, as the system does. */
    private void deliverResults() {
        for (Activity done : new ArrayList<>(stack)) {
            if (!done.isFinishing() || !resultTo.containsKey(done)) continue;
            Activity to = resultTo.remove(done);
            if (!to.isFinishing()) shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /** Creates a started service and hands it the intent, as the system does (an IntentService works on its own thread). */
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fires the alarms that have come due, as the phone's alarm manager does. */
    private static void fireDueAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wallClock = alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP;
            if (alarm.getTriggerAtMs() <= (wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    /**
     * Runs the main looper and background work for a while (at least that long on the app's clock
     * and on the wall clock), following every activity and service the app starts.
     */
    private void settle(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        int rounds = seconds * 2;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            followStarts();
            Intent service;
            while ((service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(service);
            }
            fireDueAlarms();
            deliverResults();
            stack.removeIf(Activity::isFinishing);
        } while (--rounds > 0 || System.currentTimeMillis() < end);
    }

    /**
     * Starts the activities the app asked for. The app and its activities share one queue of
     * starts, read through any activity; the one on top started each.
     */
    private void followStarts() {
        ShadowActivity starts = shadowOf(first);
        ShadowActivity.IntentForResult next;
        while ((next = starts.getNextStartedActivityForResult()) != null) {
            starts.getNextStartedActivity();
            if (next.intent.getComponent() == null) continue;
            Activity from = stack.isEmpty() ? null : top();
            Activity started = startActivity(next.intent);
            if (next.requestCode >= 0 && from != null) resultTo.put(started, from);
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is showing");
        return stack.get(stack.size() - 1);
    }

    /** The showing dialog shown last, the top window over the activity, or null. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void perform(String step) throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        Dialog dialog = dialog();
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View v = dialog != null ? find(dialog.getWindow().getDecorView(), arg) : null;
            if (v == null) v = find(root, arg);
            while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (v != null && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else if (v != null) {
                if (v.isEnabled()) v.performClick();
            } else {
                for (Notification n : notifications()) {
                    for (Notification.Action action : n.actions != null ? n.actions : new Notification.Action[0]) {
                        if (arg.equalsIgnoreCase(String.valueOf(action.title))) {
                            action.actionIntent.send();
                            return;
                        }
                    }
                    if (n.contentIntent != null && (arg.equalsIgnoreCase(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            || arg.equalsIgnoreCase(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))) {
                        n.contentIntent.send();
                        return;
                    }
                }
                throw new IllegalArgumentException("nothing to tap: " + arg);
            }
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            View v = dialog != null ? find(dialog.getWindow().getDecorView(), kv[0]) : null;
            if (v == null) v = find(root, kv[0]);
            List<EditText> fields = new ArrayList<>();
            collect(v, EditText.class, fields);
            if (fields.isEmpty()) throw new IllegalArgumentException("nothing to type into: " + kv[0]);
            String[] parts = kv[1].split("\\.", fields.size());
            for (int i = 0; i < fields.size(); i++) fields.get(i).setText(i < parts.length ? parts[i] : "");
        } else if (step.startsWith("drawer:")) {
            NavigationView nav = findType(root, NavigationView.class);
            MenuItem item = nav.getMenu().findItem(id(arg));
            DrawerLayout drawer = findType(root, DrawerLayout.class);
            if (drawer != null) drawer.openDrawer(Gravity.START);
            nav.getMenu().performIdentifierAction(item.getItemId(), 0);
        } else if (step.startsWith("menu:")) {
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id(arg)));
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Integer.parseInt(arg));
        } else if (step.startsWith("router:")) {
            if (arg.equals("on")) router.powerOn();
            else if (arg.equals("off")) router.powerOff();
            else if (arg.equals("settings-posted")) router.settingsPosted();
            else if (arg.equals("update-pending")) router.setUpdatePending(true);
            else if (arg.equals("line-static")) router.setLine("static", null, null);
            else if (arg.equals("line-pppoe")) router.setLine("pppoe", "alex@isp.example", "line-secret");
            else throw new IllegalArgumentException("unknown router action: " + arg);
        } else if (step.equals("shake")) {
            // About 2.5 s of readings of 3 g, 20 ms apart, as a hard shake gives.
            SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
            for (int i = 0; i < 125; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                        .setValues(new float[]{i % 2 == 0 ? 30f : -30f, 0f, 9.8f})
                        .setTimestamp(sensorTime += 20_000_000L)
                        .build());
            }
        } else if (step.startsWith("push:")) {
            // GCM's intent: the message's data as extras, delivered to the service the app's manifest names for it.
            Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app().getPackageName())
                    .putExtra("from", "push-sender");
            for (String pair : arg.split(",(?=\\w+=)")) {
                String[] kv = pair.split("=", 2);
                push.putExtra(kv[0], kv[1]);
            }
            android.content.pm.ServiceInfo service = app().getPackageManager().resolveService(push, 0).serviceInfo;
            startService(push.setClassName(service.packageName, service.name));
        } else if (step.startsWith("mqtt:")) {
            String[] kv = arg.split("=", 2);
            standIns.mqtt().publish(kv[0], kv[1]);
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
        if (what.startsWith("#")) {
            int id = id(what.substring(1));
            List<View> views = new ArrayList<>();
            collect(root, View.class, views);
            for (View v : views) if (v.getId() == id && v.isShown()) return v;
            return null;
        }
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && what.equalsIgnoreCase(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (what.equalsIgnoreCase(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> void collect(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, found);
        }
    }

    private static <T> T findType(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Writes the window of the top activity (and the dialog over it) as a PNG and its visible texts
     * beside it, with the notifications posted and the requests the cloud stand-in received since
     * the last screen.
     */
    private void record(String step) throws IOException {
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            canvas.translate((w - window.getWidth()) / 2f, (h - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        String name = String.format("%02d-%s", shot++, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), StandardCharsets.UTF_8.name())) {
            txt.println("step: " + step);
            texts(decor, txt);
            if (dialog != null) {
                txt.println("dialog:");
                texts(dialog.getWindow().getDecorView(), txt);
            }
            for (Notification n : notifications()) {
                txt.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                for (Notification.Action action : n.actions != null ? n.actions : new Notification.Action[0]) {
                    txt.println("notification action: " + action.title);
                }
            }
            List<CloudServer.Recorded> requests = standIns.cloud().recorded();
            for (CloudServer.Recorded r : requests.subList(requestsSeen, requests.size())) txt.println("cloud: " + r);
            requestsSeen = requests.size();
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

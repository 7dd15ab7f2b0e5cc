package com.lanretro.rover.onboarding;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanretro.nortoncloud.cloudconnect.CloudConnectActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Startor;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.stubs.ble.BleRouter;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;
import com.lanretro.stubs.signin.SignInPage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A phone setting up the seeded router from the app's start, with the stand-ins: Bluetooth LE and
 * location on, the router stand-in not yet switched on. Needs @LooperMode(PAUSED); once per JVM.
 */
final class OnBoardingRun {

    private static final long TIMEOUT_MS = 300_000;

    final Application app = RuntimeEnvironment.getApplication();
    final CloudServer cloud;
    final BleRouter router;
    Activity shown;

    OnBoardingRun() throws Exception {
        cloud = HostStandIns.start().cloud();
        SignInPage.serve(app);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        router = BleRouter.seeded();
    }

    /** Starts the app and taps through Welcome, the EULA, the tutorial and the internet check to the BLE scan. */
    void toTheScan() throws Exception {
        shown = Robolectric.buildActivity(Startor.class, new Intent(app, Startor.class)).setup().get();
        await(() -> step() == OnBoardingFlow.WELCOME);
        next(R.id.setup_core_button);
        next(R.id.agree_and_launch_button);
        next(R.id.onboarding_next);                              // let's begin
        view(R.id.onboarding_modem).performClick();
        for (int i = 0; i < 7; i++) next(R.id.onboarding_next);  // the modem tutorial
        assertEquals(OnBoardingFlow.CHECK_GREEN_LIGHT, step());
        next(R.id.onboarding_next);
        await(() -> view(R.id.onboarding_next_fake).isEnabled()); // the internet probe answered
        next(R.id.onboarding_next);
        next(R.id.primary_button);                               // scan, connect, status
    }

    /** The requests the cloud stand-in received from the given index on, as "METHOD host/path". */
    List<String> requests(int from) {
        List<String> sent = new ArrayList<>();
        for (CloudServer.Recorded r : cloud.recorded().subList(from, cloud.recorded().size())) sent.add(r.toString());
        return sent;
    }

    Fragment current() {
        return shown instanceof OnBoardingActivity ? ((OnBoardingActivity) shown).getSupportFragmentManager()
                .findFragmentById(R.id.main_container) : null;
    }

    /** The onboarding step showing, or null while none shows. */
    OnBoardingFlow step() {
        Fragment f = current();
        return f instanceof OnBoardingBaseFragment && f.isResumed() ? ((OnBoardingBaseFragment) f).getFlowType() : null;
    }

    View view(int id) {
        return current().getView().findViewById(id);
    }

    /** Taps a button of the step showing, then lets the app work until the next step shows. */
    void next(int id) throws Exception {
        Fragment before = current();
        View button = view(id);
        assertTrue(button.isEnabled());
        button.performClick();
        await(() -> current() != before && step() != null);
    }

    /** Runs the app (main looper, the app's threads, the activities it starts) until the condition holds. */
    void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("stopped at " + shown + " " + step());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity started = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                if (!(started instanceof CloudConnectActivity)) shown = started;
            }
        }
    }
}

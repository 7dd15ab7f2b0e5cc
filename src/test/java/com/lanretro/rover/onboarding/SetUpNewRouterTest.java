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

import com.google.gson.JsonArray;
import com.lanretro.nortoncloud.cloudconnect.CloudConnectActivity;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Startor;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.stubs.ble.BleRouter;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;
import com.lanretro.stubs.signin.SignInPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting up a new router from the app's start: Welcome's "Set up a new router", the EULA, the
 * tutorial, the internet check, the BLE scan, connect and status with the router stand-in, the
 * claim (CloudConnect.setup with the gateway id read over BLE, answered by the sign-in page
 * stand-in), restoring the saved settings and on to MainActivity, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SetUpNewRouterTest {

    private static final long TIMEOUT_MS = 300_000;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private Activity mShown;

    @Test
    public void newRouterIsClaimedWithItsBleGatewayIdAndItsSettingsRestored() throws Exception {
        CloudServer cloud = HostStandIns.start().cloud();
        SignInPage.serve(mApp);
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(mApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BleRouter router = BleRouter.seeded();
        router.powerOn();

        mShown = Robolectric.buildActivity(Startor.class, new Intent(mApp, Startor.class)).setup().get();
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
        await(() -> step() == OnBoardingFlow.UP_TO_DATE);
        assertEquals("root_node", router.role());

        String guid = cloud.account().get("accountGuid").getAsString();
        String gatewayId = ((JsonArray) cloud.resource("/users/" + guid + "/gateways")).get(0).getAsJsonObject()
                .get("endpointId").getAsString();
        int before = cloud.recorded().size();
        view(R.id.next_button).performClick();                   // the claim
        await(() -> step() == OnBoardingFlow.SETUP_COMPLETED);
        assertEquals(gatewayId, mApp.getSharedPreferences("com.lanretro.nortoncloud.cloudconnect", Context.MODE_PRIVATE)
                .getString("endpointId", null));
        List<String> claim = requests(cloud, before);
        assertTrue(claim.toString(), claim.contains("POST login.rover.example/oauth2/token"));
        assertTrue(claim.toString(), claim.contains("GET api.rover.example/prod/gateways/" + gatewayId + "/settings/system"));

        next(R.id.next_button);
        assertEquals(OnBoardingFlow.RESTORE_HISTORY, step());
        view(R.id.selection_postive).performClick();
        String saved = ((JsonArray) cloud.resource("/users/" + guid + "/restorehistory")).get(0).getAsJsonObject()
                .get("endpointId").getAsString();
        before = cloud.recorded().size();
        next(R.id.next_button);
        await(() -> step() == OnBoardingFlow.CONGRAT_SETUP_COMPLETE);
        assertTrue(requests(cloud, before).contains("PUT api.rover.example/prod/gateways/" + gatewayId + "/endpoint/" + saved));
        next(R.id.next_button);
        view(R.id.congrat_next).performClick();
        await(() -> mShown instanceof MainActivity);
        assertEquals("1", router.committed().get("onboarding_state"));
    }

    private static List<String> requests(CloudServer cloud, int from) {
        List<String> sent = new ArrayList<>();
        for (CloudServer.Recorded r : cloud.recorded().subList(from, cloud.recorded().size())) sent.add(r.toString());
        return sent;
    }

    private Fragment current() {
        return mShown instanceof OnBoardingActivity ? ((OnBoardingActivity) mShown).getSupportFragmentManager()
                .findFragmentById(R.id.main_container) : null;
    }

    /** The onboarding step showing, or null while none shows. */
    private OnBoardingFlow step() {
        Fragment f = current();
        return f instanceof OnBoardingBaseFragment && f.isResumed() ? ((OnBoardingBaseFragment) f).getFlowType() : null;
    }

    private View view(int id) {
        return current().getView().findViewById(id);
    }

    /** Taps a button of the step showing, then lets the app work until the next step shows. */
    private void next(int id) throws Exception {
        Fragment before = current();
        View button = view(id);
        assertTrue(button.isEnabled());
        button.performClick();
        await(() -> current() != before && step() != null);
    }

    /** Runs the app (main looper, the app's threads, the activities it starts) until the condition holds. */
    private void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("stopped at " + mShown + " " + step());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
            Intent next = shadowOf(mApp).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity started = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                if (!(started instanceof CloudConnectActivity)) mShown = started;
            }
        }
    }
}

/*
 * Walks onboarding through the claim to RESTORE_HISTORY, declines the restore, and confirms the
 * dialog that follows. It then types a network name and password and checks what the cloud server
 * holds for the gateway's wireless interfaces. The name is read from the 2.4 GHz main interface
 * and the password from the 5 GHz one, so the test passes only if both bands were written.
 */
package com.lanretro.rover.onboarding;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * After the claim of a new router, declining to restore the saved settings leads to creating a
 * secure network: the name and password typed reach the cloud as the main Wi-Fi, and set-up goes
 * on to its completion.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateSecureNetworkTest {

    /**
     * Resource path inside the cloud server, keyed by the fixed gateway id the server answers for.
     */
    private static final String INTERFACES = "/gateways/gateway-1/settings/wireless/interfaces";

    /**
     * Returns the first entry of wirelessInterfaceOptionList whose "name" equals the argument;
     * when none matches it throws an AssertionError naming the interface, never null.
     */
    private static JsonObject wireless(OnBoardingRun run, String name) {
        for (JsonElement e : ((JsonObject) run.cloud.resource(INTERFACES)).getAsJsonArray("wirelessInterfaceOptionList")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no interface " + name);
    }

    @Test
    public void decliningTheRestoreCreatesTheTypedNetwork() throws Exception {
        OnBoardingRun run = new OnBoardingRun();
        run.router.powerOn();
        run.toTheScan();
        run.await(() -> run.step() == OnBoardingFlow.UP_TO_DATE);
        // Clicked directly rather than through next, because the claim passes through several
        // screens before SETUP_COMPLETED shows.
        run.view(R.id.next_button).performClick();               // the claim
        run.await(() -> run.step() == OnBoardingFlow.SETUP_COMPLETED);
        run.next(R.id.next_button);
        assertEquals(OnBoardingFlow.RESTORE_HISTORY, run.step());

        run.view(R.id.selection_negative).performClick();
        run.view(R.id.next_button).performClick();
        // Polls until the latest dialog is an AlertDialog; clicking BUTTON_POSITIVE confirms the
        // decline.
        run.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.await(() -> run.step() == OnBoardingFlow.CREATE_SECURE_NETWORK);

        ((EditText) run.view(R.id.create_network_network_name)).setText("RiveraHome");
        ((EditText) run.view(R.id.input_password)).setText("violet-staple-92-orbit-canyon");
        // next asserts the button is enabled, so empty or rejected input fails here before any
        // await.
        run.next(R.id.create_network_create);
        run.await(() -> run.step() == OnBoardingFlow.CONGRAT_SETUP_COMPLETE);

        assertEquals("RiveraHome", wireless(run, "main24ghz").get("ssid").getAsString());
        assertEquals("violet-staple-92-orbit-canyon", wireless(run, "main5ghz").get("key").getAsString());
    }
}

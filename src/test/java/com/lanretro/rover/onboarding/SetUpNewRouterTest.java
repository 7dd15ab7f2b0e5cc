package com.lanretro.rover.onboarding;

import android.content.Context;

import com.google.gson.JsonArray;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Setting up a new router from the app's start: Welcome's "Set up a new router", the EULA, the
 * tutorial, the internet check, the BLE scan, connect and status with the router stand-in, the
 * claim (CloudConnect.setup with the gateway id read over BLE, answered by the sign-in page
 * stand-in), restoring the saved settings and on to MainActivity, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SetUpNewRouterTest {

    @Test
    public void newRouterIsClaimedWithItsBleGatewayIdAndItsSettingsRestored() throws Exception {
        OnBoardingRun run = new OnBoardingRun();
        run.router.powerOn();
        run.toTheScan();
        run.await(() -> run.step() == OnBoardingFlow.UP_TO_DATE);
        assertEquals("root_node", run.router.role());

        String guid = run.cloud.account().get("accountGuid").getAsString();
        String gatewayId = ((JsonArray) run.cloud.resource("/users/" + guid + "/gateways")).get(0).getAsJsonObject()
                .get("endpointId").getAsString();
        int before = run.cloud.recorded().size();
        run.view(R.id.next_button).performClick();               // the claim
        run.await(() -> run.step() == OnBoardingFlow.SETUP_COMPLETED);
        assertEquals(gatewayId, run.app.getSharedPreferences("com.lanretro.nortoncloud.cloudconnect", Context.MODE_PRIVATE)
                .getString("endpointId", null));
        List<String> claim = run.requests(before);
        assertTrue(claim.toString(), claim.contains("POST login.rover.example/oauth2/token"));
        assertTrue(claim.toString(), claim.contains("GET api.rover.example/prod/gateways/" + gatewayId + "/settings/system"));

        run.next(R.id.next_button);
        assertEquals(OnBoardingFlow.RESTORE_HISTORY, run.step());
        run.view(R.id.selection_postive).performClick();
        String saved = ((JsonArray) run.cloud.resource("/users/" + guid + "/restorehistory")).get(0).getAsJsonObject()
                .get("endpointId").getAsString();
        before = run.cloud.recorded().size();
        run.next(R.id.next_button);
        run.await(() -> run.step() == OnBoardingFlow.CONGRAT_SETUP_COMPLETE);
        assertTrue(run.requests(before).contains("PUT api.rover.example/prod/gateways/" + gatewayId + "/endpoint/" + saved));
        run.next(R.id.next_button);
        run.view(R.id.congrat_next).performClick();
        run.await(() -> run.shown instanceof MainActivity);
        assertEquals("1", run.router.committed().get("onboarding_state"));
    }
}

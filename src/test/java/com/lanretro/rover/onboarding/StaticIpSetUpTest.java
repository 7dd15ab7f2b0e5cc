package com.lanretro.rover.onboarding;

import android.widget.EditText;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.view.IpInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * A router on a line that gives no address by itself: onboarding shows "cannot get an IP address",
 * "I have a static IP" asks for the router's serial, and the address, mask and gateway typed on the
 * static IP screens reach the router over BLE, which then comes online and set-up goes on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StaticIpSetUpTest {

    @Test
    public void staticIpTypedOnTheOnboardingScreensReachesTheRouter() throws Exception {
        OnBoardingRun run = new OnBoardingRun();
        run.router.setLine("static", null, null);
        run.router.powerOn();
        run.toTheScan();
        run.await(() -> run.current() instanceof OnBoardingCannotConnectToInternetFragment);

        run.view(R.id.secondary_button).performClick();          // I have a static IP
        run.await(() -> run.step() == OnBoardingFlow.UNLOCK_CORE);
        ((EditText) run.view(R.id.unlock_serial_number_last_digits)).setText(run.router.name().substring("Rover_".length()));
        run.next(R.id.unlock_serial_number_next);
        assertEquals(OnBoardingFlow.STATIC_IP_SETUP, run.step());

        ((IpInputLayout) run.view(R.id.input_ip_address)).setValue("203.0.113.10");
        ((IpInputLayout) run.view(R.id.subnet_mask)).setValue("255.255.255.0");
        ((IpInputLayout) run.view(R.id.gateway)).setValue("203.0.113.1");
        run.next(R.id.static_ip_settings_save_button);
        assertEquals(OnBoardingFlow.STATIC_IP_SUMMARY, run.step());
        run.view(R.id.done_button).performClick();
        run.await(() -> run.step() == OnBoardingFlow.UP_TO_DATE);

        Map<String, String> committed = run.router.committed();
        assertEquals("static", committed.get("proto"));
        assertEquals("203.0.113.10", committed.get("wan_ip"));
        assertEquals("255.255.255.0", committed.get("wan_netmask"));
        assertEquals("203.0.113.1", committed.get("wan_gateway"));
    }
}

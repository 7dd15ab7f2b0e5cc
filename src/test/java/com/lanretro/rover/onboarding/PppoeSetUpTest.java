package com.lanretro.rover.onboarding;

import android.widget.EditText;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotConnectToInternetFragment;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * A router on a PPPoE line: onboarding shows "cannot get an IP address", "I have PPPoE" asks for
 * the router's serial, and the account name and password typed reach the router over BLE, which
 * then comes online and set-up goes on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PppoeSetUpTest {

    @Test
    public void pppoeAccountTypedOnTheOnboardingScreensReachesTheRouter() throws Exception {
        OnBoardingRun run = new OnBoardingRun();
        run.router.setLine("pppoe", "alex@isp.example", "line-secret");
        run.router.powerOn();
        run.toTheScan();
        run.await(() -> run.current() instanceof OnBoardingCannotConnectToInternetFragment);

        run.view(R.id.third_button).performClick();              // I have PPPoE
        run.await(() -> run.step() == OnBoardingFlow.UNLOCK_CORE);
        ((EditText) run.view(R.id.unlock_serial_number_last_digits)).setText(run.router.name().substring("Rover_".length()));
        run.next(R.id.unlock_serial_number_next);
        assertEquals(OnBoardingFlow.PPPOE_SETUP, run.step());

        ((EditText) run.view(R.id.pppoe_settings_user_name)).setText("alex@isp.example");
        ((EditText) run.view(R.id.pppoe_settings_password)).setText("line-secret");
        run.next(R.id.pppoe_settings_next);
        run.await(() -> run.step() == OnBoardingFlow.UP_TO_DATE);

        Map<String, String> committed = run.router.committed();
        assertEquals("pppoe", committed.get("proto"));
        assertEquals("alex@isp.example", committed.get("username"));
        assertEquals("line-secret", committed.get("password"));
    }
}

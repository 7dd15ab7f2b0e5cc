package com.lanretro.rover.onboarding;

import android.widget.Button;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingCannotFindNortonCoreFragment;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;

/**
 * The BLE scan finds no router (it is not switched on): the set-up tips run their course and the
 * "cannot find your router" screen shows; once the router is on, its retry scans again, finds and
 * connects to it, and set-up goes on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterNotFoundRetryTest {

    @Test
    public void noRouterFoundShowsTheErrorAndItsRetryFindsTheRouter() throws Exception {
        OnBoardingRun run = new OnBoardingRun();
        run.toTheScan();
        run.await(() -> run.current() instanceof OnBoardingCannotFindNortonCoreFragment && run.current().isResumed());
        Button retry = (Button) run.view(R.id.primary_button);
        assertEquals(run.app.getString(R.string.on_boarding_cannot_find_norton_core_button_primary), retry.getText().toString());

        run.router.powerOn();
        retry.performClick();
        run.await(() -> run.step() == OnBoardingFlow.UP_TO_DATE);
        assertEquals("root_node", run.router.role());
    }
}

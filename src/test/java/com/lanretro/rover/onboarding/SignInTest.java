package com.lanretro.rover.onboarding;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign in: Welcome's "Sign in" opens the sign-in page (stand-in) over the WebkitBridge, the identity
 * it hands over logs into the Rover cloud through Cognito, and the app lands on MainActivity with
 * the seeded account.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

    @Test
    public void signInLandsOnMainActivityWithTheSeededAccount() throws Exception {
        CloudServer cloud = HostStandIns.start().cloud();
        cloud.reset();

        MainActivity main = SignIn.signIn();

        assertNotNull(main);
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(preferences.isSetupDone());
        assertEquals(cloud.account().get("accountGuid").getAsString(), preferences.getAccountGuid());
        boolean tokens = false, cognito = false;
        for (CloudServer.Recorded r : cloud.recorded()) {
            tokens |= r.host.equals("login.rover.example") && r.path.equals("/oauth2/token");
            cognito |= r.host.startsWith("cognito-identity.");
        }
        assertTrue("the page took its tokens from the token endpoint", tokens);
        assertTrue("the app logged in through Cognito", cognito);
    }
}

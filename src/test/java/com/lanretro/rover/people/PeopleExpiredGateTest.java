package com.lanretro.rover.people;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.people.list.PeopleAddRenewDialog;
import com.lanretro.rover.people.list.PeopleListExpiredFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.toolbox.Preferences;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The licence gate in front of the people jobs, signed in against the cloud stand-in (whose
 * licence is always expired): the People item shows the expired screen over the list, and adding
 * a person opens the renew dialog instead of the create-user wizard, writing nothing to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeopleExpiredGateTest {

    private static CloudServer sCloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        sCloud = HostStandIns.start().cloud();
    }

    @Before
    public void signIn() {
        new Preferences.Factory(RuntimeEnvironment.getApplication()).createInstance().clearAllData();
        JsonObject account = sCloud.account();
        JsonObject tokens = sCloud.issueTokens();
        Login.AccountInfo info = new Login.AccountInfo();
        info.accountGuid = account.get("accountGuid").getAsString();
        info.firstName = account.get("firstName").getAsString();
        Login.AccountOpenIdToken token = new Login.AccountOpenIdToken();
        token.accountGuid = info.accountGuid;
        token.accessToken = tokens.get("access_token").getAsString();
        token.idToken = tokens.get("id_token").getAsString();
        token.refreshToken = tokens.get("refresh_token").getAsString();
        token.idTokenExpInSecs = tokens.get("expires_in").getAsLong();
        final boolean[] done = {false};
        ((Login) Rover.getInstance().getRoverService(Rover.LOGIN_SERVICE)).login(info, token, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                done[0] = true;
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                throw new AssertionError("sign-in failed: " + errorCode);
            }
        });
        settleUntil(() -> done[0]);
    }

    private interface Condition {
        boolean met();
    }

    private static void settleUntil(Condition condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.met());
    }

    private int parentalControlWrites() {
        int n = 0;
        for (CloudServer.Recorded r : sCloud.recorded()) {
            if (!r.method.equals("GET") && (r.path.contains("/users") || r.path.contains("parentalcontrols"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void peopleShowsTheExpiredScreenAndAddingAsksToRenew() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settleUntil(() -> LicenseManager.shared.isLicenseExpired());
        int writes = parentalControlWrites();

        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_people));
        settleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PeopleListExpiredFragment) {
                    return true;
                }
            }
            return false;
        });
        main.addNewUser();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PeopleAddRenewDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(writes, parentalControlWrites());
    }
}

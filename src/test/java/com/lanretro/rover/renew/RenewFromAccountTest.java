package com.lanretro.rover.renew;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.account.AccountSettingsFragment;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Renewal from the account settings of a signed-in user (opened as the drawer header opens them):
 * the licence the cloud stand-in serves is expired, the screen says so, and Renew now opens the
 * renew screen, which keeps a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RenewFromAccountTest {

    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The next activity the app starts from this activity or its application, waiting for it. */
    private static MainActivity signedInWithAccountSettings() throws Exception {
        MainActivity main = SignIn.signIn();
        long end = System.currentTimeMillis() + 30_000;
        while (LicenseManager.shared.isLicenseNull() && System.currentTimeMillis() < end) {
            runFor(200);
        }
        main.pushFragment(AccountSettingsFragment.newInstance());
        runFor(500);
        return main;
    }

    @Test
    public void expiredLicenceIsShownWithRenewNowOpeningTheRenewScreen() throws Exception {
        MainActivity main = signedInWithAccountSettings();
        assertTrue(LicenseManager.shared.isLicenseExpired());

        TextView title = main.findViewById(R.id.subscription_expiry_title);
        assertEquals(main.getString(R.string.account_settings_subscription_expired_title), title.getText().toString());
        View renewNow = main.findViewById(R.id.subscription_renew_now);
        assertEquals(View.VISIBLE, renewNow.getVisibility());

        renewNow.performClick();
        Intent renew = Screens.nextStarted(main);
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
        RenewActivity screen = Robolectric.buildActivity(RenewActivity.class, renew).setup().get();
        assertFalse("a signed-in user stays on the renew screen", screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.subscription_renew_now));
    }

}

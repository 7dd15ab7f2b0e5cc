package com.lanretro.rover.account;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer header opens the account settings of the signed-in owner: the name and email of the
 * cloud account, the subscription inactive under the expired licence, whose gate hides the invite
 * link (EmailInviteTask) and "have another subscription"; Send feedback opens the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountDetailsTest {

    @Test
    public void drawerHeaderOpensTheAccountBehindTheExpiredGate() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> LicenseManager.shared.isLicenseExpired());

        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Screens.waitFor("account settings", () -> current(main) instanceof AccountSettingsFragment && current(main).isResumed());
        View account = current(main).getView();
        // The email is polled rather than asserted because the account details arrive after the
        // fragment is resumed; once the email shows, the name is expected to be filled as well.
        Screens.waitFor("name and email", () -> "alex@home.example".equals(
                ((TextView) account.findViewById(R.id.edit_text_email)).getText().toString()));
        assertEquals("Alex Rivera", ((TextView) account.findViewById(R.id.edit_text_name)).getText().toString());
        Screens.waitFor("inactive", () -> account.findViewById(R.id.inactive_label).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, account.findViewById(R.id.installing_norton_security).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.have_another_subscription).getVisibility());

        account.findViewById(R.id.send_feedback).performClick();
        // The feedback link opens through an ACTION_VIEW intent, which is read here from the
        // application's record of started activities.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(main.getString(R.string.feedback_link), browser.getDataString());
    }

    /**
     * Returns the first account settings fragment that MainActivity's fragment manager holds, or
     * null while none is attached, so the resumed-fragment wait stays false instead of throwing.
     */
    private static Fragment current(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountSettingsFragment) return f;
        }
        return null;
    }
}

package com.lanretro.rover;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.utils.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in with the expired licence, the main screen's drawer header says the subscription has
 * expired, and its Renew now opens the renew screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DrawerRenewTest {

    @Test
    public void renewNowOpensTheRenewScreen() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        // opened at once: the slide animation runs in draw passes, which Robolectric does not make
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        Screens.runFor(500);

        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertTrue(Screens.texts(header).toString(), Screens.texts(header).contains(main.getString(R.string.nav_subscription_expired)));
        View renewNow = header.findViewById(R.id.nav_renew_now);
        assertTrue(renewNow.isShown());
        renewNow.performClick();
        Intent renew = shadowOf(main).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
    }
}

package com.lanretro.rover.alerts;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.settings.security.malicious.MaliciousReasonFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, the bell opens the alerts with the seeded notifications, newest first with their
 * times; the blocked site's row opens its detail, which names the site; "No" on the blocked site
 * leaves the list and the rows after it keep their own icons; "Allow" on the new guest
 * device asks the cloud to let the device on the guest network and deletes the notification,
 * which then leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationsTest {
    private static final String GUEST_DEVICE = "Visitor phone joined your guest Wi-Fi";
    private static final String BLOCKED_SITE = "A harmful site was blocked on Sam's tablet";

    private static View row(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.notification_body);
            if (message.equals(body.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static CloudServer.Recorded request(CloudServer cloud, String method, String pathEnd) {
        for (CloudServer.Recorded r : cloud.recorded()) {
            if (method.equals(r.method) && r.path.endsWith(pathEnd)) return r;
        }
        return null;
    }

    @Test
    public void theBellListsNotificationsAndAllowReachesTheCloud() throws Exception {
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());

        main.findViewById(R.id.bellLayout).performClick();
        Screens.runFor(500);
        ((ViewPager) main.findViewById(R.id.notification_viewpager)).setCurrentItem(1);
        Screens.waitFor("notifications", () -> main.findViewById(R.id.notification_recyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.notification_recyclerview)).getChildCount() == 3);
        RecyclerView first = main.findViewById(R.id.notification_recyclerview);
        // Each row shows its time, the newest first.
        for (int i = 0; i < first.getChildCount(); i++) {
            assertFalse(((TextView) first.getChildAt(i).findViewById(R.id.notification_date)).getText().toString().isEmpty());
        }
        assertEquals(row(first, BLOCKED_SITE), first.getChildAt(0));

        // The blocked site's row opens its detail, which names the site.
        row(first, BLOCKED_SITE).performClick();
        Screens.waitFor("site named", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            return f instanceof MaliciousReasonFragment && f.getView() != null
                    && "bad.example".equals(((TextView) f.getView().findViewById(R.id.notification_domain)).getText().toString());
        });
        main.onBackPressed();
        Screens.waitFor("notifications again", () -> main.findViewById(R.id.notification_recyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.notification_recyclerview)).getChildCount() == 3);
        RecyclerView list = main.findViewById(R.id.notification_recyclerview);
        assertTrue(row(list, BLOCKED_SITE).findViewById(R.id.icon_secondary).isShown());

        // "No" on the blocked site: the rows that move up into its place show no secondary icon (its globe).
        row(list, BLOCKED_SITE).findViewById(R.id.notification_button2).performClick();
        Screens.waitFor("answered", () -> list.getChildCount() == 2 && row(list, BLOCKED_SITE) == null);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(list.getChildAt(i).findViewById(R.id.icon_secondary).isShown());
            assertFalse(list.getChildAt(i).findViewById(R.id.icon_small).isShown());
        }
        View guest = row(list, GUEST_DEVICE);
        assertNotNull(guest);
        assertEquals(main.getString(R.string.action_text_allow),
                ((TextView) guest.findViewById(R.id.notification_button1)).getText().toString());

        guest.findViewById(R.id.notification_button1).performClick();
        Screens.waitFor("allowed", () -> request(cloud, "PUT", "/devices/a4:5e:60:11:22:06/securitypolicy") != null
                && request(cloud, "DELETE", "/notifications/notification-2") != null);
        String sent = request(cloud, "PUT", "/devices/a4:5e:60:11:22:06/securitypolicy").body;
        assertTrue(sent, sent.replace(" ", "").contains("\"blocked\":false"));
        assertTrue(sent, sent.replace(" ", "").contains("\"guest\":true"));
        Screens.waitFor("list reloaded", () -> list.getChildCount() == 1 && row(list, GUEST_DEVICE) == null);
    }
}

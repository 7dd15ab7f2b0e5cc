package com.lanretro.rover.settings;

import android.app.Application;
import android.content.Intent;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.people.list.ManageExpiredFragment;
import com.lanretro.rover.renew.RenewActivity;
import com.lanretro.rover.settings.security.SecurityCategoryEnum;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in with the stand-in's expired licence, Settings > Security > the allowed and blocked
 * sites: once the devices and their site lists are loaded, the expired screen shows over them;
 * "Renew now" opens the renewal, back returns to the Security list, and no site was changed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MaliciousSitesExpiredTest {

    @Test
    public void manageSitesShowsTheExpiredScreen() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        CloudServer cloud = HostStandIns.start().cloud();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app started before: not the renewal
        }

        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.SECURITY.ordinal());
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsSecurityFragment.class), SecurityCategoryEnum.MANAGE.ordinal());
        ManageExpiredFragment expired = SettingsNav.shows(main, ManageExpiredFragment.class);
        List<String> texts = Screens.texts(expired.getView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.manage_sites_expired_title)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.manage_sites_expired_text)));
        assertEquals(main.getString(R.string.malicious_title), main.getTitle().toString());

        expired.getView().findViewById(R.id.renew_button).performClick();
        Intent renew = shadowOf(app).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());

        main.onBackPressed();
        SettingsNav.shows(main, SettingsSecurityFragment.class);
        for (CloudServer.Recorded r : cloud.recorded()) {
            assertTrue(r.method + " " + r.path, r.method.equals("GET") || !r.path.contains("/securitypolicy"));
        }
    }
}

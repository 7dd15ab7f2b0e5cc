/*
 * Signs in, then waits for the licence and for the stored IoT Insight flag to turn true. It opens
 * Security's IoT Insight screen, checks that its switch is on and clicks it. It then waits until
 * the cloud server's policy resource reports iotInsightEnabled false and the preference flag is
 * false too. Last, it goes back and reopens the screen to check the switch is still off.
 * openIotInsight serves both visits, and enabledInCloud is polled until the write lands.
 */
package com.lanretro.rover.settings;

import android.support.v7.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.settings.security.SecurityCategoryEnum;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityIoTInsightFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signed in (the home screen learns the router has IoT Insight and its policy), Settings >
 * Security lists IoT Insight; its switch shows on, and turning it off sends the policy with IoT
 * Insight disabled to the cloud; the screen opened again shows it off.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IotInsightSettingTest {
    /**
     * Path of the policy resource in the cloud server's store, read by enabledInCloud.
     */
    private static final String POLICY = "/gateways/gateway-1/iotinsightpolicy";

    /**
     * Walks iotInsightPolicy, then featureEnablement, then iotInsightEnabled; if any member is
     * missing this throws instead of returning false.
     */
    private static boolean enabledInCloud(CloudServer cloud) {
        return ((JsonObject) cloud.resource(POLICY)).getAsJsonObject("iotInsightPolicy")
                .getAsJsonObject("featureEnablement").get("iotInsightEnabled").getAsBoolean();
    }

    /**
     * Expects the Security list on screen; the row index is the position of IOT_INSIGHT in
     * SecurityCategoryEnum.
     */
    private static SwitchCompat openIotInsight(MainActivity main) throws Exception {
        SettingsNav.tapRow(SettingsNav.shows(main, SettingsSecurityFragment.class), SecurityCategoryEnum.IOT_INSIGHT.ordinal());
        return SettingsNav.shows(main, SettingsSecurityIoTInsightFragment.class).getView().findViewById(R.id.switcher);
    }

    @Test
    public void turningIotInsightOffReachesTheCloud() throws Exception {
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // The policy is fetched after sign-in, so reading the switch before the stored flag turns
        // true would race that fetch.
        Screens.waitFor("licence", () -> !LicenseManager.shared.isLicenseNull());
        Screens.waitFor("IoT Insight policy fetched", prefs::isIoTInsightEnabled);

        SettingsNav.tapRow(SettingsNav.openSettings(main), SettingCategory.SECURITY.ordinal());
        SwitchCompat switcher = openIotInsight(main);
        assertTrue(switcher.isChecked());
        switcher.performClick();
        // Two separate waits, because the cloud write and the locally kept flag may finish at
        // different moments.
        Screens.waitFor("policy sent", () -> !enabledInCloud(cloud));
        Screens.waitFor("policy kept", () -> !prefs.isIoTInsightEnabled());

        // Back returns to the Security list, so openIotInsight can tap the IoT Insight row again
        // and build a fresh screen.
        main.onBackPressed();
        Screens.runFor(500);
        assertFalse(openIotInsight(main).isChecked());
    }
}

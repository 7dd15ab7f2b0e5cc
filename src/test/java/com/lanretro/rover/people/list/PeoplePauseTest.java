/*
 * Signs in, opens the people list on Sam and works the pause switches. Pause state is read from
 * the server's gateway-1 parentalcontrols resource, not from the app. After each click the test
 * waits until the resource shows the change. It then checks the switches in the list and that main
 * started no activity.
 */
package com.lanretro.rover.people.list;

import android.widget.CompoundButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.FromThePeopleItem;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the people list as it is past the licence gate (the stand-in's licence is expired, so
 * the list is started behind the gate): pausing a person, then pausing everyone, reaches the cloud
 * stand-in's parental controls, and the list shows both paused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeoplePauseTest {

    /**
     * Reads the resource again on every call, so the waits below see updates as they arrive.
     */
    private static JsonObject parentalControls(CloudServer cloud) {
        return (JsonObject) cloud.resource("/v1/gateways/gateway-1/parentalcontrols");
    }

    /**
     * Looks a user up by id; an unknown id fails the test with an AssertionError instead of
     * reading as unpaused.
     */
    private static boolean userPaused(CloudServer cloud, String id) {
        for (JsonElement user : parentalControls(cloud).getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject().get("paused").getAsBoolean();
            }
        }
        throw new AssertionError("no user " + id);
    }

    @Test
    public void pausingAPersonAndEveryoneReachesTheCloud() throws Exception {
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        // Waits until the licence manager reports the licence expired before the list is opened.
        Screens.waitFor("licence", () -> LicenseManager.shared.isLicenseExpired());
        PeopleListFragment list = FromThePeopleItem.open(main, "Sam");
        // Sam starts unpaused, so the later wait proves the click took effect.
        assertFalse(userPaused(cloud, "user-sam"));

        CompoundButton samPause = FromThePeopleItem.row(list, "Sam").findViewById(R.id.people_list_item_person_pause);
        samPause.performClick();
        Screens.waitFor("Sam paused in the cloud", () -> userPaused(cloud, "user-sam"));
        // Pausing Sam alone must leave Jamie's flag unchanged.
        assertFalse(userPaused(cloud, "user-jamie"));

        CompoundButton pauseAll = list.getView().findViewById(R.id.people_list_item_header_pause_button);
        pauseAll.performClick();
        // Pausing everyone is checked on the resource's top-level "paused" flag, not on the
        // per-user flags.
        Screens.waitFor("everyone paused in the cloud", () -> parentalControls(cloud).get("paused").getAsBoolean());
        // Gives the list time to update its switches before their checked state is read.
        Screens.runFor(500);

        assertTrue(pauseAll.isChecked());
        assertTrue(((CompoundButton) FromThePeopleItem.row(list, "Jamie")
                .findViewById(R.id.people_list_item_person_pause)).isChecked());
        // main started no activity, such as a renew dialog, even though the licence is expired.
        assertNull("no renew dialog", shadowOf(main).getNextStartedActivity());
    }
}

/*
 * Signs in, opens the people list on Sam and then Sam's person screen. The expected usage text is
 * built from the server's usage resource, formatted by DateUtil.getTimeUsageFormattedString.
 * Started services are run on each poll until that text shows in the recycler view. The test then
 * scrolls to the end to find the device name, and finally back to the top to check the header's
 * last-month value and the action bar title.
 */
package com.lanretro.rover.people.person;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.FromThePeopleItem;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;

/**
 * Signed in, the people list started behind the licence gate (the stand-in's licence is expired);
 * a seeded person's row there opens the person screen, which shows the person's time usage
 * (fetched by the usage service) and the person's device from the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeoplePersonScreenTest {

    @Test
    public void personScreenShowsUsageAndDevicesOfTheSeededPerson() throws Exception {
        MainActivity main = SignIn.signIn();
        Screens.waitFor("licence", () -> LicenseManager.shared.isLicenseExpired());
        PeopleListFragment list = FromThePeopleItem.open(main, "Sam");

        PeopleActivity person = FromThePeopleItem.openPerson(main, list, "Sam");
        RecyclerView items = person.findViewById(R.id.people_person_recycler_view);
        // The expected duration comes from the server's seeded data, so no duration is hard-coded.
        JsonObject usage = (JsonObject) HostStandIns.start().cloud().resource("/gateways/gateway-1/users/user-sam/usage");
        String used = DateUtil.getTimeUsageFormattedString(person, usage.get("usage").getAsLong());
        Screens.waitFor("usage shown", () -> {
            try {
                // Runs the app's started services on every poll; a service class that cannot be
                // loaded fails the test.
                FromThePeopleItem.runStartedServices();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return Screens.texts(items).contains(used);
        });
        Screens.waitFor("devices shown", () -> {
            // Scrolls to the last item each poll, so the device rows at the end are bound before
            // their texts are read.
            items.scrollToPosition(items.getAdapter().getItemCount() - 1);
            return Screens.texts(items).contains("Sam's tablet");
        });

        assertEquals("Sam", person.getSupportActionBar().getTitle().toString());
        items.scrollToPosition(0);
        // Lets the scroll to the top settle, so the header's value view is bound before it is
        // looked up.
        Screens.runFor(300);
        assertEquals(used, ((TextView) items.findViewById(R.id.people_person_item_header_last_month_value)).getText().toString());
    }
}

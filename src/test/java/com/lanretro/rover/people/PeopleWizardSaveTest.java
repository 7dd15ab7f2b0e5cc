/*
 * Robolectric tests of the last wizard step. Each test that drives the wizard builds a SimpleUser
 * and passes it to PeopleActivity in the intent extras, together with the fragment class to show.
 * It then clicks menu items through the activity shadow and inspects the requests the CloudServer
 * recorded. The server is started once for the whole class and each test logs in against it, so
 * recorded requests pile up across tests, and sentUser finds the right one by a distinct person
 * name. The looper is paused, so the tests idle it after building the activity. A last test
 * round-trips a SimpleUser through a Parcel without the server.
 */
package com.lanretro.rover.people;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.devices.PeopleDevicesCreateFragment;
import com.lanretro.rover.people.save.PeopleSaveFragment;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The last step of the create-user wizard, signed in against the cloud stand-in: Save on the
 * summary screen sends the person built in the earlier steps (name, filter level, daily limits,
 * bedtime) to the cloud with parental controls on, and closes the wizard once the cloud answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeopleWizardSaveTest {

    /**
     * Set once in startCloud and never reset, so its recorded log also holds requests from earlier
     * tests.
     */
    private static CloudServer sCloud;

    /**
     * Runs once before the class's tests, so one server and one request log serve every test.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        sCloud = HostStandIns.start().cloud();
    }

    /**
     * Logs in before every test, so each test starts signed in against the shared server.
     */
    @Before
    public void signIn() throws Exception {
        SignIn.logIn(sCloud);
    }

    /** The user object of the last write to the cloud that carries the given name, or null. */
    private JsonObject sentUser(String name) {
        // Keeps overwriting, so the result is the last matching write in recording order; if
        // "Robin" appears in two POST bodies, the second body's user wins.
        JsonObject found = null;
        for (CloudServer.Recorded r : sCloud.recorded()) {
            // Skips GETs and requests without a body, and matches the quoted name anywhere in the
            // body, so "\"Robin\"" does not match a longer name such as "Robinson".
            if (!r.method.equals("GET") && r.body != null && r.body.contains("\"" + name + "\"")) {
                JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
                // Takes the first element of the body's users array; a matching body without that
                // array would throw here.
                found = body.getAsJsonArray("users").get(0).getAsJsonObject();
            }
        }
        return found;
    }

    @Test
    public void saveSendsThePersonBuiltByTheWizard() throws Exception {
        // Carries a value from each earlier wizard step, so the assertions can check that each one
        // reaches the request body.
        SimpleUser user = new SimpleUser();
        user.setName("Robin");
        user.setContentFilterLevel(ParentalControl.ContentFilterLevel.AGE_8_TO_11);
        user.setDailyTimeLimitsEnabled(true);
        // Limits are in minutes: 90 on weekdays and 180 on weekends.
        user.setDailyTimeLimitsWeekdays(90);
        user.setDailyTimeLimitsWeekends(180);
        user.setBedtimeLimitsEnabled(true);
        user.setBedtimeSchoolNightsStart("21:00");
        user.setBedtimeSchoolNightsEnd("07:00");
        // Starting directly on the save fragment, with the user in the extras, skips the earlier
        // steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleActivity.class)
                .putExtra(PeopleActivity.KEY_FRAGMENT_CLASS, PeopleSaveFragment.class)
                .putExtra(PeopleActivity.KEY_USER, user);
        PeopleActivity activity = Robolectric.buildActivity(PeopleActivity.class, intent).setup().get();
        // With the looper paused, idling runs the work posted during setup before the menu item is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(activity).clickMenuItem(R.id.people_save_menu_save);
        // Waits for both the sent user and the finishing activity, since the test covers the
        // request as well as the wizard closing.
        Screens.waitFor("user sent and wizard closed", () -> sentUser("Robin") != null && activity.isFinishing());

        JsonObject sent = sentUser("Robin");
        // Checks one field per step: controls on, the filter level by its cloud name, the weekday
        // limit in minutes, and the school-night start under bedTimeLimits weekdays "from".
        assertEquals(true, sent.get("pcOn").getAsBoolean());
        assertEquals(ParentalControl.ContentFilterLevel.AGE_8_TO_11.getName(),
                sent.getAsJsonObject("filters").get("level").getAsString());
        assertEquals(90, sent.getAsJsonObject("dailyLimits").getAsJsonObject("weekdays").get("limitMinutes").getAsInt());
        assertEquals("21:00", sent.getAsJsonObject("bedTimeLimits").getAsJsonObject("weekdays").get("from").getAsString());
    }

    @Test
    public void aStepOpenedAfterTheWizardIsRecreatedKeepsThePerson() throws Exception {
        // The person has only a name, because the test is about keeping the person across
        // recreation, not about its fields.
        SimpleUser user = new SimpleUser();
        user.setName("Sasha");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleActivity.class)
                .putExtra(PeopleActivity.KEY_FRAGMENT_CLASS, PeopleDevicesCreateFragment.class)
                .putExtra(PeopleActivity.KEY_USER, user);
        // setup runs create, start and resume; recreate then tears the activity down and rebuilds
        // it, and the rebuilt instance is used from here on.
        ActivityController<PeopleActivity> controller = Robolectric.buildActivity(PeopleActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PeopleActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The save screen opened after the recreation takes the person from the activity.
        shadowOf(activity).clickMenuItem(R.id.people_devices_menu_next);
        // Idling lets the move to the save screen finish before the save menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.people_save_menu_save);
        // Passes only if the rebuilt activity still gives "Sasha" to the save screen, because the
        // name is how sentUser finds the request.
        Screens.waitFor("user sent and wizard closed", () -> sentUser("Sasha") != null && activity.isFinishing());
    }

    /** A person handed on as a Parcelable keeps its daily limits, their cloud type and the fields after them. */
    @Test
    public void aParcelledPersonKeepsItsLimitsAndFilterLevel() {
        SimpleUser user = new SimpleUser();
        user.setContentFilterLevel(ParentalControl.ContentFilterLevel.AGE_8_TO_11);
        user.setDailyTimeLimitsWeekdays(120);
        user.setDailyTimeLimitsWeekends(180);
        // Changes the weekday limit's cloud type after its minutes were set, so the copy must
        // carry both values.
        user.toCloud().getDailyLimits().getWeekdays().setType("unlimited");
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what writeToParcel wrote.
        parcel.setDataPosition(0);
        SimpleUser copy = SimpleUser.CREATOR.createFromParcel(parcel);
        // The copy is fully built before the parcel is recycled.
        parcel.recycle();

        assertEquals(120, copy.getDailyTimeLimitsWeekdays());
        assertEquals(180, copy.getDailyTimeLimitsWeekends());
        assertEquals("unlimited", copy.toCloud().getDailyLimits().getWeekdays().getType());
        assertEquals(ParentalControl.ContentFilterLevel.AGE_8_TO_11, copy.getContentFilterLevel());
    }
}

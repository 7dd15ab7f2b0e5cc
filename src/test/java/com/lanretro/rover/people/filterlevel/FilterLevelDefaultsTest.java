/*
 * Opens PeopleActivity straight on the filter level create fragment, then waits for two things:
 * its FilterLevelGroupView to appear, and a request for the presets to be recorded by the shared
 * CloudServer. The test then checks the under-8 level. It compares the activity's current user
 * with names built from the server's own preset data. deniedNames maps each deny code through
 * FilterLevels.FILTER_CATEGORY_MAPPING to a string resource, so the expected list comes from the
 * same data the app requests. The looper is paused, so the test idles it after the waits and after
 * the check.
 */
package com.lanretro.rover.people.filterlevel;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.view.FilterLevelGroupView;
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
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter level rule of the create-user wizard, signed in against the cloud stand-in: picking
 * a level on the filter level screen gives the new person that level and, as blocked categories,
 * the names of the categories the level's preset (GET /v1/users/preset) denies.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FilterLevelDefaultsTest {

    /**
     * Started once per class; its recorded requests build up across tests.
     */
    private static CloudServer sCloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        sCloud = HostStandIns.start().cloud();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.logIn(sCloud);
    }

    /**
     * Depth-first search of the view tree. Returns the first FilterLevelGroupView, or null while
     * none is attached, which lets the wait below try again.
     */
    private static FilterLevelGroupView findGroup(View view) {
        if (view instanceof FilterLevelGroupView) {
            return (FilterLevelGroupView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns at the first subtree that holds a group, so only the first group in
                // child order is used.
                FilterLevelGroupView found = findGroup(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The category names of the deny codes of one preset of the stand-in, in its order. */
    private static List<String> deniedNames(String preset) {
        List<String> names = new ArrayList<>();
        // Reads the server's preset resource directly as a JSON array whose items have a "preset"
        // name and a "deny" array of codes.
        for (JsonElement item : (JsonArray) sCloud.resource("/v1/users/preset")) {
            if (preset.equals(item.getAsJsonObject().get("preset").getAsString())) {
                for (JsonElement code : item.getAsJsonObject().getAsJsonArray("deny")) {
                    Pair<Integer, Integer> category = FilterLevels.FILTER_CATEGORY_MAPPING.get(code.getAsString());
                    // Codes without a mapping are skipped; the pair's second value is the string
                    // resource that gives the category's name.
                    if (category != null) {
                        names.add(RuntimeEnvironment.getApplication().getString(category.second));
                    }
                }
            }
        }
        return names;
    }

    @Test
    public void pickingALevelBlocksTheCategoriesItsPresetDenies() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleActivity.class)
                .putExtra(PeopleActivity.KEY_FRAGMENT_CLASS, PeopleFilterLevelCreateFragment.class);
        PeopleActivity activity = Robolectric.buildActivity(PeopleActivity.class, intent).setup().get();
        // A one-element array lets the lambda store the found view, since a lambda can only
        // capture effectively final locals.
        FilterLevelGroupView[] group = new FilterLevelGroupView[1];
        Screens.waitFor("filter groups shown", () -> (group[0] = findGroup(activity.getWindow().getDecorView())) != null);
        // Waits only until a request whose path ends in /users/preset has been recorded, not until
        // the reply is handled; the idle that follows lets posted work run before a level is
        // picked.
        Screens.waitFor("categories sent", () -> {
            for (CloudServer.Recorded r : sCloud.recorded()) {
                if (r.path.endsWith("/users/preset")) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The group is checked by the enum ordinal, which relies on the group's positions
        // following ContentFilterLevel's order.
        group[0].check(ParentalControl.ContentFilterLevel.AGE_UNDER_8.ordinal());
        shadowOf(Looper.getMainLooper()).idle();

        SimpleUser user = activity.getCurrentUser();
        List<String> expected = deniedNames(ParentalControl.ContentFilterLevel.AGE_UNDER_8.getName());
        assertEquals(ParentalControl.ContentFilterLevel.AGE_UNDER_8, user.getContentFilterLevel());
        // Guards against a pass with no content: an empty expected list would also match a user
        // with no blocked categories.
        assertFalse("the stand-in's Under8 preset denies no known category", expected.isEmpty());
        // List equality also checks order, so the names must follow the preset's deny order.
        assertEquals(expected, user.getBlockedCategories());
    }
}

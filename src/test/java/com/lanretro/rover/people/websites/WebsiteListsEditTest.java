/*
 * Drives Sam's websites screen from the person screen and checks every change against Sam's
 * filters in the server's parentalcontrols resource. The allowed and blocked lists are tabs 0 and
 * 1 of a ViewPager. The add menu item opens the edit fragment. addOrEdit types the URL, saves and
 * waits to be back on the websites fragment, and the test then waits for the change in the
 * resource. Editing reuses the same edit screen, opened by tapping an existing allowed site's row.
 * The final asserts compare exact JSON, so order and removed entries both count.
 */
package com.lanretro.rover.people.websites;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.FromThePeopleItem;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, from People's list started behind the licence gate (the stand-in's licence is
 * expired) to a person's websites: adding a site on the Allowed tab and one on the Blocked tab
 * through the edit screen sends each to that person's filters in the cloud stand-in, and editing
 * an allowed site replaces it in place.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebsiteListsEditTest {

    /**
     * Reads the resource afresh on each call and fails with an AssertionError on an unknown id.
     */
    private static JsonObject filters(CloudServer cloud, String id) {
        for (JsonElement user : ((JsonObject) cloud.resource("/v1/gateways/gateway-1/parentalcontrols")).getAsJsonArray("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject().getAsJsonObject("filters");
            }
        }
        throw new AssertionError("no user " + id);
    }

    /**
     * Serialises the array, so callers can test for a domain or compare exact JSON such as
     * ["games.example"].
     */
    private static String list(CloudServer cloud, String key) {
        return filters(cloud, "user-sam").getAsJsonArray(key).toString();
    }

    /**
     * Only the fragment in people_container counts, and only once it is resumed, so a fragment
     * still being added or removed reads as not shown.
     */
    private static <T extends Fragment> T shown(PeopleActivity activity, Class<T> type) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.people_container);
        return type.isInstance(top) && top.isResumed() ? type.cast(top) : null;
    }

    /** The nearest view that takes taps around the shown text. */
    private static View clickable(View root, String text) {
        // Matches only a visible TextView with exactly this text, then climbs its parents until
        // one has a click listener. A null result lets the search go on in later siblings.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        // Depth-first over the children; the first match in child order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits for the edit screen first, so the same helper serves both the add menu item and a row
     * tap.
     */
    private static void addOrEdit(PeopleActivity activity, String url) throws InterruptedException {
        Screens.waitFor("edit screen", () -> shown(activity, WebsiteAddEditUrlFragment.class) != null);
        EditText field = activity.findViewById(R.id.url_edit_text);
        // setText replaces the field's contents, so on an edit the old URL is overwritten.
        field.setText(url);
        shadowOf(activity).clickMenuItem(R.id.people_website_add_edit_url_save);
        Screens.waitFor("back on the websites", () -> shown(activity, WebsitesFragment.class) != null);
    }

    @Test
    public void sitesAddedAndEditedReachThePersonsFilters() throws Exception {
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        Screens.waitFor("licence", () -> LicenseManager.shared.isLicenseExpired());
        PeopleActivity person = FromThePeopleItem.openPerson(main, FromThePeopleItem.open(main, "Sam"), "Sam");
        RecyclerView items = person.findViewById(R.id.people_person_recycler_view);
        Screens.waitFor("websites row", () -> {
            // Scrolls to position 5 on each poll, so the websites row is laid out before it is
            // looked up.
            items.scrollToPosition(5);
            return items.findViewById(R.id.websites_container) != null;
        });
        items.findViewById(R.id.websites_container).performClick();
        Screens.waitFor("websites", () -> shown(person, WebsitesFragment.class) != null);

        shadowOf(person).clickMenuItem(R.id.people_website_add);
        addOrEdit(person, "homework.example");
        Screens.waitFor("allowed site in the cloud", () -> list(cloud, "allowedDomains").contains("homework.example"));

        ((ViewPager) person.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Lets the pager settle on tab 1, the blocked list, before the add menu item is clicked.
        Screens.runFor(300);
        shadowOf(person).clickMenuItem(R.id.people_website_add);
        addOrEdit(person, "games.example");
        Screens.waitFor("blocked site in the cloud", () -> list(cloud, "blockedDomains").contains("games.example"));

        ((ViewPager) person.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Back on tab 0, the allowed list, where the seeded wikipedia.org row is edited.
        View[] row = new View[1];
        // The search starts at the pager, and isShown keeps rows on the hidden tab from matching.
        Screens.waitFor("allowed site row", () -> (row[0] = clickable(person.findViewById(R.id.view_pager), "wikipedia.org")) != null);
        row[0].performClick();
        addOrEdit(person, "en.wikipedia.org");
        Screens.waitFor("edited site in the cloud", () -> list(cloud, "allowedDomains").contains("en.wikipedia.org"));

        // The exact string shows the edit replaced wikipedia.org in its first place, ahead of
        // homework.example, without leaving the old entry behind.
        assertEquals("[\"en.wikipedia.org\",\"homework.example\"]", list(cloud, "allowedDomains"));
        assertEquals("[\"games.example\"]", list(cloud, "blockedDomains"));
    }
}

package com.lanretro.rover.people;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.people.list.PeopleListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way into the people jobs once signed in: the people list as the People item shows it past
 * the licence gate (the stand-in's licence is expired, so the list is started behind the gate), a
 * person's row of that list, and the activities and services the app starts on the way, run as the
 * system runs them.
 */
public final class FromThePeopleItem {

    private FromThePeopleItem() {
    }

    /** Shows the people list as the People item does past the gate; returns it once the person is shown. */
    public static PeopleListFragment open(MainActivity main, String person) throws InterruptedException {
        PeopleListFragment list = PeopleListFragment.newInstance();
        main.pushRootFragment(list);
        Screens.waitFor("people list", () -> row(list, person) != null);
        return list;
    }

    /** The shown row of the list (or any recycler) under a fragment's view that shows the text. */
    public static View row(Fragment fragment, String text) {
        View root = fragment.getView();
        if (root == null) return null;
        RecyclerView recycler = findRecycler(root);
        if (recycler == null) return null;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            if (Screens.texts(child).contains(text)) return child;
        }
        return null;
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a person's row and starts the person screen the app asks for. */
    public static PeopleActivity openPerson(MainActivity main, PeopleListFragment list, String person)
            throws InterruptedException {
        row(list, person).findViewById(R.id.people_list_item_person_container).performClick();
        Intent[] next = new Intent[1];
        Screens.waitFor("person screen started", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        PeopleActivity activity = Robolectric.buildActivity(PeopleActivity.class, next[0]).setup().get();
        Screens.runFor(300);
        return activity;
    }

    /** Starts the activity of an intent the app started (as the system does), set up and shown. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the services the app started since the last call, as the system does. */
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }
}

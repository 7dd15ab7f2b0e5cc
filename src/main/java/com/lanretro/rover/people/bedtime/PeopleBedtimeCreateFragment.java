/*
 * Handles the bedtime step in the create-person flow. The menu inflated here has a next action
 * that is enabled at once. Tapping it moves on to the device-creation screen in the people
 * container, and a back press returns to this bedtime screen.
 */
package com.lanretro.rover.people.bedtime;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.people.devices.PeopleDevicesCreateFragment;

public class PeopleBedtimeCreateFragment extends PeopleBedtimeFragment {
    protected static final String TAG = "PeopleBedtimeCreateFragment";

    /**
     * Create new instance of fragment.
     *
     * @return new instance of fragment.
     */
    public static Fragment newInstance() {
        return new PeopleBedtimeCreateFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_bedtime_menu, menu);
        // The item is kept in the inherited field and enabled before the parent's menu handling
        // runs.
        optionsMenuItem = menu.findItem(R.id.people_bedtime_menu_next);
        optionsMenuItem.setEnabled(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onOptionsItemClick() {
        final FragmentActivity fragmentActivity = getActivity();
        final Fragment fragment = PeopleDevicesCreateFragment.newInstance();

        // Replacing the fragment in people_container swaps this screen out. Adding the transaction
        // to the back stack lets a back press bring bedtime back.
        fragmentActivity
                .getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.people_container, fragment)
                .commit();
    }
}

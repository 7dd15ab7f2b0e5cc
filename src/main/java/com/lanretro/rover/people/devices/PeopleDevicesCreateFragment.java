/*
 * Shows the device list for a new person and moves the flow on to the save screen. The Next item
 * is enabled from the start, so the user may continue without choosing any device. Choices made in
 * the inherited list are held in currentUser and are not sent from here.
 */
package com.lanretro.rover.people.devices;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.people.save.PeopleSaveFragment;

public class PeopleDevicesCreateFragment extends PeopleDevicesFragment {

    protected static final String TAG = PeopleDevicesCreateFragment.class.getSimpleName();

    public static Fragment newInstance() {
        return new PeopleDevicesCreateFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_devices_menu, menu);
        optionsMenuItem = menu.findItem(R.id.people_devices_menu_next);
        // Enabled at once, unlike the edit screen, because assigning devices is optional when
        // creating a person.
        optionsMenuItem.setEnabled(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        // Replaces the people container with the save screen and adds the change to the back
        // stack, so Back returns to this list with its current choices.
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.people_container, PeopleSaveFragment.newInstance())
                .commit();

    }
}

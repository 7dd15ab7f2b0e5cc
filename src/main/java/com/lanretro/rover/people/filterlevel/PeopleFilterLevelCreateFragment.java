/*
 * Filter-level screen for the create flow: its menu shows a next item that is enabled from the
 * start, and tapping it moves on to the daily time limits step. It sets the optionsMenuItem field
 * inherited from PeopleFilterLevelFragment and supplies onOptionsItemClick.
 */
package com.lanretro.rover.people.filterlevel;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsCreateFragment;

public class PeopleFilterLevelCreateFragment extends PeopleFilterLevelFragment {

    @NonNull
    public static Fragment newInstance() {
        return new PeopleFilterLevelCreateFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_filter_level_menu, menu);
        // Enabled unconditionally, so the user can go on without changing anything; the null check
        // covers a menu that lacks this id.
        optionsMenuItem = menu.findItem(R.id.people_filter_level_menu_next);
        if (optionsMenuItem != null)
            optionsMenuItem.setEnabled(true);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        // addToBackStack(null) is called before commit, so Back pops the time-limits step and
        // returns to this screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.people_container, PeopleDailyTimeLimitsCreateFragment.newInstance())
                .commit();
    }
}

/*
 * Create-flow screen for daily time limits. Its menu shows a Next item that starts enabled, and
 * choosing it swaps the bedtime creation screen into the people container.
 */
package com.lanretro.rover.people.dailylimits;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.people.bedtime.PeopleBedtimeCreateFragment;

public class PeopleDailyTimeLimitsCreateFragment extends PeopleDailyTimeLimitsFragment {

    /**
     * Creates a new instance of this fragment
     * @return a new instance of {@link Fragment}
     */
    public static Fragment newInstance() {
        return new PeopleDailyTimeLimitsCreateFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_daily_time_limits_menu, menu);

        // The base class compares each selected item against this field's id, so it must be set
        // before any menu click.
        optionsMenuItem = menu.findItem(R.id.people_daily_time_limits_menu_next);
        optionsMenuItem.setEnabled(true);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        // The transaction is added to the back stack, so Back returns to this screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.people_container, PeopleBedtimeCreateFragment.newInstance())
                .commit();
    }
}

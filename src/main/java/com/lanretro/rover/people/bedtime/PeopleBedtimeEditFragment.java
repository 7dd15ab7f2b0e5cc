/*
 * Handles bedtime for an existing person. The menu offers a save action, and tapping it logs the
 * current user's id and hands off to the inherited save-and-finish step.
 */
package com.lanretro.rover.people.bedtime;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;

public class PeopleBedtimeEditFragment extends PeopleBedtimeFragment {
    protected static final String TAG = "PeopleBedtimeEditFragment";

    @NonNull
    public static Fragment newInstance() {
        return new PeopleBedtimeEditFragment();
    }

    /**
     * Does nothing beyond the parent's setup.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_save_menu, menu);
        optionsMenuItem = menu.findItem(R.id.people_save_menu_save);
        // Save starts disabled, unlike the create screen's next action, so it stays off until
        // something enables it.
        optionsMenuItem.setEnabled(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onOptionsItemClick() {
        // currentUser must already be set when save is tapped, or building this log message
        // throws.
        RoverLog.d(TAG, "Trying to update bedtime changes to user: " + currentUser.getUserId());
        saveUserAndFinish();
    }
}

/*
 * Filter-level screen for editing an existing person. Its save item starts in the state held by
 * optionsMenuItemEnabled and is switched on when onFilterSettingsChanged reports a change. Tapping
 * save logs the user id and calls saveUserAndFinish. onCreate must run before any click, since it
 * fills currentUser, which the click handler dereferences.
 */
package com.lanretro.rover.people.filterlevel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;

public class PeopleFilterLevelEditFragment extends PeopleFilterLevelFragment {

    public static final String PEOPLE_FILTER_LEVEL_EDIT_FRAGMENT_TAG = "people_filter_level_edit_fragment_tag";
    private static final String TAG = "PeopleFilterLevelEditFragment";

    @NonNull
    public static Fragment newInstance() {
        return new PeopleFilterLevelEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // currentUser is set here so it is ready before onOptionsItemClick reads its id.
        currentUser = getUser();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_save_menu, menu);
        // The MenuItem is rebuilt on each inflate, so its enabled state is restored from
        // optionsMenuItemEnabled rather than kept on the item.
        optionsMenuItem = menu.findItem(R.id.people_save_menu_save);
        if (optionsMenuItem != null)
            optionsMenuItem.setEnabled(optionsMenuItemEnabled);
    }

    @Override
    protected void onOptionsItemClick() {
        RoverLog.d(TAG, "Trying to update filter level changes to user: " + currentUser.getUserId());
        saveUserAndFinish();
    }

    /**
     * Indicates a change in site filter settings.
     */
    public interface OnFilterSettingsChangeListener {

        void onFilterSettingsChanged();
    }

    /**
     * Sets both the live item and the flag, and only the flag outlasts a menu rebuild.
     * optionsMenuItem is used without a null check, so this must only be called after
     * onCreateOptionsMenu has run.
     */
    public void onFilterSettingsChanged() {
        optionsMenuItem.setEnabled(true);
        optionsMenuItemEnabled = true;
    }
}

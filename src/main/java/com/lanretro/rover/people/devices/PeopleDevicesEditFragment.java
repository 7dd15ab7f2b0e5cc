/*
 * Edits the devices of an existing person and sends the changed assignments in one request when
 * Save is pressed. onCreate takes the person to edit, the inherited list toggles devices on that
 * object, and onOptionsItemClick shows a progress dialog and calls updateUserAssignedDevices with
 * its cloud form. On success the activity returns RESULT_OK with the updated person and the person
 * fragment class, then finishes. On failure the error goes to a snackbar and the screen stays open
 * so the user can retry.
 */
package com.lanretro.rover.people.devices;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.person.PeoplePersonFragment;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Rover;

/**
 * Device list for an existing person. Changes stay in currentUser until Save sends them.
 */
public class PeopleDevicesEditFragment extends PeopleDevicesFragment {

    protected static final String TAG = PeopleDevicesEditFragment.class.getSimpleName();

    public static Fragment newInstance() {
        return new PeopleDevicesEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works on currentUser from getUser(). Device toggles change this object, and Save sends it.
        currentUser = getUser();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_save_menu, menu);
        optionsMenuItem = menu.findItem(R.id.people_save_menu_save);
        // Save starts disabled. The base class enables it on the first device toggle, so an
        // unchanged list cannot be sent.
        optionsMenuItem.setEnabled(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        // The dialog stays up until one of the callbacks hides it, or until onDestroyView in the
        // base class hides it.
        showProgressDialog();
        Rover.Callback<Void> userDeviceCallback = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                RoverLog.d(TAG, "Successfully saved changed to assigned devices");
                // The reply can arrive after the fragment has left its activity. A null activity
                // means the result is dropped with no UI work.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    hideProgressDialog();
                    // The caller receives the edited person under KEY_USER and the fragment class
                    // to show under KEY_FRAGMENT_CLASS, so it can reopen the person screen with
                    // the new devices.
                    activity.setResult(AppCompatActivity.RESULT_OK,
                            new Intent(getContext(), PeopleActivity.class)
                                    .putExtra("KEY_FRAGMENT_CLASS", PeoplePersonFragment.class)
                                    .putExtra("KEY_USER", currentUser));
                    activity.finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.e(TAG, "Failed to save changes to assigned devices. Error code: " + errorCode + " error data:" + errorData);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    hideProgressDialog();
                    // The raw error code and data are shown, and currentUser keeps the local
                    // changes, so pressing Save again resends the same set.
                    ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_SHORT);
                }
            }
        };

        RoverLog.d(TAG, "Saving changes to assigned devices for user: " + currentUser.getUserId());
        parentalControl.updateUserAssignedDevices(currentUser.toCloud(), userDeviceCallback);
    }
}

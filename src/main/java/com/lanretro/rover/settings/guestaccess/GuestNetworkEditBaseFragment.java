/*
 * Supplies the shared Save menu and confirmation flow for the guest network edit screens. The Save
 * item starts disabled, and subclasses switch it through setSaveButtonEnabled as edits change.
 * Tapping Save shows a confirmation dialog the first time and then calls the subclass's
 * saveNetworkChanges. Once the dialog has been answered either way, a flag in the subclass's
 * PreferenceManager skips it on later saves.
 */
package com.lanretro.rover.settings.guestaccess;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.utils.PreferenceManager;

abstract public class GuestNetworkEditBaseFragment extends RoverFragment {

    private MenuItem mSave;

    /**
     * Controls the functionality of the confirmation dialog buttons
     */
    private final DialogInterface.OnClickListener mButtonClickedListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Both buttons set the shown flag, so the dialog does not appear again; only the
            // positive button also saves. Any other button code does nothing.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    getPreferenceManager().setGuestNetworkModificationPromptShown(true);
                    saveNetworkChanges();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    getPreferenceManager().setGuestNetworkModificationPromptShown(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_guest_network_save_menu, menu);
        mSave = menu.findItem(R.id.guest_network_menu_save);
        // Save stays disabled until a subclass reports a change.
        mSave.setEnabled(false);
    }

    protected void setSaveButtonEnabled(boolean shouldBeEnabled) {
        // The menu may not be created yet when a subclass reports a change; in that case the call
        // is dropped.
        if (mSave != null) {
            mSave.setEnabled(shouldBeEnabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != R.id.guest_network_menu_save) {      //if save button wasn't clicked
            return super.onOptionsItemSelected(item);
        } else {
            showConfirmationDialog();
            return true;
        }
    }

    /**
     * Displays the confirmation dialog for the user to confirm the guest network settings modification
     */
    private void showConfirmationDialog() {
        if (getPreferenceManager().isGuestNetworkModificationPromptShown()) {
            saveNetworkChanges();
        } else {
            GuestNetworkFragment.showConfirmationDialog(getContext(), mButtonClickedListener);
        }
    }

    abstract void saveNetworkChanges();

    abstract PreferenceManager getPreferenceManager();
}

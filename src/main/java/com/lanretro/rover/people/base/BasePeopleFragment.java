/*
 * Shared base for the people screens. It holds the user being viewed or edited, saves that user to
 * the router through ParentalControl, and fetches the user again when a local policy-change
 * broadcast arrives. onCreate takes the user from the hosting PeopleActivity but prefers the copy
 * in saved state, and onSaveInstanceState writes it back under the same key. The broadcast
 * receiver is registered only between onResume and onPause, and a progress dialog covers each
 * save. Subclasses must supply onUserRefreshed, and they can override onGetSSIDs to receive the
 * SSID lists that fetchSSID requests.
 */
package com.lanretro.rover.people.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.person.PeoplePersonFragment;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePeopleFragment extends RoverFragment {
    private static final String TAG = "BasePeopleFragment";

    /**
     * The user to display. This is passed in on creation of the fragment.
     */
    private static final String KEY_USER = "KEY_USER";

    /**
     * A successful refresh in fetchUser replaces this whole object, so a reference taken before
     * the refresh still points at the old copy.
     */
    protected SimpleUser currentUser;

    /**
     * Only getUser(Bundle) sets this, and only to true when the bundled user is a Group; nothing
     * resets it. When it is true, fetchUser skips the network fetch.
     */
    protected boolean isUserSharedGroup;

    /**
     * Non-null only between registerBroadcastReceivers and unRegisterBroadcastReceivers; the
     * receiver reads it to tell whether it is still wanted.
     */
    private BroadcastReceiver mParentalControlChangeReceiver;


    @VisibleForTesting
    RoverProgressDialog progressDialog;

    @Inject
    protected DeviceManager mDeviceManager;

    @Inject
    protected ParentalControl parentalControl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PeopleActivity) getActivity()).inject(this);
        currentUser = ((PeopleActivity) getActivity()).getCurrentUser();
        // After a restore, the user saved in onSaveInstanceState replaces the activity's copy.
        // Going through getUser also sets isUserSharedGroup when that user is a Group.
        if(savedInstanceState != null) {
            currentUser = getUser(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle stateBundle) {
        super.onSaveInstanceState(stateBundle);
        stateBundle.putParcelable(KEY_USER, currentUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceivers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed on every pause, even while a save is still running; the save's
        // callbacks later check that the UI is active before they touch it.
        hideProgressDialog();
        unRegisterBroadcastReceivers();
    }

    protected final void showProgressDialog() {
        // A new dialog is created only when none is showing, so saveUserAndFinish followed by its
        // own call to saveUser shows one dialog, not two.
        if(progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new RoverProgressDialog(getContext());
            progressDialog.show();
        }
    }

    protected final void hideProgressDialog() {
        // Does nothing when no dialog was created or it is already gone; the field keeps the old
        // instance either way.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private SimpleUser getUser(Bundle arguments) {
        AssertUtil.assertNotNull(arguments);
        Parcelable userData = arguments.getParcelable(BasePeopleFragment.KEY_USER);
        // Besides returning the user, this marks the fragment as handling a shared group. A bundle
        // without the key gives null, which fails instanceof and passes through the cast as null.
        if(userData instanceof Group){
            isUserSharedGroup = true;
            return (Group) userData;
        } else {
            return (SimpleUser) userData;
        }
    }

    /**
     * Reads the user from the fragment arguments through the same Group check and flag setting.
     */
    protected SimpleUser getUser(){
        return getUser(getArguments());
    }

    /**
     * On success, and only while the UI is active, it sets RESULT_OK with an intent that carries
     * PeoplePersonFragment as the fragment class and the saved user, then goes back. On failure it
     * shows the daily-limit error snackbar.
     */
    protected void saveUserAndFinish() {
        showProgressDialog();
        saveUser(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if(isUiActive()) {
                    hideProgressDialog();
                    Intent intent = new Intent(getContext(), PeopleActivity.class);
                    intent.putExtra(
                            "KEY_FRAGMENT_CLASS", PeoplePersonFragment.class).putExtra(
                            "KEY_USER", currentUser);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    goBack();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                RoverLog.e(TAG, "Failed to update user: " + currentUser.getUserId() + " error code: " + code + " error data" + error);
                if(isUiActive()){
                    hideProgressDialog();
                    ViewUtil.showSnackBar(getActivity(), R.string.people_edit_daily_limit_error, Snackbar.LENGTH_SHORT);
                }
            }
        });

    }

    /**
     * The caller's callback is wrapped so that each outcome is logged with the user id before it
     * is passed on.
     */
    protected void saveUser(Rover.Callback<Void> callback) {
        showProgressDialog();
        final Rover.Callback<Void> responseHandlerWrapper = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.d(TAG, "Successfully updated user: " + currentUser.getUserId());
                callback.onSuccess(aVoid);
            }

            @Override
            public void onFailure(int code, String error) {
                RoverLog.e(TAG, "Failed to update user: " + currentUser.getUserId() + " error code: " + code + " error data" + error);
                callback.onFailure(code, error);
            }
        };

        // The runtime type picks the router call: a Group goes to updateSharedGroup, and any other
        // SimpleUser goes to updateUser.
        if (currentUser instanceof Group) {
            parentalControl.updateSharedGroup((Group) currentUser, responseHandlerWrapper);
        } else {
            parentalControl.updateUser(currentUser, responseHandlerWrapper);
        }
    }

    private void registerBroadcastReceivers() {
        // A fresh receiver is built on each resume because unRegisterBroadcastReceivers drops the
        // previous one.
        mParentalControlChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A delivery still queued after onPause cleared the field is ignored, so no fetch
                // starts once the fragment is paused.
                if(mParentalControlChangeReceiver == null) {
                    return;
                }
                RoverLog.d(TAG, "PC policy change event received - will re-fetch user to update UI");
                fetchUser();
            }
        };
        RoverLog.d(TAG, "registering for Device Policies changed event Notification");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mParentalControlChangeReceiver, new IntentFilter("DEVICE_POLICIES_CHANGED"));
    }

    private void unRegisterBroadcastReceivers() {
        RoverLog.d(TAG, "Un-registering broadcast receiver for: DEVICE_POLICIES_CHANGED");
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mParentalControlChangeReceiver);
        mParentalControlChangeReceiver = null;
    }

    /**
     * Does nothing when there is no user, no user id, or the user is a shared group. On success,
     * currentUser is replaced and onUserRefreshed runs with no UI-active check.
     */
    private void fetchUser() {
        if(currentUser != null && currentUser.getUserId() != null) {
            final Rover.Callback<SimpleUser> callback =
                                                                        new Rover.Callback<SimpleUser>() {
                                                                            @Override
                                                                            public void onSuccess(SimpleUser user) {
                                                                                RoverLog.d(TAG, "Successfully fetched user : " + BasePeopleFragment.this.currentUser.getUserId());
                                                                                // The log line above reads the id before currentUser
                                                                                // is swapped, so it names the user that was
                                                                                // requested.
                                                                                BasePeopleFragment.this.currentUser = user;
                                                                                onUserRefreshed();
                                                                            }

                                                                            @Override
                                                                            public void onFailure(int code, String error) {
                                                                                RoverLog.e(TAG, "Failed to fetch user : " + currentUser.getUserId() + " error code: " + code + " error data : " + error);
                                                                            }
                                                                        };


            // Shared groups are not re-fetched
            if(!isUserSharedGroup) {
                parentalControl.getUser(currentUser.getUserId(), callback);
            }
        }
    }

    /**
     * Called after currentUser has been replaced by a fresh copy from the router.
     */
    protected abstract void onUserRefreshed();

    protected void fetchSSID() {
        // Needs the hosting PeopleActivity. Results come back through mGetSSIDCallback.
        WirelessSettings wirelessSettings = ((PeopleActivity)getActivity()).getWirelessSettings();
        wirelessSettings.getAllSSIDsForUI(mGetSSIDCallback);
    }

    private final WirelessSettings.WirelessSettingsCallback<List<SSID>> mGetSSIDCallback =
        new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> result) {
                // Results that arrive after the fragment has left the screen are dropped; errors
                // are only logged.
                if (uiActive()) {
                    onGetSSIDs(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                RoverLog.d(TAG, "Failed to fetch SSID name: " + errorCode + ", " + errorMessage);
            }
        };

    /**
     * Empty by default; a subclass that calls fetchSSID overrides this to use the list.
     */
    protected void onGetSSIDs(List<SSID> result) {

    }

    protected boolean uiActive() {
        // True only while the fragment is attached to an activity, added, not detached and not
        // being removed.
        return getActivity()!=null && isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Navigation goes through the stack of the hosting PeopleActivity, so this also depends on
     * that cast.
     */
    protected void pushFragment(Fragment fragment) {
        ((PeopleActivity) getActivity()).pushFragment(fragment);
    }
}

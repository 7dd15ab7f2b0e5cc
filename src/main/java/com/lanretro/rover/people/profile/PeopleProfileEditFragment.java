/*
 * Edit variant of the profile form. It takes the user from getUser() at creation and starts
 * loading that user's stored photo before the base view is built. The save menu item sends the
 * user to ParentalControl.updateUser. On success it stores any newly cropped avatar and finishes
 * the activity with RESULT_OK and an Intent naming PeoplePersonFragment and the updated user; on
 * failure it shows the status and error in a snackbar. A Handler created in onCreate moves the
 * photo callback onto the thread that created it before any view is touched.
 */
package com.lanretro.rover.people.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.person.PeoplePersonFragment;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Rover;

/**
 * This fragment is used to display the person that is being edited
 */
public class PeopleProfileEditFragment extends PeopleProfileFragment {

    protected static final String TAG = PeopleProfileEditFragment.class.getSimpleName();

    private Handler handler;

    @NonNull
    public static Fragment newInstance() {
        return new PeopleProfileEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadPhoto in onCreateView runs before super.onCreateView, so it uses the user taken
        // here. The super call then reassigns currentUser from the activity.
        currentUser = getUser();
        // Created in onCreate, so it is bound to the looper of the thread running the fragment
        // lifecycle; posting through it keeps view work there, whatever thread calls the photo
        // listener.
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(currentUser.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        userPhotoHelper.loadPhoto(currentUser, new UserPhotoHelper.OnLoadPhotoListener() {
            @Override
            public void onPhotoLoaded(@Nullable final Uri photoUri) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback can run after the view is gone, so uiActive() is checked
                        // when the runnable executes; a null Uri means there is no stored photo,
                        // and nothing is loaded.
                        if (uiActive() && photoUri != null) {
                            cropAndLoadImage(photoUri);
                        }
                    }
                });
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_save_menu, menu);
        optionsMenuItem = menu.findItem(R.id.people_save_menu_save);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        // Only one of the two callbacks hides this dialog, and both skip all their work, including
        // hiding it, when the fragment no longer has an activity.
        showProgressDialog();

        Rover.Callback<Void> callback = new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                FragmentActivity activity = getActivity();
                if(activity != null){
                    // The photo is written only after the server accepts the update, and only when
                    // a crop was made in this fragment (localAvatarPath non-null); a failed update
                    // leaves the stored photo unchanged.
                    if(localAvatarPath != null){
                        userPhotoHelper.savePhoto(currentUser.getAvatar(), localAvatarPath);
                    }

                    hideProgressDialog();

                    // The result Intent names PeoplePersonFragment and carries the updated user
                    // under KEY_USER, so the user object must be storable as an Intent extra.
                    Intent data = new Intent(getContext(), PeopleActivity.class)
                            .putExtra("KEY_FRAGMENT_CLASS", PeoplePersonFragment.class)
                            .putExtra("KEY_USER", currentUser);

                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(int status, String error) {
                FragmentActivity activity = getActivity();
                if(activity != null){
                    hideProgressDialog();
                    // The message joins the code and the text with a space; for example, status
                    // 403 with error "Forbidden" shows "403 Forbidden".
                    ViewUtil.showSnackBar(activity, status + " " + error, Snackbar.LENGTH_LONG);
                }
            }
        };

        // The user is converted with toCloud() before sending; the callback above is the only
        // place the progress dialog is hidden.
        parentalControl.updateUser(currentUser.toCloud(), callback);
    }
}

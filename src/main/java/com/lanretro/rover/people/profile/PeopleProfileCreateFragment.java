/*
 * First step of the create-person flow. startCreateUserFlow launches PeopleActivity with this
 * fragment's class as an extra, and the base class binds the activity's current user to the form.
 * The "next" menu item copies the typed name and the cropped avatar path onto that user, then
 * replaces the container with PeopleFilterLevelCreateFragment. Because that transaction is added
 * to the back stack, pressing back shows this step again, and onCreateView then reloads any avatar
 * already stored on the user.
 */
package com.lanretro.rover.people.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelCreateFragment;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.utils.KeyboardUtil;

/**
 * This fragment is used to display the person to be created
 */
public class PeopleProfileCreateFragment extends PeopleProfileFragment {

    protected static final String TAG = PeopleProfileCreateFragment.class.getSimpleName();

    public static void startCreateUserFlow(Context context) {
        // The fragment class travels as a Serializable extra under KEY_FRAGMENT_CLASS, the same
        // key PeopleProfileEditFragment uses when it returns a person screen.
        context.startActivity(new Intent(context, PeopleActivity.class)
                .putExtra("KEY_FRAGMENT_CLASS", PeopleProfileCreateFragment.class));
    }

    public static Fragment newInstance() {
        return new PeopleProfileCreateFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // This must come after super.onCreateView, which assigns currentUser and the avatar view. An
        // avatar already set on the user is shown again, for example when returning from the next
        // step.
        if(currentUser.getAvatar() != null){
            cropAndLoadImage(currentUser.getAvatar());
        }
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // optionsMenuItem must be assigned before calling super, because the base class
        // immediately enables or disables it from the current name text.
        inflater.inflate(R.menu.fragment_people_profile_create_menu, menu);
        optionsMenuItem = menu.findItem(R.id.people_profile_create_menu_next);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void onOptionsItemClick() {
        currentUser.setName(binding.peopleProfileName.getText().toString());
        // The avatar is set to localAvatarPath as it stands, which is null when no crop has
        // succeeded in this fragment instance.
        currentUser.setAvatar(localAvatarPath);

        FragmentActivity activity = AssertUtil.assertNotNull(getActivity());
        // The keyboard is hidden before the fragment swap, so it does not stay open over the
        // filter-level step.
        KeyboardUtil.hideKeyboard(activity);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null) // Allow for back button functionality
                .replace(R.id.people_container, PeopleFilterLevelCreateFragment.newInstance())
                .commit();
    }
}

/*
 * Hosts one people-screen fragment chosen by the launching Intent. The extras carry the fragment
 * class, an optional tag and a SimpleUser, and the whole extras Bundle becomes the fragment's
 * arguments. The activity holds the user being edited, saves it across recreation and hands it to
 * fragments through getCurrentUser. It also gives fragments the people Dagger component and the
 * injected WirelessSettings. Up navigation is routed through onBackPressed, which hides the
 * keyboard first, and filter-change events are forwarded by tag to the filter edit fragment.
 */
package com.lanretro.rover.people;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.databinding.ActivityPeopleBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.dagger.PeopleComponent;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelEditFragment;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.model.people.SimpleUser;

import javax.inject.Inject;

public class PeopleActivity extends RoverActivity
    implements PeopleFilterLevelEditFragment.OnFilterSettingsChangeListener {

    /**
     * Intent extra keys read in onCreate: KEY_FRAGMENT_CLASS holds a Serializable Class object,
     * and KEY_USER holds a Parcelable SimpleUser and is also the saved-state key.
     */
    public static final String KEY_FRAGMENT_CLASS = "KEY_FRAGMENT_CLASS";
    public static final String KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG";
    public static final String KEY_USER = "KEY_USER";
    public static final String KEY_GROUP = "KEY_GROUP";

    private static final String TAG = PeopleActivity.class.getSimpleName();
    private ActivityPeopleBinding mBinding;

    private PeopleComponent peopleComponent;

    @Inject
    WirelessSettings mWirelessSettings;

    private SimpleUser simpleUser;

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        // Component, injected fields and simpleUser are set before super.onCreate, where the
        // fragment manager rebuilds saved fragments, so they are ready if a restored fragment
        // calls inject or getCurrentUser during that step.
        peopleComponent = ((RoverApp) getApplication()).getPeopleComponent();
        ((RoverApp) getApplication()).getAppComponent().inject(this);
        if (savedInstanceState != null) {
            simpleUser = savedInstanceState.getParcelable(KEY_USER);
        }

        super.onCreate(savedInstanceState);

        // Portrait is forced only below Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_people);
        setSupportActionBar(mBinding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a duplicate. simpleUser is restored from the saved state on that path.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            // Unchecked cast: the extra must be the Class of a support Fragment subclass with a
            // public no-argument constructor, which Fragment.instantiate needs.
            final Class<Fragment> fragmentClass = (Class<Fragment>) extras.getSerializable(KEY_FRAGMENT_CLASS);
            final String fragmentTag = extras.getString(KEY_FRAGMENT_TAG, null);
            simpleUser = extras.getParcelable(KEY_USER);

            final Fragment fragment = Fragment.instantiate(this, fragmentClass.getName());
            // The fragment receives the full extras, so it sees the user and tag keys as well.
            fragment.setArguments(extras);
            // With a tag, the fragment can later be found by findFragmentByTag, as
            // onFilterSettingsChanged does.
            if (fragmentTag != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.people_container, fragment, fragmentTag).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.people_container, fragment).commit();
            }
        }
    }

    public SimpleUser getCurrentUser() {
        // Lazily creates a blank user with daily-time and bedtime limits both enabled when none
        // was passed or restored; that same instance is then returned each time and saved, so
        // fragments edit one shared object.
        if(simpleUser == null) {
            simpleUser = new SimpleUser();
            simpleUser.setDailyTimeLimitsEnabled(true);
            simpleUser.setBedtimeLimitsEnabled(true);
        }
        return simpleUser;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the user, possibly null, under KEY_USER; onCreate reads it back before calling
        // super.onCreate.
        outState.putParcelable(KEY_USER, simpleUser);
    }

    @Override
    protected int getMainContainerId() {
        return R.id.people_container;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar home item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Make the "up" button behave like the "back" button
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the superclass pops the fragment or finishes the activity.
        KeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Called by fragments to fill their fields from the people component obtained in onCreate.
     */
    public void inject(@NonNull BasePeopleFragment basePeopleFragment) {
        peopleComponent.inject(basePeopleFragment);
    }

    @Override
    public void onFilterSettingsChanged() {
        // Looks up a fixed tag, so only a filter edit fragment added under exactly that tag is
        // reached; otherwise the event is logged and dropped.
        PeopleFilterLevelEditFragment filterLevelEditFragment = (PeopleFilterLevelEditFragment) getSupportFragmentManager()
                .findFragmentByTag("people_filter_level_edit_fragment_tag");
        if (filterLevelEditFragment != null) {
            filterLevelEditFragment.onFilterSettingsChanged();
        } else {
            RoverLog.e(TAG, "Fragment not found: " + PeopleFilterLevelEditFragment.class.getSimpleName());
        }
    }

    public WirelessSettings getWirelessSettings() {
        return mWirelessSettings;
    }
}

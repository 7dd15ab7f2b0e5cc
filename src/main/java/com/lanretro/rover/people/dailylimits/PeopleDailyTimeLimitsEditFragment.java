package com.lanretro.rover.people.dailylimits;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;

/**
 * Screen for showing people daily time limits, intended for editing an existing user.
 */
public class PeopleDailyTimeLimitsEditFragment extends PeopleDailyTimeLimitsFragment {
  /**
   * Log tag for this screen.
   */
  private static final String TAG = "PeopleDailyTimeLimitsEditFragment";

  /**
   * Creates a new instance of this fragment
   *
   * @return a new instance of {@link Fragment}
   */
  public static Fragment newInstance() {
    return new PeopleDailyTimeLimitsEditFragment();
  }

  @Override
  public void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    inflater.inflate(R.menu.fragment_people_save_menu, menu);

    // Save starts disabled. onTimeChanged and Switch.setEnabled in the base class enable it after
    // the first change.
    optionsMenuItem = menu.findItem(R.id.people_save_menu_save);
    optionsMenuItem.setEnabled(false);

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  protected void onOptionsItemClick() {
    // Reached only through the save item, which is enabled only after the user changed something.
    RoverLog.d(TAG, "Trying to update daily time limit changes to user: " + currentUser.getUserId());

    saveUserAndFinish();
  }
}

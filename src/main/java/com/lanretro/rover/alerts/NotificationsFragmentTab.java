package com.lanretro.rover.alerts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.NotificationsFragmentTabBinding;
import com.lanretro.rover.fragment.RoverFragment;

/**
 * Tab top level host for NotificationFragments (Alerts & Activity Feed)
 */
public class NotificationsFragmentTab extends RoverFragment implements NotificationPagerAdapter.Helper {
  /**
   * Created in onCreateView; hideLoadingIndicator reads the pager from it.
   */
  NotificationsFragmentTabBinding mBinding;
  private int mShowLoadingIndicatorCount = 0;

  public static NotificationsFragmentTab newInstance() {
    return new NotificationsFragmentTab();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mBinding = NotificationsFragmentTabBinding.inflate(inflater, container, false);
    // The child fragment manager is used because the tab pages are nested inside this fragment.
    NotificationPagerAdapter viewPagerAdapter = new NotificationPagerAdapter(getContext(), getChildFragmentManager(), this);
    mBinding.notificationViewpager.setAdapter(viewPagerAdapter);
    mBinding.notificationSlidingTabs.setupWithViewPager(mBinding.notificationViewpager);

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    getActivity().setTitle(R.string.alerts_title);
    // The indicator is shown on every resume until the visible page reports it has loaded.
    showLoadingIndicator();
  }

  /**
   * Invoked by the fragment that is nested in this one as a tab
   * Used for display a loading indicator while the fragments load data
   *
   * @param fragment
   */
  @Override
  public void showLoadingIndicator(Fragment fragment) {
    showLoadingIndicator();
  }

  /**
   * Invoked by the fragment that is nested in this one as a tab
   * Used for implicitly hiding a loading indicator while the fragments load data
   * when it makes sense to.
   *
   * @param fragment
   */
  @Override
  public void hideLoadingIndicator(Fragment fragment) {
    // The indicator is hidden only when the reporting fragment is the one on the current page. A
    // background tab finishing its load leaves it showing.
    NotificationPagerAdapter.Type visibleFragment = NotificationPagerAdapter.Type.fromInt(mBinding.notificationViewpager.getCurrentItem());
    switch (visibleFragment) {
      case NOTIFICATION:
        if (fragment instanceof NotificationFragment) {
          hideLoadingIndicator();
        }
        break;
      case ACTIVITY:
        if (fragment instanceof ActivityFeedFragment) {
          hideLoadingIndicator();
        }
        break;
    }
  }
}

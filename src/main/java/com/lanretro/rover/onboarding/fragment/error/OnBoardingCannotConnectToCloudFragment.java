/*
 * Connection-error screen for a failed cloud connection. It supplies the error type, title and
 * description, and newInstance stores the target flow and the retry count in the fragment's
 * arguments.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingCannotConnectToCloudFragment extends OnBoardingConnectionErrorFragment {

  @Override
  public int getDescription() {
    return R.string.onboarding_no_ip_description;
  }

  @NonNull
  @Override
  public OnBoardingError getErrorType() {
    return OnBoardingError.CANNOT_CONNECT_TO_CLOUD;
  }

  @Override
  public int getTitleRes() {
    return R.string.onboarding_cloud_connection_error_title;
  }

  /**
   * The retry count goes under "retry_count", the same key the error fragments read, which decides
   * their button layout. A retry of 0 means the first attempt.
   */
  public static OnBoardingCannotConnectToCloudFragment newInstance(int retry, OnBoardingFlow targetFlow) {
    final Bundle bundle = createArgument(targetFlow);
    bundle.putInt("retry_count", retry);

    OnBoardingCannotConnectToCloudFragment fragment = new OnBoardingCannotConnectToCloudFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

}

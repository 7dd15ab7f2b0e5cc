/*
 * Shown after a device update finishes; it starts the cloud connect once the device is ready.
 * canMoveOn ignores the status it is given and checks the activity instead: BLE version 2.0, or a
 * gateway that reports ready. moveToNextView then calls startCloudConnect with the preference and
 * database managers injected in onCreate, so injection must happen before the first status
 * arrives.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;

import javax.inject.Inject;

public class OnBoardingUpdateCompletedFragment extends
        OnBoardingBLESequenceFragment {

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DatabaseManager databaseManager;

    public static OnBoardingUpdateCompletedFragment newInstance() {
        return new OnBoardingUpdateCompletedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills preferenceManager and databaseManager, which moveToNextView passes on. Without
        // this call they stay null.
        getAppComponent().inject(this);
    }

    @Override
    public boolean canMoveOn(CoreStatus newStatus) {
        // Ignores newStatus and asks the activity. A BLE 2.0 device passes at once, while others
        // wait until the activity's current status reports the gateway as ready.
        return getOnBoardingActivity().isBleVersion20() || getOnBoardingActivity().getCoreStatus().isGatewayReady();
    }

    @Override
    public void moveToNextView() {
        startCloudConnect(preferenceManager,databaseManager);
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.UPDATE_COMPLETED;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public int getSubTitleRes() {
        return R.string.update_completed_subtitle;
    }

    @Override
    public int getTitleRes() {
        return R.string.update_completed;
    }

    @Override
    public boolean hasNextButton() {
        // Returns true, so this step offers a Next button in addition to status-driven advancing.
        return true;
    }
}

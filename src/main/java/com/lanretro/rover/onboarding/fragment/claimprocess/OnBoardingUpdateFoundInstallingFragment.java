/*
 * Claim-process screen shown while found updates install: it steps the status layout to UPDATE and
 * shows the updates-found title and text. It never advances on its own, because canMoveOn is
 * always false and moveToNextView does nothing. The only way forward is the Next button, which
 * starts the cloud connection with the injected preference and database managers. Those managers
 * are filled in onCreate, so a Next click works only after the fragment has been created.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;

import javax.inject.Inject;

/** Shown during the claim process when an update is found and is being installed.
 *  */
public class OnBoardingUpdateFoundInstallingFragment extends OnBoardingBLESequenceFragment {

    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    PreferenceManager mPreferenceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onNextClicked, because otherwise the two managers passed to
        // startCloudConnect are still null.
        getAppComponent().inject(this);
    }

    public static OnBoardingUpdateFoundInstallingFragment newInstance() {
        return new OnBoardingUpdateFoundInstallingFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.UPDATE_FOUND;
    }

    /**
     * NONE marks this step as having no timeout-specific error screen.
     */
    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public void onNextClicked() {
        startCloudConnect(mPreferenceManager, mDatabaseManager);
    }

    @Override
    public BLEStatusLayout.BLEStatusStep getSteadyStep() {
        return BLEStatusLayout.BLEStatusStep.UPDATE;
    }

    @Override
    public int getTitleRes() {
        return R.string.updates_found;
    }

    @Override
    public int getSubTitleRes() {
        return R.string.updates_found_text;
    }

    /**
     * No core status ever counts as done here, so leaving this screen depends on the user pressing
     * Next.
     */
    @Override
    public boolean canMoveOn(CoreStatus status) {
        return false;
    }

    /**
     * Left empty because canMoveOn never returns true, so the automatic advance path has nothing
     * to do.
     */
    @Override
    public void moveToNextView() {
        //Leave Blank.
    }

    /**
     * Must stay true: with no automatic advance, the Next button is the only exit from this
     * screen.
     */
    @Override
    public boolean hasNextButton() {
        return true;
    }

    @Override
    public boolean isNoBlinkingTipVisible() {
        return false;
    }
}

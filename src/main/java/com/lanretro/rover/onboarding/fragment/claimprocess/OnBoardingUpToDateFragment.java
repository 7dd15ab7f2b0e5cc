/*
 * Shown when the device's software is already current; it waits for the user instead of following
 * status updates. onCreate injects the database and preference managers, and onNextClicked needs
 * both to start the cloud connect. canMoveOn always returns false, so BLE status changes never
 * move the flow on from here. Reporting of visibility and cover runs in opposite cases of
 * isCCTActive.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.database.DatabaseManager;

import javax.inject.Inject;

public class OnBoardingUpToDateFragment extends
        OnBoardingBLESequenceFragment {
    private static final String TAG = "OnBoardingUpToDateFragment";
    @Inject
    DatabaseManager mDatabasemanager;
    @Inject
    PreferenceManager mPreferenceManager;

    public static OnBoardingUpToDateFragment newInstance() {
        return new OnBoardingUpToDateFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onNextClicked, which passes the injected managers to startCloudConnect.
        getAppComponent().inject(this);
    }

    @Override
    public boolean canMoveOn(CoreStatus newStatus) {
        // Never advances on status, so the Next button is the only way forward.
        return false;
    }

    @Override
    public void moveToNextView() {
        // no-op
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.UP_TO_DATE;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public boolean isNoBlinkingTipVisible() {
        return false;
    }

    @Override
    public BLEStatusLayout.BLEStatusStep getSteadyStep() {
        return BLEStatusLayout.BLEStatusStep.UPDATE;
    }

    @Override
    public boolean hasNextButton() {
        return true;
    }

    @Override
    public void onNextClicked() {
        // The loading indicator is shown first, so the user sees progress while startCloudConnect
        // works.
        showLoadingIndicator();
        startCloudConnect(mPreferenceManager,mDatabasemanager);
    }

    @Override
    protected void reportViewVisible() {
        // Visibility is reported only when CCT is not active.
        if(!isCCTActive()){
            super.reportViewVisible();
        }
    }

    @Override
    protected void reportViewCovered(int position) {
        // Cover is reported only when CCT is active, the opposite of reportViewVisible.
        if(isCCTActive()){
            super.reportViewCovered(position);
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Returns no toolbar for this step.
        return null;
    }

    @Override
    public int getSubTitleRes() {
        return R.string.update_completed_subtitle;
    }

    @Override
    public int getTitleRes() {
        return R.string.core_up_to_date;
    }
}

/*
 * Supplies the content for the error screen shown when the device cannot be found. The content is
 * a header-only step list, a title and a description string, the CANNOT_FIND_ROVER error type and
 * two button labels. The inherited screen logic calls these overrides to fill the screen. The
 * primary button records an analytics event and goes back, and the secondary button returns the
 * activity to its welcome screen.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This class create the screen to show up the error info if app cannot find Norton Core
 */

public class OnBoardingCannotFindNortonCoreFragment extends OnBoardingBLEErrorFragment {

    /**
     * Stores the origin flow's name in the arguments through createArgument, so
     * getOriginScreenName can report it when the error screen is recorded in onResume.
     */
    public static OnBoardingCannotFindNortonCoreFragment newInstance(OnBoardingFlow originName) {
        OnBoardingCannotFindNortonCoreFragment onBoardingErrorDetailsFragment = new OnBoardingCannotFindNortonCoreFragment();
        onBoardingErrorDetailsFragment.setArguments(createArgument(originName));
        return onBoardingErrorDetailsFragment;
    }

    /**
     * Builds a new list holding only the header step, so no numbered steps appear and the
     * description string is the only guidance text.
     */
    @NonNull
    @Override
    public List<OnBoardingErrorStep> getSteps() {
        List<OnBoardingErrorStep> steps = new ArrayList<>();
        steps.add(OnBoardingErrorStep.createHeader());
        return steps;
    }

    @Override
    public int getDescription() {
        return R.string.onboarding_restart_norton_core_no_devices_found_description;
    }

    @Override
    public int getTitleRes() {
        return R.string.onboarding_restart_norton_core_no_devices_found_title;
    }

    @NonNull
    @Override
    public OnBoardingError getErrorType() {
        return OnBoardingError.CANNOT_FIND_ROVER;
    }

    @Override
    protected void onSecondaryButtonClicked() {
        getOnBoardingActivity().goBackToWelcomeScreen();
    }

    @Override
    protected void onPrimaryButtonClicked() {
        // The wait event is recorded before goBack, while the fragment is still attached.
        Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.ILL_WAIT);
        goBack();
    }

    @Override
    protected int getPrimaryButtonTitle() {
        return R.string.on_boarding_cannot_find_norton_core_button_primary;
    }

    @Override
    protected int getSecondaryButtonTitle() {
        return R.string.on_boarding_cannot_find_norton_core_button_secondary;
    }

}

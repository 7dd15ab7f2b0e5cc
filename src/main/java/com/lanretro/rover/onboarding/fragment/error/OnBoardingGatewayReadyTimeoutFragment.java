/*
 * Supplies the content for the error screen shown when the gateway-ready step times out. It gives
 * a header-only step list, firmware-update title and description strings, and the
 * GATEWAY_READY_TIMEOUT error type. It keeps the inherited buttons.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lanretro.rover.R;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingGatewayReadyTimeoutFragment extends OnBoardingBLEErrorFragment {

    public static OnBoardingGatewayReadyTimeoutFragment newInstance(int retryCount, OnBoardingFlow originName) {
        Bundle bundle = createArgument(originName);
        // The retry count is added under its own literal key next to the origin name stored by
        // createArgument.
        bundle.putInt("retry_count", retryCount);

        OnBoardingGatewayReadyTimeoutFragment onBoardingErrorDetailsFragment = new OnBoardingGatewayReadyTimeoutFragment();
        onBoardingErrorDetailsFragment.setArguments(bundle);
        return onBoardingErrorDetailsFragment;
    }

    @NonNull
    @Override
    public List<OnBoardingErrorStep> getSteps() {
        List<OnBoardingErrorStep> steps = new ArrayList<>();
        // A new single-entry list each call, so the screen shows only the header and description.
        steps.add(OnBoardingErrorStep.createHeader());
        return steps;
    }

    @Override
    public int getDescription() {
        return R.string.onboarding_firmware_update_error_description;
    }

    @Override
    public int getTitleRes() {
        return R.string.onboarding_firmware_update_error_title;
    }

    @Override
    @NonNull
    public OnBoardingError getErrorType() {
        return OnBoardingError.GATEWAY_READY_TIMEOUT;
    }
}

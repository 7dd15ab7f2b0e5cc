/*
 * Shows the setup-complete congratulations with every status step lit and a next button that leads
 * to CONGRAT_SUBSCRIBE. While building the view it asks the "setting" Rover service to update the
 * time zone. It only logs the outcome, so a failure does not block moving on.
 */
package com.lanretro.rover.onboarding.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingCongratulationsBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

public class OnBoardingCongratSetupCompleteFragment extends OnBoardingBaseFragment {
    private final static String TAG = OnBoardingCongratSetupCompleteFragment.class.getSimpleName();
    private FragmentOnBoardingCongratulationsBinding mBinding;

    public static OnBoardingCongratSetupCompleteFragment newInstance() {
        return new OnBoardingCongratSetupCompleteFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CONGRAT_SETUP_COMPLETE;
    }

    /**
     * No timeout applies, since getTimeoutInSeconds stays at the base value of -1.
     */
    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingCongratulationsBinding.inflate(inflater, container, false);
        mBinding.bleStatus.setAllOn();
        mBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToFlow(OnBoardingFlow.CONGRAT_SUBSCRIBE);
            }
        });
        // Runs on each onCreateView, so recreating the view asks for the time zone update again.
        setTimeZone();
        return mBinding.getRoot();
    }

    /**
     * Returning null leaves the base onVisible without an options menu, so there is no toolbar
     * home action on this screen.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    private void setTimeZone() {
        // The service is looked up by name and cast. The callback below only logs, and neither
        // branch touches the view.
        Setting setting = (Setting) Rover.getInstance().getRoverService("setting");
        setting.updateTimeZone(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                RoverLog.i(TAG, "Timezone check/correct successfully. Finish login process.");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "Login failed. errorCode: " + errorCode + " data: " + message);
            }
        });
    }
}

/*
 * Shows a "creating network" waiting screen with no next button, then decides which onboarding
 * step comes next once the router settings look applied. When the screen becomes visible it does
 * two things: it schedules a delayed check and it listens for a settings-changed broadcast.
 * Whichever fires first asks the injected WirelessSettings for the main SSIDs. A null, empty or
 * failed result leads to secure network creation, and a non-empty list leads to the setup-complete
 * congratulations step. The mMovingOn flag lets only the first result navigate, and onCovered
 * cancels the pending check and unregisters the receiver.
 */
package com.lanretro.rover.onboarding.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.databinding.ViewOnBoardingBleMessageBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.rovercloud.pushnotification.IntentActions;

import java.util.List;

import javax.inject.Inject;

public class OnBoardingApplySettingsFragment extends OnBoardingBaseFragment {
    private final static String TAG = OnBoardingApplySettingsFragment.class.getSimpleName();
    private ViewOnBoardingBleMessageBinding mBinding;
    /**
     * Built with no looper argument, so it runs the delayed check on the looper of the thread that
     * constructs the fragment. It is separate from the base class handler.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once and never cleared, so after a timer or broadcast result navigates, any later result
     * on this instance is ignored.
     */
    private boolean mMovingOn = false;

    @Inject
    WirelessSettings mWirelessSettings;

    public static OnBoardingApplySettingsFragment newInstance() {
        return new OnBoardingApplySettingsFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.APPLY_SETTINGS;
    }

    /**
     * The base class only posts its timeout when getTimeoutInSeconds is above -1, and this class
     * leaves it at -1, so this error type is never used by that timeout.
     */
    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onResume reaches onVisible, so mWirelessSettings is set by
        // the time checkMainSSIDIsCreated can run.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ViewOnBoardingBleMessageBinding.inflate(inflater, container, false);
        mBinding.title.setText(R.string.creating_network);
        mBinding.bleStatus.setLoadingIcon(BLEStatusLayout.BLEStatusStep.WIRELESS);
        mBinding.nextButton.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Fallback in case no settings-changed broadcast arrives. The constant is passed to
        // postDelayed, so it is read as milliseconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkMainSSIDIsCreated();
            }
        }, Constants.APPLY_SETTING_TIMEOUT);

        // Registered on every onVisible and paired with the unregister in onCovered. Both calls
        // must use this same receiver instance.
        IntentActions.registerSettingsChanged(getContext(), mSettingsChangedReceiver);
    }

    @Override
    public void onCovered() {
        // Clears only this class's own handler; the base class handler is cleared separately by
        // super.onCovered.
        mHandler.removeCallbacksAndMessages(null);
        IntentActions.unregisterSettingsChanged(getContext(), mSettingsChangedReceiver);
        super.onCovered();
    }

    private final BroadcastReceiver mSettingsChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkMainSSIDIsCreated();
        }
    };

    /**
     * Asynchronous: the decision happens in the callback, which moveOn reduces to a single
     * navigation however many times this runs.
     */
    private void checkMainSSIDIsCreated() {
        mWirelessSettings.getMainSSIDs(new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> data) {
                // no main SSID yet: go on to create the secure network
                if (data == null || data.size() <= 0) {
                    moveOn(true);
                } else {
                    moveOn(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                RoverLog.e(TAG, "Failed to fetch main SSID");
                // on failure, go on to secure network creation by default
                moveOn(true);
            }
        });
    }

    /**
     * For example, an empty SSID list passes true and goes to CREATE_SECURE_NETWORK; a list with
     * one SSID passes false and goes to CONGRAT_SETUP_COMPLETE.
     */
    private void moveOn(boolean isFirstTime) {
        if (!mMovingOn) {
            mMovingOn = true;
            goToFlow(isFirstTime ? OnBoardingFlow.CREATE_SECURE_NETWORK : OnBoardingFlow.CONGRAT_SETUP_COMPLETE);
        }
    }
}

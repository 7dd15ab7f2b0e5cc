/*
 * Shows the "setup complete" screen at the end of claiming the device and decides which onboarding
 * step comes next. When the screen becomes visible, it may ask the router to turn off its
 * Bluetooth and asks the setting service to update the time zone; neither result affects
 * navigation. The Next button starts a chain: it shows a loading indicator, stores the
 * community-watch opt-in, then fetches the restore history. If that history has entries, it goes
 * to the restore-history flow, otherwise to the create-network flow. Every callback that touches
 * the UI first checks isUiActive().
 */
package com.lanretro.rover.onboarding.fragment.setupnetwork;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.ViewOnBoardingBleMessageBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.fragment.restore.OnBoardingRestoreHistoryFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.RestoreHistoryComparator;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.RestoreHistory;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OnBoardingCoreClaimCompletedFragment extends OnBoardingBaseFragment {

    private static final String TAG = OnBoardingCoreClaimCompletedFragment.class.getSimpleName();

    /**
     * These injected services are null until onCreate runs the injection, so they must not be used
     * before the fragment is created.
     */
    @Inject
    Setting mSetting;
    @Inject
    UserService mUserService;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    Router mRouter;
    @Inject
    Gateway mGateway;

    public static OnBoardingCoreClaimCompletedFragment newInstance() {
        return new OnBoardingCoreClaimCompletedFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.SETUP_COMPLETED;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to happen here, before onVisible or a Next click can reach mRouter,
        // mUserService or mSetting.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewOnBoardingBleMessageBinding binding = ViewOnBoardingBleMessageBinding.inflate(inflater, container, false);
        // The shared message layout is also used by the creating-network screen, which hides this
        // button, so it is made visible explicitly here.
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is the only way this screen moves forward; everything after it runs
                // through asynchronous callbacks.
                saveNortonCommunityWatchValue();
            }
        });
        binding.bleStatus.setSteadyIcon(BLEStatusLayout.BLEStatusStep.PERSON);
        binding.title.setText(R.string.core_is_setup);
        binding.subtitle.setText(R.string.core_is_setup_details);
        return binding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Both calls are fire-and-forget and run in parallel: their callbacks only log, so a
        // failure in either does not stop the user from pressing Next.
        turnOffBLE();
        setTimeZone();
    }

    private void turnOffBLE() {
        // The router's Bluetooth is switched off only when the activity reports its toggle state
        // as OFF; for any other state, nothing is sent.
        if(getOnBoardingActivity().getBluetoothState() == OnBoardingActivity.BluetoothToggleState.OFF) {
            mRouter.turnOffBluetooth(new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void data2) {
                }

                @Override
                public void onFailure(int errorCode, String data2) {
                    RoverLog.e(TAG, "Failed to turn off bluetooth on device. Error code: " + errorCode + ", data: " + data2);
                }
            });
        }
    }

    private void setTimeZone() {
        // This service is looked up by the key "setting" from the Rover singleton rather than
        // taken from the injected mSetting field; the cast fails at runtime if that key returns
        // another type.
        Setting settingService = (Setting) Rover.getInstance().getRoverService("setting");
        settingService.updateTimeZone(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                RoverLog.i(TAG, "Timezone check/correct successfully. Finish login process.");
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Login failed. errorCode: " + errorCode + " data: " + data);
            }
        });
    }

    private void saveNortonCommunityWatchValue() {
        // The indicator stays up through both requests and is hidden only in
        // checkForRestoreHistory's callbacks, so the user cannot press Next again while the chain
        // is in flight.
        showLoadingIndicator();
        // The opt-in is always sent as true, and both success and failure continue to the
        // restore-history check, so a failed save only produces a log entry.
        mUserService.updateNortonCommunityWatchOptIn(true, new Rover.Callback<SuccessRequestIdResponse>() {
            @Override
            public void onSuccess(SuccessRequestIdResponse data) {
                // If the fragment is no longer active when the reply arrives, the chain stops here
                // and no navigation happens from a detached screen.
                if (isUiActive()) {
                    checkForRestoreHistory();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to store norton community watch opt-in value. Error code: " + errorCode + ", data: " + data);
                if (isUiActive()) {
                    checkForRestoreHistory();
                }
            }
        });
    }

    private void checkForRestoreHistory() {
        mSetting.getRestoreHistory(new Rover.Callback<List<RestoreHistory>>() {
            @Override
            public void onSuccess(List<RestoreHistory> data) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // An empty history means there is nothing to restore, so the user goes on to
                    // create a new network.
                    if (data.size() < 1) {
                        goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
                    } else {
                        // The list is sorted in place with RestoreHistoryComparator and only
                        // element 0 is handed on; for example, with three entries, whichever one
                        // the comparator places first is the one offered for restore.
                        Collections.sort(data, new RestoreHistoryComparator());
                        Bundle restoreHistoryBundle = OnBoardingRestoreHistoryFragment.createBundle(data.get(0));
                        goToFlow(OnBoardingFlow.RESTORE_HISTORY, restoreHistoryBundle);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to fetch restore history. Error code: " + errorCode + ", data: " + data);
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // A failed fetch is treated the same as an empty history, so onboarding still
                    // moves on to network creation.
                    goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
                }
            }
        });
    }
}

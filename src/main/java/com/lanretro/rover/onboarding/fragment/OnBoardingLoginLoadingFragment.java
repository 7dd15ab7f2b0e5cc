/*
 * Runs the login step of onboarding and then decides where onboarding continues. onResume starts
 * login through LogInHelper. On success the main SSIDs are fetched; if any has a non-empty name,
 * the network is marked created and the home view opens. Otherwise, or if that fetch fails, the
 * restore history is read: an empty list or a failed read leads to CREATE_SECURE_NETWORK, and a
 * non-empty list leads to RESTORE_HISTORY with the first entry after sorting. A failed login sets
 * mShouldGoBack, so the screen backs out instead of retrying, either at once or after a no-router
 * dialog.
 */
package com.lanretro.rover.onboarding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentGeneralLoadingBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.fragment.restore.OnBoardingRestoreHistoryFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.RestoreHistoryComparator;
import com.lanretro.rover.utils.LogInHelper;
import com.lanretro.rover.utils.NoRouterFoundDialog;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.RestoreHistory;
import com.lanretro.roverrouter.model.SSID;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * login and failsafe check
 */
public class OnBoardingLoginLoadingFragment extends OnBoardingBaseFragment {

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    WirelessSettings mWirelessSettings;

    @Inject
    Setting mSetting;

    @Inject
    DatabaseManager mDbManager;

    private static final String TAG = OnBoardingLoginLoadingFragment.class.getSimpleName();
    private static final int DIALOG_FRAGMENT = 1001;
    /**
     * Set when login starts and never cleared in this class, so each fragment instance logs in at
     * most once even though onResume runs on every return to the screen.
     */
    private boolean mLoggingIn;
    private FragmentGeneralLoadingBinding mBinding;
    /**
     * Set by a failed login and read in onResume, so coming back to this screen (for example from
     * an activity started by the dialog) goes back instead of leaving a blank loading view.
     */
    private boolean mShouldGoBack = false;

    /**
     * Both dialog buttons lead back; isUiActive keeps them from navigating once the fragment's UI
     * is gone.
     */
    private final RoverAlertDialog.Handler mDialogHandler = new RoverAlertDialog.Handler() {
        @Override
        public void onPositive() {
            if (isUiActive()) {
                goBack();
            }
        }

        @Override
        public void onNegative() {
            if (isUiActive()) {
                goBack();
            }
        }

        @Override
        public void onStartActivity(Intent createIntent) {
            // Lets the dialog start an intent through this fragment; when that activity returns,
            // onResume finds mShouldGoBack set and goes back.
            startActivity(createIntent);
        }
    };

    /**
     * Classes should use the factory method instead. This is only to be used internally.
     */
    public OnBoardingLoginLoadingFragment() {
        super();
    }

    public static OnBoardingLoginLoadingFragment newInstance() {
        return new OnBoardingLoginLoadingFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.LOGIN_LOADING;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentGeneralLoadingBinding.inflate(inflater, container, false);

        // The spinner views start hidden and appear only when LogInHelper reports the start of
        // login through showSpinner.
        mBinding.loadingImage.setVisibility(View.GONE);
        mBinding.loadingText.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    // Once login has failed, coming back to this screen goes back instead of logging in again
    @Override
    public void onResume() {
        super.onResume();
        if (mShouldGoBack) {
            goBack();
        } else {
            login();
        }
    }

    /**
     * start loading animation
     */
    private void showSpinner() {
        mBinding.loadingImage.setVisibility(View.VISIBLE);
        mBinding.loadingText.setVisibility(View.VISIBLE);
        ViewUtil.rotateImageView(mBinding.loadingRing);
    }

    private void login() {
        if (!mLoggingIn) {
            mLoggingIn = true;
            new LogInHelper().logIn(mPreferenceManager, mDbManager, new LogInHelper.OnLogInListener() {
                @Override
                public void onLogInStart() {
                    showSpinner();
                }

                @Override
                public void onSuccess() {
                    onLogInSuccess();
                }

                @Override
                public void onError(int errorCode, @NonNull String message) {
                    RoverLog.e(TAG, errorCode, "Login failed. " + message);
                    mShouldGoBack = true;
                    // Only ERROR_CODE_NO_ROUTER_FOUND shows a dialog; any other code goes straight
                    // back. The dialog uses the child fragment manager, so it is tied to this
                    // fragment.
                    if (errorCode != Login.ERROR_CODE_NO_ROUTER_FOUND) {
                        goBack();
                    } else {
                        NoRouterFoundDialog dialog = new NoRouterFoundDialog();
                        dialog.setHandler(mDialogHandler);
                        dialog.show(getChildFragmentManager(), NoRouterFoundDialog.class.getSimpleName());
                    }
                }
            });
        }
    }

    private void onLogInSuccess() {
        mWirelessSettings.getMainSSIDs(new WirelessSettings.WirelessSettingsCallback<List<SSID>>() {
            @Override
            public void onSuccess(final List<SSID> mainSSIDs) {
                // A null or empty list skips the name check and falls through to
                // checkRestoreHistory.
                if (mainSSIDs != null && mainSSIDs.size() > 0) {
                    boolean mMainSSIDByNameNotEmpty = false;

                    // make sure main ssid has some kind of name
                    for (SSID ssid : mainSSIDs) {
                        // OR-accumulates over every SSID, so one named SSID is enough: names ""
                        // and "Home" give true, while "" and "" give false.
                        mMainSSIDByNameNotEmpty |= !TextUtils.isEmpty(ssid.getName());
                    }

                    if (mMainSSIDByNameNotEmpty) {
                        //main ssid exists
                        RoverLog.i(TAG, "Main SSID exists, launch home view now");
                        // Saved before the isUiActive check, so the created flag is stored even
                        // when the UI is gone and the home view is not launched.
                        mPreferenceManager.setNetworkCreated(true);
                        if (isUiActive()) {
                            getOnBoardingActivity().launchHomeView();
                        }
                        return;
                    }
                }
                // Reached when the list is null, empty, or has only empty names.
                checkRestoreHistory();
            }

            @Override
            public void onError(int code, String failureMessage) {
                RoverLog.e(TAG, "Failed to get main ssids, error code: " + code + ", data: " + failureMessage);
                // A failed SSID query is handled the same as finding no named SSID.
                checkRestoreHistory();
            }
        });
    }

    private void checkRestoreHistory() {
        mSetting.getRestoreHistory(new Rover.Callback<List<RestoreHistory>>() {
            @Override
            public void onSuccess(List<RestoreHistory> history) {
                if (isUiActive()) {
                    // no restore history available
                    if (history.size() < 1) {
                        goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
                    }
                    else {
                        // Sorts the callback's list in place; RestoreHistoryComparator's ordering
                        // decides which entry lands at index 0 and is offered for restore.
                        Collections.sort(history, new RestoreHistoryComparator());

                        // use the first history in the sorted list
                        Bundle bundle = OnBoardingRestoreHistoryFragment.createBundle(history.get(0));

                        goToFlow(OnBoardingFlow.RESTORE_HISTORY, bundle);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                RoverLog.e(TAG, "Failed to fetch restore history. Error code: " + code + ", data: " + errorMessage);
                if(isUiActive()) {
                    // A failed read is handled like an empty history, so the user can still create
                    // a network.
                    goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
                }
            }
        });
    }
}

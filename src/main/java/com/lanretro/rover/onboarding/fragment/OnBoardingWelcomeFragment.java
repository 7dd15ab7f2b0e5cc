/*
 * Shows the first onboarding screen and routes its three buttons. The setup button checks
 * Bluetooth state and BLE support, then picks the next flow from whether setup was already
 * completed. The sign-in button jumps to the login-loading flow, and the support button records a
 * help event before opening the contact page. The preference manager is injected in onCreate, so
 * it is set before any listener added in onCreateView can run.
 */
package com.lanretro.rover.onboarding.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentOnBoardingWelcomeBinding;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingErrorUnableToContinue;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.EnableBluetoothDialog;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.analytics.OnBoardingMetricsKey;
import com.lanretro.roverrouter.analytics.Pinpoint;

import javax.inject.Inject;

public class OnBoardingWelcomeFragment extends OnBoardingBaseFragment {

    /**
     * Stays null until onCreate calls inject; the setup button handler reads and writes it.
     */
    @Inject
    PreferenceManager mPreferenceManager;

    public static OnBoardingWelcomeFragment newInstance() {
        return new OnBoardingWelcomeFragment();
    }

    @Override
    public void onCreate(
            @Nullable
            final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before any click, because the setup handler
        // dereferences mPreferenceManager without a null check.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup container,
            @Nullable
            final Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the returned root view is attached by the fragment
        // machinery, not here.
        final FragmentOnBoardingWelcomeBinding menuView = FragmentOnBoardingWelcomeBinding.inflate(inflater, container, false);

        menuView.setupCoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    final View v) {

                // Order of checks: a disabled adapter only prompts the user to turn it on, BLE
                // support is tested only once the adapter is on, and only a device passing both
                // moves forward. If the fragment is detached, getContext is null and the click
                // does nothing.
                if (EnableBluetoothDialog.isBluetoothDisabled()) {
                    final Context context = getContext();
                    if (context != null) {
                        EnableBluetoothDialog.showTurnOnDialog(context);
                    }
                }
                else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    pushFragment(OnBoardingErrorUnableToContinue.newDeviceNotSupportedInstance(), true);
                }
                else {
                    Pinpoint.recordOnBoardingEvent(OnBoardingMetricsKey.ONBOARDING_GET_STARTED);

                    // A device whose setup is already done skips the EULA and goes to the
                    // completed flow with no location update requested; otherwise the
                    // location-update flag is set to true before starting at the EULA.
                    if (mPreferenceManager.isSetupDone()) {
                        mPreferenceManager.setLocationUpdateNeeded(false);

                        goToFlow(OnBoardingFlow.SETUP_COMPLETED);
                    }
                    else {
                        mPreferenceManager.setLocationUpdateNeeded(true);

                        goToFlow(OnBoardingFlow.EULA);
                    }

                    // Set on both branches, after the flow change has been requested.
                    getOnBoardingActivity()
                            .setAttemptToOnBoard(true);
                }
            }
        });

        menuView.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    final View v) {

                login();
            }
        });

        menuView.contactSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    final View view) {

                // The help event is tagged with this screen's flow name, which is always WELCOME
                // here.
                Pinpoint.recordOnBoardingNeedHelp(getFlowType().name(), null);

                WebViewActivity.openContactSupport(getContext());
            }
        });

        return menuView.getRoot();
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @NonNull
    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.WELCOME;
    }

    @NonNull
    @Override
    public OnBoardingError getTimeoutErrorType() {
        // NONE tells the base class this screen has no timeout error of its own.
        return OnBoardingError.NONE;
    }

    private void login() {

        // Login uses the non-animated flow change, unlike the setup path.
        goToFlowWithoutAnimation(OnBoardingFlow.LOGIN_LOADING);
    }
}

/*
 * Last onboarding screen: it shows the license expiry and leads to the home view. onCreate injects
 * PreferenceManager and UserService and asks the activity to write onboarding state "1"; a
 * receiver logs whether BluetoothHelper reports the write as successful. Each time the screen
 * becomes visible it flags a speed test for the home screen and requests license info. On success
 * it stores the license in LicenseManager.shared and refreshes branding. If the UI is still
 * active, it also fills in the expiry date and remaining-days text.
 */
package com.lanretro.rover.onboarding.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingCongratsBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.util.BluetoothHelper;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.BrandingUpdater;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.License;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class OnBoardingCongratSubscribeFragment extends OnBoardingBaseFragment {

    private final static String TAG = OnBoardingCongratSubscribeFragment.class.getSimpleName();

    /**
     * Month/day/year pattern in the default locale, used only for the expiry date text.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    private FragmentOnBoardingCongratsBinding mBinding;
    private BrandingUpdater mBrandingUpdater;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    UserService mUserService;


    public static OnBoardingCongratSubscribeFragment newInstance() {
        return new OnBoardingCongratSubscribeFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CONGRAT_SUBSCRIBE;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Field initializers run before onCreate, so mSetOnboardingStateReceiver is already set
        // when it is handed to the activity here.
        getOnBoardingActivity().onOnboardingSetState("1", mSetOnboardingStateReceiver);
    }

    @Override
    public void onDestroy() {
        RoverLog.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingCongratsBinding.inflate(inflater, container, false);
        mBinding.congratNext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                OnBoardingActivity activity = getOnBoardingActivity();
                // The activity can be null once the fragment is detached, so the click then does
                // nothing.
                if (activity != null) {
                    activity.launchHomeView();
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Called from the base onVisible after onCreateView has set mBinding. A non-null toolbar turns
     * on the options menu, so home routes to the activity's back handling.
     */
    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // run a speed test once the home screen is shown
        mPreferenceManager.setShouldRunSpeedTestOnHomeScreen(true);

        // Request license information to get the days left first
        mUserService.getLicenseInfo(new Rover.Callback<License>() {
            @Override
            public void onSuccess(License data) {
                // The license is stored and branding refreshed before the isUiActive check, so
                // both happen even when the screen is gone by the time the response arrives.
                LicenseManager.shared.setLicense(data);
                mBrandingUpdater = BrandingUpdater
                        .getInstance(getContext(), LicenseManager.shared.getManifest());
                mBrandingUpdater.updateBranding();
                if (!isUiActive()) {
                    return;
                }

                // The current date moved forward by the license's remaining days. For example, 30
                // remaining days gives the date 30 days from now, formatted with mDateFormat.
                Calendar expiryDate = Calendar.getInstance();
                expiryDate.add(Calendar.DAY_OF_MONTH, data.getRemainingDays());
                mBinding.expiryDate.setText(String
                        .format(Locale.getDefault(), getString(R.string.onboarding_congrats_expiry_date),
                                mDateFormat.format(expiryDate.getTime())));
                // The day count comes from LicenseManager.shared, which was given this same
                // license just above.
                mBinding.expiryDays.setText(String
                        .format(Locale.getDefault(), getString(R.string.onboarding_congrats_license),
                                String.valueOf(LicenseManager.shared.getRemainingDays())));
            }

            @Override
            public void onFailure(int errorCode, String data) {
                // On failure only a log entry is written, and the expiry fields keep whatever the
                // layout shows.
                RoverLog.e(TAG, "Failed to get license info, error code: " + errorCode + ", data: " + data);
            }
        });
    }

    /**
     * Only logs the outcome of the state write; onboarding continues either way.
     */
    private final BroadcastReceiver mSetOnboardingStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothHelper.setOnboardingStateSuccess(intent)) {
                RoverLog.i(TAG, "Success writing onboarding state");
            } else {
                RoverLog.i(TAG, "Failure writing onboarding state");
            }
        }
    };
}

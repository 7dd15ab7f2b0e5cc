/*
 * Splash screen that picks the first real screen and prefetches data for users who have finished
 * setup. onCreate injects dependencies and, if setup and network creation are both recorded,
 * starts the data fetchers; onResume then schedules launchActivity after 5 s for those users, or
 * after 1 s otherwise. If the home fetch reports completion while the screen is resumed, the
 * countdown callback cancels that timer and launches at once. launchActivity opens MainActivity or
 * OnBoardingActivity in a fresh task.
 */
package com.lanretro.rover.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.device.main.DevicesDataFetcher;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkDataFetcher;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.people.PeopleDataFetcher;
import com.lanretro.rover.security.SecurityDataFetcher;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.view.home.HomeDataFetcher;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * SPLASH_DURATION is 5000 ms, the longest wait for a logged-in user; SPLASH_DURATION_SHORT is
     * 1000 ms for everyone else.
     */
    @VisibleForTesting
    static final long SPLASH_DURATION = TimeUnit.SECONDS.toMillis(5);
    static final long SPLASH_DURATION_SHORT = TimeUnit.SECONDS.toMillis(1);

    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    UserService mUserService;
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    WirelessSettings mWirelessSettings;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ParentalControl mParentalControl;
    @Inject
    SpeedTestManager mSpeedTestManager;
    @Inject
    Setting mSetting;
    @Inject
    Gateway mGateway;
    @Inject
    NotificationApi mNotificationApi;

    private boolean active;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen window flags are set before super.onCreate and setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Portrait is requested only below Android O; on newer versions the orientation is left
        // alone here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // inject needed fields
        ((RoverApp) getApplication()).getAppComponent().inject(this);

        // Must come after the injection call above, because loggedIn reads mPreferenceManager and
        // the fetchers receive the injected managers.
        prefetchData();

        setContentView(R.layout.activity_splash);
        // Created here because onResume posts to it and onPause clears it.
        handler = new Handler();
    }

    protected Boolean isActive() {
        return active;
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;

        // Each resume schedules a fresh full delay, since onPause removed any earlier one; for
        // example, pausing 3 s into the 5 s wait and then resuming waits another full 5 s.
        if (loggedIn()) {
            handler.postDelayed(mRunnable, SPLASH_DURATION);
        } else {
            handler.postDelayed(mRunnable, SPLASH_DURATION_SHORT);
        }
    }

    @Override
    protected void onPause() {
        active = false;
        // Drops the pending launch so no activity starts while the splash is in the background.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            launchActivity();
        }
    };

    /**
     * Handed only to HomeDataFetcher; if it fires while paused it is ignored, and the delayed
     * launch rescheduled in onResume takes over.
     */
    public RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            RoverLog.d(TAG, "onCountDownFinished - " + (isActive() ? "cancel timer" : "ignore"));
            if (isActive()) {
                // Removing the delayed runnable first keeps the launch from happening twice.
                handler.removeCallbacks(mRunnable);
                launchActivity();
            }
        }
    };

    private void launchActivity() {
        final Intent intent;
        if (loggedIn()) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
        }
        // NEW_TASK with CLEAR_TASK clears the existing task, so the splash is not left on the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private Boolean loggedIn() {
        return mPreferenceManager.isSetupDone() && mPreferenceManager.isNetworkCreated();
    }

    private void prefetchData() {
        // Nothing is prefetched for users who have not finished setup, and only the home fetch
        // reports completion, since the others get null callbacks.
        if (loggedIn()) {
            HomeDataFetcher.getShared().setManagers(mSetting, mSpeedTestManager, mDeviceManager, mNetworkManager, mGateway, mNotificationApi);
            HomeDataFetcher.getShared().fetchAllData(this, mOnCountDownFinished);

            PeopleDataFetcher.getShared().setManager(mParentalControl);
            PeopleDataFetcher.getShared().fetchAllData(null);

            SecurityDataFetcher.getShared().setManagers(mSetting, mWirelessSettings, mUserService, mDeviceManager);
            SecurityDataFetcher.getShared().fetchAllData(this, null);

            // Network and device data use new fetcher instances rather than shared ones.
            new NetworkDataFetcher(mSetting, mSpeedTestManager, mNetworkManager, mDeviceManager).fetchAllData(this, null);

            new DevicesDataFetcher(mDeviceManager, mWirelessSettings, mParentalControl).fetchAllData(this, null);
        }
    }
}

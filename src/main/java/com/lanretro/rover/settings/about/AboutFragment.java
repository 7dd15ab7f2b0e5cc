/*
 * About screen that lists the firmware row and the legal links, and drives the firmware update
 * flow. Each resume reloads the About data and the firmware details into AboutRecyclerAdapter;
 * legal rows push a web view or another screen. After an update command succeeds, the fragment
 * checks the router every ten seconds, animating a progress bar scaled to a forty-second budget,
 * until the details report up to date. mIsInstallingFirmware and mIsPolling are shared between the
 * poll callbacks and onResume. A resumed screen restarts polling only if an install was seen and
 * no check is already pending.
 */
package com.lanretro.rover.settings.about;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentAboutBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.FirmwareVersionDetails;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AboutFragment extends RoverFragment {

    @Inject
    Setting mSetting;

    // duration of the firmware update progress animation
    private static final long PROGRESS_ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    /**
     * Delay between firmware checks, 10,000 ms. Each answered check adds this amount to
     * mWaitTimeSoFar.
     */
    private static final long WAIT_TIME = TimeUnit.SECONDS.toMillis(10);
    /**
     * Full scale of the progress bar, 40,000 ms. Past this point the bar holds just below full,
     * but polling goes on.
     */
    private static final long MAX_WAIT_TIME = TimeUnit.SECONDS.toMillis(40);

    private static final String TAG = "AboutFragment";
    /**
     * Used for the held value MAX_PROGRESS - 1 = 99, so the bar reaches its max only when the
     * update is confirmed.
     */
    private static final int MAX_PROGRESS = 100;

    /**
     * Bound to the looper of the thread that creates the fragment, so queued checks run there.
     * onDestroy removes any check still queued.
     */
    private Handler mHandler = new Handler();

    // Track how long we are waiting for new firmware updated.
    private int mWaitTimeSoFar;

    private FragmentAboutBinding mBinding;
    private AboutRecyclerAdapter mAdapter;
    /**
     * Set only by poll results: it is true while checks report out of date and false once a check
     * reports up to date. onResume reads it to resume polling, and the click listener reports it
     * through isInstallingUpdate.
     */
    private boolean mIsInstallingFirmware = false;
    // True while a check is scheduled or its request is awaiting an answer.
    private boolean mIsPolling = false;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAboutBinding.inflate(inflater, container, false);
        // The adapter is rebuilt with each view. Its data arrives later through the fetches
        // started in onResume.
        mAdapter = new AboutRecyclerAdapter(onItemClickedListener);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new RoverDividerItemDecoration(RoverApp.get().getApplicationContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops a check still waiting in the queue. A request that was already sent is not
        // cancelled.
        mHandler.removeCallbacks(mCheckUpdateStatus);
        mIsPolling = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUiActive()) {
            Objects.requireNonNull(getActivity()).setTitle(R.string.legal_toolbar_title);
            getAbout();
            fetchFirmwareVersion();
            // Restores the bar and polling when the screen returns during an install. It is
            // skipped while a check is queued or awaiting its answer, so a resume does not start a
            // second poll chain.
            if (mIsInstallingFirmware && !mIsPolling) {
                mBinding.aboutUpdateProgressBar.setVisibility(View.VISIBLE);
                runChecking();
            }
        }
    }

    /**
     * A callback interface to handle clicks on the legal items and firmware update requests.
     */
    private final AboutRecyclerAdapter.AboutAdapterOnItemClickListener onItemClickedListener = new AboutRecyclerAdapter.AboutAdapterOnItemClickListener() {

        @Override
        public void onItemClicked(AboutItemKey itemKeys) {
            // Every current key is built with isHeader false, so no row is skipped here.
            if (itemKeys.isHeader()) {
                return;
            }

            switch (itemKeys) {
                case TERMS_AND_CONDITIONS:
                    WebViewActivity.openEULA(RoverApp.get().getApplicationContext());
                    break;
                case PRIVACY_POLICY:
                    pushFragment(AboutWebViewFragment.newInstance(R.string.about_privacy_policy, "https://www.vendor.example/privacy"));
                    break;
                case AS_PARENT:
                    pushFragment(COPPAFragment.newInstance());
                    break;
                case OPEN_SOURCE_LICENSE:
                    pushFragment(AboutWebViewFragment.newInstance(R.string.about_open_source_licenses, "https://legal.vendor.example/us/thirdpartylegalnotices.htm"));
                    break;
                // FIRMWARE lands here; its update action comes through onUpdateFirmwareClicked
                // instead.
                default:
                    return;
            }
        }

        @Override
        public void onUpdateFirmwareClicked() {
            mSetting.updateFirmwareToLatest(new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    RoverLog.d(TAG, "update firmware command was sent successfully");
                    if (isUiActive()) {
                        // Restarts from zero: the bar and the elapsed time are reset, so the new
                        // install is measured from this command.
                        mBinding.aboutUpdateProgressBar.setProgress(0);
                        mBinding.aboutUpdateProgressBar.setVisibility(View.VISIBLE);
                        mWaitTimeSoFar = 0;
                        // The first check runs WAIT_TIME later, not immediately.
                        runChecking();
                    }
                }

                @Override
                public void onFailure(int error, String msg) {
                    RoverLog.e(TAG, "Failed to send update firmware signal to router: " + error + ", " + msg);
                    // The tapped row already shows installing; rebinding restores its update button.
                    if (isUiActive()) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public boolean isInstallingUpdate() {
            // Lets the adapter's rows show the installing state based on the fragment's flag.
            return mIsInstallingFirmware;
        }
    };

    private void getAbout() {
        showLoadingIndicator();
        mSetting.getAbout(new Rover.Callback<About>() {
            @Override
            public void onSuccess(About about) {
                RoverLog.d(TAG, "Fetch About object successfully");
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // The data is set first and the list notified after, so every row redraws with
                    // the new About values.
                    mAdapter.setAbout(about);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                RoverLog.d(TAG, "Failed to get About object. Error code: " + error + ", data: " + msg);
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.about_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Polling to get updated firmware version.
     */
    private void runChecking() {
        // Elapsed time maps to a percent minus one. At 20,000 ms the bar animates to
        // 20000*100/40000 - 1 = 49, at 0 ms the result is -1 and ProgressBar clamps it to 0, and
        // at exactly 40,000 ms it is 99. The value holds at 99 only after the budget has passed.
        if (mWaitTimeSoFar > MAX_WAIT_TIME) {
            mBinding.aboutUpdateProgressBar.setProgress(MAX_PROGRESS - 1);
        } else {
            ObjectAnimator mProgressBarAnimator = ObjectAnimator.ofInt(mBinding.aboutUpdateProgressBar, "progress",
                    ((int) (mWaitTimeSoFar * 100 / MAX_WAIT_TIME) - 1));
            mProgressBarAnimator.setDuration(PROGRESS_ANIMATION_DURATION);
            mProgressBarAnimator.setInterpolator(new DecelerateInterpolator());
            mProgressBarAnimator.start();
        }
        // The flag is raised when a check is queued and lowered when its answer arrives, so it
        // covers both the delay and the request.
        mIsPolling = true;
        mHandler.postDelayed(mCheckUpdateStatus, WAIT_TIME);
    }

    private final Runnable mCheckUpdateStatus = new Runnable() {
        @Override
        public void run() {
            mSetting.getFirmwareVersionDetails(new Rover.Callback<FirmwareVersionDetails>() {
                @Override
                public void onSuccess(FirmwareVersionDetails firmwareVersionDetails) {
                    // Cleared before the UI check, so onResume can restart polling even if this
                    // answer arrives while the screen is inactive.
                    mIsPolling = false;
                    if (isUiActive()) {
                        mWaitTimeSoFar += WAIT_TIME;
                        // Up to date ends the install: the bar is filled to its max, then hidden.
                        // Otherwise the flag stays true and the next check is queued.
                        if (firmwareVersionDetails.isUpToDate()) {
                            mIsInstallingFirmware = false;
                            mBinding.aboutUpdateProgressBar.setProgress(mBinding.aboutUpdateProgressBar.getMax());
                            mBinding.aboutUpdateProgressBar.setVisibility(View.GONE);
                        } else {
                            mIsInstallingFirmware = true;
                            runChecking();
                        }
                        // Details go to the adapter in both branches, so the firmware row shows
                        // the latest version and state.
                        mAdapter.setFirmwareVersionDetails(firmwareVersionDetails);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(int error, String msg) {
                    // A failed check still counts toward the elapsed time and reschedules, so
                    // errors do not stop polling while the screen is active.
                    mIsPolling = false;
                    RoverLog.e(TAG, "Failed to get firmware version details, will try again in " +
                            WAIT_TIME + " sec. Error Code: " + error + ", " + msg);
                    if (isUiActive()) {
                        ViewUtil.showSnackBar(getActivity(), R.string.about_error, Snackbar.LENGTH_LONG);
                        mWaitTimeSoFar += WAIT_TIME;
                        runChecking();
                    }
                }
            });
        }
    };

    /**
     * One-off fetch on resume that fills the firmware row. It leaves the polling state alone.
     */
    private void fetchFirmwareVersion() {
        mSetting.getFirmwareVersionDetails(new Rover.Callback<FirmwareVersionDetails>() {
            @Override
            public void onSuccess(FirmwareVersionDetails data) {
                RoverLog.i(TAG, "Get firmware version successfully");
                if (isUiActive()) {
                    mAdapter.setFirmwareVersionDetails(data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                RoverLog.e(TAG, "Failed to get firmware version details");
                if (isUiActive()) {
                    ViewUtil.showSnackBar(getActivity(), R.string.about_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }
}

/*
 * Base class for onboarding screens that ties each screen to an OnBoardingFlow step and supplies
 * shared navigation. onResume and onPause become onVisible and onCovered, which set up the
 * toolbar, start an optional timeout and record analytics on how long the step was shown. When a
 * subclass returns a timeout of zero seconds or more, a runnable later checks the activity's core
 * status and routes to UPDATE_FOUND, UP_TO_DATE or an error screen. The class also drives a
 * cloud-connect login: it reads the gateway id from the activity unless it already holds one,
 * hands it to LogInHelper, and on success moves to SETUP_COMPLETED. The endpoint id, retry count
 * and login timestamp survive instance-state saves.
 */
package com.lanretro.rover.onboarding.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.lanretro.rover.activity.OnBoardingBaseActivity;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingErrorFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.service.RoverAppMonitorService;
import com.lanretro.rover.utils.LogInHelper;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SimpleCallback;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.roverhardware.response.data.Status;

import java.util.concurrent.TimeUnit;

public abstract class OnBoardingBaseFragment extends RoverFragment {
    /**
     * Analytics step name recorded once the gateway id has been read.
     */
    private static final String GATEWAY_ID_READ = "GATEWAY_ID_READ";

    private final static String TAG = OnBoardingBaseFragment.class.getSimpleName();
    private final static String KEY_ENDPOINT_ID = "gateway_id";
    private final static String KEY_CCT_TIME_STAMP = "cct_time_stamp";

    /**
     * Bound to the main looper; carries only the timeout runnable, and all its callbacks are
     * cleared in onCovered.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Passed to OnBoardingError.getFragment and increased after each error screen is pushed. It is
     * kept across instance-state saves under "retry_count".
     */
    private int mRetryCount = 0;
    /**
     * Cached gateway id. It is reset to null on a read failure or a login error, so the next
     * startCloudConnect reads it again.
     */
    private String mEndpointId;
    /**
     * True from the start of startCloudConnect until login succeeds, login fails or the gateway id
     * read fails.
     */
    private boolean mCCTActive = false;
    private long mVisibleTimeStamp;
    private long mCCTTimeStamp = 0;

    public abstract OnBoardingFlow getFlowType();

    public abstract OnBoardingError getTimeoutErrorType();

    public abstract Toolbar getToolbar();

    /**
     * -1 means no timeout. Zero or more is posted in seconds, so 0 fires on the next handler turn.
     */
    public long getTimeoutInSeconds() {
        return -1;
    }

    protected String getTitle() {
        return "";
    }

    /**
     * All goToFlow overloads end here; the shorter overloads default to usingOriginAnimation true
     * and no data.
     */
    public void goToFlow(OnBoardingFlow flow, Bundle data, boolean usingOriginAnimation) {
        pushFragment(OnBoardingFlow.getFragment(flow, data), false, usingOriginAnimation);
    }

    public void goToFlow(OnBoardingFlow flow, Bundle data) {
        goToFlow(flow,data,true);
    }

    public void goToFlow(OnBoardingFlow flow) {
        goToFlow(flow,null);
    }

    public void goToFlowWithoutAnimation(OnBoardingFlow flow) {
        goToFlow(flow, null, false);
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    public void goBackToFlow(OnBoardingFlow flow) {
        goBackToFragment(flow.getFragmentClass());
    }

    /**
     * Called from onVisible through timeoutStartOnResume. For example, 45 seconds is posted as
     * 45000 ms. onCovered removes it, so leaving the screen cancels it.
     */
    protected void startTimeout() {
        if (getTimeoutInSeconds() > -1) {
            mHandler.postDelayed(mTimeoutRunnable, TimeUnit.SECONDS.toMillis(getTimeoutInSeconds()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mEndpointId = savedInstanceState.getString(KEY_ENDPOINT_ID);
            // The literal key must match the one written in onSaveInstanceState.
            mRetryCount = savedInstanceState.getInt("retry_count", 0);
            mCCTTimeStamp = savedInstanceState.getLong(KEY_CCT_TIME_STAMP, 0);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved only when non-empty, so an empty id is restored as null and is read again from the
        // activity.
        if (!TextUtils.isEmpty(mEndpointId)) {
            outState.putString(KEY_ENDPOINT_ID, mEndpointId);
        }

        outState.putInt("retry_count", mRetryCount);
        outState.putLong(KEY_CCT_TIME_STAMP, mCCTTimeStamp);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    public void onPause() {
        onCovered();
        super.onPause();
    }

    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Gateway ready or router settings posted counts as progress: a needed reboot leads to
            // UPDATE_FOUND, otherwise to UP_TO_DATE. A null status or neither flag shows the
            // subclass's timeout error.
            Status status = getOnBoardingActivity().getCoreStatus();
            if (status != null && (status.isGatewayReady() || status.isRouterSettingsPosted())) {
                if (status.isRebootNeeded()) {
                    goToFlowWithoutAnimation(OnBoardingFlow.UPDATE_FOUND);
                } else {
                    goToFlowWithoutAnimation(OnBoardingFlow.UP_TO_DATE);
                }
            } else {
                showErrorScreen(getTimeoutErrorType());
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow goes through the activity's own back handling rather than
                // popping here.
                getOnBoardingActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hook a subclass can override to delay or skip the timeout; by default it starts as soon as
     * the screen is visible.
     */
    protected void timeoutStartOnResume() {
        startTimeout();
    }

    // notify that this fragment is now being displayed
    public void onVisible() {
        RoverLog.d(TAG, "On boarding fragment " + getFlowType().name() +  " is visible");
        // The toolbar may be null; the options menu is enabled only for screens that return one,
        // so the home case above applies only to those.
        setActionBar(getToolbar(), getTitle());
        if (getToolbar() != null) {
            setHasOptionsMenu(true);
        }
        // Start of the visible period that onCovered measures.
        mVisibleTimeStamp = System.currentTimeMillis();
        timeoutStartOnResume();
        reportViewVisible();
    }

    protected void reportViewVisible() {
        if (!TextUtils.isEmpty(getStepName())) {
            Pinpoint.recordOnBoardingFlow(getStepName());
        }
    }

    // notify that this fragment is no longer displayed
    public void onCovered() {
        RoverLog.d(TAG, "On boarding fragment " + getFlowType().name() +  " is covered");
        if (!TextUtils.isEmpty(getStepName())) {
            // For example, visible at 10000 ms and covered at 75500 ms gives 65500 ms, which
            // toSeconds truncates to 65 seconds.
            int duration = (int)TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - mVisibleTimeStamp);
            RoverAppMonitorService.sendScreenInfo(getContext(), getStepName(), duration);
            reportViewCovered(duration);
        }

        // Drops the pending timeout so a covered screen cannot navigate later.
        mHandler.removeCallbacksAndMessages(null);
        hideLoadingIndicator();
    }

    protected void reportViewCovered(int duration) {
        if (!TextUtils.isEmpty(getStepName())) {
            Pinpoint.recordOnBoardingFlowDuration(getStepName(), duration);
        }
    }

    protected void showErrorScreen(OnBoardingError type) {
        // Covers the current screen first, which records its duration and cancels the timeout. If
        // getFragment returns null nothing is pushed and the retry count stays as it was.
        onCovered();
        OnBoardingErrorFragment errorFragment = OnBoardingError.getFragment(type, mRetryCount, getFlowType());
        if (errorFragment != null) {
            pushFragment(errorFragment, true);
            mRetryCount++;
        }
    }

    protected OnBoardingActivity getOnBoardingActivity() {
        return (OnBoardingActivity) getActivity();
    }

    protected OnBoardingBaseActivity getOnBoardingBaseActivity() {
        return (OnBoardingBaseActivity) getActivity();
    }

    /**
     * Pops only while the UI is active. Any exception from popBackStack is logged and not
     * rethrown.
     */
    public void onBackPressed(FragmentManager fm) {
        if (isUiActive()) {
            try {
                fm.popBackStack();
            } catch (Exception e) {
                RoverLog.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    public String getStepName() {
        return getFlowType().getStepName(getContext());
    }

    protected boolean isCCTActive() {
        return mCCTActive;
    }

    /**
     * Does nothing unless the UI is active. With a cached id it logs in at once; otherwise it
     * reads the id from the activity asynchronously first. Both paths share mLoginListener for the
     * outcome.
     */
    protected void startCloudConnect(@NonNull final PreferenceManager preferenceManager,
                                     @NonNull final DatabaseManager databaseManager) {
        if (isUiActive()) {
            mCCTActive = true;
            if (mEndpointId != null) {
                RoverLog.d(TAG, "Using Gateway ID: " + mEndpointId);
                new LogInHelper().activate(getContext(), mEndpointId, preferenceManager, databaseManager, mLoginListener);
            } else {
                getOnBoardingActivity().readGatewayId(new SimpleCallback<String>() {
                    @Override
                    public void onResult(String data) {
                        // Caches the id so a retry or a restored instance skips the read.
                        mEndpointId = data;
                        RoverLog.d(TAG, "Using Gateway ID: " + mEndpointId);
                        RoverLog.d(TAG, "Received endpoint id from Norton core: " + data);
                        Pinpoint.recordOnBoardingFlow(GATEWAY_ID_READ);
                        new LogInHelper().activate(getContext(), data, preferenceManager, databaseManager, mLoginListener);
                    }

                    @Override
                    public void onFailed(String tag, String message) {
                        RoverLog.e(tag, message);
                        mEndpointId = null;
                        mCCTActive = false;
                    }
                });
            }
        }
    }

    private final LogInHelper.OnLogInListener mLoginListener = new LogInHelper.OnLogInListener() {
        @Override
        public void onLogInStart() {
            RoverLog.i(TAG, "Login started");
            // Start time for the login duration reported in onSuccess. It is saved in instance
            // state, so the duration still works after recreation.
            mCCTTimeStamp = System.currentTimeMillis();
            Pinpoint.recordOnBoardingFlow("CCT");
            showLoadingIndicator();
        }

        @Override
        public void onSuccess() {
            // For example, a login started at 5000 ms and finished at 17900 ms records 12 seconds.
            Pinpoint.recordOnBoardingFlowDuration("CCT",
                    (int)TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis() - mCCTTimeStamp)));
            goToFlowWithoutAnimation(OnBoardingFlow.SETUP_COMPLETED);
            hideLoadingIndicator();
            mCCTActive = false;
        }

        @Override
        public void onError(int errorCode, @NonNull String errorMessage) {
            RoverLog.e(TAG, "Failed to login via Cloud Connect. Error Code: " + errorCode + ", data: " + errorMessage);
            // Clearing the id forces a fresh gateway id read on the next attempt.
            mEndpointId = null;
            hideLoadingIndicator();
            mCCTActive = false;
        }
    };
}

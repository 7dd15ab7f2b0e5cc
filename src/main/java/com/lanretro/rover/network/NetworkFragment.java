/*
 * Shows the network screen as a RecyclerView whose rows read their data from a NetworkDataFetcher,
 * which is built in onCreate before any view exists. The Rover and SpeedTestManager callbacks
 * below store results in that fetcher and then ask the adapter to redraw only the affected rows.
 * Most of them skip the redraw when isUiActive() is false. onResume starts the fetches and
 * registers the online-status, QoS and (while a test runs) speed-test listeners; onPause
 * unregisters them and clears every pending Handler message, so delayed re-fetches never fire
 * while paused. Row buttons reach this fragment through the NetworkViewHolderHandler methods,
 * which the adapter hands to each view holder.
 */
package com.lanretro.rover.network;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentNetworkBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.network.views.NetworkBaseViewHolder;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.Qos;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.Usage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Fragment containing the list of Network modules.
 */
public class NetworkFragment extends HomeBaseFragment implements NetworkBaseViewHolder.NetworkViewHolderHandler {

    private static final String TAG = NetworkFragment.class.getSimpleName();
    /**
     * Request codes passed to startActivityForResult; onActivityResult does not check them.
     */
    private static final int NETWORK_PRIORITY_RESULT_CODE = 1001;
    private static final int NETWORK_BANDWIDTH_RESULT_CODE = 1002;
    /**
     * 60000 ms: how long a started speed test may run before the result is fetched directly.
     */
    private static final long SPEED_TEST_TIMEOUT = TimeUnit.MINUTES.toMillis(1);
    /**
     * 120000 ms between repeated online-status requests while the status stays PENDING.
     */
    private static final long STATUS_FETCH_DELAY = TimeUnit.MINUTES.toMillis(2);
    @Inject
    Setting mSetting;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    SpeedTestManager mSpeedTestManager;
    /**
     * Created in onCreate, so every callback and handler method assumes onCreate has already run.
     */
    private NetworkDataFetcher mNetworkDataFetcher;
    private NetworkRecyclerViewAdapter mAdapter;
    /**
     * All delayed work is posted to this one Handler so onPause can cancel it with a single call.
     */
    private Handler mHandler = new Handler();
    /**
     * Fallback fetch of the latest speed test result, posted by startSpeedTestTimer.
     */
    private final Runnable mSpeedTestTimeout = new Runnable() {
        @Override
        public void run() {
            mNetworkDataFetcher.fetchSpeedTestResult();
        }
    };
    /**
     * Passed to fetchAllData; hides the spinner once the fetcher's countdown finishes, unless the
     * UI has gone away.
     */
    private final RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished() {
        public void onCountDownFinished() {
            if (! isUiActive()) {
                return;
            }

            hideLoadingIndicator();
        }
    };
    /**
     * Receives progress from a running speed test. When the status is no longer RUNNING, the
     * one-minute fallback fetch is cancelled.
     */
    private final SpeedTestManager.Callback mSpeedTestUpdateCallback = new SpeedTestManager.Callback() {
        @Override
        public void onStatusUpdated(SpeedTestManager.Status status, SpeedTestResult result) {
            if (! isUiActive()) {
                return;
            }

            // The result is stored before the row is notified, so the rebind reads the new values.
            mNetworkDataFetcher.updateSpeedTestResult(result);
            mAdapter.notifySpeedTestUpdated();
            if (status != SpeedTestManager.Status.SPEED_TEST_IS_RUNNING) {
                mHandler.removeCallbacks(mSpeedTestTimeout);
            }
        }
    };
    /**
     * Stores a fetched speed test result and redraws only the speed-test row; a failure is just
     * logged and the shown result stays as it was.
     */
    protected final Rover.Callback<SpeedTestResult> mGetSpeedTestResultCallback = new Rover.Callback<SpeedTestResult>() {
        public void onSuccess(SpeedTestResult result) {
            RoverLog.i(TAG, "fetch speed test result successful.");

            if (! isUiActive()) {
                return;
            }

            mNetworkDataFetcher.updateSpeedTestResult(result);
            mAdapter.notifySpeedTestUpdated();
        }

        public void onFailure(final int errorCode, final String errorMessage) {
            RoverLog.d(TAG, "Failed to get Speed Test result. Error code: " + errorCode + " - " + errorMessage);
        }
    };
    /**
     * The returned list is not used here; only the bandwidth row is told to rebind.
     */
    protected final Rover.Callback<List<Pair<Device, Usage>>> mGetUsageCallback = new Rover.Callback<List<Pair<Device, Usage>>>() {
        public void onSuccess(List<Pair<Device, Usage>> result) {
            RoverLog.i(TAG, "Get bandwidth usage successful");

            mAdapter.notifyUsageUpdated();
        }

        public void onFailure(final int errorCode, final String errorMessage) {
            RoverLog.d(TAG, "Failed to get bandwidth usage. Error code: " + errorCode + " - " + errorMessage);
        }
    };
    /**
     * Used both for the direct request and as the pushed status listener in onResume, so both
     * paths end here; the fetcher is updated even when the UI is inactive, so later binds see the
     * current status.
     */
    protected final Rover.Callback<NortonCoreOnlineStatus> mGetCoreOnlineStatus = new Rover.Callback<NortonCoreOnlineStatus>() {
        public void onSuccess(NortonCoreOnlineStatus result) {
            RoverLog.i(TAG, "get device connected status successful");

            mNetworkDataFetcher.setSSIDOnline(result);

            if (isUiActive()) {
                mAdapter.notifyNetworkNameUpdated();
                mAdapter.notifyConnectionStatusChanged();
            }

            //If we're pending, fetch again after STATUS_FETCH_DELAY
            if (result.getOnlineStatus() == NortonCoreOnlineStatus.Status.PENDING) {
                // Each PENDING result schedules exactly one more request, giving a poll every two
                // minutes until another status arrives; onPause cancels any poll still waiting.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNetworkDataFetcher.fetchCoreOnlineStatus();
                    }
                }, STATUS_FETCH_DELAY);
            }
        }

        public void onFailure(final int errorCode, final String errorMessage) {
            RoverLog.e(TAG, "Failed to get device connected status. Error code: " + errorCode + " - " + errorMessage);
        }
    };

    /**
     * Only the priority row is redrawn; the device itself is just logged.
     */
    protected final Rover.Callback<Device> mGetPriorityDeviceCallback = new Rover.Callback<Device>() {
        @Override
        public void onSuccess(Device result) {
            RoverLog.d(TAG, "Got priority device: " + result);

            if (isUiActive()) {
                mAdapter.notifyPriorityDeviceUpdated();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            RoverLog.e(TAG, "Failed to get priority device");
        }
    };

    /**
     * Registered as the QoS listener; any QoS change re-fetches the priority device data, and
     * failures are ignored.
     */
    private final Rover.Callback<Void> mOnQosChangedCallback = new Rover.Callback<Void>() {
        @Override
        public void onSuccess(Void value) {
            if (isUiActive()) {
                mNetworkDataFetcher.fetchPriorityDeviceData();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Unused
        }
    };

    public NetworkFragment() {
    }

    /**
     * Defaults to a fragment that is not the root of the home screen.
     */
    public static NetworkFragment newInstance() {
        return newInstance(false);
    }

    public static NetworkFragment newInstance(boolean isRoot) {
        Bundle args = new Bundle();
        // The key must match the one read back in isRootOnHomeScreen.
        args.putBoolean("is_root", isRoot);
        NetworkFragment networkFragment = new NetworkFragment();
        networkFragment.setArguments(args);
        return networkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp)getActivity().getApplication()).getAppComponent().inject(this);

        // Injection on the line above must come first, because the fetcher is built from the
        // injected managers.
        mNetworkDataFetcher = new NetworkDataFetcher(mSetting, mSpeedTestManager, mNetworkManager, mDeviceManager);
        mNetworkDataFetcher.setFragment(this);

        // Restores the fetcher state written by onSaveInstanceState.
        if (savedInstanceState != null) {
            mNetworkDataFetcher.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh adapter per view, with this fragment as the handler every view holder calls back
        // into.
        mAdapter = new NetworkRecyclerViewAdapter(this, mPreferenceManager);
        FragmentNetworkBinding mNetworkBinding = FragmentNetworkBinding.inflate(inflater, container, false);
        mNetworkBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mNetworkBinding.recyclerView.setAdapter(mAdapter);

        return mNetworkBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.network_toolbar_title);
        // Fetching starts before notifyDataSetChanged, so the rows first rebind against whatever
        // the fetcher already holds.
        fetchAllData();
        mAdapter.notifyDataSetChanged();
        // One immediate status request; the next line keeps the same callback for later pushed
        // updates.
        mDeviceManager.getNortonCoreOnlineStatus(mGetCoreOnlineStatus);
        mDeviceManager.setNortonCoreOnlineStatusListener(mGetCoreOnlineStatus);
        mSetting.setQosListener(mOnQosChangedCallback);

        // onPause cleared the speed-test callback, so it is reattached only while a test is still
        // running.
        if (mSpeedTestManager.getCurrentStatus() == SpeedTestManager.Status.SPEED_TEST_IS_RUNNING) {
            mSpeedTestManager.setSpeedTestResultCallback(mSpeedTestUpdateCallback);
        }
    }

    @Override
    public void onPause() {
        // A null token removes every callback and message, including the speed-test fallback and
        // any pending status poll.
        mHandler.removeCallbacksAndMessages(null);
        mDeviceManager.setNortonCoreOnlineStatusListener(null);
        mSetting.setQosListener(null);
        mSpeedTestManager.setSpeedTestResultCallback(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        mNetworkDataFetcher.onSaveInstanceState(savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void fetchAllData() {
        // Skips the call while a fetch is already running, so repeated resumes don't start
        // overlapping fetches; the spinner shows only when no data has loaded yet.
        if (! mNetworkDataFetcher.isFetching()) {
            if (! mNetworkDataFetcher.isDataLoaded()) {
                showLoadingIndicator();
            }

            mNetworkDataFetcher.fetchAllData(RoverApp.getContext(), mOnCountDownFinished);
        }
    }

    /**
     * The given code is passed to startActivityForResult as the request code; extras are attached
     * only when a bundle is given.
     */
    private void goToActivity(@NonNull Class activityClass, int resultCode, Bundle bundle) {
        Intent intent = new Intent(getContext(), activityClass);
        if(bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, resultCode);
    }

    /**
     * Runs for every returning activity, including the bandwidth screen and cancelled results,
     * since neither code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Update priority device data if a change was made to QOS
        mNetworkDataFetcher.fetchPriorityDeviceData();
    }

    private void startSpeedTestTimer() {
        // The fallback is cancelled by the speed-test callback once the status leaves RUNNING, or
        // by onPause.
        mHandler.postDelayed(mSpeedTestTimeout, SPEED_TEST_TIMEOUT);
    }

    @Override
    public boolean isRootOnHomeScreen() {
        // Reads the flag stored by newInstance.
        return getArguments().getBoolean("is_root");
    }

    @Override
    public void openBandwidthInfo() {
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.BANDWIDTH_CONSUMPTION);
    }

    @Override
    public void openPriorityDeviceInfo() {
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.PRIORITY_DEVICE);
    }

    @Override
    public void openInternetSpeedInfo() {
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.INTERNET_SPEED_TEST);
    }

    @Override
    public void onSpeedTestButtonClicked() {
        // The timer is posted before the test starts, so a callback that reports completion right
        // away can still remove it.
        startSpeedTestTimer();
        mSpeedTestManager.runSpeedTest(mSpeedTestUpdateCallback);
    }

    @Override
    public void onOpenPriorityDevice() {
        //Navigate to Priority Activity
        Qos qos = mNetworkDataFetcher.getQos();
        Device priorityDevice = mNetworkDataFetcher.getPriorityDevice();
        Bundle bundle = null;
        // The bundle is built only when both values are known; otherwise the activity gets no
        // extras and opens its device picker.
        if(qos != null && priorityDevice != null) {
            bundle = NetworkPriorityActivity.createBundle(qos, priorityDevice);
        }
        goToActivity(NetworkPriorityActivity.class, NETWORK_PRIORITY_RESULT_CODE, bundle);
    }

    @Override
    public void onOpenBandwidthConsumption() {
        //Go to bandwidth consumption activity
        goToActivity(NetworkBandwidthActivity.class, NETWORK_BANDWIDTH_RESULT_CODE, null);
    }

    @Override
    public void onRenew() {
        RenewButtonHelper.shared.renewButtonClicked(getActivity());
    }

    @Override
    public NetworkDataFetcher getNetworkData() {
        return mNetworkDataFetcher;
    }

    @Override
    public boolean isUiActive() {
        // Meets the handler interface by delegating to the base fragment's check.
        return super.isUiActive();
    }

    @Override
    public boolean isSpeedTestRunning() {
        // Reads the manager's live status rather than any state kept in this fragment.
        return mSpeedTestManager.getCurrentStatus() == SpeedTestManager.Status.SPEED_TEST_IS_RUNNING;
    }
}

/*
 * Loads the speed-test result, the priority (Qos) device, today's device usage and the core online
 * status by issuing four asynchronous requests without waiting between them, then reports once all
 * four have answered. fetchAllData starts a RoverCountDownLatch sized to the four Fetchers and
 * fires each one. Every success and failure callback shown writes into a static cache and calls
 * countDown once; the priority chain counts down only after its second request. When the latch
 * finishes, the internal callback marks the cache loaded and forwards to the caller's callback.
 * Successful results are also pushed to the attached NetworkFragment, and the cache is carried
 * across recreation as JSON in the saved-state Bundle.
 */
package com.lanretro.rover.network;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.google.gson.GsonBuilder;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.Fetcher;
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

/**
 * Worker to fetch network data. Data fetch includes:
 * <ul>
 * <li>Priority</li>
 * <li>Priority Device</li>
 * <li>Device Usages</li>
 * <li>Norton Core online status</li>
 * <li>Speed Test result</li>
 * </ul>
 */
public class NetworkDataFetcher {
    private static final String TAG = "NetworkDataFetcher";
    private final SpeedTestManager mSpeedTestManager;
    private final NetworkManager mNetworkManager;
    private final DeviceManager mDeviceManager;
    private final Setting mSetting;
    private static final String KEY_NETWORK_DATA = "network_data";

    /**
     * Static, so it is shared by every NetworkDataFetcher and outlives any one instance; it stays
     * null until the first fetchAllData or onRestoreInstanceState, and the fetch callbacks and
     * updateSpeedTestResult use it without a null check, so they must only run after one of those.
     */
    private static NetworkDataFetcherCache sCache;
    private RoverCountDownLatch.OnCountDownFinished mCallback;
    private RoverCountDownLatch mLatch;
    private NetworkFragment mFragment;

    /**
     * The array length sets the latch count, so any added Fetcher must reach countDown exactly
     * once on every path or the count never reaches zero.
     */
    private final Fetcher[] fetchActions = new Fetcher[]{
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchSpeedTestResult();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchPriorityDeviceData();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchDeviceUsages();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchCoreOnlineStatus();
                }
            },
    };

    public NetworkDataFetcher(@NonNull final Setting setting,
                              @NonNull final SpeedTestManager speedTestManager,
                              @NonNull final NetworkManager networkManager,
                              @NonNull final DeviceManager deviceManager) {
        mSetting = setting;
        mSpeedTestManager = speedTestManager;
        mNetworkManager = networkManager;
        mDeviceManager = deviceManager;
    }

    public void setFragment(NetworkFragment fragment) {
        mFragment = fragment;
    }

    /**
     * The stored caller callback is replaced on every call; if a round is already running, no
     * requests are sent and the new callback receives that round's completion instead.
     */
    public void fetchAllData(@NonNull Context context, @Nullable RoverCountDownLatch.OnCountDownFinished callback) {
        mCallback = callback;
        // Created lazily once per instance and reused afterwards, so only the context from the
        // first call is ever given to the latch.
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(context, fetchActions.length, mInternalCallback);
        }

        // An existing cache is kept, so values from an earlier round or a restore stay visible
        // through the getters until each new response overwrites them, and dataLoaded is not
        // reset.
        if (sCache == null) {
            sCache = new NetworkDataFetcherCache();
        }

        if (!mLatch.isRunning()) {
            // The latch is started before any fetch is issued, so a response delivered
            // synchronously inside fetch() already finds it running.
            mLatch.start();
            for (Fetcher fetcher : fetchActions) {
                fetcher.fetch();
            }
        }
    }

    private void countDown() {
        if (mLatch != null) {
            mLatch.countDown();
        }
    }

    boolean isFetching() {
        return mLatch != null && mLatch.isRunning();
    }

    /**
     * Stays true once any round has finished in this process or the restored cache had it set;
     * later rounds never clear it.
     */
    boolean isDataLoaded() {
        return sCache != null && sCache.dataLoaded;
    }

    private final RoverCountDownLatch.OnCountDownFinished mInternalCallback = new RoverCountDownLatch.OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            // Set before forwarding, so inside the caller's callback isDataLoaded() already
            // returns true.
            sCache.dataLoaded = true;
            if (mCallback != null) {
                mCallback.onCountDownFinished();
            }
        }
    };

    public NortonCoreOnlineStatus getOnlineStatus() {
        NortonCoreOnlineStatus status = sCache == null ? null : sCache.onlineStatus;
        // When the cache or its status is null this returns a new NortonCoreOnlineStatus(true, 0),
        // while a failed fetch stores (false, 0), so an unknown status and a failed one give
        // different results.
        return status == null? new NortonCoreOnlineStatus(true, 0): status;
    }

    /**
     * Ignored while no cache exists, so a status set before the first fetchAllData is dropped.
     */
    public void setSSIDOnline(NortonCoreOnlineStatus status) {
        if (sCache != null) {
            sCache.onlineStatus = status;
        }
    }

    /**
     * Returns 0 when no cache exists and after a failed usage fetch, which looks the same as a day
     * with no traffic.
     */
    public long getDeviceUsageInByte() {
        return sCache != null ? sCache.dataUsageInByte : 0;
    }

    @Nullable
    public Device getPriorityDevice() {
        return sCache == null ? null : sCache.priorityDevice;
    }

    @Nullable
    public Qos getQos() {
        return sCache == null ? null : sCache.qos;
    }

    @Nullable
    public SpeedTestResult getSpeedTestResult() {
        return sCache == null ? null : sCache.speedTestResult;
    }

    /**
     * Second step of the priority chain, reached only from the Qos success callback; it does the
     * countDown for the whole priority Fetcher, so the latch waits for both requests.
     */
    private void fetchPriorityDevice() {
        // A null Qos means no priority is configured: the fragment is told null and the step
        // counts down without asking the DeviceManager.
        if (getQos() == null) {
            RoverLog.i(TAG, "There's no priority device set");
            sCache.priorityDevice = null;
            if (mFragment != null) {
                mFragment.mGetPriorityDeviceCallback.onSuccess(null);
            }
            countDown();
            return;
        }
        final String deviceId = getQos().getDeviceId();
        mDeviceManager.getDevice(deviceId, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(Device device) {
                RoverLog.d(TAG, "Got priority device: " + device);
                // A null device is still cached and forwarded, so the fragment receives the same
                // null as when no priority is set.
                if (device == null) {
                    RoverLog.i(TAG, "Got null priority device for deviceId:  " + deviceId);
                }
                sCache.priorityDevice = device;
                if (mFragment != null) {
                    mFragment.mGetPriorityDeviceCallback.onSuccess(device);
                }
                countDown();
            }

            // On failure the cached priorityDevice keeps whatever an earlier round stored, and the
            // fragment is not notified.
            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.e(TAG, "Failed to get priority device for deviceId: " + deviceId + " error code: " + errorCode + " error data: " + errorData);
                countDown();
            }
        });
    }

    void fetchSpeedTestResult() {
        mSpeedTestManager.getSpeedTestResults(new Rover.Callback<SpeedTestResult>() {
            @Override
            public void onSuccess(SpeedTestResult data) {
                RoverLog.i(TAG, "fetch speed test result successful");
                // The fragment is notified before the cache is written, so inside that callback
                // getSpeedTestResult() still returns the previous result.
                if (mFragment != null) {
                    mFragment.mGetSpeedTestResultCallback.onSuccess(data);
                }
                sCache.speedTestResult = data;
                countDown();
            }

            // A failure leaves the earlier cached speed-test result in place.
            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.d(TAG, "Failed to get Speed Test result. Error code: " + errorCode
                        + " - " + errorData);
                countDown();
            }
        });
    }

    public void updateSpeedTestResult(SpeedTestResult result) {
        sCache.speedTestResult = result;
    }

    /**
     * First of two chained requests: the Qos returned by getPriority picks the device id to look
     * up, and on success the countDown is left to fetchPriorityDevice.
     */
    void fetchPriorityDeviceData() {
        mSetting.getPriority(new Rover.Callback<Qos>() {
            @Override
            public void onSuccess(Qos qos) {
                sCache.qos = qos;
                fetchPriorityDevice();
            }

            // On failure the Qos is cleared but the cached priorityDevice from an earlier round
            // stays, and no fragment callback fires.
            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.d(TAG, "Failed to get Qos data. Error code: " + errorCode
                        + " - " + errorData);
                sCache.qos = null;
                countDown();
            }
        });
    }

    private void fetchDeviceUsages() {
        mNetworkManager.getAllDeviceUsages(NetworkManager.UsageRange.TODAY, new Rover.Callback<List<Pair<Device, Usage>>>() {
            @Override
            public void onSuccess(final List<Pair<Device, Usage>> deviceUsageList) {
                RoverLog.i(TAG, "Get bandwidth usage successful");
                // Only the total computed by NetworkUtil.getTotalByte is cached; the per-device
                // list goes to the fragment and is not kept.
                sCache.dataUsageInByte = NetworkUtil.getTotalByte(deviceUsageList);
                if (mFragment != null) {
                    mFragment.mGetUsageCallback.onSuccess(deviceUsageList);
                }
                countDown();
            }

            @Override
            public void onFailure(int errorCode, final String errorData) {
                RoverLog.d(TAG, "Failed to get bandwidth usage. Error code: " + errorCode
                        + " - " + errorData);
                // A failure resets usage to 0 instead of keeping the last value, unlike the
                // speed-test and priority-device failures.
                sCache.dataUsageInByte = 0;
                countDown();
            }
        });
    }

    protected void fetchCoreOnlineStatus() {
        mDeviceManager.getNortonCoreOnlineStatus(new Rover.Callback<NortonCoreOnlineStatus>() {

            @Override
            public void onSuccess(NortonCoreOnlineStatus data) {
                RoverLog.i(TAG, "get device connected status successful");
                sCache.onlineStatus = data;
                if (mFragment != null) {
                    mFragment.mGetCoreOnlineStatus.onSuccess(data);
                }
                countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorData) {
                RoverLog.e(TAG, "Failed to get device connected status. Error code: " + errorCode + " - " + errorData);
                // Failure is cached as (false, 0), which getOnlineStatus returns as it is; the
                // fragment is not told about the failure.
                sCache.onlineStatus = new NortonCoreOnlineStatus(false, 0);
                countDown();
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        // Serializes the whole static cache, dataLoaded included; a null cache becomes the JSON
        // text null.
        String cacheMemberValuesInJson = new GsonBuilder().create().toJson(sCache);
        outState.putString(KEY_NETWORK_DATA, cacheMemberValuesInJson);
    }

    void onRestoreInstanceState(Bundle savedInstanceState) {
        String cacheMemberValuesInJson = savedInstanceState.getString(KEY_NETWORK_DATA);
        // Replaces the shared cache for every instance; a missing key gives a null string, for
        // which Gson returns null and the cache is cleared.
        sCache = new GsonBuilder().create().fromJson(cacheMemberValuesInJson, NetworkDataFetcherCache.class);
    }

    /**
     * Gson reads and writes these fields by name, so renaming one changes its saved JSON key and
     * loses that value on the next restore.
     */
    private class NetworkDataFetcherCache {
        private boolean dataLoaded;
        private Qos qos;
        private Device priorityDevice;
        private long dataUsageInByte;
        private NortonCoreOnlineStatus onlineStatus;
        SpeedTestResult speedTestResult;

        NetworkDataFetcherCache() {
            dataLoaded = false;
        }
    }
}

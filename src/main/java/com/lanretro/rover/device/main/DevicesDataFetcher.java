/*
 * Loads the device list, the SSID list and the global pause state with three parallel requests and
 * keeps the results in a static cache shared by every instance. fetchAllData starts a countdown
 * latch sized to the three fetch actions; each request's success or failure callback counts it
 * down once, and at zero mInternalCallback marks the data loaded and notifies the caller.
 * Successful results are also pushed to the attached DevicesFragment as they arrive. The cache is
 * carried across a Bundle as a JSON string by the save and restore methods.
 */
package com.lanretro.rover.device.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.RoverCountDownLatch.OnCountDownFinished;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.WirelessSettings.WirelessSettingsCallback;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;

import java.util.List;

public class DevicesDataFetcher {
    private static final String TAG = DevicesDataFetcher.class.getSimpleName();
    private static final String KEY_DEVICES_DATA = "devices_data";
    /**
     * Static, so it outlives any one fetcher; fetchAllData or onRestoreInstanceState must create
     * it before a fetch callback or setCurrentNetworkFilter writes to it.
     */
    private static DevicesData sCache;

    private final DeviceManager mDeviceManager;
    private final WirelessSettings mWirelessSettings;
    private final ParentalControl mParentalControl;
    private DevicesFragment mFragment;
    private OnCountDownFinished mCallback;
    private RoverCountDownLatch mLatch;

    public DevicesDataFetcher(@NonNull DeviceManager deviceManager,
        @NonNull WirelessSettings wirelessSettings, @NonNull ParentalControl parentalControl) {
        mDeviceManager = deviceManager;
        mWirelessSettings = wirelessSettings;
        mParentalControl = parentalControl;
    }

    /**
     * The number of entries here sets the latch size, so each action has to lead to exactly one
     * countDown.
     */
    private final Fetcher[] fetchActions = new Fetcher[]{
        new Fetcher() {
            @Override
            public void fetch() {
                fetchDevices(DeviceFilterHelper.getAllDevicesFilter());
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchSSIDList();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchPauseAllState();
            }
        }
    };

    /**
     * True only between the latch start and the last countDown.
     */
    boolean isFetching() {
        return mLatch != null && mLatch.isRunning();
    }

    public void setFragment(DevicesFragment fragment) {
        mFragment = fragment;
    }

    void setCurrentNetworkFilter(DeviceFilter filter) {
        sCache.mCurrentNetworkFilter = filter;
    }

    /**
     * Runs once all three counts arrive, e.g. two successes and one failure still finish the
     * latch, so loaded means every request answered, not that each one succeeded.
     */
    private final OnCountDownFinished mInternalCallback = new OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            sCache.mDataLoaded = true;
            if (mCallback != null)
                mCallback.onCountDownFinished();
        }
    };

    /**
     * Fetches devices, SSIDs and the global pause state in parallel
     */
    public void fetchAllData(@NonNull Context context, @Nullable OnCountDownFinished callback) {
        // A call while the latch runs only swaps the callback: the fetches already in flight are
        // not restarted, and the new callback receives the finish.
        mCallback = callback;
        if (mLatch == null)
            mLatch = new RoverCountDownLatch(context, fetchActions.length, mInternalCallback);
        if (sCache == null)
            sCache = new DevicesData();
        if (!mLatch.isRunning()) {
            mLatch.start();
            for (Fetcher f : fetchActions) {
                f.fetch();
            }
        }
    }

    public List<Device> getDevices() {
        if (sCache != null)
            return sCache.mDevices;
        return null;
    }

    /**
     * False for a missing cache, a null list or an empty one.
     */
    boolean hasDevices() {
        return sCache != null && sCache.mDevices != null && sCache.mDevices.size() > 0;
    }

    private DeviceFilter getCurrentNetworkFilter() {
        if (sCache != null)
            return sCache.mCurrentNetworkFilter;
        return DeviceFilterHelper.getAllDevicesFilter();
    }

    List<SSID> getSSIDs() {
        if (sCache != null)
            return sCache.mSsids;
        return null;
    }

    boolean isGlobalPaused() {
        return sCache != null && sCache.mGlobalPause;
    }

    boolean isDataLoaded() {
        return (sCache != null) && sCache.mDataLoaded;
    }

    /**
     * Replaces the shared cache from the saved JSON; if the key is missing, Gson returns null and
     * the cache is cleared.
     */
    void onRestoreInstanceState(@NonNull Bundle bundle) {
        Gson gson = new GsonBuilder().create();
        sCache = gson.fromJson(bundle.getString(KEY_DEVICES_DATA), DevicesData.class);
    }

    public void onSaveInstanceState(Bundle bundle) {
        Gson gson = new GsonBuilder().create();
        bundle.putString(KEY_DEVICES_DATA, gson.toJson(sCache));
    }

    /**
     * Guarded by isRunning, so results from a fetchDevices call made after the latch finished do
     * not touch it.
     */
    private void countDown() {
        if (mLatch != null && mLatch.isRunning()) {
            mLatch.countDown();
        }
    }

    /**
     * Call Rover API getDevices to get device lists
     */
    void fetchDevices(DeviceFilter filter) {
        // The cache is written before countDown, so the finished callback already sees the new
        // list.
        mDeviceManager.getDevices(true, filter, new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> devices) {
                RoverLog.i(TAG, "get devices successful");
                sCache.mDevices = devices;
                countDown();
                if (mFragment != null)
                    mFragment.onGetDevicesCb.onSuccess(devices);
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "getDevices() failed with error: " + i + " error data: " + s);
                countDown();
            }
        });
    }

    /**
     * Call getAllSSIDsForUI to get all SSIDs for UI
     */
    private void fetchSSIDList() {
        mWirelessSettings.getAllSSIDsForUI(new WirelessSettingsCallback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> ssids) {
                RoverLog.i(TAG, "get SSIDs successfully");
                sCache.mSsids = ssids;
                countDown();
                if (mFragment != null)
                    mFragment.mGetSSIDCallback.onSuccess(ssids);
            }

            @Override
            public void onError(int reason, String errorMsg) {
                RoverLog.d(TAG, "Failed to fetch SSID name: " + reason + ", " + errorMsg);
                countDown();
            }
        });
    }

    /**
     * Call Rover API to get global pause state
     */
    private void fetchPauseAllState() {
        // Keeps the previous pause value when the gateway lacks a policy or parental control
        // section, and still reports that value to the fragment.
        mParentalControl.getPauseAll(false, new Rover.Callback<Gateway>() {
            @Override
            public void onSuccess(Gateway gateway) {
                if (gateway.getPolicy() != null && gateway.getPolicy().getParentalControl() != null)
                    sCache.mGlobalPause = gateway.getPolicy().getParentalControl().getPauseInternet();
                countDown();
                if (mFragment != null)
                    mFragment.onGetGlobalPauseCb.onSuccess(sCache.mGlobalPause);
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "getGateway() failed with error: " + i + " error data: " + s);
                countDown();
            }
        });
    }

    /**
     * Holds the cached results and the chosen network filter, which starts as the all-devices
     * filter.
     */
    private class DevicesData {
        private List<Device> mDevices;
        private List<SSID> mSsids;
        private boolean mGlobalPause = false;
        private boolean mDataLoaded = false;
        private DeviceFilter mCurrentNetworkFilter = DeviceFilterHelper.getAllDevicesFilter();
    }
}

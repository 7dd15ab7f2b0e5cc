/*
 * Shows the router's UPnP switches and the devices that hold or have requested UPnP port forwards.
 * On resume it registers for the local SETTINGS_CHANGED broadcast and runs loadData, which starts
 * three fetches. Each fetch writes its result into the adapter and counts down a shared latch
 * once, whether it succeeds or fails. When the latch finishes, the loading indicator is hidden and
 * the list is redrawn. Adapter callbacks come back through updatePermission, setUPnPEnabled,
 * setUPnPAllowed and openDeviceDetails, and a successful permission change runs loadData again.
 * The receiver is removed in onPause.
 */
package com.lanretro.rover.settings.network.upnp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentUpnpBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.network.upnp.portForwarding.UPnPDeviceDetailFragment;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceUPnPLeasesData;
import com.lanretro.roverrouter.model.UPnPLease;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UPnPFragment extends RoverFragment {
    private static final String TAG = UPnPFragment.class.getSimpleName();
    @Inject Setting mSettings;
    @Inject DeviceManager mDeviceManager;

    private FragmentUpnpBinding mBinding;
    private UPnPRecyclerViewAdapter mDeviceAdapter;
    /**
     * Created on the first loadData with a count of three, one per fetcher, and reused for every
     * later load.
     */
    private RoverCountDownLatch mCountDownLatch;

    public UPnPFragment() {
    }

    public static UPnPFragment newInstance() {
        return new UPnPFragment();
    }

    /**
     * Each entry must count the latch down exactly once per round, on success and on failure
     * alike, or the loading indicator would never be hidden; the array length sets the latch
     * count.
     */
    private final Fetcher[] mFetchActions = new Fetcher[]{
            new Fetcher() {
                @Override
                public void fetch() {
                    getUPnPEnabled();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    getUPnPAllowed();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    getAllDeviceLeases();
                }
            }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getActivity().getApplication()).
                getAppComponent().
                inject(this);

        // The adapter is created here rather than in onCreateView, so its data survives when the
        // view is recreated.
        mDeviceAdapter = new UPnPRecyclerViewAdapter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUpnpBinding.inflate(inflater, container, false);
        mBinding.upnpRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.upnpRecyclerView.setAdapter(mDeviceAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
        getActivity().setTitle(R.string.upnp_fragment_title);
        loadData();
    }

    @Override
    public void onPause() {
        unregisterBroadcastReceiver();
        super.onPause();
    }

    private void loadData() {
        showLoadingIndicator();
        // The finish listener checks uiActive because the fetches answer asynchronously and the
        // fragment may have been detached by then.
        if (mCountDownLatch == null) {
            mCountDownLatch = new RoverCountDownLatch(getContext(), mFetchActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    if (uiActive()) {
                        hideLoadingIndicator();
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // A round already in progress is not restarted; the fetches below run either way.
        if (!mCountDownLatch.isRunning()) {
            mCountDownLatch.start();
        }
        for (Fetcher fetcher: mFetchActions) {
            fetcher.fetch();
        }
    }

    /**
     * Shows the spinner and sends the new permission to the router. On success it reloads
     * everything so the list reflects the device's new state; on failure it hides the spinner and
     * reports the error.
     */
    void updatePermission(String deviceId, Setting.UPnPPermission permission) {
        showLoadingIndicator();
        mSettings.setUPnPPermission(deviceId, permission, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (uiActive()) {
                    loadData();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                mCountDownLatch.countDown();
                if (uiActive()) {
                    hideLoadingIndicator();
                }
                upnpError(error);
            }
        });
    }

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // This is the same action string that mSettingChangedReceiver checks.
        filter.addAction("SETTINGS_CHANGED");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mSettingChangedReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mSettingChangedReceiver);
    }

    private final BroadcastReceiver mSettingChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action that reaches this receiver is ignored.
            if ("SETTINGS_CHANGED".equals(intent.getAction())) {
                RoverLog.i(TAG, "Settings changed Notification received");
                loadData();
            }
        }
    };

    private void upnpError(String error) {
        // An error whose text is exactly "404" is logged by the caller but never shown. Any other
        // error gets a long snackbar, but only while the fragment is attached.
        if (uiActive() && !error.equals("404")) {
            ViewUtil.showSnackBar(getActivity(), String.format(Locale.getDefault(), getContext().getString(R.string.upnp_settings_error)), Snackbar.LENGTH_LONG);
        }
    }

    private boolean uiActive() {
        // Returns false once the activity is gone or the fragment is being removed, so late
        // callbacks leave the UI alone.
        return getActivity() != null && !isRemoving();
    }

    private void getUPnPEnabled() {
        mSettings.getUPnPEnabled(new Rover.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                RoverLog.i(TAG, "get UPnP enabled status successful");
                mDeviceAdapter.updateUPnPEnabledState(bool);
                mCountDownLatch.countDown();
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "Failed to get upnp enabled status.", i, s);
                mCountDownLatch.countDown();
                upnpError(s);
            }
        });
    }

    private void getUPnPAllowed() {
        mSettings.getUPnPAutomaticallyAllow(new Rover.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                RoverLog.i(TAG, "get UPnP auto allow status successful");
                mDeviceAdapter.updateUPnPAutoApproveState(bool);
                mCountDownLatch.countDown();
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "Failed to get upnp auto allow status.", i, s);
                mCountDownLatch.countDown();
                upnpError(s);
            }
        });
    }

    private void getAllDeviceLeases() {
        // A two-step fetch: first the devices, then, in onGetDevicesCallback, all the lease data,
        // and the two are joined by device id.
        mDeviceManager.getDevices(onGetDevicesCallback);
    }

    /**
     * The latch is counted down once on either path: here when the device fetch fails, otherwise
     * in the nested lease callback.
     */
    private Rover.Callback<List<Device>> onGetDevicesCallback = new Rover.Callback<List<Device>>() {

        @Override
        public void onSuccess(final List<Device> deviceList) {
            mDeviceManager.getAllUPnPDeviceLeases(new Rover.Callback<List<DeviceUPnPLeasesData>>() {
                @Override
                public void onSuccess(List<DeviceUPnPLeasesData> dataList) {

                    // match devices and leases
                    List<DeviceWithLeases> devicesWithLeases = new ArrayList<>();
                    // Example: devices A (forgotten), B (has leases), C (no leases, requested) and
                    // D (no leases, not requested) give rows B and C, with C holding an empty
                    // lease list.
                    for (Device device : deviceList) {
                        // ignore forgotten devices
                        if (device.isUpnpPfForgotten()) {
                            continue;
                        }
                        List<UPnPLease> leases = null;
                        // The first lease entry with a matching device id wins, and any later
                        // duplicates are skipped.
                        for (DeviceUPnPLeasesData data : dataList) {
                            if (data.getDeviceId().equals(device.getDeviceId())) {
                                leases = data.getLeases();
                                break;
                            }
                        }
                        // if no leases & device not requested, then ignore the device
                        if (leases == null && !device.isUpnpPfRequested()) {
                            continue;
                        }
                        // A requested device without leases gets an empty list, so
                        // DeviceWithLeases never holds null.
                        if (leases == null) {
                            leases = new ArrayList<>();
                        }
                        DeviceWithLeases deviceWithLeases = new DeviceWithLeases(device, leases);
                        devicesWithLeases.add(deviceWithLeases);
                    }

                    // Sort the list so blocked devices are showed at the bottom
                    Collections.sort(devicesWithLeases, new Comparator<DeviceWithLeases>() {
                        @Override
                        public int compare(DeviceWithLeases model1, DeviceWithLeases model2) {
                            // Collections.sort is stable, so rows that compare equal keep their
                            // device-list order: [A blocked, B, C blocked, D] becomes [B, D, A,
                            // C].
                            if (model1.getDevice().isUpnpPfBlocked() && !model2.getDevice().isUpnpPfBlocked()) {
                                return 1;
                            }
                            if (model2.getDevice().isUpnpPfBlocked() && !model1.getDevice().isUpnpPfBlocked()) {
                                return -1;
                            }
                            return 0;
                        }
                    });

                    // updateList already notifies the adapter, and the latch's finish callback
                    // notifies it again.
                    mDeviceAdapter.updateList(devicesWithLeases);
                    mCountDownLatch.countDown();
                }

                @Override
                public void onFailure(int code, String error) {
                    RoverLog.e(TAG, "Failed to get devices leases data.", code, error);
                    mCountDownLatch.countDown();
                    upnpError(error);
                }
            });
        }

        @Override
        public void onFailure(int code, String error) {
            RoverLog.e(TAG, "Failed to get devices data.", code, error);
            mCountDownLatch.countDown();
            upnpError(error);
        }
    };

    /**
     * Shows the spinner only until the router answers. Nothing is re-fetched afterwards, so the
     * switch keeps whatever state the user set.
     */
    protected void setUPnPEnabled(boolean enabled) {
        showLoadingIndicator();
        mSettings.setUPnPEnabled(enabled, new Rover.Callback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.i(TAG, "update upnp enabled state successful");
                if (uiActive()) {
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "Failed to set upnp enabled state.", i, s);
                if (uiActive()) {
                    hideLoadingIndicator();
                }
                upnpError(s);
            }
        });
    }

    /**
     * Follows the same flow as setUPnPEnabled, for the auto-approve switch.
     */
    protected void setUPnPAllowed(boolean allowed) {
        showLoadingIndicator();
        mSettings.setUPnPAllowed(allowed, new Rover.Callback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.i(TAG, "update upnp auto allow state successful");
                if (uiActive()) {
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                RoverLog.e(TAG, "Failed to set upnp auto approve state.", i, s);
                if (uiActive()) {
                    hideLoadingIndicator();
                }
                upnpError(s);
            }
        });
    }

    /**
     * Pushes a detail screen that carries the row's device and its leases.
     */
    protected void openDeviceDetails(DeviceWithLeases devicesWithLeases) {
        pushFragment(UPnPDeviceDetailFragment.newInstance(devicesWithLeases));
    }
}

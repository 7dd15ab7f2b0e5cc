/*
 * Shows one network device's details in a list and lets the user change its settings from that
 * list. The fragment reads a device id and name from its arguments, fetches the Device from
 * DeviceManager on each resume, then fills usage strings for four time ranges and asks
 * DeviceDetailAdapter to redraw. The adapter reads every value and reports every user action
 * through mDelegate, which calls the fragment's helper methods. Each helper sends one request to
 * DeviceManager, Setting or Gateway and, only while the UI is active, updates mDevice and tells
 * the adapter which rows to refresh. A local broadcast receiver, registered in onResume and
 * removed in onPause, refetches the device when device data changes.
 */
package com.lanretro.rover.device.devicedetails;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerability;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDocument;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.FragmentDeviceDetailsBinding;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditInfoOtherFragment;
import com.lanretro.rover.device.devicedetails.edit.DeviceDetailEditNameFragment;
import com.lanretro.rover.device.toolbox.DeviceUtils;
import com.lanretro.rover.device.vulnerability.IotDeviceDetailsFragment;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.satellite.util.LocationType;
import com.lanretro.rover.utils.DeviceUsageUtil;
import com.lanretro.rover.utils.LoadEmailInviteActivityTask;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.ConnectionState;
import com.lanretro.roverrouter.model.Device;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * mDevice is the single model that the delegate, the request callbacks and the adapter share. Most
 * delegate getters dereference it directly, so they rely on fetchDevice having stored a device
 * before the adapter binds rows. The adapter first gets its row flags in that same callback.
 */
public class DeviceDetailsFragment extends RoverFragment {

    private static final String TAG = "DeviceDetailsFragment";
    /**
     * Bundle keys under which newInstance stores the id and name, and from which onCreate reads
     * them back.
     */
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_NAME = "device_name";
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    Setting mSetting;
    @Inject
    Gateway mGateway;
    @Inject
    PreferenceManager mPreferenceManager;

    /**
     * Null until the first successful fetch. fetchDevice and pauseDevice replace it with the
     * device the server returns, while the other callbacks edit single fields of it in place.
     */
    private Device mDevice;
    private String mDeviceId;
    private String mDeviceName;
    /**
     * Formatted usage totals, one per range. mUsageCallback fills each one as its reply arrives,
     * and the delegate returns them as they are, null until their range has been received.
     */
    private String mTodayUsageString;
    private String mYesterdayUsageString;
    private String mLastWeekUsageString;
    private String mLastMonthUsageString;
    private FragmentDeviceDetailsBinding mBinding;
    private DeviceDetailAdapter mAdapter;
    /**
     * Built lazily and cached, so getDeviceInfo and getDeviceType can return the same colored
     * instance and compare raw text against its content.
     */
    private SpannableString mUnknownString;
    private SpannableString mIdentifyingString;
    /**
     * onPause drops every callback and message still pending on this handler.
     */
    Handler mHandler = new Handler();

    Timer timer;
    TimerTask timerTask;

    /**
     * Set straight on the instance by newInstance rather than through the Bundle. It decides
     * hasVuls and is forwarded to IotDeviceDetailsFragment.
     */
    private List<DeviceIotInsightVulnerability> mDeviceIotInsightVulnerabilities;
    /**
     * Connection values the delegate hands to the adapter. They start as an empty name, resource 0
     * and POOR.
     */
    private SpannableString mConnectedToLocationName = new SpannableString("");
    private Integer mConnectedStateResource = 0;
    private LocationType.ConnectionStatus mConnectedStatus =  LocationType.ConnectionStatus.POOR;
    /**
     * Flipped by onToggleShowDetail; the adapter reads it through isUsageDetailShown.
     */
    private boolean mShowUsageDetail= false;
    /**
     * fetchDevice sets this to true when it sees a non-empty vulnerability list. Nothing in this
     * class sets it back to false.
     */
    private boolean hasVuls = false;
    /**
     * Per-device scan flag. getMmapEnabled computes it in onCreate, and a successful
     * setIoTInsightEnabled overwrites it.
     */
    private boolean isNmapEnabled = false;
    /**
     * Defaults to true. newInstance overwrites it, and it is passed unchanged to every
     * updateDeviceInfo call.
     */
    private boolean iotInsightOn = true;

    /**
     * The id and name go into the Bundle so that onCreate can read them. The vulnerability list
     * and the flag are assigned directly on the new fragment. A null or empty list leaves hasVuls
     * false.
     */
    public static DeviceDetailsFragment newInstance(@NonNull final String deviceId,
                                                    @NonNull final String deviceName,
                                                    final List<DeviceIotInsightVulnerability> deviceIotInsightVulnerabilities,
                                                    final boolean iotInsightOn) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_DEVICE_ID, deviceId);
        bundle.putString(KEY_DEVICE_NAME, deviceName);
        final DeviceDetailsFragment fragment = new DeviceDetailsFragment();
        fragment.setArguments(bundle);
        fragment.mDeviceIotInsightVulnerabilities = deviceIotInsightVulnerabilities;
        fragment.iotInsightOn=iotInsightOn;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before getMmapEnabled below, because that method reads
        // mPreferenceManager.
        getAppComponent().inject(this);
        // The adapter is created once per fragment with mDelegate. onCreateView only attaches this
        // same adapter to each new RecyclerView.
        mAdapter = new DeviceDetailAdapter(mDelegate);
        mDeviceId = getArguments().getString(KEY_DEVICE_ID);
        mDeviceName = getArguments().getString(KEY_DEVICE_NAME);
        // Shows the passed name as the title until fetchDevice replaces it with the device's
        // display name.
        Objects.requireNonNull(getActivity()).setTitle(mDeviceName);
        // Computed once per creation from the stored policy. Later changes arrive only through
        // setIoTInsightEnabled.
        isNmapEnabled = getMmapEnabled();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentDeviceDetailsBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A pull does not rescan at once. rediscoverDevice asks first, and every outcome of that
        // dialog stops the spinner.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rediscoverDevice();
            }
        });
        ViewUtil.setupSwipeRefreshLayout(getContext(), mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the title from mDeviceName, which fetchDevice or updateDeviceName may have
        // changed since the last resume.
        Objects.requireNonNull(getActivity()).setTitle(mDeviceName);
        // The fetch starts before the receiver is registered. Broadcasts that arrive later each
        // trigger another fetch.
        fetchDevice();

        setupBroadcastReceiver();
    }

    @Override
    public void onPause() {
        // Stops the spinner and the receiver so no broadcast-driven refetch starts while paused.
        // Requests already in flight are filtered by their isUiActive checks.
        hideRefreshView();
        removeBroadcastReceiver();
        // Passing null removes every pending callback and message of this handler, not just one
        // token.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Loads the device by id. Only while the UI is active does it store the device, take its
     * display name as the title and push the flags the adapter uses to pick its rows. Usage
     * requests start only after this, because they need mDevice. A failure is only logged, so the
     * previous mDevice and rows stay as they were.
     */
    @SuppressWarnings("ConstantConditions")
    private void fetchDevice() {
        mDeviceManager.getDevice(mDeviceId, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(final Device device) {
                RoverLog.d(TAG, "fetch device successfully");
                if (isUiActive()) {
                    mDevice = device;

                    updateDeviceName(mDevice.getDisplayName());
                    Objects.requireNonNull(getActivity()).setTitle(mDeviceName);

                    // Once a non-empty list has been seen, hasVuls stays true for the life of this
                    // fragment.
                    if (mDeviceIotInsightVulnerabilities != null && mDeviceIotInsightVulnerabilities.size() > 0)
                        hasVuls = true;
                    // The fourth flag reports whether the OS string is non-empty. For example, an
                    // OS of "" gives false.
                    mAdapter.updateDeviceInfo(mDevice.isInstallable(),
                            mDevice.isQuarantined(),
                            mDevice.isConnected(),
                            mDevice.getOs().length() > 0,
                            mPreferenceManager.isIoTInsightEnabled(),
                            mPreferenceManager.isfeatureAvailable(PreferenceManager.FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE),
                            hasVuls, iotInsightOn);
                    // Redraws every row after the flags have changed.
                    mAdapter.notifyDataSetChanged();
                    fetchUsageData();
                }
            }

            @Override
            public void onFailure(final int errorCode, String errorMessage) {
                RoverLog.e(TAG, "Failed to fetch device object with id: " + mDeviceId, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends four independent requests that share mUsageCallback. Each reply carries its range, so
     * the callback files it under the right string whatever order the replies arrive in.
     */
    private void fetchUsageData() {
        DeviceUsageUtil.getUsageForToday(mDeviceManager, mDevice, mUsageCallback);
        DeviceUsageUtil.getUsageForYesterday(mDeviceManager, mDevice, mUsageCallback);
        DeviceUsageUtil.getUsageForLastWeek(mDeviceManager, mDevice, mUsageCallback);
        DeviceUsageUtil.getUsageForLastMonth(mDeviceManager, mDevice, mUsageCallback);
    }

    /**
     * Maps a raw info string to what the UI shows. Empty text, or text equal to the identifying
     * label ignoring case, returns the colored identifying label. Text equal to the unknown label
     * ignoring case returns the colored unknown label. Anything else is shown plain. For example,
     * if the reported manufacturer is the localized unknown word in upper case, the colored
     * unknown span is returned instead of the raw text.
     */
    @SuppressWarnings("ConstantConditions")
    private SpannableString getDeviceInfo(String info) {
        if (info.length() == 0 || info.toLowerCase().equals(getIdentifyingString().toString().toLowerCase())) {
            return getIdentifyingString();
        } else if (info.toLowerCase().equals(getUnknownString().toString().toLowerCase())) {
            return getUnknownString();
        } else {
            return new SpannableString(info);
        }
    }

    /**
     * Built on first use and then cached. The color span covers the whole text, from 0 to its
     * length. The first call needs an attached context, because getContext is required to be
     * non-null.
     */
    private SpannableString getUnknownString() {
        if (mUnknownString == null) {
            final String unknownString = getString(R.string.unknown);
            mUnknownString = new SpannableString(unknownString);
            mUnknownString.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.device_detail_unknown)), 0,
                    unknownString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return mUnknownString;
    }

    /**
     * Same lazy, cached pattern as getUnknownString, using the identifying text and its color.
     */
    private SpannableString getIdentifyingString() {
        if (mIdentifyingString == null) {
            final String identifyingString = getString(R.string.device_details_identifying);
            mIdentifyingString = new SpannableString(identifyingString);
            mIdentifyingString.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.device_detail_identifying)), 0,
                    identifyingString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return mIdentifyingString;
    }

    /**
     * Public, and this fragment is handed to DeviceDetailEditNameFragment. The stored name becomes
     * the title the next time onResume or fetchDevice sets it.
     */
    public void updateDeviceName(final String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * On success the returned device replaces mDevice, so isPaused reflects the server's answer.
     * On failure mDevice is left alone, and the pause row is refreshed from the unchanged device.
     */
    private void pauseDevice(final boolean netPause) {
        showLoadingIndicator();
        mDeviceManager.updateDeviceInternetPause(mDevice.getDeviceId(), netPause, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(Device device) {
                RoverLog.d(TAG, "set device internet pause successful");
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mDevice = device;
                    mAdapter.notifyPauseUpdated();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                RoverLog.d(TAG, "failed to set device internet pause successful");
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mAdapter.notifyPauseUpdated();
                }
            }
        });
    }

    /**
     * Any of the three registered actions starts a fresh fetchDevice. hideLoadingIndicator runs
     * right away, before that fetch returns.
     */
    private final BroadcastReceiver mBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (isUiActive()) {
                fetchDevice();
                hideLoadingIndicator();
            }
        }
    };

    /**
     * Actions are matched as exact strings, so senders must use these texts. The receiver is
     * registered with LocalBroadcastManager, so it only hears broadcasts sent inside this app's
     * process.
     */
    private void setupBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DISCOVERED_DEVICES_CHANGED");
        intentFilter.addAction("action_get_refreshed_device");
        intentFilter.addAction("get_saved_device");

        LocalBroadcastManager
                .getInstance(Objects.requireNonNull(getContext()))
                .registerReceiver(mBroadCastReceiver, intentFilter);
    }

    /**
     * Pairs with setupBroadcastReceiver, so onResume and onPause keep at most one registration at
     * a time.
     */
    private void removeBroadcastReceiver() {
        LocalBroadcastManager
                .getInstance(Objects.requireNonNull(getContext()))
                .unregisterReceiver(mBroadCastReceiver);
    }

    /**
     * Sends the managed flag by mDeviceId. On success the local device takes the server's value.
     * On failure it takes the opposite of the requested value, which is the state before the
     * toggle. For example, requesting true and failing leaves managed false and shows a snackbar.
     */
    private void updateManaged(boolean isManaged) {
        showLoadingIndicator();
        mDeviceManager.updateDeviceNoFManageability(mDeviceId, isManaged, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(Device device) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mDevice.setManaged(device.isManaged());
                    mAdapter.notifyManagedUpdated();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mDevice.setManaged(!isManaged);
                    mAdapter.notifyManagedUpdated();
                    ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.device_managed_failed, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Clears quarantine on the server first and locally only on success. On failure the device
     * stays quarantined locally and only a snackbar is shown.
     */
    private void removeFromQuarantine() {
        showLoadingIndicator();
        mDeviceManager.setQuarantined(mDevice, false, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(final Void result) {
                RoverLog.d(TAG, "device liberated from quarantine");
                if (isUiActive()) {
                    mDevice.setQuarantined(false);
                    mAdapter.notifyQuarantinedUpdated();
                    // After the quarantine rows change, the list is scrolled back to position 0.
                    mBinding.recyclerView.smoothScrollToPosition(0);
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(final int errorCode, final String errorMessage) {
                RoverLog.e(TAG, "device not liberated from quarantine");
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.security_error,
                            Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Sends a request only when the wanted value differs from the current one. For example,
     * allowing access that is already allowed does nothing and shows no spinner. The local flag
     * changes only on success.
     */
    private void updateInternetAccessForQuarantine(final boolean allowInternet) {
        if (allowInternet != mDevice.isInternetAccessAllowed()) {
            showLoadingIndicator();
            // The third argument is true exactly when the device is not on the main network.
            mDeviceManager.updateDeviceInternetAccess(mDevice.getDeviceId(), allowInternet, !mDevice.isOnMainNetwork(),
                    new Rover.Callback<Device>() {
                        @Override
                        public void onSuccess(Device device) {
                            RoverLog.d(TAG, "update device internet access for quarantine successful");
                            if (isUiActive()) {
                                hideLoadingIndicator();
                                mDevice.setInternetAccess(allowInternet);
                                mAdapter.notifyQuarantinedUIUpdated();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "failed to update device internet access for quarantine", errorCode, errorMessage);
                            if (isUiActive()) {
                                hideLoadingIndicator();
                                ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.security_error,
                                        Snackbar.LENGTH_LONG);
                            }
                        }
                    });
        }
    }

    /**
     * Turning access on needs confirmation first, and declining only refreshes the quarantine rows
     * from the unchanged device. Turning access off goes straight to the request.
     */
    private void tryToShowWarningMessage(final boolean allowInternet) {
        if (allowInternet) {
            DeviceUtils.changeAllowInternetWarn(this, new DeviceUtils.CallbackIfYesOrNo() {
                @Override
                public void yes() {
                    updateInternetAccessForQuarantine(true);
                }

                @Override
                public void no() {
                    mAdapter.notifyQuarantinedUIUpdated();
                }
            });
        } else {
            updateInternetAccessForQuarantine(false);
        }
    }

    /**
     * Runs a LoadEmailInviteActivityTask whose showLoadingIndicator and hideLoadingIndicator hooks
     * are routed to this fragment's own indicator through DeviceDetailsFragment.this.
     */
    @SuppressLint("StaticFieldLeak")
    private void launchWebsiteToInstallNortonSecurity() {
        new LoadEmailInviteActivityTask(getContext()) {
            @Override
            public void showLoadingIndicator() {
                DeviceDetailsFragment.this.showLoadingIndicator();
            }

            @Override
            public void hideLoadingIndicator() {
                DeviceDetailsFragment.this.hideLoadingIndicator();
            }
        }.execute();
    }

    /**
     * Clears the spinner only when it is showing, so repeated calls have no effect.
     */
    private void hideRefreshView() {
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Asks for confirmation before asking Setting to rescan this device by id. Yes, No and
     * dismissing the dialog all end the pull-to-refresh spinner. For Yes, the spinner stops only
     * when the rescan call returns, whether it succeeds or fails.
     */
    private void rediscoverDevice() {
        final AlertDialog.Builder builder = RoverAlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setTitle(R.string.device_details_sure_refresh_title);
        builder.setMessage(R.string.device_details_sure_refresh);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.action_text_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The rescan result is not read here. Success and failure differ only in the log
                // line.
                mSetting.rescanDevice(mDeviceId, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (isUiActive()) {
                            hideRefreshView();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        RoverLog.e(TAG, "Failed to rescan device", errorCode, errorMessage);
                        if (isUiActive()) {
                            hideRefreshView();
                        }
                    }
                });
            }
        });
        builder.setNegativeButton(R.string.action_text_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                hideRefreshView();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                hideRefreshView();
            }

        });
        builder.create().show();
    }

    /**
     * Each reply is formatted by DeviceUsageUtil and stored in the string for its range. A range
     * outside the four cases is ignored but still triggers the refresh below.
     */
    private final DeviceUsageUtil.Callback mUsageCallback = new DeviceUsageUtil.Callback() {
        @Override
        public void onUsageReceived(final DeviceManager.UsageFilter.Range range, final long usage) {
            if (isUiActive()) {
                @SuppressWarnings("ConstantConditions")
                final Context context = Objects.requireNonNull(getContext());
                switch (range) {
                    case Today:
                        mTodayUsageString = DeviceUsageUtil.getTimeUsageFormattedString(context, usage);
                        break;
                    case Yesterday:
                        mYesterdayUsageString = DeviceUsageUtil.getTimeUsageFormattedString(context, usage);
                        break;
                    case LastWeek:
                        mLastWeekUsageString = DeviceUsageUtil.getTimeUsageFormattedString(context, usage);
                        break;
                    case LastMonth:
                        mLastMonthUsageString = DeviceUsageUtil.getTimeUsageFormattedString(context, usage);
                        break;
                    default:
                        break;
                }
                // Refreshes the usage rows once per reply, so for four replies it runs four times
                // as each value arrives.
                mAdapter.notifyUsageUpdated();
            }
        }
    };

    /**
     * Resolves this device's scan flag from the stored policy. The default applies unless a device
     * entry's id, after URL-decoding as UTF-8, equals mDeviceId. If there is no policy or no
     * defaults, the result is false even when device entries exist. When several entries match,
     * the last one wins; for example, defaults true and one matching entry false gives false.
     */
    private boolean getMmapEnabled() {
        boolean mmap = false;
        GatewayIotInsightPolicyDocument iotInsightPolicy = mPreferenceManager.getIoTInsightPolicy()
                .getIotInsightPolicy();

        if (iotInsightPolicy != null) {
            List<GatewayIotInsightPolicyDevice> devices = iotInsightPolicy
                    .getDevices();
            // Without defaults, the device list is never looked at.
            if (iotInsightPolicy.getDefaults() != null) {
                mmap = iotInsightPolicy.getDefaults().getNmapEnabled();
                if (devices != null) {
                    for (GatewayIotInsightPolicyDevice device : devices) {
                        try {
                            // Entry ids are decoded before the comparison, so an id whose special
                            // characters are percent-encoded still matches the plain mDeviceId.
                            String deviceId = URLDecoder.decode(device.getDeviceId(), "UTF-8");

                            if (mDeviceId.equals(deviceId))
                                mmap = device.getNmapEnabled();

                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported by Java, so this only satisfies the
                            // checked exception. The affected entry is skipped.
                            e.printStackTrace();
                        }
                    }
                }
                return mmap;
            }
        }
        return false;
    }

    /**
     * The adapter's only access to the fragment. Getters read mDevice and the cached strings at
     * bind time, and action methods start the requests above. Most getters dereference mDevice, so
     * they depend on a completed fetch.
     */
    private final DeviceDetailDelegate mDelegate = new DeviceDetailDelegate() {
        @Override
        public String getDeviceName() {
            return mDevice.getDisplayName();
        }

        @Override
        public String getTodayValue() {
            return mTodayUsageString;
        }

        @Override
        public String getYesterdayValue() {
            return mYesterdayUsageString;
        }

        @Override
        public String getLastWeekValue() {
            return mLastWeekUsageString;
        }

        @Override
        public String getLastMonthValue() {
            return mLastMonthUsageString;
        }

        @Override
        public String getDeviceIconString() {
            return getString(mDevice.getType().getIconStringRes());
        }

        @Override
        public boolean isUsageDetailShown() {
            return mShowUsageDetail;
        }

        @Override
        public boolean isPaused() {
            return mDevice.isPaused();
        }

        @Override
        public boolean isBlocked() { return mDevice.isBlocked(); }

        @Override
        public boolean isManaged() {
            return mDevice.isManaged();
        }

        // Turning management off asks for confirmation, and choosing No refreshes the managed row
        // from the unchanged device. Turning it on sends the request at once.
        @Override
        public void setManaged(boolean isChecked) {
            if (!isChecked) {
                DeviceUtils.changeDeviceTypeWarn(DeviceDetailsFragment.this, new DeviceUtils.CallbackIfYesOrNo() {
                    @Override
                    public void yes() {
                        RoverLog.d(TAG, "User attempt to change device manage toggle");
                        updateManaged(false);
                    }

                    @Override
                    public void no() {
                        if (isUiActive()) {
                            mAdapter.notifyManagedUpdated();
                        }
                    }
                });
            } else {
                updateManaged(true);
            }
        }

        @Override
        public boolean isGaming() { return mDevice.isGamerMode(); }

        // Uses mDeviceId. On success the local flag takes the requested value. On failure it takes
        // the opposite value, the gaming row is refreshed and a snackbar is shown.
        @Override
        public void setGaming(boolean isChecked) {
            showLoadingIndicator();
            mDeviceManager.updateDeviceGamerMode(mDeviceId, isChecked, new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (isUiActive()) {
                        hideLoadingIndicator();
                        mDevice.setGamerMode(isChecked);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    if (isUiActive()) {
                        hideLoadingIndicator();
                        mDevice.setGamerMode(!isChecked);
                        mAdapter.notifyGamingUpdated();
                        ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.device_gaming_failed, Snackbar.LENGTH_LONG);
                    }
                }
            });
        }

        @Override
        public boolean isNortonInstalled() {
            return mDevice.isInstalled();
        }

        // The editor receives this fragment as well as the device id.
        @Override
        public void onEditDeviceName() {
            pushFragment(DeviceDetailEditNameFragment.newInstance(mDevice.getDeviceId(), DeviceDetailsFragment.this));
        }

        // Opens an editor for the chosen field, pre-filled with its current value. TYPE passes the
        // localized type name, and MANUFACTURER passes the raw manufacturer. OS passes getBaseOs,
        // not the getOs value shown in the row. MODEL uses the other editor and passes no device
        // type. Any other type opens nothing.
        @Override
        public void onEditDeviceInfo(final DeviceDetailsType type) {
            switch (type) {
                case TYPE:
                    pushFragment(DeviceDetailEditInfoFragment.newInstance(mDeviceId,
                            getString(mDevice.getType().getTypeNameStringRes()), mDevice.getType(), type));
                    break;
                case MANUFACTURER:
                    pushFragment(DeviceDetailEditInfoFragment.newInstance(mDeviceId, mDevice.getManufacturer(), mDevice.getType(),
                            type));
                    break;
                case MODEL:
                    pushFragment(DeviceDetailEditInfoOtherFragment.newInstance(mDeviceId, type, mDevice.getModel()));
                    break;
                case OS:
                    pushFragment(DeviceDetailEditInfoFragment.newInstance(mDeviceId, mDevice.getBaseOs(), mDevice.getType(), type));
                    break;
                default:
                    break;
            }
        }

        // Passes the list given to newInstance, together with the current device, to the
        // vulnerability screen.
        @Override
        public void onVulnerabilities() {
            pushFragment(IotDeviceDetailsFragment.newInstance(
                    mDevice.getDeviceId(),
                    mDevice.getDisplayName(),
                    mDeviceIotInsightVulnerabilities,
                    mDevice));
        }

        @Override
        public void onPauseDevice(boolean netPause) {
            pauseDevice(netPause);
        }

        // Changes only local state and redraws the usage rows. No request is sent.
        @Override
        public void onToggleShowDetail() {
            mShowUsageDetail = !mShowUsageDetail;
            mAdapter.notifyUsageUpdated();
        }

        @Override
        public void openManagedHelpTip() {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.DEVICE_MGMT);
        }

        @Override
        public void openGamingHelpTip() {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.GAMING_MODE);
        }

        @Override
        public void openIoTInsightHelpTip() {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.IOT_INSIGHT);
        }

        @Override
        public SpannableString getAssignedOwner() {
            return new SpannableString(mDevice.getAssignedOwner());
        }

        // Compares the connection state string with the name of ConnectionState.connected. For
        // example, a device in that state shows the currently-online text, and any other state
        // shows the formatted last-seen time.
        @Override
        public SpannableString getLastSeen() {
            if (ConnectionState.connected.name().equals(mDevice.getConnectionState())) {
                return new SpannableString(Objects.requireNonNull(getContext()).getString(R.string.device_details_currently_online));
            } else {
                return new SpannableString(DeviceUtils.getLastSeenFormattedString(mDevice.getLastSeen()));
            }
        }

        // Fills the localized pattern with the SSID, formatted with the default locale.
        @Override
        public SpannableString getNetworkName() {
            return new SpannableString(String.format(Locale.getDefault(),
                    getString(R.string.device_details_network_name_value),
                    mDevice.getSsidName()));
        }

        @Override
        public String getNodeAssociatedId() {
            return mDevice.getNodeAssociatedId();
        }

        @Override
        public LocationType.ConnectionStatus getConnectionStatus() {
            return mConnectedStatus;
        }

        // Returns a new copy on each call, so spans a caller adds do not reach the stored field.
        @Override
        public SpannableString getConnectedToLocationName() {
            return new SpannableString(mConnectedToLocationName);
        }

        @Override
        public Integer getConnectionStateResource() {
            return mConnectedStateResource;
        }

        // UNKNOWN and IDENTIFYING reuse the cached colored labels. Every other type shows its
        // localized name without color.
        @Override
        public SpannableString getDeviceType() {
            final SpannableString deviceTypeString;
            switch (mDevice.getType()) {
                case UNKNOWN:
                    deviceTypeString = getUnknownString();
                    break;
                case IDENTIFYING:
                    deviceTypeString = getIdentifyingString();
                    break;
                default:
                    deviceTypeString = new SpannableString(getString(mDevice.getType().getTypeNameStringRes()));
                    break;
            }
            return deviceTypeString;
        }


        // Manufacturer, model and OS all go through getDeviceInfo, so an empty value shows the
        // identifying label.
        @Override
        public SpannableString getManufacturer() {
            return getDeviceInfo(mDevice.getManufacturer());
        }

        @Override
        public SpannableString getDeviceModel() {
            return getDeviceInfo(mDevice.getModel());
        }

        @Override
        public SpannableString getDeviceOS() {
            return getDeviceInfo(mDevice.getOs());
        }

        @Override
        public SpannableString getIPAddress() {
            return new SpannableString(mDevice.getIpAddress());
        }

        @Override
        public SpannableString getMacAddress() {
            return new SpannableString(mDevice.getMacAddress());
        }

        // Confirms before calling removeFromQuarantine. Declining changes nothing.
        @Override
        public void showRemoveQuarantineMessage() {
            final DeviceUtils.CallbackIfYesOrNo callback = new DeviceUtils.CallbackIfYesOrNo() {
                @Override
                public void yes() {
                    removeFromQuarantine();
                }

                @Override
                public void no() {
                    // do nothing
                }
            };
            DeviceUtils.removeQuarantineWarn(DeviceDetailsFragment.this, callback);
        }

        @Override
        public void showQuarantinedHelpMessage() {
            HelpMessageUtil.showHelpMessage(getContext(), HelpType.QUARANTINE);
        }

        // Goes through tryToShowWarningMessage, so only enabling access is confirmed.
        @Override
        public void setQuarantinedInternetAccess(boolean isChecked) {
            tryToShowWarningMessage(isChecked);
        }

        @Override
        public boolean isQuarantined() {
            return mDevice.isQuarantined();
        }

        @Override
        public boolean isQuarantinedInternetAllowed() {
            return mDevice.isInternetAccessAllowed();
        }

        @Override
        public void installNortonFamily() {
            launchWebsiteToInstallNortonSecurity();
        }

        // Hides the device by id. On success the fragment leaves the screen by popping the back
        // stack. On failure a short toast is shown and the screen stays.
        @Override
        public void hideDevice() {
            showLoadingIndicator();
            mDeviceManager.hideDevice(mDeviceId, new Rover.Callback<Device>() {
                @Override
                public void onSuccess(Device result) {
                    if (isUiActive()) {
                        hideLoadingIndicator();
                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    if (isUiActive()) {
                        Toast.makeText(getContext(), "Failed to remove device, please try later", Toast.LENGTH_SHORT).show();
                        hideLoadingIndicator();
                    }
                }
            });
        }

        @Override
        public boolean isIoTInsightEnabled() {
            return isNmapEnabled;
        }

        // Sends a single-device policy holding only the id and the flag. On failure only the
        // spinner stops, so the toggle is still read from the unchanged isNmapEnabled.
        @Override
        public void setIoTInsightEnabled(boolean enabledIoTInsight) {
            showLoadingIndicator();

            GatewayIotInsightPolicyDevice devicePolicy = new GatewayIotInsightPolicyDevice();
            devicePolicy.setDeviceId(mDeviceId);
            devicePolicy.setNmapEnabled(enabledIoTInsight);
            mGateway.updateDeviceIoTInsightPolicy(devicePolicy, new Rover.Callback<SuccessRequestIdResponse>() {
                @Override
                public void onSuccess(final SuccessRequestIdResponse result) {
                    RoverLog.d(TAG, "Success in changing IoT insight scan settings");
                    mPreferenceManager.setIoTInsightPolicyDevice(devicePolicy);
                    hideLoadingIndicator();
                    // The flag is taken from the policy that was just sent, and the adapter gets
                    // the same flag set that fetchDevice passes.
                    isNmapEnabled = devicePolicy.getNmapEnabled();
                    mAdapter.updateDeviceInfo(mDevice.isInstallable(),
                            mDevice.isQuarantined(),
                            mDevice.isConnected(),
                            mDevice.getOs().length() > 0,
                            mPreferenceManager.isIoTInsightEnabled(),
                            mPreferenceManager.isfeatureAvailable(PreferenceManager.FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE),
                            hasVuls, iotInsightOn);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(final int errorCode, String errorMessage) {
                    RoverLog.d(TAG, "Failed to change IoT insight scan settings");
                    hideLoadingIndicator();
                }
            });

        }
    };

}

/*
 * Shows the network setting categories as a RecyclerView list and loads two live router values,
 * the time zone and USB printer sharing, to decorate their rows. onResume registers a reboot
 * receiver and calls fetchAllData. That method starts a countdown latch sized to the fetcher
 * array, schedules a loading indicator one second later and runs each fetcher. Each callback that
 * finds the UI active counts down. When the count completes, the delayed indicator is cancelled,
 * the indicator is hidden and the adapter is refreshed. Row clicks push detail fragments, the USB
 * printer switch writes its new state through mSettings, and onPause unregisters the receiver and
 * drops pending handler posts.
 */
package com.lanretro.rover.settings.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.SettingCategoryEnum;
import com.lanretro.rover.settings.SettingsCategoryFragment;
import com.lanretro.rover.settings.SettingsCategoryViewHolder;
import com.lanretro.rover.settings.network.dns.DNSFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment;
import com.lanretro.rover.settings.network.reservation.ReservationRulesFragment;
import com.lanretro.rover.settings.network.upnp.UPnPFragment;
import com.lanretro.rover.settings.router.reset.RoverRebootIntentService;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Creates a screen listing the advanced network setting categories.
 */
public class SettingsNetworkFragment extends SettingsCategoryFragment implements SettingsCategoryFragment.SettingsCategoryDataProvider {

    private String TAG = SettingsNetworkFragment.class.getSimpleName();

    /**
     * The latch count is this array's length, so every fetcher must count down once per run, on
     * both success and failure, or the finish callback never fires.
     */
    private final Fetcher[] mFetcherActions = {
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchTimeZone();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    fetchUsbPrinting();
                }
            },
    };
    /**
     * Created on the first fetchAllData and reused afterwards; start() is called again at the
     * beginning of every run.
     */
    private RoverCountDownLatch mLatch;
    /**
     * Only carries the delayed showLoadingIndicator post, so clearing all of its callbacks cancels
     * a pending indicator.
     */
    private Handler mHandler = new Handler();

    /**
     * Both stay null until their fetch succeeds, and the adapter treats null as unknown.
     */
    private String mTimeZone;
    private UsbPrinterSharingOptions mUsbPrinterSharing;

    @Inject
    Setting mSettings;

    public static SettingsNetworkFragment newInstance() {
        return new SettingsNetworkFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, because fetchAllData uses mSettings.
        getAppComponent().inject(this);
        setDataProvider(this);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.advanced_title);
        // The receiver is registered only while the fragment is resumed, paired with the
        // unregister in onPause.
        RoverRebootIntentService.registerReceiver(getContext(), mRebootBroadcastReceiver);
        fetchAllData();
    }

    @Override
    public void onPause() {
        RoverRebootIntentService.unregisterReceiver(getContext(), mRebootBroadcastReceiver);
        // Removes the pending indicator post so it cannot appear after the screen has been left.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Fetches the data for all the settings before dismissing the loading indicator.
     */
    public void fetchAllData() {
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(getContext(), mFetcherActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    // If both fetches finish within one second, this cancels the delayed post, so
                    // the indicator never shows. For example, callbacks at 300 ms show nothing,
                    // while callbacks at 2 s show the indicator at 1 s and hide it at 2 s.
                    mHandler.removeCallbacksAndMessages(null);
                    hideLoadingIndicator();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        mLatch.start();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingIndicator();
            }
        }, TimeUnit.SECONDS.toMillis(1));
        // The fetches are asynchronous, so their callbacks can arrive in either order; only the
        // latch decides when the list is refreshed.
        for (Fetcher f : mFetcherActions) {
            f.fetch();
        }
    }

    private void fetchTimeZone() {
        mSettings.getTimeZone(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // A callback that arrives after the UI is gone neither stores its data nor counts
                // down.
                if (isUiActive()) {
                    mTimeZone = data;
                    mLatch.countDown();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                RoverLog.e(TAG, "Get timezone errorCode: " + errorCode + " data: " + errorMessage);
                if (isUiActive()) {
                    // A failure still counts down so the list is still refreshed. mTimeZone keeps
                    // whatever value it had before.
                    mLatch.countDown();
                    ViewUtil.showSnackBar(getActivity(), R.string.settings_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private void fetchUsbPrinting() {
        mSettings.getUsbPrinterSharing(new Rover.Callback<UsbPrinterSharingOptions>() {
            @Override
            public void onSuccess(UsbPrinterSharingOptions data) {
                if (isUiActive()) {
                    mLatch.countDown();
                    mUsbPrinterSharing = data;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                RoverLog.e(TAG, "Get USB printer sharing errorCode: " + errorCode + " data: " + errorMessage);
                if (isUiActive()) {
                    mLatch.countDown();
                    ViewUtil.showSnackBar(getActivity(), R.string.settings_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private final RecyclerView.Adapter<SettingsCategoryViewHolder> mAdapter = new RecyclerView.Adapter<SettingsCategoryViewHolder>() {
        @Override
        public SettingsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettingsCategoryViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(SettingsCategoryViewHolder holder, int position) {
            // Adapter positions map one to one onto enum ordinals.
            NetworkCategory category = NetworkCategory.fromInt(position);
            holder.setType(category, mSettingClickHandler);
            // The switch appears only on the USB printer row, and only once its sharing state is
            // known. Every other row explicitly gets no switch because view holders are recycled
            // between positions.
            if (category == NetworkCategory.USB_PRINTER && mUsbPrinterSharing != null) {
                holder.setHasSwitcher(true, mUsbPrinterSharing.getEnabled());
            } else {
                holder.setHasSwitcher(false, false);
            }

            if (category == NetworkCategory.ROUTER_TIME_ZONE) {

                String timeZone = mTimeZone;
                // Before the time zone is fetched, or after the fetch fails, an empty id is passed
                // to the conversion instead of null.
                if (mTimeZone == null) {
                    timeZone = "";
                }

                // The subtitle resource serves as a format string, and the friendly time zone name
                // is its argument.
                holder.setSubtitle(String.format(Locale.getDefault(), getString(NetworkCategory.ROUTER_TIME_ZONE.getSubtitleStringRes()),
                        DateUtil.getUserFriendlyTimeZoneNameFromTimeZoneId(timeZone)));
            }
        }

        @Override
        public int getItemCount() {
            // One row per enum constant, matching the range fromInt accepts.
            return NetworkCategory.getCount();
        }
    };

    private final SettingsCategoryViewHolder.SettingsViewOnClickHandler mSettingClickHandler = new SettingsCategoryViewHolder.SettingsViewOnClickHandler() {
        @Override
        public void onClicked(SettingCategoryEnum settingType) {
            NetworkCategory category = NetworkCategory.fromInt(settingType.getIndex());
            switch (category) {
                // The USB printer row has no detail screen; its switch is handled in
                // onCheckedToggled instead.
                case USB_PRINTER:
                    break;
                case DNS:
                    pushFragment(DNSFragment.newInstance());
                    break;
                case PORT_FORWARDING:
                    pushFragment(PortForwardingRulesFragment.newInstance());
                    break;
                case ROUTER_TIME_ZONE:
                    pushFragment(TimeZoneFragment.newInstance());
                    break;
                case RESERVATION:
                    pushFragment(ReservationRulesFragment.newInstance());
                    break;
                case UPNP:
                    pushFragment(UPnPFragment.newInstance());
                    break;
                // Every constant has its own case above, so this is reached only if a constant is
                // added without one.
                default:
                    throw new IllegalArgumentException("Illegal category: " + category.name());
            }
        }

        @Override
        public void onCheckedToggled(SettingCategoryEnum settingType, boolean isChecked) {
            NetworkCategory category = NetworkCategory.fromInt(settingType.getIndex());
            if (category == NetworkCategory.USB_PRINTER) {
                // Only the enabled flag is set, on a new options object; the object's other fields
                // keep their defaults.
                UsbPrinterSharingOptions sharingOptions = new UsbPrinterSharingOptions();
                sharingOptions.setEnabled(isChecked);
                mSettings.setUsbPrinterSharing(sharingOptions, new Rover.Callback<Void>() {
                    // Nothing happens on success; mUsbPrinterSharing is read again on the next
                    // fetchAllData.
                    @Override
                    public void onSuccess(Void data) {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        RoverLog.e(TAG, "Set usb printer sharing errorCode: " + errorCode + " data: " + errorMessage);
                        ViewUtil.showSnackBar(getActivity(), R.string.settings_error, Snackbar.LENGTH_LONG);
                    }
                });
            }
        }
    };

    /**
     * Handles the result of a router reboot. On success it returns to the home fragment through
     * MainActivity; on failure it shows a snackbar.
     */
    private final BroadcastReceiver mRebootBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean success = RoverRebootIntentService.getRebootResult(intent);
            if (success) {
                ((MainActivity) getActivity()).goBackToHomeFragment();
            } else {
                ViewUtil.showSnackBar(getActivity(), R.string.router_restart_request_failed, Snackbar.LENGTH_LONG);
            }
            // Unregisters after one result, so a registration handles a single broadcast until
            // onResume registers again.
            RoverRebootIntentService.unregisterReceiver(getContext(), this);
        }
    };
}

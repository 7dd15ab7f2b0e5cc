/*
 * Shows the router settings list, with time zone and USB printer sharing rows, and loads both
 * values from the injected Setting each time the fragment resumes. fetchAllData starts a
 * count-down latch sized to the fetcher array and runs every fetcher, and each fetch callback
 * counts the latch down; the latch's finish callback hides the loading indicator and refreshes the
 * adapter. The indicator appears only if loading takes more than one second. Tapping the time zone
 * row pushes TimeZoneFragment, toggling the printer switch writes the new state back, and while
 * resumed a reboot receiver returns to the home screen on success.
 */
package com.lanretro.rover.settings.router;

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
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.SettingCategoryEnum;
import com.lanretro.rover.settings.SettingsCategoryFragment;
import com.lanretro.rover.settings.SettingsCategoryViewHolder;
import com.lanretro.rover.settings.router.reset.RoverRebootIntentService;
import com.lanretro.rover.settings.router.timezone.TimeZoneFragment;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RouterFragment extends SettingsCategoryFragment
        implements SettingsCategoryFragment.SettingsCategoryDataProvider {

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Inject
    Setting mSettings;

    @Inject
    DeviceManager mManager;

    private RoverCountDownLatch mLatch;
    private String TAG = RoverFragment.class.getSimpleName();
    private String mTimeZone;
    private UsbPrinterSharingOptions mUsbPrinterSharing;
    /**
     * One entry per asynchronous load, and the array length sets the latch count, so each fetcher
     * added here must count down exactly once per round.
     */
    private final Fetcher[] mFetcherActions = new Fetcher[]{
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
            }
    };
    /**
     * Bound to the looper of the thread that constructs the fragment; it carries only the delayed
     * loading-indicator post, which onPause and the latch finish both clear.
     */
    private Handler mHandler = new Handler();

    private final RecyclerView.Adapter<SettingsCategoryViewHolder> mAdapter =
            new RecyclerView.Adapter<SettingsCategoryViewHolder>() {
                @Override
                public SettingsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SettingsCategoryViewHolder(parent);
                }

                @Override
                public void onBindViewHolder(SettingsCategoryViewHolder holder, int position) {
                    // Positions map straight to enum ordinals: 0 is ROUTER_TIME_ZONE and 1 is
                    // USB_PRINTER.
                    RouterCategory category = RouterCategory.fromInt(position);
                    holder.setType(category, mSettingClickHandler);
                    // The switch appears only once the printer state has loaded; the else branch
                    // also clears it on recycled holders.
                    if (category == RouterCategory.USB_PRINTER && mUsbPrinterSharing != null) {
                        holder.setHasSwitcher(true, mUsbPrinterSharing.getEnabled());
                    } else {
                        holder.setHasSwitcher(false, false);
                    }

                    if (category == RouterCategory.ROUTER_TIME_ZONE && mTimeZone != null) {
                        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so any stored
                        // string still yields a display name.
                        TimeZone timeZone = TimeZone.getTimeZone(mTimeZone);
                        // The subtitle resource is used as a format string, with the zone's
                        // display name as its argument.
                        holder.setSubtitle(String.format(Locale.getDefault(),
                                getString(RouterCategory.ROUTER_TIME_ZONE.getSubtitleStringRes()),
                                timeZone.getDisplayName()));
                    }
                }

                @Override
                public int getItemCount() {
                    return RouterCategory.getCount();
                }
            };

    private final SettingsCategoryViewHolder.SettingsViewOnClickHandler mSettingClickHandler = new SettingsCategoryViewHolder.SettingsViewOnClickHandler() {
        @Override
        public void onClicked(SettingCategoryEnum sce) {
            // Converts back through the index, so only indices inside RouterCategory's range are
            // accepted.
            RouterCategory rc = RouterCategory.fromInt(sce.getIndex());
            switch (rc) {
                case ROUTER_TIME_ZONE:
                    pushFragment(TimeZoneFragment.newInstance());
                    break;
                case USB_PRINTER:

                    break;
                default:
                    throw new IllegalArgumentException("Illegal category: " + rc.name());
            }
        }

        @Override
        public void onCheckedToggled(SettingCategoryEnum sce, boolean checked) {
            RouterCategory rc = RouterCategory.fromInt(sce.getIndex());
            if (rc == RouterCategory.USB_PRINTER) {
                // Sends a new options object holding just the enabled flag; mUsbPrinterSharing is
                // left as loaded until the next fetch.
                UsbPrinterSharingOptions usbPrinterSharingOptions = new UsbPrinterSharingOptions();
                usbPrinterSharingOptions.setEnabled(checked);
                mSettings.setUsbPrinterSharing(usbPrinterSharingOptions, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        RoverLog.e(TAG, "Set usb printer sharing errorCode: " + errCode + " data: " + msg);
                        ViewUtil.showSnackBar(getActivity(), R.string.settings_error, Snackbar.LENGTH_LONG);
                    }
                });
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any fetch, because every fetcher calls mSettings.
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
        getActivity().setTitle(R.string.router_toolbar_title);
        // Registered on each resume and removed in onPause; onReceive also unregisters itself
        // after handling one result.
        RoverRebootIntentService.registerReceiver(getContext(), mRebootBroadcastReceiver);
        fetchAllData();
    }

    @Override
    public void onPause() {
        RoverRebootIntentService.unregisterReceiver(getContext(), mRebootBroadcastReceiver);
        // Drops a pending loading-indicator post so it cannot fire after the fragment is paused.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    public void fetchAllData() {
        // The latch is created once and reused, and start() is called on every fetch round, which
        // happens on each resume.
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(getContext(), mFetcherActions.length, new RoverCountDownLatch.OnCountDownFinished() {
                @Override
                public void onCountDownFinished() {
                    mHandler.removeCallbacksAndMessages(null);
                    hideLoadingIndicator();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

        mLatch.start();

        // Fires only if the latch has not finished within one second, since onCountDownFinished
        // removes this post first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingIndicator();
            }
        }, TimeUnit.SECONDS.toMillis(1));
        for (Fetcher f : mFetcherActions) {
            f.fetch();
        }
    }

    private void fetchTimeZone() {
        mSettings.getTimeZone(new Rover.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // A result that arrives after the UI is gone is dropped without counting the latch
                // down.
                if (isUiActive()) {
                    mTimeZone = data;
                    mLatch.countDown();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                RoverLog.e(TAG, "Get timezone errorCode: " + errCode + " data: " + msg);
                if (isUiActive()) {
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
            public void onFailure(int errCode, String msg) {
                RoverLog.e(TAG, "Get USB printer sharing errorCode: " + errCode + " data: " + msg);
                if (isUiActive()) {
                    mLatch.countDown();
                    ViewUtil.showSnackBar(getActivity(), R.string.settings_error, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private final BroadcastReceiver mRebootBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On success the host activity is cast to MainActivity to go back home; otherwise a
            // snackbar reports the failed restart.
            boolean isSuccess = RoverRebootIntentService.getRebootResult(intent);
            if (isSuccess) {
                ((MainActivity) getActivity()).goBackToHomeFragment();
            } else {
                ViewUtil.showSnackBar(getActivity(), R.string.router_restart_request_failed, Snackbar.LENGTH_LONG);
            }
            RoverRebootIntentService.unregisterReceiver(getContext(), this);
        }
    };
}

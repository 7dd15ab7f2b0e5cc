/*
 * Shows how long the guest network stays available and lets the user pick a new duration from four
 * presets. Each resume fetches the guest SSID, and the callback builds a GuestNetwork. updateView
 * then checks the row that matches its duration, and updateTimeCounter shows the days, hours and
 * minutes left until expiry, or an unlimited label. Picking a row stores the choice and enables
 * Save only when it differs from the loaded duration. Saving sends the chosen preset's minutes to
 * the router, then returns to the previous screen on success or failure.
 */
package com.lanretro.rover.settings.guestaccess;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentGuestNetworkEditTimeBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SelectionAdapter;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GuestNetworkEditTimeFragment extends GuestNetworkEditBaseFragment {

    private static final String TAG = GuestNetworkEditTimeFragment.class.getName();

    @Inject
    Setting mSetting;

    @Inject
    PreferenceManager mPreferenceManager;

    /**
     * Null until the first fetch completes; the selection listener tests for that before comparing
     * durations.
     */
    private GuestNetwork mGuestNetwork;

    /**
     * The preset the user picked, or the one matching the loaded duration; saveNetworkChanges
     * sends its minutes.
     */
    private TimeSelected mSelected;

    private SelectionAdapter<TimeSelected> mSelectionAdapter;

    private FragmentGuestNetworkEditTimeBinding mBinding;

    private final View.OnClickListener mClickInfo = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Opens the help text for the guest network duration.
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.GUEST_NETWORK_DURATION);
        }
    };

    private final Rover.Callback<List<SSID>> mGetGuestNetworkCallback = new Rover.Callback<List<SSID>>() {
        @Override
        public void onSuccess(final List<SSID> ssids) {
            RoverLog.d(TAG, "get guest network successful");
            // Only the first SSID is used; an empty list would throw IndexOutOfBoundsException
            // here.
            mGuestNetwork = GuestNetwork.from(ssids.get(0));
            updateView();
        }

        @Override
        public void onFailure(final int errorCode, final String rawError) {
            RoverLog.d(TAG, "failed to get guest network. " +
                    "Error code: " + errorCode + ", " +
                    "data: " + rawError);
        }
    };

    public static GuestNetworkEditTimeFragment newInstance() {
        return new GuestNetworkEditTimeFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        setHasOptionsMenu(true);

        // The adapter is given the TimeSelected class and, in onCreateView, serves as both the
        // list's adapter and its item click listener.
        mSelectionAdapter = new SelectionAdapter<TimeSelected>(getContext(), TimeSelected.class) {
            @Override
            public void onItemSelected(int position, TimeSelected item) {
                mSelected = item;
                // Until the guest network has loaded there is nothing to compare against, so the
                // Save state is left as it is.
                if (mGuestNetwork != null && mGuestNetwork.duration != null) {
                    Long oldDuration = mGuestNetwork.duration.get();
                    if (oldDuration != null) {
                        // The loaded Long is unboxed for a numeric compare. For example, with 1440
                        // loaded, picking SEVEN_DAYS (10080) enables Save, and picking
                        // TWENTY_FOUR_HOURS again disables it.
                        setSaveButtonEnabled(mSelected.getDuration() != oldDuration);
                    }
                }
            }

            @Override
            public String getItemTitle(int position, TimeSelected item) {
                return getContext().getString(item.getTitleRes());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentGuestNetworkEditTimeBinding.inflate(inflater, container, false);
        final String headerText = String.format(Locale.US, "%s%s",
                getResources().getString(R.string.guest_network_time_limit),
                getResources().getString(R.string.icomoon_info));
        mBinding.sectionTitle.setSingleTitle(getResources().getString(R.string.guest_network_time_limit));
        // The info button is shown and opens the duration help message.
        mBinding.sectionTitle.infoButton.setVisibility(View.VISIBLE);
        mBinding.sectionTitle.infoButton.setOnClickListener(mClickInfo);
        // The same adapter fills the list and receives its item clicks.
        mBinding.timeSelection.setAdapter(mSelectionAdapter);
        mBinding.timeSelection.setOnItemClickListener(mSelectionAdapter);
        return mBinding.getRoot();
    }

    @Override
    PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    @Override
    void saveNetworkChanges() {
        showLoadingIndicator();
        // Sends the duration in minutes held by the selected preset, or -1 for UNLIMITED.
        mSetting.setGuestNetworkDuration(mSelected.getDuration(), new Rover.Callback<Void>() {
            @Override
            public void onSuccess(final Void data) {
                RoverLog.i(TAG, "update guest network duration successful");
                // Callbacks can arrive after the fragment has left the screen, so views are
                // touched only while it is active.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    goBack();
                }
            }

            @Override
            public void onFailure(final int errorCode, final String data) {
                RoverLog.e(TAG, "Failed to update guest network duration", errorCode, data);
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // requireNonNull throws if the fragment has no activity; the isUiActive check
                    // runs first.
                    ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()),
                            R.string.guest_network_duration_update_failed, Snackbar.LENGTH_LONG);
                    goBack();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume so that the counter and the checked row match the router's
        // current values.
        mSetting.getGuestSSID(mGetGuestNetworkCallback);
    }

    private void updateView() {
        if (mGuestNetwork != null) {
            if (mGuestNetwork.duration != null) {
                Long duration = mGuestNetwork.duration.get();
                if (duration != null) {
                    // fromDuration throws IllegalArgumentException when the router duration is not
                    // one of the four TimeSelected values. No row is checked in that case.
                    try {
                        mSelected = TimeSelected.fromDuration(duration);
                        // The checked row is the constant's ordinal, so the order of the
                        // TimeSelected constants decides which row each preset occupies.
                        mBinding.timeSelection.setItemChecked(mSelected.ordinal(), true);
                    } catch (IllegalArgumentException e) {
                        RoverLog.d(TAG, "guest network duration is not a preset value: " + duration);
                    }
                }
            }
        }
        // Runs even when no preset matched, so the counter still shows the remaining time.
        updateTimeCounter();
    }

    private void updateTimeCounter() {
        // For an unlimited network, INVISIBLE hides the counters while keeping their space, and
        // the label is shown instead.
        if (mGuestNetwork.isUnlimited()) {
            mBinding.dayValue.setVisibility(View.INVISIBLE);
            mBinding.hourValue.setVisibility(View.INVISIBLE);
            mBinding.minValue.setVisibility(View.INVISIBLE);
            mBinding.unlimitedText.setVisibility(View.VISIBLE);
        } else {
            final Date date = mGuestNetwork.expireTime.get();
            if (date != null) {
                final long currentTimeInMilli = new Date().getTime();
                final long remainingTimeInMilli = date.getTime() - currentTimeInMilli;
                // Splits the remaining time into whole days, then the hours and minutes of what is
                // left. For 1 day 2 h 30 min, 95,400,000 ms gives 1 day; the remaining 9,000,000
                // ms give 2 hours; the remaining 1,800,000 ms give 30 minutes. The conversions
                // truncate toward zero, so an expiry 90 minutes in the past shows 0, -1 and -30.
                final int days = (int) TimeUnit.MILLISECONDS.toDays(remainingTimeInMilli);
                mBinding.dayValue.setVisibility(View.VISIBLE);
                mBinding.dayValue.setText(String.valueOf(days));
                final long localTimeInMilli = remainingTimeInMilli - TimeUnit.DAYS.toMillis(days);
                final int hours = (int) TimeUnit.MILLISECONDS.toHours(localTimeInMilli);
                mBinding.hourValue.setVisibility(View.VISIBLE);
                mBinding.hourValue.setText(String.valueOf(hours));
                final long localTimeInMilli2 = localTimeInMilli - TimeUnit.HOURS.toMillis(hours);
                final int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(localTimeInMilli2);
                mBinding.minValue.setVisibility(View.VISIBLE);
                mBinding.minValue.setText(String.valueOf(minutes));
                // GONE removes the label from the layout while the counters are shown.
                mBinding.unlimitedText.setVisibility(View.GONE);
            }
        }
    }

    private enum TimeSelected {
        /**
         * Durations are in minutes and match the GuestNetwork constants: 1440, 10080 and 43200.
         * UNLIMITED uses -1, the value that isUnlimited treats as no limit.
         */
        TWENTY_FOUR_HOURS(R.string.guest_access_duration_24_hours, TimeUnit.HOURS.toMinutes(24)),
        SEVEN_DAYS(R.string.guest_access_duration_7_days, TimeUnit.DAYS.toMinutes(7)),
        THIRTY_DAYS(R.string.guest_access_duration_30_days, TimeUnit.DAYS.toMinutes(30)),
        UNLIMITED(R.string.guest_access_duration_unlimited, -1);

        /**
         * Cached once because values() returns a new array on each call.
         */
        private static final TimeSelected[] values = values();

        @StringRes
        private final int mTitleRes;

        private final long mDurationTime;

        TimeSelected(@StringRes int titleRes, long duration) {
            this.mTitleRes = titleRes;
            this.mDurationTime = duration;
        }

        @StringRes
        public int getTitleRes() {
            return this.mTitleRes;
        }

        public long getDuration() {
            return this.mDurationTime;
        }

        /**
         * Scans the presets in order and returns the first one with exactly this many minutes.
         */
        public static TimeSelected fromDuration(final long duration) {
            for (final TimeSelected timeSelected : values) {
                if (timeSelected.getDuration() == duration) {
                    return timeSelected;
                }
            }
            throw new IllegalArgumentException("Duration provided is not a valid value for enum: " + TimeSelected.class.getName());
        }
    }
}

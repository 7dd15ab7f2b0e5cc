/*
 * Builds one tile of the home screen's network grid, whose content depends on the view type fixed
 * at construction: a device count, a speed-test result with a loading state, or guest Wi-Fi
 * status. The constructor inflates and binds the layout, then setupUI shows a placeholder for that
 * type. Callers later push data through the package-level update methods, each of which resets the
 * visibility of the shared wrappers it uses. For a timed guest network,
 * updateTileGuestTimeRemaining reschedules itself on mHandler and records the network in
 * mGuestNetwork, so the attach listener can restart the countdown when the view returns to the
 * window and the detach listener can cancel it.
 */
package com.lanretro.rover.view.home;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderHomeNetworkGridBinding;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.roverrouter.model.SpeedTestResult;

import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class HomeNetworkGridViewHolder extends HomeViewHolder {
    private final HomeViewType mType;
    private final ViewHolderHomeNetworkGridBinding mBinding;
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the holder. It
     * carries only the guest-time refresh runnables, so clearing all its messages cancels just the
     * countdown.
     */
    private final Handler mHandler = new Handler();
    /**
     * Non-null only while a countdown refresh is scheduled; it holds the network to resume on
     * reattach.
     */
    private GuestNetwork mGuestNetwork;

    HomeNetworkGridViewHolder(ViewGroup parent,
                              HomeViewType viewType,
                              HomeViewHolderOnClickHandler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_home_network_grid,
                parent,
                false), handler);
        Context context = parent.getContext();
        mBinding = ViewHolderHomeNetworkGridBinding.bind(itemView);
        mType = viewType;
        setupUI(context);
        // Without this listener a detached tile would keep refreshing off-screen, and a reattached
        // one would show a stale time.
        itemView.addOnAttachStateChangeListener(mAttachStateListener);
    }

    private final View.OnAttachStateChangeListener mAttachStateListener =
            new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A null network means no countdown was pending (unlimited, expired or never set), so
            // nothing restarts.
            if (mGuestNetwork != null) {
                updateTileGuestTimeRemaining(mGuestNetwork);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Passing null removes every pending runnable on this handler, which stops the
            // self-rescheduling loop.
            mHandler.removeCallbacksAndMessages(null);
        }
    };

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reports the tile's fixed type, so the click handler can tell which tile was tapped.
            getHandler().onClicked(mType);
        }
    };

    private void setupUI(Context context) {
        mBinding.homeGridButton.setOnClickListener(mOnClickListener);
        // Types other than these three get the click listener but no initial content.
        switch (mType) {
            case NETWORK_GRID_DEVICES:
                updateTileAsDevices(0);
                break;
            case NETWORK_GRID_SPEED_TEST:
                updateTileEmptySpeedTest(context);
                break;
            case NETWORK_GRID_GUEST_WIFI:
                updateTileGuestWifiEnabled(false);
                break;
        }
    }

    void updateTileAsDevices(int numOfDevices) {
        mBinding.homeGridTitle.setText(R.string.home_grid_network_devices);
        mBinding.homeGridIcon.setImageResource(R.drawable.devices);

        mBinding.homeGridNormalWrap.setVisibility(View.VISIBLE);
        mBinding.homeGridDetailWrap.setVisibility(View.GONE);

        // Locale.US keeps the digits ASCII whatever the device locale; for example, 12 becomes
        // "12".
        final Formatter f = new Formatter(new StringBuilder(), Locale.US);
        mBinding.homeGridValue.setText(f.format("%d", numOfDevices).toString());

        mBinding.homeGridUploadIcon.setVisibility(View.GONE);
        mBinding.homeGridDownloadIcon.setVisibility(View.GONE);

        mBinding.homeGridUnits.setText(R.string.home_grid_network_devices_unit);

        // The device tile draws only the top divider.
        showDivider(false);
    }

    void updateAlertIcon() {
        mBinding.alertIcon.setVisibility(View.VISIBLE);
        // The alert icon view shows a text glyph rather than an image.
        mBinding.alertIcon.setText("!");
    }

    void updateTileAsSpeedTest(SpeedTestResult speedTestResult, boolean isLoading) {
        // Loading takes precedence over any stored result, so speedTestResult is not read while a
        // test runs.
        if (isLoading) {
            updateTileAsRunningSpeedTest();
        } else {
            Context context = getContext();
            // A modification time above zero marks a completed test; zero or less falls back to
            // the empty placeholder.
            if (speedTestResult.getModifiedOn() > 0) {
                updateTileAsSpeedTest(getContext(),
                        speedTestResult.getUploadSpeedString(context),
                        speedTestResult.getDownloadSpeedString(context));
            } else {
                updateTileEmptySpeedTest(context);
            }
        }
    }

    private void updateTileEmptySpeedTest(Context context) {
        String noData = context.getString(R.string.no_digital_data);
        updateTileAsSpeedTest(context, noData, noData);
        // This must follow the call above, which makes the units visible. INVISIBLE keeps the
        // units' space, so the tile height does not change.
        mBinding.homeGridUnits.setVisibility(View.INVISIBLE);
    }

    private void updateTileAsRunningSpeedTest() {
        mBinding.homeGridTitle.setText(R.string.home_grid_network_speed_test);
        mBinding.homeGridIcon.setImageResource(R.drawable.performance);

        mBinding.homeGridNormalWrap.setVisibility(View.GONE);
        // Both value wrappers are hidden, so only the loading indicator shown below remains.
        mBinding.homeGridDetailWrap.setVisibility(View.GONE);

        mBinding.homeGridUploadIcon.setVisibility(View.GONE);
        mBinding.homeGridDownloadIcon.setVisibility(View.GONE);
        mBinding.alertIcon.setVisibility(View.GONE);

        mBinding.homeGridUnits.setVisibility(View.GONE);
        mBinding.speedTextLoadingWrapper.setVisibility(View.VISIBLE);

        showDivider(true);
    }

    private void updateTileAsSpeedTest(Context context, String uploadSpeed, String downloadSpeed) {
        mBinding.homeGridTitle.setText(R.string.home_grid_network_speed_test);
        mBinding.homeGridIcon.setImageResource(R.drawable.performance);

        mBinding.homeGridNormalWrap.setVisibility(View.VISIBLE);
        mBinding.homeGridDetailWrap.setVisibility(View.GONE);

        // The helper receives upload then download, but it places download first.
        final SpannableStringBuilder sb = generateSpeedTestResultString(context,
                uploadSpeed, downloadSpeed);
        mBinding.homeGridValue.setText(sb);

        mBinding.homeGridUploadIcon.setVisibility(View.VISIBLE);
        mBinding.homeGridDownloadIcon.setVisibility(View.VISIBLE);
        mBinding.alertIcon.setVisibility(View.GONE);

        mBinding.homeGridUnits.setVisibility(View.VISIBLE);
        mBinding.homeGridUnits.setText(R.string.home_grid_network_speed_test_unit);
        mBinding.speedTextLoadingWrapper.setVisibility(View.GONE);

        showDivider(true);
    }

    private void showDivider(boolean hasBorder) {
        mBinding.dividerTop.setVisibility(View.VISIBLE);
        if (hasBorder) {
            mBinding.dividerStart.setVisibility(View.VISIBLE);
            mBinding.dividerEnd.setVisibility(View.VISIBLE);
        } else {
            mBinding.dividerStart.setVisibility(View.GONE);
            mBinding.dividerEnd.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates download, divider and upload in that order, and colours only the divider.
     * indexOf finds the first match, so the span marks the inserted divider only while the
     * download text does not itself contain it. For a two-character download value, the span runs
     * from index 2 to 2 plus the divider length.
     */
    private SpannableStringBuilder generateSpeedTestResultString(@NonNull Context context,
                                                                 @NonNull String myUpload,
                                                                 @NonNull String myDownload) {
        final String divider = context.getString(R.string.home_grid_network_speed_test_divider);
        String value = myDownload + divider + myUpload;
        int keyPos = value.indexOf(divider);
        final SpannableStringBuilder sb = new SpannableStringBuilder(value);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour spreading to text later inserted at either
        // edge of the divider.
        sb.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(),
                R.color.home_grid_cell_speed_test_divider, null)), keyPos,
                keyPos + divider.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    void updateTileGuestWifiCreate() {
        mBinding.homeGridTitle.setText(R.string.home_grid_network_guest_wifi);
        mBinding.homeGridIcon.setImageResource(R.drawable.add_coremini_icon);

        mBinding.homeGridNormalWrap.setVisibility(View.VISIBLE);
        // Unlike the speed-test layouts, this one also hides the load layout.
        mBinding.homeGridLoadLayout.setVisibility(View.GONE);
        mBinding.homeGridDetailWrap.setVisibility(View.GONE);

        mBinding.homeGridUnits.setVisibility(View.VISIBLE);
        mBinding.speedTextLoadingWrapper.setVisibility(View.GONE);

        mBinding.homeGridUnits.setText(R.string.home_grid_network_create);
    }

    void updateTileGuestWifiEnabled(boolean showGuestInfo) {
        mBinding.homeGridTitle.setText(R.string.home_grid_network_guest_wifi);
        mBinding.homeGridTitle.setCompoundDrawablePadding(
                getContext().getResources().getDimensionPixelSize(R.dimen.space_15));
        mBinding.speedTextLoadingWrapper.setVisibility(View.GONE);
        mBinding.homeGridIcon.setImageResource(R.drawable.guest_wifi);
        mBinding.alertIcon.setVisibility(View.GONE);

        // True swaps the tile to the detail view. False reverts it to the same create prompt as
        // updateTileGuestWifiCreate, but with the guest icon.
        if (showGuestInfo) {
            mBinding.homeGridNormalWrap.setVisibility(View.GONE);
            mBinding.homeGridDetailWrap.setVisibility(View.VISIBLE);
            mBinding.homeGridUnits.setVisibility(View.GONE);
        } else {
            mBinding.homeGridNormalWrap.setVisibility(View.VISIBLE);
            mBinding.homeGridDetailWrap.setVisibility(View.GONE);
            mBinding.homeGridLoadLayout.setVisibility(View.GONE);
            mBinding.homeGridUnits.setVisibility(View.VISIBLE);
            mBinding.speedTextLoadingWrapper.setVisibility(View.GONE);
            mBinding.homeGridUnits.setText(R.string.home_grid_network_create);
        }
        showDivider(false);
    }

    void updateTileGuestDeviceCount(int numDevices) {
        mBinding.homeGridGuestDeviceCount.setText(Integer.toString(numDevices));
    }

    void updateTileGuestTimeRemaining(final GuestNetwork guestNetwork) {
        // Cleared first, so any path that does not schedule another refresh leaves no network for
        // the attach listener to resume.
        mGuestNetwork = null;
        if (guestNetwork.isUnlimited()) {
            mBinding.devicesWrap.setVisibility(View.GONE);
            mBinding.remainingTimeWrap.setVisibility(View.GONE);
            mBinding.guestNetworkUnlimited.setVisibility(View.VISIBLE);
        } else {
            long now = new Date().getTime();
            long expire = guestNetwork.expireTime.get().getTime();
            // The conversion truncates: 1,500 ms left gives 1 second, while 999 ms or a past
            // expiry gives zero or less and takes the expired branch.
            long timeLeftInSeconds = TimeUnit.MILLISECONDS.toSeconds(expire - now);

            if (timeLeftInSeconds > 0L) {
                mBinding.homeGridGuestTimeRemaining.setText(DateUtil.getTimeUsageFormattedString(getContext(),
                        timeLeftInSeconds));
                // update the view periodically (once a minute is normal, once a second when
                // under 1 minute remaining)
                mHandler.removeCallbacksAndMessages(null);
                // Set only here, alongside a newly posted refresh.
                mGuestNetwork = guestNetwork;
                // For example, 45 seconds left re-runs after 1 second and 600 seconds left re-runs
                // after 1 minute. Each run recomputes the time from the clock rather than counting
                // down a stored value.
                if (timeLeftInSeconds < TimeUnit.MINUTES.toSeconds(1)) {
                    // countdown
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateTileGuestTimeRemaining(guestNetwork);
                        }
                    }, TimeUnit.SECONDS.toMillis(1));
                } else {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() { // every minute
                            updateTileGuestTimeRemaining(guestNetwork);
                        }
                    }, TimeUnit.MINUTES.toMillis(1));
                }
            } else {
                // Clears the text and reverts the tile to the create prompt; the wrappers below
                // are still made visible afterwards.
                mBinding.homeGridGuestTimeRemaining.setText(null);
                updateTileGuestWifiEnabled(false);
            }
            // Reached for both timed outcomes, live and expired.
            mBinding.devicesWrap.setVisibility(View.VISIBLE);
            mBinding.remainingTimeWrap.setVisibility(View.VISIBLE);
            mBinding.guestNetworkUnlimited.setVisibility(View.GONE);
        }
    }

    @Override
    HomeViewType getType() {
        return mType;
    }
}

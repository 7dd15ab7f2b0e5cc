/*
 * Shows the latest speed-test download and upload figures, a relative timestamp for that test, and
 * the button that starts a new test. A bind fills in the speeds, re-enables the button and flags
 * whether the device is online. It then either shows the running animation or updates the
 * timestamp. The timestamp update reposts itself every minute. It stops when the UI is inactive or
 * no result exists. A button tap disables the button until the next bind.
 */
package com.lanretro.rover.network.views;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderNetworkSpeedResultBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.SpeedTestResult;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NetworkSpeedTestContainerViewHolder extends NetworkBaseViewHolder {
    private static final String TAG = "NetworkSpeedTestContainerViewHolder";

    private final ViewHolderNetworkSpeedResultBinding mBinding;

    private final Handler mTimeStampHandler = new Handler();
    private final Runnable mTimeStampRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimeStampString();
        }
    };

    public NetworkSpeedTestContainerViewHolder(ViewGroup parent, @NonNull NetworkViewHolderHandler handler) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_network_speed_result, parent, false), handler);

        mBinding = ViewHolderNetworkSpeedResultBinding.bind(itemView);

        mBinding.speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot start several tests; onBindData is the
                // only place that enables it again.
                mBinding.speedTestButton.setEnabled(false);
                mHandler.onSpeedTestButtonClicked();
            }
        });
    }

    public void onBindData() {

        final SpeedTestResult speedTestResult = mHandler.getNetworkData().getSpeedTestResult();

        // A missing result or a modifiedOn of zero or less counts as no test yet, so both speeds
        // show the placeholder.
        if (speedTestResult == null || speedTestResult.getModifiedOn() <= 0) {
            mBinding.networkDownloadSpeed.setText(R.string.no_digital_data_single);
            mBinding.networkUploadSpeed.setText(R.string.no_digital_data_single);
        }else{
            mBinding.networkDownloadSpeed.setText(speedTestResult.getDownloadSpeedString(getContext()));
            mBinding.networkUploadSpeed.setText(speedTestResult.getUploadSpeedString(getContext()));
        }

        mBinding.speedTestButton.setEnabled(true);

        // This check only logs; the status check below treats any missing piece as offline.
        if (mHandler.getNetworkData() == null || mHandler.getNetworkData().getOnlineStatus() == null || mHandler.getNetworkData().getOnlineStatus().getOnlineStatus() == null) {
            RoverLog.e(TAG, "null network data");
        }

        boolean isNortonCoreOnline = false;
        if (mHandler.getNetworkData() != null && mHandler.getNetworkData().getOnlineStatus() != null && mHandler.getNetworkData().getOnlineStatus().getOnlineStatus() == NortonCoreOnlineStatus.Status.ONLINE) {
            isNortonCoreOnline = true;
        }

        mBinding.setIsNortonCoreOnline(isNortonCoreOnline);

        // While a test runs, the animation replaces the timestamp. The timestamp path clears the
        // running flag, so a bind after the test ends brings the timestamp back.
        if (mHandler.isSpeedTestRunning()) {
            showSpeedTestAnimation();
        } else {
            updateTimeStampString();
        }
    }

    private void updateTimeStampString() {

        // This check comes first, so a posted runnable that fires after the screen goes inactive
        // neither touches the binding nor reposts, which ends the minute loop.
        if (!isUIActive()) return;

        mBinding.setIsSpeedTestRunning(false);

        final SpeedTestResult speedTestResult = mHandler.getNetworkData().getSpeedTestResult();
        if (speedTestResult == null || speedTestResult.getModifiedOn() <= 0) {
            mBinding.speedTestTimeStamp.setText(R.string.unknown);
        } else {
            Date date = new Date(speedTestResult.getModifiedOn());
            String timeStampString = DateUtil.getUserFriendlySpeedTestTimeStamp(getContext(), date);
            // After showing the text, this method reposts itself a minute later so the relative
            // timestamp stays current. The Handler uses the looper of the thread that created this holder.
            mBinding.speedTestTimeStamp.setText(timeStampString);

            // update timestamp
            mTimeStampHandler.removeCallbacks(mTimeStampRunnable);
            // The removal just above keeps at most one update pending, even when repeated binds
            // call this method.
            mTimeStampHandler.postDelayed(mTimeStampRunnable, TimeUnit.MINUTES.toMillis(1));
        }
    }

    private void showSpeedTestAnimation() {
        mBinding.setIsSpeedTestRunning(true);
    }
}

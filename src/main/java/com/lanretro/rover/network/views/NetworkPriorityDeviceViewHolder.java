/*
 * Renders the priority-device row and keeps its remaining-time display moving while a Qos window
 * is active. Each bind pushes the priority device and the Qos into the item view. It then replaces
 * any running CountDownTimer with one that calls refreshView until the Qos ends. It enables the
 * row only when the reported status is online. Main-button and info taps are forwarded to the
 * handler.
 */
package com.lanretro.rover.network.views;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.NetworkSettingItemBinding;
import com.lanretro.rover.network.NetworkSettingItem;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;
import com.lanretro.roverrouter.model.Qos;

import java.util.concurrent.TimeUnit;

public class NetworkPriorityDeviceViewHolder extends NetworkBaseViewHolder
        implements NetworkSettingItem.NetworkSettingHandler {

    private static final long REFRESH_FREQUENCY_ONE_SEC = TimeUnit.SECONDS.toMillis(1);
    private static final long REFRESH_FREQUENCY_ONE_MIN = TimeUnit.MINUTES.toMillis(1);

    private final NetworkSettingItem mItemView = (NetworkSettingItem) itemView;
    /**
     * Holds at most one live timer per holder; onBindData cancels it before creating the next.
     */
    private CountDownTimer mCountDownTimer;

    public NetworkPriorityDeviceViewHolder(ViewGroup parent, NetworkViewHolderHandler handler, PreferenceManager preferenceManager) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.network_setting_item, parent, false), handler);

        mItemView.setBinding(NetworkSettingItemBinding.bind(itemView));
        mItemView.setType(NetworkSettingItem.ItemType.PRIORITY_DEVICE, this, preferenceManager);

        mItemView.setMainButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.onOpenPriorityDevice();
            }
        });
    }

    @Override
    public void openInfo(NetworkSettingItem.ItemType itemType) {
        mHandler.openPriorityDeviceInfo();
    }

    @Override
    public void onBindData() {

        Qos qos = mHandler.getNetworkData().getQos();
        mItemView.setDeviceAndQos(mHandler.getNetworkData().getPriorityDevice(), qos);

        long interval;
        // A missing or expired Qos gives -1, meaning no timer. Less than an hour left refreshes
        // every second; otherwise the refresh runs every minute.
        if (qos == null || qos.expired()) {
            interval = -1;
        } else if (qos.isLessThanAnHour()) {
            interval = REFRESH_FREQUENCY_ONE_SEC;
        } else {
            interval = REFRESH_FREQUENCY_ONE_MIN;
        }

        // Cancelling first means a rebind, including one for a recycled holder showing different
        // data, never leaves two timers refreshing the same view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (interval > -1) {
            // qos is non-null here, because interval exceeds -1 only in the two non-expired
            // branches. With 90 minutes remaining and a one-minute interval, this gives about 90
            // refreshes, then a final one from onFinish.
            mCountDownTimer = new CountDownTimer(qos.getRemainingMillis(), interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mItemView.refreshView();
                }

                @Override
                public void onFinish() {
                    mItemView.refreshView();
                }
            };
            mCountDownTimer.start();
        }

        // Defaults to ONLINE when the network data or its status wrapper is missing, so the row
        // stays enabled. If a wrapper is present but reports another status, the row is disabled.
        NortonCoreOnlineStatus.Status onlineStatus = NortonCoreOnlineStatus.Status.ONLINE;
        if (mHandler.getNetworkData() != null && mHandler.getNetworkData().getOnlineStatus() != null) {
            onlineStatus = mHandler.getNetworkData().getOnlineStatus().getOnlineStatus();
        }

        mItemView.setItemEnabled(onlineStatus == NortonCoreOnlineStatus.Status.ONLINE);
    }
}

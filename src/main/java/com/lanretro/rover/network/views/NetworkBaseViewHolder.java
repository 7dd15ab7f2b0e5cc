/*
 * Common base for the network-screen RecyclerView holders. It keeps the callback object that every
 * subclass uses to read network data and to report taps. It also declares onBindData, which each
 * subclass implements to refresh its views from that data.
 */
package com.lanretro.rover.network.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretro.rover.network.NetworkDataFetcher;

public abstract class NetworkBaseViewHolder extends RecyclerView.ViewHolder {

    protected final NetworkViewHolderHandler mHandler;

    NetworkBaseViewHolder(View v, @NonNull NetworkViewHolderHandler handler) {
        super(v);
        mHandler = handler;
    }

    /**
     * Lets subclasses skip UI work, such as self-rescheduling updates, once the owning screen is
     * no longer active.
     */
    boolean isUIActive() {
        return mHandler.isUiActive();
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    public abstract void onBindData();

    //region interface NetworkViewHolderHandler {...}

    public interface NetworkViewHolderHandler {
        boolean isUiActive();

        NetworkDataFetcher getNetworkData();

        void openPriorityDeviceInfo();

        void onOpenPriorityDevice();

        void onOpenBandwidthConsumption();

        void openInternetSpeedInfo();

        void openBandwidthInfo();

        void onSpeedTestButtonClicked();

        boolean isSpeedTestRunning();

        void onRenew();
    }

    //endregion
}

/*
 * Fixed five-row list in which the ViewType ordinal is both the row position and the view type.
 * getItemViewType returns the position and fromInt maps it back, so rows appear in the order the
 * enum declares them. The notify methods refresh rows by ordinal. The adapter holds no data: each
 * holder gets the handler and pulls its own data in onBindData.
 */
package com.lanretro.rover.network;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.network.views.NetworkBandwidthConsumptionViewHolder;
import com.lanretro.rover.network.views.NetworkBaseViewHolder;
import com.lanretro.rover.network.views.NetworkInternetSpeedViewHolder;
import com.lanretro.rover.network.views.NetworkNameViewHolder;
import com.lanretro.rover.network.views.NetworkPriorityDeviceViewHolder;
import com.lanretro.rover.network.views.NetworkSpeedTestContainerViewHolder;
import com.lanretro.rover.utils.PreferenceManager;

class NetworkRecyclerViewAdapter extends RecyclerView.Adapter<NetworkBaseViewHolder> {

    private final NetworkBaseViewHolder.NetworkViewHolderHandler mHandler;
    private final PreferenceManager mPreferenceMgr;

    NetworkRecyclerViewAdapter(NetworkBaseViewHolder.NetworkViewHolderHandler handler, PreferenceManager preferenceMgr) {
        mHandler = handler;
        mPreferenceMgr = preferenceMgr;
    }
    @Override
    public NetworkBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only values 0 to 4 reach this, since getItemViewType returns a position below
        // getCount().
        ViewType type = ViewType.fromInt(viewType);
        switch (type) {
            case INTERNET_SPEED:
                return new NetworkInternetSpeedViewHolder(parent, mHandler);
            case TITLE:
                return new NetworkNameViewHolder(parent, mHandler);
            case PRIORITY_DEVICE:
                return new NetworkPriorityDeviceViewHolder(parent, mHandler, mPreferenceMgr);
            case BANDWIDTH_CONSUMPTION:
                return new NetworkBandwidthConsumptionViewHolder(parent, mHandler, mPreferenceMgr);
            case SPEED_TEST_CONTAINER:
                return new NetworkSpeedTestContainerViewHolder(parent, mHandler);
        }

        // Reached only if a ViewType constant has no case above.
        return null;
    }

    @Override
    public void onBindViewHolder(NetworkBaseViewHolder holder, int position) {
        holder.onBindData();
    }

    @Override
    public int getItemCount() {
        // Always five, one row per ViewType constant.
        return ViewType.getCount();
    }

    void notifyUsageUpdated() {
        notifyItemChanged(ViewType.BANDWIDTH_CONSUMPTION.ordinal());
    }

    /**
     * A change in connection status affects three rows: the title, the speed-test container and
     * the priority device.
     */
    void notifyConnectionStatusChanged() {
        notifyItemChanged(ViewType.TITLE.ordinal());
        notifyItemChanged(ViewType.SPEED_TEST_CONTAINER.ordinal());
        notifyItemChanged(ViewType.PRIORITY_DEVICE.ordinal());
    }

    void notifySpeedTestUpdated() {
        notifyItemChanged(ViewType.SPEED_TEST_CONTAINER.ordinal());
    }

    void notifyNetworkNameUpdated() {
        notifyItemChanged(ViewType.TITLE.ordinal());
    }

    void notifyPriorityDeviceUpdated() {
        notifyItemChanged(ViewType.PRIORITY_DEVICE.ordinal());
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 2 gives type 2, which fromInt maps to SPEED_TEST_CONTAINER.
        return position;
    }

    /**
     * Base ViewHolder view type.
     */
    enum ViewType {
        /**
         * Reordering these constants reorders the rows on screen and changes which rows the notify
         * methods refresh.
         */
        INTERNET_SPEED,
        TITLE,
        SPEED_TEST_CONTAINER,
        PRIORITY_DEVICE,
        BANDWIDTH_CONSUMPTION;

        /**
         * Cached once, because values() returns a new array on each call.
         */
        private static final ViewType[] values = ViewType.values();

        public static int getCount() {
            return values.length;
        }

        public static ViewType fromInt( int x ) {
            return values[x];
        }
    }
}

/*
 * Supplies a RecyclerView with static DHCP lease rows, pairing each lease with a device found by
 * device id in the map given to the constructor. updateReservation refills the adapter's own lease
 * list, keeping only leases whose device id is a key of that map and ordering them by the third
 * octet of their address. onBindViewHolder then hands the context, device and lease to
 * ReservationRulesViewHolder. Neither updateReservation nor removeItem notifies the RecyclerView,
 * so callers must do that afterwards.
 */
package com.lanretro.rover.settings.network.reservation;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.cloud.model.DhcpStaticLease;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.roverrouter.model.Device;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

class ReservationRulesAdapter extends RecyclerView.Adapter<ReservationRulesViewHolder> {

    private final Context mContext;
    /**
     * Device id to device. updateReservation filters on its keys, so the lookup in
     * onBindViewHolder finds a device for each lease it kept.
     */
    private final Map<String, Device> mDevices;
    private final ReservationRulesViewHolder.Callback mCallback;
    /**
     * Owned by the adapter and refilled in place on each update rather than replaced.
     */
    private final DhcpStaticLeases mDhcpLeases = new DhcpStaticLeases();

    ReservationRulesAdapter(Context context, Map<String,
            Device> devices,
            ReservationRulesViewHolder.Callback callback) {
        mContext = context;
        mDevices = devices;
        mCallback = callback;
    }

    @Override
    public ReservationRulesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReservationRulesViewHolder(parent, mCallback);
    }

    @Override
    public void onBindViewHolder(ReservationRulesViewHolder holder, int position) {
        DhcpStaticLease rule = mDhcpLeases.get(position);
        Device device = mDevices.get(rule.getDeviceId());
        holder.onBindView(mContext, device, rule);
    }

    @Override
    public int getItemCount() {
        return mDhcpLeases.size();
    }

    void updateReservation(DhcpStaticLeases dhcpLeases) {
        mDhcpLeases.clear();
        for (DhcpStaticLease dhcpLease : dhcpLeases) {
            // Only show leases whose device can be matched to one in the list of devices
            if (mDevices.containsKey(dhcpLease.getDeviceId())) {
                mDhcpLeases.add(dhcpLease);
            }
        }

        // Sort the leases by the third octet of the ip address
        Collections.sort(mDhcpLeases, new Comparator<DhcpStaticLease>() {
            @Override
            public int compare(DhcpStaticLease lhs, DhcpStaticLease rhs) {
                return (Integer.valueOf(ReservationRulesFragment
                        .getOctet(lhs, ReservationRulesFragment.THIRD_OCTET)) - Integer
                        .valueOf(ReservationRulesFragment.getOctet(rhs, ReservationRulesFragment
                                .THIRD_OCTET)));
            }
        });
    }

    @Nullable
    public DhcpStaticLease getItem(int position) {
        // Returns null for -1, which RecyclerView uses as its no-position value, and for any index
        // past the end.
        if (position > -1 && position < mDhcpLeases.size()) {
            return mDhcpLeases.get(position);
        }
        return null;
    }


    void removeItem(int position) {
        if (position > -1 && position < mDhcpLeases.size()) {
            mDhcpLeases.remove(position);
        }
    }
}

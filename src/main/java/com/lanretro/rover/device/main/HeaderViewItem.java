/*
 * Holds the header row's state: an observable list of network filters, a global pause flag, the
 * selected filter index and a visibility flag. `setNetworkFilters` rebuilds the list in the order
 * "all devices", one entry per SSID, then "wired". It replaces the list contents so that observers
 * get a removal followed by a single insert. The selected index is a plain int written back by the
 * header holder when the user changes the spinner.
 */
package com.lanretro.rover.device.main;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HeaderViewItem implements BaseItem {
    private final ObservableArrayList<NetworkFilterItem> networks;
    public final ObservableBoolean isGlobalPaused;

    /***
     * Initialized from provided arguments
     */
    private int mSelectedNetwork;
    private boolean visible;

    /**
     * The pause flag is observable for binding; the selected index and visibility are fixed here
     * and only the index can change later.
     */
    HeaderViewItem(int selectedNetwork, boolean isVisible, boolean isGlobalPaused) {
        networks = new ObservableArrayList<>();
        this.isGlobalPaused = new ObservableBoolean();
        mSelectedNetwork = selectedNetwork;
        visible = isVisible;
        this.isGlobalPaused.set(isGlobalPaused);
    }

    ObservableArrayList<NetworkFilterItem> getNetworks() {
        return networks;
    }

    int getSelectedNetwork() {
        return mSelectedNetwork;
    }

    @Override
    public int getViewType() {
        return DeviceListAdapterProvider.VIEW_TYPE_HEADER;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * With a null SSID list the result holds just two entries, "all" and "wired". Each SSID adds
     * one entry whose label is the main or guest format string filled with the SSID name, and
     * whose filter depends on network and frequency.
     */
    public void setNetworkFilters(Context context, List<SSID> wlanSSIDs) {
        List<NetworkFilterItem> networkFilterItems = new ArrayList<>();
        networkFilterItems.add(new NetworkFilterItem(context.getString(R.string.network_filter_all), DeviceFilterHelper.getAllDevicesFilter(), false));

        if (wlanSSIDs != null) {
            for (SSID ssid : wlanSSIDs) {
                int string;
                DeviceFilter deviceFilter;
                // Frequency 1 is 2.4 GHz, 2 is 5 GHz, anything else uses the smart filter
                if (ssid.isOnMainNetwork()) {
                    string = R.string.network_filter_wireless;
                    deviceFilter = ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ ?
                            DeviceFilterHelper.getMain24NetworkFilter() :
                            ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_5_GHZ ?
                                    DeviceFilterHelper.getMain50NetworkFilter() :
                                    DeviceFilterHelper.getSmartMainNetworkFilter();
                } else {
                    string = R.string.network_filter_guest;
                    deviceFilter = ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ ?
                            DeviceFilterHelper.getGuest24NetworkFilter() :
                            ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_5_GHZ ?
                                    DeviceFilterHelper.getGuest50NetworkFilter() :
                                    DeviceFilterHelper.getSmartGuestNetworkFilter();
                }
                NetworkFilterItem networkFilterItem = new NetworkFilterItem(String.format(Locale.getDefault(), context.getString(string), ssid.getName()), deviceFilter, false);
                networkFilterItems.add(networkFilterItem);
            }
        }

        networkFilterItems.add(new NetworkFilterItem(context.getString(R.string.network_filter_wired), DeviceFilterHelper.getWiredDevicesFilter(), false));
        // `clear` then `addAll` yields a removal of the old range and one insert of the whole new
        // range. The header holder reacts only to the insert.
        networks.clear();
        networks.addAll(networkFilterItems);
        // `notifyAll` needs the list's monitor, hence the synchronized block. It wakes threads
        // waiting on this list object.
        synchronized (networks) {
            networks.notifyAll();
        }
    }

    /**
     * No range check is done; the value is a position in the holder's filtered spinner list.
     */
    public void setSelectedIndex(int selectedIndex) {
        mSelectedNetwork = selectedIndex;
    }
}

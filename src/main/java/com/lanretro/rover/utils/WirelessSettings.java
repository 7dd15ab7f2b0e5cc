/*
 * Declares an asynchronous API for reading and writing router SSID lists, with every result or
 * error delivered through a two-method callback, and a nested Builder that checks both arguments
 * before creating the implementation.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;

import java.util.List;

public interface WirelessSettings {
    /**
     * Frequency value that marks one combined SSID covering every band, in contrast to the
     * per-band frequency constants on SSID.
     */
    int WIFI_FREQUENCY_ALL_GHZ = 0;

    void getMainSSIDs(WirelessSettingsCallback<List<SSID>> callback);

    void getMainSSIDsforUI(WirelessSettingsCallback<List<SSID>> callback);

    void getAllSSIDsForUI(WirelessSettingsCallback<List<SSID>> callback);

    void setMainSSIDs(List<SSID> ssids, WirelessSettingsCallback<Void> callback);

    void setMainSSIDSmart(boolean isEnable, WirelessSettingsCallback<List<SSID>> callback);

    interface WirelessSettingsCallback<T> {
        void onSuccess(T data);

        void onError(int errorCode, String errorMsg);
    }

    class Builder {
        public WirelessSettings build(@NonNull Context context, @NonNull Setting wirelessSettings) {
            return new WirelessSettingsImpl(AssertUtil.assertNotNull(context), AssertUtil.assertNotNull(wirelessSettings));
        }
    }
}

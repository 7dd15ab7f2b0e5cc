/*
 * Derives a guest Wi-Fi name from a router's SSID list and builds the guest SSID settings.
 * getGuestSSID reuses the name of the first named non-main SSID, or otherwise strips the band
 * suffix from a main-network name. It then truncates the result to fit the configured maximum with
 * "_Guest" appended, and wraps it in a GuestNetwork. setGuestNetworkExpireTime snaps a requested
 * duration to a fixed tier and computes the expiry from now. createSSID turns the chosen values
 * into an enabled SSID that uses psk2 encryption.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;
import com.lanretro.roverrouter.model.SSID;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This util is used to help to generate guest network name and filter guest network from ssid list
 */
public abstract class GuestNetworkUtil {
    private final static String SUFFIX_24 = "_2.4";
    private final static String SUFFIX_5 = "_5";
    private final static String SUFFIX_GUEST = "_Guest";
    private final static String TAG = GuestNetworkUtil.class.getName();

    public static GuestNetwork getGuestSSID(Context context, List<SSID> ssids) {
        String baseName = null;
        for (SSID ssid : ssids) {
            if ((!ssid.isOnMainNetwork()) && (!TextUtils.isEmpty(ssid.getName()))) {
                baseName = ssid.getName();
                break;
            }
        }

        // guest network isn't set up yet, generate guest name from the main network
        // removing _2.4 and _5 if they are seen
        if (baseName == null) {
            // Fallback search. The first named 2.4 GHz main SSID ends the search with "_2.4"
            // removed. A named SSID on another band sets the name with "_5" removed, but the loop
            // continues, so a later named main SSID replaces it. For example, "Home_5" followed by
            // "Home_2.4" gives "Home".
            for (SSID ssid : ssids) {
                if (ssid.isOnMainNetwork()) {
                    if (!TextUtils.isEmpty(ssid.getName())) {
                        baseName = ssid.getName();
                        if (ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ) {
                            if (baseName.endsWith(SUFFIX_24)) {
                                // 4 is the length of "_2.4".
                                baseName = baseName.substring(0, baseName.length() - 4);
                            }
                            break;
                        } else {
                            if (baseName.endsWith(SUFFIX_5)) {
                                // 2 is the length of "_5".
                                baseName = baseName.substring(0, baseName.length() - 2);
                            }
                        }
                    }
                }
            }
        }

        // Returns null when no SSID in the list has a name, so callers must handle null.
        if (TextUtils.isEmpty(baseName)) {
            RoverLog.d(TAG, "main network SSID is not set yet.");
            return null;
        }

        // get max guest network name length from config
        int maxLength = context.getResources().getInteger(R.integer.network_name_max_length);
        // 6 is the length of "_Guest". For example, with maxLength 32 a 30-character base is cut
        // to 26 characters, and 26 + 6 = 32.
        if (baseName.length() + 6 > maxLength) {
            baseName = baseName.substring(0, maxLength - 6);
        }

        String guestSSID = baseName + SUFFIX_GUEST;

        GuestNetwork guestNetwork = new GuestNetwork();
        guestNetwork.networkName.set(guestSSID);
        return guestNetwork;
    }

    /**
     * The checks against TIME_UNLIMITED send that value to its own branch whatever its number is.
     * Any other value larger than a month falls to the final branch and becomes one week.
     */
    public static void setGuestNetworkExpireTime(@NonNull GuestNetwork guestNetwork, long minute) {
        if (minute <= GuestNetwork.ONE_DAY_IN_MINUTE && minute != SSID.TIME_UNLIMITED) { //within one day (1440 minutes)
            guestNetwork.duration.set(GuestNetwork.ONE_DAY_IN_MINUTE); //one day
            guestNetwork.expireTime.set(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
        } else if (minute <= GuestNetwork.ONE_WEEK_IN_MINUTE && minute != SSID.TIME_UNLIMITED) {//within one week (10080 minutes)
            guestNetwork.duration.set(GuestNetwork.ONE_WEEK_IN_MINUTE); //one week
            guestNetwork.expireTime.set(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)));
        } else if (minute <= GuestNetwork.ONE_MONTH_IN_MINUTE && minute != SSID.TIME_UNLIMITED) { //within one month (43200 minutes)
            guestNetwork.duration.set(GuestNetwork.ONE_MONTH_IN_MINUTE);
            guestNetwork.expireTime.set(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
        } else if (minute == SSID.TIME_UNLIMITED) { //always on
            guestNetwork.duration.set(SSID.TIME_UNLIMITED);
            guestNetwork.expireTime.set(null);
        } else {
            guestNetwork.duration.set(GuestNetwork.ONE_WEEK_IN_MINUTE);
            guestNetwork.expireTime.set(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)));
        }
    }

    /**
     * expTime is applied only when non-null; otherwise no expiry time is set on the SSID.
     */
    public static SSID createSSID(@NonNull PasswordValidator passwordValidator,
                                  @NonNull String guestSSID, @NonNull String password, long duration, int wifiFrequency, @Nullable Date expTime) {
        SSID ssid = new SSID(wifiFrequency);
        ssid.setEnabled(true); // Turn on guest network.
        ssid.setName(guestSSID);
        ssid.setPassword(passwordValidator, password);
        ssid.setGuestNetworkDurationMinute(duration);
        ssid.setEncryption("psk2");
        if (null != expTime) {
            ssid.setGuestNetworkExpTime(expTime);
        }
        return ssid;
    }
}

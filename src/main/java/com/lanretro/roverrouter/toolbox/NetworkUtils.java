/*
 * Static helper that reads the device's current Wi-Fi IPv4 address from WifiManager and formats it
 * as dotted text, returning null when the conversion fails. The private constructor throws
 * AssertionError, so the class cannot be instantiated.
 */
package com.lanretro.roverrouter.toolbox;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

import com.lanretro.rover.log.RoverLog;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public class NetworkUtils {

    private static final String TAG = NetworkUtils.class.getSimpleName();

    private NetworkUtils() {
        throw new AssertionError();
    }

    public static String getWifiIpAddress(@NonNull Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int rawIpAddress = wifiManager.getConnectionInfo().getIpAddress();

        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            rawIpAddress = Integer.reverseBytes(rawIpAddress);
        }

        // toByteArray emits the minimal two's-complement form, so an address with leading zero
        // bytes, such as 0, yields fewer than four bytes. getByAddress then throws
        // UnknownHostException, and the method returns null.
        byte[] ipAddress = BigInteger.valueOf(rawIpAddress).toByteArray();

        String ipAddressString = null;
        try {
            InetAddress inetAddress = InetAddress.getByAddress(ipAddress);
            ipAddressString = inetAddress.getHostAddress();
        } catch (UnknownHostException e) {
            RoverLog.e(TAG, "getWifiIpAddress: Failed to get host address: ", e);
        }

        return ipAddressString;
    }
}

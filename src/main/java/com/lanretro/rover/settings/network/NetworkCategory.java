/*
 * Lists the network setting categories on the advanced settings screen, each pairing a title and a
 * subtitle string resource. getIndex returns the ordinal, and fromInt maps an index back through a
 * cached values() array. List positions and indexes therefore stay matched only while the
 * constants keep their declaration order. getCount gives the number of rows to show.
 */
package com.lanretro.rover.settings.network;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;

public enum NetworkCategory implements SettingCategoryEnum {
    DNS(R.string.dns_title, R.string.dns_subtitle),
    PORT_FORWARDING(R.string.port_forwarding_title, R.string.port_forwarding_subtitle),
    UPNP(R.string.upnp_menu_title, R.string.upnp_subtitle),
    RESERVATION(R.string.reservation_title, R.string.reservation_subtitle),
    ROUTER_TIME_ZONE(R.string.router_time_zone_title, R.string.router_time_zone_subtitle),
    USB_PRINTER(R.string.usb_printer_title, R.string.usb_printer_subtitle);

    private final
    @StringRes
    int mTitleRes;
    private final
    @StringRes
    int mSubtitleRes;

    /**
     * values() returns a new array on every call, so caching it once avoids a copy per lookup in
     * fromInt and getCount.
     */
    private static final NetworkCategory[] values = NetworkCategory.values();

    public static NetworkCategory fromInt(int index) {
        // With six constants the valid range is 0 to 5. For example, fromInt(2) gives UPNP, while
        // fromInt(6) and fromInt(-1) both throw IllegalArgumentException.
        if (index > -1 && index < values.length) {
            return values[index];
        } else {
            throw new IllegalArgumentException("Illegal index value for enum " +
                    NetworkCategory.class.getSimpleName() + ": " + index);
        }
    }

    public static int getCount() {
        return values.length;
    }

    NetworkCategory(@StringRes int titleRes, @StringRes int subtitleRes) {
        mTitleRes = titleRes;
        mSubtitleRes = subtitleRes;
    }

    @Override
    public int getTitleStringRes() {
        return mTitleRes;
    }

    @Override
    public int getSubtitleStringRes() {
        return mSubtitleRes;
    }

    @Override
    public int getIndex() {
        return this.ordinal();
    }
}

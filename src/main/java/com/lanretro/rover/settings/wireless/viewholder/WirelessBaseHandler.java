/*
 * Lists the queries that both wireless adapter handlers answer, so a shared view holder can call
 * them without a cast.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.support.annotation.NonNull;

import com.lanretro.rover.settings.wireless.ViewItem;

import java.util.List;

public interface WirelessBaseHandler {

    boolean isSmartSsid();

    @NonNull
    List<ViewItem> getViewItems();

}

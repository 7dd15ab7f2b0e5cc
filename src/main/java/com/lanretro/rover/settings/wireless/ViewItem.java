/*
 * Describes one row of the wireless settings list: a fixed view type plus whichever of a title
 * string resource, help type and SSID that row needs. Rows can only be built through the
 * package-private static factories, because the constructor and setters are private, so a returned
 * item cannot be changed from outside. Adapters read the type to choose a view holder and hand the
 * whole item to that holder to bind.
 */
package com.lanretro.rover.settings.wireless;

import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpType;
import com.lanretro.roverrouter.model.SSID;

public class ViewItem {
    /**
     * Fixed at construction; the adapter turns its ordinal into the RecyclerView view type.
     */
    private final WirelessViewType mViewType;
    /**
     * Stays 0 for rows whose factory sets no title, such as the SSID title, preview, edit,
     * advanced-setting, warning and channel rows.
     */
    private int mTitleRes;
    private HelpType mHelpType;
    private SSID mSsid;

    static ViewItem generateSmartSsidViewItem() {
        ViewItem item = new ViewItem(WirelessViewType.SMART_SSID);
        item.setTitleRes(R.string.wireless_setting_network_smart_ssid_text);
        return item;
    }

    static ViewItem generateBlockNotificationViewItem() {
        ViewItem item = new ViewItem(WirelessViewType.BLOCK_DEVICE_NOTIFICATION);
        item.setTitleRes(R.string.wireless_setting_block_device_notification_text);
        return item;
    }

    static ViewItem generateBroadcastViewItem() {
        ViewItem item = new ViewItem(WirelessViewType.BROADCAST);
        item.setTitleRes(R.string.wireless_setting_network_broadcast);
        return item;
    }

    /**
     * Shares WIRELESS_TITLE with generateHeaderViewItem, so a title row carries either an SSID,
     * with title and help type unset, or a title and help type, with a null SSID.
     */
    static ViewItem generateSSIDTitleViewItem(SSID ssid) {
        ViewItem item = new ViewItem(WirelessViewType.WIRELESS_TITLE);
        item.setSSID(ssid);
        return item;
    }

    static ViewItem generateHeaderViewItem(int titleRes, HelpType helpType) {
        ViewItem item = new ViewItem(WirelessViewType.WIRELESS_TITLE);
        item.setTitleRes(titleRes);
        item.setHelpType(helpType);
        return item;
    }

    static ViewItem generateNetworkPreview5ViewItem(SSID ssid) {
        ViewItem item = new ViewItem(WirelessViewType.WIRELESS_PREVIEW_5);
        item.setSSID(ssid);
        return item;
    }

    static ViewItem generateNetworkPreview24ViewItem(SSID ssid) {
        ViewItem item = new ViewItem(WirelessViewType.WIRELESS_PREVIEW_24);
        item.setSSID(ssid);
        return item;
    }

    static ViewItem generateNetworkPreviewViewItem(SSID ssid) {
        ViewItem item = new ViewItem(WirelessViewType.WIRELESS_PREVIEW);
        item.setSSID(ssid);
        return item;
    }

    static ViewItem generateNetworkPreviewShowEditViewItem() {
        return new ViewItem(WirelessViewType.WIRELESS_PREVIEW_EDIT);
    }

    static ViewItem generateAdvanceSettingsViewItem() {
        return new ViewItem(WirelessViewType.ADVANCE_SETTING);
    }

    static ViewItem generateWirelessWarningViewItem() {
        return new ViewItem(WirelessViewType.WIRELESS_WARNING);
    }

    static ViewItem generateChannelViewItem(SSID ssid) {
        ViewItem item = new ViewItem(WirelessViewType.CHANNEL);
        item.setSSID(ssid);
        return item;
    }

    static ViewItem generate160MhzViewItem() {
        ViewItem item = new ViewItem(WirelessViewType.BANDWIDTH);
        item.setTitleRes(R.string.wireless_setting_network_160mhz_mode);
        return item;
    }



    /**
     * Private so that every item comes from one of the factories above, each of which pairs its
     * view type with the data that row binds.
     */
    private ViewItem(WirelessViewType viewType) {
        mViewType = viewType;
    }

    public WirelessViewType getViewType() {
        return mViewType;
    }

    private void setTitleRes(@StringRes int titleRes) {
        mTitleRes = titleRes;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

    private void setHelpType(HelpType helpType) {
        mHelpType = helpType;
    }

    public HelpType getHelpType() {
        return mHelpType;
    }

    private void setSSID(SSID ssid) {
        mSsid = ssid;
    }

    public SSID getSsid() {
        return mSsid;
    }


}

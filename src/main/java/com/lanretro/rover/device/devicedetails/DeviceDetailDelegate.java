package com.lanretro.rover.device.devicedetails;

import android.text.SpannableString;

import com.lanretro.rover.satellite.util.LocationType;

/**
 * A delegate for the device detail class
 * <p>
 * We use this to update the ui and pass events back
 */
public interface DeviceDetailDelegate {

    //Data ---------------------------------------------------------------------

    /**
     * Get the current device name
     */
    String getDeviceName();

    /**
     * Get the icon string
     */
    String getDeviceIconString();

    /**
     * Which node are we associated with
     */
    String getNodeAssociatedId();

    /**
     * Get the day value usage
     */
    String getTodayValue();

    /**
     * Get yesterday value usage
     */
    String getYesterdayValue();

    /**
     * Get last week value usage
     */
    String getLastWeekValue();

    /**
     * Get last month value usage
     */
    String getLastMonthValue();

    //Device details information ----------------------------------------------

    /**
     * Get the assigned owner
     */
    SpannableString getAssignedOwner();

    /**
     * Get last seen date
     */
    SpannableString getLastSeen();

    /**
     * Return our network name
     */
    SpannableString getNetworkName();

    /**
     * Get our device type
     */
    SpannableString getDeviceType();

    /**
     * Get the manufacturer string
     */
    SpannableString getManufacturer();

    /**
     * Get our model string
     */
    SpannableString getDeviceModel();

    /**
     * Get the os to display
     */
    SpannableString getDeviceOS();

    /**
     * Get our connected to information
     */
    SpannableString getConnectedToLocationName();

    /**
     * Get our ip address string
     */
    SpannableString getIPAddress();

    /**
     * Get our mac address
     */
    SpannableString getMacAddress();

    //Features ----------------------------------------------------------------

    /**
     * Pause our device
     *
     * @param pause whether to pause the device
     */
    void onPauseDevice(boolean pause);

    /**
     * Edit our device name
     */
    void onEditDeviceName();

    /**
     * Edit a device detail row
     *
     * @param type the row being edited
     */
    void onEditDeviceInfo(DeviceDetailsType type);

    /**
     * Toggle our usage detail
     */
    void onToggleShowDetail();

    /**
     * Hide the device
     */
    void hideDevice();

    /**
     * Go to the vulnerabilities screen
     */
    void onVulnerabilities();

    //MANAGED ----------------------------------------------------------------

    /**
     * Are we managed
     */
    boolean isManaged();

    /**
     * Set are we managed
     *
     * @param managed when a user toggles the switch
     */
    void setManaged(boolean managed);

    /**
     * Open a help dialog to help explain managed
     */
    void openManagedHelpTip();

    //GAMING --------------------------------------------------------------------

    /**
     * Is our device a gaming device
     */
    boolean isGaming();

    /**
     * Set our gaming
     *
     * @param gaming whether the device is a gaming device
     */
    void setGaming(boolean gaming);

    /**
     * Open the gaming dialog
     */
    void openGamingHelpTip();

    //IOT -------------------------------------------------------------------------

    /**
     * Is IoT insight enabled
     */
    boolean isIoTInsightEnabled();

    /**
     * Set is our IoTInsight enabled
     *
     * @param ioTInsight whether IoT insight is enabled
     */
    void setIoTInsightEnabled(boolean ioTInsight);

    /**
     * Open the insight help dialog
     */
    void openIoTInsightHelpTip();

    //QUARANTINED --------------------------------------------------------------

    /**
     * are we quarantined
     */
    boolean isQuarantined();

    /**
     * Set whether the quarantined device has internet access
     */
    void setQuarantinedInternetAccess(boolean set);

    /**
     * Has our device internet access
     */
    boolean isQuarantinedInternetAllowed();

    /**
     * Display the quarantined information message
     */
    void showQuarantinedHelpMessage();

    /**
     * Show the message for removing the quarantine
     */
    void showRemoveQuarantineMessage();

    //NORTON -------------------------------------------------------------------

    /**
     * Is norton installed
     */
    boolean isNortonInstalled();

    /**
     * Install norton family
     */
    void installNortonFamily();

    //CONNECTION --------------------------------------------------------------

    /**
     * Get our connection status
     */
    LocationType.ConnectionStatus getConnectionStatus();

    /**
     * Get identifier for connection state spannable
     */
    Integer getConnectionStateResource();

    //PAUSED ----------------------------------------------------------------

    /**
     * Is the device paused
     */
    boolean isPaused();

    //USAGE -----------------------------------------------------------------

    /**
     * Is the detail of our usage view shown
     */
    boolean isUsageDetailShown();

    //BLOCKED ---------------------------------------------------------------

    /**
     * Is the device blocked
     */
    boolean isBlocked();
}

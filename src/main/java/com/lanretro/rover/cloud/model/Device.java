/*
 * Gson-mapped record of one device: identity strings, owner details, connection state and SSID
 * data, a set of status flags, last-seen time and signal strength, plus nested connection details,
 * type, operating system and policy objects. Every field starts null and the accessors only read
 * or replace it, so any key missing from the JSON stays null. The flags are boxed Boolean rather
 * than boolean, which lets an absent value differ from false; callers that unbox them must check
 * for null first.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Device {

    /**
     * endpointId and uuid are kept as two independent strings; nothing here derives one from the
     * other or requires both.
     */
    @SerializedName("endpointId")
    private String endpointId = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("displayName")
    private String displayName = null;

    @SerializedName("ownerId")
    private String ownerId = null;

    @SerializedName("ownerType")
    private String ownerType = null;

    @SerializedName("ownerName")
    private String ownerName = null;

    @SerializedName("secondLevelDescriptionForDisplay")
    private String secondLevelDescriptionForDisplay = null;

    /**
     * A plain String, not an enum, so any state value the JSON carries is stored unchanged.
     */
    @SerializedName("connectionState")
    private String connectionState = null;

    /**
     * ssid and ssidInterfaceName are independent; Gson may fill one while the other stays null.
     */
    @SerializedName("ssid")
    private String ssid = null;

    @SerializedName("ssidInterfaceName")
    private String ssidInterfaceName = null;

    @SerializedName("manufacturer")
    private String manufacturer = null;

    /**
     * From here the flags are boxed Boolean: each is true, false, or null when its key is missing,
     * and unboxing a null one throws NullPointerException.
     */
    @SerializedName("quarantined")
    private Boolean quarantined = null;

    @SerializedName("quarantinedWithInternet")
    private Boolean quarantinedWithInternet = null;

    @SerializedName("guestNetwork")
    private Boolean guestNetwork = null;

    @SerializedName("nofManageable")
    private Boolean nofManageable = null;

    @SerializedName("blocked")
    private Boolean blocked = null;

    @SerializedName("internetPaused")
    private Boolean internetPaused = null;

    @SerializedName("nortonEndpointInstallable")
    private Boolean nortonEndpointInstallable = null;

    @SerializedName("nortonEndpointInstalled")
    private Boolean nortonEndpointInstalled = null;

    @SerializedName("upnpPfRequested")
    private Boolean upnpPfRequested = null;

    @SerializedName("upnpPfBlocked")
    private Boolean upnpPfBlocked = null;

    /**
     * Boxed Long read straight from JSON; this class fixes no unit or epoch for it, and a missing
     * key leaves it null.
     */
    @SerializedName("lastSeenOn")
    private Long lastSeenOn = null;

    /**
     * Boxed Integer with no range check, so any number in the JSON is stored; null when absent.
     */
    @SerializedName("signalStrength")
    private Integer signalStrength = null;

    /**
     * One device can carry several ConnectionDetails entries; the list is null, not empty, when
     * the key is missing.
     */
    @SerializedName("allConnectionDetails")
    private List<ConnectionDetails> allConnectionDetails = null;

    /**
     * Type and operating system are separate nested ValueAndVersion objects; either can be null
     * while the other is set.
     */
    @SerializedName("deviceTypeAndVersion")
    private ValueAndVersion deviceTypeAndVersion = null;

    @SerializedName("operatingSystemAndVersion")
    private ValueAndVersion operatingSystemAndVersion = null;

    /**
     * Nested UiPolicy object, left null when the JSON has no policy key.
     */
    @SerializedName("policy")
    private UiPolicy policy = null;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getSecondLevelDescriptionForDisplay() {
        return secondLevelDescriptionForDisplay;
    }

    public void setSecondLevelDescriptionForDisplay(String secondLevelDescriptionForDisplay) {
        this.secondLevelDescriptionForDisplay = secondLevelDescriptionForDisplay;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSsidInterfaceName() {
        return ssidInterfaceName;
    }

    public void setSsidInterfaceName(String ssidInterfaceName) {
        this.ssidInterfaceName = ssidInterfaceName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Returns the boxed value, so a direct if (getQuarantined()) throws when the key was absent;
     * Boolean.TRUE.equals(getQuarantined()) treats null as false.
     */
    public Boolean getQuarantined() {
        return quarantined;
    }

    public void setQuarantined(Boolean quarantined) {
        this.quarantined = quarantined;
    }

    public Boolean getQuarantinedWithInternet() {
        return quarantinedWithInternet;
    }

    public void setQuarantinedWithInternet(Boolean quarantinedWithInternet) {
        this.quarantinedWithInternet = quarantinedWithInternet;
    }

    public Boolean getGuestNetwork() {
        return guestNetwork;
    }

    public void setGuestNetwork(Boolean guestNetwork) {
        this.guestNetwork = guestNetwork;
    }

    public Boolean getNofManageable() {
        return nofManageable;
    }

    public void setNofManageable(Boolean nofManageable) {
        this.nofManageable = nofManageable;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getInternetPaused() {
        return internetPaused;
    }

    public void setInternetPaused(Boolean internetPaused) {
        this.internetPaused = internetPaused;
    }

    public Boolean getNortonEndpointInstallable() {
        return nortonEndpointInstallable;
    }

    public void setNortonEndpointInstallable(Boolean nortonEndpointInstallable) {
        this.nortonEndpointInstallable = nortonEndpointInstallable;
    }

    public Boolean getNortonEndpointInstalled() {
        return nortonEndpointInstalled;
    }

    public void setNortonEndpointInstalled(Boolean nortonEndpointInstalled) {
        this.nortonEndpointInstalled = nortonEndpointInstalled;
    }

    public Boolean getUpnpPfRequested() {
        return upnpPfRequested;
    }

    public void setUpnpPfRequested(Boolean upnpPfRequested) {
        this.upnpPfRequested = upnpPfRequested;
    }

    public Boolean getUpnpPfBlocked() {
        return upnpPfBlocked;
    }

    public void setUpnpPfBlocked(Boolean upnpPfBlocked) {
        this.upnpPfBlocked = upnpPfBlocked;
    }

    public Long getLastSeenOn() {
        return lastSeenOn;
    }

    public void setLastSeenOn(Long lastSeenOn) {
        this.lastSeenOn = lastSeenOn;
    }

    public Integer getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(Integer signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Device.
     */
    public List<ConnectionDetails> getAllConnectionDetails() {
        return allConnectionDetails;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later edits to that list show through
     * here.
     */
    public void setAllConnectionDetails(List<ConnectionDetails> allConnectionDetails) {
        this.allConnectionDetails = allConnectionDetails;
    }

    public ValueAndVersion getDeviceTypeAndVersion() {
        return deviceTypeAndVersion;
    }

    public void setDeviceTypeAndVersion(ValueAndVersion deviceTypeAndVersion) {
        this.deviceTypeAndVersion = deviceTypeAndVersion;
    }

    public ValueAndVersion getOperatingSystemAndVersion() {
        return operatingSystemAndVersion;
    }

    public void setOperatingSystemAndVersion(ValueAndVersion operatingSystemAndVersion) {
        this.operatingSystemAndVersion = operatingSystemAndVersion;
    }

    public UiPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(UiPolicy policy) {
        this.policy = policy;
    }
}

/*
 * Gson-mapped record for one network device, read from and written to JSON under the keys named in
 * each annotation. It groups identity and address strings, Wi-Fi association, owner fields, a
 * last-seen number, a set of Boolean status flags and descriptive strings such as model and
 * manufacturer. V1Devices holds a list of these. Every field starts null, so a key missing from
 * the JSON leaves the field null and its getter returns null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1Device {

    /**
     * The SerializedName value, not the Java field name, is the JSON key. Renaming a field keeps
     * the mapping, but changing an annotation string breaks it for that key.
     */
    @SerializedName("uuid")
    private String uuid = null;

    /**
     * Kept apart from uuid. Nothing in this class ties the two ids together or checks either one's
     * format.
     */
    @SerializedName("endpointId")
    private String endpointId = null;

    /**
     * Stored as the text from the JSON, with no address parsing or validation here.
     */
    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("displayName")
    private String displayName = null;

    /**
     * The two ssid strings are filled independently, so one can be present while the other is
     * null.
     */
    @SerializedName("ssid")
    private String ssid = null;

    @SerializedName("ssidInterfaceName")
    private String ssidInterfaceName = null;

    /**
     * The three owner fields are separate keys. An owner id can arrive with a null name or type,
     * and nothing here reconciles them.
     */
    @SerializedName("ownerId")
    private String ownerId = null;

    @SerializedName("ownerType")
    private String ownerType = null;

    @SerializedName("ownerName")
    private String ownerName = null;

    /**
     * Boxed Long read from a JSON number. A missing key leaves null, so auto-unboxing to long, as
     * in a comparison, throws NullPointerException.
     */
    @SerializedName("lastSeenOn")
    private Long lastSeenOn = null;

    /**
     * From here down, each Boolean field has three states: true, false, and null for an absent
     * key. Boolean.TRUE.equals(x) treats null as false without a NullPointerException.
     */
    @SerializedName("internetPaused")
    private Boolean internetPaused = null;

    @SerializedName("nofManageable")
    private Boolean nofManageable = null;

    @SerializedName("gamerMode")
    private Boolean gamerMode = null;

    /**
     * The installable and installed flags are read separately, and no rule here keeps installed
     * true only when installable is true.
     */
    @SerializedName("nortonEndpointInstallable")
    private Boolean nortonEndpointInstallable = null;

    @SerializedName("nortonEndpointInstalled")
    private Boolean nortonEndpointInstalled = null;

    @SerializedName("blocked")
    private Boolean blocked = null;

    /**
     * Both UPnP flags are independent keys and can both be true at once.
     */
    @SerializedName("upnpPfRequested")
    private Boolean upnpPfRequested = null;

    @SerializedName("upnpPfBlocked")
    private Boolean upnpPfBlocked = null;

    /**
     * Both quarantine flags are stored as given, and setting one does not change the other.
     */
    @SerializedName("quarantined")
    private Boolean quarantined = null;

    @SerializedName("quarantinedWithInternet")
    private Boolean quarantinedWithInternet = null;

    @SerializedName("guestNetwork")
    private Boolean guestNetwork = null;

    @SerializedName("hidden")
    private Boolean hidden = null;

    /**
     * Free-form string taken as sent. There is no check against a fixed set, so an unexpected
     * value is kept as is.
     */
    @SerializedName("connectionState")
    private String connectionState = null;

    /**
     * deviceType, model and the operating-system fields are descriptive strings copied from the
     * JSON without normalization.
     */
    @SerializedName("deviceType")
    private String deviceType = null;

    @SerializedName("model")
    private String model = null;

    @SerializedName("operatingSystem")
    private String operatingSystem = null;

    @SerializedName("operatingSystemVersion")
    private String operatingSystemVersion = null;

    /**
     * Stored verbatim. Nothing in this class builds it from the other fields.
     */
    @SerializedName("secondLevelDescriptionForDisplay")
    private String secondLevelDescriptionForDisplay = null;

    @SerializedName("manufacturer")
    private String manufacturer = null;

    /**
     * Plain id string. This class does not look up or check what it refers to.
     */
    @SerializedName("nodeAssociatedId")
    private String nodeAssociatedId = null;

    public String getUuid() {
        return uuid;
    }

    /**
     * Setters store the argument as given, null included, with no checks, so later getter calls
     * and Gson writes see exactly that value.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    public Long getLastSeenOn() {
        return lastSeenOn;
    }

    public void setLastSeenOn(Long lastSeenOn) {
        this.lastSeenOn = lastSeenOn;
    }

    public Boolean getInternetPaused() {
        return internetPaused;
    }

    public void setInternetPaused(Boolean internetPaused) {
        this.internetPaused = internetPaused;
    }

    public Boolean getNofManageable() {
        return nofManageable;
    }

    public void setNofManageable(Boolean nofManageable) {
        this.nofManageable = nofManageable;
    }

    public Boolean getGamerMode() {
        return gamerMode;
    }

    public void setGamerMode(Boolean gamerMode) {
        this.gamerMode = gamerMode;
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

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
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

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public String getSecondLevelDescriptionForDisplay() {
        return secondLevelDescriptionForDisplay;
    }

    public void setSecondLevelDescriptionForDisplay(String secondLevelDescriptionForDisplay) {
        this.secondLevelDescriptionForDisplay = secondLevelDescriptionForDisplay;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getNodeAssociatedId() {
        return nodeAssociatedId;
    }

    public void setNodeAssociatedId(String nodeAssociatedId) {
        this.nodeAssociatedId = nodeAssociatedId;
    }
}

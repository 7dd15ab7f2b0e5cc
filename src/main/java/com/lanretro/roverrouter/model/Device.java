/*
 * Models one network device for the app. It is built from either cloud device shape through the
 * from factories, copied, or restored from a Parcel, and toCloud turns it back into a cloud
 * Device. The no-arg constructor fills every string with an empty value and sets the flag and -1
 * defaults, and most setters ignore null or -1 so those defaults survive missing cloud data.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, because a
 * Parcel is read back by position. The connected flag is never parceled; the Parcel constructor
 * recomputes it from connectionState, and setConnected sets it elsewhere.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanretro.rover.cloud.model.V1Device;

public class Device implements Parcelable {

    /**
     * Default for every string field, so getters and hashCode see an empty value instead of null
     * until a setter stores real data.
     */
    private static final String EMPTY_STRING = "";

    private String endpointId;
    private String deviceId;
    /**
     * Kept non-null by setDisplayName, which maps null to the empty string.
     */
    @NonNull
    private String displayName;
    /**
     * Starts as DeviceType.IDENTIFYING and only changes when the cloud supplies a non-empty type
     * string.
     */
    private DeviceType type;
    private String model;
    private String os;
    private String osVersion;
    private String ipAddress;
    private String macAddress;
    private String vendor;
    private String assignedOwner;
    private String assignedOwnerId;
    private OwnerType assignedOwnerType;
    /**
     * -1 is the starting value and also the value setLastSeen refuses to store, so it stays -1
     * until a real timestamp arrives.
     */
    private long lastSeen;
    /**
     * Same -1 rule as lastSeen, enforced by setConnectionStrength; no factory here sets it, so
     * cloud-built devices keep -1.
     */
    private int connectionStrength;
    private String ssidName;
    /**
     * Defaults to true and is set from the negated guest-network flag, so a device the cloud does
     * not mark as guest counts as main network.
     */
    private boolean mainNetwork;
    private boolean managed;
    private boolean gamerMode;
    private boolean parentalControlled;
    private boolean paused;
    private boolean blocked;
    private boolean upnpPfRequested;
    private boolean upnpPfBlocked;
    private boolean upnpPfForgotten;
    private String subTitle;
    /**
     * Raw state string from the cloud; connected below is derived from it by an exact match
     * against CONNECTED_STRING.
     */
    private String connectionState;
    private String ssidInterfaceName;
    private boolean quarantined;
    private boolean internetAccessAllowed;
    /**
     * Derived, never parceled: true only when the connection state equals "connected" exactly, so
     * "Connected" or null gives false.
     */
    private boolean connected;
    private String nodeAssociatedId;
    private boolean hidden;

    /**
     * Exact, case-sensitive value that marks a device as connected in both the Parcel constructor
     * and setConnected.
     */
    private static final String CONNECTED_STRING = "connected";

    /**
     * Required by the Parcelable contract; Android uses it to rebuild Device objects and arrays
     * from a Parcel.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    /**
     * Declared after CREATOR but still parceled, copied and compared like the other flags; the
     * no-arg constructor leaves both at Java's default false.
     */
    private boolean installable;
    private boolean isInstalled;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any field added, removed or
     * moved must change both methods together, or every later read is shifted.
     */
    public Device(Parcel in) {
        this.endpointId = in.readString();
        this.deviceId = in.readString();
        this.displayName = in.readString();
        // The type travels as its ordinal and is turned back by DeviceType.fromInt.
        this.type = DeviceType.fromInt(in.readInt());
        this.model = in.readString();
        this.os = in.readString();
        this.osVersion = in.readString();
        this.ipAddress = in.readString();
        this.macAddress = in.readString();
        this.vendor = in.readString();
        this.assignedOwner = in.readString();
        this.assignedOwnerId = in.readString();
        // Mirrors the writer: -1 means no owner type; otherwise a marker int (1) comes first and
        // the ordinal follows, so a second readInt is needed here.
        if (in.readInt() == -1) {
            this.assignedOwnerType = null;
        } else {
            this.assignedOwnerType = OwnerType.values()[in.readInt()];
        }
        this.lastSeen = in.readLong();
        this.connectionStrength = in.readInt();
        this.ssidName = in.readString();
        this.managed = (in.readInt() == 1);
        this.gamerMode = (in.readInt() == 1);
        this.mainNetwork = (in.readInt() == 1);
        this.parentalControlled = (in.readInt() == 1);
        this.paused = (in.readInt() == 1);
        // installable and isInstalled sit between paused and blocked in the stream, matching their
        // position in writeToParcel.
        this.installable = (in.readInt() == 1);
        this.isInstalled = (in.readInt() == 1);
        this.blocked = (in.readInt() == 1);
        this.subTitle = in.readString();
        this.connectionState = in.readString();
        // connected is rebuilt from the state string just read, since writeToParcel does not store
        // the boolean.
        this.connected = CONNECTED_STRING.equals(this.connectionState);
        this.ssidInterfaceName = in.readString();
        this.upnpPfRequested = (in.readInt() == 1);
        this.upnpPfBlocked = (in.readInt() == 1);
        this.upnpPfForgotten = (in.readInt() == 1);
        this.quarantined = (in.readInt() == 1);
        this.internetAccessAllowed = (in.readInt() == 1);
        this.nodeAssociatedId = in.readString();
        this.hidden = (in.readInt() == 1);

    }

    /**
     * Booleans are written as 1 or 0 ints and read back as "== 1"; strings and the long go as-is.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endpointId);
        dest.writeString(this.deviceId);
        dest.writeString(this.displayName);
        // Uses type.ordinal() directly, so type must be non-null when a Device is parceled.
        dest.writeInt(type.ordinal());
        dest.writeString(this.model);
        dest.writeString(this.os);
        dest.writeString(this.osVersion);
        dest.writeString(this.ipAddress);
        dest.writeString(this.macAddress);
        dest.writeString(this.vendor);
        dest.writeString(this.assignedOwner);
        dest.writeString(this.assignedOwnerId);
        // Writes two ints for a present owner type (marker 1, then ordinal) but one int (-1) for
        // null; the reader branches on the first int to know which.
        if (assignedOwnerType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.assignedOwnerType.ordinal());
        }
        dest.writeLong(this.lastSeen);
        dest.writeInt(this.connectionStrength);
        dest.writeString(this.ssidName);
        dest.writeInt(managed ? 1 : 0);
        dest.writeInt(gamerMode ? 1 : 0);
        dest.writeInt(mainNetwork ? 1 : 0);
        dest.writeInt(parentalControlled ? 1 : 0);
        dest.writeInt(paused ? 1 : 0);
        dest.writeInt(installable ? 1 : 0);
        dest.writeInt(isInstalled ? 1 : 0);
        dest.writeInt(blocked ? 1 : 0);
        dest.writeString(this.subTitle);
        dest.writeString(this.connectionState);
        dest.writeString(this.ssidInterfaceName);
        dest.writeInt(upnpPfRequested ? 1 : 0);
        dest.writeInt(upnpPfBlocked ? 1 : 0);
        dest.writeInt(upnpPfForgotten ? 1 : 0);
        dest.writeInt(quarantined ? 1 : 0);
        dest.writeInt(internetAccessAllowed ? 1 : 0);
        dest.writeString(this.nodeAssociatedId);
        dest.writeInt(hidden ? 1 : 0);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds from the newer cloud Device through the chaining setters; fields not set here keep
     * the no-arg constructor defaults, for example mainNetwork true, managed true, type
     * IDENTIFYING. setConnected is applied with the same state string so connected matches
     * connectionState.
     */
    public static Device from(com.lanretro.rover.cloud.model.Device d) {
        return new Device()
                .setEndpointId(d.getEndpointId())
                .setDeviceId(d.getUuid())
                .setDisplayName(d.getDisplayName())
                .setAssignedOwnerId(d.getOwnerId())
                .setAssignedOwnerType(d.getOwnerType())
                .setSubTitle(d.getSecondLevelDescriptionForDisplay())
                .setConnectionState(d.getConnectionState())
                .setSSIDInterfaceName(d.getSsidInterfaceName())
                .setQuarantined(d.getQuarantined())
                .setConnected(d.getConnectionState());
    }

    /**
     * Builds from a V1Device field by field, replacing missing values with defaults so the result
     * never depends on nulls from the cloud.
     */
    public static Device from(V1Device d) {

        Device device = new Device();
        device.setIpAddress(d.getIpAddress());
        // Both the MAC address field and the device id take the V1 uuid.
        device.setMacAddress(d.getUuid());
        device.setDisplayName(d.getDisplayName());
        device.setDeviceId(d.getUuid());

        // An empty or null SSID is stored as "LAN".
        if (TextUtils.isEmpty(d.getSsid())){
            device.setSsidName("LAN");
        } else {
            device.setSsidName(d.getSsid());
        }

        // Uses the V1 overload below, so a null guest flag counts as main network.
        device.setOnMainNetwork(isOnMainNetwork(d));
        device.setAssignedOwner(d.getOwnerName());
        device.setAssignedOwnerId(d.getOwnerId());
        device.setAssignedOwnerType(d.getOwnerType());

        // A null last-seen time passes -1, which setLastSeen ignores, leaving the constructor's -1
        // in place.
        device.setLastSeen(d.getLastSeenOn() != null ? d.getLastSeenOn() : -1);
        // Null Boolean flags from the cloud are replaced before unboxing: paused, blocked, UPnP,
        // quarantine, internet access and hidden fall back to false; managed and gamerMode fall
        // back to true.
        device.setPaused(d.getInternetPaused() != null ? d.getInternetPaused() : false);

        // Devices are treated as manageable unless the cloud says otherwise
        device.setManaged(d.getNofManageable() != null ? d.getNofManageable() : true);

        device.setGamerMode(d.getGamerMode() != null ? d.getGamerMode() : true);
        device.setInstallable(d.getNortonEndpointInstallable());
        device.setInstalled(d.getNortonEndpointInstalled());
        device.setBlocked(d.getBlocked() != null ? d.getBlocked() : false);
        device.setUpnpPfRequested(d.getUpnpPfRequested() != null ? d.getUpnpPfRequested() : false);
        device.setUpnpPfBlocked(d.getUpnpPfBlocked() != null ? d.getUpnpPfBlocked() : false);
        device.setQuarantined(d.getQuarantined() != null ? d.getQuarantined() : false);
        // connected and connectionState are set separately from the same cloud value; setConnected
        // does not store the string, so both calls are needed to keep them in agreement.
        device.setConnected(d.getConnectionState());
        device.setInternetAccess(d.getQuarantinedWithInternet() != null ? d.getQuarantinedWithInternet() : false);

        // Only a non-empty type string replaces the IDENTIFYING default; setType(String) maps it
        // through DeviceType.fromCloudTypeString.
        if (!TextUtils.isEmpty(d.getDeviceType())) device.setType(d
                .getDeviceType());
        if (!TextUtils.isEmpty(d.getModel())) device.setModel(d.getModel());
        // setOs ignores a null part, so a missing version keeps the empty default and getOs
        // returns just the OS name.
        device.setOs(d.getOperatingSystem(), d.getOperatingSystemVersion());
        device.setSubTitle(d.getSecondLevelDescriptionForDisplay());
        device.setVendor(d.getManufacturer());
        device.setConnectionState(d.getConnectionState());
        device.setSSIDInterfaceName(d.getSsidInterfaceName());
        device.setNodeAssociatedId(d.getNodeAssociatedId());
        device.setHidden(d.getHidden() != null ? d.getHidden() : false);
        return device;
    }

    /**
     * Sends back only identity, display name and the two quarantine flags; every other field stays
     * at the cloud Device's own defaults.
     */
    public com.lanretro.rover.cloud.model.Device toCloud() {

        com.lanretro.rover.cloud.model.Device device = new com.lanretro.rover.cloud.model.Device();
        device.setUuid(getDeviceId());
        device.setEndpointId(getEndpointId());
        device.setDisplayName(this.displayName);
        device.setQuarantined(this.quarantined);
        device.setQuarantinedWithInternet(this.internetAccessAllowed);
        return device;
    }

    /**
     * Returns true unless the guest flag is explicitly true; null and false both mean main
     * network.
     */
    public static boolean isOnMainNetwork(@NonNull com.lanretro.rover.cloud.model.Device device) {
        return (device.getGuestNetwork() == null || !device.getGuestNetwork());
    }

    public static boolean isOnMainNetwork(@NonNull V1Device device) {
        return (device.getGuestNetwork() == null || !device.getGuestNetwork());
    }

    /**
     * Seeds every field with a non-null default so hashCode and toString can dereference strings
     * and type directly on a fresh object.
     */
    public Device() {
        this.endpointId = EMPTY_STRING;
        this.deviceId = EMPTY_STRING;
        this.displayName = EMPTY_STRING;
        // Placeholder type used until a device type is known.
        this.type = DeviceType.IDENTIFYING;
        this.model = EMPTY_STRING;
        this.os = EMPTY_STRING;
        this.osVersion = EMPTY_STRING;
        this.ipAddress = EMPTY_STRING;
        this.macAddress = EMPTY_STRING;
        this.vendor = EMPTY_STRING;
        this.assignedOwner = EMPTY_STRING;
        this.assignedOwnerId = EMPTY_STRING;
        this.assignedOwnerType = null;
        this.lastSeen = -1;
        this.connectionStrength = -1;
        this.ssidName = EMPTY_STRING;
        // mainNetwork, managed and gamerMode start true; the other flags start false.
        this.mainNetwork = true;
        this.managed = true;
        this.gamerMode = true;
        this.parentalControlled = false;
        this.paused = false;
        this.blocked = false;
        this.subTitle = EMPTY_STRING;
        this.connectionState = EMPTY_STRING;
        this.ssidInterfaceName = EMPTY_STRING;
        this.quarantined = false;
        this.internetAccessAllowed = false;
        this.nodeAssociatedId = EMPTY_STRING;
        this.hidden = false;
    }

    /**
     * Copy constructor.
     */
    public Device(@NonNull Device device) {
        // Copies every field, including connected, which the Parcel path rebuilds instead;
        // internetAccessAllowed is read through its Boolean getter and unboxed again.
        this.endpointId = device.endpointId;
        this.deviceId = device.deviceId;
        this.displayName = device.displayName;
        this.type = device.type;
        this.model = device.model;
        this.os = device.os;
        this.osVersion = device.osVersion;
        this.ipAddress = device.ipAddress;
        this.macAddress = device.macAddress;
        this.vendor = device.vendor;
        this.assignedOwner = device.assignedOwner;
        this.assignedOwnerId = device.assignedOwnerId;
        this.assignedOwnerType = device.assignedOwnerType;
        this.lastSeen = device.lastSeen;
        this.connectionStrength = device.connectionStrength;
        this.ssidName = device.ssidName;
        this.mainNetwork = device.mainNetwork;
        this.managed = device.managed;
        this.gamerMode = device.gamerMode;
        this.parentalControlled = device.parentalControlled;
        this.paused = device.paused;
        this.installable = device.installable;
        this.isInstalled = device.isInstalled;
        this.blocked = device.blocked;
        this.upnpPfRequested = device.upnpPfRequested;
        this.upnpPfBlocked = device.upnpPfBlocked;
        this.upnpPfForgotten = device.upnpPfForgotten;
        this.subTitle = device.subTitle;
        this.connectionState = device.connectionState;
        this.connected = device.connected;
        this.ssidInterfaceName = device.ssidInterfaceName;
        this.quarantined = device.quarantined;
        this.internetAccessAllowed = device.isInternetAccessAllowed();
        this.nodeAssociatedId = device.nodeAssociatedId;
        this.hidden = device.hidden;
    }

    @NonNull
    public String getEndpointId() {
        return endpointId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean isGamerMode() {
        return gamerMode;
    }

    public DeviceType getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    /**
     * Joins os and osVersion with a space and trims, treating null parts as empty: "Android" and
     * "" give "Android", "" and "" give "".
     */
    public String getOs() {
        return new StringBuilder().append(os == null ? EMPTY_STRING : os).append(" ").append(osVersion == null ? EMPTY_STRING : osVersion).toString().trim();
    }

    /**
     * Returns only the OS name, without the version that getOs appends.
     */
    public String getBaseOs() {
        return os;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getManufacturer() {
        return vendor;
    }

    public String getAssignedOwner() {
        return assignedOwner;
    }

    public String getAssignedOwnerId() {
        return assignedOwnerId;
    }

    public OwnerType getAssignedOwnerType() {
        return assignedOwnerType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public String getSsidName() {
        return ssidName;
    }

    public boolean isOnMainNetwork() {
        return mainNetwork;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Returns the same value as isPaused.
     */
    public boolean getIsPaused() {
        return paused;
    }

    public boolean isInstallable() {
        return installable;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isUpnpPfRequested() {
        return upnpPfRequested;
    }

    public boolean isUpnpPfBlocked() {
        return upnpPfBlocked;
    }

    public boolean isUpnpPfForgotten() {
        return upnpPfForgotten;
    }

    public String getNodeAssociatedId() {
        return nodeAssociatedId;
    }

    public boolean isHidden() {
        return hidden;
    }

    @NonNull
    public Device setEndpointId(@NonNull String endpointId) {
        this.endpointId = endpointId;
        return this;
    }

    /**
     * Null is ignored, so the previous value (empty by default) stays; most String setters below
     * follow the same rule.
     */
    public Device setDeviceId(String deviceId) {
        if (deviceId != null) this.deviceId = deviceId;
        return this;
    }

    @NonNull
    public Device setDisplayName(@Nullable String displayName) {
        // Unlike the null-skipping setters, this one overwrites with the empty string on null,
        // keeping displayName non-null.
        this.displayName = (displayName == null) ? EMPTY_STRING : displayName;
        return this;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    public void setGamerMode(boolean gamerMode) {
        this.gamerMode = gamerMode;
    }

    public Device setType(DeviceType type) {
        this.type = type;
        return this;
    }

    public Device setType(String type) {
        // A null string leaves the current type; any other value is converted by
        // DeviceType.fromCloudTypeString.
        if (type != null) this.type = DeviceType.fromCloudTypeString(type);
        return this;
    }

    public Device setModel(String model) {
        if (model != null) this.model = model;
        return this;
    }

    /**
     * Each part is checked on its own, so one can be updated while the other keeps its value.
     */
    public Device setOs(String os, String osVersion) {
        if (os != null) this.os = os;
        if (osVersion != null) this.osVersion = osVersion;
        return this;
    }

    public void setIpAddress(String ipAddress) {
        if (ipAddress != null) this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        if (macAddress != null) this.macAddress = macAddress;

    }

    public Device setVendor(String vendor) {
        if (vendor != null) this.vendor = vendor;
        return this;
    }

    public void setAssignedOwner(String assignedOwner) {
        if (assignedOwner != null) this.assignedOwner = assignedOwner;
    }

    public Device setAssignedOwnerId(String assignedOwnerId) {
        if (assignedOwnerId != null) this.assignedOwnerId = assignedOwnerId;
        return this;
    }

    public Device setAssignedOwnerType(@Nullable String assignedOwnerType) {
        // OwnerType.from matches case-sensitively, so an unrecognised non-null string such as
        // "group" sets the type to null, while a null argument leaves the current type.
        if (assignedOwnerType != null)
            this.assignedOwnerType = OwnerType.from(assignedOwnerType);
        return this;
    }

    public Device setSubTitle(@Nullable String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * Accepts null, unlike most String setters; this does not update connected, which only
     * setConnected or the Parcel constructor derives.
     */
    public Device setConnectionState(@Nullable String connectionState) {
        this.connectionState = connectionState;
        return this;
    }

    public Device setSSIDInterfaceName(@NonNull String ssidInterfaceName) {
        this.ssidInterfaceName = ssidInterfaceName;
        return this;
    }

    public String getSsidInterfaceName() {
        return this.ssidInterfaceName;
    }

    public void setLastSeen(long lastSeen) {
        // -1 is ignored, so passing it cannot clear a stored timestamp.
        if (lastSeen != -1) this.lastSeen = lastSeen;
    }

    public void setConnectionStrength(int connectionStrength) {
        // Same -1 rule as setLastSeen.
        if (connectionStrength != -1) this.connectionStrength = connectionStrength;
    }

    public void setSsidName(String ssidName) {
        if (ssidName != null) this.ssidName = ssidName;
    }

    public void setOnMainNetwork(boolean mainNetwork) {
        this.mainNetwork = mainNetwork;
    }

    public Device setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    public void setInstallable(boolean installable) {
        this.installable = installable;
    }

    public void setInstalled(boolean installed) {
        this.isInstalled = installed;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setUpnpPfRequested(boolean upnpPfRequested) {
        this.upnpPfRequested = upnpPfRequested;
    }

    public void setUpnpPfBlocked(boolean upnpPfBlocked) {
        this.upnpPfBlocked = upnpPfBlocked;
    }

    public Device setQuarantined(boolean quarantined) {
        this.quarantined = quarantined;
        return this;
    }

    /**
     * Takes the state string, not a boolean: only an exact "connected" yields true, null yields
     * false.
     */
    public Device setConnected(String connectionState) {
        this.connected = CONNECTED_STRING.equals(connectionState);
        return this;
    }

    public void setInternetAccess(boolean internetAccess) {
        this.internetAccessAllowed = internetAccess;
    }


    /**
     * Returns a boxed Boolean built from a primitive, so it is never null; isInternetAccessAllowed
     * and isConnected do the same.
     */
    public Boolean isQuarantined() {
        return this.quarantined;
    }

    public Boolean isInternetAccessAllowed() {
        return this.internetAccessAllowed;
    }

    public Boolean isConnected() {
        return this.connected;
    }

    /**
     * Private; only the V1 factory sets this, and a null id keeps the previous value.
     */
    private void setNodeAssociatedId(String UUId) {
        if (UUId != null) this.nodeAssociatedId = UUId;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Compares the fields checked below; subTitle, connectionState, connected, ssidInterfaceName
     * and the UPnP flags take no part, so devices differing only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Device device = (Device) o;

        // Primitive fields are compared first, then the object fields with null-aware checks.
        if (lastSeen != device.lastSeen) return false;
        if (connectionStrength != device.connectionStrength) return false;
        if (mainNetwork != device.mainNetwork) return false;
        if (managed != device.managed) return false;
        if (gamerMode != device.gamerMode) return false;
        if (parentalControlled != device.parentalControlled) return false;
        if (paused != device.paused) return false;
        if (endpointId != null ? !endpointId.equals(device.endpointId) : device.endpointId != null)
            return false;
        if (deviceId != null ? !deviceId.equals(device.deviceId) : device.deviceId != null)
            return false;
        if (displayName != null ? !displayName.equals(device.displayName) : device.displayName != null)
            return false;
        if (type != null ? !type.equals(device.type) : device.type != null) return false;
        if (model != null ? !model.equals(device.model) : device.model != null) return false;
        if (os != null ? !os.equals(device.os) : device.os != null) return false;
        if (ipAddress != null ? !ipAddress.equals(device.ipAddress) : device.ipAddress != null)
            return false;
        if (macAddress != null ? !macAddress.equals(device.macAddress) : device.macAddress != null)
            return false;
        if (vendor != null ? !vendor.equals(device.vendor) : device.vendor != null) return false;
        if (assignedOwner != null ? !assignedOwner.equals(device.assignedOwner) : device.assignedOwner != null)
            return false;
        if (assignedOwnerId != null ? !assignedOwnerId.equals(device.assignedOwnerId) : device.assignedOwnerId != null)
            return false;
        if (assignedOwnerType != null ? !assignedOwnerType.equals(device.assignedOwnerType) : device.assignedOwnerType != null)
            return false;
        if (ssidName != null ? !ssidName.equals(device.ssidName) : device.ssidName != null)
            return false;
        if (this.installable != device.installable) return false;
        if (this.isInstalled != device.isInstalled) return false;
        if (quarantined != device.quarantined) return false;
        if (internetAccessAllowed != device.internetAccessAllowed) return false;
        if (blocked != device.blocked) return false;
        if (hidden != device.hidden) return false;
        // Double negation: returns true when nodeAssociatedId is equal on both sides or null on
        // both.
        return !(nodeAssociatedId != null ? !nodeAssociatedId.equals(device.nodeAssociatedId) : device.nodeAssociatedId != null);

    }

    @Override
    public int hashCode() {
        // Combines fields with the usual 31 multiplier; unlike endpointId and assignedOwnerType,
        // the other strings and type are dereferenced directly and must be non-null.
        int result = endpointId != null ? endpointId.hashCode() : 0;
        result = 31 * result + displayName.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + model.hashCode();
        result = 31 * result + os.hashCode();
        result = 31 * result + ipAddress.hashCode();
        result = 31 * result + macAddress.hashCode();
        result = 31 * result + vendor.hashCode();
        result = 31 * result + assignedOwner.hashCode();
        result = 31 * result + assignedOwnerId.hashCode();
        result = 31 * result + (assignedOwnerType != null ? assignedOwnerType.hashCode() : 0);
        // Folds the 64-bit time into an int by XOR of its halves: lastSeen 1L<<32 gives 1 ^ 0 = 1.
        result = 31 * result + (int) (lastSeen ^ (lastSeen >>> 32));
        result = 31 * result + connectionStrength;
        result = 31 * result + ssidName.hashCode();
        result = 31 * result + (mainNetwork ? 1 : 0);
        result = 31 * result + (managed ? 1 : 0);
        result = 31 * result + (gamerMode ? 1 : 0);
        result = 31 * result + (parentalControlled ? 1 : 0);
        result = 31 * result + (paused ? 1 : 0);
        result = 31 * result + (installable ? 1 : 0);
        result = 31 * result + (isInstalled ? 1 : 0);
        result = 31 * result + (blocked ? 1 : 0);
        result = 31 * result + (quarantined ? 1 : 0);
        result = 31 * result + (internetAccessAllowed ? 1 : 0);
        result = 31 * result + nodeAssociatedId.hashCode();
        result = 31 * result + (hidden ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // Calls type.name(), so type must be non-null here as well.
        return "Device{" +
                "endpointId='" + endpointId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", type='" + type.name() + '\'' +
                ", model='" + model + '\'' +
                ", os='" + os + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", vendor='" + vendor + '\'' +
                ", assignedOwner='" + assignedOwner + '\'' +
                ", assignedOwnerId='" + assignedOwnerId + '\'' +
                ", assignedOwnerType=" + assignedOwnerType +
                ", lastSeen=" + lastSeen +
                ", connectionStrength=" + connectionStrength +
                ", ssidName='" + ssidName + '\'' +
                ", mainNetwork=" + mainNetwork +
                ", managed=" + managed +
                ", gamerMode=" + gamerMode +
                ", parentalControlled=" + parentalControlled +
                ", paused=" + paused +
                ", installable=" + installable +
                ", isInstalled=" + isInstalled +
                ", blocked=" + blocked +
                ", ssidInterfaceName=" + ssidInterfaceName +
                ", quarantined=" + quarantined +
                ", internetAccess=" + internetAccessAllowed +
                ", nodeAssociatedId=" + nodeAssociatedId +
                ", hidden=" + hidden +
                '}';
    }

    /**
     * Type of the owner
     */
    public enum OwnerType {
        /**
         * The string argument is the value matched by from when reading owner types from the
         * cloud.
         */
        GROUP("Group"),
        USER("User");

        @NonNull
        private final String name;

        OwnerType(@NonNull String name) {
            this.name = name;
        }

        /**
         * Linear search over both constants; returns null for a null or unmatched name.
         */
        @Nullable
        static OwnerType from(@Nullable String name) {
            for (OwnerType type : OwnerType.values()) {
                // Called on the constant's own name, so a null argument simply fails to match
                // instead of throwing.
                if (type.name.equals(name)) return type;
            }
            return null;
        }
    }
}

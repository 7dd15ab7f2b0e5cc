/*
 * Holds the criteria for selecting devices: id, type, network, SSID, a last-seen time window,
 * blocked, hidden and paused flags, interface and network type, owner, connection state and risk.
 * Instances come only from Builder.build, which copies the builder's fields. Boxed fields stay
 * null when the builder never set them, while Type and Network default to All. Time bounds are
 * epoch milliseconds: relative setters subtract an age from the current time, and build fills an
 * open side of the window with Long.MIN_VALUE or Long.MAX_VALUE and rejects an empty window.
 */
package com.lanretro.roverrouter;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.model.InterfaceType;
import com.lanretro.roverrouter.model.NetworkType;

import java.util.Date;
import java.util.Locale;

public class DeviceFilter {

    private static final String STRINGIFY_TEMPLATE = "ID: %s\n" +
            "Type: %s\n" +
            "Network: %s\n" +
            "SSID: %s\n" +
            "Blocked: %s\n" +
            "Hidden: %s\n" +
            "Seen from %s to %s";

    /**
     * The Builder never sets this; only setCount assigns it, so getCount returns null until then.
     */
    private Integer count;
    private String deviceId;
    private Type type;
    private Network network;
    private String ssid;
    private Long seenBefore;
    private Long seenAfter;
    private Boolean blocked;
    private Boolean hidden;
    private Boolean paused;
    private InterfaceType interfaceType;
    private NetworkType networkType;
    private Boolean hasOwner;
    private DeviceManager.Connection connectionState;
    private Boolean atRisk;

    private DeviceFilter() {

    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Type getType() {
        return type;
    }

    public Network getNetwork() {
        return network;
    }

    public String getSsid() {
        return ssid;
    }

    public Long getSeenBefore() {
        return seenBefore;
    }

    public Long getSeenAfter() {
        return seenAfter;
    }

    public Boolean getBlockedFlag() {
        return blocked;
    }

    public Boolean getHidden() {
        return hidden;
    }

    Boolean getPausedFlag() {
        return paused;
    }

    public InterfaceType getInterfaceType() {
        return interfaceType;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public Boolean getHasOwner() {
        return hasOwner;
    }

    public DeviceManager.Connection getConnectionState() {
        return connectionState;
    }

    public Boolean getAtRisk() {
        return atRisk;
    }

    @NonNull
    @Override
    public String toString() {
        // build leaves both bounds non-null, so unboxing here cannot hit null. A bound equal to
        // its sentinel is printed as text; a filter built with no time setters prints "Seen from
        // long time back to long time ahead".
        return String.format(Locale.ENGLISH, STRINGIFY_TEMPLATE,
                deviceId, type, network, ssid, blocked, hidden
                , seenAfter == Long.MIN_VALUE ? "long time back" : new Date(seenAfter)
                , seenBefore == Long.MAX_VALUE ? "long time ahead" : new Date(seenBefore)
        );
    }

    public static class Builder {
        private String mDeviceId;
        /**
         * Type and Network start at All; every other criterion starts as null.
         */
        private Type mType = Type.All;
        private Boolean mHasOwner;
        private Network mNetwork = Network.All;
        private String mSsid;
        private Long mSeenBefore;
        private Long mSeenAfter;
        private Boolean mBlocked;
        private Boolean mHidden;
        private Boolean mPaused;
        private InterfaceType mInterfaceType;
        private NetworkType mNetworkType;
        private DeviceManager.Connection mConnectionState;
        private Boolean mAtRisk;

        public Builder setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
            return this;
        }

        public Builder setType(Type type) {
            this.mType = type;
            return this;
        }

        public Builder setOwnerNotNull(Boolean owner) {
            mHasOwner = owner;
            return this;
        }

        public Builder setNetwork(Network network) {
            this.mNetwork = network;
            return this;
        }

        public Builder setSSID(String ssid) {
            this.mSsid = ssid;
            return this;
        }

        /**
         * Sets the upper bound to the given age before now: 3600000 at time T gives seenBefore
         * T-3600000. Zero is accepted and gives the current time.
         */
        public Builder setSeenBefore(long last_seenMillis) {
            if (last_seenMillis < 0) {
                throw new IllegalArgumentException("seenBeforeMillis must be non negative, got: " + last_seenMillis);
            }
            this.mSeenBefore = now() - last_seenMillis;
            return this;
        }

        /**
         * Sets the lower bound to the given age before now: 86400000 at time T gives T-86400000.
         * Unlike setSeenBefore, zero is rejected, so this bound is at least 1 ms in the past.
         */
        public Builder setSeenAfter(long first_seenMillis) {
            if (first_seenMillis <= 0) {
                throw new IllegalArgumentException("seenAfterMillis must be a positive value,  got: " + first_seenMillis);
            }
            this.mSeenAfter = now() - first_seenMillis;
            return this;
        }

        public Builder setInterfaceType(InterfaceType interfaceType) {
            mInterfaceType = interfaceType;
            return this;
        }

        public Builder setNetworkType(@NonNull NetworkType networkType) {
            mNetworkType = networkType;
            return this;
        }

        public Builder setConnectionState(DeviceManager.Connection connectionState) {
            mConnectionState = connectionState;
            return this;
        }

        public Builder setAtRisk(boolean atRisk) {
            mAtRisk = atRisk;
            return this;
        }

        /**
         * Stores the absolute time, replacing any earlier relative setSeenBefore; whichever setter
         * runs last wins.
         */
        public Builder setSeenBeforeDate(Date date) {
            if (date == null) {
                throw new IllegalArgumentException("SeenBeforeDate MUST NOT be null");
            }
            mSeenBefore = date.getTime();
            return this;
        }

        public Builder setSeenAfterDate(Date date) {
            if (date == null) {
                throw new IllegalArgumentException("SeenAfterDate MUST NOT be null");
            }
            mSeenAfter = date.getTime();
            return this;
        }

        public Builder setBlocked(Boolean blocked) {
            mBlocked = blocked;
            return this;
        }

        public Builder setHidden(Boolean hidden) {
            mHidden = hidden;
            return this;
        }

        public Builder setPaused(Boolean paused) {
            mPaused = paused;
            return this;
        }

        private long now() {
            return System.currentTimeMillis();
        }

        private long longTimeAgo() {
            return Long.MIN_VALUE;
        }

        private long wayInTheFuture() {
            return Long.MAX_VALUE;
        }

        /**
         * Open bounds receive their sentinels before the check, and those sentinels stay in the
         * builder, so a later build reuses them. With relative setters the larger age must go to
         * setSeenAfter: setSeenAfter(1000) with setSeenBefore(5000) gives after = now-1000 and
         * before = now-5000, so before <= after and build throws.
         */
        public DeviceFilter build() {
            if (mSeenBefore == null) {
                mSeenBefore = wayInTheFuture();
            }
            if (mSeenAfter == null) {
                mSeenAfter = longTimeAgo();
            }
            if (mSeenBefore <= mSeenAfter) {
                throw new IllegalArgumentException("Before time MUST be greater than After time");
            }

            DeviceFilter filter = new DeviceFilter();
            filter.deviceId = this.mDeviceId;
            filter.type = this.mType;
            filter.network = this.mNetwork;
            filter.ssid = this.mSsid;
            filter.blocked = this.mBlocked;
            filter.hidden = this.mHidden;
            filter.paused = this.mPaused;
            filter.seenAfter = this.mSeenAfter;
            filter.seenBefore = this.mSeenBefore;
            filter.connectionState = this.mConnectionState;
            filter.interfaceType = this.mInterfaceType;
            filter.networkType = this.mNetworkType;
            // hasOwner carries whatever setOwnerNotNull stored, including null.
            filter.hasOwner = this.mHasOwner;
            filter.atRisk = this.mAtRisk;
            return filter;
        }
    }

    public enum Type {
        All, Managed, IOT
    }

    public enum Network {
        All, Main, Guest, Wired;
        private static final Network[] values = Network.values();

        /**
         * Looks the ordinal up in a cached copy of values(): 0 gives All, 3 gives Wired, and
         * anything outside 0..3 throws.
         */
        public static Network fromInt(int index) {
            if (index > -1 && index < values.length) {
                return values[index];
            }

            throw new IllegalArgumentException("Illegal index value for enum " + Network.class.getSimpleName() + ": " + index);
        }
    }
}

/*
 * Represents one Wi-Fi network, identified by band and by main-or-guest role, and converts it to
 * and from the cloud wireless models. Each field starts at an "unset" marker (minimum value or
 * null), and boolean settings are kept as 1, 0 or unset, so a partly known network can be
 * completed later. fromWirelessInterfaceOption builds an instance, and the two update methods add
 * channel data to it. merge fills gaps from another instance, and the two extract methods produce
 * cloud objects again. The Parcel constructor and writeToParcel must read and write the fields in
 * the same order.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceOption;
import com.lanretro.rover.utils.PasswordValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nullable;

public class SSID implements Parcelable {

    /**
     * These four interface names map to band and main/guest pairs in both
     * fromWirelessInterfaceOption and extractWirelessInterfaceOption, so both switches must stay
     * in step.
     */
    public static final String ROVER_CLOUD_SSID_NAME_MAIN_2DOT4_GHZ = "main24ghz";

    public static final String ROVER_CLOUD_SSID_NAME_MAIN_5_GHZ = "main5ghz";

    public static final String ROVER_CLOUD_SSID_NAME_GUEST_2DOT4_GHZ = "guest24ghz";

    public static final String ROVER_CLOUD_SSID_NAME_GUEST_5_GHZ = "guest5ghz";

    /**
     * Returned as the guest duration when none is stored or when a non-positive duration is set.
     */
    public static final long TIME_UNLIMITED = -1;

    public static final String ENCRYPTION_WPA = "psk";

    public static final String ENCRYPTION_WPA2 = "psk2";

    public static final String ENCRYPTION_BOTH = "psk-mixed";

    /**
     * Encryption strings are passed to and from the cloud object unchanged.
     */
    public static final String[] ENCRYPTION_OPTIONS = {ENCRYPTION_WPA, ENCRYPTION_WPA2, ENCRYPTION_BOTH};

    /**
     * The smart value has no cloud interface name, so extraction returns null for it and channel
     * lists are not updated for it.
     */
    public static final int WIFI_FREQUENCY_SMART = 0;

    public static final int WIFI_FREQUENCY_2DOT4_GHZ = 1;

    public static final int WIFI_FREQUENCY_5_GHZ = 2;

    /**
     * Channel 0 stands for automatic selection and is written to the cloud as "auto". For this
     * reason available-channel lists strip 0 before storing and prepend it when read.
     */
    public static final int CHANNEL_AUTO_ID = 0;

    private static final String CHANNEL_AUTO_NAME = "auto";

    private static final String COUNTRY_CODE_US = "US";

    /**
     * Marks an int field as unknown so that merge can take the value from another instance.
     * Boolean getters read it as false.
     */
    private static final int INT_UNSET = Integer.MIN_VALUE;

    private static final long LONG_UNSET = Long.MIN_VALUE;

    /**
     * A null string marks an unknown value, and merge tests for it by reference.
     */
    private static final String STRING_UNSET = null;

    /**
     * Used as the number of milliseconds per second when converting between Date values and stored
     * seconds.
     */
    private static final long SECONDS_IN_MILLIS = 1000;

    private int mWifiFrequency = INT_UNSET;

    private int mIsBroadcasting = INT_UNSET;

    private int mIs160MhzBandwidthMode = INT_UNSET;

    private int mIsEnabled = INT_UNSET;

    private int mAllowMacFilter = INT_UNSET;

    private int mChannel = INT_UNSET;

    private int mIsMainNetwork = INT_UNSET;

    /**
     * Stored in seconds since the epoch, matching the cloud field rather than Date's milliseconds.
     */
    private long mGuestNetworkExpSeconds = LONG_UNSET;

    private long mGuestNetworkDurationMinutes = LONG_UNSET;

    private String mMacAddresses = STRING_UNSET;

    private String mName = STRING_UNSET;

    private String mPassword = STRING_UNSET;

    private String mPasswordStrength = STRING_UNSET;

    private String mEncryption = STRING_UNSET;

    /**
     * Holds a JSON array of channel numbers, without the automatic entry 0 when written by
     * setAvailableChannels.
     */
    private String mAvailableChannels = STRING_UNSET;

    /**
     * All other fields stay unset, so a later merge or update can supply them.
     */
    public SSID(int wifiFrequency) {
        mWifiFrequency = wifiFrequency;
    }

    /**
     * The guest values are stored as given, so a non-positive duration is not turned into
     * TIME_UNLIMITED here as setGuestNetworkDurationMinute would do. Broadcasting, channel and
     * main-network stay unset.
     */
    public SSID(int wifiFrequency, boolean isEnabled, String name, String password, String encryption,
            long guestNetworkExpSeconds, long guestNetworkDurationMinutes) {

        this(wifiFrequency);

        mIsEnabled = (isEnabled ? 1 : 0);
        mName = name;
        mPassword = password;
        mEncryption = encryption;
        mGuestNetworkExpSeconds = guestNetworkExpSeconds;
        mGuestNetworkDurationMinutes = guestNetworkDurationMinutes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    public SSID(Parcel in) {
        mWifiFrequency = in.readInt();
        mIsBroadcasting = in.readInt();
        mIs160MhzBandwidthMode = in.readInt();
        mIsEnabled = in.readInt();
        mAllowMacFilter = in.readInt();
        mChannel = in.readInt();
        mIsMainNetwork = in.readInt();
        mGuestNetworkExpSeconds = in.readLong();
        mGuestNetworkDurationMinutes = in.readLong();
        mMacAddresses = in.readString();
        mName = in.readString();
        mPassword = in.readString();
        mPasswordStrength = in.readString();
        mEncryption = in.readString();
        mAvailableChannels = in.readString();
    }

    /**
     * Equality uses only band and main flag, so two instances for the same network slot are equal
     * even when name or password differ. hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SSID)) {
            return false;
        }

        SSID ssid = (SSID) obj;
        return mWifiFrequency == ssid.mWifiFrequency && mIsMainNetwork == ssid.mIsMainNetwork;
    }

    /**
     * Compares the settings the user can change, using raw field values. An unset channel
     * therefore differs from channel 0, even though getChannel returns 0 for both.
     */
    public boolean isSameSSID(@NonNull SSID ssid) {
        return mWifiFrequency == ssid.mWifiFrequency
                && mIsMainNetwork == ssid.mIsMainNetwork

                && mName.equals(ssid.getName())
                && mPassword.equals(ssid.getPassword())
                && mIsEnabled == ssid.mIsEnabled
                && mIs160MhzBandwidthMode == ssid.mIs160MhzBandwidthMode
                && mChannel == ssid.mChannel
                && mIsBroadcasting == ssid.mIsBroadcasting
                ;
    }

    @Override
    public int hashCode() {
        // The two ints are concatenated as text, e.g. band 2 and main 1 give "21", whose hash is
        // returned.
        String identifier = String.valueOf(mWifiFrequency) + String.valueOf(mIsMainNetwork);
        return identifier.hashCode();
    }

    public int getWifiFrequency() {
        return mWifiFrequency;
    }

    public void setWifiFrequency(int wifiFrequency) {
        mWifiFrequency = wifiFrequency;
    }

    public boolean isBroadcasting() {
        return 1 == mIsBroadcasting;
    }

    public boolean is160MhzBandwidthModeEnabled() {
        return 1 == mIs160MhzBandwidthMode;
    }

    public void setBroadcasting(boolean broadcasting) {
        mIsBroadcasting = broadcasting ? 1 : 0;
    }

    public void set160MhzBandwidthMode(boolean is160MhzBandwidthMode) {
        mIs160MhzBandwidthMode = is160MhzBandwidthMode ? 1 : 0;
    }

    public boolean isEnabled() {
        return 1 == mIsEnabled;
    }

    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled ? 1 : 0;
    }

    public boolean getAllowMacFilter() {
        return (1 == mAllowMacFilter);
    }

    public void setAllowMacFilter(boolean allowMacFilter) {
        mAllowMacFilter = allowMacFilter ? 1 : 0;
    }

    /**
     * An unknown channel is reported as automatic (0).
     */
    public int getChannel() {
        return INT_UNSET == mChannel ? CHANNEL_AUTO_ID : mChannel;
    }

    public void setChannel(int channel) {
        mChannel = channel;
    }

    public boolean isOnMainNetwork() {
        return (1 == mIsMainNetwork);
    }

    public void setOnMainNetwork(boolean isMainNetwork) {
        mIsMainNetwork = isMainNetwork ? 1 : 0;
    }

    /**
     * Integer division drops the sub-second part, e.g. 1500 ms becomes 1 s.
     */
    public void setGuestNetworkExpTime(@NonNull Date guestNetworkExpTime) {
        // Date uses milliseconds, while we keep seconds
        mGuestNetworkExpSeconds = guestNetworkExpTime.getTime() / SECONDS_IN_MILLIS;
    }

    @CheckForNull
    public Date getGuestNetworkExpTime() {
        // The current time is the floor for the result: an unset expiry returns now, and a past
        // expiry is raised to now. For example, stored 100 s gives Date(100000 ms), which is
        // before now, so now is returned.
        Date defaultExpTime = new Date();
        if (LONG_UNSET == mGuestNetworkExpSeconds) {
            return defaultExpTime;
        }
        // convert back to millisecond
        Date expTime = new Date(mGuestNetworkExpSeconds * SECONDS_IN_MILLIS);
        return expTime.before(defaultExpTime) ? defaultExpTime : expTime;
    }

    public void setGuestNetworkDurationMinute(long guestNetworkDurationMinutes) {
        // Zero or negative input means no limit, e.g. 0 is stored as -1.
        mGuestNetworkDurationMinutes = guestNetworkDurationMinutes <= 0 ? TIME_UNLIMITED : guestNetworkDurationMinutes;
    }

    public long getGuestNetworkDurationMinute() {
        return LONG_UNSET == mGuestNetworkDurationMinutes ? TIME_UNLIMITED : mGuestNetworkDurationMinutes;
    }

    @NonNull
    public String getMacAddresses(){
        return mMacAddresses == null ? "" : mMacAddresses;
    }

    @NonNull
    public String getName() {
        return mName == null ? "" : mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @NonNull
    public String getPassword() {
        return mPassword == null ? "" : mPassword;
    }

    public void setPassword(@NonNull PasswordValidator passwordValidator, @NonNull String password) {
        // The strength is derived from the same password before both are stored together, so the
        // pair stays consistent.
        String passwordStrength = passwordValidator.getPasswordStrengthForCloud(password);
        setPassword(password, passwordStrength);
    }

    public void setPassword(@NonNull String password, String passwordStrength) {
        mPassword = password;
        mPasswordStrength = passwordStrength;
    }

    @NonNull
    public String getPasswordStrength() {
        return mPasswordStrength == null ? "" : mPasswordStrength;
    }

    @NonNull
    public String getEncryption() {
        return mEncryption == null ? "" : mEncryption;
    }

    public void setEncryption(String encryption) {
        mEncryption = encryption;
    }

    /**
     * The result starts with 0 for automatic and then adds the stored channels, e.g. "[1,6,11]"
     * gives [0,1,6,11]. With nothing stored, only [0] is returned.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public List<Integer> getAvailableChannels() {
        List<Integer> availables = new ArrayList<>();
        availables.add(0);
        if (!TextUtils.isEmpty(mAvailableChannels)) {
            availables.addAll(new Gson().fromJson(mAvailableChannels, new TypeToken<List<Integer>>(){}.getType()));
        }
        return availables;
    }

    @SuppressWarnings("WeakerAccess")
    public void setAvailableChannels(List<Integer> availableChannels) {
        // Removes every 0 from the caller's list in place, so the 0 that getAvailableChannels
        // prepends is not duplicated. For example, [0,1,6] is stored as "[1,6]" and read back as
        // [0,1,6].
        Iterator<Integer> it = availableChannels.iterator();
        while (it.hasNext()) {
            Integer element = it.next();
            if (0 == element) {
                it.remove();
            }
        }
        mAvailableChannels = new Gson().toJson(availableChannels, new TypeToken<List<Integer>>(){}.getType());
    }

    @Override
    public String toString() {
        // Int fields are printed raw, so unset values appear as the minimum int. The expiry comes
        // from getGuestNetworkExpTime, which shows the clamped time.
        String base = super.toString();
        StringBuilder str = new StringBuilder(base);
        str.append("{").append("name=").append(mName).append(",");
        str.append(" main=").append(mIsMainNetwork).append(",");
        str.append(" enabled=").append(mIsEnabled).append(",");
        str.append(" encryption=").append(mEncryption).append(",");
        str.append(" frequency=").append(mWifiFrequency).append(",");
        str.append(" duration=").append(mGuestNetworkDurationMinutes).append(",");
        str.append(" expireTime=").append(getGuestNetworkExpTime()).append("}");
        return str.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWifiFrequency);
        dest.writeInt(mIsBroadcasting);
        dest.writeInt(mIs160MhzBandwidthMode);
        dest.writeInt(mIsEnabled);
        dest.writeInt(mAllowMacFilter);
        dest.writeInt(mChannel);
        dest.writeInt(mIsMainNetwork);
        dest.writeLong(mGuestNetworkExpSeconds);
        dest.writeLong(mGuestNetworkDurationMinutes);
        dest.writeString(mMacAddresses);
        dest.writeString(mName);
        dest.writeString(mPassword);
        dest.writeString(mPasswordStrength);
        dest.writeString(mEncryption);
        dest.writeString(mAvailableChannels);
    }

    /**
     * Only fields still at their unset marker take the filler's value; fields already set win. For
     * example, name "Home" with channel unset, merged with a filler on channel 6, gives "Home" on
     * channel 6. A null filler changes nothing.
     */
    public void merge(@Nullable SSID filler) {
        if (null == filler) {
            return;
        }

        mWifiFrequency = INT_UNSET == mWifiFrequency ? filler.mWifiFrequency : mWifiFrequency;
        mIsBroadcasting = INT_UNSET == mIsBroadcasting ? filler.mIsBroadcasting : mIsBroadcasting;
        mIs160MhzBandwidthMode = INT_UNSET == mIs160MhzBandwidthMode ? filler.mIs160MhzBandwidthMode : mIs160MhzBandwidthMode;
        mIsEnabled = INT_UNSET == mIsEnabled ? filler.mIsEnabled : mIsEnabled;
        mAllowMacFilter = INT_UNSET == mAllowMacFilter ? filler.mAllowMacFilter : mAllowMacFilter;
        mChannel = INT_UNSET == mChannel ? filler.mChannel : mChannel;
        mIsMainNetwork = INT_UNSET == mIsMainNetwork ? filler.mIsMainNetwork : mIsMainNetwork;

        mGuestNetworkExpSeconds = LONG_UNSET == mGuestNetworkExpSeconds ? filler.mGuestNetworkExpSeconds : mGuestNetworkExpSeconds;
        mGuestNetworkDurationMinutes = LONG_UNSET == mGuestNetworkDurationMinutes ? filler.mGuestNetworkDurationMinutes : mGuestNetworkDurationMinutes;

        mMacAddresses = STRING_UNSET == mMacAddresses ? filler.mMacAddresses : mMacAddresses;
        mName = STRING_UNSET == mName ? filler.mName : mName;
        mPassword = STRING_UNSET == mPassword ? filler.mPassword : mPassword;
        mPasswordStrength = STRING_UNSET == mPasswordStrength ? filler.mPasswordStrength : mPasswordStrength;
        mEncryption = STRING_UNSET == mEncryption ? filler.mEncryption : mEncryption;
        mAvailableChannels = STRING_UNSET == mAvailableChannels ? filler.mAvailableChannels : mAvailableChannels;
    }

    @CheckForNull
    public static SSID fromWirelessInterfaceOption(WirelessInterfaceOption wirelessInterfaceOption) {
        // Returns null for a missing option, an empty name or any name outside the four known
        // interfaces.
        if ((null == wirelessInterfaceOption) || TextUtils.isEmpty(wirelessInterfaceOption.getName())) {
            return null;
        }

        int wifiFrequency;
        boolean isMainNetwork;
        String wirelessName = wirelessInterfaceOption.getName();
        switch (wirelessName) {
            case ROVER_CLOUD_SSID_NAME_MAIN_2DOT4_GHZ:
                wifiFrequency = WIFI_FREQUENCY_2DOT4_GHZ;
                isMainNetwork = true;
                break;

            case ROVER_CLOUD_SSID_NAME_GUEST_2DOT4_GHZ:
                wifiFrequency = WIFI_FREQUENCY_2DOT4_GHZ;
                isMainNetwork = false;
                break;

            case ROVER_CLOUD_SSID_NAME_MAIN_5_GHZ:
                wifiFrequency = WIFI_FREQUENCY_5_GHZ;
                isMainNetwork = true;
                break;

            case ROVER_CLOUD_SSID_NAME_GUEST_5_GHZ:
                wifiFrequency = WIFI_FREQUENCY_5_GHZ;
                isMainNetwork = false;
                break;

            default:
                return null;
        }

        SSID ssid = new SSID(wifiFrequency);
        // The cloud's hidden and disabled flags are inverted into broadcasting and enabled. A null
        // flag leaves the field unset, so merge can fill it later.
        ssid.mIsBroadcasting = (null == wirelessInterfaceOption.getHidden() ? INT_UNSET : (wirelessInterfaceOption.getHidden() ? 0 : 1));
        ssid.mIsEnabled = (null == wirelessInterfaceOption.getDisabled() ? INT_UNSET : (wirelessInterfaceOption.getDisabled() ? 0 : 1));
        ssid.mAllowMacFilter = (null == wirelessInterfaceOption.getAllowMacfilter() ? INT_UNSET : (wirelessInterfaceOption.getAllowMacfilter() ? 1 : 0));
        ssid.mIsMainNetwork = isMainNetwork ? 1 : 0;
        ssid.mGuestNetworkExpSeconds = null == wirelessInterfaceOption.getGuestNetworkAccessExpirationTimeInSecondsSinceEpoch() ?
                LONG_UNSET : wirelessInterfaceOption.getGuestNetworkAccessExpirationTimeInSecondsSinceEpoch().longValue();
        ssid.mGuestNetworkDurationMinutes = null == wirelessInterfaceOption.getGuestNetworkOriginalDurationInMinutes() ?
                LONG_UNSET : wirelessInterfaceOption.getGuestNetworkOriginalDurationInMinutes().longValue();

        // Only the first MAC address in the cloud list is kept.
        ssid.mMacAddresses = null == wirelessInterfaceOption.getMacAddresses()
                || wirelessInterfaceOption.getMacAddresses().isEmpty() ? STRING_UNSET : wirelessInterfaceOption.getMacAddresses().get(0);
        ssid.mName = wirelessInterfaceOption.getSsid() == null ? STRING_UNSET : wirelessInterfaceOption.getSsid();
        ssid.mEncryption = wirelessInterfaceOption.getEncryption() == null ? STRING_UNSET : wirelessInterfaceOption.getEncryption();
        ssid.mPasswordStrength = wirelessInterfaceOption.getPasswordStrength() == null ? STRING_UNSET : wirelessInterfaceOption.getPasswordStrength();
        ssid.mPassword = wirelessInterfaceOption.getKey() == null ? STRING_UNSET : wirelessInterfaceOption.getKey();

        return ssid;
    }

    /**
     * Picks the channel list for this network's band. The smart band, a null argument, or a null
     * or empty list leaves the stored channels as they were.
     */
    public void updateAvailableChannelsFromWirelessChannels(WirelessDeviceChannels channels) {
        if (null == channels) {
            return;
        }

        List<Integer> availables = null;
        switch (mWifiFrequency) {
            case WIFI_FREQUENCY_2DOT4_GHZ:
                availables = channels.getChannels24GHz();
                break;

            case WIFI_FREQUENCY_5_GHZ:
                availables = channels.getChannels5GHz();
                break;

            case WIFI_FREQUENCY_SMART:
            default:
                break;
        }

        if ((null == availables) || availables.isEmpty()) {
            return;
        }
        // Unlike setAvailableChannels, 0 entries are not removed before storing here.
        mAvailableChannels = new Gson().toJson(availables);
    }

    @SuppressWarnings("WeakerAccess")
    public void updateChannelFromWirelessDeviceOptions(WirelessDeviceOptions wirelessDeviceOptions) {
        if (null != wirelessDeviceOptions) {
            mIs160MhzBandwidthMode = wirelessDeviceOptions.getHtMode160() ? 1 : 0;
        }
        if ((null == wirelessDeviceOptions) || TextUtils.isEmpty(wirelessDeviceOptions.getChannel())
                || CHANNEL_AUTO_NAME.equalsIgnoreCase(wirelessDeviceOptions.getChannel())) {
            mChannel = CHANNEL_AUTO_ID;
        } else {
            try {
                mChannel = Integer.parseInt(wirelessDeviceOptions.getChannel());
            } catch (Exception e) {
                mChannel = CHANNEL_AUTO_ID;
            }
        }
    }

    /**
     * Builds the cloud interface object, or returns null for the smart band. Unset boolean fields
     * become null flags, and no MAC gives an empty list. The expiry goes through the getter, so an
     * unset or past value is sent as the current time in seconds; an unset duration is sent as -1.
     */
    @CheckForNull
    @SuppressWarnings("WeakerAccess")
    public WirelessInterfaceOption extractWirelessInterfaceOption() {
        String wirelessName = null;
        switch (mWifiFrequency) {
            case WIFI_FREQUENCY_2DOT4_GHZ:
                wirelessName = isOnMainNetwork()
                        ? ROVER_CLOUD_SSID_NAME_MAIN_2DOT4_GHZ : ROVER_CLOUD_SSID_NAME_GUEST_2DOT4_GHZ;
                break;

            case WIFI_FREQUENCY_5_GHZ:
                wirelessName = isOnMainNetwork()
                        ? ROVER_CLOUD_SSID_NAME_MAIN_5_GHZ : ROVER_CLOUD_SSID_NAME_GUEST_5_GHZ;
                break;

            case WIFI_FREQUENCY_SMART:
            default:
                return null;
        }

        WirelessInterfaceOption wio = new WirelessInterfaceOption();
        wio.setName(wirelessName);
        wio.setSsid(mName);
        wio.setEncryption(mEncryption);
        wio.setPasswordStrength(mPasswordStrength);
        wio.setKey(mPassword);
        wio.setHidden(INT_UNSET == mIsBroadcasting ? null : 0 == mIsBroadcasting);
        wio.setMacAddresses(STRING_UNSET == mMacAddresses ? new ArrayList<String>() : Collections.singletonList(mMacAddresses));
        wio.setAllowMacfilter(INT_UNSET == mAllowMacFilter ? null : 1 == mAllowMacFilter);
        wio.setDisabled(INT_UNSET == mIsEnabled ? null : 0 == mIsEnabled);
        wio.setGuestNetworkAccessExpirationTimeInSecondsSinceEpoch(BigDecimal.valueOf(getGuestNetworkExpTime().getTime() / SECONDS_IN_MILLIS));
        wio.setGuestNetworkOriginalDurationInMinutes(BigDecimal.valueOf(getGuestNetworkDurationMinute()));
        return wio;
    }

    /**
     * Returns null when the channel is unset or negative. Channel 0 is sent as "auto" and any
     * other channel as its decimal text. The 160 MHz flag is sent as false when unset.
     */
    @CheckForNull
    @SuppressWarnings("WeakerAccess")
    public WirelessDeviceOptions extractWirelessDeviceOptions() {
        if (INT_UNSET == mChannel) {
            return null;
        }
        if (mChannel < 0) {
            return null;
        }

        WirelessDeviceOptions wdo = new WirelessDeviceOptions();
        if (CHANNEL_AUTO_ID == mChannel) {
            wdo.setChannel(CHANNEL_AUTO_NAME);
        } else {
            try {
                String channel = Integer.toString(mChannel);
                wdo.setChannel(channel);
            } catch (Exception e) {
                return null;
            }
        }
        wdo.setHtMode160(1 == mIs160MhzBandwidthMode);

        return wdo;
    }

    /**
     * Rebuilds instances through the Parcel constructor so field order stays in one place.
     */
    public static final Parcelable.Creator<SSID> CREATOR = new Parcelable.Creator<SSID>() {
        @Override
        public SSID createFromParcel(Parcel in) {
            return new SSID(in);
        }

        @Override
        public SSID[] newArray(int size) {
            return new SSID[size];
        }
    };
}

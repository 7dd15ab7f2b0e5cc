/*
 * Holds a static WAN configuration (address, network mask, gateway and two DNS entries) and can be
 * written to and rebuilt from a Parcel. The nested StaticIPField enum fixes the order in which the
 * fields are walked, from IP to DNS_LIST via nextField, and links each field to a DataType.
 * getValue returns the string for a field, and joins both DNS entries into one space-separated
 * value for DNS_LIST.
 */
package com.lanretro.rover.onboarding.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanretro.roverrouter.roverhardware.protocol.DataType;

public class StaticIpInfo implements Parcelable {

    public enum StaticIPField {
        IP(DataType.DATA_WAN_IP),
        NETWORK_MASK(DataType.DATA_WAN_NETMASK),
        GATEWAY(DataType.DATA_WAN_GATEWAY),
        DNS_LIST(DataType.DATA_DNS_LIST),
        ;

        final private DataType mDataType;
        /**
         * Cached copy of values() used by nextField, getFirstField and getLastField for index
         * lookups.
         */
        private final static StaticIPField[] values = StaticIPField.values();

        /**
         * Returns the field declared after this one; for example, IP gives NETWORK_MASK. DNS_LIST,
         * the last field, has no successor and throws IllegalArgumentException, so compare against
         * getLastField before calling.
         */
        public static StaticIPField nextField(StaticIPField field) {
            final int index = field.ordinal();
            if (index > -1 && index < values.length - 1) {
                return values[index + 1];
            } else {
                throw new IllegalArgumentException("Current enum has no next field: " + field.name());
            }
        }

        public static StaticIPField getFirstField() {
            return values[0];
        }

        public static StaticIPField getLastField() {
            return values[values.length - 1];
        }

        StaticIPField(final DataType dataType) {
            mDataType = dataType;
        }

        public DataType getDataType() {
            return mDataType;
        }
    }

    private final String mWanIp;
    private final String mWanNetworkMask;
    private final String mGateway;
    private final String mDns1;
    private final String mDns2;

    /**
     * Reads the five strings in the same order writeToParcel writes them. Changing one order
     * without the other swaps fields when the object is rebuilt.
     */
    protected StaticIpInfo(Parcel in) {
        mWanIp = in.readString();
        mWanNetworkMask = in.readString();
        mGateway = in.readString();
        mDns1 = in.readString();
        mDns2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mWanIp);
        dest.writeString(mWanNetworkMask);
        dest.writeString(mGateway);
        dest.writeString(mDns1);
        dest.writeString(mDns2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaticIpInfo> CREATOR = new Creator<StaticIpInfo>() {
        @Override
        public StaticIpInfo createFromParcel(Parcel in) {
            return new StaticIpInfo(in);
        }

        @Override
        public StaticIpInfo[] newArray(int size) {
            return new StaticIpInfo[size];
        }
    };

    /**
     * Class for storing statics IP values
     * Will use default DNS servers when {@code dns1} and {@code dns2} are both empty
     */
    public StaticIpInfo(@NonNull final String ip,
                        @NonNull final String networkMask,
                        @NonNull final String gateway,
                        @Nullable final String dns1,
                        @Nullable final String dns2) {
        mWanIp = ip;
        mWanNetworkMask = networkMask;
        mGateway = gateway;

        // TextUtils.isEmpty is true for null and for zero length, so the fixed pair is used only
        // when both entries are missing. If just one is given, both values are kept exactly as
        // passed, nulls included.
        if (TextUtils.isEmpty(dns1) && TextUtils.isEmpty(dns2)) {
            mDns1 = "199.85.126.10";
            mDns2 = "199.85.127.10";
        } else {
            mDns1 = dns1;
            mDns2 = dns2;
        }
    }

    /**
     * Joins the present entries with a space. For example, with both set the result is mDns1, a
     * space, then mDns2; with mDns1 null it is mDns2 alone.
     */
    private String getDNSList() {
        StringBuilder builder = new StringBuilder();
        if (mDns1 != null) {
            builder.append(mDns1).append(" ");
        }
        if (mDns2 != null){
            builder.append(mDns2);
        }

        return builder.toString();
    }

    /**
     * DNS_LIST returns a string built fresh on each call. The other fields return the stored
     * strings as passed to the constructor or read from the Parcel.
     */
    public String getValue(final StaticIPField field) {
        switch (field) {
            case IP:
                return mWanIp;
            case NETWORK_MASK:
                return mWanNetworkMask;
            case GATEWAY:
                return mGateway;
            case DNS_LIST:
                return getDNSList();
            default:
                throw new IllegalArgumentException("Enum type " + field.name() + " is illegal");
        }
    }
}

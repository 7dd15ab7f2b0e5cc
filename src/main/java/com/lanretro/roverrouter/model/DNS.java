/*
 * Holds DNS settings: a mode, up to two server addresses, and a map from provider name to its
 * known addresses. fromDhcpDns builds one from the cloud model, and updateSupportedDNSProvider
 * merges provider lists into the map. The set*Mode methods change the mode and addresses, and
 * extractDhcpDns turns the result back into a cloud model. setCustomMode and currentProvider do
 * anything only after the provider map has been filled. Parceling writes the provider map as a
 * Serializable.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DnsServer;
import com.lanretro.rover.cloud.model.DnsServerIpAddressesItem;
import com.lanretro.rover.cloud.model.DnsServers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DNS implements Parcelable {

    /**
     * Mode strings as stored in the cloud model. A null mode reads as MODE_DEFAULT.
     */
    public static final String MODE_DEFAULT = "automatic";
    public static final String MODE_CUSTOM = "custom";
    public static final String MODE_ISP = "isp";

    private String mFirstIp = null;
    private String mSecondIp = null;
    private String mMode = null;
    /**
     * Maps each provider name to its addresses in cloud order. Only non-empty lists are stored.
     */
    private HashMap<String, List<String>> mSupportedDNSProvider = null;

    public static final Parcelable.Creator<DNS> CREATOR = new Parcelable.Creator<DNS>() {
        @Override
        public DNS createFromParcel(Parcel in) {
            return new DNS(in);
        }

        @Override
        public DNS[] newArray(int size) {
            return new DNS[size];
        }
    };

    public DNS() {
    }

    /**
     * Reads in the order writeToParcel writes. The map comes back through readSerializable and is
     * cast unchecked.
     */
    protected DNS(Parcel in) {
        mFirstIp = in.readString();
        mSecondIp = in.readString();
        mMode = in.readString();
        mSupportedDNSProvider = (HashMap<String, List<String>>) in.readSerializable();
    }

    @NonNull
    public String getMode() {
        return mMode == null ? MODE_DEFAULT : mMode;
    }

    @NonNull
    public List<String> getSupportDNSProviders() {
        // Returns a new list on each call. Its order follows HashMap iteration and is not fixed.
        List<String> supportedDNSProviders = new ArrayList<>();

        if (mSupportedDNSProvider != null) {
            supportedDNSProviders.addAll(mSupportedDNSProvider.keySet());
        }

        return supportedDNSProviders;
    }

    /**
     * Does nothing for a null, empty or unknown provider. The provider needs at least two
     * addresses. With only one, get(0) sets mFirstIp, get(1) throws, both addresses are cleared
     * and the mode stays as it was.
     */
    public void setCustomMode(@Nullable String cloudDnsProvider) {
        if (mSupportedDNSProvider != null
                && !TextUtils.isEmpty(cloudDnsProvider)
                && mSupportedDNSProvider.containsKey(cloudDnsProvider)) {
            List<String> dnsAddresses = mSupportedDNSProvider.get(cloudDnsProvider);

            try {
                mFirstIp = dnsAddresses.get(0);
                mSecondIp = dnsAddresses.get(1);
                mMode = MODE_CUSTOM;
            } catch (IndexOutOfBoundsException e) {
                mFirstIp = null;
                mSecondIp = null;
            }
        }
    }

    /**
     * ISP and default modes carry no addresses, so extractDhcpDns sends no server list for them.
     */
    public void setISPMode() {
        mMode = MODE_ISP;
        mFirstIp = null;
        mSecondIp = null;
    }

    public void setDefaultMode() {
        mMode = MODE_DEFAULT;
        mFirstIp = null;
        mSecondIp = null;
    }

    @Override
    public String toString() {
        return "DNS: " + mFirstIp + "/" + mSecondIp + "\n"
                + "Supported DNS Providers: " + mSupportedDNSProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFirstIp);
        dest.writeString(mSecondIp);
        dest.writeString(mMode);
        dest.writeSerializable(mSupportedDNSProvider);
    }

    @NonNull
    public DhcpDns extractDhcpDns() {
        DhcpDns dhcpDns = new DhcpDns();
        // A null mode leaves the cloud option unset rather than sending the default string.
        if (mMode != null) {
            dhcpDns.setDnsOptions(mMode);
        }

        List<String> dnsAddresses = new ArrayList<>();
        if (!TextUtils.isEmpty(mFirstIp)) {
            dnsAddresses.add(mFirstIp);
        }
        if (!TextUtils.isEmpty(mSecondIp)) {
            dnsAddresses.add(mSecondIp);
        }
        // Servers are sent only as a pair. A single address, as fromDhcpDns leaves when the cloud
        // gives one server, is dropped.
        if (2 == dnsAddresses.size()) {
            dhcpDns.setDnsServers(dnsAddresses);
        }
        return dhcpDns;
    }

    /**
     * Merges into the existing map: a provider already present is replaced and the others are
     * kept. Providers with no name or no addresses are skipped, and empty addresses within a
     * provider are dropped.
     */
    public void updateSupportedDNSProvider(@Nullable DnsServers dhcpDnsServers) {
        if (dhcpDnsServers == null || dhcpDnsServers.isEmpty()) {
            return ;
        }

        if (mSupportedDNSProvider == null) {
            mSupportedDNSProvider = new HashMap<>();
        }

        for (DnsServer cloudDnsServer : dhcpDnsServers) {
            if (TextUtils.isEmpty(cloudDnsServer.getProvider())
                    || cloudDnsServer.getIpAddresses() == null
                    || cloudDnsServer.getIpAddresses().isEmpty()) {
                continue;
            }

            List<String> addresses = new ArrayList<>();
            for (DnsServerIpAddressesItem address : cloudDnsServer.getIpAddresses()) {
                if (!TextUtils.isEmpty(address.getIpAddress())) {
                    addresses.add(address.getIpAddress());
                }
            }

            if (!addresses.isEmpty()) {
                mSupportedDNSProvider.put(cloudDnsServer.getProvider(), addresses);
            }
        }
    }

    @NonNull
    public static DNS fromDhcpDns(@NonNull DhcpDns dhcpDns) {
        DNS dns = new DNS();
        // An empty option becomes null, so getMode reports automatic.
        dns.mMode = TextUtils.isEmpty(dhcpDns.getDnsOptions()) ? null : dhcpDns.getDnsOptions();
        if (dhcpDns.getDnsServers() != null) {
            // With one server, the first address is set and get(1) throws, leaving mSecondIp null.
            // An empty list leaves both null.
            try {
                dns.mFirstIp = dhcpDns.getDnsServers().get(0);
                dns.mSecondIp = dhcpDns.getDnsServers().get(1);
            } catch (IndexOutOfBoundsException e) {
                // do nothing
            }
        }
        return dns;
    }

    @Nullable
    public String currentProvider() {
        if (mSupportedDNSProvider != null && MODE_CUSTOM.equals(mMode)) {
            Set<Map.Entry<String, List<String>>> providers = mSupportedDNSProvider.entrySet();
            for (Map.Entry<String, List<String>> provider : providers) {
                List<String> dnsAddresses = provider.getValue();
                try {
                    String primaryAddress = dnsAddresses.get(0);
                    if (TextUtils.equals(mFirstIp, primaryAddress)
                            || TextUtils.equals(mSecondIp, primaryAddress)) {
                        return provider.getKey();
                    }
                } catch (IndexOutOfBoundsException e) {
                    // do nothing
                }
            }
        }

        return null;
    }
}

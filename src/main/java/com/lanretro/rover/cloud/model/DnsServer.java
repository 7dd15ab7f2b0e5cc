/*
 * Groups a provider string with a list of DnsServerIpAddressesItem objects, each holding one
 * address, under the keys provider and ipAddresses; both stay null when their keys are absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DnsServer {

    @SerializedName("provider")
    private String provider = null;

    @SerializedName("ipAddresses")
    private List<DnsServerIpAddressesItem> ipAddresses = null;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public List<DnsServerIpAddressesItem> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(List<DnsServerIpAddressesItem> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }
}

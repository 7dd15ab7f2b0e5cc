/*
 * Pairs a dnsOptions string with a list of server strings under the keys dnsOptions and
 * dnsServers. Both stay null when absent, and the servers are plain strings with no address check.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DhcpDns {

    @SerializedName("dnsOptions")
    private String dnsOptions = null;

    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    public String getDnsOptions() {
        return dnsOptions;
    }

    public void setDnsOptions(String dnsOptions) {
        this.dnsOptions = dnsOptions;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }
}

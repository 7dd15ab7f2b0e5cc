/*
 * Describes one blocked-threat entry read from JSON: four strings, an Integer risk value and a
 * Long under "ts". Every field is a nullable wrapper, so absent keys yield null rather than zero,
 * and no range or format check is made on any value.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ThreatsBlockedDetailsItem {

    @SerializedName("did")
    private String did = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("service")
    private String service = null;

    @SerializedName("url")
    private String url = null;

    /**
     * No bounds are enforced here; the field takes any int the JSON holds.
     */
    @SerializedName("risk")
    private Integer risk = null;

    /**
     * A Long rather than an Integer, so values past 2147483647 load without overflow.
     */
    @SerializedName("ts")
    private Long ts = null;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getRisk() {
        return risk;
    }

    public void setRisk(Integer risk) {
        this.risk = risk;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}

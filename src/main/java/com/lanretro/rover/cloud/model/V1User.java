/*
 * Gson-mapped user: id, name and avatar, an owner flag, paused and pcOn flags, a list of device id
 * strings, and nested filter, daily-limit and bed-time settings. From "paused" onward the fields
 * and types match V1Group's. V1ParentalControls.getOwner reads this owner flag on each entry of
 * its users list to choose the owner.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class V1User {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("avatar")
    private String avatar = null;

    /**
     * getOwner counts only Boolean.TRUE here, so false and null both mean not the owner.
     */
    @SerializedName("owner")
    private Boolean owner = null;

    @SerializedName("paused")
    private Boolean paused = null;

    @SerializedName("pcOn")
    private Boolean pcOn = null;

    /**
     * Null when the key is absent and empty for []. Order follows the JSON.
     */
    @SerializedName("deviceIds")
    private List<String> deviceIds = null;

    /**
     * Each nested settings object may be null on its own, so a user can have filters but no daily
     * or bed-time limits.
     */
    @SerializedName("filters")
    private V1FilterLevel filters = null;

    @SerializedName("dailyLimits")
    private V1DailyLimits dailyLimits = null;

    @SerializedName("bedTimeLimits")
    private V1BedTimes bedTimeLimits = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getOwner() {
        return owner;
    }

    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    public Boolean getPaused() {
        return paused;
    }

    public void setPaused(Boolean paused) {
        this.paused = paused;
    }

    public Boolean getPcOn() {
        return pcOn;
    }

    public void setPcOn(Boolean pcOn) {
        this.pcOn = pcOn;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public V1FilterLevel getFilters() {
        return filters;
    }

    public void setFilters(V1FilterLevel filters) {
        this.filters = filters;
    }

    public V1DailyLimits getDailyLimits() {
        return dailyLimits;
    }

    public void setDailyLimits(V1DailyLimits dailyLimits) {
        this.dailyLimits = dailyLimits;
    }

    public V1BedTimes getBedTimeLimits() {
        return bedTimeLimits;
    }

    public void setBedTimeLimits(V1BedTimes bedTimeLimits) {
        this.bedTimeLimits = bedTimeLimits;
    }
}

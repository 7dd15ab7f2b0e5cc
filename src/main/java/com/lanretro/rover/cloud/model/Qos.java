/*
 * Holds a deviceId with bandwidth and time values as a Gson-mapped bean. Each field is bound to
 * the JSON key in its SerializedName and starts as null. Plain getters and setters read and
 * replace the fields without checks.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Qos {
    
    @SerializedName("deviceId")
    private String deviceId = null;
    
    /**
     * Boxed Integer, so a missing bandwidth stays null rather than zero; callers that unbox it
     * must check for null first.
     */
    @SerializedName("bandwidth")
    private Integer bandwidth = null;
    
    @SerializedName("allottedTime")
    private Long allottedTime = null;
    
    @SerializedName("timeBegin")
    private Long timeBegin = null;
    
    @SerializedName("timeEnd")
    private Long timeEnd = null;
    
    public String getDeviceId() {
        return deviceId;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public Integer getBandwidth() {
        return bandwidth;
    }
    
    public void setBandwidth(Integer bandwidth) {
        this.bandwidth = bandwidth;
    }
    
    public Long getAllottedTime() {
        return allottedTime;
    }
    
    public void setAllottedTime(Long allottedTime) {
        this.allottedTime = allottedTime;
    }
    
    public Long getTimeBegin() {
        return timeBegin;
    }
    
    public void setTimeBegin(Long timeBegin) {
        this.timeBegin = timeBegin;
    }
    
    public Long getTimeEnd() {
        return timeEnd;
    }
    
    public void setTimeEnd(Long timeEnd) {
        this.timeEnd = timeEnd;
    }
}

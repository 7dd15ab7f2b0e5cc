/*
 * Records one speed test as three nullable Integer readings plus a modifiedOn timestamp kept as
 * text. No units are stored: download, upload and latency are whatever numbers the JSON carries,
 * and a missing key leaves its field null, so unboxing without a check can throw.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SpeedTestResults {

    @SerializedName("download")
    private Integer download = null;

    @SerializedName("upload")
    private Integer upload = null;

    @SerializedName("latency")
    private Integer latency = null;

    @SerializedName("modifiedOn")
    private String modifiedOn = null;

    public Integer getDownload() {
        return download;
    }

    public void setDownload(Integer download) {
        this.download = download;
    }

    public Integer getUpload() {
        return upload;
    }

    public void setUpload(Integer upload) {
        this.upload = upload;
    }

    public Integer getLatency() {
        return latency;
    }

    public void setLatency(Integer latency) {
        this.latency = latency;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
}

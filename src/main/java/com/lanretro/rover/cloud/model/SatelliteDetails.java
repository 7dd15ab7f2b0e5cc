/*
 * Describes one satellite unit as eight nullable strings read from JSON: addresses, version
 * strings, serial, model number and color. Nothing is parsed or validated, so each value stays in
 * whatever text form the JSON carries, and any missing key leaves its field null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SatelliteDetails {

    /**
     * Raw text with no format check, so equality tests on it are plain string comparisons.
     */
    @SerializedName("wanMacAddress")
    private String wanMacAddress = null;

    @SerializedName("firmwareVersion")
    private String firmwareVersion = null;

    @SerializedName("hardwareVersion")
    private String hardwareVersion = null;

    @SerializedName("appVersion")
    private String appVersion = null;

    @SerializedName("serialNumber")
    private String serialNumber = null;

    /**
     * Serialized under the key "ip" as plain text; no address parsing happens here.
     */
    @SerializedName("ip")
    private String ip = null;

    @SerializedName("modelNumber")
    private String modelNumber = null;

    @SerializedName("color")
    private String color = null;

    public String getWanMacAddress() {
        return wanMacAddress;
    }

    public void setWanMacAddress(String wanMacAddress) {
        this.wanMacAddress = wanMacAddress;
    }

    /**
     * Returns the version text exactly as received; ordering versions needs a parser, since plain
     * string order puts "10" before "9".
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

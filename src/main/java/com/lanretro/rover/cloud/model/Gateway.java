/*
 * Gson-mapped description of a gateway: identity strings, three version strings, a serial number,
 * model and color, a list of EthernetInterface entries, and nested Policy and SpeedTestResults
 * objects. Each field starts null, a missing key leaves it null, and the accessors only read or
 * replace the field, with no validation or copying.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Gateway {

    /**
     * endpointId and physicalId are stored as two separate strings; nothing here ties one to the
     * other.
     */
    @SerializedName("endpointId")
    private String endpointId = null;

    @SerializedName("physicalId")
    private String physicalId = null;

    /**
     * Firmware, hardware and appware versions are free-form strings, so no ordering between
     * versions is defined here.
     */
    @SerializedName("firmwareVersion")
    private String firmwareVersion = null;

    @SerializedName("hardwareVersion")
    private String hardwareVersion = null;

    @SerializedName("appwareVersion")
    private String appwareVersion = null;

    @SerializedName("hardwareSerialNumber")
    private String hardwareSerialNumber = null;

    @SerializedName("model")
    private String model = null;

    @SerializedName("color")
    private String color = null;

    /**
     * One EthernetInterface per entry; null rather than an empty list when the key is absent.
     */
    @SerializedName("interfaceDetails")
    private List<EthernetInterface> interfaceDetails = null;

    /**
     * This Policy is a different type from the UiPolicy that Device carries.
     */
    @SerializedName("policy")
    private Policy policy = null;

    /**
     * Nested SpeedTestResults object, left null when the JSON has no speedTestResults key.
     */
    @SerializedName("speedTestResults")
    private SpeedTestResults speedTestResults = null;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getPhysicalId() {
        return physicalId;
    }

    public void setPhysicalId(String physicalId) {
        this.physicalId = physicalId;
    }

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

    public String getAppwareVersion() {
        return appwareVersion;
    }

    public void setAppwareVersion(String appwareVersion) {
        this.appwareVersion = appwareVersion;
    }

    public String getHardwareSerialNumber() {
        return hardwareSerialNumber;
    }

    public void setHardwareSerialNumber(String hardwareSerialNumber) {
        this.hardwareSerialNumber = hardwareSerialNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<EthernetInterface> getInterfaceDetails() {
        return interfaceDetails;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void setInterfaceDetails(List<EthernetInterface> interfaceDetails) {
        this.interfaceDetails = interfaceDetails;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    public SpeedTestResults getSpeedTestResults() {
        return speedTestResults;
    }

    public void setSpeedTestResults(SpeedTestResults speedTestResults) {
        this.speedTestResults = speedTestResults;
    }
}

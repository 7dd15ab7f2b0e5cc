/*
 * Holds the gateway's physical id, which goes into every topic, and its endpoint id, which keys
 * the policy cache, plus a fixed policy name.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

public class MQTTConfig {

    private String mPhysicalId;
    private String mEndpointId;

    public  MQTTConfig(String physicalId, String endpointId) {
        mPhysicalId = physicalId;
        mEndpointId = endpointId;
    }


    public String getPhysicalId() {
        return mPhysicalId;
    }

    public String getEndpointId() {
        return mEndpointId;
    }

    String getPrincipalPolicyName() {
        return  "us-east-1_Allow_Mobile";
    }
}

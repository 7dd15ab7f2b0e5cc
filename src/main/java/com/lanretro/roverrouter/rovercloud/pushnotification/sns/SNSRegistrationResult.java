/*
 * Read-only holder for the endpoint ARN that results from an SNS registration.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.sns;

public class SNSRegistrationResult {
    private String endpointArn;

    public SNSRegistrationResult(String endpointArn) {
        this.endpointArn = endpointArn;
    }

    public String getEndpointArn() {
        return endpointArn;
    }
}

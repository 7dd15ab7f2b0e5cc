/*
 * Carries the "requestId" string from a success response; it is null if the response body lacks
 * that key.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class SuccessRequestIdResponse {

    @SerializedName("requestId")
    private String requestId = null;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

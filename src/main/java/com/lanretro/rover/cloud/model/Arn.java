/*
 * Wraps one string mapped by Gson to the JSON key arn; null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Arn {
    @SerializedName("arn")
    private String arn = null;
    public String getArn() {
        return arn;
    }
    public void setArn(String arn) {
        this.arn = arn;
    }
}

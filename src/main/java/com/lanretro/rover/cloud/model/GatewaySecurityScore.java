/*
 * Carries one nullable Integer read from the "score" key; null means the key was missing or null.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GatewaySecurityScore {

    @SerializedName("score")
    private Integer score = null;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}

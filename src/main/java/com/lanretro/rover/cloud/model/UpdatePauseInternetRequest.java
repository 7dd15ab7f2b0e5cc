/*
 * Wraps the "pauseInternet" flag; a new instance holds null, so set true or false before sending.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePauseInternetRequest {

    @SerializedName("pauseInternet")
    private Boolean pauseInternet = null;

    public Boolean getPauseInternet() {
        return pauseInternet;
    }

    public void setPauseInternet(Boolean pauseInternet) {
        this.pauseInternet = pauseInternet;
    }
}

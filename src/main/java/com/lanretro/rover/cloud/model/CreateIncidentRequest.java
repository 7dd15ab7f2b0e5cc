/*
 * Carries one description string, serialized by Gson under the key description; null until set.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class CreateIncidentRequest {

    @SerializedName("description")
    private String description = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

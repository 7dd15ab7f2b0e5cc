/*
 * Maps one named preset to its "deny" list of Integer codes; the list is stored and returned by
 * reference, so edits through the getter change this item.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ParentalControlsPresetsItem {

    @SerializedName("preset")
    private String preset = null;

    @SerializedName("deny")
    private List<Integer> deny = null;

    public String getPreset() {
        return preset;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }

    public List<Integer> getDeny() {
        return deny;
    }

    public void setDeny(List<Integer> deny) {
        this.deny = deny;
    }
}

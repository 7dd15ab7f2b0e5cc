/*
 * Wraps one nested General object, mapped by Gson from the key general; null when absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class Curfew {
    @SerializedName("general")
    private General general = null;
    public General getGeneral() {
        return general;
    }
    public void setGeneral(General general) {
        this.general = general;
    }
}

package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class RouterState {
    
    /**
     * A free-form model string. Nothing here limits it to known models.
     */
    @SerializedName("routerClass")
    private String routerClass = null;
    
    /**
     * Return the routerClass.
     *
     * @return routerClass Model number of the router
     */
    public String getRouterClass() {
        return routerClass;
    }
    
    /**
     * Set the routerClass value.
     *
     * @param routerClass Model number of the router
     */
    public void setRouterClass(String routerClass) {
        this.routerClass = routerClass;
    }
}

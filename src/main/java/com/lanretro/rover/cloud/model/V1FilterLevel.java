/*
 * Gson-mapped content filter made of a level string plus three string lists (allowed domains,
 * blocked categories and blocked domains), each read from the matching JSON key.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class V1FilterLevel {

    @SerializedName("level")
    private String level = null;

    /**
     * Each list is null when its key is absent and empty when the JSON has []. Callers must
     * null-check before iterating.
     */
    @SerializedName("allowedDomains")
    private List<String> allowedDomains = null;

    @SerializedName("blockedCategories")
    private List<String> blockedCategories = null;

    @SerializedName("blockedDomains")
    private List<String> blockedDomains = null;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Getters return the stored list object itself, so changes made through it show up in this
     * object.
     */
    public List<String> getAllowedDomains() {
        return allowedDomains;
    }

    public void setAllowedDomains(List<String> allowedDomains) {
        this.allowedDomains = allowedDomains;
    }

    public List<String> getBlockedCategories() {
        return blockedCategories;
    }

    public void setBlockedCategories(List<String> blockedCategories) {
        this.blockedCategories = blockedCategories;
    }

    public List<String> getBlockedDomains() {
        return blockedDomains;
    }

    public void setBlockedDomains(List<String> blockedDomains) {
        this.blockedDomains = blockedDomains;
    }
}

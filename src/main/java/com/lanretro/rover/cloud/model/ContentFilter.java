/*
 * Groups category and site filter settings as two nested objects, mapped by Gson from categories
 * and sites. Either may be null when its key is missing.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class ContentFilter {
    @SerializedName("categories")
    private CategoryContentFilter categories = null;
    @SerializedName("sites")
    private SiteContentFilter sites = null;
    public CategoryContentFilter getCategories() {
        return categories;
    }
    public void setCategories(CategoryContentFilter categories) {
        this.categories = categories;
    }
    public SiteContentFilter getSites() {
        return sites;
    }
    public void setSites(SiteContentFilter sites) {
        this.sites = sites;
    }
}

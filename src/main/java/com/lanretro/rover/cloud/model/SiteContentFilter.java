/*
 * Sorts sites into three string lists read from "allow", "deny" and "allowButNotify"; nothing here
 * stops one entry appearing in several lists or resolves such overlap.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SiteContentFilter {

    /**
     * Each list is null rather than empty when its key is absent, so null-check before looping.
     */
    @SerializedName("allow")
    private List<String> allow = null;

    @SerializedName("deny")
    private List<String> deny = null;

    @SerializedName("allowButNotify")
    private List<String> allowButNotify = null;

    public List<String> getAllow() {
        return allow;
    }

    public void setAllow(List<String> allow) {
        this.allow = allow;
    }

    public List<String> getDeny() {
        return deny;
    }

    public void setDeny(List<String> deny) {
        this.deny = deny;
    }

    public List<String> getAllowButNotify() {
        return allowButNotify;
    }

    public void setAllowButNotify(List<String> allowButNotify) {
        this.allowButNotify = allowButNotify;
    }
}

/*
 * Carries one nullable Boolean under "communityWatch"; set it explicitly, since a new instance
 * holds null, not false.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UpdateCommunityWatch {

    @SerializedName("communityWatch")
    private Boolean communityWatch = null;

    public Boolean getCommunityWatch() {
        return communityWatch;
    }

    public void setCommunityWatch(Boolean communityWatch) {
        this.communityWatch = communityWatch;
    }
}

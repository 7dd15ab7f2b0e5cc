/*
 * Gson-mapped user with four fields (id, name, owner flag and avatar), a subset of V1User's keys
 * without the pause, device or limit settings.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class V1UpdatedUser {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Boxed Boolean, null when absent. Unboxing it directly throws NullPointerException, so
     * Boolean.TRUE.equals is the null-safe test.
     */
    @SerializedName("owner")
    private Boolean owner = null;

    @SerializedName("avatar")
    private String avatar = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOwner() {
        return owner;
    }

    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

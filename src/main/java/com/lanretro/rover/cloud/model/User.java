/*
 * Represents one user record: identity strings, a role, the devices tied to the user and a
 * UiPolicy holding parental-control settings. The role is plain text with no fixed set checked
 * here, and the device list and the policy may each be null when the JSON omits them.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class User {

    @SerializedName("userId")
    private String userId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("avatar")
    private String avatar = null;

    @SerializedName("role")
    private String role = null;

    @SerializedName("devices")
    private List<Device> devices = null;

    @SerializedName("policy")
    private UiPolicy policy = null;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Returns the stored list itself, so adding or removing devices through it changes this user.
     */
    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public UiPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(UiPolicy policy) {
        this.policy = policy;
    }
}

/*
 * Gson-mapped parental-control state: a paused flag, an admin device id, one V1Group and a list of
 * V1User entries. getOwner scans that list to pick the user whose owner flag is set.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class V1ParentalControls {

    @SerializedName("paused")
    private Boolean paused = null;

    @SerializedName("adminDeviceId")
    private String adminDeviceId = null;

    @SerializedName("group")
    private V1Group group = null;

    @SerializedName("users")
    private List<V1User> users = null;

    public Boolean getPaused() {
        return paused;
    }

    public void setPaused(Boolean paused) {
        this.paused = paused;
    }

    public String getAdminDeviceId() {
        return adminDeviceId;
    }

    public void setAdminDeviceId(String adminDeviceId) {
        this.adminDeviceId = adminDeviceId;
    }

    public V1Group getGroup() {
        return group;
    }

    public void setGroup(V1Group group) {
        this.group = group;
    }

    public List<V1User> getUsers() {
        return users;
    }

    public void setUsers(List<V1User> users) {
        this.users = users;
    }

    /**
     * The owner is the user whose owner flag is set; null when the list has none.
     */
    public V1User getOwner() {
        // A missing "users" key leaves the list null, so it is checked before the loop.
        if (users != null) {
            for (V1User user : users) {
                // Null entries are skipped, and a null owner flag counts as false. The first match
                // in list order wins: for users [A owner=null, B owner=true, C owner=true] this
                // returns B.
                if (user != null && Boolean.TRUE.equals(user.getOwner())) {
                    return user;
                }
            }
        }
        return null;
    }
}

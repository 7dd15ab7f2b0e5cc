/*
 * Gson-mapped wrapper holding only a list of V1UpdatedUser under the key "users". The list stays
 * null when that key is absent.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class V1UpdatedParentalControls {

    @SerializedName("users")
    private List<V1UpdatedUser> users = null;

    public List<V1UpdatedUser> getUsers() {
        return users;
    }

    public void setUsers(List<V1UpdatedUser> users) {
        this.users = users;
    }
}

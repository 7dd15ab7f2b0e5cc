/*
 * Holds a group, a user list and a pause-all flag exactly as the caller gives them; the list is
 * stored by reference, so later changes to it show here too.
 */
package com.lanretro.roverrouter.model.people;

import android.support.annotation.NonNull;

import com.lanretro.roverrouter.model.Group;

import java.util.List;

public class PeopleConfiguration {
    private final Group group;
    private final boolean pauseAll;
    private final List<SimpleUser> users;

    public PeopleConfiguration(@NonNull Group group, @NonNull List<SimpleUser> users, boolean pauseAll) {
        this.group = group;
        this.pauseAll = pauseAll;
        this.users = users;
    }

    @NonNull public List<SimpleUser> getUsers() { return users;}

    @NonNull public Group getGroup() { return group; }

    public boolean isPauseAll() { return pauseAll; }
}

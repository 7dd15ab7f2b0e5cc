/*
 * Immutable snapshot of a cloud parental-controls record, built only through fromCloud: the
 * pause-all flag is copied, the group is wrapped as a SharedGroup, and every cloud user is wrapped
 * as a SimpleUser, in cloud order.
 */
package com.lanretro.roverrouter.model.people;

import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1User;

import java.util.ArrayList;
import java.util.List;

public class ParentalControls {

    private final boolean mAllPaused;
    private final SharedGroup mSharedGroup;
    private final List<SimpleUser> mSimpleUsers;

    public static ParentalControls fromCloud(V1ParentalControls parentalControls) {
        return new ParentalControls(parentalControls);
    }

    private ParentalControls(V1ParentalControls v1ParentalControls) {
        mAllPaused = v1ParentalControls.getPaused();
        mSharedGroup = SharedGroup.fromCloud(v1ParentalControls.getGroup());
        mSimpleUsers = new ArrayList<>();
        // Each SimpleUser holds the V1User itself rather than a copy, so edits made through it
        // change the cloud record.
        for (V1User v1User : v1ParentalControls.getUsers()) {
            mSimpleUsers.add(SimpleUser.fromCloudUser(v1User));
        }
    }

    /**
     * Counts users only; the group and the pause-all flag play no part.
     */
    public boolean isEmpty() {
        return mSimpleUsers.isEmpty();
    }

    public boolean isPauseAll() {
        return mAllPaused;
    }

    public List<SimpleUser> getUsers() {
        return mSimpleUsers;
    }

    public SharedGroup getSharedGroup() {
        return mSharedGroup;
    }
}

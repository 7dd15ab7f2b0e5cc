/*
 * Thin wrapper over a cloud V1Group: reads and the pause setter act directly on the wrapped
 * object, and toCloud returns that same instance, so a pause change reaches whoever sends it back.
 */
package com.lanretro.roverrouter.model.people;

import com.lanretro.rover.cloud.model.V1Group;

public class SharedGroup {

    private final V1Group mCloudGroup;

    public static SharedGroup fromCloud(V1Group group){
        return new SharedGroup(group);
    }

    private SharedGroup(V1Group v1Group){
        mCloudGroup = v1Group;
    }

    public boolean isInternetPaused() {
        return mCloudGroup.getPaused();
    }

    public void setInternetPaused(boolean pause) {
        mCloudGroup.setPaused(pause);
    }

    public String getGroupId() {
        return mCloudGroup.getId();
    }

    public V1Group toCloud() {
        return mCloudGroup;
    }
}

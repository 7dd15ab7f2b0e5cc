/*
 * Wraps a router threat count as a long, and fromCloud gives a count of 0 when either the cloud
 * object or its count is null.
 */
package com.lanretro.roverrouter.model;

/**
 * Model class for router threat count.
 */
public class ThreatCount {
    public ThreatCount(long count) {
        mCount = count;
    }

    public static ThreatCount fromCloud(com.lanretro.rover.cloud.model.ThreatCount cloudData) {
        return cloudData == null || cloudData.getThreatCount() == null
                ? new ThreatCount(0)
                : new ThreatCount(cloudData.getThreatCount());
    }

    public long getCount() {
        return mCount;
    }

    private final long mCount;
}

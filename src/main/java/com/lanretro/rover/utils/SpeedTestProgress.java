/*
 * Mutable holder of whether a speed test is running and its last modified time, starting as false
 * and 0.
 */
package com.lanretro.rover.utils;

public class SpeedTestProgress {
    private boolean mIsRunningSpeedTest = false;
    private long mLastModifiedTime = 0;

    public void setIsRunningSpeedTest(boolean state) {
        mIsRunningSpeedTest = state;
    }

    public boolean isRunningSpeedTest() {
        return mIsRunningSpeedTest;
    }

    public long getLastModifiedTime() {
        return mLastModifiedTime;
    }

    public void setLastModifiedTime(long time) {
        mLastModifiedTime = time;
    }
}

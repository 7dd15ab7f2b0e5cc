/*
 * Holds one usage reading, built through chained setters that each return this. The full cloud
 * record fills the id, usage, unit, time range and daily limit. A series entry fills only the
 * usage.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.UsageSeries;

/**
 * Model class for real time usage meter and usage summary
 */
public class Usage {

    public static Usage from(com.lanretro.rover.cloud.model.Usage cloudData) {
        if (cloudData == null) {
            // A null record fails here with a message, before any setter runs.
            throw new NullPointerException("Usage should never be null");
        }
        return new Usage()
                .setID(cloudData.getId())
                .setUsage(cloudData.getUsage())
                .setUnit(cloudData.getUnit())
                .setStartTs(cloudData.getStartTs())
                .setEndTs(cloudData.getEndTs())
                .setDailyLimit(cloudData.getDailyLimit());
    }

    /**
     * usage must not be null. The id stays null, the times stay 0 and the limit stays -1.
     */
    public static Usage from(UsageSeries usage) {
        return new Usage().setUsage(usage.getUsage());
    }


    public String getID() {
        return mId;
    }

    public long getUsage() {
        return mUsage;
    }

    private Usage setUnit(String unit) {
        mUnit = unit;
        return this;
    }

    /**
     * A null Long leaves the field at its prior value, 0 on a new instance. setStartTs and
     * setUsage work the same way.
     */
    private Usage setEndTs(Long endTs) {
        if (endTs != null) {
            mEndTs = endTs;
        }
        return this;
    }

    private Usage setStartTs(Long startTs) {
        if (startTs != null) {
            mStartTs = startTs;
        }
        return this;
    }

    public Usage setUsage(Long mUsage) {
        if (mUsage != null) {
            this.mUsage = mUsage;
        }
        return this;
    }

    public Usage setID(String mId) {
        this.mId = mId;
        return this;
    }

    public long getStartTs() {
        return mStartTs;
    }

    public long getEndTs() {
        return mEndTs;
    }

    public Usage setDailyLimit(int mDailyLimit) {
        this.mDailyLimit = mDailyLimit;
        return this;
    }

    public int getDailyLimit() {
        return mDailyLimit;
    }

    private String mId;
    private long mUsage;
    private String mUnit;

    private long mStartTs;
    private long mEndTs;

    /**
     * Stays -1 until setDailyLimit is called; from(UsageSeries) never calls it.
     */
    private int mDailyLimit = -1;

}

/*
 * Immutable snapshot of one restore record (physical id, endpoint id, created and modified times).
 * fromCloud builds it from the cloud model, and it is passed between Android components as a
 * Parcel whose read and write orders must match.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RestoreHistory implements Parcelable {

    private final String mPhysicalId;
    private final String mEndpointId;
    private final Long mModifiedOn;
    private final Long mCreatedOn;

    private RestoreHistory(String mPhysicalId, String mEndpointId, Long mModifiedOn, Long mCreatedOn) {
        this.mPhysicalId = mPhysicalId;
        this.mEndpointId = mEndpointId;
        this.mModifiedOn = mModifiedOn;
        this.mCreatedOn = mCreatedOn;
    }

    /**
     * Reads in the same order that writeToParcel writes: the two ids, then the modified and
     * created times as longs.
     */
    protected RestoreHistory(Parcel in) {
        mPhysicalId = in.readString();
        mEndpointId = in.readString();
        mModifiedOn = in.readLong();
        mCreatedOn = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhysicalId);
        dest.writeString(mEndpointId);
        dest.writeLong(mModifiedOn);
        dest.writeLong(mCreatedOn);
    }

    public static final Creator<RestoreHistory> CREATOR = new Creator<RestoreHistory>() {
        @Override
        public RestoreHistory createFromParcel(Parcel in) {
            return new RestoreHistory(in);
        }

        @Override
        public RestoreHistory[] newArray(int size) {
            return new RestoreHistory[size];
        }
    };

    /**
     * A null cloud record gives null; otherwise every field is copied as is.
     */
    public static RestoreHistory fromCloud(com.lanretro.rover.cloud.model.RestoreHistory restoreHistory) {
        if (restoreHistory != null) {
            return new RestoreHistory(
                    restoreHistory.getPhysicalId(),
                    restoreHistory.getEndpointId(),
                    restoreHistory.getModifiedOn(),
                    restoreHistory.getCreatedOn()
            );
        }
        return null;
    }

    public String getEndpointId() {
        return mEndpointId;
    }

    public Long getModifiedOn() {
        return mModifiedOn;
    }
}

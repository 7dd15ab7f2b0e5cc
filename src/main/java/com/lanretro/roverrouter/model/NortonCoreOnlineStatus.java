/*
 * Records whether a device reported itself online and when it was last updated, and turns that
 * into a three-state status. While the device is not online, the status is pending for two minutes
 * after the last update and offline after that. The object is parcelable and immutable once built.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NortonCoreOnlineStatus implements Parcelable {
    public enum Status {ONLINE, PENDING, OFFLINE}

    private final boolean mOnline;
    private final Date mLastUpdatedAt;

    protected NortonCoreOnlineStatus(final Parcel in) {
        // The online flag travels as one byte, 1 or 0; the date follows as a Serializable,
        // matching writeToParcel.
        mOnline = in.readByte() != 0;
        mLastUpdatedAt = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mOnline ? 1 : 0));
        dest.writeSerializable(mLastUpdatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NortonCoreOnlineStatus> CREATOR = new Creator<NortonCoreOnlineStatus>() {
        @Override
        public NortonCoreOnlineStatus createFromParcel(Parcel in) {
            return new NortonCoreOnlineStatus(in);
        }

        @Override
        public NortonCoreOnlineStatus[] newArray(int size) {
            return new NortonCoreOnlineStatus[size];
        }
    };

    /**
     * Treats timeInSeconds as seconds since the epoch and stores it as milliseconds.
     */
    public NortonCoreOnlineStatus(final boolean online, int timeInSeconds) {
        mOnline = online;
        mLastUpdatedAt = new Date(TimeUnit.SECONDS.toMillis(timeInSeconds));
    }

    public Status getOnlineStatus() {
        if (mOnline) {
            return Status.ONLINE;
        }
        // The pending window is measured against the device clock. For example, an update 90
        // seconds ago gives PENDING and one 150 seconds ago gives OFFLINE; a timestamp in the
        // future gives a negative difference and so PENDING.
        long now = new Date().getTime();
        long then = mLastUpdatedAt.getTime();

        if (now - then < TimeUnit.MINUTES.toMillis(2)) {
            return Status.PENDING;
        } else {
            return Status.OFFLINE;
        }
    }

    public long getTimeStamp() {
        return mLastUpdatedAt.getTime();
    }
}

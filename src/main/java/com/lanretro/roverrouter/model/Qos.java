/*
 * Holds a bandwidth limit for one device: a percentage, an allotted time, a begin time and an
 * optional end time. Instances come from a device (with a default of 80 percent), from a
 * notification's change context, from the cloud Qos model or from a Parcel, and toCloudQos
 * converts back. The end time is kept locally as a Calendar in milliseconds, while the cloud model
 * carries it in seconds. expired, getRemainingMillis and isLessThanAnHour compare that end time
 * against the current clock.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.lanretro.roverrouter.model.notification.Notification;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Qos implements Parcelable {

    /**
     * Applied only by the deviceId constructor, so the notification constructor starts from 0
     * instead.
     */
    private static final int DEFAULT_BANDWIDTH_PERCENTAGE = 80;
    private final String mDeviceId;
    private int mBandwidthPercentage;
    private long mAllottedTime;
    private long mBeginTime;
    /**
     * Null means no end time, and expired treats that case as expired.
     */
    private Calendar mEndTime;

    protected Qos(Parcel in) {
        mDeviceId = in.readString();
        mBandwidthPercentage = in.readInt();
        mAllottedTime = in.readLong();
        mBeginTime = in.readLong();
        long endTime = in.readLong();
        // Long.MIN_VALUE is the marker writeToParcel uses for a missing end time, so mEndTime
        // stays null in that case.
        if (endTime != Long.MIN_VALUE) {
            Date date = new Date(endTime);
            mEndTime = Calendar.getInstance();
            mEndTime.setTime(date);
        }
    }

    public static Qos fromDevice(Device device) {
        return new Qos(device.getDeviceId());
    }

    Qos(String deviceId) {
        mBandwidthPercentage = DEFAULT_BANDWIDTH_PERCENTAGE;
        mDeviceId = deviceId;
    }

    /**
     * Reads the device id and, if present, bandwidth and allottedTime from the change context.
     * Values may arrive as Double or String: a Double is truncated (75.9 becomes 75) and a String
     * is parsed ("60" becomes 60). A missing key or any other type leaves the field at 0, and
     * neither begin nor end time is set here.
     */
    public Qos(@NonNull Notification notification) {
        Map<String, Object> changeContext = notification.getChangeContext();
        mDeviceId = (String) changeContext.get("deviceId");
        if (changeContext.containsKey("bandwidth")) {
            Object bandwidth = changeContext.get("bandwidth");
            if (bandwidth instanceof Double) {
                mBandwidthPercentage = ((Double) bandwidth).intValue();
            } else if (bandwidth instanceof String) {
                String s = (String) changeContext.get("bandwidth");
                if (s != null) {
                    mBandwidthPercentage = Integer.valueOf(s);
                }
            }
        }
        if (changeContext.containsKey("allottedTime")) {
            Object allottedTime = changeContext.get("allottedTime");
            if (allottedTime instanceof Double) {
                mAllottedTime = ((Double) allottedTime).intValue();
            } else if (allottedTime instanceof String) {
                String s = (String) changeContext.get("allottedTime");
                if (s != null) {
                    mAllottedTime = Integer.valueOf(s);
                }
            }
        }
    }

    public Qos setBandwidth(@IntRange(from = 0, to = 100) int bandwidth) {
        mBandwidthPercentage = bandwidth;
        return this;
    }

    public Qos setAllottedTime(long time) {
        mAllottedTime = time;
        return this;
    }

    private Qos setStartTime(long time) {
        mBeginTime = time;
        return this;
    }

    private Qos setEndTime(long timeStampMillis) {
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(timeStampMillis));
        mEndTime = endCalendar;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDeviceId);
        dest.writeInt(mBandwidthPercentage);
        dest.writeLong(mAllottedTime);
        dest.writeLong(mBeginTime);
        // Long.MIN_VALUE stands for no end time, so the parcel layout stays one long here.
        dest.writeLong(mEndTime != null ? mEndTime.getTimeInMillis() : Long.MIN_VALUE);
    }

    @VisibleForTesting
    public void setEndTime(Calendar endTime) {
        mEndTime = endTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    /**
     * The begin time is passed through as stored, while the end time is converted from
     * milliseconds to whole seconds, so 1,700,500 ms becomes 1700 s. With no end time, the cloud
     * end field is left unset.
     */
    public com.lanretro.rover.cloud.model.Qos toCloudQos() {
        com.lanretro.rover.cloud.model.Qos qos = new com.lanretro.rover.cloud.model.Qos();
        qos.setDeviceId(mDeviceId);
        qos.setAllottedTime(mAllottedTime);
        qos.setBandwidth(mBandwidthPercentage);
        qos.setTimeBegin(mBeginTime);
        if (mEndTime != null) {
            qos.setTimeEnd(TimeUnit.MILLISECONDS.toSeconds(mEndTime.getTimeInMillis()));
        }
        return qos;
    }

    /**
     * Returns null when the cloud object or its allotted time is null. The cloud end time is read
     * as seconds and turned into milliseconds (1700 s becomes 1,700,000 ms), the reverse of
     * toCloudQos.
     */
    public static Qos fromCloud(com.lanretro.rover.cloud.model.Qos cloudQos) {
        if (cloudQos != null && cloudQos.getAllottedTime() != null) {
            return new Qos(cloudQos.getDeviceId())
                    .setAllottedTime(cloudQos.getAllottedTime())
                    .setBandwidth(cloudQos.getBandwidth())
                    .setStartTime(cloudQos.getTimeBegin())
                    .setEndTime(TimeUnit.SECONDS.toMillis(cloudQos.getTimeEnd().longValue()));
        }
        return null;
    }

    public static final Parcelable.Creator<Qos> CREATOR = new Parcelable.Creator<Qos>() {
        @Override
        public Qos createFromParcel(Parcel in) {
            return new Qos(in);
        }

        @Override
        public Qos[] newArray(int size) {
            return new Qos[size];
        }
    };

    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean expired() {
        // True once the end time is in the past, and also when no end time is set.
        if (mEndTime != null) {
            Calendar now = Calendar.getInstance();
            return (mEndTime.getTimeInMillis() < now.getTimeInMillis());
        }
        return true;
    }


    /**
     * This function returns the time left in milliseconds until the qos ends.
     *
     * @return milliseconds
     */
    public long getRemainingMillis() {
        // Negative once the end time has passed. It needs a non-null end time, which
        // isLessThanAnHour checks before calling.
        Calendar now = Calendar.getInstance();
        return mEndTime.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * This function returns true if the qos ends less than an hour from now
     */
    public boolean isLessThanAnHour() {
        if (mEndTime != null) {
            long remainingMillis = getRemainingMillis();
            if (remainingMillis > 0) {
                // toHours truncates, so 59 minutes left gives 0 hours and true, while 61 minutes
                // gives 1 and false. An end time that has already passed falls through to false.
                long remainingHours = TimeUnit.MILLISECONDS.toHours(remainingMillis);
                return remainingHours < 1;
            }
        }
        return false;
    }
}

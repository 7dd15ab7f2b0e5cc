/*
 * Editable model of one person under parental controls, backed by a V1User that holds nearly all
 * its state. Getters and setters read and write straight through that object's nested bed-time,
 * daily-limit and filter objects, and toCloud hands back the same instance. Usage data and Device
 * objects live beside it, and addDevice, removeDevice and setDevices keep the Device list and the
 * cloud id list in step. Parceling uses a fixed field order: writeToParcel and the Parcel
 * constructor must write and read the same sequence, and each daily limit is a marker-led record.
 */
package com.lanretro.roverrouter.model.people;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.V1BedTimes;
import com.lanretro.rover.cloud.model.V1DailyLimit;
import com.lanretro.rover.cloud.model.V1DailyLimits;
import com.lanretro.rover.cloud.model.V1Day;
import com.lanretro.rover.cloud.model.V1FilterLevel;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Usage;

import java.util.ArrayList;
import java.util.List;

public class SimpleUser implements Parcelable {

    /**
     * Marker strings that open each daily-limit record in a parcel; readDailyLimit reads the
     * minutes only after SET, matched case-insensitively.
     */
    private static final String UNLIMITED = "unlimited";
    private static final String SET = "set";

    /**
     * Its nested objects are built by the no-arg and Parcel constructors; the cloud constructor
     * keeps whatever the cloud sent.
     */
    private V1User mCloudUser;

    /**
     * Not part of V1User, so it is parcelled separately; it stays null after fromCloudUser until
     * setUsage is called.
     */
    private Usage mUsage;

    /**
     * Device objects matching the ids in mCloudUser; the Parcel constructor restores only the ids
     * and leaves this list empty.
     */
    protected List<Device> devices = new ArrayList<>();


    public static SimpleUser fromCloudUser(V1User cloudUser) {
        return new SimpleUser(cloudUser);
    }

    /**
     * Builds a blank user with disabled bed-time and daily limits and empty day, limit and filter
     * objects, so the chained getters below find objects. Device ids stay unset until
     * unnnullDeviceIds or setDevices runs.
     */
    public SimpleUser(){
        mCloudUser = new V1User();

        V1BedTimes bedTimes = new V1BedTimes();
        bedTimes.setEnabled(false);
        bedTimes.setWeekdays(new V1Day());
        bedTimes.setWeekends(new V1Day());
        mCloudUser.setBedTimeLimits(bedTimes);

        V1DailyLimits dailyLimits = new V1DailyLimits();
        dailyLimits.setEnabled(false);
        dailyLimits.setWeekdays(new V1DailyLimit());
        dailyLimits.setWeekends(new V1DailyLimit());
        mCloudUser.setDailyLimits(dailyLimits);

        mCloudUser.setFilters(new V1FilterLevel());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read.
     */
    public SimpleUser(Parcel in) {
        mCloudUser = new V1User();

        mCloudUser.setAvatar(in.readString());
        mCloudUser.setDeviceIds(readStrings(in));
        mCloudUser.setId(in.readString());
        mCloudUser.setName(in.readString());
        mCloudUser.setOwner(readBoolean(in));
        mCloudUser.setPaused(readBoolean(in));
        mCloudUser.setPcOn(readBoolean(in));

        V1BedTimes bedTimes = new V1BedTimes();
        bedTimes.setEnabled(readBoolean(in));
        bedTimes.setWeekdays(readDay(in));
        bedTimes.setWeekends(readDay(in));
        mCloudUser.setBedTimeLimits(bedTimes);

        V1DailyLimits dailyLimits = new V1DailyLimits();
        dailyLimits.setEnabled(readBoolean(in));
        // Each daily limit is a variable-length record; readDailyLimit decides how many values to
        // consume.
        dailyLimits.setWeekdays(readDailyLimit(in));
        dailyLimits.setWeekends(readDailyLimit(in));
        mCloudUser.setDailyLimits(dailyLimits);

        V1FilterLevel filters = new V1FilterLevel();
        filters.setLevel(in.readString());
        filters.setAllowedDomains(readStrings(in));
        filters.setBlockedCategories(readStrings(in));
        filters.setBlockedDomains(readStrings(in));
        mCloudUser.setFilters(filters);

        // A Usage is always created, so a user parcelled without usage comes back with an empty
        // id, limit 0 and usage 0.
        mUsage = new Usage();
        mUsage.setID(in.readString());
        mUsage.setDailyLimit(in.readInt());
        mUsage.setUsage(in.readLong());

    }

    /**
     * Wraps the given object without copying; changes made through this user appear in the
     * caller's V1User.
     */
    private SimpleUser(V1User cloudUser) {
        mCloudUser = cloudUser;
    }


    /**
     * Lets addDevice and removeDevice work on a user whose cloud device id list was never set.
     */
    private void unnnullDeviceIds() {
        if (mCloudUser.getDeviceIds() == null) {
            mCloudUser.setDeviceIds(new ArrayList<>());
        }
    }

    /**
     * A missing limit reads as 0 minutes, for example after a parcel round trip of an "unlimited"
     * record.
     */
    public int getDailyTimeLimitsWeekends() {
        if (mCloudUser.getDailyLimits().getWeekends().getLimitMinutes() == null) {
            return 0;
        }
        return mCloudUser.getDailyLimits().getWeekends().getLimitMinutes();
    }

    public int getDailyTimeLimitsWeekdays() {

        if (mCloudUser.getDailyLimits().getWeekdays().getLimitMinutes() == null) {
            return 0;
        }
        return mCloudUser.getDailyLimits().getWeekdays().getLimitMinutes();
    }

    /**
     * "School nights" map to the cloud weekday bed-time entry and weekends to the weekend entry;
     * "to" is the end time.
     */
    public String getBedtimeSchoolNightsEnd() {
        return mCloudUser.getBedTimeLimits().getWeekdays().getTo();
    }

    public String getBedtimeWeekendsEnd() {
        return mCloudUser.getBedTimeLimits().getWeekends().getTo();
    }

    public void setBedtimeSchoolNightsStart(String s) {
        mCloudUser.getBedTimeLimits().getWeekdays().setFrom(s);
    }

    public void setBedtimeSchoolNightsEnd(String s) {
        mCloudUser.getBedTimeLimits().getWeekdays().setTo(s);
    }

    public void setBedtimeWeekendsStart(String s) {
        mCloudUser.getBedTimeLimits().getWeekends().setFrom(s);
    }

    public void setBedtimeWeekendsEnd(String s) {
        mCloudUser.getBedTimeLimits().getWeekends().setTo(s);
    }

    @Nullable
    public String getBedtimeSchoolNightsStart() {
        return mCloudUser.getBedTimeLimits().getWeekdays().getFrom();
    }

    @Nullable
    public String getBedtimeWeekendsStart() {
        return mCloudUser.getBedTimeLimits().getWeekends().getFrom();
    }

    public Boolean getDailyTimeLimitsEnabled() {
        return mCloudUser.getDailyLimits().getEnabled();
    }

    public void setDailyTimeLimitsEnabled(Boolean enabled) {
        mCloudUser.getDailyLimits().setEnabled(enabled);
    }

    public Boolean getBedtimeLimitsEnabled() {
        return mCloudUser.getBedTimeLimits().getEnabled();
    }

    public void setBedtimeLimitsEnabled(Boolean enabled) {
        mCloudUser.getBedTimeLimits().setEnabled(enabled);
    }

    /**
     * Inverts the cloud pcOn flag, so true means parental controls are off; the setter below
     * stores the inverse the same way.
     */
    public boolean isParentalControlDisabled() {
        return !mCloudUser.getPcOn();
    }

    public void setParentalControlDisabled(Boolean disabled) {
        mCloudUser.setPcOn(!disabled);
    }

    public String getUserId() {
        return mCloudUser.getId();
    }

    public void setUserId(String userId) {
        mCloudUser.setId(userId);
    }

    public boolean isPaused() {
        return mCloudUser.getPaused();
    }

    public void setPaused(Boolean pause) {
        mCloudUser.setPaused(pause);
    }

    public boolean isOwner() {
        return mCloudUser.getOwner();
    }

    public void setUsage(Usage usage) {
        // Replaces the usage reference; usage travels in parcels but not through toCloud.
        mUsage = usage;
    }

    public Usage getUsage() {
        return mUsage;
    }

    public String getAvatar() {
        return mCloudUser.getAvatar();
    }

    public void setAvatar(@Nullable String s) {
        mCloudUser.setAvatar(s);
    }

    public String getName() {
        return mCloudUser.getName();
    }

    public void setName(String s) {
        mCloudUser.setName(s);
    }

    /**
     * A user with no filter level yet reports AGE_UNDER_8; any other string goes through
     * ContentFilterLevel.from.
     */
    public ParentalControl.ContentFilterLevel getContentFilterLevel() {
        String contentFilterLevelString = mCloudUser.getFilters().getLevel();
        if (contentFilterLevelString == null) {
            return ParentalControl.ContentFilterLevel.AGE_UNDER_8;
        }
        return ParentalControl.ContentFilterLevel.from(contentFilterLevelString);
    }

    /**
     * Stores the level's name string, the same form getContentFilterLevel reads back.
     */
    public void setContentFilterLevel(ParentalControl.ContentFilterLevel contentFilterLevel) {
        mCloudUser.getFilters().setLevel(contentFilterLevel.getName());
    }

    public void setBlockedCategories(List<String> strings) {
        mCloudUser.getFilters().setBlockedCategories(strings);
    }

    public List<String> getBlockedCategories() {
        return mCloudUser.getFilters().getBlockedCategories();
    }

    /**
     * Returns the wrapped instance, so every setter above is already reflected in it.
     */
    public V1User toCloud(){
        return mCloudUser;
    }

    public List<String> getDeviceIds() {
        return mCloudUser.getDeviceIds();
    }

    /**
     * Removes the first matching id from the cloud list, then the first Device with the same id,
     * treating two null ids as equal; any further duplicates stay.
     */
    public void removeDevice(String deviceId) {
        unnnullDeviceIds();
        mCloudUser.getDeviceIds().remove(deviceId);
        for (int i = 0; i < devices.size(); i++) {
            String id = devices.get(i).getDeviceId();
            if (deviceId == null ? id == null : deviceId.equals(id)) {
                devices.remove(i);
                break;
            }
        }
    }

    /**
     * Appends to both lists so the Device list and the id list stay parallel.
     */
    public void addDevice(Device device) {
        unnnullDeviceIds();

        devices.add(device);
        mCloudUser.getDeviceIds().add(device.getDeviceId());
    }

    /**
     * Keeps the given list itself and rebuilds the cloud id list from it; for example, two devices
     * give two ids in the same order.
     */
    public void setDevices(List<Device> devices) {
        this.devices = devices;

        List<String> deviceIds = new ArrayList<>();
        for(Device device : devices){
            deviceIds.add(device.getDeviceId());
        }

        mCloudUser.setDeviceIds(deviceIds);
    }

    public List<Device> getDevices() {
        return devices;
    }


    public List<String> getAllowedWebsites() {
        return mCloudUser.getFilters().getAllowedDomains();
    }

    public void setAllowedWebsites(List<String> websites) {
        mCloudUser.getFilters().setAllowedDomains(websites);
    }

    public List<String> getBlockedWebsites() {
        return mCloudUser.getFilters().getBlockedDomains();
    }

    public void setBlockedWebsites(List<String> websites) {
        mCloudUser.getFilters().setBlockedDomains(websites);
    }

    /**
     * Setting any value here, even 0, makes the next parcel write a SET record instead of
     * UNLIMITED.
     */
    public void setDailyTimeLimitsWeekdays(int value) {
        mCloudUser.getDailyLimits().getWeekdays().setLimitMinutes(value);
    }


    public void setDailyTimeLimitsWeekends(int value) {
        mCloudUser.getDailyLimits().getWeekends().setLimitMinutes(value);
    }

    /**
     * Returns the same flag as getDailyTimeLimitsEnabled.
     */
    public Boolean isDailyTimeLimitEnabled() {
        return mCloudUser.getDailyLimits().getEnabled();
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mCloudUser.getAvatar());
        parcel.writeStringList(mCloudUser.getDeviceIds());
        parcel.writeString(mCloudUser.getId());
        parcel.writeString(mCloudUser.getName());
        writeBoolean(mCloudUser.getOwner(), parcel);
        writeBoolean(mCloudUser.getPaused(), parcel);
        writeBoolean(mCloudUser.getPcOn(), parcel);
        writeBoolean(mCloudUser.getBedTimeLimits().getEnabled(), parcel);
        writeDay( mCloudUser.getBedTimeLimits().getWeekdays(), parcel);
        writeDay( mCloudUser.getBedTimeLimits().getWeekends(), parcel);
        writeBoolean(mCloudUser.getDailyLimits().getEnabled(), parcel);
        writeDailyLimits(mCloudUser.getDailyLimits().getWeekdays(), parcel);
        writeDailyLimits(mCloudUser.getDailyLimits().getWeekends(), parcel);
        parcel.writeString(mCloudUser.getFilters().getLevel());
        parcel.writeStringList(mCloudUser.getFilters().getAllowedDomains());
        parcel.writeStringList(mCloudUser.getFilters().getBlockedCategories());
        parcel.writeStringList(mCloudUser.getFilters().getBlockedDomains());
        // A null usage is written as an empty id and zeros, because the reading constructor always
        // expects these three values.
        parcel.writeString(mUsage != null ? mUsage.getID() : "");
        parcel.writeInt(mUsage != null ? mUsage.getDailyLimit() : 0);
        parcel.writeLong(mUsage != null ? mUsage.getUsage() : 0L);
    }

    protected V1Day readDay(Parcel in){
        V1Day day = new V1Day();
        day.setFrom(in.readString());
        day.setTo(in.readString());
        return day;
    }

    /**
     * Fills a freshly created list, so the result is never null.
     */
    protected List<String> readStrings(Parcel in){
        List<String> strings = new ArrayList<>();
        in.readStringList(strings);
        return strings;
    }

    /**
     * Only 1 reads as true, matching writeBoolean's 1 for true and 0 for false or null.
     */
    protected Boolean readBoolean(Parcel in){
        return in.readInt() == 1;
    }


    protected void writeBoolean(Boolean b, Parcel parcel){
        parcel.writeInt( b != null && b ? 1 : 0);
    }

    /**
     * Writes two strings, start then end, in the order readDay reads them.
     */
    protected void writeDay(V1Day bedTimeDay, Parcel in){
        in.writeString(bedTimeDay.getFrom());
        in.writeString(bedTimeDay.getTo());
    }

    /**
     * Variable-length record. A null limit writes only the "unlimited" marker; otherwise the "set"
     * marker is written, then the minutes, because readDailyLimit reads the int only after that
     * marker, then the limit's own type.
     */
    protected void writeDailyLimits(V1DailyLimit dailyLimits, Parcel in){
        if (dailyLimits.getLimitMinutes() == null) {
            in.writeString(UNLIMITED);
        }
        else {
            in.writeString(SET);
            in.writeInt(dailyLimits.getLimitMinutes());
            in.writeString(dailyLimits.getType());
        }
    }

    protected V1DailyLimit readDailyLimit(Parcel in){
        V1DailyLimit dailyLimit = new V1DailyLimit();
        // Reads the marker into type first. With SET, for example for a 90-minute limit, it then
        // reads 90 and overwrites type with the limit's real type. With UNLIMITED, type stays
        // "unlimited" and the minutes stay null.
        dailyLimit.setType(in.readString());
        if (dailyLimit.getType() != null && dailyLimit.getType().toLowerCase().equals(SET)) {
            dailyLimit.setLimitMinutes(in.readInt());
            dailyLimit.setType(in.readString());
        }
        return dailyLimit;
    }

    /**
     * Lets Android rebuild SimpleUser objects from a parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SimpleUser> CREATOR
            = new Parcelable.Creator<SimpleUser>() {
        @Override
        public SimpleUser createFromParcel(Parcel in) {
            return new SimpleUser(in);
        }

        @Override
        public SimpleUser[] newArray(int size) {
            return new SimpleUser[size];
        }
    };
}

/*
 * Adapts a cloud group record (V1Group) to the SimpleUser API, so screens can edit a group the
 * same way they edit a person. Almost every accessor reads or writes straight through to nested
 * parts of the wrapped cloud object (daily limits, bed times, filters), so edits land in the
 * object that getCloudGroup returns. Device membership is kept twice: as Device objects in the
 * inherited devices list and as ids in the cloud record, and addDevice, removeDevice and
 * setDevices update both. The Parcel constructor rebuilds a fresh cloud object by reading fields
 * in exactly the order writeToParcel writes them; only device ids are written, not the Device
 * list.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.V1BedTimes;
import com.lanretro.rover.cloud.model.V1DailyLimits;
import com.lanretro.rover.cloud.model.V1FilterLevel;
import com.lanretro.rover.cloud.model.V1Group;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.List;

public class Group extends SimpleUser {

    /**
     * Every accessor dereferences this without a null check; it is non-null when built through
     * from, newInstance or the Parcel constructor.
     */
    V1Group mCloudGroup;

    /**
     * Constructor
     *
     * @param cloudGroup group object from cloud
     */
    private Group(V1Group cloudGroup) {
        // Private so callers go through from(), which turns a null cloud group into a null result
        // instead of a wrapper around null.
        this.mCloudGroup = cloudGroup;
    }

    /**
     * Creates a group backed by a new, empty cloud group
     * @return group object
     */
    public static Group newInstance() {
        // The accessors chain through getDailyLimits(), getBedTimeLimits() and getFilters()
        // without null checks, so those parts must be set on the cloud group before they are used.
        return Group.from(new V1Group());
    }

    public V1Group getCloudGroup() {
        return mCloudGroup;
    }

    /**
     * Static factory
     * @param cloudGroup group object from cloud
     * @return a group instance from the cloud model, or null if cloudGroup is null
     */
    public static Group from(V1Group cloudGroup) {
        // Null in gives null out, so callers must check the result before using it.
        if (cloudGroup == null) {
            return null;
        }
        return new Group(cloudGroup);
    }

    @Override
    public int getDailyTimeLimitsWeekends() {
        // A missing (null) limit is reported as 0 minutes; for example null gives 0 and 90 gives
        // 90. The value is fetched a second time to unbox it.
        return mCloudGroup.getDailyLimits().getWeekends().getLimitMinutes() == null ? 0 :
                mCloudGroup.getDailyLimits().getWeekends().getLimitMinutes();
    }

    @Override
    public int getDailyTimeLimitsWeekdays() {
        return mCloudGroup.getDailyLimits().getWeekdays().getLimitMinutes() == null ? 0 :
                mCloudGroup.getDailyLimits().getWeekdays().getLimitMinutes();
    }

    @Override
    public String getBedtimeSchoolNightsEnd() {
        return mCloudGroup.getBedTimeLimits().getWeekdays().getTo();
    }

    @Override
    public String getBedtimeWeekendsEnd() {
        return mCloudGroup.getBedTimeLimits().getWeekends().getTo();
    }

    @Override
    public void setBedtimeSchoolNightsStart(String bedtimeStart) {
        mCloudGroup.getBedTimeLimits().getWeekdays().setFrom(bedtimeStart);
    }

    @Override
    public void setBedtimeSchoolNightsEnd(String bedtimeEnd) {
        mCloudGroup.getBedTimeLimits().getWeekdays().setTo(bedtimeEnd);
    }

    @Override
    public void setBedtimeWeekendsStart(String bedtimeStart) {
        mCloudGroup.getBedTimeLimits().getWeekends().setFrom(bedtimeStart);
    }

    @Override
    public void setBedtimeWeekendsEnd(String bedtimeEnd) {
        mCloudGroup.getBedTimeLimits().getWeekends().setTo(bedtimeEnd);
    }

    @Override
    @Nullable
    public String getBedtimeSchoolNightsStart() {
        return mCloudGroup.getBedTimeLimits().getWeekdays().getFrom();
    }

    @Override
    @Nullable
    public String getBedtimeWeekendsStart() {
        return mCloudGroup.getBedTimeLimits().getWeekends().getFrom();
    }

    @Override
    public Boolean getDailyTimeLimitsEnabled() {
        // Passes the cloud Boolean through unchanged, so the result may be null.
        return mCloudGroup.getDailyLimits().getEnabled();
    }

    @Override
    public void setDailyTimeLimitsEnabled(Boolean enabled) {
        mCloudGroup.getDailyLimits().setEnabled(enabled);
    }

    @Override
    public Boolean getBedtimeLimitsEnabled() {
        return mCloudGroup.getBedTimeLimits().getEnabled();
    }

    @Override
    public void setBedtimeLimitsEnabled(Boolean enabled) {
        mCloudGroup.getBedTimeLimits().setEnabled(enabled);
    }

    /**
     * Note that we invert the state, same as cloud!
     */
    @Override
    public boolean isParentalControlDisabled() {
        //Note that we invert the state, same as cloud!
        return !mCloudGroup.getPcOn();
    }

    /**
     * The argument is negated before storing, so true stores pcOn false; it must not be null
     * because the negation unboxes it.
     */
    @Override
    public void setParentalControlDisabled(Boolean isParentalControlDisabled) {
        //Note that we invert the state, same as cloud!
        mCloudGroup.setPcOn(!isParentalControlDisabled);
    }

    /**
     * @return the group id
     */
    @Override
    public String getUserId() {
        return mCloudGroup.getId();
    }

    @Override
    public void setUserId(String userId) {
        mCloudGroup.setId(userId);
    }

    @Override
    public boolean isPaused() {
        // Unboxes the cloud Boolean, so a null paused value would throw here.
        return mCloudGroup.getPaused();
    }

    @Override
    public void setPaused(Boolean paused) {
        mCloudGroup.setPaused(paused);
    }

    @Override
    public String getName() {
        return mCloudGroup.getName();
    }

    @Override
    public void setName(String name) {
        mCloudGroup.setName(name);
    }

    @Override
    public ParentalControl.ContentFilterLevel getContentFilterLevel() {
        String filterLevelKey = mCloudGroup.getFilters().getLevel();
        // A group with no filter level set is treated as AGE_UNDER_8; any other key is mapped by
        // ContentFilterLevel.from.
        return filterLevelKey == null ? ParentalControl.ContentFilterLevel.AGE_UNDER_8 :
                ParentalControl.ContentFilterLevel.from(filterLevelKey);
    }

    @Override
    public void setContentFilterLevel(ParentalControl.ContentFilterLevel filterLevel) {
        mCloudGroup.getFilters().setLevel(filterLevel.getName());
    }

    @Override
    public void setBlockedCategories(List<String> blockedCategories) {
        mCloudGroup.getFilters().setBlockedCategories(blockedCategories);
    }

    @Override
    public List<String> getBlockedCategories() {
        return mCloudGroup.getFilters().getBlockedCategories();
    }

    @Override
    public List<String> getDeviceIds() {
        // Returns the cloud record's own list, which is the same list that addDevice and
        // removeDevice change in place.
        return mCloudGroup.getDeviceIds();
    }

    /**
     * Replaces only the id list; the Device list is left as it was, so the two can disagree after
     * this call.
     */
    public void setDeviceIds(List<String> deviceIds) {
        mCloudGroup.setDeviceIds(deviceIds);
    }

    @Override
    public void removeDevice(String deviceId) {
        // List.remove(Object) drops only the first matching id. The Device scan below compares ids
        // null-safely and also removes only the first match; the break stops the loop right after
        // the removal shifts later indices. If devices is null, only the id list changes.
        mCloudGroup.getDeviceIds().remove(deviceId);
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                String id = devices.get(i).getDeviceId();
                if (id == null ? deviceId == null : id.equals(deviceId)) {
                    devices.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void addDevice(Device device) {
        // Requires devices to be non-null. There is no duplicate check, so adding the same device
        // twice puts it into both lists twice.
        devices.add(device);
        mCloudGroup.getDeviceIds().add(device.getDeviceId());
    }

    @Override
    public void setDevices(List<Device> devices) {
        // Keeps the caller's list itself and rebuilds the id list in the same order, so index i in
        // both refers to the same device; a null list would throw in the loop.
        this.devices = devices;
        List<String> deviceIds = new ArrayList<>();
        for (Device device : devices) {
            deviceIds.add(device.getDeviceId());
        }
        mCloudGroup.setDeviceIds(deviceIds);
    }

    @Override
    public List<Device> getDevices() {
        return devices;
    }

    @Override
    public List<String> getAllowedWebsites() {
        return mCloudGroup.getFilters().getAllowedDomains();
    }

    @Override
    public void setAllowedWebsites(List<String> allowedWebsites) {
        mCloudGroup.getFilters().setAllowedDomains(allowedWebsites);
    }

    @Override
    public List<String> getBlockedWebsites() {
        return mCloudGroup.getFilters().getBlockedDomains();
    }

    @Override
    public void setBlockedWebsites(List<String> blockedWebsites) {
        mCloudGroup.getFilters().setBlockedDomains(blockedWebsites);
    }

    @Override
    public void setDailyTimeLimitsWeekdays(int minutes) {
        mCloudGroup.getDailyLimits().getWeekdays().setLimitMinutes(minutes);
    }

    @Override
    public void setDailyTimeLimitsWeekends(int weekendMinutes) {
        mCloudGroup.getDailyLimits().getWeekends().setLimitMinutes(weekendMinutes);
    }

    @Override
    public Boolean isDailyTimeLimitEnabled() {
        // Reads the same flag as getDailyTimeLimitsEnabled.
        return mCloudGroup.getDailyLimits().getEnabled();
    }


    //Parcelable

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    public Group(Parcel in) {
        // Parcel reads are positional, so each read here must match the write at the same position
        // in writeToParcel; adding or reordering a field means changing both methods together.
        mCloudGroup = new V1Group();
        mCloudGroup.setDeviceIds(readStrings(in));
        mCloudGroup.setId(in.readString());
        mCloudGroup.setName(in.readString());
        mCloudGroup.setPaused(readBoolean(in));
        mCloudGroup.setPcOn(readBoolean(in));

        // Nested parts are created fresh and then attached, so the rebuilt group shares no objects
        // with the one that was written.
        V1BedTimes bedTimes = new V1BedTimes();
        bedTimes.setEnabled(readBoolean(in));
        bedTimes.setWeekdays(readDay(in));
        bedTimes.setWeekends(readDay(in));
        mCloudGroup.setBedTimeLimits(bedTimes);

        V1DailyLimits dailyLimits = new V1DailyLimits();
        dailyLimits.setEnabled(readBoolean(in));
        dailyLimits.setWeekdays(readDailyLimit(in));
        dailyLimits.setWeekends(readDailyLimit(in));
        mCloudGroup.setDailyLimits(dailyLimits);

        V1FilterLevel filterLevel = new V1FilterLevel();
        filterLevel.setLevel(in.readString());
        filterLevel.setAllowedDomains(readStrings(in));
        filterLevel.setBlockedCategories(readStrings(in));
        filterLevel.setBlockedDomains(readStrings(in));
        mCloudGroup.setFilters(filterLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order: device ids, id, name, paused, pcOn, then bed times (enabled, weekdays, weekends),
        // daily limits (enabled, weekdays, weekends), and finally filter level, allowed domains,
        // blocked categories and blocked domains.
        out.writeStringList(mCloudGroup.getDeviceIds());
        out.writeString(mCloudGroup.getId());
        out.writeString(mCloudGroup.getName());
        writeBoolean(mCloudGroup.getPaused(), out);
        writeBoolean(mCloudGroup.getPcOn(), out);

        writeBoolean(mCloudGroup.getBedTimeLimits().getEnabled(), out);
        writeDay(mCloudGroup.getBedTimeLimits().getWeekdays(), out);
        writeDay(mCloudGroup.getBedTimeLimits().getWeekends(), out);

        writeBoolean(mCloudGroup.getDailyLimits().getEnabled(), out);
        writeDailyLimits(mCloudGroup.getDailyLimits().getWeekdays(), out);
        writeDailyLimits(mCloudGroup.getDailyLimits().getWeekends(), out);

        out.writeString(mCloudGroup.getFilters().getLevel());
        out.writeStringList(mCloudGroup.getFilters().getAllowedDomains());
        out.writeStringList(mCloudGroup.getFilters().getBlockedCategories());
        out.writeStringList(mCloudGroup.getFilters().getBlockedDomains());
    }
}

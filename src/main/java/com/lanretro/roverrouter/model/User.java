/*
 * Holds one household member's parental control settings and devices on the client and converts
 * them to and from the cloud user model. from walks the cloud user's nested policy tree with
 * null-safe lookups and passes each value through the fluent setters, which replace most nulls
 * with defaults. toCloud and buildCloudPolicy rebuild that same tree in the other direction. The
 * devices list and the deviceIds list are kept in step by setDevices, addDevice and removeDevice.
 * Parcelable support writes and reads the fields in one fixed order, so writeToParcel and the
 * Parcel constructor must always change together.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.CategoryContentFilter;
import com.lanretro.rover.cloud.model.ContentFilter;
import com.lanretro.rover.cloud.model.SiteContentFilter;
import com.lanretro.rover.cloud.model.UiCurfew;
import com.lanretro.rover.cloud.model.UiCurfewDay;
import com.lanretro.rover.cloud.model.UiCurfewDays;
import com.lanretro.rover.cloud.model.UiParentalControl;
import com.lanretro.rover.cloud.model.UiPolicy;
import com.lanretro.rover.cloud.model.UiTimeFilter;
import com.lanretro.rover.cloud.model.UiTimeLimitDays;
import com.lanretro.rover.cloud.model.UiTimeLimits;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.ParentalControl;

import java.util.ArrayList;
import java.util.List;

public class User implements Parcelable
{

    /**
     * Ids of the user's devices, kept next to devices: setDevices rebuilds it from the device
     * list, while addDevice and removeDevice update both lists together. It is parceled separately
     * from devices and is not sent to the cloud by toCloud.
     */
    private List<String> deviceIds;

    private String id;
    private String name;
    @Nullable private String avatar; // null is acceptable
    private ParentalControl.ContentFilterLevel contentFilterLevel;
    private List<Device> devices;
    private List<String> blockedWebsites;
    private List<String> allowedWebsites;
    /**
     * Unlike the website lists, a null here is kept as is, because setBlockedCategories has no
     * empty-list fallback; buildCloudPolicy passes it on unchanged.
     */
    @Nullable private List<String> blockedCategories;
    /**
     * Primitive, so it is never null; setInternetPaused maps a null argument to
     * DEFAULT_INTERNET_PAUSED_STATE.
     */
    private boolean internetPaused;

    /**
     * These boxed values are filled by setters that map null to the DEFAULT_ constants, so they
     * are non-null after from or the parcel constructor; writeToParcel unboxes them and depends on
     * that.
     */
    private Boolean dailyTimeLimitEnabled;
    private Integer dailyTimeLimitsWeekdays;
    private Integer dailyTimeLimitWeekends;

    private Boolean bedtimeEnabled;
    /**
     * Bedtime bounds are the cloud's from and to strings, stored without parsing or checking; null
     * means the cloud supplied no value.
     */
    private String bedtimeSchoolNightsStart;
    private String bedtimeSchoolNightsEnd;
    private String bedtimeWeekendsStart;
    private String bedtimeWeekendsEnd;

    /**
     * Only the parcel constructor assigns this field in this class; it is parceled, compared and
     * hashed, but neither read from nor written to the cloud model.
     */
    private ParentalControlPolicy parentalControlPolicy;
    private boolean parentalControlDisabled;
    private User.RoleType role;

    /**
     * setUsage also rewrites dailyTimeLimitEnabled. The usage fields are left out of copyFrom and
     * of the parcel, yet equals and hashCode include them.
     */
    private Usage usage;

    private Usage lastWeekUsage;
    private Usage lastMonthUsage;
    private Usage yesterdayUsage;


    /**
     * Replacement for a null id or name in setId and setName, so those fields always hold a
     * string.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Fallbacks used by the matching setters when the cloud omits a value; a user whose cloud data
     * has no weekday or weekend limit ends up with 0 for it.
     */
    public static final int DEFAULT_DAILY_TIME_LIMIT_WEEKDAYS = 0;
    public static final int DEFAULT_DAILY_TIME_LIMIT_WEEKENDS = 0;
    public static final User.RoleType DEFAULT_ROLE = RoleType.USER;

    /**
     * Defaults for the boolean setters; a null argument to each setter becomes the matching
     * constant here.
     */
    public static final boolean DEFAULT_DAILY_TIME_LIMITS_ENABLE_STATE = true;
    public static final boolean DEFAULT_BEDTIME_ENABLE_STATE = true;
    public static final boolean DEFAULT_INTERNET_PAUSED_STATE = false;
    public static final boolean DEFAULT_PARENTAL_CONTROL_STATE = false;


    /**
     * Builds a local user from a cloud user. Each step down the policy tree yields null as soon as
     * a level is missing, so a cloud user with no policy still converts. The setters then turn
     * those nulls into defaults: empty website lists, daily limits of 0, internetPaused and
     * parentalControlDisabled false, and role USER when the role string is null.
     */
    public static User from(@NonNull com.lanretro.rover.cloud.model.User cloudUser)
    {
        UiPolicy uiPolicy = cloudUser.getPolicy();
        UiParentalControl uiPC = uiPolicy == null ? null : uiPolicy.getParentalControl();
        ContentFilter uiContent = uiPC == null ? null : uiPC.getContent();
        String preset = uiPC == null ? null : uiPC.getPreset();
        SiteContentFilter siteContentFilter = uiContent == null ? null : uiContent.getSites();
        CategoryContentFilter categoryContentFilter = uiContent == null ? null : uiContent.getCategories();
        UiTimeFilter uiTimeFilter = uiPC == null ? null : uiPC.getTime();
        UiTimeLimits uiTimeLimits = uiTimeFilter == null ? null : uiTimeFilter.getLimits();
        UiTimeLimitDays uiTimeLimitDays = uiTimeLimits == null ? null : uiTimeLimits.getOnline();
        Integer weekday = uiTimeLimitDays == null ? null : uiTimeLimitDays.getWeekday();
        Integer weekend = uiTimeLimitDays == null ? null : uiTimeLimitDays.getWeekend();

        UiCurfew uiCurfew = uiTimeFilter == null ? null : uiTimeFilter.getCurfew();
        UiCurfewDays uiCurfewDays = uiCurfew == null ? null : uiCurfew.getOnline();
        UiCurfewDay uiCurfewWeekdays = uiCurfewDays == null ? null : uiCurfewDays.getWeekday();
        String startWeekday = uiCurfewWeekdays == null ? null : uiCurfewWeekdays.getFrom();
        String endWeekday = uiCurfewWeekdays == null ? null : uiCurfewWeekdays.getTo();

        UiCurfewDay uiCurfewWeekends = uiCurfewDays == null ? null : uiCurfewDays.getWeekend();
        String startWeekend = uiCurfewWeekends == null ? null : uiCurfewWeekends.getFrom();
        String endWeekend = uiCurfewWeekends == null ? null : uiCurfewWeekends.getTo();

        // bedtimeEnabled and dailyTimeLimitEnabled are set to true whatever the cloud data holds.
        // A later setUsage call can still turn the daily limit flag off. The content filter level
        // goes through setContentFilterLevel, which turns a null from ContentFilterLevel.from into
        // AGE_UNDER_8.
        return new User()
                .setId(cloudUser.getUserId()) // Fields that exist both in the cloud and locally
                .setName(cloudUser.getName())
                .setAvatar(cloudUser.getAvatar())
                .setContentFilterLevel(ParentalControl.ContentFilterLevel.from(preset))

                // Convert to the local version of the devices.
                .setDevices(convertDevicesFromCloud(cloudUser.getDevices()))

                // Fields that have subfields
                .setBlockedWebsites(siteContentFilter == null ? null : siteContentFilter.getDeny())
                .setAllowedWebsites(siteContentFilter == null ? null : siteContentFilter.getAllow())
                .setBlockedCategories(categoryContentFilter == null? null : categoryContentFilter.getDeny())

                .setBedtimeEnabled(true)

                .setBedtimeSchoolNightsEnd(endWeekday)
                .setBedtimeSchoolNightsStart(startWeekday)
                .setBedtimeWeekendsEnd(endWeekend)
                .setBedtimeWeekendsStart(startWeekend)
                .setDailyTimeLimitEnabled(true)
                .setDailyTimeLimitsWeekdays(weekday)
                .setDailyTimeLimitWeekends(weekend)

                .setInternetPaused(uiPC == null ? null : uiPC.getPauseInternet())
                .setParentalControlDisabled(uiPC == null ? null : uiPC.getDisable())
                .setRole(cloudUser.getRole());
    }

    /**
     * Runs a freshly constructed cloud user through from, so every field takes what the setters
     * produce for that object's values.
     */
    public static User newInstance()
    {
        return from(new com.lanretro.rover.cloud.model.User());
    }

    /**
     * Copies the settings of other into this instance field by field. The lists are shared, not
     * duplicated, so later addDevice or removeDevice calls on either user change both users.
     * usage, the three usage snapshots and parentalControlPolicy keep their old values, so equals
     * can still return false right after a copy.
     */
    public void copyFrom(@NonNull User other)
    {
        this.id = other.id;
        this.name = other.name;
        this.avatar = other.avatar;
        this.contentFilterLevel = other.contentFilterLevel;

        this.internetPaused = other.internetPaused;
        this.parentalControlDisabled = other.parentalControlDisabled;

        this.deviceIds = other.deviceIds;
        this.devices = other.devices;

        this.bedtimeEnabled = other.bedtimeEnabled;
        this.blockedCategories = other.blockedCategories;
        this.allowedWebsites = other.allowedWebsites;
        this.blockedWebsites = other.blockedWebsites;
        this.dailyTimeLimitEnabled = other.dailyTimeLimitEnabled;
        this.dailyTimeLimitsWeekdays = other.dailyTimeLimitsWeekdays ;
        this.dailyTimeLimitWeekends = other.dailyTimeLimitWeekends;

        this.bedtimeSchoolNightsEnd = other.bedtimeSchoolNightsEnd;
        this.bedtimeSchoolNightsStart = other.bedtimeSchoolNightsStart;
        this.bedtimeWeekendsEnd = other.bedtimeWeekendsEnd;
        this.bedtimeWeekendsStart = other.bedtimeWeekendsStart;

        this.role = other.role;
    }

    /**
     * Package-private no-argument constructor that leaves every field at its Java default; from
     * calls it and then fills each field through the setters.
     */
    User()
    {
    }

    // Convert the Devices.
    @NonNull
    private static List<Device> convertDevicesFromCloud(@Nullable List<com.lanretro.rover.cloud.model.Device> devices)
    {
        // Always returns a new list, which is empty when the input is null, so setDevices never
        // receives null from this path; each element goes through Device.from in input order.
        List<Device> convertedDevices = new ArrayList<>();

        if (devices != null)
        {
            for (com.lanretro.rover.cloud.model.Device device : devices)
            {
                convertedDevices.add(Device.from(device));
            }
        }
        return convertedDevices;
    }

    @NonNull
    private static List<com.lanretro.rover.cloud.model.Device> convertDevicesToCloud(@Nullable List<Device> devices)
    {
        // Mirror of convertDevicesFromCloud: it returns a new list in input order, empty for a
        // null input, with each device converted by toCloud.
        List<com.lanretro.rover.cloud.model.Device> convertedDevices = new ArrayList<>();

        if (devices != null)
        {
            for (Device device : devices)
            {
                convertedDevices.add(device.toCloud());
            }
        }
        return convertedDevices;
    }

    /**
     * Rebuilds a cloud user from the local id, avatar, name and converted devices, plus the policy
     * tree from buildCloudPolicy. role and deviceIds are not set on the cloud user here.
     */
    public com.lanretro.rover.cloud.model.User toCloud()
    {
        com.lanretro.rover.cloud.model.User cloudUser = new com.lanretro.rover.cloud.model.User(); // Make a new Cloud User
        cloudUser.setUserId(id);
        cloudUser.setAvatar(avatar);
        cloudUser.setName(name);
        cloudUser.setDevices(convertDevicesToCloud(devices)); // Get the convertedDevices for this User

        cloudUser.setPolicy(buildCloudPolicy());
        return cloudUser;
    }

    /**
     * Builds a {@link UiPolicy} holding the parental control settings:
     * the content filter (sites and categories), the time filter (curfew and limits),
     * the paused and disabled states and the content filter preset.
     */
    @NonNull
    protected UiPolicy buildCloudPolicy()
    {
        UiPolicy uiPolicy = new UiPolicy();

        CategoryContentFilter categoryContentFilter = new CategoryContentFilter(); // Category subsection
        // blockedCategories may be null at this point and is handed over unchanged.
        categoryContentFilter.setDeny(blockedCategories);
        SiteContentFilter siteContentFilter = new SiteContentFilter(); // Site subsection
        siteContentFilter.setAllow(allowedWebsites);
        siteContentFilter.setDeny(blockedWebsites);

        // Set the categories and the sites.
        ContentFilter uiContent = new ContentFilter();
        uiContent.setCategories(categoryContentFilter);
        uiContent.setSites(siteContentFilter);

        // The curfew days are always created, even when both bedtime strings are null. The
        // resulting tree always has the same shape: policy, parental control, time filter, curfew,
        // online days, then weekday and weekend.
        UiCurfewDay uiCurfewDay = new UiCurfewDay();
        uiCurfewDay.setFrom(bedtimeSchoolNightsStart);
        uiCurfewDay.setTo(bedtimeSchoolNightsEnd);

        UiCurfewDay uiCurfewDayWeekend = new UiCurfewDay();
        uiCurfewDayWeekend.setFrom(bedtimeWeekendsStart);
        uiCurfewDayWeekend.setTo(bedtimeWeekendsEnd);

        UiCurfewDays uiCurfewDays = new UiCurfewDays();
        uiCurfewDays.setWeekday(uiCurfewDay);
        uiCurfewDays.setWeekend(uiCurfewDayWeekend);

        UiCurfew uiCurfew = new UiCurfew();
        uiCurfew.setOnline(uiCurfewDays);

        UiTimeFilter uiTimeFilter = new UiTimeFilter();
        uiTimeFilter.setCurfew(uiCurfew);

        UiTimeLimitDays uiTimeLimitDays = new UiTimeLimitDays();
        // The Integer limits pass straight through; they are 0 when the cloud never supplied them,
        // because of the setter defaults.
        uiTimeLimitDays.setWeekday(dailyTimeLimitsWeekdays);
        uiTimeLimitDays.setWeekend(dailyTimeLimitWeekends);

        UiTimeLimits uiTimeLimits = new UiTimeLimits();
        uiTimeLimits.setOnline(uiTimeLimitDays);

        uiTimeFilter.setLimits(uiTimeLimits);

        UiParentalControl uiParentalControl = new UiParentalControl();
        uiParentalControl.setPauseInternet(internetPaused);
        // Needs contentFilterLevel to be non-null, which setContentFilterLevel ensures by falling
        // back to AGE_UNDER_8. The preset is sent as getName(), while the parcel stores the
        // constant's name() instead.
        uiParentalControl.setPreset(contentFilterLevel.getName());
        uiParentalControl.setDisable(parentalControlDisabled);
        uiParentalControl.setContent(uiContent);
        uiParentalControl.setTime(uiTimeFilter);

        uiPolicy.setParentalControl(uiParentalControl);

        return uiPolicy;
    }

    public Usage getUsage(){ return usage; }

    public boolean isParentalControlDisabled(){ return parentalControlDisabled; }

    public String getId()
    {return id;}

    @NonNull
    public String getName()
    { return name;}

    @Nullable
    public String getAvatar()
    { return avatar;}

    @NonNull
    public ParentalControl.ContentFilterLevel getContentFilterLevel()
    {return contentFilterLevel;}

    @NonNull
    public List<Device> getDevices()
    {return devices;}

    @NonNull
    public List<String> getAllowedWebsites()
    {return allowedWebsites;}

    @NonNull
    public List<String> getBlockedWebsites()
    {return blockedWebsites;}

    /**
     * Nullable because setBlockedCategories, unlike the website setters, does not substitute an
     * empty list.
     */
    @Nullable
    public List<String> getBlockedCategories()
    {return blockedCategories;}

    public boolean isInternetPaused()
    {return internetPaused;}

    /**
     * Annotated non-null. That holds after from, newInstance or the parcel constructor, but a User
     * made only by the no-argument constructor has null here until a setter runs.
     */
    @NonNull
    public Integer getDailyTimeLimitsWeekdays()
    {return dailyTimeLimitsWeekdays;}

    @NonNull
    public Integer getDailyTimeLimitsWeekends() {return dailyTimeLimitWeekends;}

    @Nullable
    public String getBedtimeSchoolNightsEnd()
    {return bedtimeSchoolNightsEnd;}

    @Nullable
    public String getBedtimeSchoolNightsStart()
    {return bedtimeSchoolNightsStart;}

    @Nullable
    public String getBedtimeWeekendsEnd()
    {return bedtimeWeekendsEnd;}

    @Nullable
    public String getBedtimeWeekendsStart()
    {return bedtimeWeekendsStart;}

    @NonNull
    public Boolean isDailyTimeLimitEnabled()
    {return dailyTimeLimitEnabled;}

    @NonNull
    public Boolean isBedtimeEnabled()
    {return bedtimeEnabled;}

    @NonNull
    public User.RoleType getRole()
    { return role;}

    /**
     * Not annotated, and may be null, since only the parcel constructor assigns it in this class.
     */
    public ParentalControlPolicy getParentalControlPolicy()
    { return parentalControlPolicy; }

    public List<String> getDeviceIds()
    { return deviceIds; }

    //------------------------------------------------------------------------------------------------
    //
    //      PUBLIC SETTER METHODS
    //
    //------------------------------------------------------------------------------------------------

    @NonNull
    public User setBlockedWebsites(@Nullable List<String> blockedWebsites)
    {
        // A null list becomes a new empty list; a non-null list is kept by reference, so later
        // changes the caller makes to it show through here.
        this.blockedWebsites = blockedWebsites == null ? new ArrayList<String>() : blockedWebsites;
        return this;
    }

    @NonNull
    public User setAllowedWebsites(@Nullable List<String> allowedWebsites)
    {
        this.allowedWebsites = allowedWebsites == null ? new ArrayList<String>() : allowedWebsites;
        return this;
    }

    @NonNull
    public User setBlockedCategories(@Nullable List<String> blockedCategories) {
        // Stored as given, so null stays null, and both buildCloudPolicy and the parcel carry that
        // null on.
        this.blockedCategories = blockedCategories;
        return this;
    }

    @NonNull
    public User setId(@Nullable String id)
    {
        // A null id becomes EMPTY_STRING, so equals, hashCode and the parcel always see a string.
        this.id = id == null ?  EMPTY_STRING : id;
        return this;
    }

    @NonNull
    public User setName(@Nullable String name)
    {
        this.name = name == null ? EMPTY_STRING : name;
        return this;
    }

    @NonNull
    public User setAvatar(@Nullable String avatar)
    {
        this.avatar = avatar;
        return this;
    }

    @NonNull
    public User setContentFilterLevel(@Nullable ParentalControl.ContentFilterLevel contentFilterLevel)
    {
        // A null level becomes AGE_UNDER_8, which keeps buildCloudPolicy and writeToParcel from
        // working on a null level.
        this.contentFilterLevel = contentFilterLevel == null ? ParentalControl.ContentFilterLevel.AGE_UNDER_8 : contentFilterLevel ;
        return this;
    }

    @NonNull
    public User setDevices(@Nullable List<Device> devices)
    {
        // Replaces both lists. deviceIds is rebuilt from scratch in device order, so ids added
        // earlier that no device in the new list carries are dropped. Example: devices A and B
        // give deviceIds A, B.
        this.devices = devices == null ? new ArrayList<Device>() : devices;

        List<String> deviceIds = new ArrayList<>(); // Add devices to deviceIds for Local stuff.
        for (Device dev : this.devices)
        {
            deviceIds.add(dev.getDeviceId());
        }
        setDeviceIds(deviceIds);

        return this;
    }

    @NonNull
    public User addDevice(@NonNull Device device)
    {
        AssertUtil.assertNotNull(device);
        // The id is registered first and deduplicated by addDeviceId, before the device list is
        // touched.
        addDeviceId(device.getDeviceId());

        if (devices == null)
        {
            devices = new ArrayList<>();
            devices.add(device);

            return this;
        }

        for (final Device existingDevice : devices)
        {
            // Replace it if one with the same id already exists
            if (existingDevice.getDeviceId().equals(device.getDeviceId()))
            {
                // A device with the same id is removed and the new one appended, so the
                // replacement moves to the end: A, B plus a new A gives B, A. Returning right
                // after the change stops the for-each loop from going on over the modified list.
                devices.remove(existingDevice);
                devices.add(device);

                return this;
            }
        }

        // Otherwise add the device to our list
        devices.add(device);
        return this;
    }

    @NonNull
    public User removeDevice(@NonNull String deviceId)
    {
        AssertUtil.assertNotNull(deviceId);
        // The id leaves deviceIds even when no entry in devices carries it.
        removeDeviceId(deviceId);

        if (devices != null)
        {
            for (final Device device : devices)
            {
                // Check if the devices exists and remove it from the list
                if (device.getDeviceId().equals(deviceId))
                {
                    // Only the first device with this id is removed, and the immediate return
                    // stops the loop from stepping over the changed list.
                    devices.remove(device);
                    return this;
                }
            }

            return this;
        }

        return this;
    }

    @NonNull
    public User setInternetPaused(@Nullable Boolean internetPaused)
    {
        // A null argument becomes DEFAULT_INTERNET_PAUSED_STATE; this also happens in from when
        // the cloud user has no parental control section.
        this.internetPaused = internetPaused == null ? DEFAULT_INTERNET_PAUSED_STATE : internetPaused;
        return this;
    }

    @NonNull
    public User setBedtimeEnabled(@Nullable Boolean bedtimeEnabled)
    {
        // A null argument becomes DEFAULT_BEDTIME_ENABLE_STATE, which is true.
        this.bedtimeEnabled = bedtimeEnabled == null ? DEFAULT_BEDTIME_ENABLE_STATE : bedtimeEnabled;
        return this;
    }

    @NonNull
    public User setBedtimeSchoolNightsEnd(@Nullable String bedtimeSchoolNightsEnd)
    {
        // Unlike the flag and limit setters, the four bedtime setters store null as is.
        this.bedtimeSchoolNightsEnd = bedtimeSchoolNightsEnd;
        return this;
    }

    @NonNull
    public User setBedtimeSchoolNightsStart(@Nullable String bedtimeSchoolNightsStart)
    {
        this.bedtimeSchoolNightsStart = bedtimeSchoolNightsStart;
        return this;
    }

    @NonNull
    public User setBedtimeWeekendsEnd(@Nullable String bedtimeWeekendsEnd)
    {
        this.bedtimeWeekendsEnd = bedtimeWeekendsEnd;
        return this;
    }

    @NonNull
    public User setBedtimeWeekendsStart(@Nullable String bedtimeWeekendsStart)
    {
        this.bedtimeWeekendsStart = bedtimeWeekendsStart;
        return this;
    }

    @NonNull
    public User setDailyTimeLimitEnabled(@Nullable Boolean dailyTimeLimitEnabled)
    {
        // A null argument becomes DEFAULT_DAILY_TIME_LIMITS_ENABLE_STATE, which is true.
        this.dailyTimeLimitEnabled = dailyTimeLimitEnabled == null ?
                DEFAULT_DAILY_TIME_LIMITS_ENABLE_STATE : dailyTimeLimitEnabled;
        return this;
    }

    @NonNull
    public User setDailyTimeLimitsWeekdays(@Nullable Integer dailyTimeLimitsWeekdays)
    {
        // A null argument becomes DEFAULT_DAILY_TIME_LIMIT_WEEKDAYS, so a missing cloud value is
        // stored as 0.
        this.dailyTimeLimitsWeekdays = dailyTimeLimitsWeekdays == null ?
                DEFAULT_DAILY_TIME_LIMIT_WEEKDAYS : dailyTimeLimitsWeekdays;
        return this;
    }

    @NonNull
    public User setDailyTimeLimitWeekends(@Nullable Integer dailyTimeLimitWeekends)
    {
        this.dailyTimeLimitWeekends = dailyTimeLimitWeekends == null ?
                DEFAULT_DAILY_TIME_LIMIT_WEEKENDS : dailyTimeLimitWeekends;
        return this;
    }


    @NonNull
    public User setUsage(@Nullable Usage usage)
    {
        // Call order matters, because this overwrites dailyTimeLimitEnabled: a later
        // setDailyTimeLimitEnabled call wins, and an earlier one is lost. A null usage clears the
        // field but leaves the flag alone. Example: a daily limit of 0 gives false, and 120 gives
        // true.
        this.usage = usage;
        // The daily limit is considered enabled when the usage reports a non-zero limit.
        if (usage != null)
        {
            this.dailyTimeLimitEnabled = usage.getDailyLimit() != 0;
        }
        return this;
    }

    @NonNull
    public User setParentalControlDisabled(@Nullable Boolean parentalControlDisabled)
    {
        // A null argument becomes DEFAULT_PARENTAL_CONTROL_STATE, which is false.
        this.parentalControlDisabled = parentalControlDisabled == null ?
                DEFAULT_PARENTAL_CONTROL_STATE : parentalControlDisabled;
        return this;
    }

    @NonNull
    User setRole(@Nullable String role)
    {
        // A null role string gives DEFAULT_ROLE, which is USER. An unrecognised string such as
        // "owner" makes RoleType.from return null, and writeToParcel then records that null role
        // as -1.
        this.role =  role != null ? RoleType.from(role) : DEFAULT_ROLE;
        return this;
    }

    @NonNull
    User setDeviceIds(@Nullable List<String> deviceIds)
    {
        // A null list becomes a new empty list; otherwise the given list is kept by reference.
        this.deviceIds = deviceIds == null? new ArrayList<String>() : deviceIds;
        return this;
    }


    // Local only
    @NonNull
    private User addDeviceId(@NonNull String deviceId)
    {
        AssertUtil.assertNotNull(deviceId);
        // The list is created on first use; after that an id is added only if absent, so ids added
        // through this method appear at most once.
        if (deviceIds == null)
        {
            deviceIds = new ArrayList<>();
            deviceIds.add(deviceId);

            return this;
        }

        // Otherwise make sure deviceId is currently in our list
        if (!deviceIds.contains(deviceId))
        {
            deviceIds.add(deviceId);
        }

        return this;
    }

    // Local only
    @NonNull
    private User removeDeviceId(@NonNull String deviceId)
    {
        AssertUtil.assertNotNull(deviceId);
        if (deviceIds != null)
        {
            // List.remove(Object) drops only the first matching entry.
            deviceIds.remove(deviceId);
        }

        return this;
    }





    //------------------------------------------------------------------------------------------------
    //
    //      JAVA OVERRIDE METHODS
    //
    //------------------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object o)
    {
        // Compares every field, including the usage snapshots and parentalControlPolicy that
        // copyFrom skips. Enums are compared by identity and primitive flags directly; every other
        // field uses a null-safe equals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (internetPaused != user.internetPaused) return false;
        if (parentalControlDisabled != user.parentalControlDisabled) return false;
        if (id != null ? !id.equals(user.id) : user.id != null) return false;
        if (name != null ? !name.equals(user.name) : user.name != null) return false;
        if (avatar != null ? !avatar.equals(user.avatar) : user.avatar != null) return false;
        if (contentFilterLevel != user.contentFilterLevel) return false;
        if (devices != null ? !devices.equals(user.devices) : user.devices != null) return false;
        if (blockedWebsites != null ? !blockedWebsites.equals(user.blockedWebsites) : user.blockedWebsites != null)
            return false;
        if (allowedWebsites != null ? !allowedWebsites.equals(user.allowedWebsites) : user.allowedWebsites != null)
            return false;
        if (blockedCategories != null ? !blockedCategories.equals(user.blockedCategories) : user.blockedCategories != null)
            return false;
        if (dailyTimeLimitEnabled != null ? !dailyTimeLimitEnabled.equals(user.dailyTimeLimitEnabled) : user.dailyTimeLimitEnabled != null)
            return false;
        if (dailyTimeLimitsWeekdays != null ? !dailyTimeLimitsWeekdays.equals(user.dailyTimeLimitsWeekdays) : user.dailyTimeLimitsWeekdays != null)
            return false;
        if (dailyTimeLimitWeekends != null ? !dailyTimeLimitWeekends.equals(user.dailyTimeLimitWeekends) : user.dailyTimeLimitWeekends != null)
            return false;
        if (bedtimeEnabled != null ? !bedtimeEnabled.equals(user.bedtimeEnabled) : user.bedtimeEnabled != null)
            return false;
        if (bedtimeSchoolNightsStart != null ? !bedtimeSchoolNightsStart.equals(user.bedtimeSchoolNightsStart) : user.bedtimeSchoolNightsStart != null)
            return false;
        if (bedtimeSchoolNightsEnd != null ? !bedtimeSchoolNightsEnd.equals(user.bedtimeSchoolNightsEnd) : user.bedtimeSchoolNightsEnd != null)
            return false;
        if (bedtimeWeekendsStart != null ? !bedtimeWeekendsStart.equals(user.bedtimeWeekendsStart) : user.bedtimeWeekendsStart != null)
            return false;
        if (bedtimeWeekendsEnd != null ? !bedtimeWeekendsEnd.equals(user.bedtimeWeekendsEnd) : user.bedtimeWeekendsEnd != null)
            return false;
        if (usage != null ? !usage.equals(user.usage) : user.usage != null) return false;
        if (yesterdayUsage != null ? !yesterdayUsage.equals(user.yesterdayUsage) : user.yesterdayUsage != null)
            return false;
        if (lastWeekUsage != null ? !lastWeekUsage.equals(user.lastWeekUsage) : user.lastWeekUsage != null)
            return false;
        if (lastMonthUsage != null ? !lastMonthUsage.equals(user.lastMonthUsage) : user.lastMonthUsage != null)
            return false;
        if (role != user.role) return false;

        if (parentalControlPolicy != null ? !parentalControlPolicy.equals(user.parentalControlPolicy) : user.parentalControlPolicy != null)
            return false;
        return deviceIds != null ? deviceIds.equals(user.deviceIds) : user.deviceIds == null;

    }

    @Override
    public int hashCode()
    {
        // Folds the same fields as equals with the 31-multiplier pattern: 0 stands for null, and 1
        // or 0 for each boolean, so equal users hash alike. For two fields with hashes a and b the
        // result is 31 * a + b, each further field repeats that step, and int overflow just wraps.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (contentFilterLevel != null ? contentFilterLevel.hashCode() : 0);
        result = 31 * result + (devices != null ? devices.hashCode() : 0);
        result = 31 * result + (internetPaused ? 1 : 0);
        result = 31 * result + (blockedWebsites != null ? blockedWebsites.hashCode() : 0);
        result = 31 * result + (allowedWebsites != null ? allowedWebsites.hashCode() : 0);
        result = 31 * result + (blockedCategories != null ? blockedCategories.hashCode() : 0);
        result = 31 * result + (dailyTimeLimitEnabled != null ? dailyTimeLimitEnabled.hashCode() : 0);
        result = 31 * result + (dailyTimeLimitsWeekdays != null ? dailyTimeLimitsWeekdays.hashCode() : 0);
        result = 31 * result + (dailyTimeLimitWeekends != null ? dailyTimeLimitWeekends.hashCode() : 0);
        result = 31 * result + (bedtimeEnabled != null ? bedtimeEnabled.hashCode() : 0);
        result = 31 * result + (bedtimeSchoolNightsStart != null ? bedtimeSchoolNightsStart.hashCode() : 0);
        result = 31 * result + (bedtimeSchoolNightsEnd != null ? bedtimeSchoolNightsEnd.hashCode() : 0);
        result = 31 * result + (bedtimeWeekendsStart != null ? bedtimeWeekendsStart.hashCode() : 0);
        result = 31 * result + (bedtimeWeekendsEnd != null ? bedtimeWeekendsEnd.hashCode() : 0);
        result = 31 * result + (usage != null ? usage.hashCode() : 0);
        result = 31 * result + (yesterdayUsage != null ? yesterdayUsage.hashCode() : 0);
        result = 31 * result + (lastWeekUsage != null ? lastWeekUsage.hashCode() : 0);
        result = 31 * result + (lastMonthUsage != null ? lastMonthUsage.hashCode() : 0);
        result = 31 * result + (parentalControlDisabled ? 1 : 0);
        result = 31 * result + (role != null ? role.hashCode() : 0);
        result = 31 * result + (parentalControlPolicy != null ? parentalControlPolicy.hashCode() : 0);
        result = 31 * result + (deviceIds != null ? deviceIds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Lists every field, quoting the string ones, and includes usage and policy values that
        // the parcel does not carry.
        return "User{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", contentFilterLevel=" + contentFilterLevel +
                ", devices=" + devices +
                ", internetPaused=" + internetPaused +
                ", blockedWebsites=" + blockedWebsites +
                ", allowedWebsites=" + allowedWebsites +
                ", blockedCategories=" + blockedCategories +
                ", dailyTimeLimitEnabled=" + dailyTimeLimitEnabled +
                ", dailyTimeLimitsWeekdays=" + dailyTimeLimitsWeekdays +
                ", dailyTimeLimitWeekends=" + dailyTimeLimitWeekends +
                ", bedtimeEnabled=" + bedtimeEnabled +
                ", bedtimeSchoolNightsStart='" + bedtimeSchoolNightsStart + '\'' +
                ", bedtimeSchoolNightsEnd='" + bedtimeSchoolNightsEnd + '\'' +
                ", bedtimeWeekendsStart='" + bedtimeWeekendsStart + '\'' +
                ", bedtimeWeekendsEnd='" + bedtimeWeekendsEnd + '\'' +
                ", usage=" + usage +
                ", yesterdayUsage=" + yesterdayUsage +
                ", lastWeekUsage=" + lastWeekUsage +
                ", lastMonthUsage=" + lastMonthUsage +
                ", parentalControlDisabled=" + parentalControlDisabled +
                ", role=" + role +
                ", parentalControlPolicy=" + parentalControlPolicy +
                ", deviceIds=" + deviceIds +
                '}';
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here must match the read order in the Parcel constructor exactly,
        // because a parcel stores values without field names. usage and its snapshots are not
        // written.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);

        dest.writeTypedList(this.devices);

        dest.writeInt(this.internetPaused ? 1 : 0);
        dest.writeStringList(this.blockedWebsites);
        dest.writeStringList(this.allowedWebsites);
        dest.writeStringList(this.blockedCategories);

        // The Boolean and Integer fields are unboxed here, so they must be non-null, as the
        // setters and the parcel constructor leave them.
        dest.writeInt(this.dailyTimeLimitEnabled ? 1 : 0);

        dest.writeInt(this.dailyTimeLimitsWeekdays);
        dest.writeInt(this.dailyTimeLimitWeekends);

        dest.writeInt(this.bedtimeEnabled ? 1 : 0);
        dest.writeString(this.bedtimeSchoolNightsStart);
        dest.writeString(this.bedtimeSchoolNightsEnd);
        dest.writeString(this.bedtimeWeekendsStart);
        dest.writeString(this.bedtimeWeekendsEnd);

        dest.writeInt(this.parentalControlDisabled ? 1 : 0);

        // Role is written as a marker: -1 for null, or 1 followed by the enum ordinal. Adding or
        // reordering RoleType constants therefore changes what a stored ordinal means. Example:
        // OWNER writes 1 then 0, and USER writes 1 then 1.
        if (this.role == null) // Check if Role exists or not.
        {
            dest.writeInt(-1);
        }
        else
        {
            dest.writeInt(1);
            dest.writeInt(this.role.ordinal());
        }

        // Stored by constant name and restored with valueOf, so renaming a ContentFilterLevel
        // constant stops parcels written before the rename from being read.
        dest.writeString(this.contentFilterLevel.name());
        dest.writeParcelable(this.parentalControlPolicy, flags);
        dest.writeStringList(this.deviceIds);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; usage and the three snapshots stay
     * null because they are not in the parcel.
     */
    public User(Parcel in)
    {
        this.id = in.readString();
        this.name = in.readString();

        this.avatar = in.readString();
        // readTypedList fills a list it is given, so an empty one has to exist before the call.
        this.devices = new ArrayList<>();
        in.readTypedList(this.devices, Device.CREATOR);

        this.internetPaused = in.readInt() == 1;
        // createStringArrayList returns null for a list written as null, so a null
        // blockedCategories comes back as null.
        this.blockedWebsites = in.createStringArrayList();
        this.allowedWebsites = in.createStringArrayList();
        this.blockedCategories = in.createStringArrayList();
        this.dailyTimeLimitEnabled = in.readInt() == 1;
        this.dailyTimeLimitsWeekdays = in.readInt();
        this.dailyTimeLimitWeekends = in.readInt();
        this.bedtimeEnabled = in.readInt() == 1;
        this.bedtimeSchoolNightsStart = in.readString();
        this.bedtimeSchoolNightsEnd = in.readString();
        this.bedtimeWeekendsStart = in.readString();
        this.bedtimeWeekendsEnd = in.readString();
        this.parentalControlDisabled = in.readInt() == 1;

        // Any value other than -1 is taken as the presence marker, and the ordinal is read right
        // after it.
        int savedRole = in.readInt(); // Explicitly check if a User.RoleType exists or not.
        if (savedRole == -1)
        {
            this.role = null;
        }
        else
        {
            this.role = User.RoleType.values()[in.readInt()];
        }

        this.contentFilterLevel = ParentalControl.ContentFilterLevel.valueOf(in.readString());
        // The class loader of ParentalControlPolicy is passed so that the parcelable can be
        // instantiated while reading.
        this.parentalControlPolicy = in.readParcelable(ParentalControlPolicy.class.getClassLoader());
        this.deviceIds = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild users from a parcel; its
     * methods only delegate to the Parcel constructor or allocate an array.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>()
    {
        @Override
        public User createFromParcel(Parcel source)
        {
            return new User(source);
        }

        @Override
        public User[] newArray(int size)
        {
            return new User[size];
        }
    };

    /**
     * Roles paired with the strings that setRole receives from the cloud user; from matches
     * against these strings, not against the constant names.
     */
    public enum RoleType
    {
        OWNER("Owner"),
        USER("User");

        @NonNull
        private final String name;

        RoleType(@NonNull String name)
        {
            this.name = name;
        }

        @Nullable
        public static RoleType from(@Nullable String name)
        {
            // Exact, case-sensitive match against the stored string: "Owner" gives OWNER, while
            // "OWNER" or null gives null, because String.equals returns false for both.
            for (RoleType type : values())
                if (type.name.equals(name))
                    return type;
            return null;
        }


    }

}

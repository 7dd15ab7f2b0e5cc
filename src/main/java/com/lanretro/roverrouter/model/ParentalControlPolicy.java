/*
 * Holds one parental-control policy as a flat set of fields and converts it both ways: to and from
 * the nested UiPolicy tree of the cloud model, and through an Android Parcel. from walks the
 * nested cloud objects with a null check at every level and feeds each leaf into a chainable
 * setter. Those setters replace null with a default, so after from the flags, limits, filter level
 * and lists are non-null, and only the four bedtime strings may be null. toCloud rebuilds a fresh
 * nested tree from the fields. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;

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
import com.lanretro.roverrouter.ParentalControl.ContentFilterLevel;

import java.util.ArrayList;
import java.util.List;

public class ParentalControlPolicy implements Parcelable {
    /**
     * Public defaults. setContentFilterLevel reads DEFAULT_CONTENT_FILTER_LEVEL, while the other
     * setters fall back to literal false and 0, which match these values.
     */
    public static final boolean DEFAULT_DISABLE_PARENTAL_CONTROL = false;
    public static final boolean DEFAULT_PAUSE_INTERNET = false;
    public static final ContentFilterLevel DEFAULT_CONTENT_FILTER_LEVEL =
            ContentFilterLevel.NONE;
    public static final boolean DEFAULT_DISABLE_DAILY_TIME_LIMITS = false;
    public static final int DEFAULT_DAILY_TIME_LIMITS_WEEKDAYS = 0;
    public static final int DEFAULT_DAILY_TIME_LIMITS_WEEKENDS = 0;
    public static final boolean DEFAULT_DISABLE_BEDTIME = false;

    /**
     * Boxed types let these fields hold null, but the setters for all three replace null with a
     * default, so after from or unparceling they hold a value.
     */
    private Boolean disableParentalControl;
    private Boolean pauseInternet;
    private ContentFilterLevel contentFilterLevel;

    /**
     * Each list is held by reference exactly as passed to its setter; a null argument is replaced
     * with a new empty ArrayList.
     */
    private List<String> blockedCategories;
    private List<String> blockedWebsites;
    private List<String> allowedWebsites;

    private Boolean disableDailyTimeLimits;
    /**
     * Daily limits are stored as the whole numbers taken from the cloud weekday and weekend
     * values, with no unit conversion here; null becomes 0.
     */
    private Integer dailyTimeLimitsWeekdays;
    private Integer dailyTimeLimitWeekends;

    private Boolean disableBedtimes;
    /**
     * Bedtime bounds are the raw strings carried by the cloud from/to fields, kept without
     * parsing, and may stay null.
     */
    private String bedtimeSchoolNightsStart;
    private String bedtimeSchoolNightsEnd;
    private String bedtimeWeekendsStart;
    private String bedtimeWeekendsEnd;

    /**
     * Private: outside code gets instances from newInstance, from or the Parcel constructor. Every
     * field stays null until the setter chain in from fills it.
     */
    private ParentalControlPolicy() {

    }

    /**
     * Builds from a freshly constructed UiPolicy, so each field takes whatever that empty tree
     * yields, with nulls turned into the setter defaults.
     */
    public static ParentalControlPolicy newInstance() {
        return from(new UiPolicy());
    }

    /**
     * Every intermediate node is fetched behind a null guard, so a missing branch at any depth
     * yields null leaves instead of a NullPointerException. For example, from(null) gives false,
     * false, NONE, three empty lists, limits 0 and 0, and four null bedtime strings.
     */
    public static ParentalControlPolicy from(UiPolicy policy) {
        UiParentalControl parentalControl = policy == null ? null : policy.getParentalControl();
        ContentFilter contentFilter = parentalControl == null ?
                null : parentalControl.getContent();

        // The preset string is converted by ContentFilterLevel.from at the end. Whatever that
        // returns for a null or unmatched preset, setContentFilterLevel turns a null result into
        // NONE.
        String contentFilterLevel = parentalControl == null ? null : parentalControl.getPreset();
        CategoryContentFilter categoryFilter = contentFilter == null ?
                null : contentFilter.getCategories();
        List<String> blockedCategories = categoryFilter == null ? null : categoryFilter.getDeny();

        SiteContentFilter siteFilter = contentFilter == null ? null : contentFilter.getSites();
        List<String> blockedWebsites = siteFilter == null ? null : siteFilter.getDeny();
        List<String> allowedWebsites = siteFilter == null ? null : siteFilter.getAllow();

        // Time limits and curfew both hang off the same time filter, and for each only the online
        // branch is read.
        UiTimeFilter timeFilter = parentalControl == null ? null : parentalControl.getTime();
        UiTimeLimits timeLimits = timeFilter == null ? null : timeFilter.getLimits();
        UiTimeLimitDays onlineTimeLimitDays = timeLimits == null ? null : timeLimits.getOnline();
        Integer timeLimitWeekday = onlineTimeLimitDays == null ? null : onlineTimeLimitDays.getWeekday();
        Integer timeLimitWeekend = onlineTimeLimitDays == null ? null : onlineTimeLimitDays.getWeekend();

        UiCurfew curfew = timeFilter == null ? null : timeFilter.getCurfew();
        UiCurfewDays onlineCurfewDays = curfew == null ? null : curfew.getOnline();
        UiCurfewDay onlineCurfewWeekday = onlineCurfewDays == null ?
                null : onlineCurfewDays.getWeekday();
        String bedtimeSchoolNightsStart = onlineCurfewWeekday == null ?
                null : onlineCurfewWeekday.getFrom();
        String bedtimeSchoolNightsEnd = onlineCurfewWeekday == null ?
                null : onlineCurfewWeekday.getTo();

        UiCurfewDay onlineCurfewWeekend = onlineCurfewDays == null ?
                null : onlineCurfewDays.getWeekend();
        String bedtimeWeekendsStart = onlineCurfewWeekend == null ?
                null : onlineCurfewWeekend.getFrom();
        String bedtimeWeekendsEnd = onlineCurfewWeekend == null ?
                null : onlineCurfewWeekend.getTo();

        // The time-limit and bedtime disable flags are passed null, so after from they are always
        // false whatever the cloud data holds.
        return new ParentalControlPolicy()
                .setDisableParentalControl(parentalControl == null ? null : parentalControl.getDisable())

                .setPauseInternet(parentalControl == null ? null : parentalControl.getPauseInternet())
                .setContentFilterLevel(ContentFilterLevel.from(contentFilterLevel))
                .setBlockedCategories(blockedCategories)
                .setBlockedWebsites(blockedWebsites)
                .setAllowedWebsites(allowedWebsites)

                .setDisableDailyTimeLimits(null)
                .setDailyTimeLimitsWeekdays(timeLimitWeekday)
                .setDailyTimeLimitWeekends(timeLimitWeekend)

                .setDisableBedtimes(null)
                .setBedtimeSchoolNightsStart(bedtimeSchoolNightsStart)
                .setBedtimeSchoolNightsEnd(bedtimeSchoolNightsEnd)
                .setBedtimeWeekendsStart(bedtimeWeekendsStart)
                .setBedtimeWeekendsEnd(bedtimeWeekendsEnd);
    }

    /**
     * Builds a complete new tree on each call, with every intermediate object created even when
     * its leaves are empty, so the result has no null branches. The bedtime strings inside the
     * curfew days may still be null.
     */
    public UiPolicy toCloud() {
        CategoryContentFilter categoryFilter = new CategoryContentFilter();
        categoryFilter.setDeny(blockedCategories);

        SiteContentFilter siteFilter = new SiteContentFilter();
        siteFilter.setAllow(allowedWebsites);
        siteFilter.setDeny(blockedWebsites);

        ContentFilter contentFilter = new ContentFilter();
        contentFilter.setCategories(categoryFilter);
        contentFilter.setSites(siteFilter);

        UiCurfewDay curfewWeekDays = new UiCurfewDay();
        curfewWeekDays.setFrom(bedtimeSchoolNightsStart);
        curfewWeekDays.setTo(bedtimeSchoolNightsEnd);

        UiCurfewDay curfewWeekendDays = new UiCurfewDay();
        curfewWeekendDays.setFrom(bedtimeWeekendsStart);
        curfewWeekendDays.setTo(bedtimeWeekendsEnd);

        UiCurfewDays curfewOnlineDays = new UiCurfewDays();
        curfewOnlineDays.setWeekday(curfewWeekDays);
        curfewOnlineDays.setWeekend(curfewWeekendDays);

        UiCurfew curfew = new UiCurfew();
        curfew.setOnline(curfewOnlineDays);

        UiTimeFilter timeFilter = new UiTimeFilter();
        timeFilter.setCurfew(curfew);

        UiTimeLimitDays onlineTimeLimitDays = new UiTimeLimitDays();
        onlineTimeLimitDays.setWeekday(dailyTimeLimitsWeekdays);
        onlineTimeLimitDays.setWeekend(dailyTimeLimitWeekends);

        UiTimeLimits timeLimits = new UiTimeLimits();
        timeLimits.setOnline(onlineTimeLimitDays);

        timeFilter.setLimits(timeLimits);

        UiParentalControl upc = new UiParentalControl();
        upc.setPauseInternet(pauseInternet);
        // contentFilterLevel must be non-null here; setContentFilterLevel and the Parcel
        // constructor keep it so. The cloud preset uses getName, while the Parcel path uses the
        // enum constant name.
        upc.setPreset(contentFilterLevel.getName());
        upc.setDisable(disableParentalControl);
        upc.setContent(contentFilter);
        upc.setTime(timeFilter);

        UiPolicy policy = new UiPolicy();
        policy.setParentalControl(upc);

        return policy;
    }

    /**
     * Required by the Android Parcelable contract. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ParentalControlPolicy> CREATOR = new Creator<ParentalControlPolicy>() {
        @Override
        public ParentalControlPolicy createFromParcel(Parcel in) {
            return new ParentalControlPolicy(in);
        }

        @Override
        public ParentalControlPolicy[] newArray(int size) {
            return new ParentalControlPolicy[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: two flag ints, the level name, three string
     * lists, a flag, two limits, a flag, then four strings. A change to one method needs the same
     * change in the other, or later values are read from the wrong slots. A flag becomes true only
     * when the int read is exactly 1.
     */
    public ParentalControlPolicy(Parcel in) {
        disableParentalControl = in.readInt() == 1;
        pauseInternet = in.readInt() == 1;
        // valueOf throws IllegalArgumentException if the string is not a constant name, and
        // NullPointerException if it is null.
        contentFilterLevel = ContentFilterLevel.valueOf(in.readString());
        // createStringArrayList builds a new ArrayList, so an unparceled instance shares no list
        // objects with the one that was written.
        blockedCategories = in.createStringArrayList();
        blockedWebsites = in.createStringArrayList();
        allowedWebsites = in.createStringArrayList();
        disableDailyTimeLimits = in.readInt() == 1;
        dailyTimeLimitsWeekdays = in.readInt();
        dailyTimeLimitWeekends = in.readInt();
        disableBedtimes = in.readInt() == 1;
        bedtimeSchoolNightsStart = in.readString();
        bedtimeSchoolNightsEnd = in.readString();
        bedtimeWeekendsStart = in.readString();
        bedtimeWeekendsEnd = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each Boolean and Integer is unboxed when written, so it must be non-null; the setters
        // and the Parcel constructor keep it so. true is written as 1 and false as 0.
        parcel.writeInt(disableParentalControl ? 1 : 0);
        parcel.writeInt(pauseInternet ? 1 : 0);
        // name() pairs with valueOf in the Parcel constructor, so the string written is the enum
        // constant name, not getName.
        parcel.writeString(contentFilterLevel.name());
        parcel.writeStringList(blockedCategories);
        parcel.writeStringList(blockedWebsites);
        parcel.writeStringList(allowedWebsites);
        parcel.writeInt(disableDailyTimeLimits ? 1 : 0);
        parcel.writeInt(dailyTimeLimitsWeekdays);
        parcel.writeInt(dailyTimeLimitWeekends);
        parcel.writeInt(disableBedtimes ? 1 : 0);
        // writeString accepts null, so a null bedtime string is written and read back as null.
        parcel.writeString(bedtimeSchoolNightsStart);
        parcel.writeString(bedtimeSchoolNightsEnd);
        parcel.writeString(bedtimeWeekendsStart);
        parcel.writeString(bedtimeWeekendsEnd);
    }

    public Boolean isDisableParentalControl() {
        return disableParentalControl;
    }

    public Boolean isPauseInternet() {
        return pauseInternet;
    }

    public ContentFilterLevel getContentFilterLevel() {
        return contentFilterLevel;
    }

    /**
     * The getters return the stored lists themselves. A caller that changes a returned list
     * changes this policy, and with it the results of equals, hashCode and toCloud.
     */
    public List<String> getBlockedCategories() {
        return blockedCategories;
    }

    public List<String> getBlockedWebsites() {
        return blockedWebsites;
    }

    public List<String> getAllowedWebsites() {
        return allowedWebsites;
    }

    public Boolean getDisableDailyTimeLimits() {
        return disableDailyTimeLimits;
    }

    public Integer getDailyTimeLimitsWeekdays() {
        return dailyTimeLimitsWeekdays;
    }

    public Integer getDailyTimeLimitWeekends() {
        return dailyTimeLimitWeekends;
    }

    public Boolean getDisableBedtimes() {
        return disableBedtimes;
    }

    public String getBedtimeSchoolNightsStart() {
        return bedtimeSchoolNightsStart;
    }

    public String getBedtimeSchoolNightsEnd() {
        return bedtimeSchoolNightsEnd;
    }

    public String getBedtimeWeekendsStart() {
        return bedtimeWeekendsStart;
    }

    public String getBedtimeWeekendsEnd() {
        return bedtimeWeekendsEnd;
    }

    /**
     * Each setter returns this so from can chain them; here null becomes false.
     */
    public ParentalControlPolicy setDisableParentalControl(Boolean disableParentalControl) {
        this.disableParentalControl =
                disableParentalControl == null ? false : disableParentalControl;
        return this;
    }

    public ParentalControlPolicy setPauseInternet(Boolean pauseInternet) {
        this.pauseInternet = pauseInternet == null ? false : pauseInternet;
        return this;
    }

    /**
     * A null level becomes DEFAULT_CONTENT_FILTER_LEVEL, which is NONE.
     */
    public ParentalControlPolicy setContentFilterLevel(ContentFilterLevel contentFilterLevel) {
        this.contentFilterLevel = contentFilterLevel == null ? DEFAULT_CONTENT_FILTER_LEVEL :
                contentFilterLevel;
        return this;
    }

    /**
     * The passed list is stored by assignment, so later changes to it through the caller's
     * reference show up here.
     */
    public ParentalControlPolicy setBlockedCategories(List<String> blockedCategories) {
        this.blockedCategories = blockedCategories == null ? new ArrayList<>() :
                blockedCategories;
        return this;
    }

    public ParentalControlPolicy setBlockedWebsites(List<String> blockedWebsites) {
        this.blockedWebsites = blockedWebsites == null ? new ArrayList<>() : blockedWebsites;
        return this;
    }

    public ParentalControlPolicy setAllowedWebsites(List<String> allowedWebsites) {
        this.allowedWebsites = allowedWebsites == null ? new ArrayList<>() : allowedWebsites;
        return this;
    }

    public ParentalControlPolicy setDisableDailyTimeLimits(Boolean disableDailyTimeLimits) {
        this.disableDailyTimeLimits = disableDailyTimeLimits == null ? false :
                disableDailyTimeLimits;
        return this;
    }

   /**
    * null becomes 0; any other value, negatives included, is stored unchanged.
    */
   public ParentalControlPolicy setDailyTimeLimitsWeekdays(Integer dailyTimeLimitsWeekdays) {
        this.dailyTimeLimitsWeekdays = dailyTimeLimitsWeekdays == null ? 0 :
                dailyTimeLimitsWeekdays;
        return this;
    }

   public ParentalControlPolicy setDailyTimeLimitWeekends(Integer dailyTimeLimitWeekends) {
        this.dailyTimeLimitWeekends = dailyTimeLimitWeekends == null ? 0 : dailyTimeLimitWeekends;
        return this;
    }

    public ParentalControlPolicy setDisableBedtimes(Boolean disableBedtimes) {
        this.disableBedtimes = disableBedtimes == null ? false : disableBedtimes;
        return this;
    }

    /**
     * The bedtime setters store the string as given, null included, with no format check.
     */
    public ParentalControlPolicy setBedtimeSchoolNightsStart(String bedtimeSchoolNightsStart) {
        this.bedtimeSchoolNightsStart = bedtimeSchoolNightsStart;
        return this;
    }

    public ParentalControlPolicy setBedtimeSchoolNightsEnd(String bedtimeSchoolNightsEnd) {
        this.bedtimeSchoolNightsEnd = bedtimeSchoolNightsEnd;
        return this;
    }

    public ParentalControlPolicy setBedtimeWeekendsStart(String bedtimeWeekendsStart) {
        this.bedtimeWeekendsStart = bedtimeWeekendsStart;
        return this;
    }

    public ParentalControlPolicy setBedtimeWeekendsEnd(String bedtimeWeekendsEnd) {
        this.bedtimeWeekendsEnd = bedtimeWeekendsEnd;
        return this;
    }

    /**
     * Assigns the scalar fields and the four bedtime strings from other, which must be non-null.
     * The three lists are not touched, so this instance keeps its own blocked and allowed lists.
     */
    public void copyFrom(ParentalControlPolicy other) {
        disableParentalControl = other.disableParentalControl;
        pauseInternet = other.pauseInternet;
        contentFilterLevel = other.contentFilterLevel;
        disableDailyTimeLimits = other.disableDailyTimeLimits;
        dailyTimeLimitsWeekdays = other.dailyTimeLimitsWeekdays;
        dailyTimeLimitWeekends = other.dailyTimeLimitWeekends;
        disableBedtimes = other.disableBedtimes;
        bedtimeSchoolNightsStart = other.bedtimeSchoolNightsStart;
        bedtimeSchoolNightsEnd = other.bedtimeSchoolNightsEnd;
        bedtimeWeekendsStart = other.bedtimeWeekendsStart;
        bedtimeWeekendsEnd = other.bedtimeWeekendsEnd;
    }

    /**
     * Compares all fourteen fields with null-safe equality, and compares the level by identity
     * because enum constants are singletons. Lists use List.equals, so order matters: ["a","b"]
     * does not equal ["b","a"]. Because of getClass(), a subclass instance never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParentalControlPolicy that = (ParentalControlPolicy) o;

        if (disableParentalControl != null ? !disableParentalControl.equals(that.disableParentalControl) : that.disableParentalControl != null)
            return false;
        if (pauseInternet != null ? !pauseInternet.equals(that.pauseInternet) : that.pauseInternet != null)
            return false;
        if (contentFilterLevel != that.contentFilterLevel) return false;
        if (blockedCategories != null ? !blockedCategories.equals(that.blockedCategories) : that.blockedCategories != null)
            return false;
        if (blockedWebsites != null ? !blockedWebsites.equals(that.blockedWebsites) : that.blockedWebsites != null)
            return false;
        if (allowedWebsites != null ? !allowedWebsites.equals(that.allowedWebsites) : that.allowedWebsites != null)
            return false;
        if (disableDailyTimeLimits != null ? !disableDailyTimeLimits.equals(that.disableDailyTimeLimits) : that.disableDailyTimeLimits != null)
            return false;
        if (dailyTimeLimitsWeekdays != null ? !dailyTimeLimitsWeekdays.equals(that.dailyTimeLimitsWeekdays) : that.dailyTimeLimitsWeekdays != null)
            return false;
        if (dailyTimeLimitWeekends != null ? !dailyTimeLimitWeekends.equals(that.dailyTimeLimitWeekends) : that.dailyTimeLimitWeekends != null)
            return false;
        if (disableBedtimes != null ? !disableBedtimes.equals(that.disableBedtimes) : that.disableBedtimes != null)
            return false;
        if (bedtimeSchoolNightsStart != null ? !bedtimeSchoolNightsStart.equals(that.bedtimeSchoolNightsStart) : that.bedtimeSchoolNightsStart != null)
            return false;
        if (bedtimeSchoolNightsEnd != null ? !bedtimeSchoolNightsEnd.equals(that.bedtimeSchoolNightsEnd) : that.bedtimeSchoolNightsEnd != null)
            return false;
        if (bedtimeWeekendsStart != null ? !bedtimeWeekendsStart.equals(that.bedtimeWeekendsStart) : that.bedtimeWeekendsStart != null)
            return false;
        return bedtimeWeekendsEnd != null ? bedtimeWeekendsEnd.equals(that.bedtimeWeekendsEnd) : that.bedtimeWeekendsEnd == null;

    }

    /**
     * Folds the same fourteen fields as equals with the multiplier 31, counting null as 0, so
     * equal policies get equal hashes. Because the lists are live, changing one after the policy
     * is placed in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        int result = disableParentalControl != null ? disableParentalControl.hashCode() : 0;
        result = 31 * result + (pauseInternet != null ? pauseInternet.hashCode() : 0);
        result = 31 * result + (contentFilterLevel != null ? contentFilterLevel.hashCode() : 0);
        result = 31 * result + (blockedCategories != null ? blockedCategories.hashCode() : 0);
        result = 31 * result + (blockedWebsites != null ? blockedWebsites.hashCode() : 0);
        result = 31 * result + (allowedWebsites != null ? allowedWebsites.hashCode() : 0);
        result = 31 * result + (disableDailyTimeLimits != null ? disableDailyTimeLimits.hashCode() : 0);
        result = 31 * result + (dailyTimeLimitsWeekdays != null ? dailyTimeLimitsWeekdays.hashCode() : 0);
        result = 31 * result + (dailyTimeLimitWeekends != null ? dailyTimeLimitWeekends.hashCode() : 0);
        result = 31 * result + (disableBedtimes != null ? disableBedtimes.hashCode() : 0);
        result = 31 * result + (bedtimeSchoolNightsStart != null ? bedtimeSchoolNightsStart.hashCode() : 0);
        result = 31 * result + (bedtimeSchoolNightsEnd != null ? bedtimeSchoolNightsEnd.hashCode() : 0);
        result = 31 * result + (bedtimeWeekendsStart != null ? bedtimeWeekendsStart.hashCode() : 0);
        result = 31 * result + (bedtimeWeekendsEnd != null ? bedtimeWeekendsEnd.hashCode() : 0);
        return result;
    }

    /**
     * The bedtime strings are wrapped in single quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ParentalControlPolicy{");
        sb.append("disableParentalControl=").append(disableParentalControl);
        sb.append(", pauseInternet=").append(pauseInternet);
        sb.append(", contentFilterLevel=").append(contentFilterLevel);
        sb.append(", blockedCategories=").append(blockedCategories);
        sb.append(", blockedWebsites=").append(blockedWebsites);
        sb.append(", allowedWebsites=").append(allowedWebsites);
        sb.append(", disableDailyTimeLimits=").append(disableDailyTimeLimits);
        sb.append(", dailyTimeLimitsWeekdays=").append(dailyTimeLimitsWeekdays);
        sb.append(", dailyTimeLimitWeekends=").append(dailyTimeLimitWeekends);
        sb.append(", disableBedtimes=").append(disableBedtimes);
        sb.append(", bedtimeSchoolNightsStart='").append(bedtimeSchoolNightsStart).append('\'');
        sb.append(", bedtimeSchoolNightsEnd='").append(bedtimeSchoolNightsEnd).append('\'');
        sb.append(", bedtimeWeekendsStart='").append(bedtimeWeekendsStart).append('\'');
        sb.append(", bedtimeWeekendsEnd='").append(bedtimeWeekendsEnd).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

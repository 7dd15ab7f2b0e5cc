/*
 * Holds one access policy: an internet pause flag, a preset name, per-day bed times and minute
 * limits, and allow, deny and allow-but-notify lists for both content categories and sites.
 * Callers build a policy with chained setters and adders, each of which returns the same object.
 * The copy constructor duplicates it, and the policy travels between Android components as a
 * Parcel, where writeToParcel and the Parcel constructor must keep one field order. Getters hand
 * out the live collections, so edits made through them change this policy and its equals and
 * hashCode results.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Policy implements Parcelable {

    private boolean pauseInternet = false;
    private String preset = "";
    /**
     * Keys are the day strings passed to addBedTime; a second put for the same day replaces the
     * first.
     */
    private Map<String, BedTime> bedTimes = new HashMap<>();
    /**
     * Minutes per day, keyed the same way as bedTimes.
     */
    private Map<String, Integer> timeLimits = new HashMap<>();
    /**
     * The six string lists below keep insertion order and accept duplicates, and equals compares
     * them in order.
     */
    private List<String> contentCategoriesAllow = new ArrayList<>();
    private List<String> contentCategoriesDeny = new ArrayList<>();
    private List<String> contentCategoriesAllowButNotify = new ArrayList<>();
    private List<String> siteContentAllow = new ArrayList<>();
    private List<String> siteContentDeny = new ArrayList<>();
    private List<String> siteContentAllowButNotify = new ArrayList<>();

    public Policy() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field. The string lists are filled into the empty lists made by
     * the field initializers, which run before this constructor body.
     */
    public Policy(Parcel parcel) {
        pauseInternet = parcel.readInt() == 1;
        preset = parcel.readString();
        // The maps come back through Java serialization, so this round trip needs BedTime values
        // that serialization can write and read.
        bedTimes = (Map<String, BedTime>) parcel.readSerializable();
        timeLimits = (Map<String, Integer>) parcel.readSerializable();
        parcel.readStringList(contentCategoriesAllow);
        parcel.readStringList(contentCategoriesDeny);
        parcel.readStringList(contentCategoriesAllowButNotify);
        parcel.readStringList(siteContentAllow);
        parcel.readStringList(siteContentDeny);
        parcel.readStringList(siteContentAllowButNotify);
    }

    /**
     * Copies each map and list into a new container, so adding or removing entries on the copy
     * leaves the source alone. The BedTime values inside are shared, not cloned.
     */
    public Policy(@NonNull Policy policy) {
        pauseInternet = policy.pauseInternet;
        preset = policy.preset;
        bedTimes = new HashMap<>(policy.bedTimes);
        timeLimits = new HashMap<>(policy.timeLimits);
        contentCategoriesAllow = new ArrayList<>(policy.contentCategoriesAllow);
        contentCategoriesDeny = new ArrayList<>(policy.contentCategoriesDeny);
        contentCategoriesAllowButNotify = new ArrayList<>(policy.contentCategoriesAllowButNotify);
        siteContentAllow = new ArrayList<>(policy.siteContentAllow);
        siteContentDeny = new ArrayList<>(policy.siteContentDeny);
        siteContentAllowButNotify = new ArrayList<>(policy.siteContentAllowButNotify);
    }

    /**
     * The write order here defines the Parcel layout that the Parcel constructor reads back. The
     * boolean goes out as 1 or 0 because it is read back as an int.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pauseInternet ? 1 : 0);
        dest.writeString(preset);
        dest.writeSerializable((Serializable) bedTimes);
        dest.writeSerializable((Serializable) timeLimits);
        dest.writeStringList(contentCategoriesAllow);
        dest.writeStringList(contentCategoriesDeny);
        dest.writeStringList(contentCategoriesAllowButNotify);
        dest.writeStringList(siteContentAllow);
        dest.writeStringList(siteContentDeny);
        dest.writeStringList(siteContentAllowButNotify);
    }

    public int describeContents() {
        return 0;
    }

    public boolean getPauseInternet() {
        return pauseInternet;
    }

    public String getPreset() {
        return preset;
    }

    public Map<String, BedTime> getBedTimes() {
        return bedTimes;
    }

    public Map<String, Integer> getTimeLimits() {
        return timeLimits;
    }

    public List<String> getContentCategoriesAllow() {
        return contentCategoriesAllow;
    }

    public List<String> getContentCategoriesDeny() {
        return contentCategoriesDeny;
    }

    public List<String> getContentCategoriesAllowButNotify() {
        return contentCategoriesAllowButNotify;
    }

    public List<String> getSiteContentAllow() {
        return siteContentAllow;
    }

    public List<String> getSiteContentDeny() {
        return siteContentDeny;
    }

    public List<String> getSiteContentAllowButNotify() {
        return siteContentAllowButNotify;
    }

    public Policy setPauseInternet(boolean pauseInternet) {
        this.pauseInternet = pauseInternet;
        return this;
    }

    /**
     * A null preset is ignored and the current one is kept.
     */
    public Policy setPreset(String preset) {
        if (preset != null) {
            this.preset = preset;
        }
        return this;
    }

    /**
     * Null is ignored and the current map kept. A non-null map is stored by reference, not copied,
     * so later changes by the caller show in this policy.
     */
    public Policy setBedTimes(Map<String, BedTime> bedTimes) {
        if (bedTimes != null) {
            this.bedTimes = bedTimes;
        }
        return this;
    }

    /**
     * There is no check on day or bedTime, and a repeated day overwrites its earlier entry.
     */
    public Policy addBedTime(String day, BedTime bedTime) {
        this.bedTimes.put(day, bedTime);
        return this;
    }

    public Policy setTimeLimits(Map<String, Integer> timeLimits) {
        if (timeLimits != null) {
            this.timeLimits = timeLimits;
        }
        return this;
    }

    /**
     * Calling again for the same day replaces the earlier limit; for example, 60 and then 90 for
     * one day leaves 90.
     */
    public Policy addTimeLimit(String day, int minutes) {
        this.timeLimits.put(day, minutes);
        return this;
    }

    /**
     * Like the other list setters, null leaves the current list in place and any other list is
     * adopted as is, not copied.
     */
    public Policy setContentCategoriesAllow(List<String> contentCategoriesAllow) {
        if (contentCategoriesAllow != null) {
            this.contentCategoriesAllow = contentCategoriesAllow;
        }
        return this;
    }

    /**
     * TextUtils.isEmpty drops null and empty strings, so only non-empty entries are appended; the
     * same value can still be added twice. The other add methods for lists follow the same rule.
     */
    public Policy addContentCategoryAllow(String contentCategoriesAllow) {
        if (!TextUtils.isEmpty(contentCategoriesAllow)) {
            this.contentCategoriesAllow.add(contentCategoriesAllow);
        }
        return this;
    }

    public Policy setContentCategoriesDeny(List<String> contentCategoriesDeny) {
        if (contentCategoriesDeny != null) {
            this.contentCategoriesDeny = contentCategoriesDeny;
        }
        return this;
    }

    public Policy addContentCategoryDeny(String contentCategoriesDeny) {
        if (!TextUtils.isEmpty(contentCategoriesDeny)) {
            this.contentCategoriesDeny.add(contentCategoriesDeny);
        }
        return this;
    }

    public Policy setContentCategoriesAllowButNotify(List<String> contentCategoriesAllowButNotify) {
        if (contentCategoriesAllowButNotify != null) {
            this.contentCategoriesAllowButNotify = contentCategoriesAllowButNotify;
        }
        return this;
    }

    public Policy addContentCategoryAllowButNotify(String contentCategoriesAllowButNotify) {
        if (!TextUtils.isEmpty(contentCategoriesAllowButNotify)) {
            this.contentCategoriesAllowButNotify.add(contentCategoriesAllowButNotify);
        }
        return this;
    }

    public Policy setSiteContentAllow(List<String> siteContentAllow) {
        if (siteContentAllow != null) {
            this.siteContentAllow = siteContentAllow;
        }
        return this;
    }

    public Policy addSiteContentAllow(String siteContentAllow) {
        if (!TextUtils.isEmpty(siteContentAllow)) {
            this.siteContentAllow.add(siteContentAllow);
        }
        return this;
    }

    public Policy setSiteContentDeny(List<String> siteContentDeny) {
        if (siteContentDeny != null) {
            this.siteContentDeny = siteContentDeny;
        }
        return this;
    }

    public Policy addSiteContentDeny(String siteContentDeny) {
        if (!TextUtils.isEmpty(siteContentDeny)) {
            this.siteContentDeny.add(siteContentDeny);
        }
        return this;
    }

    public Policy setSiteContentAllowButNotify(List<String> siteContentAllowButNotify) {
        if (siteContentAllowButNotify != null) {
            this.siteContentAllowButNotify = siteContentAllowButNotify;
        }
        return this;
    }

    public Policy addSiteContentAllowButNotify(String siteContentAllowButNotify) {
        if (!TextUtils.isEmpty(siteContentAllowButNotify)) {
            this.siteContentAllowButNotify.add(siteContentAllowButNotify);
        }
        return this;
    }

    /**
     * Android uses this to rebuild Policy objects and Policy arrays from a Parcel.
     */
    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel in) {
            return new Policy(in);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Each field is compared with null-safe equals, in the same order that hashCode folds them
        // in. Lists compare element by element in order, so the same categories in a different
        // order make two policies unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Policy policy = (Policy) o;
        if (pauseInternet != policy.pauseInternet) return false;
        if (preset != null ? !preset.equals(policy.preset) : policy.preset != null) return false;
        if (bedTimes != null ? !bedTimes.equals(policy.bedTimes) : policy.bedTimes != null)
            return false;
        if (timeLimits != null ? !timeLimits.equals(policy.timeLimits) : policy.timeLimits != null)
            return false;
        if (contentCategoriesAllow != null ? !contentCategoriesAllow.equals(policy.contentCategoriesAllow) : policy.contentCategoriesAllow != null)
            return false;
        if (contentCategoriesDeny != null ? !contentCategoriesDeny.equals(policy.contentCategoriesDeny) : policy.contentCategoriesDeny != null)
            return false;
        if (contentCategoriesAllowButNotify != null ? !contentCategoriesAllowButNotify.equals(policy.contentCategoriesAllowButNotify) : policy.contentCategoriesAllowButNotify != null)
            return false;
        if (siteContentAllow != null ? !siteContentAllow.equals(policy.siteContentAllow) : policy.siteContentAllow != null)
            return false;
        if (siteContentDeny != null ? !siteContentDeny.equals(policy.siteContentDeny) : policy.siteContentDeny != null)
            return false;
        return siteContentAllowButNotify != null ? siteContentAllowButNotify.equals(policy.siteContentAllowButNotify) : policy.siteContentAllowButNotify == null;
    }

    @Override
    public int hashCode() {
        // Starts at 1 for a paused policy and 0 otherwise, then folds in each field as 31 * result
        // + its hash, with null counting as 0. It uses the same fields as equals, so equal
        // policies hash alike.
        int result = (pauseInternet ? 1 : 0);
        result = 31 * result + (preset != null ? preset.hashCode() : 0);
        result = 31 * result + (bedTimes != null ? bedTimes.hashCode() : 0);
        result = 31 * result + (timeLimits != null ? timeLimits.hashCode() : 0);
        result = 31 * result + (contentCategoriesAllow != null ? contentCategoriesAllow.hashCode() : 0);
        result = 31 * result + (contentCategoriesDeny != null ? contentCategoriesDeny.hashCode() : 0);
        result = 31 * result + (contentCategoriesAllowButNotify != null ? contentCategoriesAllowButNotify.hashCode() : 0);
        result = 31 * result + (siteContentAllow != null ? siteContentAllow.hashCode() : 0);
        result = 31 * result + (siteContentDeny != null ? siteContentDeny.hashCode() : 0);
        result = 31 * result + (siteContentAllowButNotify != null ? siteContentAllowButNotify.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the full category and site lists, and wraps the preset in
        // quotes.
        return "Policy{" +
                "pauseInternet=" + pauseInternet +
                ", preset='" + preset + '\'' +
                ", bedTimes=" + bedTimes +
                ", timeLimits=" + timeLimits +
                ", contentCategoriesAllow=" + contentCategoriesAllow +
                ", contentCategoriesDeny=" + contentCategoriesDeny +
                ", contentCategoriesAllowButNotify=" + contentCategoriesAllowButNotify +
                ", siteContentAllow=" + siteContentAllow +
                ", siteContentDeny=" + siteContentDeny +
                ", siteContentAllowButNotify=" + siteContentAllowButNotify +
                '}';
    }
}

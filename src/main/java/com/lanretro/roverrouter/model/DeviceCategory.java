/*
 * Builds the category model from the cloud's raw type and OS maps and carries it between screens
 * as a Parcelable. fromRoverRawData copies the type map's keys into categoryList in iteration
 * order and both maps into LinkedHashMaps. The Parcel constructor reads the three parts in the
 * exact order writeToParcel writes them, and the two must stay in step.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanretro.rover.cloud.model.DeviceOsList;
import com.lanretro.rover.cloud.model.DeviceTypes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device categories (cloud type strings) with the manufacturers and operating systems the
 * cloud lists for each.
 */
public class DeviceCategory implements Parcelable {

    private final List<String> categoryList = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so after a parcel round trip the entries come back in
     * the order they were written.
     */
    private final Map<String, List<String>> brands = new LinkedHashMap<>();
    private final Map<String, List<String>> osLists = new LinkedHashMap<>();

    public static DeviceCategory fromRoverRawData(DeviceTypes deviceTypes, DeviceOsList deviceOsList) {
        DeviceCategory category = new DeviceCategory();
        if (deviceTypes != null) {
            // Categories come only from deviceTypes. A key that exists only in the OS list still
            // answers getOsListByCategory but is not in categoryList. A null argument leaves its
            // part empty.
            category.categoryList.addAll(deviceTypes.keySet());
            category.brands.putAll(deviceTypes);
        }
        if (deviceOsList != null) {
            category.osLists.putAll(deviceOsList);
        }
        return category;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public List<String> getBrandListByCategory(String category) {
        return listFor(brands, category);
    }

    public List<String> getOsListByCategory(String category) {
        return listFor(osLists, category);
    }

    private static List<String> listFor(Map<String, List<String>> map, String category) {
        List<String> list = map.get(category);
        // An unknown or null category gets a fresh empty list on each call, so adding to it
        // changes nothing stored. A found list is the stored one itself.
        return list != null ? list : new ArrayList<String>();
    }

    private DeviceCategory() {
    }

    /**
     * The fields are initialised before this body runs, so readStringList fills the existing list.
     * The order must be list, brands, osLists, as written.
     */
    private DeviceCategory(Parcel in) {
        in.readStringList(categoryList);
        readMap(in, brands);
        readMap(in, osLists);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(categoryList);
        writeMap(dest, brands);
        writeMap(dest, osLists);
    }

    /**
     * The layout is a count followed by key and list pairs. For example, {"Phone": [A, B]} is
     * written as 1, "Phone", [A, B].
     */
    private static void writeMap(Parcel dest, Map<String, List<String>> map) {
        dest.writeInt(map.size());
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }

    private static void readMap(Parcel in, Map<String, List<String>> map) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            // A null list written by writeStringList comes back as null. listFor then answers an
            // empty list for that key.
            map.put(key, in.createStringArrayList());
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<DeviceCategory> CREATOR = new Creator<DeviceCategory>() {
        @Override
        public DeviceCategory createFromParcel(Parcel in) {
            return new DeviceCategory(in);
        }

        @Override
        public DeviceCategory[] newArray(int size) {
            return new DeviceCategory[size];
        }
    };
}

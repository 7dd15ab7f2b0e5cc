/*
 * Hands out integer notification ids: each category gets a fixed id and uncategorised
 * notifications draw fresh ids from one shared counter. The static block fills the category map
 * before any lookup, and the counter then continues from where it stopped.
 */
package com.lanretro.rover.notification;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class NotificationId {

    private static final Map<Category, Integer> categoryIdMap = new HashMap<>();
    private static int id = 0;

    static {
        for(Category category : Category.values()) {
            // Iterating in declaration order from 0 gives each category an id equal to its
            // ordinal; with 18 categories the counter ends at 18, so the first null-category call
            // returns 18.
            categoryIdMap.put(category, id++);
        }
    }

    public static int getId(@Nullable Category category) {
        if(category == null) {
            // Wrapping back to the category count rather than 0 keeps generated ids from reusing
            // any category's fixed id.
            if(id == Integer.MAX_VALUE) {
                id = Category.values().length;
            }
            return id++;
        }
        // Every constant was put in the map by the static block, so a non-null category always
        // finds its id.
        return categoryIdMap.get(category);
    }

    /**
     * Returns the live map itself, so changes made by callers affect later getId results.
     */
    public static Map<Category, Integer> getCategoryIdMap() {
        return categoryIdMap;
    }
}

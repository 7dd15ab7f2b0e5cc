/*
 * Holds the range and category for a usage request, and can only be built through Builder because
 * the constructor is private. Builder starts at Range.ALL and Category.TIME, so any part left
 * unset keeps that default. Each build call makes a fresh filter that later Builder changes do not
 * touch. Both enums can look up a constant by name, returning null for an unknown or null name.
 */
package com.lanretro.roverrouter.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * model used to hold request parameter of usage filter
 */
public class UsageFilter {
    private static final String STRINGIFY_TEMPLATE = "Category: %s\nRange: %s";
    private Range range;
    private Category category;

    private UsageFilter() {}

    public Range getRange() {
        return range;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the text the same on every device. The enums print their constant
        // names, for example "Category: DATA\nRange: TODAY".
        return String.format(Locale.ENGLISH, STRINGIFY_TEMPLATE, category, range);
    }

    public static class Builder {

        private Range mRange = Range.ALL;
        private Category mCategory = Category.TIME;

        public Builder setRange(@NonNull Range range) {
            mRange = range;
            return this;
        }

        public Builder setCategory(@NonNull Category category) {
            mCategory = category;
            return this;
        }

        public UsageFilter build() {
            UsageFilter filter = new UsageFilter();
            filter.range = mRange;
            filter.category = mCategory;
            return filter;
        }
    }

    public enum Category {
        TIME("TIME"),
        DATA("DATA");

        private final @NonNull String name;

        Category(@NonNull String name) {
            this.name = name;
        }

        public @NonNull String getName() {
            return name;
        }

        /**
         * Compares against name(), the constant name, which here equals the name field. The match
         * is case-sensitive, so "data" gives null, and null input also gives null.
         */
        public static @Nullable Category from(@Nullable String name) {
            for (Category category : Category.values()) {
                if (category.name().equals(name)) return category;
            }
            return null;
        }
    }

    public enum Range {
        ALL("ALL"),
        TODAY("TODAY"),
        YESTERDAY("YESTERDAY"),
        LAST_WEEK("LAST_WEEK"),
        CALENDAR_WEEK("CALENDAR_WEEK"),
        LAST_MONTH("LAST_MONTH"),
        CALENDAR_MONTH("CALENDAR_MONTH");

        private final @NonNull String name;

        Range(@NonNull String name) {
            this.name = name;
        }

        public @NonNull String getName() {
            return name;
        }

        /**
         * Matches the same way as Category.from, so an unknown or differently cased name like
         * "today" gives null.
         */
        public static @Nullable Range from(@Nullable String name) {
            for (Range range : Range.values()) {
                if (range.name().equals(name)) return range;
            }
            return null;
        }
    }
}

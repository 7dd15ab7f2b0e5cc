/*
 * Serializable pair of from and to strings, built by chaining setters and compared by value.
 */
package com.lanretro.roverrouter.model;

import java.io.Serializable;

public class BedTime implements Serializable {
    private String from = "";
    private String to = "";

    /**
     * Null is ignored, so each field keeps its earlier value or the empty default. Returns this
     * for chaining.
     */
    public BedTime setFrom(String from) {
        if (from != null) {
            this.from = from;
        }
        return this;
    }

    public BedTime setTo(String to) {
        if (to != null) {
            this.to = to;
        }
        return this;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BedTime bedTime = (BedTime) o;

        if (from != null ? !from.equals(bedTime.from) : bedTime.from != null) {
            return false;
        }

        return to != null ? to.equals(bedTime.to) : bedTime.to == null;
    }

    @Override
    public int hashCode() {
        // Combines both strings with the usual 31 multiplier, so objects that are equal get the
        // same hash.
        int result = from != null ? from.hashCode() : 0;
        result = 31 * result + (to != null ? to.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BedTime{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                '}';
    }
}

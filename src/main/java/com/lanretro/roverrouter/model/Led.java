/*
 * Holds an LED brightness setting, built either from the cloud LED model or from a Parcel, and
 * written to a Parcel as the integer form of the Brightness.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Led implements Parcelable {
    /**
     * Stays null until it is set. writeToParcel calls toBrightnessInt on it, so it must be set
     * before the object is parcelled.
     */
    private Brightness brightness = null;

    public Led() {}

    public Brightness getBrightness() {
        return brightness;
    }

    public Led setBrightness(final Brightness brightness) {
        this.brightness = brightness;
        return this;
    }

    public static Led from(final com.lanretro.rover.cloud.model.Led cloudLed) {
        return new Led()
            .setBrightness(Brightness.fromBrightness(cloudLed.getBrightness()));
    }

    // Parcelable
    public Led(final Parcel in) {
        // Reads back the single int that writeToParcel wrote and maps it to a Brightness again
        // through fromBrightness.
        brightness = Brightness.fromBrightness(in.readInt());
    }

    public static final Parcelable.Creator<Led> CREATOR = new Parcelable.Creator<Led>() {
        public Led createFromParcel(final Parcel in) {
            return new Led(in);
        }

        public Led[] newArray(final int size) {
            return new Led[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(brightness.toBrightnessInt());
    }
}

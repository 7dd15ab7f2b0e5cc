/*
 * Holds guest network settings as observable fields that data-bound views can watch, filled from a
 * router SSID model or copied from another instance. from builds an empty instance and runs merge
 * on it. Both merge and assign write into the existing field objects rather than replacing them,
 * so anything already bound to those fields sees the new values. isUnlimited reads the expiry and
 * duration fields to decide whether the network has a time limit.
 */
package com.lanretro.rover.settings.guestaccess;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.roverrouter.model.SSID;

import java.io.Serializable;
import java.util.Date;

/**
 * Presentation model for guest network
 */
public class GuestNetwork implements Serializable {
    /**
     * Durations are counted in minutes: a day is 1440, a week 10080 and a 30-day month 43200.
     */
    public static final long ONE_HOUR_IN_MINUTE = 60L;
    public static final long ONE_DAY_IN_MINUTE = 24 * ONE_HOUR_IN_MINUTE;
    public static final long ONE_WEEK_IN_MINUTE = 7 * ONE_DAY_IN_MINUTE;
    public static final long ONE_MONTH_IN_MINUTE = 30 * ONE_DAY_IN_MINUTE;

    /**
     * Until they are set, the flag is false, the strings are empty, and expireTime and duration
     * hold null.
     */
    public ObservableField<Boolean> isEnabled = new ObservableField<>(false);
    public ObservableField<String> networkName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Date> expireTime = new ObservableField<>();
    public ObservableField<Long> duration = new ObservableField<>();
    public ObservableField<String> remainingTime = new ObservableField<>("");

    public GuestNetwork() {
    }

    public GuestNetwork(final boolean isEnabled,
                        @NonNull final String networkName,
                        @NonNull final String password,
                        @Nullable final Date expireTime,
                        final long duration) {
        this.isEnabled.set(isEnabled);
        this.networkName.set(networkName);
        this.password.set(password);
        this.expireTime.set(expireTime);
        this.duration.set(duration);
    }

    public static GuestNetwork from(@NonNull final SSID ssid) {
        final GuestNetwork guestNetwork = new GuestNetwork();
        guestNetwork.merge(ssid);
        return guestNetwork;
    }

    public boolean isUnlimited() {
        // A missing expiry counts as unlimited on its own and short-circuits before duration is
        // unboxed; otherwise a duration of -1 marks no limit.
        return expireTime.get() == null || duration.get() == -1;
    }

    public void merge(@NonNull final SSID ssid) {
        // A null SSID leaves every field unchanged.
        if (ssid != null) {
            this.isEnabled.set(ssid.isEnabled());
            this.networkName.set(ssid.getName());
            this.password.set(ssid.getPassword());
            this.expireTime.set(ssid.getGuestNetworkExpTime());
            this.duration.set(ssid.getGuestNetworkDurationMinute());
        }
    }

    public void assign(@NonNull final GuestNetwork guestNetwork) {
        if (guestNetwork != null) {
            // remainingTime is not copied, so the target keeps its own value.
            this.isEnabled.set(guestNetwork.isEnabled.get());
            this.networkName.set(guestNetwork.networkName.get());
            this.password.set(guestNetwork.password.get());
            this.expireTime.set(guestNetwork.expireTime.get());
            this.duration.set(guestNetwork.duration.get());
        }
    }

    @Override
    public String toString() {
        // The password and remainingTime fields are left out of the string.
        return super.toString() + "{" +
                "isEnabled=" + isEnabled.get() + ", " +
                "networkName=" + networkName.get() + ", " +
                "expireTime=" + expireTime.get() + ", " +
                "duration=" + duration.get() +
                "}";
    }
}

package com.lanretro.rover.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanretro.rover.RoverApp;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.renew.NotificationReceiver;
import com.lanretro.roverrouter.model.License;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * A centralized singleton class to help manage the user's License and state of it.
 */

public class LicenseManager {

    public enum LicenseState {
        EXPIRED_RECENTLY, //it expired less than 30 days ago
        EXPIRED_LONG_AGO, //it expired more than 30 days ago
        NOT_EXPIRED, //it is fresh or it is auto-renewed
        EXPIRES_SOON  //it will expire within 30 days
    }

    /**
     * Holds no license until setLicense is called, so every getter must cope with null until then.
     */
    public static LicenseManager shared = new LicenseManager();

    private static final String TAG = LicenseManager.class.getSimpleName();

    private License license;
    /**
     * Days before the end date at which reminders fire. Values must stay distinct, since each is
     * its alarm's request code.
     */
    private final int[] renewNotificationIntervals = {30, 15, 10, 5, 3, 1, 0};

    /**
     * Setter function for the license object.
     * Remember to always use this function to set the license in {@link LicenseManager}.
     *
     * @param license The {@link License} object to set inside the manager
     */
    public void setLicense(@NotNull License license) {
        RoverLog.d(TAG, "LicenseManager.setLicense(): " + license.toString());

        this.license = license;
    }

    /**
     * Get the Product Sequence Number (PSN) from the internal {@link License} object.
     *
     * @return a String value of PSN if there is a {@link License} object set, or an empty string.
     */
    public String getPsn() {
        if (isLicenseNull()) {
            return "";
        }

        return license.getPsn();
    }

    /**
     * Get remaining valid days from the internal {@link License} object.
     *
     * @return Number of remaining valid days.
     */
    public int getRemainingDays() {
        int remainingDays = 0;
        if (null != license) {
            // Negative remaining days clamp to 0.
            remainingDays = Math.max(0, license.getRemainingDays());
        }

        return remainingDays;
    }

    /**
     * A simplified method to check if {@link License} is expired.
     *
     * @return false if it is valid.
     * true if it expired less than 30 days ago.
     * true if it expired more than 30 days ago.
     */
    public boolean isLicenseExpired() {
        LicenseState state = getLicenseState();
        return (state == LicenseState.EXPIRED_RECENTLY || state == LicenseState.EXPIRED_LONG_AGO);
    }

    /**
     * A detailed indicator to tell the internal {@link License} state of the user
     *
     * @return the {@link LicenseState} of the internal {@link License} status of this user, one of the following:
     * EXPIRED_RECENTLY, EXPIRED_LONG_AGO, NOT_EXPIRED, EXPIRES_SOON
     */
    public LicenseState getLicenseState() {
        // Checks run in order: no license, auto-renewal, SOS active flag, then remaining days. An
        // auto-renewing SOS license therefore counts as NOT_EXPIRED.
        if (null == license) {
            return LicenseState.NOT_EXPIRED;
        }

        if (license.getAutoRenewal()) {
            // auto-renewed licenses are never treated as expired
            return LicenseState.NOT_EXPIRED;
        }

        if (isSOSLicense()) {
            // SOS licenses only depend on the active flag
            return license.isActive() ? LicenseState.NOT_EXPIRED : LicenseState.EXPIRED_RECENTLY;
        }

        // Clamping sends overdue licenses to the end-date branch. With 0 days left, an end date 10
        // days ago is EXPIRED_RECENTLY and 31 days ago is EXPIRED_LONG_AGO; exactly 30 days still
        // counts as recent. 30 remaining days is EXPIRES_SOON and 31 is NOT_EXPIRED.
        final int remainingDays = Math.max(0, license.getRemainingDays());

        // * EXPIRES_SOON: the license expires within 30 days.
        // * EXPIRED_RECENTLY: the license expired no more than 30 days ago.
        // * EXPIRED_LONG_AGO: the license expired more than 30 days ago, judged by the end date.
        if (remainingDays == 0) {
            // we need to search end date when license is expired
            if (license.getEndDate() == null) {
                // unfortunately, if we don't have a EndDate, use a default bad state
                return LicenseState.EXPIRED_LONG_AGO;
            }

            // get the original end time value
            long licenseEndDate = license.getEndDate().getTime();
            // An end date still in the future gives a negative difference, and so
            // EXPIRED_RECENTLY.
            long timeDiffInMilliSec = System.currentTimeMillis() - licenseEndDate;
            final long accurateExpiredDays = TimeUnit.DAYS.toMillis(30);

            if (timeDiffInMilliSec <= accurateExpiredDays) {
                // the license has been expired according to the current date, but not more than 30 days
                return LicenseState.EXPIRED_RECENTLY;
            } else {
                // the license has been expired according to the current date, but the expired
                // date is already past more than 30 days.
                return LicenseState.EXPIRED_LONG_AGO;
            }
        } else if (remainingDays <= 30) {
            return LicenseState.EXPIRES_SOON;
        } else {
            return LicenseState.NOT_EXPIRED;
        }
    }

    /**
     * Get install limit from the {@link License} under this manager.
     *
     * @return Number of install limits
     */
    public int getInstallLimit() {
        // Requires a license to be set; this and the accessors below dereference it directly.
        return license.getInstallLimit();
    }

    /**
     * A convenient helper to check if this {@link License} is an SOS license.
     * @return true if it is, false otherwise
     */
    public Boolean isSOSLicense() {
        return (null == license) ? false : license.isSOSLicense();
    }

    /**
     * Helper function to in turn call {@link License#getManifest()} to get the manifest from {@link License}.
     *
     * @return Manifest string stored inside {@link License}.
     */
    public String getManifest() {
        return license.getManifest();
    }

    /**
     * Helper function to in turn call {@link License#setManifest(String)}} to set the desired manifest to {@link License}.
     *
     * @param manifest The manifest string to set on {@link License}.
     */
    public void setManifest(String manifest) {
        license.setManifest(manifest);
    }

    public String getPartnerId() {
        return license.getPartnerId();
    }

    public String getPartnerUnitId() {
        return license.getPartnerUnitId();
    }

    public Boolean getAutoRenewal() {
        return license.getAutoRenewal();
    }

    public Boolean isLicenseNull() {
        return license == null;
    }

    /**
     * Based on the internal {@link License}, update the renew/expiry notification alarms in the
     * Android system to remind the user about renewal.
     */
    public void updateRenewNotificationAlarms() {
        // We need valid data to set alarms
        if (getLicenseState() == LicenseState.NOT_EXPIRED) {
            return;
        }
        // NOT_EXPIRED covers a missing license, so license is non-null here. Alarms are scheduled
        // for EXPIRES_SOON and both expired states.
        Date endDate = license.getEndDate();
        if (endDate == null) {
            RoverLog.d(TAG, "License end date is null");
            return;
        }
        // Raw value at scheduling time; it is not clamped and not refreshed when an alarm fires.
        long remainingDays = license.getRemainingDays();

        // One alarm per interval; the interval is the request code, so FLAG_UPDATE_CURRENT
        // updates an already scheduled alarm for the same interval
        final Context context = RoverApp.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager, no alarms are set and nothing is reported.
        if (alarmManager != null) {
            for (int interval : renewNotificationIntervals) {
                // Set up alarms
                Intent notificationIntent = new Intent(context, NotificationReceiver.class);
                notificationIntent.putExtra("RemainingDays", remainingDays);
                PendingIntent contentIntent = PendingIntent.getBroadcast(context, interval, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Each alarm fires interval days before the end date; for example, interval 5 is
                // endDate minus 432,000,000 ms. A time already past fires at once.
                long effectiveDate = endDate.getTime() - TimeUnit.DAYS.toMillis(interval);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, effectiveDate, contentIntent);
            }
        }
    }
}

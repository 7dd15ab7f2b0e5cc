/*
 * Checks the reminder alarms that LicenseManager.updateRenewNotificationAlarms schedules for a
 * licence built through the cloud model, reading them back from Robolectric's shadow AlarmManager.
 * Each test installs a licence on the shared LicenseManager, and the After method replaces that
 * singleton so no licence carries into the next test. One test expects seven alarms at fixed day
 * offsets before the end date, and the other expects none for a licence far from its end.
 */
package com.lanretro.rover.renew;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.model.License;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The renewal reminders: the alarms LicenseManager sets before a licence's end date, each one a
 * broadcast to the renew NotificationReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalRemindersTest {
    /**
     * One day in milliseconds; trigger offsets are divided by it, so whole days are compared.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @After
    public void forgetLicense() {
        // LicenseManager.shared is static state that the tests set, so a fresh instance is put
        // back after each one.
        LicenseManager.shared = new LicenseManager();
    }

    /**
     * Builds the app licence the way it arrives from the cloud; the end date is relative to now,
     * so the day offsets don't depend on when the test runs.
     */
    private static License license(int remainingDays, long endFromNow, boolean autoRenewal, String type, boolean active) {
        com.lanretro.rover.cloud.model.License cloud = new com.lanretro.rover.cloud.model.License();
        cloud.setRemainingDays(remainingDays);
        cloud.setEndDateInMillisecondsSinceEpoch(System.currentTimeMillis() + endFromNow);
        cloud.setAutoRenewal(autoRenewal);
        cloud.setLicenseType(type);
        cloud.setActive(active);
        return License.fromCloud(cloud);
    }

    @Test
    public void expiringLicenseSetsOneReminderPerIntervalBeforeItsEnd() {
        License expiring = license(20, 20 * DAY, false, "TRIAL", true);
        LicenseManager.shared.setLicense(expiring);
        LicenseManager.shared.updateRenewNotificationAlarms();

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<Long> daysBeforeEnd = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Integer division truncates the gap: an alarm 15 days and a few milliseconds before
            // the end counts as 15.
            daysBeforeEnd.add((expiring.getEndDate().getTime() - alarm.getTriggerAtMs()) / DAY);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
            // Every reminder carries the licence's remaining days (20 here), not the days left
            // when that alarm fires.
            assertEquals(20L, intent.getLongExtra(NotificationReceiver.REMAINING_DAYS_KEY, -1));
        }
        assertEquals(7, daysBeforeEnd.size());
        // The offsets include 30 although the licence ends in 20 days, so that reminder's trigger
        // time lies 10 days before now and is still expected among the scheduled alarms.
        for (long day : new long[] {30, 15, 10, 5, 3, 1, 0}) {
            assertTrue("no reminder " + day + " days before the end", daysBeforeEnd.contains(day));
        }
    }

    @Test
    public void validLicenseSetsNoReminder() {
        // 200 days left is beyond the largest offset of 30, so no alarm is expected.
        LicenseManager.shared.setLicense(license(200, 200 * DAY, false, "TRIAL", true));
        LicenseManager.shared.updateRenewNotificationAlarms();

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}

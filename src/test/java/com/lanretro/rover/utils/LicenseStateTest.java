/*
 * Builds a cloud licence from five fields, converts it with License.fromCloud and gives it to a
 * fresh LicenseManager, then asserts the state, the expiry flag and the days left. End dates are
 * computed from the current clock, so each case keeps its distance from now.
 */
package com.lanretro.rover.utils;

import android.app.Application;
import com.lanretro.roverrouter.model.License;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * LicenseManager's states for a licence as the cloud sends it: days left decide NOT_EXPIRED and
 * EXPIRES_SOON (30 days or fewer); with no days left the end date decides between expired
 * recently (up to 30 days ago) and long ago; an auto-renewing licence never expires, and an SOS
 * licence follows only its active flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseStateTest {

    /**
     * Each call builds a new manager, so no state carries between cases; a null argument sets that
     * cloud field to null.
     */
    private static LicenseManager managerFor(Integer remainingDays, Long endDate, Boolean active,
                                             Boolean autoRenewal, String type) {
        com.lanretro.rover.cloud.model.License cloud = new com.lanretro.rover.cloud.model.License();
        cloud.setRemainingDays(remainingDays);
        cloud.setEndDateInMillisecondsSinceEpoch(endDate);
        cloud.setActive(active);
        cloud.setAutoRenewal(autoRenewal);
        cloud.setLicenseType(type);
        LicenseManager manager = new LicenseManager();
        manager.setLicense(License.fromCloud(cloud));
        return manager;
    }

    /**
     * The timestamp in milliseconds, days times 86400000 before now.
     */
    private static long daysAgo(int days) {
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }

    @Test
    public void daysLeftAndEndDateGiveTheState() {
        // 31 days is NOT_EXPIRED and 30 already EXPIRES_SOON, so the boundary is inclusive at 30.
        assertEquals(LicenseManager.LicenseState.NOT_EXPIRED,
                managerFor(31, null, true, false, null).getLicenseState());
        assertEquals(LicenseManager.LicenseState.EXPIRES_SOON,
                managerFor(30, null, true, false, null).getLicenseState());
        // With no days left the end date decides: 10 days past is recent, 40 days past is long
        // ago.
        assertEquals(LicenseManager.LicenseState.EXPIRED_RECENTLY,
                managerFor(0, daysAgo(10), false, false, null).getLicenseState());
        assertEquals(LicenseManager.LicenseState.EXPIRED_LONG_AGO,
                managerFor(-40, daysAgo(40), false, false, null).getLicenseState());

        LicenseManager expired = managerFor(0, daysAgo(10), false, false, null);
        assertTrue(expired.isLicenseExpired());
        // Negative remaining days are reported as 0.
        assertEquals(0, managerFor(-40, daysAgo(40), false, false, null).getRemainingDays());
        assertFalse(managerFor(30, null, true, false, null).isLicenseExpired());
    }

    @Test
    public void autoRenewalAndSosFollowTheirOwnRule() {
        // Auto-renewal gives NOT_EXPIRED even with 0 days left and an end date 40 days past.
        assertEquals(LicenseManager.LicenseState.NOT_EXPIRED,
                managerFor(0, daysAgo(40), false, true, null).getLicenseState());
        // An inactive SOS licence is EXPIRED_RECENTLY even 400 days after its end date; the
        // lower-case "sos" below shows the type is matched regardless of case.
        assertEquals(LicenseManager.LicenseState.EXPIRED_RECENTLY,
                managerFor(0, daysAgo(400), false, false, "SOS").getLicenseState());
        LicenseManager activeSos = managerFor(0, daysAgo(400), true, false, "sos");
        assertEquals(LicenseManager.LicenseState.NOT_EXPIRED, activeSos.getLicenseState());
        // An active SOS licence reports Integer.MAX_VALUE days left.
        assertEquals(Integer.MAX_VALUE, activeSos.getRemainingDays());
    }
}

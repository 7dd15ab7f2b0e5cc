/*
 * Builds the subscription and licence text for account settings, navigation, home and onboarding
 * screens from the state held by LicenseManager.shared. Each method picks a string resource for
 * the current state and fills in the remaining day count using the default locale. The home title
 * defers to the navigation title unless the licence is expired. The licence usage text depends on
 * the country that Country derives from the default locale.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.R;

import java.util.Locale;

public abstract class CopyUtil {

    public static String getRemainingDateString(@NonNull Context context) {
        // Only NOT_EXPIRED with auto-renewal on returns early with an empty string; with
        // auto-renewal off, and for every other state, control drops out of the switch to the
        // day-count text below.
        switch (LicenseManager.shared.getLicenseState()) {
            case NOT_EXPIRED:
                // Show string only if auto-pay is disabled.
                if (LicenseManager.shared.getAutoRenewal()) {
                    return "";
                }
        }

        // Zero or negative days give the expired text; for example, 5 days gives the remaining
        // text formatted with 5.
        return LicenseManager.shared.getRemainingDays() <= 0 ? context.getString(R.string.account_settings_subscription_expired)
                : String.format(Locale.getDefault(), context.getString(R.string.account_settings_subscription_remaining), LicenseManager.shared.getRemainingDays());
    }

    public static String getExpiryDaysTitleString(@NonNull Context context) {
        int remainingDays = LicenseManager.shared.getRemainingDays();
        // Exactly 1 day picks the singular resource; 0, negative or larger counts use the plural
        // one.
        int resId = remainingDays == 1 ? R.string.account_settings_subscription_expiry_title_single : R.string.account_settings_subscription_expiry_title;
        return String.format(Locale.getDefault(), context.getString(resId), remainingDays);
    }

    public static String getNavExpiryDaysTitleString(@NonNull Context context) {
        int remainingDays = LicenseManager.shared.getRemainingDays();
        int resId;

        // An expired SOS licence reads as cancelled and an active one as active, whatever the day
        // count; the count is still passed to format and is ignored when the chosen string has no
        // placeholder.
        if (LicenseManager.shared.isLicenseExpired()) {
            resId = LicenseManager.shared.isSOSLicense() ? R.string.nav_subscription_cancelled : R.string.nav_subscription_expired;
        } else {
            if (LicenseManager.shared.isSOSLicense()) {
                resId = R.string.nav_subscription_active;
            } else if (remainingDays == 1) {
                resId = R.string.nav_subscription_expiry_title_single;
            } else {
                resId = R.string.nav_subscription_expiry_title;
            }
        }

        return String.format(Locale.getDefault(), context.getString(resId), remainingDays);
    }

    public static String getHomeExpiryDaysTitleString(@NonNull Context context) {
        if (LicenseManager.shared.isLicenseExpired()) {
            int resId = LicenseManager.shared.isSOSLicense() ? R.string.home_subscription_cancelled_title : R.string.home_subscription_expired_title;
            return String.format(Locale.getDefault(), context.getString(resId), LicenseManager.shared.getRemainingDays());
        } else {
            return getNavExpiryDaysTitleString(context);
        }
    }

    public static String getLicenseUsageStatusString(@NonNull Context context) {
        // Only AU and NZ get the install-status text; US, any other country and an unset locale
        // country all get the unlimited-devices text.
        switch (Country.getCountryCodeFromString()) {
            case AU:
            case NZ:
                return context.getString(R.string.account_settings_subscription_install_status);
            case US:
            default:
                return context.getString(R.string.account_settings_subscription_devices_unlimited);
        }
    }

    public static String getCongratsTitleString(@NonNull Context context) {
        String congratsStr = "";
        if (LicenseManager.shared.isSOSLicense()) {
            congratsStr = context.getString(R.string.onboarding_congrats_text_sos);
        } else {
            int remainingDays = LicenseManager.shared.getRemainingDays();
            if (remainingDays == 1) {
                congratsStr = context.getString(R.string.onboarding_congrats_text_1d);
            } else {
                congratsStr = String.format(Locale.getDefault(), context.getString(R.string.onboarding_congrats_text_ds), remainingDays);
            }
        }
        return congratsStr;
    }

}

/*
 * Maps the default locale's country to AU, NZ or US, falling back to US when the country is empty
 * or is not one of these.
 */
package com.lanretro.rover.utils;

import android.text.TextUtils;

import java.util.Locale;

public class Country {

    public enum CountryCode {
        AU,
        NZ,
        US,
    }

    public static CountryCode getCountryCodeFromString() {

        String countryCode = Locale.getDefault().getCountry();
        CountryCode countryCode1 = CountryCode.US;
        if (!TextUtils.isEmpty(countryCode)) {

            try {
                // valueOf needs an exact constant name, so for example "GB" throws and leaves US.
                countryCode1 = CountryCode.valueOf(countryCode);
            } catch (IllegalArgumentException e) {
                // Default to US if there is no valid match
            }
        }
        return countryCode1;
    }

}

/*
 * Picks the three string resource ids, for title, red text and body, that ContributorFragment
 * shows in a row for a ContributorKey. The constructor switches on the key and hands the ids to
 * init, and several keys share resources. A key with no case, such as UNKNOWN, leaves all three
 * fields at the int default of 0.
 */
package com.lanretro.rover.security;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.Country;

class ContributorText {
    /**
     * Package-private fields read directly by ContributorFragment when it fills a row.
     */
    int titleId;
    int redTextId;
    int bodyId;

    ContributorText(ContributorKey key) {
        switch (key) {
            // The plain and 24ghz main-network password keys share one title. The 5ghz key below
            // gets its own title but the same red and body text.
            case wifiMainNetworkPasswordStrength:
            case wifiMain24ghzNetworkPasswordStrength:
                init(R.string.contributor_wifimain_title,
                        R.string.contributor_wifimain_red,
                        R.string.contributor_wifi_body);
                break;
            case wifiMain5ghzNetworkPasswordStrength:
                init(R.string.contributor_wifimain_5_title,
                        R.string.contributor_wifimain_red,
                        R.string.contributor_wifi_body);
                break;
            // Every guest password key, whatever its band, maps to the same three strings.
            case wifiGuestNetworkPasswordStrength:
            case wifiGuest24ghzNetworkPasswordStrength:
            case wifiGuest5ghzNetworkPasswordStrength:
                init(R.string.contributor_wifiguest_title,
                        R.string.contributor_wifiguest_red,
                        R.string.contributor_wifi_body);
                break;
            case wifiMainNetworkEncryptionType:
                init(R.string.contributor_encryption_title,
                        R.string.contributor_encryption_red,
                        R.string.contributor_encryption_body);
                break;
            case dns:
                init(R.string.contributor_dns_title,
                        R.string.contributor_dns_red,
                        R.string.contributor_dns_body);
                break;
            case upnp:
                init(R.string.contributor_upnp_title,
                        R.string.contributor_upnp_red,
                        R.string.contributor_upnp_body);
                break;
            case portForwardingRule:
                init(R.string.contributor_port_forward_title,
                        R.string.contributor_port_forward_red,
                        R.string.contributor_port_forward_body);
                break;
            case doubleNat:
                // Only the double NAT text depends on country. The AU case swaps in its own red
                // and body strings and keeps the shared title.
                switch (Country.getCountryCodeFromString()) {
                    case AU:
                        init(R.string.contributor_nat_title,
                                R.string.contributor_nat_red_au,
                                R.string.contributor_nat_body_au);
                        break;
                    default:
                        init(R.string.contributor_nat_title,
                                R.string.contributor_nat_red,
                                R.string.contributor_nat_body);
                        break;
                }
                break;
            case nortonEndpointUnprotectedDevices:
                init(R.string.contributor_protection_title,
                        R.string.contributor_protection_red,
                        R.string.contributor_protection_body);
                break;
            case securityLevel:
                init(R.string.contributor_security_level_title,
                        R.string.contributor_security_level_red,
                        R.string.contributor_security_level_body);
                break;
        }
    }

    /**
     * Sets all three ids together, so every handled key fills each field.
     */
    private void init(int titleId, int redTextId, int bodyId) {
        this.titleId = titleId;
        this.redTextId = redTextId;
        this.bodyId = bodyId;
    }
}

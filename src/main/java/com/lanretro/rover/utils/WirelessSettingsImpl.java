/*
 * Wraps a router Setting object and converts between the router's per-band SSID lists and the
 * lists shown to callers. Reads go through combineSSIDs, which can fold 2.4 GHz and 5 GHz entries
 * that share a name into one all-band entry. Writes go through separateSSIDs, which expands such
 * an entry into one entry per band before it reaches the router. setMainSSIDSmart chains a read,
 * an optional write and a second read. Router failures are passed unchanged to the caller's
 * onError, and the lists returned to callers hold new SSID objects filled by copySSID.
 */
package com.lanretro.rover.utils;

import android.content.Context;

import com.lanretro.rover.R;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.List;

public class WirelessSettingsImpl implements WirelessSettings {
    private final Setting mWirelessSettings;
    private final Context mContext;

    WirelessSettingsImpl(Context context, Setting wirelessSettings) {
        mWirelessSettings = wirelessSettings;
        mContext = context;
    }

    @Override
    public void getMainSSIDs(final WirelessSettingsCallback<List<SSID>> callback) {
        // Passing false keeps the entries separate even when their names match, so non-UI callers
        // always see per-band SSIDs.
        getMainSSIDsFromRover(callback, false);
    }

    @Override
    public void getMainSSIDsforUI(final WirelessSettingsCallback<List<SSID>> callback) {
        getMainSSIDsFromRover(callback, true);
    }

    @Override
    public void getAllSSIDsForUI(final WirelessSettingsCallback<List<SSID>> callback) {
        // The full list can mix main and guest networks, and each is folded separately so a guest
        // SSID is never merged with a main one.
        mWirelessSettings.getAllSSID(new Rover.Callback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> data) {
                callback.onSuccess(combineAllNetworkSSIDs(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });
    }

    private void getMainSSIDsFromRover(final WirelessSettingsCallback<List<SSID>> callback,
                                       boolean forUI) {
        mWirelessSettings.getMainSSID(new Rover.Callback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> data) {
                // If the router reports no 2.4 GHz entry, the caller receives an empty list, not
                // the raw data.
                callback.onSuccess(combineSSIDs(data, forUI));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });
    }

    /**
     * This interface is used to update mainSSID list
     * If you only need to update one of the main SSIDS, please set correct frequency on setSSID object
     */
    @Override
    public void setMainSSIDs(final List<SSID> ssids, WirelessSettingsCallback<Void> callback) {
        // Because the list passes through separateSSIDs, a single all-band entry is written to the
        // router as two per-band entries.
        setMainSSIDsToRover(ssids, callback);
    }

    /**
     * This interface is used to combine/separate smart SSID
     */
    @Override
    public void setMainSSIDSmart(final boolean isEnable, final WirelessSettingsCallback<List<SSID>>
            callback) {
        // After a successful write, the main SSIDs are read again for the UI, so the caller gets
        // the router's resulting state and not the list that was sent.
        final WirelessSettingsCallback<Void> setSSIDsCallback = new
                WirelessSettingsCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        getMainSSIDsforUI(callback);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onError(errorCode, errorMsg);
                    }
                };
        getMainSSIDsforUI(new WirelessSettingsCallback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> ssids) {
                // Enabling applies only when two or more entries remain after the UI read; zero or
                // one entry means they are already merged or there is nothing to merge, so the
                // list is returned as is.
                if (isEnable) {
                    if (ssids.size() > 1) {
                        List<SSID> smart = null;
                        // Each 2.4 GHz match replaces the list, so the last one wins. The 5 GHz
                        // entry's settings are discarded, and the write gives both bands the 2.4
                        // GHz name, password and other fields.
                        for (SSID currentOne : ssids) {
                            if (currentOne.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ) {
                                SSID singleFrequencySSID = createCombinedSSID(currentOne);
                                if (singleFrequencySSID != null) {
                                    smart = new ArrayList<>();
                                    smart.add(singleFrequencySSID);
                                }
                            }
                        }
                        if (smart != null) {
                            setMainSSIDs(smart, setSSIDsCallback);
                        } else {
                            callback.onError(-1, "Failed to create " +
                                    "smart SSID, wifi frequency 2.4 is missing");
                        }
                    } else {
                        callback.onSuccess(ssids);
                    }
                } else {
                    // Only a lone all-band entry can be split. Two or more entries are already
                    // separate and are returned unchanged, while an empty list or a single
                    // per-band entry is reported as error -1.
                    if (ssids.size() < 2) {
                        if (ssids.size() > 0 && ssids.get(0).getWifiFrequency()
                                == WIFI_FREQUENCY_ALL_GHZ) {
                            // The 5 GHz copy gets a suffixed name, so the two entries differ and
                            // the follow-up UI read does not merge them again.
                            setMainSSIDs(separateSmartSSID(ssids.get(0)), setSSIDsCallback);
                        } else {
                            callback.onError(-1, "Failed to separate smart SSID, SSID is not " +
                                    "present");
                        }
                    } else {
                        callback.onSuccess(ssids);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    private void setMainSSIDsToRover(List<SSID> ssids, final WirelessSettingsCallback<Void>
            callback) {
        mWirelessSettings.setMainSSID(separateSSIDs(ssids), new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });
    }

    /**
     * Splits an all-band SSID into 2.4 GHz and 5 GHz copies and appends a localized suffix to the
     * 5 GHz name. Any other frequency yields an empty list.
     */
    public List<SSID> separateSmartSSID(SSID smartSSID) {
        List<SSID> newSSIDs = new ArrayList<>();
        if (smartSSID.getWifiFrequency() == WIFI_FREQUENCY_ALL_GHZ) {
            SSID frequency24SSID = new SSID(SSID.WIFI_FREQUENCY_2DOT4_GHZ);
            SSID frequency5SSID = new SSID(SSID.WIFI_FREQUENCY_5_GHZ);
            copySSID(smartSSID, frequency24SSID);
            copySSID(smartSSID, frequency5SSID);
            String suffix = mContext.getString(R.string.wireless_setting_5_0_network_suffix);
            String currentNameFor5GHz = frequency5SSID.getName();
            // The name is measured in bytes of the platform default charset, not in characters, so
            // each multi-byte character counts more than once.
            int unicodeCount = currentNameFor5GHz.getBytes().length;
            // Trimming starts only at 32 bytes or more, then removes one character at a time until
            // at most 30 bytes remain. For example, a 33-byte ASCII name loses three characters
            // and ends at 30 bytes, while a 31-byte name is left as is.
            if (unicodeCount >= 32) {
                while (unicodeCount > 30) {
                    currentNameFor5GHz =
                            currentNameFor5GHz.substring(0, currentNameFor5GHz.length() - 1);
                    unicodeCount = currentNameFor5GHz.getBytes().length;
                }
            }
            StringBuilder newNameFor5GHz = new StringBuilder(currentNameFor5GHz);
            newNameFor5GHz.append(suffix);
            frequency5SSID.setName(newNameFor5GHz.toString());
            newSSIDs.add(frequency24SSID);
            newSSIDs.add(frequency5SSID);
        }
        return newSSIDs;
    }

    /**
     * Returns an all-band copy of a 2.4 GHz SSID, or null for any other band. The caller passes
     * only 2.4 GHz entries.
     */
    private SSID createCombinedSSID(SSID ssid) {
        if (ssid.getWifiFrequency() == SSID.WIFI_FREQUENCY_2DOT4_GHZ) {
            final SSID singleFrequencySSID = new SSID(WIFI_FREQUENCY_ALL_GHZ);
            copySSID(ssid, singleFrequencySSID);
            return singleFrequencySSID;
        }
        return null;
    }

    private List<SSID> combineAllNetworkSSIDs(List<SSID> ssids) {
        List<SSID> combined = new ArrayList<>();
        List<SSID> listForMainNetwork = new ArrayList<>();
        List<SSID> listForGuestNetwork = new ArrayList<>();
        for (SSID ssid : ssids) {
            // Any entry not flagged as main network is grouped as guest.
            if (ssid.isOnMainNetwork()) {
                listForMainNetwork.add(ssid);
            } else {
                listForGuestNetwork.add(ssid);
            }
        }

        if (listForMainNetwork.size() > 0) {
            combined.addAll(combineSSIDs(listForMainNetwork, true));
        }

        if (listForGuestNetwork.size() > 0) {
            combined.addAll(combineSSIDs(listForGuestNetwork, true));
        }
        return combined;
    }

    /**
     * Folds one network's SSIDs. A copy of the 2.4 GHz entry is the merge candidate, and every
     * entry must share its name for the list to collapse into one all-band entry. A list with no
     * 2.4 GHz entry, including an empty list, returns an empty list.
     */
    private List<SSID> combineSSIDs(List<SSID> ssids, boolean forUI) {
        List<SSID> combined = new ArrayList<>();
        SSID smartSSID = null;
        boolean isEqualNameAndSameSecurity = true;
        // If several 2.4 GHz entries exist, the last one becomes the candidate.
        for (SSID ssid : ssids) {
            if (SSID.WIFI_FREQUENCY_2DOT4_GHZ == ssid.getWifiFrequency()) {
                smartSSID = new SSID(SSID.WIFI_FREQUENCY_2DOT4_GHZ);
                copySSID(ssid, smartSSID);
            }
        }
        // At least one 2.4GHz SSID found
        if (smartSSID != null) {
            for (SSID ssid : ssids) {
                // Check if 5.0G name same with 2.4G name
                if (!ssid.getName().equals(smartSSID.getName())) {
                    // Only names are compared here; encryption and password are not.
                    isEqualNameAndSameSecurity = false;
                }
            }
            // Same name means SmartSSID
            if (isEqualNameAndSameSecurity && forUI) {
                // The merged entry takes the all-band frequency and the auto channel id, so the
                // 2.4 GHz channel number is not carried into it.
                smartSSID.setWifiFrequency(WIFI_FREQUENCY_ALL_GHZ);
                smartSSID.setChannel(SSID.CHANNEL_AUTO_ID);
                combined.add(smartSSID);
            } else {
                // Each entry is copied with its own band. This also happens with forUI false even
                // when all names match.
                for (SSID ssid : ssids) {
                    SSID tempSSID = new SSID(ssid.getWifiFrequency());
                    copySSID(ssid, tempSSID);
                    combined.add(tempSSID);
                }
            }
        }
        return combined;
    }

    /**
     * Expands a lone all-band entry into 2.4 GHz and 5 GHz copies with identical names, so [ALL
     * "Home"] becomes [2.4 "Home", 5 "Home"]. Any other list is copied entry by entry with its
     * frequencies kept.
     */
    public List<SSID> separateSSIDs(List<SSID> ssids) {
        List<SSID> separateList = new ArrayList<>();

        if (1 == ssids.size() && ssids.get(0).getWifiFrequency() == WIFI_FREQUENCY_ALL_GHZ) {
            SSID original = ssids.get(0);

            SSID ssid24 = new SSID(SSID.WIFI_FREQUENCY_2DOT4_GHZ);
            copySSID(original, ssid24);
            SSID ssid5 = new SSID(SSID.WIFI_FREQUENCY_5_GHZ);
            copySSID(original, ssid5);

            separateList.add(ssid24);
            separateList.add(ssid5);
        } else {
            for (SSID ssid : ssids) {
                SSID ssidSeparate = new SSID(ssid.getWifiFrequency());
                copySSID(ssid, ssidSeparate);
                separateList.add(ssidSeparate);
            }
        }
        return separateList;
    }

    private void copySSID(SSID from, SSID to) {
        WirelessSettingsUtils.copySSID(from, to);
    }
}

/*
 * Exposes device vulnerability data for binding; `getCategory` reports the type of the first entry
 * held by the wrapped vulnerabilities object, so other entries never show.
 */
package com.lanretro.rover.device.model;

import android.databinding.BaseObservable;

import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;

public class IoTVolunerabilityModel extends BaseObservable {
    private final DeviceIotInsightVulnerabilities mVulnerabilities;

    public IoTVolunerabilityModel(DeviceIotInsightVulnerabilities vulnerabilities) {
        this.mVulnerabilities = vulnerabilities;
    }

    public String getCategory() {
        return mVulnerabilities.get(0).getType();
    }
}

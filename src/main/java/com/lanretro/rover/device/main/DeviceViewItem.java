/*
 * List item that pairs a device model with its vulnerability list and a risk flag, and reports the
 * device item view type from DeviceListAdapterProvider.
 */
package com.lanretro.rover.device.main;

import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerability;
import com.lanretro.rover.device.model.DeviceModel;

import java.util.List;
import java.util.Objects;

public class DeviceViewItem implements BaseItem {
    private final DeviceModel mDeviceModel;
    /**
     * May stay null; DeviceViewHolder treats null like an empty list and hides the badge.
     */
    private List<DeviceIotInsightVulnerability> vulnerabilities;
    private boolean showRisk;

    public List<DeviceIotInsightVulnerability> getVulnerabilities() {
        return vulnerabilities;
    }

    public void setVulnerabilities(List<DeviceIotInsightVulnerability> vulnerabilities) {
        this.vulnerabilities = vulnerabilities;
    }

    public void setShowRisk(boolean showRisk) {
        this.showRisk = showRisk;
    }

    public boolean isShowRisk() {
        return showRisk;
    }

    public DeviceViewItem(DeviceModel deviceModel) {
        mDeviceModel = deviceModel;
    }

    @Override
    public int getViewType() {
        return DeviceListAdapterProvider.VIEW_TYPE_DEVICE_ITEM;
    }

    public DeviceModel getDeviceModel() {
        return mDeviceModel;
    }

    /**
     * Equality uses only the risk flag and the model, so two items that differ just in their
     * vulnerability lists compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DeviceViewItem that = (DeviceViewItem) o;
        return this.showRisk == that.showRisk &&
            Objects.equals(this.mDeviceModel, that.mDeviceModel);
    }
}

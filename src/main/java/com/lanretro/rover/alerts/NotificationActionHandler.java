/*
 * Callbacks a notification row uses to run its action, look up a device's type, and open
 * malicious-activity details.
 */
package com.lanretro.rover.alerts;

import com.lanretro.rover.notification.UiNotification;
import com.lanretro.roverrouter.model.DeviceType;

public interface NotificationActionHandler {

    void performAction(UiNotification notification, int position);

    DeviceType getDeviceType(String deviceMac, NotificationViewHolder holder);

    void seeMaliciousDetail(UiNotification uiNotification, Boolean success);
}

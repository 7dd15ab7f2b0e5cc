/*
 * Wraps a raw Notification from the router model together with a Context for display. The
 * notification's category string is parsed into a Category once, in the constructor, and stored;
 * most getters and setters pass straight through to the wrapped notification. setCategory writes
 * the new name to the raw notification but does not update the stored category, so getCategory,
 * getActions, isMalicious and isBlocked keep using the value parsed at construction. The reason,
 * code and domain methods read from the notification's change-context map, with WebPulse turning
 * the category and risk values into text resources.
 */
package com.lanretro.rover.notification;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lanretro.rover.utils.NotificationUtils;
import com.lanretro.roverrouter.model.notification.Notification;

import java.util.List;
import java.util.Map;

public class UiNotification {

    private static final String TAG = UiNotification.class.getSimpleName();

    private final Context context;
    private final Notification notification;
    private final Category category;

    public UiNotification(Context context, Notification notification) {
        this.context = context;
        this.notification = notification;
        // Unknown or missing category strings give null here, and every category-based method
        // below handles that null.
        this.category = Category.fromString(notification.getCategory());
    }

    public boolean isMalicious() {
        // Compares by name; with a null category the && stops early and the result is false.
        return getCategory() != null && Category.REP_RESOURCE_UNBLOCKED_REQUESTED.name().equals(getCategory().name());
    }

    public boolean isBlocked() {
        return getCategory() != null && Category.PC_ALLOW_SITE_IN_BLOCK_CATEGORY.name().equals(getCategory().name());
    }

    public Notification getRawNotification() {
        return notification;
    }

    public String getId() {
        return notification.getId();
    }

    public Category getCategory() {
        return category;
    }

    public String getStatus() {
        return notification.getStatus();
    }

    public String getMessage() {
        return notification.getMessage();
    }

    public String getTimeStamp() {
        return notification.getTimeStamp();
    }

    public Map<String, Object> getChangeContext() {
        return notification.getChangeContext();
    }

    public void setId(String id) {
        notification.setId(id);
    }

    public void setCategory(Category category) {
        // Enum toString returns name() here since Category does not override it, so the stored
        // string can be parsed back by Category.fromString.
        notification.setCategory(category.toString());
    }

    public void setStatus(String status) {
        notification.setStatus(status);
    }

    public void setMessage(String message) {
        notification.setMessage(message);
    }

    public String getDescriptiveTime() {
        return NotificationUtils.getDescriptiveTime(context, notification.getTimeStamp());
    }

    public List<Action> getActions() {
        // Returns null for an unknown category, unlike Category.getActions, which returns a
        // non-null list for every constant.
        if(category == null) {
            return null;
        }
        return getCategory().getActions();
    }

    @Nullable
    public static String getDeviceId(UiNotification notification) {
        return Notification.getDeviceId(notification.getRawNotification());
    }

    public int getReason() {
        // Passing true makes WebPulse read the change-context category as a Double, e.g. 18.0
        // becomes 18; a value of any other type fails the cast.
        return WebPulse.getReasonFor(notification.getChangeContext(), true);
    }

    public String getCode(Context context) {
        // The true flag again expects the riskLevel and category entries to be Doubles.
        return WebPulse.getCodeFor(context, notification.getChangeContext(), true);
    }

    public String getDomain() {
        // The "content" entry is cast to String; a missing or null entry gives an empty domain
        // rather than null.
        String content = ((String) notification.getChangeContext().get("content"));
        return content == null ? "" : content;
    }
}

/*
 * Holds the numeric ids of the actions a notification button can trigger, plus a small value type
 * that pairs one such id with the string resource for the button label. Shared instances for the
 * common no, ok and yes buttons are reused by the notification categories, while category-specific
 * buttons are built inline there.
 */
package com.lanretro.rover.notification;

import android.content.Context;

import com.lanretro.rover.R;

public class Action {

    public static final int ACK = 0;
    public static final int REBOOT_FIRMWARE = 1;
    public static final int REDIRECT_TO = 2;
    public static final int ALLOW_PORT_ACCESS = 3;
    public static final int BLOCK_PORT_ACCESS = 4;
    public static final int DISABLE_UPNP = 5;
    public static final int REMOVE_PF_RULE = 6;
    public static final int ALLOW_NEW_DEVICE = 7;
    public static final int BLOCK_NEW_DEVICE = 8;
    public static final int ENABLE_DEVICE_FILTERING = 9;
    public static final int EXTEND_GUEST_NETWORK = 10;
    public static final int UNBLOCK_CONTENT_CATEGORY = 11;
    public static final int EXTEND_QOS_LIMIT = 12;
    public static final int UNBLOCK_SITE_USER = 13;
    public static final int GET_DOUBLE_NAT_INFO = 14;
    public static final int UPNP_PORTFORWARD_ENABLED = 15;
    public static final int GET_QUARANTINED_INFO = 16;
    public static final int WEAK_WIFI_PASSWORD = 17;
    public static final int UNBLOCK_SITE_DEVICE = 18;
    public static final int DO_NOTHING = 19;
    public static final int HIDE = 20;

    public static final Action ACK_NO = new Action(ACK, R.string.action_text_no);
    /**
     * The OK button carries the DO_NOTHING id, not ACK, so code that switches on getId tells it
     * apart from ACK_NO.
     */
    public static final Action ACK_OK = new Action(DO_NOTHING, R.string.action_text_ok);
    public static final Action REDIRECT_YES = new Action(REDIRECT_TO, R.string.action_text_yes);

    private final int id;
    private final int titleRes;

    public Action(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Resolves the label through the given context, so the text follows that context's current
     * locale.
     */
    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    public int getId() {
        return id;
    }
}

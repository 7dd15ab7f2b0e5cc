/*
 * Lists every notification category the app knows, each fixing how a notification is drawn (main
 * icon, optional secondary and corner icons, colour, whether the user's avatar is shown) and which
 * buttons it offers. fromString turns the category name received with a notification into one of
 * these constants, and the getters let the UI decide layout from the stored resources. A main icon
 * of 0 means the icon is not fixed by the category and is reported as dynamic. Categories built
 * with null actions get an empty list, so getActions returns a list for every constant.
 */
package com.lanretro.rover.notification;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Constants are matched by name() in fromString, so renaming one changes which incoming category
 * strings it accepts.
 */
public enum Category {
    FIRMWARE_REBOOT_NOW(R.string.icomoon_reboot_now, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.REBOOT_FIRMWARE, R.string.action_text_yes),
            Action.ACK_NO
    }),

    WEAK_WIFI_PASSWORD(R.string.icomoon_weak_password, 0, R.color.notification_item_red, false, new Action[]{
            Action.REDIRECT_YES,
            Action.ACK_NO
    }),

    WEAK_WIFI_ENCRYPTION(R.string.icomoon_weak_encryption, 0, R.color.notification_item_red, false, new Action[]{
            Action.REDIRECT_YES,
            Action.ACK_NO
    }),

    DNS_NOT_AUTOMATIC(R.string.icomoon_dns_not_automatic, 0, R.color.notification_item_red, false, new Action[]{
            Action.REDIRECT_YES,
            Action.ACK_NO
    }),

    /**
     * Main icon 0 makes isDynamicIcon true; the two buttons are allow and block rather than yes
     * and no.
     */
    UPNP_PORTFORWARD_REQUESTED(0, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.ALLOW_PORT_ACCESS, R.string.action_text_allow),
            new Action(Action.BLOCK_PORT_ACCESS, R.string.action_text_block)
    }),

    UPNP_PORTFORWARD_ENABLED(R.string.icomoon_upnp, 0, R.color.notification_item_red, false, new Action[]{
            new Action(Action.UPNP_PORTFORWARD_ENABLED, R.string.action_text_yes),
            Action.ACK_NO
    }),

    PORTFORWARD_RULE_ADDED(R.string.icomoon_portforward, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.REMOVE_PF_RULE, R.string.action_text_yes),
            Action.ACK_NO
    }),

    NEW_DEVICE_ON_MAIN_NETWORK(0, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.ALLOW_NEW_DEVICE, R.string.action_text_ok),
            new Action(Action.BLOCK_NEW_DEVICE, R.string.action_text_block)
    }),

    GUEST_NETWORK_WILL_EXPIRE(R.string.icomoon_guest_network, 0, R.color.notification_item_red, false, new Action[]{
            new Action(Action.EXTEND_GUEST_NETWORK, R.string.action_text_yes),
            Action.ACK_NO
    }),

    QOS_PRIORITY_EXPIRED(R.string.icomoon_smart_phone, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.EXTEND_QOS_LIMIT, R.string.action_text_yes),
            Action.ACK_NO
    }),

    NEW_DEVICE_ON_GUEST_NETWORK(0, 0, R.color.notification_item_default, false, new Action[]{
            new Action(Action.ALLOW_NEW_DEVICE, R.string.action_text_allow),
            new Action(Action.BLOCK_NEW_DEVICE, R.string.action_text_block)
    }),

    DOUBLE_NAT_PRESENT(R.string.icomoon_double_nat, 0, R.color.notification_item_red, false, new Action[]{
            new Action(Action.GET_DOUBLE_NAT_INFO, R.string.action_text_yes),
            Action.ACK_NO
    }),

    /**
     * Passing null actions gives this category an empty action list, so it shows no buttons.
     */
    TRUSTED_LIST_RULE_CHANGE(R.string.icomoon_global, 0, R.color.notification_item_red, false, null),

    REP_RESOURCE_UNBLOCKED_REQUESTED(R.string.icomoon_block, R.string.icomoon_global, R.color.notification_item_red, false, new Action[]{
            new Action(Action.UNBLOCK_SITE_DEVICE, R.string.action_text_yes),
            Action.ACK_NO
    }),

    //PC notification categories

    PC_ALLOW_SITE_IN_BLOCK_CATEGORY(0, R.string.icomoon_global, R.color.notification_item_red, true, new Action[]{
            Action.ACK_NO,
            new Action(Action.UNBLOCK_SITE_USER, R.string.action_text_yes)
    }),

    /**
     * Main icon 0 with useUserAvatar true: the main image comes from the user's avatar and the
     * global icon is shown as the secondary icon. The entry above has the same setup but lists the
     * no button before yes.
     */
    BLOCKED_LIST_RULE_CHANGE(0, R.string.icomoon_global, R.color.notification_item_red, true, new Action[]{
            new Action(Action.UNBLOCK_SITE_USER, R.string.action_text_yes),
            Action.ACK_NO
    }),

    /**
     * The only entry built with the six-argument constructor, so it is the only category whose
     * hasCornerIcon returns true.
     */
    DEVICE_QUARANTINED(0, 0, R.drawable.device_warning, R.color.notification_item_red, false, new Action[]{
            new Action(Action.GET_QUARANTINED_INFO, R.string.action_text_yes),
            Action.ACK_NO
    }),

    /**
     * The second button uses the HIDE id with an empty-string label.
     */
    IOT_INSIGHT_VULNERABILITY(R.string.icomoon_info, 0, R.color.notification_item_default, false, new Action[]{
            Action.ACK_OK,
            new Action(Action.HIDE, R.string.empty)
    })
    ;

    @StringRes
    private final int mIconRes;
    @StringRes
    private final int mSecondaryIconRes;
    @DrawableRes
    private final int mCornerIconRes;
    @ColorRes
    private final int mColorRes;
    private final List<Action> mActions;
    private final boolean mUseUserAvatar;

    /**
     * values() returns a new array copy on every call; caching it once avoids that allocation on
     * each fromString lookup.
     */
    private final static Category[] values = values();

    /**
     * Delegates with a corner icon of 0, which hasCornerIcon treats as absent.
     */
    Category(@StringRes int mainIconRes, @StringRes int secondaryIconRes, @ColorRes int colorRes, boolean useUserAvatar, Action[] actions) {
        this(mainIconRes, secondaryIconRes, 0, colorRes, useUserAvatar, actions);
    }

    Category(@StringRes int mainIconRes, @StringRes int secondaryIconRes, @DrawableRes int cornerIconRes, @ColorRes int colorRes, boolean useUserAvatar, Action[] actions) {
        this.mIconRes = mainIconRes;
        this.mSecondaryIconRes = secondaryIconRes;
        this.mCornerIconRes = cornerIconRes;
        this.mColorRes = colorRes;
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the
        // returned list throws; the same list object is handed to every caller of getActions.
        this.mActions = actions != null ? Arrays.asList(actions) : new ArrayList<>();
        this.mUseUserAvatar = useUserAvatar;
    }

    /**
     * Does a case-sensitive linear scan over the cached constants comparing name() with the given
     * string, e.g. "DOUBLE_NAT_PRESENT" yields that constant while "double_nat_present" does not.
     * A null input returns null without logging; an unmatched string logs an error and returns
     * null, so callers must handle null in both cases.
     */
    public static Category fromString(@Nullable String category) {
        if(category == null) {
            return null;
        }
        for(Category realCategory : values) {
            if(realCategory.name().equals(category)) {
                return realCategory;
            }
        }
        RoverLog.e(Category.class.getSimpleName(), "Unexpected notification category: " + category + ", is this a new category?");
        return null;
    }

    @StringRes
    public int getMainIconRes() {
        return mIconRes;
    }

    /**
     * True when no main icon resource was given, e.g. for the new-device and PC categories,
     * meaning the caller must supply the icon itself.
     */
    public boolean isDynamicIcon() {
        return mIconRes == 0;
    }

    @StringRes
    public int getSecondaryIconRes() {
        return mSecondaryIconRes;
    }

    @ColorRes
    public int getColorRes() { return mColorRes; }

    public boolean hasSecondaryIcon() {
        return mSecondaryIconRes != 0;
    }

    /**
     * Only reports whether a corner drawable was set; the resource itself is kept in
     * mCornerIconRes.
     */
    public boolean hasCornerIcon() { return mCornerIconRes != 0; }

    public List<Action> getActions() {
        return mActions;
    }

    public boolean useUserAvatar() { return mUseUserAvatar; }
}

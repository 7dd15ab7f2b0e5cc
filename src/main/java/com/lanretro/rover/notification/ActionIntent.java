/*
 * String keys for the click intent action and the extras that carry the clicked notification and
 * the chosen action id.
 */
package com.lanretro.rover.notification;

public class ActionIntent {

    public static final String PERFORM_CLICK = "action.click";
    public static final String EXTRA_NOTIFICATION = "extra.notification";
    public static final String EXTRA_ACTION_ID = "extra.action.id";
}

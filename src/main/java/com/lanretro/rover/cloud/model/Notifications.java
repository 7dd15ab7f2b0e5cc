/*
 * ArrayList subclass that fixes the element type to Notification entries.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class Notifications extends ArrayList<Notification> {
}

/*
 * Typed ArrayList of ThreatsBlockedDetailsItem entries, so a top-level JSON array can be read into
 * it.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class ThreatsBlockedDetails extends ArrayList<ThreatsBlockedDetailsItem> {
}

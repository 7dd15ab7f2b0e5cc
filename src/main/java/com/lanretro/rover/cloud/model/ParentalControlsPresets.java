/*
 * ArrayList subclass that fixes the element type to ParentalControlsPresetsItem entries.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class ParentalControlsPresets extends ArrayList<ParentalControlsPresetsItem> {
}

/*
 * A list of Device under its own class name; adds no members.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class Devices extends ArrayList<Device> {
}

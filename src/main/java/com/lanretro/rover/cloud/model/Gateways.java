/*
 * Typed ArrayList of V1Gateway entries, letting a bare JSON array deserialize straight into one
 * object.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class Gateways extends ArrayList<V1Gateway> {
}

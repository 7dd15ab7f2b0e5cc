/*
 * Concrete list of V1Device entries, so Gson can read a JSON array straight into it.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;
import java.util.List;

public class V1Devices extends ArrayList<V1Device> {
}

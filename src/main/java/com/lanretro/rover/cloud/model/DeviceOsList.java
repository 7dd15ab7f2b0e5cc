package com.lanretro.rover.cloud.model;

import java.util.LinkedHashMap;
import java.util.List;

public class DeviceOsList extends LinkedHashMap<String, List<String>> {

    // Device category (cloud type string) -> operating systems of that category.
}

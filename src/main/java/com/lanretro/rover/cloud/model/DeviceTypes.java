package com.lanretro.rover.cloud.model;

import java.util.LinkedHashMap;
import java.util.List;

public class DeviceTypes extends LinkedHashMap<String, List<String>> {

    // Device category (cloud type string) -> manufacturers of that category.
}

package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

/**
 * List of groups to which the satellite belongs
 */
public class Groups extends ArrayList<Group> {
}

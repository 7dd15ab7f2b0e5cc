/*
 * Named ArrayList of Activity, giving a JSON array of activities a concrete type.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class Activities extends ArrayList<Activity>{
    public Activities() {
        super();
    }
}

/*
 * Named ArrayList of CurfewItem, giving that JSON array a concrete type.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class CurfewItems extends ArrayList<CurfewItem>{
    public CurfewItems() {
        super();
    }
}

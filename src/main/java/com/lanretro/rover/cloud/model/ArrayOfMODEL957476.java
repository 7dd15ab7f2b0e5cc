/*
 * Named ArrayList of ArrayOfMODEL957476Item, giving that JSON array a concrete type.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class ArrayOfMODEL957476 extends ArrayList<ArrayOfMODEL957476Item>{
    public ArrayOfMODEL957476() {
        super();
    }
}

/*
 * Named ArrayList of ArrayOfMODEL8ab1e1Item, giving that JSON array a concrete type.
 */
package com.lanretro.rover.cloud.model;

import java.util.ArrayList;

public class ArrayOfMODEL8ab1e1 extends ArrayList<ArrayOfMODEL8ab1e1Item>{
    public ArrayOfMODEL8ab1e1() {
        super();
    }
}

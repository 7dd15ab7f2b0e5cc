/*
 * Has no fields; Gson maps no JSON content into this class.
 */
package com.lanretro.rover.cloud.model;

public class ArrayOfMODEL8ab1e1Item {
}

/*
 * Declares an empty class whose only member is a public no-argument constructor.
 */
package com.lanretro.rover;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}

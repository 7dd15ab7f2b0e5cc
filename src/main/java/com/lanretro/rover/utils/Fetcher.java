/*
 * A one-method type whose fetch() takes no arguments and returns nothing.
 */
package com.lanretro.rover.utils;

public interface Fetcher {
    void fetch();
}

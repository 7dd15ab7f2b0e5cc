package com.lanretro.rovercache;

/**
 * Converts cached objects to and from the text stored in the DB layer.
 */
public interface CacheSerializer<T> {

    /**
     * Convert object from a String.
     *
     * @return object of specified class.
     */
    T fromString(String s);

    /**
     * Convert object to String.
     */
    String toString(T object);

}

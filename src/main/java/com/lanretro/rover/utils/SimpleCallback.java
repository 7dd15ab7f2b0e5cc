/*
 * Reports either a typed result or a failure given as a code string and a message.
 */
package com.lanretro.rover.utils;

public interface SimpleCallback<T> {
    void onResult(T result);

    void onFailed(String failedCode, String message);
}

package com.lanretro.webkitbridge.api;

/**
 * Thrown when the bridge is created or used with missing or malformed parameters.
 */
public class IllegalParamsException extends RuntimeException {

    public IllegalParamsException(String message) {
        super(message);
    }
}

package com.lanretro.webkitbridge.api;

/**
 * Thrown when a bridge method that must run on the main thread is called from another thread.
 */
public class IllegalThreadException extends RuntimeException {

    public IllegalThreadException() {
        super("WebkitBridge must be used on the main thread");
    }
}

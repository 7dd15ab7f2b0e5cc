/*
 * Fixed set of six connection state constants, named as they stand.
 */
package com.lanretro.roverrouter.model;

public enum ConnectionState {
    connected,
    notConnected,
    authenticating,
    authenticated,
    associating,
    associated
}

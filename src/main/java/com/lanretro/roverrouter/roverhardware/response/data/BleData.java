/*
 * Base class for typed payload wrappers; it gives subclasses a package-visible data array.
 */
package com.lanretro.roverrouter.roverhardware.response.data;

import android.support.annotation.NonNull;

import static com.lanretro.rover.utils.AssertUtil.assertNotNull;

public abstract class BleData {

    final byte[] data;

    BleData(@NonNull byte[] data) {
        // An empty payload becomes a single zero byte, so subclasses that read data[0] never index
        // out of bounds.
        if (data.length > 0) {
            this.data = assertNotNull(data);
        } else {
            this.data = new byte[]{0x00};
        }
    }
}
